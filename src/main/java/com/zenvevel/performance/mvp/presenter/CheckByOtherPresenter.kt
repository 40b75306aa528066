/*
 * Submits an evaluation and loads one assessor's performance detail, reporting each outcome to the
 * view. Both methods send a model call through RxUtils.load with the view and this presenter and
 * subscribe with ErrorHandleSubscriber. Failures therefore reach the injected RxErrorHandler
 * instead of the view callbacks. add only signals success, while getDetail maps its response
 * through NetAnyFunc into Entity.EPerformanceDetail before updateDetail.
 */
package com.zenvevel.performance.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetAnyFunc
import com.zenvevel.common.util.RxUtils
import com.zenvevel.performance.Entity
import com.zenvevel.performance.mvp.contract.CheckByOtherContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class CheckByOtherPresenter @Inject constructor(model: CheckByOtherContract.Model, rootView: CheckByOtherContract.View) :
        BasePresenter<CheckByOtherContract.Model, CheckByOtherContract.View>(model, rootView) {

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
                    // The upload's result is typed Any and ignored, so every emission counts as
                    // success. A stream that completes without emitting never calls addSuccessful.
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
