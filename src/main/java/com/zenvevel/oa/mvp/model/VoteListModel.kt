/*
 * Loads the vote list through the OaApi Retrofit service from a Request.VoteListBody and returns
 * the Observable unchanged, with no state kept between calls.
 */
package com.zenvevel.oa.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.oa.Entity
import com.zenvevel.oa.Request
import com.zenvevel.oa.config.OaApi
import com.zenvevel.oa.mvp.contract.VoteListContract
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

/**
 * Fragment-scoped rather than activity-scoped like the other models here, so each hosting
 * fragment's component gets its own instance.
 */
@FragmentScope
class VoteListModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), VoteListContract.Model {

    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Each call builds a new request from listBody, and nothing is sent until the Observable is
     * subscribed.
     */
    override fun queryVoteList(listBody: Request.VoteListBody): Observable<NetResponse<NetListExt<Entity.VoteE>>> {
        return mRepositoryManager.obtainRetrofitService(OaApi::class.java)
                .queryVoteList(listBody)
    }
}
