/*
 * Loads one hard-worker record and shows it on the detail view. getDetail sends the caller's RHard
 * request to the model, applies RxUtils.load with the view and this presenter, maps the response
 * through NetAnyFunc to an Entity.HardE and hands that to updateDetail.
 */
package com.zenvevel.laborunion.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetAnyFunc
import com.zenvevel.laborunion.Entity
import com.zenvevel.laborunion.Request
import com.zenvevel.laborunion.mvp.contract.DifficultWorkDetailContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.zenvevel.common.util.RxUtils
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class DifficultWorkDetailPresenter @Inject constructor(model: DifficultWorkDetailContract.Model, rootView: DifficultWorkDetailContract.View) : BasePresenter<DifficultWorkDetailContract.Model, DifficultWorkDetailContract.View>(model, rootView) {
    /**
     * This is injected after construction. Failures in getDetail's subscription end here because
     * the subscriber overrides only onNext.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mApplication: Application

    fun getDetail(r: Request.RHard) {
        mModel.queryUnionPartyHardWorker(r)
                .compose(RxUtils.load(mRootView, this))
                .map(NetAnyFunc())
                .subscribe(object : ErrorHandleSubscriber<Entity.HardE>(mErrorHandler) {
                    override fun onNext(t: Entity.HardE) {
                        mRootView.updateDetail(t)
                    }
                })
    }
}
