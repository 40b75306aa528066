/*
 * Loads one contract approval for the detail screen. getDetail wraps the id in a ContractR, runs
 * the model query under RxUtils.load, converts the response with NetAnyFunc into a ContractE and
 * hands it to the view.
 */
package com.zenvevel.oa.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetAnyFunc
import com.zenvevel.common.util.RxUtils
import com.zenvevel.oa.Entity.ContractE
import com.zenvevel.oa.Request.ContractR
import com.zenvevel.oa.mvp.contract.ContractDetailContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class ContractDetailPresenter @Inject constructor(model: ContractDetailContract.Model, rootView: ContractDetailContract.View) :
        BasePresenter<ContractDetailContract.Model, ContractDetailContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    fun getDetail(id: Int) {
        mModel.queryOAContractApproval(ContractR(id))
                .compose(RxUtils.load(mRootView, this))
                .map(NetAnyFunc<ContractE>())
                .subscribe(object : ErrorHandleSubscriber<ContractE>(mErrorHandler) {
                    // Reached only on success; a failed query goes to mErrorHandler, and
                    // updateDetail is not called.
                    override fun onNext(t: ContractE) {
                        mRootView.updateDetail(t)
                    }
                })
    }
}
