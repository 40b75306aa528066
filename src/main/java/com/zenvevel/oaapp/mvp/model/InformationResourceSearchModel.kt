/*
 * Serves the information-resource search screen through the same two OaAppAPI calls as
 * InformationResourceListModel: a list query from RInfoResources and an RInfoResourcesLog upload.
 * Any search terms therefore travel inside the caller's RInfoResources. Both Observables are
 * returned unsubscribed.
 */
package com.zenvevel.oaapp.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.oaapp.InfoResourcesE
import com.zenvevel.oaapp.OaAppAPI
import com.zenvevel.oaapp.RInfoResources
import com.zenvevel.oaapp.RInfoResourcesLog
import com.zenvevel.oaapp.mvp.contract.InformationResourceSearchContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class InformationResourceSearchModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), InformationResourceSearchContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    /**
     * Forwards the caller's request unchanged, so search criteria must already be set in
     * RInfoResources.
     */
    override fun queryInformationResourcesList(r: RInfoResources): Observable<NetResponse<NetListExt<InfoResourcesE>>> {
        return mRepositoryManager.obtainRetrofitService(OaAppAPI::class.java).queryInformationResourcesList(r)
    }

    /**
     * Forwards the log entry as given; the reply body is typed Any.
     */
    override fun uploadInformationResourcesLog(r: RInfoResourcesLog): Observable<NetResponse<Any>> {
        return mRepositoryManager.obtainRetrofitService(OaAppAPI::class.java).uploadInformationResourcesLog(r)
    }

    /**
     * Only delegates to BaseModel's teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}
