/*
 * Serves the information-resource list screen with two OaAppAPI calls: a list query driven by
 * RInfoResources and an upload of an RInfoResourcesLog entry. Both requests are forwarded
 * unchanged, and each Observable stays cold until subscribed. Because the two calls are
 * independent, the presenter decides whether logging happens before, after or alongside a list
 * load.
 */
package com.zenvevel.oaapp.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.oaapp.InfoResourcesE
import com.zenvevel.oaapp.OaAppAPI
import com.zenvevel.oaapp.RInfoResources
import com.zenvevel.oaapp.RInfoResourcesLog
import com.zenvevel.oaapp.mvp.contract.InformationResourceListContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class InformationResourceListModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), InformationResourceListContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    /**
     * Forwards the caller's RInfoResources unchanged and returns a NetListExt of InfoResourcesE.
     */
    override fun queryInformationResourcesList(r: RInfoResources): Observable<NetResponse<NetListExt<InfoResourcesE>>> {
        return mRepositoryManager.obtainRetrofitService(OaAppAPI::class.java).queryInformationResourcesList(r)
    }

    /**
     * Forwards the log entry as given; the reply body is typed Any, so only the NetResponse
     * envelope is meaningful to callers.
     */
    override fun uploadInformationResourcesLog(r: RInfoResourcesLog): Observable<NetResponse<Any>> {
        return mRepositoryManager.obtainRetrofitService(OaAppAPI::class.java).uploadInformationResourcesLog(r)
    }

    /**
     * Delegates teardown to BaseModel.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}
