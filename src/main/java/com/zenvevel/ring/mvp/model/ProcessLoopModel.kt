/*
 * Gives a fragment-scoped presenter two ConnectApi queries. Each one fetches the service from the
 * inherited repository manager and returns its Observable without transformation. With
 * @FragmentScope, one instance exists per fragment component, and the two calls share no state, so
 * they may run in any order.
 */
package com.zenvevel.ring.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.ring.Entity
import com.zenvevel.ring.Request
import com.zenvevel.ring.config.ConnectApi
import com.zenvevel.ring.mvp.contract.ProcessLoopContract
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@FragmentScope
class ProcessLoopModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),
    ProcessLoopContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun queryProcessConvergeRealTimeCycle(r: Request.LoopR): Observable<NetResponse<NetListExt<Entity.LoopE>>> =
        mRepositoryManager
            .obtainRetrofitService(ConnectApi::class.java)
            .queryProcessConvergeRealTimeCycle(r)

    /**
     * LenRankModel calls this same ConnectApi method without declaring a return type, while here
     * the type is spelled out, so both must agree with ConnectApi's declaration.
     */
    override fun queryProcessConvergeCycleProject(r: Request.UnitProjectR): Observable<NetResponse<NetListExt<Entity.UnitProjectE>>> =
        mRepositoryManager
            .obtainRetrofitService(ConnectApi::class.java)
            .queryProcessConvergeCycleProject(r)
}
