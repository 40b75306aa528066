/*
 * Loads the money-use approval list by passing a UseMoneyR request to
 * OaApi.queryOAMoneyApprovalList and returning the Observable of NetListExt-wrapped UseMoneyE
 * entries.
 */
package com.zenvevel.oa.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.oa.Entity
import com.zenvevel.oa.Request
import com.zenvevel.oa.config.OaApi
import com.zenvevel.oa.mvp.contract.UseMoneyContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class UseMoneyModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), UseMoneyContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    // Takes the same UseMoneyR request type as the detail model's queryOAMoneyApproval, but calls
    // the list endpoint.
    override fun queryOAMoneyApprovalList(r: Request.UseMoneyR): Observable<NetResponse<NetListExt<Entity.UseMoneyE>>> {
        return mRepositoryManager.obtainRetrofitService(OaApi::class.java)
                .queryOAMoneyApprovalList(r)
    }
}
