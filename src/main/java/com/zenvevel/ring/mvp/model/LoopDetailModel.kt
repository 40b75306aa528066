/*
 * Provides an activity-scoped model with a single request that forwards Request.RLoopDetail to the
 * ConnectApi service from the inherited repository manager and returns its Observable untouched.
 * Clock2Model makes the same call with the same types, so any change to that ConnectApi method
 * affects both.
 */
package com.zenvevel.ring.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.ring.Entity
import com.zenvevel.ring.Request
import com.zenvevel.ring.config.ConnectApi
import com.zenvevel.ring.mvp.contract.LoopDetailContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class LoopDetailModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),
    LoopDetailContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Nothing is sent until the returned Observable is subscribed.
     */
    override fun queryProcessConvergeCycleDetailList(r: Request.RLoopDetail): Observable<NetResponse<NetListExt<Entity.LoopDE>>> =
        mRepositoryManager
            .obtainRetrofitService(ConnectApi::class.java)
            .queryProcessConvergeCycleDetailList(r)
}
