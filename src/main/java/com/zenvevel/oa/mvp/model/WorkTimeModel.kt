/*
 * Loads the overtime list for a work time screen. queryWorkTimeList maps onto the service method
 * queryOAOvertimeList, so the model method and the endpoint carry different names.
 */
package com.zenvevel.oa.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.oa.config.OaApi
import com.zenvevel.oa.entity.WorkTimeE
import com.zenvevel.oa.mvp.contract.WorkTimeContract
import com.zenvevel.oa.request.RWorkTime
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class WorkTimeModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), WorkTimeContract.Model {

    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    /**
     * Forwards the RWorkTime filter unchanged and returns a new Observable on each call; nothing
     * is sent until it is subscribed.
     */
    override fun queryWorkTimeList(r: RWorkTime): Observable<NetResponse<NetListExt<WorkTimeE>>> {
        return mRepositoryManager.obtainRetrofitService(OaApi::class.java).queryOAOvertimeList(r);
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
