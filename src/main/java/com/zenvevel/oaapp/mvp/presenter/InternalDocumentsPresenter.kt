/*
 * Fetches internal documents for the list screen. queryOAInternalDocumentList sends the
 * RInternalDocument request to the model and wraps the call with RxUtils.load. It then hands the
 * whole NetListExt response wrapper to updateInternalDocument without unwrapping it.
 */
package com.zenvevel.oaapp.mvp.presenter

import android.app.Application
import com.zenvevel.common.util.RxUtils
import com.zenvevel.oaapp.InternalDocumentE
import com.zenvevel.oaapp.RInternalDocument
import com.zenvevel.oaapp.mvp.contract.InternalDocumentsContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class InternalDocumentsPresenter @Inject
constructor(model: InternalDocumentsContract.Model, rootView: InternalDocumentsContract.View) :
    BasePresenter<InternalDocumentsContract.Model, InternalDocumentsContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    fun queryOAInternalDocumentList(r: RInternalDocument) {
        // This chain has no NetListExtFunc step, so the view gets the wrapper itself and must read
        // the items out of it, including when there are none. Errors go to mErrorHandler, not
        // onNext.
        mModel.queryOAInternalDocumentList(r)
            .compose(RxUtils.load(mRootView, this))
            .subscribe(object : ErrorHandleSubscriber<com.zenvevel.common.base.NetListExt<InternalDocumentE>>(mErrorHandler) {
                override fun onNext(t: com.zenvevel.common.base.NetListExt<InternalDocumentE>) {
                    mRootView.updateInternalDocument(t)
                }
            })
    }
}
