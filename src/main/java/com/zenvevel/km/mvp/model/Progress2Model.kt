/*
 * Provides bridge and tunnel progress detail, plus the sub-unit lists for an OrganNodeR. Every
 * method obtains the KmApi Retrofit service from the repository manager and returns its Observable
 * directly, leaving threading and error handling to the subscriber. The two detail calls take the
 * same RProgressUnity type, and the two sub-unit calls both take an OrganNodeR, so one request
 * object can feed both calls of a pair.
 */
package com.zenvevel.km.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.common.view.OrganNodeR
import com.zenvevel.km.config.KmApi
import com.zenvevel.km.mvp.BridgeSubUnitE
import com.zenvevel.km.mvp.ProgressBridgePE2
import com.zenvevel.km.mvp.ProgressTunnelPE2
import com.zenvevel.km.mvp.RProgressUnity
import com.zenvevel.km.mvp.TunnelSubUnitE
import com.zenvevel.km.mvp.contract.Progress2Contract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class Progress2Model @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), Progress2Contract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun bridgeProgressDetail(r: RProgressUnity): Observable<NetResponse<NetListExt<ProgressBridgePE2>>> {
        return mRepositoryManager.obtainRetrofitService(KmApi::class.java).bridgeProgressDetail(r)
    }

    override fun tunnelProgressDetail(r: RProgressUnity): Observable<NetResponse<NetListExt<ProgressTunnelPE2>>> {
        return mRepositoryManager.obtainRetrofitService(KmApi::class.java).tunnelProgressDetail(r)
    }

    /**
     * The response element types differ (TunnelSubUnitE here, BridgeSubUnitE below), so the two
     * sub-unit results cannot go into one list without mapping.
     */
    override fun queryTunnelSubUnit(r: OrganNodeR): Observable<NetResponse<NetListExt<TunnelSubUnitE>>> {
        return mRepositoryManager.obtainRetrofitService(KmApi::class.java).queryTunnelSubUnit(r)
    }

    override fun queryBridgeUnitProject(r: OrganNodeR): Observable<NetResponse<NetListExt<BridgeSubUnitE>>> {
        return mRepositoryManager.obtainRetrofitService(KmApi::class.java).queryBridgeUnitProject(r)
    }
}
