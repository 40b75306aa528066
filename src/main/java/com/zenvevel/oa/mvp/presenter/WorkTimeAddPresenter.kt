/*
 * Submits an overtime record with attachments: add resolves the chosen files through
 * RxUtils.getFileResponse, stores both results on the request, and only then uploads it through
 * the model. The combined stream goes through RxUtils.load with the view and this presenter.
 * Success calls uploadWorkTimeSuc on the view, and errors reach RxErrorHandler.
 */
package com.zenvevel.oa.mvp.presenter

import android.app.Application
import com.zenvevel.common.util.PermissionOperateUtil
import com.zenvevel.common.util.RxUtils
import com.zenvevel.common.view.entity.FileE
import com.zenvevel.oa.mvp.contract.WorkTimeAddContract
import com.zenvevel.oa.request.RUploadWorkTime
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class WorkTimeAddPresenter
@Inject
constructor(model: WorkTimeAddContract.Model, rootView: WorkTimeAddContract.View) :
        BasePresenter<WorkTimeAddContract.Model, WorkTimeAddContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    fun add(r: RUploadWorkTime, files: Pair<List<String>, List<FileE>>) {
        RxUtils.getFileResponse(mApplication, PermissionOperateUtil.ModuleParentEng.OAWorkTimeApproval, files)
                .flatMap {
                    // These assignments change the caller's RUploadWorkTime, so the object keeps
                    // these values after the call.
                    r.overtime_pic = it.first
                    r.overtime_pic_json = it.second
                    mModel.uploadOAOvertime(r)
                }
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                    override fun onNext(t: Any) {
                        mRootView.uploadWorkTimeSuc()
                    }
                })
    }

}
