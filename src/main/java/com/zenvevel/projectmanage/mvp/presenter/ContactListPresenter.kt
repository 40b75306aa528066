/*
 * Loads ContactStatE items from queryProjectInfoContractGroup for a fragment-scoped view: getData
 * forwards the caller's RContact request, composes RxUtils.load with the view and this presenter,
 * and passes the NetListExt to updateData. Errors go to the injected RxErrorHandler through
 * ErrorHandleSubscriber instead of the view.
 */
package com.zenvevel.projectmanage.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.projectmanage.Entity
import com.zenvevel.projectmanage.Request
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.zenvevel.projectmanage.mvp.contract.ContactListContract
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@FragmentScope
class ContactListPresenter
@Inject
constructor(model: ContactListContract.Model, rootView: ContactListContract.View) :
        BasePresenter<ContactListContract.Model, ContactListContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    fun getData(r: Request.RContact) {
        // Takes the same RContact request type as the contract list presenters, but this endpoint
        // answers with ContactStatE items rather than ContactE.
        mModel.queryProjectInfoContractGroup(r)
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<NetListExt<Entity.ContactStatE>>(mErrorHandler) {
                    override fun onNext(t: NetListExt<Entity.ContactStatE>) {
                        mRootView.updateData(t)
                    }
                })
    }
}
