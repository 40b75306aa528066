/*
 * Shows one leave record, either fetched directly by id or reached through a cancel-leave record.
 * Both methods end with the model's queryOALeave, unwrap the result with NetAnyFunc and pass the
 * Entity.LeaveE to updateDetail. Errors go to the injected RxErrorHandler.
 */
package com.zenvevel.oa.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetAnyFunc
import com.zenvevel.common.base.NetResponseFunc
import com.zenvevel.common.util.RxUtils
import com.zenvevel.oa.Request
import com.zenvevel.oa.mvp.contract.LeaveDetailContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject
import com.zenvevel.oa.Entity

@ActivityScope
class LeaveDetailPresenter @Inject
constructor(model: LeaveDetailContract.Model, rootView: LeaveDetailContract.View)
    : BasePresenter<LeaveDetailContract.Model, LeaveDetailContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    fun getDetail(id: Int) {
        // The named argument sets only id, so the other LeaveR parameters keep their defaults.
        mModel.queryOALeave(Request.LeaveR(id = id))
                .compose(RxUtils.load(mRootView, this))
                .map(NetAnyFunc())
                .subscribe(object : ErrorHandleSubscriber<Entity.LeaveE>(mErrorHandler) {
                    override fun onNext(t: Entity.LeaveE) {
                        mRootView.updateDetail(t)
                    }
                })
    }

    // Makes two requests in sequence. The cancel record is unwrapped by NetResponseFunc and then
    // NetAnyFunc, its leave_id feeds a second queryOALeave, and only that second result reaches
    // the view.
    fun getCancelLeave(cancelLeaveId: Int) {
        mModel.queryOALeaveCancel(Request.CancelLeaveR(cancelLeaveId))
                .map(NetResponseFunc())
                .map(NetAnyFunc())
                .flatMap { mModel.queryOALeave(Request.LeaveR(id = it.leave_id)) }
                .compose(RxUtils.load(mRootView, this))
                .map(NetAnyFunc())
                .subscribe(object : ErrorHandleSubscriber<Entity.LeaveE>(mErrorHandler) {
                    override fun onNext(t: Entity.LeaveE) {
                        mRootView.updateDetail(t)
                    }
                })
    }
}
