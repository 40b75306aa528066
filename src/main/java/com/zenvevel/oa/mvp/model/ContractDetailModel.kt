/*
 * Loads contract approval data for the detail screen by forwarding a ContractR request to
 * OaApi.queryOAContractApproval. The result is wrapped in a paged list type even for a detail
 * view, so the caller reads the entry out of that list.
 */
package com.zenvevel.oa.mvp.model

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.oa.Entity
import com.zenvevel.oa.Request
import com.zenvevel.oa.config.OaApi
import com.zenvevel.oa.mvp.contract.ContractDetailContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class ContractDetailModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),ContractDetailContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * 合同审批
     * */
    override fun queryOAContractApproval(r: Request.ContractR): Observable<NetResponse<NetListExt<Entity.ContractE>>> {
        // ContractModel sends the same ContractR type to the list endpoint instead.
        return mRepositoryManager.obtainRetrofitService(OaApi::class.java).queryOAContractApproval(r)
    }
}
