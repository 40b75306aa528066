/*
 * Binds the text-content contract's model and view in activity scope and receives the error
 * handler, application and app manager by field injection; it defines no requests of its own.
 */
package com.zenvevel.oaapp.mvp.presenter

import android.app.Application

import com.zenvevel.oaapp.mvp.contract.DocumentsTextContentContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

@ActivityScope
class DocumentsTextContentPresenter @Inject constructor(
    model: DocumentsTextContentContract.Model,
    rootView: DocumentsTextContentContract.View
) : BasePresenter<DocumentsTextContentContract.Model, DocumentsTextContentContract.View>(model, rootView) {
    /**
     * Injected after construction; being lateinit, each of these three throws if read before
     * injection.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager
}
