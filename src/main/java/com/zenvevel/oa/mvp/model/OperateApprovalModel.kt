/*
 * Backs the approval screen with three calls: reading an approval process, submitting an approval
 * decision, and updating a hard-worker level. The request types for all three come from the common
 * view entity package. The process query is the only one routed through CommonApi, while the two
 * write calls go through OaApi. Each call returns the Retrofit Observable directly, so ordering,
 * such as loading the process before submitting, is up to the presenter.
 */
package com.zenvevel.oa.mvp.model

import android.app.Application

import com.zenvevel.common.base.CommonApi
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.common.view.entity.Process2E
import com.zenvevel.common.view.entity.RApproval2
import com.zenvevel.common.view.entity.RProcess2
import com.zenvevel.common.view.entity.RUploadHardWorkerLevel
import com.zenvevel.oa.config.OaApi
import com.zenvevel.oa.mvp.contract.OperateApprovalContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class OperateApprovalModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), OperateApprovalContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Obtained from CommonApi rather than OaApi. Moving this method between service interfaces
     * means updating this lookup as well.
     */
    override fun queryApproveProcess2(r: RProcess2): Observable<NetResponse<NetListExt<Process2E>>> {
        return mRepositoryManager.obtainRetrofitService(CommonApi::class.java)
                .queryApproveProcess2(r)
    }

    /**
     * Submits an RApproval2 and returns an untyped body, so success is judged only from the
     * NetResponse envelope.
     */
    override fun uploadApproveReviseInfo2(r: RApproval2): Observable<NetResponse<Any>> {
        return mRepositoryManager.obtainRetrofitService(OaApi::class.java)
                .uploadApproveReviseInfo2(r)
    }

    /**
     * A separate write with its own RUploadHardWorkerLevel body. Nothing here ties it to the
     * approval submission, so any required ordering between the two must be enforced by the
     * caller.
     */
    override fun updateUnionPartyHardWorkerExt(r: RUploadHardWorkerLevel): Observable<NetResponse<Any>> {
        return mRepositoryManager.obtainRetrofitService(OaApi::class.java)
                .updateUnionPartyHardWorkerExt(r)
    }
}
