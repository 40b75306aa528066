/*
 * Loads one page of reply records for a received document and passes them to the view. The request
 * object is built from the document id and page number and sent through the model. The stream is
 * wrapped by RxUtils.load with the view and this presenter. The NetListExt wrapper reaches the
 * view as it arrives, without being unwrapped.
 */
package com.zenvevel.oaapp.mvp.presenter

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.oaapp.DocumentsReplyE
import com.zenvevel.oaapp.RDocumentsReply
import com.zenvevel.oaapp.mvp.contract.DocumentsDealDetailContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class DocumentsDealDetailPresenter @Inject constructor(
    model: DocumentsDealDetailContract.Model,
    rootView: DocumentsDealDetailContract.View
) : BasePresenter<DocumentsDealDetailContract.Model, DocumentsDealDetailContract.View>(model, rootView) {
    /**
     * Set by field injection after the constructor runs; because these are lateinit, reading one
     * before injection throws, so requests must start only after injection.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    /**查询收文办理回复（记录）*/
    fun queryReceiveFileReceiveReply(documentId: Int, page: Int) {
        // The id goes into receive_file_id_un, and page is passed on as given, with no check for
        // zero or negative values.
        mModel.queryReceiveFileReceiveReply(RDocumentsReply(receive_file_id_un = documentId, page = page))
            .compose(RxUtils.load(mRootView, this))
            .subscribe(object : ErrorHandleSubscriber<NetListExt<DocumentsReplyE>>(mErrorHandler) {
                // Failures never reach here: ErrorHandleSubscriber routes them to mErrorHandler,
                // so the view is only updated with a response.
                override fun onNext(t: NetListExt<DocumentsReplyE>) {
                    mRootView.updateDealReply(t)
                }
            })
    }
}
