/*
 * Drives the detail screen of a received document: fetching it, deleting it and sending a handling
 * reply with pictures and files. Each call runs model, then RxUtils.load with the view and
 * presenter, then an ErrorHandleSubscriber that sends failures to the injected RxErrorHandler, so
 * the view only hears of success. The reply upload has two stages: attachments go through
 * RxUtils.getFileResponse first, and only its result fills the request object before the model
 * upload runs.
 */
package com.zenvevel.oaapp.mvp.presenter

import android.app.Application

import com.zenvevel.common.base.NetListExtFunc
import com.zenvevel.common.util.PermissionOperateUtil
import com.zenvevel.common.util.RxUtils
import com.zenvevel.common.view.entity.FileE
import com.zenvevel.oaapp.DocumentsE
import com.zenvevel.oaapp.RUploadDocumentsReply
import com.zenvevel.oaapp.mvp.contract.DocumentsDetailContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class DocumentsDetailPresenter @Inject constructor(
    model: DocumentsDetailContract.Model,
    rootView: DocumentsDetailContract.View
) : BasePresenter<DocumentsDetailContract.Model, DocumentsDetailContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    /**
     * Passed as the first argument to RxUtils.getFileResponse in the reply upload.
     */
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    /**查询收文信息*/
    fun queryReceiveReceiveFile(id: Int) {
        mModel.queryReceiveReceiveFile(id)
            .compose(RxUtils.load(mRootView, this))
            .map(NetListExtFunc<DocumentsE>())
            .subscribe(object : ErrorHandleSubscriber<List<DocumentsE>>(mErrorHandler) {
                override fun onNext(t: List<DocumentsE>) {
                    // Only the first entry is shown; a null or empty list leaves the view
                    // unchanged and raises no error.
                    if (!t.isNullOrEmpty()) {
                        mRootView.updateDocumentDetail(t[0])
                    }
                }
            })
    }

    /**删除收文*/
    fun delReceiveReceiveFile(id: Int) {
        mModel.delReceiveReceiveFile(id)
            .compose(RxUtils.load(mRootView, this))
            .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                // Any emitted value counts as success, and its content is not inspected.
                override fun onNext(t: Any) {
                    mRootView.deleteSuccess()
                }
            })
    }

    /**处理收文*/
    fun uploadReceiveFileReceiveReply(r: RUploadDocumentsReply, picList: Pair<List<String>, List<FileE>>) {
        RxUtils.getFileResponse(mApplication, PermissionOperateUtil.ModuleParentEng.ReceiveFileReceiveReply, picList)
            .flatMap {
                // The caller's r is changed in place, so it still carries both attachment fields
                // after this call; the model upload starts only once the file step emits.
                r.resolve_pic = it.first
                r.resolve_pic_json = it.second
                mModel.uploadReceiveFileReceiveReply(r = r)
            }
            .compose(RxUtils.load(mRootView, this))
            .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                override fun onNext(t: Any) {
                    mRootView.uploadSuccess()
                }
            })
    }
}
