/*
 * Drives the mail detail screen with three separate requests: loading a message, marking or
 * deleting it, and loading its account list. Each request goes from the model through RxUtils.load
 * with this presenter, and the two queries are also mapped by NetListExtFunc. Each one calls the
 * matching view method on success and sends errors to the injected RxErrorHandler. No state is
 * kept between calls, so they can be made in any order.
 */
package com.zenvevel.email.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetListExtFunc
import com.zenvevel.common.util.RxUtils
import com.zenvevel.email.entity.QueryEmailAccountE
import com.zenvevel.email.entity.QueryEmailDetailE
import com.zenvevel.email.mvp.contract.EmailDetailContract
import com.zenvevel.email.request.RMarkEmail
import com.zenvevel.email.request.RQueryEmailAccount
import com.zenvevel.email.request.RQueryEmailDetail
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.DataHelper
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class EmailDetailPresenter @Inject constructor(model: EmailDetailContract.Model, rootView: EmailDetailContract.View)
    : BasePresenter<EmailDetailContract.Model, EmailDetailContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    /**
     * queryOaEmailDetail needs this to read the stored account id, and because it is lateinit it
     * throws if used before field injection.
     */
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    fun queryOaEmailDetail(emailId:Int){
        // The account id is read from the integer saved under "accountId", so the request follows
        // whatever value is stored there when it is called.
        mModel.queryOaEmail(RQueryEmailDetail(emailId,DataHelper.getIntergerSF(mApplication,"accountId")))
                .compose(RxUtils.load(mRootView, this))
                .map(NetListExtFunc())
                .subscribe(object : ErrorHandleSubscriber<List<QueryEmailDetailE>>(mErrorHandler) {
                    override fun onNext(t: List<QueryEmailDetailE>) {
                        mRootView.updateQueryEmailDetailSuc(t)
                    }
                })
    }
    fun markEmail(r: RMarkEmail){
        mModel.delOaEmail(r)
                .compose(RxUtils.load(mRootView,this))
                .subscribe(object:ErrorHandleSubscriber<Any>(mErrorHandler){
                    override fun onNext(t: Any) {
                        // Reports the request's del_type rather than an id, so the view learns
                        // which action succeeded; the server's result is ignored.
                        mRootView.updateMarkEmailSuc(r.del_type)
                    }
                })
    }
    fun queryOaEmailAccount(emailId:Int){
        mModel.queryOaEmailAccount(RQueryEmailAccount(emailId))
                .compose(RxUtils.load(mRootView,this))
                .map(NetListExtFunc())
                .subscribe(object:ErrorHandleSubscriber<List<QueryEmailAccountE>>(mErrorHandler){
                    override fun onNext(t: List<QueryEmailAccountE>) {
                        mRootView.updateQueryOaEmailAccountSuc(t)
                    }
                })
    }
}
