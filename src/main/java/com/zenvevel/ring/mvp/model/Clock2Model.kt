/*
 * Supplies the data layer for Clock2Contract's presenter. Each method takes a request object, asks
 * the inherited repository manager for the ConnectApi Retrofit service, and returns that service's
 * Observable unchanged, with no caching, mapping or error handling of its own. The methods share
 * no state apart from the repository manager, so they can be called in any order.
 */
package com.zenvevel.ring.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.ring.Entity
import com.zenvevel.ring.Request
import com.zenvevel.ring.config.ConnectApi
import com.zenvevel.ring.mvp.contract.Clock2Contract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class Clock2Model @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),
    Clock2Contract.Model {
    /**
     * Dagger fills this field after the constructor runs, so reading it before injection finishes
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    /**
     * The service's Observable is returned as is, so threading, subscription and error handling
     * are left to the caller.
     */
    override fun queryProcessConvergeProcedure(r: Request.RProcessDefine): Observable<NetResponse<NetListExt<Entity.ProcessDefineE>>> =
        mRepositoryManager
            .obtainRetrofitService(ConnectApi::class.java)
            .queryProcessConvergeProcedure(r)

    override fun queryProcessConvergeCycleDetailList(r: Request.RLoopDetail): Observable<NetResponse<NetListExt<Entity.LoopDE>>> =
        mRepositoryManager
            .obtainRetrofitService(ConnectApi::class.java)
            .queryProcessConvergeCycleDetailList(r)

    /**
     * ClockModel calls the same ConnectApi name with Request.WyCqR, so ConnectApi must also accept
     * this Request.RQueryWYCQ form. The two calls return different entity lists.
     */
    override fun queryTunnelDailyRecordRockAndLining(r: Request.RQueryWYCQ): Observable<NetResponse<NetListExt<Entity.QueryWYCQE>>> =
        mRepositoryManager
            .obtainRetrofitService(ConnectApi::class.java)
            .queryTunnelDailyRecordRockAndLining(r)

    override fun queryProcessConvergeSpecifyMachine(r: Request.RAppointMachine): Observable<NetResponse<NetListExt<Entity.AppointMachineE>>> =
        mRepositoryManager
            .obtainRetrofitService(ConnectApi::class.java)
            .queryProcessConvergeSpecifyMachine(r)

    override fun uploadProcessConvergeBuildDetail(r: Request.RUploadBuildDetail): Observable<NetResponse<Any>> =
        mRepositoryManager
            .obtainRetrofitService(ConnectApi::class.java)
            .uploadProcessConvergeBuildDetail(r)

    override fun onDestroy() {
        super.onDestroy()
    }
}
