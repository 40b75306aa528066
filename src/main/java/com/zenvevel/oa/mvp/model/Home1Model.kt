/*
 * Fetches the approval information list for a home page by forwarding an RApprovalInfo request to
 * OaApi.queryApproveReviseInfo. It behaves the same as HomeModel, which calls the same endpoint
 * with the same types, so a change to that request or response shape affects both.
 */
package com.zenvevel.oa.mvp.model

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.oa.Entity
import com.zenvevel.oa.Request
import com.zenvevel.oa.config.OaApi
import com.zenvevel.oa.mvp.contract.Home1Contract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class Home1Model @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),Home1Contract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun queryApproveReviseInfo(r: Request.RApprovalInfo): Observable<NetResponse<NetListExt<Entity.ApprovalInfoE>>> {
        return mRepositoryManager.obtainRetrofitService(OaApi::class.java).queryApproveReviseInfo(r)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
