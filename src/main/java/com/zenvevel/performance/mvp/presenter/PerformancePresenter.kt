/*
 * Fetches basic performance data for a fragment screen through one model query and passes the
 * result straight to the view. The request goes through RxUtils.load with the view and this
 * presenter, and errors go to the injected RxErrorHandler. The presenter keeps no state between
 * calls.
 */
package com.zenvevel.performance.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.performance.Entity.EPerformance
import com.zenvevel.performance.Entity.RPerformance
import com.zenvevel.performance.mvp.contract.PerformanceContract
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@FragmentScope
class PerformancePresenter @Inject
constructor(model: PerformanceContract.Model, rootView: PerformanceContract.View) : BasePresenter<PerformanceContract.Model, PerformanceContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    // Each call sends a new request built from r.
    fun getData(
            r: RPerformance
    ) {
        mModel
                .queryPerformanceBasic(r)
                .compose(RxUtils.load<NetListExt<EPerformance>>(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<NetListExt<EPerformance>>(mErrorHandler) {

                    // The view receives the whole NetListExt unchanged and only when a response
                    // succeeds. A failed request leaves updateData uncalled.
                    override fun onNext(t: NetListExt<EPerformance>) {
                        mRootView.updateData(t)
                    }
                })
    }
}
