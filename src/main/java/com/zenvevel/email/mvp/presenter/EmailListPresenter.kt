/*
 * Loads the mail list for a fragment and marks or deletes single messages from it. Both requests
 * run through RxUtils.load with this presenter and report to the view only on success. Errors go
 * to the injected RxErrorHandler, and nothing is stored between calls.
 */
package com.zenvevel.email.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.email.entity.QueryEmailListE
import com.zenvevel.email.mvp.contract.EmailListContract
import com.zenvevel.email.request.RMarkEmail
import com.zenvevel.email.request.RQueryEmailList
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@FragmentScope
class EmailListPresenter @Inject constructor(model: EmailListContract.Model, rootView: EmailListContract.View)
    : BasePresenter<EmailListContract.Model, EmailListContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    fun queryOaEmailList(r:RQueryEmailList){
        // Unlike the detail queries, this response is not unwrapped by NetListExtFunc, so the view
        // receives the whole NetListExt wrapper.
        mModel.queryOaEmailList(r)
                .compose(RxUtils.load(mRootView,this))
                .subscribe(object:ErrorHandleSubscriber<NetListExt<QueryEmailListE>>(mErrorHandler){
                    override fun onNext(t: NetListExt<QueryEmailListE>) {
                        mRootView.updateOaEmailListSuc(t)
                    }
                })
    }
    fun markEmail(r: RMarkEmail){
        mModel.delOaEmail(r)
                .compose(RxUtils.load(mRootView,this))
                .subscribe(object:ErrorHandleSubscriber<Any>(mErrorHandler){
                    override fun onNext(t: Any) {
                        // Passes back the email_id from the request, not anything from the
                        // response.
                        mRootView.updateMarkEmailSuc(r.email_id)
                    }
                })
    }
}
