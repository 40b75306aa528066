/*
 * Model for captures. It lists snapshots with an RCapture request and calls fineSafeSmartCapture
 * with an RCaptureFk request. Both are forwarded to the SafeApi Retrofit service from the
 * repository manager, and their Observables are returned unchanged, so a request runs only once
 * subscribed.
 */
package com.zenvevel.safe.mvp.model

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.safe.SafeApi
import com.zenvevel.safe.entity.CaptureE
import com.zenvevel.safe.mvp.contract.CaptureContract
import com.zenvevel.safe.request.RCapture
import com.zenvevel.safe.request.RCaptureFk
import io.reactivex.Observable
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import javax.inject.Inject

@ActivityScope
class CaptureModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), CaptureContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun querySafeSnapshotList(requestParam: RCapture): Observable<NetResponse<NetListExt<CaptureE>>> {
        return mRepositoryManager.obtainRetrofitService(SafeApi::class.java).querySafeSnapshotList(requestParam)
    }

    // The answer is typed Any, so the caller gets success or failure but no body.
    override fun fineSafeSmartCapture(requestParam: RCaptureFk): Observable<NetResponse<Any>> {
        return mRepositoryManager.obtainRetrofitService(SafeApi::class.java).fineSafeSmartCapture(requestParam)
    }
}
