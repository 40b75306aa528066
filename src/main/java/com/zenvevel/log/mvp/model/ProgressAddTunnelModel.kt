/*
 * Gives the tunnel daily-progress add screen its network calls. Each method gets the LogApi
 * service from the repository manager and returns the endpoint's Observable untouched for the
 * presenter to subscribe to. Besides the daily-record list and the newest part, two queries read
 * rock and lining data through separate endpoints, each with its own request and entity types.
 * Upload and update share ProgressTunnelAddR but hit different endpoints.
 */
package com.zenvevel.log.mvp.model

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.log.Entity
import com.zenvevel.log.Request
import com.zenvevel.log.config.LogApi
import com.zenvevel.log.mvp.contract.ProgressAddTunnelContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class ProgressAddTunnelModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), ProgressAddTunnelContract.Model {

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

    override fun queryTunnelDailyRecordNewestPart(r: Request.ProgressTunnelPartR): Observable<NetResponse<NetListExt<Entity.ProgressTunnelPartShellE>?>> {
        return mRepositoryManager.obtainRetrofitService(LogApi::class.java).queryTunnelDailyRecordNewestPart(r)
    }

    override fun queryTunnelDailyRecord(r: Request.ProgressTunnelR): Observable<NetResponse<NetListExt<Entity.ProgressTunnelE>?>> {
        return mRepositoryManager.obtainRetrofitService(LogApi::class.java).queryTunnelDailyRecord(r)
    }

    /**
     * Shares ProgressTunnelAddR with updateTunnelDailyRecord; which of the two runs decides the
     * endpoint the record goes to.
     */
    override fun uploadTunnelDailyRecord(r: Request.ProgressTunnelAddR): Observable<NetResponse<Any?>> {
        return mRepositoryManager.obtainRetrofitService(LogApi::class.java).uploadTunnelDailyRecord(r)
    }

    override fun updateTunnelDailyRecord(r: Request.ProgressTunnelAddR): Observable<NetResponse<Any?>> {
        return mRepositoryManager.obtainRetrofitService(LogApi::class.java).updateTunnelDailyRecord(r)
    }

    /**
     * Takes WyCqR and yields WyCqE through the daily-record endpoint, while
     * queryTunnelRockAndLining uses WycQ2R and WyCq2E against another endpoint, so the two calls
     * are not interchangeable.
     */
    override fun queryTunnelDailyRecordRockAndLining(r: Request.WyCqR): Observable<NetResponse<NetListExt<Entity.WyCqE>?>> {
        return mRepositoryManager.obtainRetrofitService(LogApi::class.java).queryTunnelDailyRecordRockAndLining(r)
    }

    override fun queryTunnelRockAndLining(r: Request.WycQ2R): Observable<NetResponse<NetListExt<Entity.WyCq2E>?>> {
        return mRepositoryManager.obtainRetrofitService(LogApi::class.java).queryTunnelRockAndLining(r)
    }


}
