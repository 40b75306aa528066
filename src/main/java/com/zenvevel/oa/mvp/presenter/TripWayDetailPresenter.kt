/*
 * Fetches one trip record by id for a detail screen. The model's response passes through
 * RxUtils.load and is mapped by NetListExtFunc to a list. Only the first entry is given to the
 * view. Errors are handled by the injected RxErrorHandler.
 */
package com.zenvevel.oa.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExtFunc
import com.zenvevel.common.util.RxUtils
import com.zenvevel.oa.entity.TripWayDetailE
import com.zenvevel.oa.mvp.contract.TripWayDetailContract
import com.zenvevel.oa.request.RTripWayDetail
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class TripWayDetailPresenter @Inject constructor(model: TripWayDetailContract.Model, rootView: TripWayDetailContract.View) : BasePresenter<TripWayDetailContract.Model, TripWayDetailContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    fun queryTripWayDetail(evectionId: Int) {
        // RxUtils.load is applied before the map, so it sees the raw model response rather than
        // the extracted list.
        mModel.queryOAEvection(RTripWayDetail(evectionId))
                .compose(RxUtils.load(mRootView as BaseView, this))
                .map(NetListExtFunc<TripWayDetailE>())
                .subscribe(object : ErrorHandleSubscriber<List<TripWayDetailE>>(mErrorHandler) {
                    override fun onNext(t: List<TripWayDetailE>) {
                        // An empty list leaves the view untouched. With three entries, only t[0]
                        // reaches the view and the other two are dropped.
                        if (t.isNotEmpty())
                            mRootView.updateTripWayDetailSuc(t[0])
                    }
                })
    }
}
