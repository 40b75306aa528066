/*
 * Backs the add-contract screen with three OaApi calls: create a contract approval, update an
 * existing one, and load its history of supplementary information. Create and update take the same
 * ContractAddR request type, so the caller chooses which endpoint a filled form goes to; no field
 * of the request decides it.
 */
package com.zenvevel.oa.mvp.model

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.oa.Entity
import com.zenvevel.oa.Request
import com.zenvevel.oa.config.OaApi
import com.zenvevel.oa.mvp.contract.ContractAddContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class ContractAddModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),ContractAddContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * 新增合同
     * */
    override fun uploadOAContractApproval(r: Request.ContractAddR): Observable<NetResponse<Any>> {
        return mRepositoryManager.obtainRetrofitService(OaApi::class.java).uploadOAContractApproval(r)
    }

    /**
     * 合同审批更新
     * */
    override fun updateOAContractApproval(r: Request.ContractAddR): Observable<NetResponse<Any>> {
        // Uses the same request type as the create call; only the endpoint differs.
        return mRepositoryManager.obtainRetrofitService(OaApi::class.java).updateOAContractApproval(r)
    }

    /**
     * 历史补充信息
     * */
    override fun queryOAContractApprovalHistory(r: Request.ContractApprovalHistoryR): Observable<NetResponse<NetListExt<Entity.ContractTypeE>>> {
        // Calls the same OaApi endpoint that ContractModel reaches through its
        // queryOAContractApprovalHisroty method.
        return mRepositoryManager.obtainRetrofitService(OaApi::class.java).queryOAContractApprovalHistory(r)
    }

}
