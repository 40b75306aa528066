/*
 * Model for creating a vote. submitVote uploads the VoteBody through OaApi.uploadOaElection,
 * querySubUnitUnionAndPart fetches sub-unit entries, and queryClzOrOption picks one of three list
 * endpoints according to an integer type. Every method returns the service Observable unsubscribed
 * and keeps no state between calls.
 */
package com.zenvevel.oa.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.oa.Entity
import com.zenvevel.oa.Request
import com.zenvevel.oa.config.OaApi
import com.zenvevel.oa.mvp.contract.VoteAddContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class VoteAddModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), VoteAddContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    // The contract calls this submitVote, but the endpoint is uploadOaElection. Its reply is
    // decoded as a NetListExt of Any, unlike the plain Any replies of the other upload calls in
    // these models.
    override fun submitVote(body: Request.VoteBody): Observable<NetResponse<NetListExt<Any>>> {
        return mRepositoryManager.obtainRetrofitService(OaApi::class.java)
                .uploadOaElection(body)
    }

    override fun querySubUnitUnionAndPart(r: Request.RSubUnitProject): Observable<NetResponse<NetListExt<Entity.SubUnitProjectE>>> {
        return mRepositoryManager.obtainRetrofitService(OaApi::class.java)
                .querySubUnitUnionAndPart(r)
    }

    // Chooses the endpoint by type: 0 calls queryClzName, 1 calls queryOptionClz and 2 calls
    // queryOptionSupplier. All three are expected to yield StaffTeamNameE lists, so the presenter
    // can treat them alike.
    override fun queryClzOrOption(body: Request.ClzName, type: Int): Observable<NetResponse<NetListExt<Entity.StaffTeamNameE>>> {
        return when (type) {
            0 -> {
                mRepositoryManager.obtainRetrofitService(OaApi::class.java)
                        .queryClzName()
            }
            1 -> {
                mRepositoryManager.obtainRetrofitService(OaApi::class.java)
                        .queryOptionClz()
            }
            2 -> {
                mRepositoryManager.obtainRetrofitService(OaApi::class.java)
                        .queryOptionSupplier()
            }
            else -> {
                mRepositoryManager.obtainRetrofitService(OaApi::class.java)
                        .queryClzName()
            }
        }
    }
}
