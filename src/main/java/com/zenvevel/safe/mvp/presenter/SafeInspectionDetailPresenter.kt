/*
 * Fetches a single daily inspection by id and gives the view the result as a list. It builds an
 * RInspection with only daily_inspection_id set, so the other filter fields keep their defaults.
 * NetListExtFunc strips the wrapper after RxUtils.load.
 */
package com.zenvevel.safe.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetListExtFunc
import com.zenvevel.common.util.RxUtils
import com.zenvevel.safe.entity.DailyInspectionE
import com.zenvevel.safe.request.RInspection
import com.zenvevel.safe.mvp.contract.SafeInspectionDetailContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class SafeInspectionDetailPresenter @Inject constructor(model: SafeInspectionDetailContract.Model, rootView: SafeInspectionDetailContract.View) :
    BasePresenter<SafeInspectionDetailContract.Model, SafeInspectionDetailContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    /**
     * The view receives a List, not one record, so it must handle an empty list as well as a
     * single entry.
     */
    fun getData(id: Int) {
        mModel.querySafeDailyInspection(RInspection(daily_inspection_id = id))
            .compose(RxUtils.load(mRootView, this))
            .map(NetListExtFunc())
            .subscribe(object : ErrorHandleSubscriber<List<DailyInspectionE>>(mErrorHandler) {
                override fun onNext(t: List<DailyInspectionE>) {
                    mRootView.updateData(t)
                }
            })
    }
}
