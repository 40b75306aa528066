/*
 * Sends the linkage approval request for an activity-scoped screen. The method passes its
 * RLinkageApproval straight to the EnginApi service obtained from the repository manager on each
 * call. It returns that Observable unchanged, with no mapping or error handling here.
 */
package com.zenvevel.engin.linkage.mvp.model

import android.app.Application
import com.zenvevel.common.base.NetResponse
import com.zenvevel.engin.EnginApi
import com.zenvevel.engin.linkage.RequestLinkage
import com.zenvevel.engin.linkage.mvp.contract.LinkageApprovalContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class LinkageApprovalModel
@Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), LinkageApprovalContract.Model {
    // Injected after construction like mApplication, so neither is usable from the constructor.
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    // Nothing subscribes here, so the presenter decides threading and disposal and checks the
    // NetResponse itself.
    override fun updateProjectInfoProjectLinkageApprove(r: RequestLinkage.RLinkageApproval): Observable<NetResponse<Any>> {
        return mRepositoryManager.obtainRetrofitService(EnginApi::class.java).updateProjectInfoProjectLinkageApprove(r)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
