/*
 * Backs the detail screen with three pass-through calls to LaborApi: fetching HardE records,
 * sending an RLevelNumber update, and fetching publicity entries, each returned as a
 * not-yet-subscribed Observable.
 */
package com.zenvevel.laborunion.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.laborunion.Entity
import com.zenvevel.laborunion.LaborApi
import com.zenvevel.laborunion.Request
import com.zenvevel.laborunion.mvp.contract.DifficultWorkDetailContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class DifficultWorkDetailModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), DifficultWorkDetailContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application


    override fun onDestroy() {
        super.onDestroy()
    }

    override fun queryUnionPartyHardWorker(r: Request.RHard): Observable<NetResponse<NetListExt<Entity.HardE>>> {
        return mRepositoryManager.obtainRetrofitService(LaborApi::class.java).queryUnionPartyHardWorker(r)
    }

    /**
     * The only write in this model; its NetResponse<Any> carries no typed payload, so a caller can
     * rely only on the wrapper, and the update is sent only once the Observable is subscribed.
     */
    override fun updateUnionPartyHardWorkerExt(r: Request.RLevelNumber): Observable<NetResponse<Any>> {
        return mRepositoryManager.obtainRetrofitService(LaborApi::class.java).updateUnionPartyHardWorkerExt(r)
    }

    /**
     * Shares the RPublic publicity endpoint with AidDetailModel, so changes to that LaborApi
     * method affect both screens.
     */
    override fun queryUnionPartyPublicity(r: Request.RPublic): Observable<NetResponse<NetListExt<Entity.PublicE>>> {
        return mRepositoryManager.obtainRetrofitService(LaborApi::class.java).queryUnionPartyPublicity(r)
    }
}
