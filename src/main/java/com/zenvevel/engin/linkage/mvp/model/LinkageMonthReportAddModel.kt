/*
 * Backs the month report add screen with three network calls: a project name search by
 * RLinkageSearch, plus an upload and an update that both take RUploadLinkage. Each method fetches
 * the EnginApi service from the repository manager on every call and returns its Observable as is.
 * Subscription, threading and response checks are left to the caller. One instance exists per
 * activity scope.
 */
package com.zenvevel.engin.linkage.mvp.model

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.engin.EnginApi
import com.zenvevel.engin.linkage.EntityLinkage
import com.zenvevel.engin.linkage.RequestLinkage
import com.zenvevel.engin.linkage.mvp.contract.LinkageMonthReportAddContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class LinkageMonthReportAddModel
@Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), LinkageMonthReportAddContract.Model {
    // Set by member injection after the constructor runs, so it is unusable there.
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    // Same payload type as updateProjectInfoProjectLinkage below; only the EnginApi method called
    // differs.
    override fun uploadProjectInfoProjectLinkage(r: RequestLinkage.RUploadLinkage): Observable<NetResponse<Any>> {
        return mRepositoryManager.obtainRetrofitService(EnginApi::class.java).uploadProjectInfoProjectLinkage(r)

    }

    override fun updateProjectInfoProjectLinkage(r: RequestLinkage.RUploadLinkage): Observable<NetResponse<Any>> {
        return mRepositoryManager.obtainRetrofitService(EnginApi::class.java).updateProjectInfoProjectLinkage(r)
    }

    // Emits LinkageProjectE entries in a NetListExt, the type the view's updateProjectNameList
    // takes.
    override fun queryProjectInfoProjectName(r: RequestLinkage.RLinkageSearch): Observable<NetResponse<NetListExt<EntityLinkage.LinkageProjectE>>> {
        return mRepositoryManager.obtainRetrofitService(EnginApi::class.java).queryProjectInfoProjectName(r)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
