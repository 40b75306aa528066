/*
 * Implements the video monitor model by forwarding each request to the SafeApi Retrofit service
 * obtained from the repository manager. Every method returns the service's Observable unchanged,
 * so the presenter owns threading, subscription and error handling. With Retrofit's RxJava
 * adapter, no HTTP request is sent until that Observable is subscribed. There is no caching or
 * transformation here.
 */
package com.zenvevel.safe.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.safe.SafeApi
import com.zenvevel.safe.entity.CaptureE
import com.zenvevel.safe.entity.MonitorE
import com.zenvevel.safe.entity.VideoOrgE
import com.zenvevel.safe.mvp.contract.VideoMonitorFragmentContract
import com.zenvevel.safe.request.RCapture
import com.zenvevel.safe.request.RVideo
import com.zenvevel.safe.request.RVideoOrg
import com.zenvevel.safe.request.RVideoTop
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

/**
 * Dagger scopes one instance to each fragment component that injects it.
 */
@FragmentScope
class VideoMonitorFragmentModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), VideoMonitorFragmentContract.Model {

    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun querySafeSmartCapture(r: RCapture): Observable<NetResponse<NetListExt<CaptureE>>> {
        // The service is looked up from the repository manager on each call rather than being kept
        // in a field.
        return mRepositoryManager.obtainRetrofitService(SafeApi::class.java)
            .querySafeSmartCapture(r)
    }

    override fun updateYsyVideoOrder(r: RVideoTop): Observable<NetResponse<Any>> {
        return mRepositoryManager.obtainRetrofitService(SafeApi::class.java)
            .updateYsyVideoOrder(r)
    }

    override fun queryYsyVideoOrgan(r: RVideoOrg): Observable<NetResponse<NetListExt<VideoOrgE>>> {
        return mRepositoryManager.obtainRetrofitService(SafeApi::class.java).queryYsyVideoOrgan(r)
    }

    override fun queryYsyVideo(r: RVideo): Observable<NetResponse<NetListExt<MonitorE>>> {
        return mRepositoryManager.obtainRetrofitService(SafeApi::class.java).queryYsyVideo(r)
    }

    /**
     * Adds no cleanup of its own beyond what BaseModel does.
     */
    override fun onDestroy() {
        super.onDestroy()

    }
}
