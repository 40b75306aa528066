/*
 * Loads overtime detail records by forwarding an RWorkTimeDetail request to the OaApi
 * queryOAOvertime call. It keeps no state and applies no threading, so the caller chooses
 * schedulers when it subscribes.
 */
package com.zenvevel.oa.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.oa.config.OaApi
import com.zenvevel.oa.entity.WorkTimeDetailE
import com.zenvevel.oa.mvp.contract.WorkTimeDetailContract
import com.zenvevel.oa.request.RWorkTimeDetail
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class WorkTimeDetailModel @Inject constructor(repositoryManager: IRepositoryManager) :
        BaseModel(repositoryManager),
        WorkTimeDetailContract.Model {
    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application
    /**
     * Returns the service's Observable untouched, so any error from the request surfaces in the
     * subscriber's onError.
     */
    override fun queryOAOvertime(r: RWorkTimeDetail): Observable<NetResponse<NetListExt<WorkTimeDetailE>>> {
        return mRepositoryManager.obtainRetrofitService(OaApi::class.java).queryOAOvertime(r);
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
