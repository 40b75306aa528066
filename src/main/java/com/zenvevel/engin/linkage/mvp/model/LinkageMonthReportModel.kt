/*
 * Serves the month report list screen. It queries entries with RLinkageList and sends a state
 * update built from RLinkagePublish. Both methods obtain the EnginApi service from the repository
 * manager on each call and return its Observable unchanged, so threading and response checks
 * happen in the caller.
 */
package com.zenvevel.engin.linkage.mvp.model

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.engin.EnginApi
import com.zenvevel.engin.linkage.EntityLinkage
import com.zenvevel.engin.linkage.RequestLinkage
import com.zenvevel.engin.linkage.mvp.contract.LinkageMonthReportContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class LinkageMonthReportModel
@Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), LinkageMonthReportContract.Model {
    // Filled by member injection after construction; reading it from the constructor throws.
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    // The body is typed as Any, so the state change returns nothing typed to read.
    override fun updateProjectInfoProjectLinkageState(r: RequestLinkage.RLinkagePublish): Observable<NetResponse<Any>> {
        return mRepositoryManager.obtainRetrofitService(EnginApi::class.java).updateProjectInfoProjectLinkageState(r)
    }

    // Emits the NetListExt<LinkageE> that the view's updateLinkageList takes.
    override fun queryProjectInfoProjectLinkageList(r: RequestLinkage.RLinkageList): Observable<NetResponse<NetListExt<EntityLinkage.LinkageE>>> {
        return mRepositoryManager.obtainRetrofitService(EnginApi::class.java).queryProjectInfoProjectLinkageList(r)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
