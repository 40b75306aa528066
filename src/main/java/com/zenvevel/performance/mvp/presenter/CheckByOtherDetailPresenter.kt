/*
 * Loads one performance detail record for a given assessor id and hands it to the view. getDetail
 * wraps the id in Entity.RPerformanceDetail and sends the model's query through RxUtils.load with
 * the view and this presenter. NetAnyFunc then maps the response into Entity.EPerformanceDetail
 * for updateDetail, and errors go to the injected RxErrorHandler.
 */
package com.zenvevel.performance.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetAnyFunc
import com.zenvevel.common.util.RxUtils
import com.zenvevel.performance.Entity
import com.zenvevel.performance.mvp.contract.CheckByOtherDetailContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class CheckByOtherDetailPresenter @Inject constructor(model: CheckByOtherDetailContract.Model, rootView: CheckByOtherDetailContract.View) :
        BasePresenter<CheckByOtherDetailContract.Model, CheckByOtherDetailContract.View>(model, rootView) {

    /**
     * Set by field injection after construction; getDetail reads it when it builds the subscriber,
     * and reading an unset lateinit property throws.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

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
