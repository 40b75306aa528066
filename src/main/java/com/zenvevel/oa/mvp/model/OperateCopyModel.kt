/*
 * Data layer for the approval-copy screen. The presenter calls copyApproveReviseInfo, which passes
 * the RApprovalCopy body to the OaApi Retrofit service and returns its Observable without
 * subscribing, so the presenter picks the threading and when the request runs.
 */
package com.zenvevel.oa.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetResponse
import com.zenvevel.common.view.entity.RApprovalCopy
import com.zenvevel.oa.config.OaApi
import com.zenvevel.oa.mvp.contract.OperateCopyContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class OperateCopyModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), OperateCopyContract.Model {
    /**
     * Field-injected after construction; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun copyApproveReviseInfo(r: RApprovalCopy): Observable<NetResponse<Any>> = mRepositoryManager.obtainRetrofitService(OaApi::class.java).copyApproveReviseInfo(r)
}
