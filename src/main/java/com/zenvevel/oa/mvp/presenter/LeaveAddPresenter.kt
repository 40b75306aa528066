/*
 * Submits a new leave request together with its attached files. add first turns the file pair into
 * a result through RxUtils.getFileResponse and writes both parts into the request. It then chains
 * the model's uploadOALeave, passing the view and this presenter to RxUtils.load, and a successful
 * emission tells the view the submission is done.
 */
package com.zenvevel.oa.mvp.presenter

import android.app.Application
import com.zenvevel.common.util.PermissionOperateUtil
import com.zenvevel.common.util.RxUtils
import com.zenvevel.common.view.entity.FileE
import com.zenvevel.oa.Request
import com.zenvevel.oa.mvp.contract.LeaveAddContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class LeaveAddPresenter @Inject
constructor(model: LeaveAddContract.Model, rootView: LeaveAddContract.View)
    : BasePresenter<LeaveAddContract.Model, LeaveAddContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    // The request is changed in place, so the caller's r holds the new leave_pic and
    // leave_pic_json values afterwards.
    fun add(r: Request.LeaveAddR, files: Pair<List<String>, List<FileE>>) {
        RxUtils.getFileResponse(mApplication, PermissionOperateUtil.ModuleParentEng.OAMoneyApproval, files)
                .flatMap {
                    r.leave_pic = it.first
                    r.leave_pic_json = it.second

                    // The upload starts only after the file step emits, so a failure there reaches
                    // the error handler without the model being called.
                    mModel.uploadOALeave(r)
                }
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                    override fun onNext(t: Any) {
                        // Whatever the upload emits counts as success, and its content is ignored.
                        mRootView.submitSuccessful()
                    }
                })
    }
}
