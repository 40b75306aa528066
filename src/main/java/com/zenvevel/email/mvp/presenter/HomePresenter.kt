/*
 * Loads the home screen's mail counts for one account and updates that account's e-mail address.
 * queryOaEmail chains two requests: the read statistics are fetched only after the count
 * statistics succeed, and the view gets both as one Pair. updateAccountEmail sends the submitted
 * address back to the view on success. Errors in either method go to the injected RxErrorHandler.
 */
package com.zenvevel.email.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetListExtFunc
import com.zenvevel.common.base.NetResponseFunc
import com.zenvevel.common.util.RxUtils
import com.zenvevel.email.entity.QueryEmailCountE
import com.zenvevel.email.entity.QueryEmailReadCountE
import com.zenvevel.email.mvp.contract.HomeContract
import com.zenvevel.email.request.RQueryEmailCount
import com.zenvevel.email.request.RUpdateAccountEmail
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class HomePresenter @Inject constructor(model: HomeContract.Model, rootView: HomeContract.View) :
    BasePresenter<HomeContract.Model, HomeContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    fun queryOaEmail(accountId: Int) {
        // Holds the counts from the first request until the read counts arrive
        var listCount: List<QueryEmailCountE>? = null

        // For example, if the count request fails, flatMap never runs, so the read request is not
        // sent and the view is not called.
        mModel.queryOaEmailStat(RQueryEmailCount(accountId))
            .map(NetResponseFunc())
            .map(NetListExtFunc())
            .flatMap {
                listCount = it
                mModel.queryOaEmailReadStat()
            }
            .compose(RxUtils.load(mRootView, this))
            .map(NetListExtFunc())
            .subscribe(object :
                ErrorHandleSubscriber<List<QueryEmailReadCountE>>(mErrorHandler) {
                override fun onNext(t: List<QueryEmailReadCountE>) {
                    // listCount is assigned in flatMap before the second request can emit, and it
                    // is local to this call, so separate calls never share it.
                    mRootView.queryOaEmailSuc(Pair(listCount ?: emptyList(), t))
                }
            })
    }

    fun updateAccountEmail(r: RUpdateAccountEmail) {
        mModel.updateAccountEmail(r)
            .compose(RxUtils.load(mRootView, this))
            .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                override fun onNext(t: Any) {
                    mRootView.updateAccountEmailSuc(r.account_email)
                }
            })
    }
}
