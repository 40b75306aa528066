/*
 * Backs the contract add and edit screen. submit resolves the attached files first, writes both
 * results into the request, then sends it. queryContractType fills two parallel lists that
 * getBelongAContractId later reads by index, so it must have delivered before that lookup.
 */
package com.zenvevel.oa.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetListExtFunc
import com.zenvevel.common.util.PermissionOperateUtil.ModuleParentEng
import com.zenvevel.common.util.RxUtils
import com.zenvevel.common.view.entity.FileE
import com.zenvevel.oa.Entity.ContractTypeE
import com.zenvevel.oa.Request.ContractAddR
import com.zenvevel.oa.Request.ContractApprovalHistoryR
import com.zenvevel.oa.mvp.contract.ContractAddContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class ContractAddPresenter @Inject constructor(model: ContractAddContract.Model, rootView: ContractAddContract.View) :
        BasePresenter<ContractAddContract.Model, ContractAddContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    /**
     * Class codes from B1 to E4; unlike the list screen's filter, it has no A entry.
     */
    val contractClassificationList = listOf("B1", "B2", "B3", "C1", "C2", "C3", "D1", "D2", "D3", "E1", "E2", "E3", "E4")

    var belongAList = listOf<ContractTypeE>()
        private set
    /**
     * Kept in the same order as belongAList, so index i here labels belongAList[i].
     */
    val belongAStrList = ArrayList<String>()

    fun submit(r: ContractAddR, files: Pair<List<String>, List<FileE>>, pageType: Int) {
        // The file step runs first, so the request is only sent once its picture fields are set;
        // load wraps both steps.
        RxUtils.getFileResponse(mApplication, ModuleParentEng.OAMoneyApproval, files)
                .flatMap { (first, second) ->
                    r.contract_approval_pics = first
                    r.contract_approval_pics_json = second
                    // pageType 2 updates an existing approval, otherwise a new one is uploaded
                    (if (pageType == 2) mModel.updateOAContractApproval(r) else mModel.uploadOAContractApproval(r))
                }
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                    // Only emissions reach the view; errors go to mErrorHandler, and
                    // submitSuccessful is not called.
                    override fun onNext(t: Any) {
                        mRootView.submitSuccessful()
                    }
                })
    }

    fun queryContractType(r: ContractApprovalHistoryR) {
        mModel.queryOAContractApprovalHistory(r)
                .compose(RxUtils.load(mRootView, this))
                .map(NetListExtFunc<ContractTypeE>())
                .subscribe(object : ErrorHandleSubscriber<List<ContractTypeE>>(mErrorHandler) {
                    override fun onNext(t: List<ContractTypeE>) {
                        // Cleared even on an empty result, so labels from an earlier response do
                        // not survive a new one.
                        belongAStrList.clear()
                        belongAList = if (t.isEmpty()) listOf()
                        else {
                            t.forEach {
                                belongAStrList.add(it.contract_approval_type_str)
                            }
                            t
                        }
                        mRootView.updateContractType(t)
                    }
                })
    }

    /**
     * position must be within belongAList; e.g. with three types loaded, position 1 returns the
     * second type's contract_approval_id, and position 3 throws.
     */
    fun getBelongAContractId(position: Int): Int {
        return belongAList[position].contract_approval_id
    }


}
