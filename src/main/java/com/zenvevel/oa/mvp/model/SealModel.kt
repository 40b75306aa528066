/*
 * Backs the stamp approval list screen with one request, queryOAStampApprovalList, which sends a
 * SealR body through the OaApi Retrofit service.
 */
package com.zenvevel.oa.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.oa.Entity
import com.zenvevel.oa.Request
import com.zenvevel.oa.config.OaApi
import com.zenvevel.oa.mvp.contract.SealContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class SealModel @Inject constructor(repositoryManager:IRepositoryManager):BaseModel(repositoryManager),SealContract.Model{
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * The service is looked up from the repository manager on each call. The Observable is
     * returned without subscribing, so no request is made until the presenter subscribes.
     */
    override fun queryOAStampApprovalList(r: Request.SealR): Observable<NetResponse<NetListExt<Entity.SealE>>> = mRepositoryManager.obtainRetrofitService(OaApi::class.java).queryOAStampApprovalList(r)
}
