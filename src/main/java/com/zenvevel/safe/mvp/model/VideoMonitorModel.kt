/*
 * Groups the video-monitoring screen's network calls: a Ysy token, the video list, the
 * organisation list for the videos, an order update and the snapshot list. Each method forwards
 * its request object to the SafeApi endpoint of the same name and returns the observable
 * unsubscribed. Any order between calls, such as whether the token is needed before the video
 * list, is left to the caller.
 */
package com.zenvevel.safe.mvp.model

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.safe.SafeApi
import com.zenvevel.safe.entity.CaptureE
import com.zenvevel.safe.entity.MonitorE
import com.zenvevel.safe.entity.MonitorTokenE
import com.zenvevel.safe.entity.VideoOrgE
import com.zenvevel.safe.mvp.contract.VideoMonitorContract
import com.zenvevel.safe.request.RCapture
import com.zenvevel.safe.request.RToken
import com.zenvevel.safe.request.RVideo
import com.zenvevel.safe.request.RVideoOrg
import com.zenvevel.safe.request.RVideoTop
import io.reactivex.Observable
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import javax.inject.Inject

@ActivityScope
class VideoMonitorModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), VideoMonitorContract.Model {
    // Dagger sets these fields after construction; because they are lateinit, reading them earlier
    // throws.
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun queryYsyToken(r: RToken): Observable<NetResponse<NetListExt<MonitorTokenE>>> {
        return mRepositoryManager.obtainRetrofitService(SafeApi::class.java).queryYsyToken(r)
    }

    override fun queryYsyVideo(r: RVideo): Observable<NetResponse<NetListExt<MonitorE>>> {
        return mRepositoryManager.obtainRetrofitService(SafeApi::class.java).queryYsyVideo(r)
    }

    override fun queryYsyVideoOrgan(r: RVideoOrg): Observable<NetResponse<NetListExt<VideoOrgE>>> {
        return mRepositoryManager.obtainRetrofitService(SafeApi::class.java).queryYsyVideoOrgan(r)
    }

    // This is the only call here whose response carries no list. Success shows only in the
    // NetResponse itself, whose body is typed as Any.
    override fun updateYsyVideoOrder(r: RVideoTop): Observable<NetResponse<Any>> {
        return mRepositoryManager.obtainRetrofitService(SafeApi::class.java).updateYsyVideoOrder(r)
    }

    override fun querySafeSnapshotList(r: RCapture): Observable<NetResponse<NetListExt<CaptureE>>> {
        return mRepositoryManager.obtainRetrofitService(SafeApi::class.java).querySafeSnapshotList(r)
    }
}
