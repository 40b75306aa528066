/*
 * Loads contract lists in activity scope: getData passes the caller's RContact request to
 * queryProjectInfoContractList, composes RxUtils.load with the view and this presenter, and
 * delivers the NetListExt of ContactE to updateData. Failures are handled by the injected
 * RxErrorHandler through ErrorHandleSubscriber, so updateData is called only for successful
 * responses.
 */
package com.zenvevel.projectmanage.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.projectmanage.Entity
import com.zenvevel.projectmanage.Request
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.zenvevel.projectmanage.mvp.contract.ContactList2Contract
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class ContactList2Presenter
@Inject
constructor(model: ContactList2Contract.Model, rootView: ContactList2Contract.View) :
        BasePresenter<ContactList2Contract.Model, ContactList2Contract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    fun getData(r: Request.RContact) {
        // The request is passed through as given, so any paging or filter values must already be
        // set by the caller.
        mModel.queryProjectInfoContractList(r)
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<NetListExt<Entity.ContactE>>(mErrorHandler) {
                    override fun onNext(t: NetListExt<Entity.ContactE>) {
                        mRootView.updateData(t)
                    }
                })
    }
}
