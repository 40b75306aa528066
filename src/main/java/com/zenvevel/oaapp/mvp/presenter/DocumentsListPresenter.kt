/*
 * Fetches the list of received documents for the list screen. The caller builds the RDocuments
 * filter, and the presenter sends it through the model and wraps the stream with RxUtils.load
 * using the view and itself. It forwards the NetListExt wrapper to the view without mapping it.
 */
package com.zenvevel.oaapp.mvp.presenter

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.oaapp.DocumentsE
import com.zenvevel.oaapp.RDocuments
import com.zenvevel.oaapp.mvp.contract.DocumentsListContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class DocumentsListPresenter @Inject constructor(
    model: DocumentsListContract.Model,
    rootView: DocumentsListContract.View
) : BasePresenter<DocumentsListContract.Model, DocumentsListContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    /**查询收文列表*/
    fun queryReceiveReceiveFileList(r: RDocuments) {
        // r is sent as is, so any paging or filter values must already be set by the caller.
        mModel.queryReceiveReceiveFileList(r)
            .compose(RxUtils.load(mRootView, this))
            .subscribe(object : ErrorHandleSubscriber<NetListExt<DocumentsE>>(mErrorHandler) {
                // Errors skip onNext and go to mErrorHandler, so the view is called only with a
                // received response.
                override fun onNext(t: NetListExt<DocumentsE>) {
                    mRootView.updateDocumentsList(t)
                }
            })
    }
}
