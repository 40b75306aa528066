/*
 * Loads the information-resource tree for its screen with one parameterless OaAppAPI call. It
 * returns an unsubscribed Observable whose list holds InfoResourceTreeE nodes, so any tree
 * building happens in the caller.
 */
package com.zenvevel.oaapp.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.oaapp.InfoResourceTreeE
import com.zenvevel.oaapp.OaAppAPI
import com.zenvevel.oaapp.mvp.contract.InformationResourceContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class InformationResourceModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), InformationResourceContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    /**
     * Sends a fresh Any() as the request argument because this query takes no caller input.
     */
    override fun queryInformationResourcesTree(): Observable<NetResponse<NetListExt<InfoResourceTreeE>>> {
        return mRepositoryManager.obtainRetrofitService(OaAppAPI::class.java).queryInformationResourcesTree(Any())
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
