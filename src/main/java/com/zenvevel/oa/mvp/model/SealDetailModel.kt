/*
 * Fetches a stamp approval for the detail screen. queryOAStampApproval forwards a SealR body to
 * OaApi and returns the resulting Observable.
 */
package com.zenvevel.oa.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.oa.Entity
import com.zenvevel.oa.Request
import com.zenvevel.oa.config.OaApi
import com.zenvevel.oa.mvp.contract.SealDetailContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class SealDetailModel @Inject constructor(repositoryManager:IRepositoryManager):BaseModel(repositoryManager),SealDetailContract.Model{
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Shares the SealR request and the NetListExt of SealE response with the list query in
     * SealModel; only the endpoint differs.
     */
    override fun queryOAStampApproval(r: Request.SealR): Observable<NetResponse<NetListExt<Entity.SealE>>> = mRepositoryManager.obtainRetrofitService(OaApi::class.java).queryOAStampApproval(r)

}
