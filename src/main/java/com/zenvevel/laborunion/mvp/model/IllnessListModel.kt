/*
 * Sends the subsidy-list query to the LaborApi Retrofit service that the repository manager
 * supplies, and returns that call's Observable unchanged, with no caching, mapping or error
 * handling here.
 */
package com.zenvevel.laborunion.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.laborunion.Entity
import com.zenvevel.laborunion.LaborApi
import com.zenvevel.laborunion.Request
import com.zenvevel.laborunion.mvp.contract.IllnessListContract
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

/**
 * Fragment-scoped; its lifetime follows the fragment component that
 * injects it, not an activity.
 */
@FragmentScope
class IllnessListModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), IllnessListContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application


    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * The service is obtained from mRepositoryManager on each call; nothing is sent until the
     * returned Observable is subscribed, and any failure reaches that subscriber.
     */
    override fun queryUnionPartySubsidyList(r: Request.RSingTake): Observable<NetResponse<NetListExt<Entity.SignTakeE>>> {
        return mRepositoryManager.obtainRetrofitService(LaborApi::class.java).queryUnionPartySubsidyList(r)
    }
}
