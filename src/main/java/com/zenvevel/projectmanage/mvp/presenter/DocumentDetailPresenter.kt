/*
 * Shows one document by id: getDetail wraps the id in an RDocument request, queries
 * querySafeDocument through RxUtils.load, turns the response into a DocumentE with NetAnyFunc and
 * passes it to updateDetail. Errors reach the injected RxErrorHandler through
 * ErrorHandleSubscriber, which leaves the view without an update.
 */
package com.zenvevel.projectmanage.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetAnyFunc
import com.zenvevel.common.util.RxUtils
import com.zenvevel.projectmanage.Entity
import com.zenvevel.projectmanage.Request
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.zenvevel.projectmanage.mvp.contract.DocumentDetailContract
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class DocumentDetailPresenter
@Inject
constructor(model: DocumentDetailContract.Model, rootView: DocumentDetailContract.View) :
        BasePresenter<DocumentDetailContract.Model, DocumentDetailContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    fun getDetail(id: Int) {
        // document_id is the only field set; the other RDocument fields keep their defaults.
        mModel.querySafeDocument(Request.RDocument(document_id = id))
                .compose(RxUtils.load(mRootView, this))
                .map(NetAnyFunc())
                .subscribe(object : ErrorHandleSubscriber<Entity.DocumentE>(mErrorHandler) {
                    override fun onNext(t: Entity.DocumentE) {
                        mRootView.updateDetail(t)
                    }
                })
    }
}
