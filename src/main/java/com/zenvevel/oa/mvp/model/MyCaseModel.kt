/*
 * Supplies the "my case" screen with one query that sends a Request.RApprovalInfo to the OaApi
 * Retrofit service. It returns a NetResponse wrapping a NetListExt of Entity.ApprovalInfoE. No
 * transformation happens here; the presenter subscribes to the raw Observable and unpacks the
 * list.
 */
package com.zenvevel.oa.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.oa.Entity
import com.zenvevel.oa.Request
import com.zenvevel.oa.config.OaApi
import com.zenvevel.oa.mvp.contract.MyCaseContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class MyCaseModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), MyCaseContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun queryApproveReviseInfo(r: Request.RApprovalInfo): Observable<NetResponse<NetListExt<Entity.ApprovalInfoE>>> {
        return mRepositoryManager.obtainRetrofitService(OaApi::class.java)
                .queryApproveReviseInfo(r)
    }
}
