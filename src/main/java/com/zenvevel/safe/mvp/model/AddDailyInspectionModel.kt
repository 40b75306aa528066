/*
 * Model for adding a daily inspection. One method uploads the inspection, and two look up tunnel
 * or bridge sub-units. Each method obtains the SafeApi Retrofit service from the repository
 * manager and returns its Observable unchanged, so nothing is sent until a presenter subscribes.
 */
package com.zenvevel.safe.mvp.model

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.safe.SafeApi
import com.zenvevel.safe.entity.QueryBridgeE
import com.zenvevel.safe.entity.QueryTunnelE
import com.zenvevel.safe.mvp.contract.AddDailyInspectionContract
import com.zenvevel.safe.request.RInspectionAdd
import com.zenvevel.safe.request.RQueryBridge
import com.zenvevel.safe.request.RQueryTunnel
import io.reactivex.Observable
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import javax.inject.Inject

@ActivityScope
class AddDailyInspectionModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), AddDailyInspectionContract.Model {
    // Dagger injects this field after the constructor has run. It is lateinit, so reading it
    // earlier throws.
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    // The upload answer is typed Any, so callers learn success or failure but get no usable body.
    override fun uploadSafeDailyInspection(rInspectionAdd: RInspectionAdd): Observable<NetResponse<Any>> {
        return mRepositoryManager.obtainRetrofitService(SafeApi::class.java).uploadSafeDailyInspection(rInspectionAdd)
    }

    override fun queryTunnelSubUnit(rQueryTunnel: RQueryTunnel): Observable<NetResponse<NetListExt<QueryTunnelE>>> {
        return mRepositoryManager.obtainRetrofitService(SafeApi::class.java).queryTunnelSubUnit(rQueryTunnel)
    }

    override fun queryBridgeSubUnit(rQueryBridge: RQueryBridge): Observable<NetResponse<NetListExt<QueryBridgeE>>> {
        return mRepositoryManager.obtainRetrofitService(SafeApi::class.java).queryBridgeSubUnit(rQueryBridge)
    }
}
