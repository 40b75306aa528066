/*
 * Posts an evaluation and retrieves one assessor's performance detail, forwarding results to the
 * view. Each call builds an Rx chain from the model and passes it through RxUtils.load with the
 * view and this presenter. It then subscribes with an ErrorHandleSubscriber tied to the injected
 * RxErrorHandler, so view callbacks run only on emitted values. getDetail adds a NetAnyFunc
 * mapping step so the view receives Entity.EPerformanceDetail.
 */
package com.zenvevel.performance.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetAnyFunc
import com.zenvevel.common.util.RxUtils
import com.zenvevel.performance.Entity
import com.zenvevel.performance.mvp.contract.CheckSelfContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class CheckSelfPresenter @Inject constructor(model: CheckSelfContract.Model, rootView: CheckSelfContract.View) :
        BasePresenter<CheckSelfContract.Model, CheckSelfContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    fun add(r: Entity.RAddPerformance) {
        mModel.uploadPerformanceAssessorEvaluation(r)
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                    // Runs once per emission whatever the value, since the payload is never
                    // inspected.
                    override fun onNext(t: Any) {
                        mRootView.addSuccessful()
                    }
                })
    }

    fun getDetail(assessor_id: Int) {
        mModel.queryPerformanceAssessor(Entity.RPerformanceDetail(assessor_id))
                .compose(RxUtils.load(mRootView, this))
                .map(NetAnyFunc())
                .subscribe(object : ErrorHandleSubscriber<Entity.EPerformanceDetail>(mErrorHandler) {
                    override fun onNext(t: Entity.EPerformanceDetail) {
                        mRootView.updateDetail(t)
                    }
                })
    }
}
