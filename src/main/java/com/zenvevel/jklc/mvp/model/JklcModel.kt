/*
 * One class serves as Model of the add, chart and Excel contracts, so each module's provide method
 * binds the same JklcModel type, built by Dagger through its @Inject constructor. Each override
 * returns the JklcApi Observable as is, with no schedulers, mapping or caching; the presenters'
 * chains add what follows.
 */
package com.zenvevel.jklc.mvp.model

import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.jklc.Entity
import com.zenvevel.jklc.JklcApi
import com.zenvevel.jklc.mvp.contract.JklcAddContract
import com.zenvevel.jklc.mvp.contract.JklcChartFragmentContract
import com.zenvevel.jklc.mvp.contract.JklcExcelFragmentContract
import com.zenvevel.projectmanage.Request
import io.reactivex.Observable
import javax.inject.Inject

/**
 * The model of the three measurement screens: each call goes to JklcApi.
 */
class JklcModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),
    JklcAddContract.Model, JklcChartFragmentContract.Model, JklcExcelFragmentContract.Model {

    /**
     * A getter, not a stored value: every call asks the repository manager for the JklcApi service
     * again.
     */
    private val api get() = mRepositoryManager.obtainRetrofitService(JklcApi::class.java)

    override fun querySafeMonitorMeasure(r: Request.RBwOrCd): Observable<NetResponse<NetListExt<Entity.JklcE>>> =
        api.querySafeMonitorMeasure(r)

    override fun querySafeMonitorMeasurePartOrPoint(r: Request.RBwOrCd): Observable<NetResponse<NetListExt<Entity.BwOrCdE>>> =
        api.querySafeMonitorMeasurePartOrPoint(r)

    /**
     * Both write calls take RJklc; JklcAddPresenter.add picks between them.
     */
    override fun updateSafeMonitorMeasure(r: Request.RJklc): Observable<NetResponse<Any>> = api.updateSafeMonitorMeasure(r)

    override fun uploadSafeMonitorMeasure(r: Request.RJklc): Observable<NetResponse<Any>> = api.uploadSafeMonitorMeasure(r)

    override fun delSafeMonitorMeasure(r: Request.RBwOrCd): Observable<NetResponse<Any>> = api.delSafeMonitorMeasure(r)
}
