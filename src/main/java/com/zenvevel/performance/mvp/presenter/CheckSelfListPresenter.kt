/*
 * Requests performance records matching a caller-supplied filter and shows them in the view. The
 * model query runs through RxUtils.load with the view and this presenter, and the NetListExt
 * wrapper is handed to updateData as it arrives.
 */
package com.zenvevel.performance.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.performance.Entity
import com.zenvevel.performance.mvp.contract.CheckSelfListContract
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@FragmentScope
class CheckSelfListPresenter @Inject constructor(model: CheckSelfListContract.Model, rootView: CheckSelfListContract.View) :
        BasePresenter<CheckSelfListContract.Model, CheckSelfListContract.View>(model, rootView) {

    /**
     * Must be injected before getData runs, because the subscriber built there reads it and an
     * unset lateinit property throws.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    fun getData(r: Entity.RPerformance) {

        mModel.queryPerformanceAssessorList(r)
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<NetListExt<Entity.EPerformanceList>>(mErrorHandler) {
                    override fun onNext(t: NetListExt<Entity.EPerformanceList>) = mRootView.updateData(t)
                })
    }
}
