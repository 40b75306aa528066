/*
 * Implements TeamMeasureContract's model by passing an RMeasureList to EnginApi's list query
 * obtained from the repository manager. It is activity-scoped and built via the @Inject
 * constructor, and the lateinit Gson and Application fields are set after construction.
 */
package com.zenvevel.engin.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.engin.EnginApi
import com.zenvevel.engin.entity.MeasureListE
import com.zenvevel.engin.mvp.contract.TeamMeasureContract
import com.zenvevel.engin.request.RMeasureList
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class TeamMeasureModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), TeamMeasureContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    // Forwards r unchanged and returns the API's Observable without threading or error handling.
    override fun queryProjectReportEngineeringMainList(r: RMeasureList): Observable<NetResponse<NetListExt<MeasureListE>>> {
        return mRepositoryManager.obtainRetrofitService(EnginApi::class.java).queryProjectReportEngineeringMainList(r)
    }

    // Adds no teardown of its own beyond BaseModel's onDestroy.
    override fun onDestroy() {
        super.onDestroy()
    }


}
