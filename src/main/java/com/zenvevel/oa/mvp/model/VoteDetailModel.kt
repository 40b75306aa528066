/*
 * Backs a vote detail screen with two calls on the OaApi Retrofit service: one loads a vote from
 * the given request body, and one submits a single chosen option. Neither call triggers the other,
 * so any reload after voting is up to the caller.
 */
package com.zenvevel.oa.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.oa.Entity
import com.zenvevel.oa.Request
import com.zenvevel.oa.config.OaApi
import com.zenvevel.oa.mvp.contract.VoteDetailContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class VoteDetailModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), VoteDetailContract.Model {

    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun queryVoteDetailById(body: Request.VoteDetail): Observable<NetResponse<NetListExt<Entity.VoteE>>> {
        return mRepositoryManager.obtainRetrofitService(OaApi::class.java)
                .queryVoteDetailById(body)
    }

    /**
     * The reply is typed as a list of Any, so the body is not parsed into a specific item type and
     * callers get no typed items back.
     */
    override fun voteOneOption(body: Request.VoteOneOption): Observable<NetResponse<NetListExt<Any>>> {
        return mRepositoryManager.obtainRetrofitService(OaApi::class.java)
                .voteOneOption(body)
    }
}
