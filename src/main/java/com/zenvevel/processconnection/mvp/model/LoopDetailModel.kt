/*
 * Wraps a single ConnectApi query, queryProcessConvergeCycleDetailList, for the presenter behind
 * LoopDetailContract, passing Request.RLoopDetail through unchanged. Clock2Model and ProjectModel
 * forward the same call with the same types, so all three must change together if that API
 * signature changes.
 */
package com.zenvevel.processconnection.mvp.model

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.processconnection.Entity
import com.zenvevel.processconnection.Request
import com.zenvevel.processconnection.config.ConnectApi
import com.zenvevel.processconnection.mvp.contract.LoopDetailContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class LoopDetailModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), LoopDetailContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    /**
     * The Observable is returned as ConnectApi builds it; the presenter subscribes and picks the
     * threads.
     */
    override fun queryProcessConvergeCycleDetailList(r: Request.RLoopDetail): Observable<NetResponse<NetListExt<Entity.LoopDE>>> {
        return mRepositoryManager.obtainRetrofitService(ConnectApi::class.java).queryProcessConvergeCycleDetailList(r)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
