/*
 * Data layer for creating or editing a stamp approval. queryOAOACompanyList supplies company
 * choices, and a SealAddR body goes to either the upload or the update endpoint of OaApi. Every
 * method is a one-line forward that obtains the Retrofit service per call and returns its
 * Observable without subscribing.
 */
package com.zenvevel.oa.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.oa.Entity
import com.zenvevel.oa.Request
import com.zenvevel.oa.config.OaApi
import com.zenvevel.oa.mvp.contract.SealAddContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class SealAddModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), SealAddContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application
    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Same company query as in PurchaseAddModel, with the same OaCompanyR request and response
     * types.
     */
    override fun queryOAOACompanyList(r: Request.OaCompanyR): Observable<NetResponse<NetListExt<Entity.OaCompanyE>>> = mRepositoryManager.obtainRetrofitService(OaApi::class.java).queryOAOACompanyList(r)
    override fun uploadOAStampApproval(r: Request.SealAddR): Observable<NetResponse<Any>> = mRepositoryManager.obtainRetrofitService(OaApi::class.java).uploadOAStampApproval(r)
    override fun updateOAStampApproval(r: Request.SealAddR): Observable<NetResponse<Any>> = mRepositoryManager.obtainRetrofitService(OaApi::class.java).updateOAStampApproval(r)

}
