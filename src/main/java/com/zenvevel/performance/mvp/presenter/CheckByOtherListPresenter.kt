/*
 * Fetches a list of performance records for a caller-built request and passes the response to the
 * view. The request reaches the model unchanged, and the stream goes through RxUtils.load with the
 * view and this presenter. Each emitted NetListExt reaches updateData with no unwrapping step, and
 * failures are routed to the injected RxErrorHandler.
 */
package com.zenvevel.performance.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.performance.Entity
import com.zenvevel.performance.mvp.contract.CheckByOtherListContract
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@FragmentScope
class CheckByOtherListPresenter @Inject constructor(model: CheckByOtherListContract.Model, rootView: CheckByOtherListContract.View) :
        BasePresenter<CheckByOtherListContract.Model, CheckByOtherListContract.View>(model, rootView) {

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
                    // Only onNext is overridden, so nothing here tells the view about an error or
                    // completion.
                    override fun onNext(t: NetListExt<Entity.EPerformanceList>) = mRootView.updateData(t)
                })
    }
}
