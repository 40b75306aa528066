/*
 * Fetches one month report's detail for an activity-scoped screen. queryProjectInfoProjectLinkage
 * passes its RLinkageDetail to the EnginApi service from the repository manager and returns the
 * Observable untouched.
 */
package com.zenvevel.engin.linkage.mvp.model

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.engin.EnginApi
import com.zenvevel.engin.linkage.EntityLinkage
import com.zenvevel.engin.linkage.RequestLinkage
import com.zenvevel.engin.linkage.mvp.contract.LinkageMonthReportDetailContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class LinkageMonthReportDetailModel
@Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), LinkageMonthReportDetailContract.Model {
    // Injected after construction, so it cannot be read from the constructor.
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    // The response carries a NetListExt of LinkageDetailE rather than a single entry, so the
    // subscriber must reduce it to the one entity updateLinkageDetail expects.
    override fun queryProjectInfoProjectLinkage(r: RequestLinkage.RLinkageDetail): Observable<NetResponse<NetListExt<EntityLinkage.LinkageDetailE>>> {
        return mRepositoryManager.obtainRetrofitService(EnginApi::class.java).queryProjectInfoProjectLinkage(r)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
