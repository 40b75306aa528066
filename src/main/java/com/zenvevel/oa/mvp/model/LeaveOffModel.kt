/*
 * Supplies the leave-off screen with two calls through the OaApi Retrofit service. One submits a
 * leave cancellation as a Request.LeaveCancelAddR and returns an untyped NetResponse. The other
 * queries leave records with a Request.LeaveR, presumably to choose the leave being cancelled.
 */
package com.zenvevel.oa.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.oa.Entity
import com.zenvevel.oa.Request
import com.zenvevel.oa.config.OaApi
import com.zenvevel.oa.mvp.contract.LeaveOffContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class LeaveOffModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), LeaveOffContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * The body type is Any, so the caller can check only the envelope for success.
     */
    override fun uploadOALeaveCancel(r: Request.LeaveCancelAddR): Observable<NetResponse<Any>> {
        return mRepositoryManager.obtainRetrofitService(OaApi::class.java)
                .uploadOALeaveCancel(r)
    }

    /**
     * Uses the same OaApi.queryOASystemRelease method as the leave list and leave detail models,
     * so the returned records have the same Entity.LeaveE shape.
     */
    override fun queryOALeave(r: Request.LeaveR): Observable<NetResponse<NetListExt<Entity.LeaveE>>> {
        return mRepositoryManager.obtainRetrofitService(OaApi::class.java)
                .queryOASystemRelease(r)
    }
}
