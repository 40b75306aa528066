/*
 * Serves the recheck reply screen by forwarding an RSafeDailyInspection to the QualityApi update
 * endpoint. The Observable and its untyped NetResponse body reach the caller unchanged.
 */
package com.zenvevel.quality.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetResponse
import com.zenvevel.quality.QualityApi
import com.zenvevel.quality.mvp.contract.ReplyRecheckContract
import com.zenvevel.quality.request.RSafeDailyInspection
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

/**
 * Activity-scoped; its constructor argument becomes BaseModel's mRepositoryManager.
 */
@ActivityScope
class ReplyRecheckModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), ReplyRecheckContract.Model {
    /**
     * Filled by field injection; lateinit throws if read before that.
     */
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    /**
     * Calls the same endpoint as ReplyRectificationModel; only the screen using each model
     * differs.
     */
    override fun updateSafeDailyInspection(r: RSafeDailyInspection): Observable<NetResponse<Any>> {
        return mRepositoryManager.obtainRetrofitService(QualityApi::class.java).updateSafeDailyInspection(r)
    }

    /**
     * No teardown here beyond what BaseModel does.
     */
    override fun onDestroy() {
        super.onDestroy()
    }

}
