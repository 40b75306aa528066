/*
 * Data layer for creating or editing a purchase approval. Two list queries supply company and
 * project choices, and a PurchaseAddR body then goes to either the upload or the update endpoint;
 * the caller chooses which. Each method fetches the OaApi service from the repository manager on
 * every call and returns the Retrofit Observable without subscribing.
 */
package com.zenvevel.oa.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.oa.Entity
import com.zenvevel.oa.Request
import com.zenvevel.oa.config.OaApi
import com.zenvevel.oa.mvp.contract.PurchaseAddContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class PurchaseAddModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), PurchaseAddContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun queryOAOACompanyList(r: Request.OaCompanyR): Observable<NetResponse<NetListExt<Entity.OaCompanyE>>> = mRepositoryManager.obtainRetrofitService(OaApi::class.java).queryOAOACompanyList(r)

    override fun queryProjectInfoProject(r: Request.ProjectInfoR): Observable<NetResponse<NetListExt<Entity.ProjectInfoE>>> = mRepositoryManager.obtainRetrofitService(OaApi::class.java).queryProjectInfoProject(r)

    /**
     * Takes the same body type as updateOAPurchaseApproval and differs only in endpoint, so the
     * presenter must pick the right one.
     */
    override fun uploadOAPurchaseApproval(r: Request.PurchaseAddR): Observable<NetResponse<Any>> = mRepositoryManager.obtainRetrofitService(OaApi::class.java).uploadOAPurchaseApproval(r)

    override fun updateOAPurchaseApproval(r: Request.PurchaseAddR): Observable<NetResponse<Any>> = mRepositoryManager.obtainRetrofitService(OaApi::class.java).updateOAPurchaseApproval(r)
}
