/*
 * Backs the ProcessLoop fragment's presenter with two forwarded queries:
 * queryProcessConvergeRealTimeCycle returning Entity.LoopE and queryProcessConvergeCycleProject
 * returning Entity.UnitProjectE. Both go through a ConnectApi service fetched from
 * IRepositoryManager per call, and @FragmentScope gives one instance per fragment component.
 */
package com.zenvevel.processconnection.mvp.model

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.processconnection.Entity
import com.zenvevel.processconnection.Request
import com.zenvevel.processconnection.config.ConnectApi
import com.zenvevel.processconnection.mvp.contract.ProcessLoopContract
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@FragmentScope
class ProcessLoopModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), ProcessLoopContract.Model {
    /**
     * Lateinit and field-injected, so reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    /**
     * The item type is Entity.LoopE, distinct from the Entity.LoopDE returned by the cycle list
     * and detail queries in the other models.
     */
    override fun queryProcessConvergeRealTimeCycle(r: Request.LoopR): Observable<NetResponse<NetListExt<Entity.LoopE>>> {
        return mRepositoryManager.obtainRetrofitService(ConnectApi::class.java).queryProcessConvergeRealTimeCycle(r)
    }

    override fun queryProcessConvergeCycleProject(r: Request.UnitProjectR): Observable<NetResponse<NetListExt<Entity.UnitProjectE>>> {
        return mRepositoryManager.obtainRetrofitService(ConnectApi::class.java).queryProcessConvergeCycleProject(r)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
