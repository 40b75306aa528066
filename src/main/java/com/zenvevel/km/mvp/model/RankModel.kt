/*
 * Makes the single data call for the rank screen: it resolves KmApi through the repository manager
 * and returns the tunnelProgressRule Observable with no scheduler or error handling attached. The
 * subscriber therefore decides the threads and handles failures.
 */
package com.zenvevel.km.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.km.config.KmApi
import com.zenvevel.km.mvp.ProgressRankE
import com.zenvevel.km.mvp.RProgressRank
import com.zenvevel.km.mvp.contract.RankContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class RankModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), RankContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * The RProgressRank request is forwarded as given, and each call performs a fresh service
     * lookup.
     */
    override fun tunnelProgressRule(r: RProgressRank): Observable<NetResponse<NetListExt<ProgressRankE>>> {
        return mRepositoryManager.obtainRetrofitService(KmApi::class.java).tunnelProgressRule(r)
    }
}
