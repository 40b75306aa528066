/*
 * Provides two independent video queries, one returning VideoOrgE items and one returning MonitorE
 * items. Each is forwarded to the matching KmApi Retrofit method obtained from the repository
 * manager. Nothing here links the two calls, so any dependency between them is the caller's job.
 */
package com.zenvevel.km.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.km.config.KmApi
import com.zenvevel.km.mvp.MonitorE
import com.zenvevel.km.mvp.RVideo
import com.zenvevel.km.mvp.RVideoOrg
import com.zenvevel.km.mvp.VideoOrgE
import com.zenvevel.km.mvp.contract.VideoListContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class VideoListModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), VideoListContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * The Observable is returned unchanged, so errors reach the subscriber without any mapping.
     */
    override fun queryYsyVideoOrgan(r: RVideoOrg): Observable<NetResponse<NetListExt<VideoOrgE>>> {
        return mRepositoryManager.obtainRetrofitService(KmApi::class.java).queryYsyVideoOrgan(r)
    }

    override fun queryYsyVideo(r: RVideo): Observable<NetResponse<NetListExt<MonitorE>>> {
        return mRepositoryManager.obtainRetrofitService(KmApi::class.java).queryYsyVideo(r)
    }

}
