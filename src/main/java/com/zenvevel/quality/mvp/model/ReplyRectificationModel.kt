/*
 * Serves the rectification reply screen by sending an RSafeDailyInspection to the QualityApi
 * update endpoint. The resulting Observable is passed back untouched, so the caller subscribes,
 * picks threads and reads the NetResponse.
 */
package com.zenvevel.quality.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetResponse
import com.zenvevel.quality.QualityApi
import com.zenvevel.quality.mvp.contract.ReplyRectificationContract
import com.zenvevel.quality.request.RSafeDailyInspection
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

/**
 * Activity-scoped, so Dagger shares one instance per activity component.
 */
@ActivityScope
class ReplyRectificationModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), ReplyRectificationContract.Model {

    /**
     * Field-injected after construction; lateinit, so an early read throws.
     */
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    /**
     * Shares the endpoint with ReplyRecheckModel, and r is forwarded without changes.
     */
    override fun updateSafeDailyInspection(r: RSafeDailyInspection): Observable<NetResponse<Any>> {
        return mRepositoryManager.obtainRetrofitService(QualityApi::class.java).updateSafeDailyInspection(r)
    }

    /**
     * Relies only on BaseModel's teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
    }

}
