/*
 * Supplies the leave list screen with one query that turns a Request.LeaveR into a NetResponse
 * wrapping a NetListExt of Entity.LeaveE. The request is passed unchanged to the OaApi Retrofit
 * service obtained from the repository manager. Unwrapping and error handling are left to the
 * subscriber.
 */
package com.zenvevel.oa.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.oa.Entity
import com.zenvevel.oa.Request
import com.zenvevel.oa.config.OaApi
import com.zenvevel.oa.mvp.contract.LeaveListContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class LeaveListModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), LeaveListContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Delegates to OaApi.queryOASystemRelease with the same request type used by the leave detail
     * and leave-off models.
     */
    override fun queryOALeave(r: Request.LeaveR): Observable<NetResponse<NetListExt<Entity.LeaveE>>> {
        return mRepositoryManager.obtainRetrofitService(OaApi::class.java)
                .queryOASystemRelease(r)
    }
}
