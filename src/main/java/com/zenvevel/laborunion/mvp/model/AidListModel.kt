/*
 * Serves the list screen by passing the RSingTake request unchanged to LaborApi's list query
 * through the Retrofit service held by the repository manager.
 */
package com.zenvevel.laborunion.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.laborunion.Entity
import com.zenvevel.laborunion.LaborApi
import com.zenvevel.laborunion.Request
import com.zenvevel.laborunion.mvp.contract.AidListContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class AidListModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), AidListContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application


    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Retrofit builds the call lazily: nothing goes over the network until the returned Observable
     * is subscribed, and each new subscription sends the request again.
     */
    override fun queryUnionPartySubsidyList(r: Request.RSingTake): Observable<NetResponse<NetListExt<Entity.SignTakeE>>> {
        return mRepositoryManager.obtainRetrofitService(LaborApi::class.java).queryUnionPartySubsidyList(r)
    }
}
