/*
 * Supplies the data calls of the money-use request form: one upload of the filled request and
 * three lookups, for companies, bank accounts and contracts. Each method obtains the OaApi
 * Retrofit service from the repository manager, passes its request through unchanged and returns
 * the unsubscribed Observable. Any ordering between the calls, such as loading lookups before
 * uploading, is left to the presenter that subscribes to them.
 */
package com.zenvevel.oa.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.oa.Entity
import com.zenvevel.oa.Request
import com.zenvevel.oa.config.OaApi
import com.zenvevel.oa.mvp.contract.UseMoneyAddContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class UseMoneyAddModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), UseMoneyAddContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    // The reply is typed Any, so callers get only the NetResponse envelope and no decoded record.
    override fun uploadOAMoneyApproval(r: Request.UseMoneyAddR): Observable<NetResponse<Any>> {
        return mRepositoryManager.obtainRetrofitService(OaApi::class.java)
                .uploadOAMoneyApproval(r)
    }

    override fun queryOAOACompanyList(r: Request.OaCompanyR): Observable<NetResponse<NetListExt<Entity.OaCompanyE>>> {
        return mRepositoryManager.obtainRetrofitService(OaApi::class.java)
                .queryOAOACompanyList(r)
    }

    // Takes a BankAccountR request and returns BankAccountE entries from the OaApi call named
    // queryOAMoneyApprovalPayRecent.
    override fun queryOAMoneyApprovalPayRecent(r: Request.BankAccountR): Observable<NetResponse<NetListExt<Entity.BankAccountE>>> {
        return mRepositoryManager.obtainRetrofitService(OaApi::class.java)
                .queryOAMoneyApprovalPayRecent(r)
    }

    // The contract method name ends in List, but the call it makes is
    // OaApi.queryOAContractApproval.
    override fun queryOAContractApprovalList(r: Request.ContractR): Observable<NetResponse<NetListExt<Entity.ContractE>>> {
        return mRepositoryManager.obtainRetrofitService(OaApi::class.java)
                .queryOAContractApproval(r)
    }
}
