/*
 * Backs ClockContract's presenter with seven request-forwarding methods. Each method hands its
 * request to the ConnectApi Retrofit service obtained from the inherited repository manager and
 * returns the resulting Observable untouched. No state is shared between calls, so there is no
 * ordering rule here. Any sequencing, such as reloading a list after a state update or upload, is
 * up to the presenter.
 */
package com.zenvevel.ring.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.ring.Entity
import com.zenvevel.ring.Request
import com.zenvevel.ring.config.ConnectApi
import com.zenvevel.ring.mvp.contract.ClockContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class ClockModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),
    ClockContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    /**
     * This adds nothing to BaseModel's teardown, and super.onDestroy() must stay so that the base
     * class's cleanup still runs.
     */
    override fun onDestroy() {
        super.onDestroy()
    }

    override fun queryProcessConvergeCycle(r: Request.LoopDR): Observable<NetResponse<NetListExt<Entity.LoopDE>>> =
        mRepositoryManager
            .obtainRetrofitService(ConnectApi::class.java)
            .queryProcessConvergeCycle(r)

    override fun queryProcessConvergeSet(r: Request.ProcessR): Observable<NetResponse<NetListExt<Entity.ProcessE>>> =
        mRepositoryManager
            .obtainRetrofitService(ConnectApi::class.java)
            .queryProcessConvergeSet(r)

    /**
     * This method takes Request.DefaultR, while Clock2Model passes Request.RAppointMachine to the
     * same ConnectApi name, and each form returns its own entity type.
     */
    override fun queryProcessConvergeSpecifyMachine(r: Request.DefaultR): Observable<NetResponse<NetListExt<Entity.DefaultE>>> =
        mRepositoryManager
            .obtainRetrofitService(ConnectApi::class.java)
            .queryProcessConvergeSpecifyMachine(r)

    /**
     * Writes return NetResponse<Any>, so callers get only the response wrapper and no typed body
     * to read.
     */
    override fun updateProcessConvergeCycleState(r: Request.LoopStateR): Observable<NetResponse<Any>> =
        mRepositoryManager
            .obtainRetrofitService(ConnectApi::class.java)
            .updateProcessConvergeCycleState(r)

    override fun uploadProcessConvergeBuild(r: Request.LoopAddR): Observable<NetResponse<Any>> =
        mRepositoryManager
            .obtainRetrofitService(ConnectApi::class.java)
            .uploadProcessConvergeBuild(r)

    override fun queryTunnelDailyRecordRockAndLining(r: Request.WyCqR): Observable<NetResponse<NetListExt<Entity.WyCqE>>> =
        mRepositoryManager
            .obtainRetrofitService(ConnectApi::class.java)
            .queryTunnelDailyRecordRockAndLining(r)

    override fun queryTunnelRockAndLining(r: Request.WycQ2R): Observable<NetResponse<NetListExt<Entity.WyCq2E>>> =
        mRepositoryManager
            .obtainRetrofitService(ConnectApi::class.java)
            .queryTunnelRockAndLining(r)


}
