/*
 * Presenter for the money-approval request form, which loads company names, recent payee lines and
 * contract lists into the view and submits a filled request. Each method builds one Rx chain: a
 * model query, then RxUtils.load with the view and this presenter, then an ErrorHandleSubscriber
 * built on mErrorHandler that hands the result to mRootView. Submission is two steps, because
 * attachments are processed by RxUtils.getFileResponse first and its results are written into the
 * request before the model upload. The lateinit fields must be injected before any method runs.
 */
package com.zenvevel.oa.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetListExtFunc
import com.zenvevel.common.util.PermissionOperateUtil
import com.zenvevel.common.util.RxUtils
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.view.entity.FileE
import com.zenvevel.oa.Entity
import com.zenvevel.oa.Request
import com.zenvevel.oa.mvp.contract.UseMoneyAddContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.DataHelper
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class UseMoneyAddPresenter @Inject constructor(model: UseMoneyAddContract.Model, rootView: UseMoneyAddContract.View)
    : BasePresenter<UseMoneyAddContract.Model, UseMoneyAddContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    /**
     * Emits one string per company row, keeping the server's order; the money-approval module key
     * limits the query to that module.
     */
    fun getCompanies() {
        val key = PermissionOperateUtil.ModuleParentEng.OAMoneyApproval.key
        mModel.queryOAOACompanyList(Request.OaCompanyR(keyMoudle = key))
                .compose(RxUtils.load(mRootView, this))
                .map(NetListExtFunc())
                .map {
                    // Each row's oa_company passes through defaultValue, so the list always has
                    // one entry per returned row.
                    val out = arrayListOf<String>()
                    it.forEach {
                        out.add(it.oa_company.defaultValue())
                    }
                    out
                }
                .subscribe(object : ErrorHandleSubscriber<List<String>>(mErrorHandler) {
                    override fun onNext(t: List<String>) {
                        mRootView.updateCompany(t)
                    }
                })
    }

    /**
     * Success is reported only through subServiceful's onNext path, meaning subSuccessful is
     * called once the upload emits; any failure in the file step or the upload goes to
     * mErrorHandler instead.
     */
    fun add(r: Request.UseMoneyAddR, files: Pair<List<String>, List<FileE>>) {
        RxUtils.getFileResponse(mApplication, PermissionOperateUtil.ModuleParentEng.OAMoneyApproval, files)
                .flatMap { it ->
                    r.apply {
                        money_approval_pic = it.first
                        money_approval_pic_json = it.second
                    }
                    // Because this runs inside flatMap, the upload is sent only after the file
                    // step emits; if that step fails, uploadOAMoneyApproval is never called.
                    mModel.uploadOAMoneyApproval(r)
                }
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                    override fun onNext(t: Any) {
                        mRootView.subSuccessful()
                    }
                })
    }

    fun getBankInfo() {
        // The employee id comes from the "accountId" preference stored through DataHelper.
        val id = DataHelper.getIntergerSF(mApplication, "accountId")
        mModel.queryOAMoneyApprovalPayRecent(Request.BankAccountR(emId = id))
                .compose(RxUtils.load(mRootView, this))
                .map(NetListExtFunc())
                .map {
                    // "receiver,account number,bank"
                    it.map {
                        // Builds one comma-joined line per record, for example receiver "X",
                        // account "12", bank "Y" gives "X,12,Y".
                        it.money_approval_pay_receive.plus(",")
                                .plus(it.money_approval_pay_account_num)
                                .plus(",")
                                .plus(it.money_approval_pay_bank)
                    }
                }
                .subscribe(object : ErrorHandleSubscriber<List<String>>(mErrorHandler) {
                    override fun onNext(t: List<String>) {
                        mRootView.updateBankInfo(t)
                    }
                })
    }

    fun queryContractData(r: Request.ContractR) {
        mModel.queryOAContractApprovalList(r)
                .compose(RxUtils.load(mRootView, this))
                .map(NetListExtFunc())
                .subscribe(object : ErrorHandleSubscriber<List<Entity.ContractE>>(mErrorHandler) {
                    override fun onNext(t: List<Entity.ContractE>) {
                        // An empty result skips updateContract, so the view keeps whatever
                        // contract data it already shows.
                        if (t.isNotEmpty()) {
                            mRootView.updateContract(t)
                        }
                    }
                })
    }
}
