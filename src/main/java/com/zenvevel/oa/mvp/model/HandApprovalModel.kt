/*
 * Loads the approval process nodes and submits an approval decision. The two calls go to different
 * Retrofit interfaces from the same repository manager: the process query goes to the shared
 * CommonApi and the submission goes to OaApi. A change to either endpoint must therefore be made
 * in the matching interface.
 */
package com.zenvevel.oa.mvp.model

import android.app.Application
import com.zenvevel.common.base.CommonApi
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.common.view.entity.Process2E
import com.zenvevel.common.view.entity.RApproval2
import com.zenvevel.common.view.entity.RProcess2
import com.zenvevel.oa.config.OaApi
import com.zenvevel.oa.mvp.contract.HandApprovalContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class HandApprovalModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),HandApprovalContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    // Request and result types come from the common view entity package, not from the oa Request
    // and Entity holders.
    override fun queryApproveProcess2(r: RProcess2): Observable<NetResponse<NetListExt<Process2E>>> {
        return mRepositoryManager.obtainRetrofitService(CommonApi::class.java).queryApproveProcess2(r)
    }

    /**
     * 审批
     * */
    override fun uploadApproveReviseInfo2(r: RApproval2): Observable<NetResponse<Any>> {
        return mRepositoryManager.obtainRetrofitService(OaApi::class.java).uploadApproveReviseInfo2(r)
    }

}
