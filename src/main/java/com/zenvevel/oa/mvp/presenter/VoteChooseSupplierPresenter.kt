/*
 * Fetches the supplier list for a supplier chooser and hands it to the view. The model's request
 * runs through RxUtils.load with the view and this presenter, and errors go to the injected
 * RxErrorHandler.
 */
package com.zenvevel.oa.mvp.presenter

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.oa.Entity
import com.zenvevel.oa.Request
import com.zenvevel.oa.mvp.contract.VoteChooseSupplierContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class VoteChooseSupplierPresenter @Inject
constructor(model: VoteChooseSupplierContract.Model, rootView: VoteChooseSupplierContract.View) :
        BasePresenter<VoteChooseSupplierContract.Model, VoteChooseSupplierContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mApplication: Application

    fun getSupplier(r: Request.SupplierR) {
        mModel.queryMaterialManagementSupplyUnitList(r)
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<NetListExt<Entity.SupplierE>>(mErrorHandler) {
                    // The NetListExt wrapper is passed on whole rather than unwrapped to a list,
                    // so the view receives the items together with the rest of the wrapper.
                    override fun onNext(t: NetListExt<Entity.SupplierE>) {
                        mRootView.updateSupplier(t)
                    }
                })
    }
}
