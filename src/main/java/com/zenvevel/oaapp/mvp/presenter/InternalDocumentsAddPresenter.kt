/*
 * Presenter that saves an internal document after its attachments are processed. submit first runs
 * RxUtils.getFileResponse on the picture list for the OAInternalDocument module and writes its
 * result into the request. Only then does it send either an update or a create request through the
 * model. RxUtils.load wraps the whole chain, and the view hears uploadSuccess once the save
 * responds.
 */
package com.zenvevel.oaapp.mvp.presenter

import android.app.Application

import com.zenvevel.common.util.PermissionOperateUtil
import com.zenvevel.common.util.RxUtils
import com.zenvevel.common.view.entity.FileE
import com.zenvevel.oaapp.RUploadInternalDocument
import com.zenvevel.oaapp.mvp.contract.InternalDocumentsAddContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class InternalDocumentsAddPresenter @Inject constructor(model: InternalDocumentsAddContract.Model, rootView: InternalDocumentsAddContract.View) :
        BasePresenter<InternalDocumentsAddContract.Model, InternalDocumentsAddContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    /**
     * picList is a Pair of string entries and FileE entries handed unchanged to getFileResponse,
     * and r is changed in place before it is sent.
     */
    fun submit(r: RUploadInternalDocument, picList: Pair<List<String>, List<FileE>>, pageType: Int) {
        RxUtils.getFileResponse(mApplication, PermissionOperateUtil.ModuleParentEng.OAInternalDocument, picList)
                .flatMap {
                    // These assignments sit inside flatMap, after the file step emits, so the save
                    // request carries its results. A failure in the file step skips the save
                    // entirely and goes to mErrorHandler.
                    r.internal_document_pic = it.first
                    r.internal_document_pic_json = it.second

                    // page type 2 edits an existing document, anything else creates a new one
                    if (pageType == 2) {
                        mModel.updateOAInternalDocument(r)
                    } else {
                        mModel.uploadOAInternalDocument(r)
                    }
                }
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                    override fun onNext(t: Any) {
                        // This runs only for a successful save response, while errors are handled
                        // by mErrorHandler instead.
                        mRootView.uploadSuccess()
                    }
                })
    }
}
