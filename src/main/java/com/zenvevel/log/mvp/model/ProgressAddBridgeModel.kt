/*
 * Gives the bridge daily-progress add screen its network calls. Each method gets the LogApi
 * service from the repository manager and returns the endpoint's Observable as is. The queries
 * read daily records, bridge build parts and the newest record detail. Upload and update send the
 * same ProgressBridgeAddR body to different endpoints. Subscription, threading and error handling
 * are left to the presenter.
 */
package com.zenvevel.log.mvp.model

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.log.Entity
import com.zenvevel.log.Request
import com.zenvevel.log.config.LogApi
import com.zenvevel.log.mvp.contract.ProgressAddBridgeContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class ProgressAddBridgeModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), ProgressAddBridgeContract.Model {

    /**
     * Dagger injects this field after construction; because it is lateinit, reading it early
     * throws.
     */
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Shares ProgressBridgeAddR with updateBridgeDailyRecord; choosing this method sends the
     * record to the create endpoint, and the reply body is untyped.
     */
    override fun uploadBridgeDailyRecord(r: Request.ProgressBridgeAddR): Observable<NetResponse<Any?>> {
        return mRepositoryManager.obtainRetrofitService(LogApi::class.java).uploadBridgeDailyRecord(r)
    }

    override fun updateBridgeDailyRecord(r: Request.ProgressBridgeAddR): Observable<NetResponse<Any?>> {
        return mRepositoryManager.obtainRetrofitService(LogApi::class.java).updateBridgeDailyRecord(r)
    }

    override fun queryBridgeDailyRecord(r: Request.ProgressBridgeR): Observable<NetResponse<NetListExt<Entity.ProgressBridgeE>?>> {
        return mRepositoryManager.obtainRetrofitService(LogApi::class.java).queryBridgeDailyRecord(r)
    }

    /**
     * Makes the same LogApi.queryBridgeBuild call that PlanAddBridgeModel uses for the month-plan
     * form.
     */
    override fun queryBridgeBuild(r: Request.BridgePartR): Observable<NetResponse<NetListExt<Entity.BridgePartE>?>> {
        return mRepositoryManager.obtainRetrofitService(LogApi::class.java).queryBridgeBuild(r)
    }

    override fun queryBridgeDailyRecordDetailNewest(r: Request.ProgressBridgeCurrentR): Observable<NetResponse<NetListExt<Entity.ProgressBridgeCurrentE>?>> {
        return mRepositoryManager.obtainRetrofitService(LogApi::class.java).queryBridgeDailyRecordDetailNewest(r)
    }
}
