/*
 * Forwards an RApprovalCopy request to OaApi.copyApproveReviseInfo and returns its Observable. The
 * body is untyped, so only the NetResponse envelope is left for the caller to check.
 */
package com.zenvevel.oa.mvp.model

import android.app.Application
import com.zenvevel.common.base.NetResponse
import com.zenvevel.common.view.entity.RApprovalCopy
import com.zenvevel.oa.config.OaApi
import com.zenvevel.oa.mvp.contract.HandCopyContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class HandCopyModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),HandCopyContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    // Nothing is sent until the returned Observable is subscribed, as with Retrofit's RxJava call
    // adapter.
    override fun copyApproveReviseInfo(r: RApprovalCopy): Observable<NetResponse<Any>> {
        return mRepositoryManager.obtainRetrofitService(OaApi::class.java).copyApproveReviseInfo(r)
    }
}
