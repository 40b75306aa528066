/*
 * Gives the presenter behind Clock2Contract its data access by passing each request object
 * unchanged to the same-named ConnectApi method and returning that Observable. No mapping,
 * caching, error handling or threading is added here, so the caller subscribes, picks threads and
 * handles failures. The Retrofit service is fetched from the injected IRepositoryManager on every
 * call rather than held in a field. @ActivityScope gives one instance per activity component.
 */
package com.zenvevel.processconnection.mvp.model

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.processconnection.Entity
import com.zenvevel.processconnection.Request
import com.zenvevel.processconnection.config.ConnectApi
import com.zenvevel.processconnection.mvp.contract.Clock2Contract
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
     * Field-injected after the constructor runs; being lateinit, reading it before injection
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun queryProcessConvergeCycleDetailList(r: Request.RLoopDetail): Observable<NetResponse<NetListExt<Entity.LoopDE>>> {
        return mRepositoryManager.obtainRetrofitService(ConnectApi::class.java).queryProcessConvergeCycleDetailList(r)
    }

    override fun queryProcessConvergeProcedure(r: Request.RProcessDefine): Observable<NetResponse<NetListExt<Entity.ProcessDefineE>>> {
        return mRepositoryManager.obtainRetrofitService(ConnectApi::class.java).queryProcessConvergeProcedure(r)
    }

    /**
     * ClockModel calls a method of the same name with Request.WyCqR and gets WyCqE items, so the
     * request class passed decides which result type comes back.
     */
    override fun queryTunnelDailyRecordRockAndLining(r: Request.RQueryWYCQ): Observable<NetResponse<NetListExt<Entity.QueryWYCQE>>> {
        return mRepositoryManager.obtainRetrofitService(ConnectApi::class.java).queryTunnelDailyRecordRockAndLining(r)
    }

    override fun queryProcessConvergeSpecifyMachine(r: Request.RAppointMachine): Observable<NetResponse<NetListExt<Entity.AppointMachineE>>> {
        return mRepositoryManager.obtainRetrofitService(ConnectApi::class.java).queryProcessConvergeSpecifyMachine(r)
    }

    /**
     * The result body is typed Any, so callers get no typed payload, only the NetResponse wrapper.
     */
    override fun uploadProcessConvergeBuildDetail(r: Request.RUploadBuildDetail): Observable<NetResponse<Any>> {
        return mRepositoryManager.obtainRetrofitService(ConnectApi::class.java).uploadProcessConvergeBuildDetail(r)
    }

    /**
     * Teardown is entirely BaseModel's; keeping the super call leaves that intact.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}
