/*
 * Unit screen model that turns each sub-unit query into a BimApi request, using the Retrofit
 * service from the repository manager, and returns the unsubscribed Observable.
 */
package com.zenvevel.bim.mvp.model

import android.app.Application

import com.zenvevel.bim.BridgeSubUnitE
import com.zenvevel.bim.RBridgeSubUnit
import com.zenvevel.bim.RTunnelSubUnit
import com.zenvevel.bim.TunnelSubUnitE
import com.zenvevel.bim.config.BimApi
import com.zenvevel.bim.mvp.contract.UnityContract
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

/**
 * Annotated ActivityScope, so it can only be bound in a component with that scope, where a single
 * instance is shared.
 */
@ActivityScope
class UnityModel
@Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), UnityContract.Model {

    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application

    // Nothing is sent here. The POST fires when the returned Observable is subscribed, and again
    // on each further subscription.
    override fun queryBridgeSubUnit(r: RBridgeSubUnit): Observable<NetResponse<NetListExt<BridgeSubUnitE>>> {
        return mRepositoryManager.obtainRetrofitService(BimApi::class.java).queryBridgeSubUnit(r)

    }

    override fun queryTunnelSubUnit(r: RTunnelSubUnit): Observable<NetResponse<NetListExt<TunnelSubUnitE>>> {
        return mRepositoryManager.obtainRetrofitService(BimApi::class.java).queryTunnelSubUnit(r)

    }


    override fun onDestroy() {
        super.onDestroy()
    }
}
