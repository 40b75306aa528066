/*
 * Loads one internal document's detail for the screen. queryOAInternalDocument asks the model for
 * the record by id, wraps the call with RxUtils.load using this presenter and the view, and
 * converts the response to a list with NetListExtFunc. Only the first entry of that list is passed
 * to updateInternalDocumentDetail.
 */
package com.zenvevel.oaapp.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetListExtFunc
import com.zenvevel.common.util.RxUtils
import com.zenvevel.oaapp.InternalDocumentDetailE
import com.zenvevel.oaapp.mvp.contract.InternalDocumentsDetailContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class InternalDocumentsDetailPresenter @Inject
constructor(model: InternalDocumentsDetailContract.Model, rootView: InternalDocumentsDetailContract.View) :
    BasePresenter<InternalDocumentsDetailContract.Model, InternalDocumentsDetailContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    fun queryOAInternalDocument(id: Int) {
        // load is composed before the map, so it wraps the raw model response. Errors go to
        // mErrorHandler through ErrorHandleSubscriber instead of reaching onNext.
        mModel.queryOAInternalDocument(id)
            .compose(RxUtils.load(mRootView, this))
            .map(NetListExtFunc())
            .subscribe(object : ErrorHandleSubscriber<List<InternalDocumentDetailE>>(mErrorHandler) {
                override fun onNext(t: List<InternalDocumentDetailE>) {
                    // An empty list leaves the view as it was, and any entries after the first are
                    // dropped.
                    if (t.isNotEmpty()) {
                        mRootView.updateInternalDocumentDetail(t.first())
                    }
                }
            })
    }
}
