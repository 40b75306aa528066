/*
 * Forwards a map of string query parameters to the OaApi Retrofit service's selectLabour call and
 * hands back its Observable, holding no state between calls.
 */
package com.zenvevel.oa.mvp.model

import android.app.Application

import com.zenvevel.oa.config.OaApi
import com.zenvevel.oa.entity.ELabour
import com.zenvevel.oa.entity.RData1
import com.zenvevel.oa.entity.RShell1
import com.zenvevel.oa.mvp.contract.VoteChooseClzContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class VoteChooseClzModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), VoteChooseClzContract.Model {

    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * The map is passed through unchanged, so the caller must supply keys the endpoint expects;
     * nothing is sent until the returned Observable is subscribed.
     */
    override fun selectLabour(map: Map<String, String>): Observable<RShell1<RData1<ELabour>>> {
        return mRepositoryManager.obtainRetrofitService(OaApi::class.java)
                .selectLabour(map)
    }
}
