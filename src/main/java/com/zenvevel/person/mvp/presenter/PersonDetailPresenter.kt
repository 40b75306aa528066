/*
 * Drives a person detail screen: it fetches one account by id and that account's transfer records,
 * and passes each result to the view. Requests go through RxUtils.load with the view and this
 * presenter, and failures reach mErrorHandler through ErrorHandleSubscriber.
 */
package com.zenvevel.person.mvp.presenter

import android.app.Application

import com.zenvevel.common.base.NetListExtFunc
import com.zenvevel.common.util.RxUtils
import com.zenvevel.common.view.entity.PersonE
import com.zenvevel.person.entity.RTransfer
import com.zenvevel.person.entity.TransferE
import com.zenvevel.person.mvp.contract.PersonDetailContract
import com.zenvevel.person.request.RPerson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class PersonDetailPresenter @Inject constructor(model: PersonDetailContract.Model, rootView: PersonDetailContract.View)
    : BasePresenter<PersonDetailContract.Model, PersonDetailContract.View>(model, rootView) {
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    fun queryPerson(account_id: Int) {
        // Keeping at most one item means a successful query always calls updatePerson: with the
        // first account, or with null when nothing matched this id on page 0.
        mModel.queryAccount(RPerson(page = 0, account_id = account_id))
                .compose(RxUtils.load(mRootView, this))
                .map(NetListExtFunc<PersonE>())
                .map { it.take(1) }
                .subscribe(object : ErrorHandleSubscriber<List<PersonE>>(mErrorHandler) {
                    override fun onNext(t: List<PersonE>) {
                        mRootView.updatePerson(t.firstOrNull())
                    }
                })
    }

    fun queryTransfer(account_id: Int) {
        // The whole transfer list, possibly empty, goes to updateTransfer unchanged.
        mModel.queryStaffStaffTransfer(RTransfer(account_id))
                .compose(RxUtils.load(mRootView, this))
                .map(NetListExtFunc<TransferE>())
                .subscribe(object : ErrorHandleSubscriber<List<TransferE>>(mErrorHandler) {
                    override fun onNext(t: List<TransferE>) {
                        mRootView.updateTransfer(t)
                    }
                })
    }
}
