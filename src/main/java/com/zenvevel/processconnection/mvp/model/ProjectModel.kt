/*
 * Backs the Project activity's presenter with two cycle queries, both returning Entity.LoopDE
 * lists: queryProcessConvergeCycleList takes Request.LoopDR and
 * queryProcessConvergeCycleDetailList takes Request.RLoopDetail. Both forward to ConnectApi
 * through a service obtained from IRepositoryManager on every call. @ActivityScope keeps one
 * instance per activity component.
 */
package com.zenvevel.processconnection.mvp.model

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.processconnection.Entity
import com.zenvevel.processconnection.Request
import com.zenvevel.processconnection.config.ConnectApi
import com.zenvevel.processconnection.mvp.contract.ProjectContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class ProjectModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), ProjectContract.Model {
    /**
     * Lateinit and field-injected, so reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun queryProcessConvergeCycleList(r: Request.LoopDR): Observable<NetResponse<NetListExt<Entity.LoopDE>>> {
        return mRepositoryManager.obtainRetrofitService(ConnectApi::class.java).queryProcessConvergeCycleList(r)
    }

    override fun queryProcessConvergeCycleDetailList(r: Request.RLoopDetail): Observable<NetResponse<NetListExt<Entity.LoopDE>>> {
        return mRepositoryManager.obtainRetrofitService(ConnectApi::class.java).queryProcessConvergeCycleDetailList(r)
    }

    /**
     * Teardown is entirely BaseModel's; keeping the super call leaves it intact.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}
