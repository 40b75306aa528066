/*
 * Serves the contract list screen with two OaApi calls: the paged contract approval list and the
 * supplementary history for a contract. Both return the RxJava Observable from Retrofit untouched,
 * so threading, retries and error mapping belong to the subscriber.
 */
package com.zenvevel.oa.mvp.model

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.oa.Entity
import com.zenvevel.oa.Request
import com.zenvevel.oa.config.OaApi
import com.zenvevel.oa.mvp.contract.ContractContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class ContractModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),ContractContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * 合同
     * */
    override fun queryOAContractApprovalList(r: Request.ContractR): Observable<NetResponse<NetListExt<Entity.ContractE>>> {
        return mRepositoryManager.obtainRetrofitService(OaApi::class.java).queryOAContractApprovalList(r)
    }

    // The name is spelled Hisroty, matching the contract interface it overrides, but the method
    // calls the OaApi queryOAContractApprovalHistory endpoint, the same one ContractAddModel uses.
    override fun queryOAContractApprovalHisroty(r: Request.ContractApprovalHistoryR): Observable<NetResponse<NetListExt<Entity.ContractTypeE>>> {
        return mRepositoryManager.obtainRetrofitService(OaApi::class.java).queryOAContractApprovalHistory(r)
    }
}
