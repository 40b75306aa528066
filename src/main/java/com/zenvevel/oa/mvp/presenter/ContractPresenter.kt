/*
 * Serves the contract list screen. getData passes the list page straight to the view without
 * unwrapping it. queryContractType converts the type history into display strings kept in listStr,
 * and shows a toast when none come back. typeList is a fixed filter list that neither query
 * changes.
 */
package com.zenvevel.oa.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetListExtFunc
import com.zenvevel.common.util.RxUtils
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.oa.Entity.ContractE
import com.zenvevel.oa.Entity.ContractTypeE
import com.zenvevel.oa.R
import com.zenvevel.oa.Request.ContractApprovalHistoryR
import com.zenvevel.oa.Request.ContractR
import com.zenvevel.oa.mvp.contract.ContractContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class ContractPresenter @Inject constructor(model: ContractContract.Model, rootView: ContractContract.View) :
        BasePresenter<ContractContract.Model, ContractContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    /**
     * Fifteen entries: one leading entry, then A, then the same B1 to E4 codes the add screen
     * uses.
     */
    val typeList = listOf("全部", "A", "B1", "B2", "B3", "C1", "C2", "C3", "D1", "D2", "D3", "E1", "E2", "E3", "E4")


    fun getData(r: ContractR) {
        mModel.queryOAContractApprovalList(r)
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<NetListExt<ContractE>>(mErrorHandler) {
                    override fun onNext(t: NetListExt<ContractE>) {
                        mRootView.updateData(t)
                    }
                })
    }

    /**
     * The same instance is passed to the view on every refresh, so it is cleared and refilled
     * rather than replaced.
     */
    private val listStr = ArrayList<String>()
    fun queryContractType() {
        mModel.queryOAContractApprovalHisroty(ContractApprovalHistoryR(null, 1, null))
                .compose(RxUtils.load(mRootView, this))
                .map(NetListExtFunc<ContractTypeE>())
                .subscribe(object : ErrorHandleSubscriber<List<ContractTypeE>>(mErrorHandler) {
                    override fun onNext(t: List<ContractTypeE>) {
                        // An empty result leaves listStr and the view untouched; e.g. after a call
                        // that loaded four types, an empty reply keeps those four and only shows
                        // the no-data toast.
                        if (!t.isEmpty()) {
                            listStr.clear()
                            t.forEach {
                                listStr.add(it.contract_approval_type_str)
                            }
                            mRootView.updateContractType(listStr)
                        } else {
                            ToastUtil.show(mApplication, mApplication.getString(R.string.default_no_data))
                        }
                    }
                })
    }
}
