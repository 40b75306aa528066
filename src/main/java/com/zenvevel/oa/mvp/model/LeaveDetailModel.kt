/*
 * Supplies the leave detail screen with two independent queries: one for leave records built from
 * a Request.LeaveR, and one for leave cancellation records built from a Request.CancelLeaveR. Both
 * go through the OaApi Retrofit service, and each returns a NetResponse wrapping a NetListExt of
 * its own entity type. The presenter may subscribe to them in either order.
 */
package com.zenvevel.oa.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.oa.Entity
import com.zenvevel.oa.Request
import com.zenvevel.oa.config.OaApi
import com.zenvevel.oa.mvp.contract.LeaveDetailContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class LeaveDetailModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), LeaveDetailContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Served by OaApi.queryOASystemRelease, the same method the leave list and leave-off models
     * call. Changing that API method therefore changes all three screens.
     */
    override fun queryOALeave(r: Request.LeaveR): Observable<NetResponse<NetListExt<Entity.LeaveE>>> {
        return mRepositoryManager.obtainRetrofitService(OaApi::class.java)
                .queryOASystemRelease(r)
    }

    override fun queryOALeaveCancel(r: Request.CancelLeaveR): Observable<NetResponse<NetListExt<Entity.CancelLeaveE>>> {
        return mRepositoryManager.obtainRetrofitService(OaApi::class.java)
                .queryOALeaveCancel(r)
    }
}
