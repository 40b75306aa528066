/*
 * Serves JklcChartContract.Model in a fragment scope with two read-only queries, both keyed by
 * Request.RBwOrCd: measurement rows as Entity.JklcE and part-or-point rows as Entity.BwOrCdE, each
 * forwarded to PmApi unchanged.
 */
package com.zenvevel.projectmanage.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.projectmanage.Entity
import com.zenvevel.projectmanage.PmApi
import com.zenvevel.projectmanage.Request
import com.zenvevel.projectmanage.mvp.contract.JklcChartContract
import io.reactivex.Observable
import javax.inject.Inject

@FragmentScope
class JklcChartModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), JklcChartContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun querySafeMonitorMeasure(r: Request.RBwOrCd): Observable<NetResponse<NetListExt<Entity.JklcE>>> =
            mRepositoryManager.obtainRetrofitService(PmApi::class.java).querySafeMonitorMeasure(r)

    // Identical in body to the same-named methods of JklcAddModel and JklcExcelModel, so all three
    // follow any change to these PmApi signatures.
    override fun querySafeMonitorMeasurePartOrPoint(r: Request.RBwOrCd): Observable<NetResponse<NetListExt<Entity.BwOrCdE>>> =
            mRepositoryManager.obtainRetrofitService(PmApi::class.java).querySafeMonitorMeasurePartOrPoint(r)
}
