/*
 * Loads one transfer record by id for a detail screen. getDetail builds a query that sets only the
 * id and sends it through the model. It then applies RxUtils.load for this view and presenter.
 * Next, NetAnyFunc maps the list-shaped response to a single ETransfer before it is handed to the
 * view. Errors from any step go to the injected RxErrorHandler.
 */
package com.zenvevel.transfer.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetAnyFunc
import com.zenvevel.transfer.Entity
import com.zenvevel.transfer.mvp.contract.TransferDetailContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.zenvevel.common.util.RxUtils
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class TransferDetailPresenter @Inject constructor(model: TransferDetailContract.Model, rootView: TransferDetailContract.View) : BasePresenter<TransferDetailContract.Model, TransferDetailContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mApplication: Application


    /**
     * Only mobilize_id is set. Every other RQueryTransfer field keeps its default value.
     */
    fun getDetail(id: Int) {
        // The map runs after the load transformer. Because the subscriber is typed on ETransfer,
        // NetAnyFunc must turn the NetListExt response into that single record.
        mModel.queryStaffMobilize(Entity.RQueryTransfer(mobilize_id = id))
                .compose(RxUtils.load(mRootView, this))
                .map(NetAnyFunc())
                .subscribe(object : ErrorHandleSubscriber<Entity.ETransfer>(mErrorHandler) {
                    override fun onNext(t: Entity.ETransfer) {
                        mRootView.updateDetail(t)
                    }
                })
    }
}
