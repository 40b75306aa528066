/*
 * Fetches bridge and tunnel progress detail through the KmApi Retrofit service and returns each
 * call's Observable unchanged. It covers the same two detail requests as Progress2Model but has no
 * sub-unit lookups.
 */
package com.zenvevel.km.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.km.config.KmApi
import com.zenvevel.km.mvp.ProgressBridgePE2
import com.zenvevel.km.mvp.ProgressTunnelPE2
import com.zenvevel.km.mvp.RProgressUnity
import com.zenvevel.km.mvp.contract.ProgressContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

/**
 * With activity scope, there is one instance per activity component, so both calls resolve the
 * service through the same repository manager.
 */
@ActivityScope
class ProgressModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), ProgressContract.Model {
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

    /**
     * This call takes the same request type as the bridge call, so a caller can reuse one
     * RProgressUnity for both.
     */
    override fun tunnelProgressDetail(r: RProgressUnity): Observable<NetResponse<NetListExt<ProgressTunnelPE2>>> {
        return mRepositoryManager.obtainRetrofitService(KmApi::class.java).tunnelProgressDetail(r)
    }
}
