/*
 * Forwards process inspection detail and approval requests to the QualityApi Retrofit service
 * obtained from the repository manager. Each method passes its request unchanged and returns the
 * service's Observable without subscribing. The call therefore starts only when
 * ProcessDetailPresenter subscribes. One model instance serves the whole activity scope.
 */
package com.zenvevel.quality.mvp.model

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.quality.QualityApi
import com.zenvevel.quality.entity.ProcessE
import com.zenvevel.quality.mvp.contract.ProcessDetailContract
import com.zenvevel.quality.request.RApprovalProcess
import com.zenvevel.quality.request.RProcessDetail
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class ProcessDetailModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), ProcessDetailContract.Model {

    override fun queryQualityProcessInspectionInfo(r: RProcessDetail): Observable<NetResponse<NetListExt<ProcessE>>> {
        // Returns the query as an Observable; its response wraps a list, which the presenter
        // reduces to one record.
        return mRepositoryManager.obtainRetrofitService(QualityApi::class.java).queryQualityProcessInspectionInfo(r)
    }

    override fun approvalQualityProcessInspection(r: RApprovalProcess): Observable<NetResponse<Any>> {
        // The approval response body is typed Any, so callers treat any emission as completion.
        return mRepositoryManager.obtainRetrofitService(QualityApi::class.java).approvalQualityProcessInspection(r)
    }
}
