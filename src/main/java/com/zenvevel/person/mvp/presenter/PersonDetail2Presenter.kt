/*
 * Drives a person detail screen: it fetches one account by id, lists that account's mobilize
 * records and deletes an account. Each call wraps the model's request in RxUtils.load with the
 * view and this presenter, and reports the result through the view's update methods or
 * delSuccessful.
 */
package com.zenvevel.person.mvp.presenter

import android.app.Application

import com.zenvevel.common.base.NetListExtFunc
import com.zenvevel.common.util.RxUtils
import com.zenvevel.common.view.entity.PersonE
import com.zenvevel.person.entity.MobilizeE
import com.zenvevel.person.entity.RMobilize
import com.zenvevel.person.mvp.contract.PersonDetail2Contract
import com.zenvevel.person.request.RPerson
import com.zenvevel.person.request.RPersonDel
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class PersonDetail2Presenter @Inject constructor(model: PersonDetail2Contract.Model, rootView: PersonDetail2Contract.View)
    : BasePresenter<PersonDetail2Contract.Model, PersonDetail2Contract.View>(model, rootView) {
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    fun queryPerson(account_id: Int) {
        // Page 0 with an account id asks for that one account. An empty result is filtered out, so
        // updatePerson runs only when a match exists, and it receives the first one.
        mModel.queryAccount(RPerson(page = 0, account_id = account_id))
                .compose(RxUtils.load(mRootView, this))
                .map(NetListExtFunc<PersonE>())
                .filter { it.isNotEmpty() }
                .map { it[0] }
                .subscribe(object : ErrorHandleSubscriber<PersonE>(mErrorHandler) {
                    override fun onNext(t: PersonE) {
                        mRootView.updatePerson(t)
                    }

                    // Overriding onError without calling super keeps failures of this lookup from
                    // reaching mErrorHandler.
                    override fun onError(t: Throwable) {
                    }
                })
    }

    fun queryTransfer(account_id: Int) {
        // The second RMobilize argument is fixed at 3 for every query.
        mModel.queryStaffMobilize(RMobilize(account_id, 3))
                .compose(RxUtils.load(mRootView, this))
                .map(NetListExtFunc<MobilizeE>())
                .subscribe(object : ErrorHandleSubscriber<List<MobilizeE>>(mErrorHandler) {
                    override fun onNext(t: List<MobilizeE>) {
                        mRootView.updateTransfer(t)
                    }
                })
    }

    fun delPerson(id: Int) {
        // The response value is ignored, and any emitted item is treated as success. This is the
        // only call here that passes a third argument, true, to RxUtils.load.
        mModel.delAccount(RPersonDel(id))
                .compose(RxUtils.load(mRootView, this, true))
                .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                    override fun onNext(t: Any) {
                        mRootView.delSuccessful()
                    }
                })
    }
}
