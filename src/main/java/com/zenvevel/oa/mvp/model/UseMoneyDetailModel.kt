/*
 * Serves the money-use detail screen with three network operations: it reads approval records for
 * a UseMoneyR request, fetches MoneyPayE entries from queryOAMoneyApprovalCanPay, and updates a
 * payment state with a MoneyPayR request. All three obtain OaApi from the repository manager and
 * return the service's Observable as is, so nothing is sent until the presenter subscribes.
 */
package com.zenvevel.oa.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.oa.Entity
import com.zenvevel.oa.Request
import com.zenvevel.oa.config.OaApi
import com.zenvevel.oa.mvp.contract.UseMoneyDetailContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class UseMoneyDetailModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), UseMoneyDetailContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun queryOAMoneyApproval(r: Request.UseMoneyR): Observable<NetResponse<NetListExt<Entity.UseMoneyE>>> {
        return mRepositoryManager.obtainRetrofitService(OaApi::class.java)
                .queryOAMoneyApproval(r)
    }

    // Sends no request body, so the request is the same on every call.
    override fun queryOAMoneyApprovalCanPay(): Observable<NetResponse<NetListExt<Entity.MoneyPayE>>> {
        return mRepositoryManager.obtainRetrofitService(OaApi::class.java)
                .queryOAMoneyApprovalCanPay()
    }

    // The reply is typed Any, so no updated record is decoded from it.
    override fun updateOAMoneyApprovalPayState(r: Request.MoneyPayR): Observable<NetResponse<Any>> {
        return mRepositoryManager.obtainRetrofitService(OaApi::class.java)
                .updateOAMoneyApprovalPayState(r)
    }
}
