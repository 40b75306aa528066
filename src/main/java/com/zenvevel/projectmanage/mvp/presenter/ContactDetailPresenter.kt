/*
 * Fetches one contract record by id for display: getDetail wraps the id in an RContact request,
 * runs queryProjectInfoContract through RxUtils.load, unwraps the body with NetAnyFunc and gives
 * the ContactE to updateDetail. Any error reaches the injected RxErrorHandler, and in that case
 * the view gets no update.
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
import com.zenvevel.projectmanage.mvp.contract.ContactDetailContract
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class ContactDetailPresenter
@Inject
constructor(model: ContactDetailContract.Model, rootView: ContactDetailContract.View) :
        BasePresenter<ContactDetailContract.Model, ContactDetailContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    fun getDetail(id: Int) {
        // Only contract_id is filled in; the rest of RContact keeps its defaults.
        mModel.queryProjectInfoContract(Request.RContact(contract_id = id))
                .compose(RxUtils.load(mRootView, this))
                .map(NetAnyFunc())
                .subscribe(object : ErrorHandleSubscriber<Entity.ContactE>(mErrorHandler) {
                    override fun onNext(t: Entity.ContactE) {
                        mRootView.updateDetail(t)
                    }
                })
    }
}
