/*
 * Serves the add-or-edit process inspection screen by forwarding requests to the QualityApi
 * Retrofit service. The same RProcessAdd type goes to separate upload and update endpoints, and
 * tunnel and bridge sub-unit queries are also available. Every Observable is returned as the
 * service built it, so nothing is sent until a subscriber subscribes.
 */
package com.zenvevel.quality.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.quality.QualityApi
import com.zenvevel.quality.entity.QueryBridgeE
import com.zenvevel.quality.entity.QueryTunnelE
import com.zenvevel.quality.mvp.contract.ProcessAddContract
import com.zenvevel.quality.request.RProcessAdd
import com.zenvevel.quality.request.RQueryBridge
import com.zenvevel.quality.request.RQueryTunnel
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

/**
 * Dagger keeps one instance per activity-scoped component and passes the repository manager on to
 * BaseModel.
 */
@ActivityScope
class ProcessAddModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), ProcessAddContract.Model {
    /**
     * Injected into the field after construction; lateinit makes an early read throw instead of
     * returning null.
     */
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    /**
     * Sends r to the upload endpoint. Which of this method or updateQualityProcessInspection runs
     * is up to the caller, since both accept the same request type.
     */
    override fun uploadQualityProcessInspection(r: RProcessAdd): Observable<NetResponse<Any>> {
        return mRepositoryManager.obtainRetrofitService(QualityApi::class.java).uploadQualityProcessInspection(r)
    }

    /**
     * Sends r to the update endpoint unchanged; nothing here checks that r refers to an existing
     * record.
     */
    override fun updateQualityProcessInspection(r: RProcessAdd): Observable<NetResponse<Any>> {
        return mRepositoryManager.obtainRetrofitService(QualityApi::class.java).updateQualityProcessInspection(r)
    }

    /**
     * Returns the tunnel sub-unit query as the service builds it, just as DailyInspectionAddModel
     * does.
     */
    override fun queryTunnelSubUnit(r: RQueryTunnel): Observable<NetResponse<NetListExt<QueryTunnelE>>> {
        return mRepositoryManager.obtainRetrofitService(QualityApi::class.java).queryTunnelSubUnit(r)
    }

    override fun queryBridgeSubUnit(r: RQueryBridge): Observable<NetResponse<NetListExt<QueryBridgeE>>> {
        return mRepositoryManager.obtainRetrofitService(QualityApi::class.java).queryBridgeSubUnit(r)
    }

    /**
     * Only calls BaseModel's teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}
