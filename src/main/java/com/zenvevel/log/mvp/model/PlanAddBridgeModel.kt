/*
 * Gives the bridge month-plan add screen its network calls. The presenter calls one of four
 * methods, and each one gets the LogApi Retrofit service from the repository manager and returns
 * the endpoint's Observable unchanged. Threading, subscription and error handling therefore stay
 * with the caller. queryBridgeBuild and queryBridgeMonthPlan read data, while
 * uploadBridgeMonthPlan and updateBridgeMonthPlan send the same PlanBridgeAddR body to two
 * different endpoints.
 */
package com.zenvevel.log.mvp.model

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.log.Entity
import com.zenvevel.log.Request
import com.zenvevel.log.config.LogApi
import com.zenvevel.log.mvp.contract.PlanAddBridgeContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class PlanAddBridgeModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), PlanAddBridgeContract.Model {

    /**
     * Dagger injects this field after construction; because it is lateinit, reading it before
     * injection throws.
     */
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun queryBridgeMonthPlan(r: Request.PlanBridgeR): Observable<NetResponse<NetListExt<Entity.PlanBridgeE>?>> {
        return mRepositoryManager.obtainRetrofitService(LogApi::class.java).queryBridgeMonthPlan(r)
    }

    override fun queryBridgeBuild(r: Request.BridgePartR): Observable<NetResponse<NetListExt<Entity.BridgePartE>?>> {
        return mRepositoryManager.obtainRetrofitService(LogApi::class.java).queryBridgeBuild(r)
    }

    /**
     * Creating and editing share PlanBridgeAddR, so the caller chooses between this method and
     * updateBridgeMonthPlan; the reply payload comes back untyped as Any?.
     */
    override fun uploadBridgeMonthPlan(r: Request.PlanBridgeAddR): Observable<NetResponse<Any?>> {
        return mRepositoryManager.obtainRetrofitService(LogApi::class.java).uploadBridgeMonthPlan(r)
    }

    override fun updateBridgeMonthPlan(r: Request.PlanBridgeAddR): Observable<NetResponse<Any?>> {
        return mRepositoryManager.obtainRetrofitService(LogApi::class.java).updateBridgeMonthPlan(r)
    }

}
