/*
 * Loads transfer records for a list fragment. getData sends the caller's query through the model
 * unchanged and applies RxUtils.load for this view and presenter. It then passes the whole
 * NetListExt wrapper to the view. Unlike the detail presenter, there is no mapping step, so the
 * view receives the wrapper itself. Errors go to the injected RxErrorHandler.
 */
package com.zenvevel.transfer.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.transfer.Entity
import com.zenvevel.transfer.mvp.contract.TransferContract
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@FragmentScope
class TransferPresenter @Inject constructor(model: TransferContract.Model, rootView: TransferContract.View) : BasePresenter<TransferContract.Model, TransferContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mApplication: Application


    fun getData(r: Entity.RQueryTransfer) {
        mModel.queryStaffMobilize(r)
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<NetListExt<Entity.ETransfer>>(mErrorHandler) {
                    // The view receives exactly what the server returned for this query, with no
                    // filtering or merging with earlier results.
                    override fun onNext(t: NetListExt<Entity.ETransfer>) {
                        mRootView.updateData(t)
                    }
                })
    }
}
