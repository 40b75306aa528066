/*
 * Loads trip records for a list screen. queryTripWayList passes the filter request to the model,
 * wraps the stream with RxUtils.load, and forwards each NetListExt result unchanged to the view.
 * Failures are routed to the injected RxErrorHandler, so the view only receives successes.
 */
package com.zenvevel.oa.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.oa.entity.TripWayE
import com.zenvevel.oa.mvp.contract.TripWayContract
import com.zenvevel.oa.request.RTripWay
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class TripWayPresenter @Inject constructor(model: TripWayContract.Model, rootView: TripWayContract.View) : BasePresenter<TripWayContract.Model, TripWayContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    fun queryTripWayList(r: RTripWay) {
        // Requires the view to implement BaseListView; otherwise the cast throws
        // ClassCastException.
        mModel.queryTripWayList(r)
                .compose(RxUtils.load(mRootView as BaseListView, this))
                .subscribe(object : ErrorHandleSubscriber<NetListExt<TripWayE>>(mErrorHandler) {
                    override fun onNext(t: NetListExt<TripWayE>) {
                        mRootView.updateTripWayListSuc(t)
                    }
                })
    }
}
