/*
 * Progress model that exposes the bridge and tunnel progress endpoints separately. Both take the
 * same RProgressUnity request type, so one request object can be sent to either.
 */
package com.zenvevel.bim.mvp.model

import android.app.Application

import com.zenvevel.bim.ProgressBridgePE
import com.zenvevel.bim.ProgressTunnelPE
import com.zenvevel.bim.RProgressUnity
import com.zenvevel.bim.config.BimApi
import com.zenvevel.bim.mvp.contract.UnityProgressContract
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

/**
 * Fragment-scoped to match UnityProgressModule and UnityProgressComponent, so each fragment's
 * component gets one model.
 */
@FragmentScope
class UnityProgressModel
@Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), UnityProgressContract.Model {
    // Set by Dagger member injection after the constructor returns. Reading it earlier throws
    // because it is lateinit.
    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application

    override fun bridgeProgressDetail(r: RProgressUnity): Observable<NetResponse<NetListExt<ProgressBridgePE>>> {
        return mRepositoryManager.obtainRetrofitService(BimApi::class.java).bridgeProgressDetail(r)
    }

    override fun tunnelProgressDetail(r: RProgressUnity): Observable<NetResponse<NetListExt<ProgressTunnelPE>>> {
        return mRepositoryManager.obtainRetrofitService(BimApi::class.java).tunnelProgressDetail(r)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
