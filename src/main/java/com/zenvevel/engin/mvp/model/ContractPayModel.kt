/*
 * Backs ContractPayContract by sending an RPayInfo to EnginApi's pay-info query via the repository
 * manager. It is built through the @Inject constructor in activity scope, and Gson and Application
 * arrive by field injection afterwards.
 */
package com.zenvevel.engin.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.engin.EnginApi
import com.zenvevel.engin.entity.PayInfoE
import com.zenvevel.engin.mvp.contract.ContractPayContract
import com.zenvevel.engin.request.RPayInfo
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class ContractPayModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), ContractPayContract.Model {
    // Reading this field or mApplication before field injection completes throws
    // UninitializedPropertyAccessException.
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    // Forwards r unchanged and hands back the service's Observable without adding threading or
    // error handling.
    override fun queryProjectReportPayInfo(r: RPayInfo): Observable<NetResponse<NetListExt<PayInfoE>>> {
        return mRepositoryManager.obtainRetrofitService(EnginApi::class.java).queryProjectReportPayInfo(r)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
