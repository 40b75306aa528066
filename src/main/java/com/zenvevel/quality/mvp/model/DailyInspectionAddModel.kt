/*
 * Serves the add-daily-inspection screen by handing each request straight to the QualityApi
 * Retrofit service obtained from the repository manager. Every method returns that service's
 * Observable unchanged. No request goes out until something subscribes, and thread choice, error
 * handling and checking the NetResponse are left to the caller.
 */
package com.zenvevel.quality.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.quality.QualityApi
import com.zenvevel.quality.entity.QueryBridgeE
import com.zenvevel.quality.entity.QueryTunnelE
import com.zenvevel.quality.mvp.contract.DailyInspectionAddContract
import com.zenvevel.quality.request.RInspectionAdd
import com.zenvevel.quality.request.RQueryBridge
import com.zenvevel.quality.request.RQueryTunnel
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

/**
 * Dagger keeps one instance per activity-scoped component. The constructor argument reaches
 * BaseModel, which exposes it as mRepositoryManager.
 */
@ActivityScope
class DailyInspectionAddModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), DailyInspectionAddContract.Model {
    /**
     * Field-injected after construction; because it is lateinit, reading it before injection
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    /**
     * Passes r through as given; the service is looked up again on every call rather than kept in
     * a field.
     */
    override fun uploadSafeDailyInspection(r: RInspectionAdd): Observable<NetResponse<Any>> {
        return mRepositoryManager.obtainRetrofitService(QualityApi::class.java).uploadSafeDailyInspection(r)
    }

    override fun queryTunnelSubUnit(r: RQueryTunnel): Observable<NetResponse<NetListExt<QueryTunnelE>>> {
        return mRepositoryManager.obtainRetrofitService(QualityApi::class.java).queryTunnelSubUnit(r)
    }

    override fun queryBridgeSubUnit(r: RQueryBridge): Observable<NetResponse<NetListExt<QueryBridgeE>>> {
        return mRepositoryManager.obtainRetrofitService(QualityApi::class.java).queryBridgeSubUnit(r)
    }

    /**
     * Only delegates to BaseModel; this class holds no subscriptions of its own to release.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}
