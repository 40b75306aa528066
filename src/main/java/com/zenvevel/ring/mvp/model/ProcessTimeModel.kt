/*
 * Backs the process-time screen with three read-only queries. Each forwards its request to the
 * ConnectApi service and returns the cold Observable unchanged, so no network call happens until a
 * caller subscribes. The model keeps no state between calls, so the queries can be issued in any
 * order or side by side.
 */
package com.zenvevel.ring.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.ring.Entity
import com.zenvevel.ring.Request
import com.zenvevel.ring.config.ConnectApi
import com.zenvevel.ring.mvp.contract.ProcessTimeContract
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@FragmentScope
class ProcessTimeModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), ProcessTimeContract.Model {
    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Same endpoint, request type and response type as ProcessRankModel's method of this name, so
     * both screens load the project list through an identical call.
     */
    override fun queryProcessConvergeCycleProject(r: Request.UnitProjectR): Observable<NetResponse<NetListExt<Entity.UnitProjectE>>> {
        return mRepositoryManager.obtainRetrofitService(ConnectApi::class.java).queryProcessConvergeCycleProject(r)
    }

    override fun queryTunnelSubUnit(r: Request.TunnelSubUnitR): Observable<NetResponse<NetListExt<Entity.TunnelSubUnitE>>> {
        return mRepositoryManager.obtainRetrofitService(ConnectApi::class.java).queryTunnelSubUnit(r)
    }

    /**
     * The response shape comes entirely from the service interface, and this layer adds no
     * mapping.
     */
    override fun queryProcessConvergeCycleTime(r: Request.RankTimeR): Observable<NetResponse<NetListExt<Entity.RankTimeE>>> {
        return mRepositoryManager.obtainRetrofitService(ConnectApi::class.java).queryProcessConvergeCycleTime(r)
    }

}
