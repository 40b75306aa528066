/*
 * Serves the presenter behind ClockContract by forwarding request objects one-to-one to ConnectApi
 * and returning the Observable unchanged. Five methods are queries that return NetListExt wrappers
 * of Entity items; updateProcessConvergeCycleState and uploadProcessConvergeBuild are writes whose
 * body is typed Any. No subscribeOn, retry or caching is applied, so the presenter chooses threads
 * and handles errors. @ActivityScope gives one instance per activity component.
 */
package com.zenvevel.processconnection.mvp.model

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.processconnection.Entity
import com.zenvevel.processconnection.Request
import com.zenvevel.processconnection.config.ConnectApi
import com.zenvevel.processconnection.mvp.contract.ClockContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class ClockModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), ClockContract.Model {
    /**
     * Injected by field after construction; as lateinit properties, this and mApplication throw
     * UninitializedPropertyAccessException if read before injection.
     */
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    /**
     * Takes the same Request.LoopDR as ProjectModel.queryProcessConvergeCycleList and also yields
     * Entity.LoopDE, but calls a different ConnectApi method.
     */
    override fun queryProcessConvergeCycle(r: Request.LoopDR): Observable<NetResponse<NetListExt<Entity.LoopDE>>> {
        return mRepositoryManager.obtainRetrofitService(ConnectApi::class.java).queryProcessConvergeCycle(r)
    }

    override fun queryProcessConvergeSet(r: Request.ProcessR): Observable<NetResponse<NetListExt<Entity.ProcessE>>> {
        return mRepositoryManager.obtainRetrofitService(ConnectApi::class.java).queryProcessConvergeSet(r)
    }

    /**
     * Write call: the body is Any, so only the NetResponse wrapper carries meaning to the caller.
     */
    override fun updateProcessConvergeCycleState(r: Request.LoopStateR): Observable<NetResponse<Any>> {
        return mRepositoryManager.obtainRetrofitService(ConnectApi::class.java).updateProcessConvergeCycleState(r)
    }

    override fun uploadProcessConvergeBuild(r: Request.LoopAddR): Observable<NetResponse<Any>> {
        return mRepositoryManager.obtainRetrofitService(ConnectApi::class.java).uploadProcessConvergeBuild(r)
    }

    override fun queryTunnelRockAndLining(r: Request.WycQ2R): Observable<NetResponse<NetListExt<Entity.WyCq2E>>> {
        return mRepositoryManager.obtainRetrofitService(ConnectApi::class.java).queryTunnelRockAndLining(r)
    }

    /**
     * Clock2Model's method of the same name takes Request.RAppointMachine and returns
     * AppointMachineE; here Request.DefaultR yields Entity.DefaultE, so the argument class selects
     * the result shape.
     */
    override fun queryProcessConvergeSpecifyMachine(r: Request.DefaultR): Observable<NetResponse<NetListExt<Entity.DefaultE>>> {
        return mRepositoryManager.obtainRetrofitService(ConnectApi::class.java).queryProcessConvergeSpecifyMachine(r)
    }

    override fun queryTunnelDailyRecordRockAndLining(r: Request.WyCqR): Observable<NetResponse<NetListExt<Entity.WyCqE>>> {
        return mRepositoryManager.obtainRetrofitService(ConnectApi::class.java).queryTunnelDailyRecordRockAndLining(r)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
