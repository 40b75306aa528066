/*
 * Serves the announcement screen with two OaAppAPI queries: a filtered list driven by the caller's
 * RAnnouncement, and a parameterless announcement-type lookup. Both hand back unsubscribed
 * Observables of NetResponse wrapping a NetListExt, so nothing is sent until the presenter
 * subscribes.
 */
package com.zenvevel.oaapp.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.oaapp.AnnouncementE
import com.zenvevel.oaapp.AnnouncementTypeE
import com.zenvevel.oaapp.OaAppAPI
import com.zenvevel.oaapp.RAnnouncement
import com.zenvevel.oaapp.mvp.contract.AnnouncementContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class AnnouncementModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), AnnouncementContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    /**
     * Passes the caller's RAnnouncement straight through, so any paging or filter values are
     * decided upstream.
     */
    override fun queryOaOaPublicList(r: RAnnouncement): Observable<NetResponse<NetListExt<AnnouncementE>>> {
        return mRepositoryManager.obtainRetrofitService(OaAppAPI::class.java).queryOaOaPublicList(r)
    }

    /**
     * Sends a fresh, field-less Any() as the request argument because this lookup takes no caller
     * input.
     */
    override fun queryOaOaPublicType(): Observable<NetResponse<NetListExt<AnnouncementTypeE>>> {
        return mRepositoryManager.obtainRetrofitService(OaAppAPI::class.java).queryOaOaPublicType(Any())
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
