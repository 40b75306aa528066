/*
 * Gives the roadbed daily-progress add screen three network calls: a record list query, plus
 * upload and update. Upload and update take the same ProgressRoadbedAddR body but hit separate
 * endpoints. Each method gets the LogApi service from the repository manager and returns its
 * Observable unchanged, so the presenter subscribes and handles errors.
 */
package com.zenvevel.log.mvp.model

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.log.Entity
import com.zenvevel.log.Request
import com.zenvevel.log.config.LogApi
import com.zenvevel.log.mvp.contract.ProgressAddRoadbedContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class ProgressAddRoadbedModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), ProgressAddRoadbedContract.Model {

    /**
     * Dagger injects this field after construction; because it is lateinit, a read before
     * injection throws.
     */
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun queryRoadDailyRecordList(r: Request.ProgressRoadbedR): Observable<NetResponse<NetListExt<Entity.ProgressRoadbedE>?>> {
        return mRepositoryManager.obtainRetrofitService(LogApi::class.java).queryRoadDailyRecordList(r)
    }

    /**
     * The reply payload is typed Any?, so only the NetResponse wrapper has a known shape.
     */
    override fun uploadRoadDailyRecord(r: Request.ProgressRoadbedAddR): Observable<NetResponse<Any?>> {
        return mRepositoryManager.obtainRetrofitService(LogApi::class.java).uploadRoadDailyRecord(r)
    }

    override fun updateRoadDailyRecord(r: Request.ProgressRoadbedAddR): Observable<NetResponse<Any?>> {
        return mRepositoryManager.obtainRetrofitService(LogApi::class.java).updateRoadDailyRecord(r)
    }
}
