/*
 * Implements the ContractPayEachContract model by handing an RPayEach to EnginApi's list query
 * through the repository manager. Instances are activity-scoped and created via the @Inject
 * constructor. The lateinit Gson and Application fields are filled by field injection afterwards.
 */
package com.zenvevel.engin.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.engin.EnginApi
import com.zenvevel.engin.entity.PayEachE
import com.zenvevel.engin.mvp.contract.ContractPayEachContract
import com.zenvevel.engin.request.RPayEach
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class ContractPayEachModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), ContractPayEachContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    // Returns the API's Observable directly, so subscribers must choose threads and handle
    // failures, since nothing here does.
    override fun queryProjectReportEngineeringPayList(r: RPayEach): Observable<NetResponse<NetListExt<PayEachE>>> {
        return mRepositoryManager.obtainRetrofitService(EnginApi::class.java).queryProjectReportEngineeringPayList(r)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
