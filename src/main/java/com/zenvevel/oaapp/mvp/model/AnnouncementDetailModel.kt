/*
 * Fetches announcement detail data by calling the shared OaAppAPI Retrofit service, which it
 * obtains from the injected repository manager. Each query either builds or forwards a request
 * object. It then returns the Observable without subscribing, so the presenter chooses the
 * threading and when the request runs.
 */
package com.zenvevel.oaapp.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.oaapp.AnnouncementE
import com.zenvevel.oaapp.AnnouncementHaveReadE
import com.zenvevel.oaapp.OaAppAPI
import com.zenvevel.oaapp.RAnnouncementDetail
import com.zenvevel.oaapp.RAnnouncementHaveRead
import com.zenvevel.oaapp.mvp.contract.AnnouncementDetailContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class AnnouncementDetailModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), AnnouncementDetailContract.Model {
    /**
     * Field-injected after the constructor runs, so reading it before injection completes throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    /**
     * Wraps the bare id in RAnnouncementDetail so callers pass only an Int; the reply type is
     * still a list wrapper, not a single AnnouncementE.
     */
    override fun queryOaOaPublic(id: Int): Observable<NetResponse<NetListExt<AnnouncementE>>> {
        return mRepositoryManager.obtainRetrofitService(OaAppAPI::class.java).queryOaOaPublic(RAnnouncementDetail(id))
    }

    /**
     * Forwards the caller's read-status request unchanged.
     */
    override fun queryOaOaPublicRead(r: RAnnouncementHaveRead): Observable<NetResponse<NetListExt<AnnouncementHaveReadE>>> {
        return mRepositoryManager.obtainRetrofitService(OaAppAPI::class.java).queryOaOaPublicRead(r)
    }

    /**
     * Adds nothing beyond BaseModel's own teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}
