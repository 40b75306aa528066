/*
 * Model for replying to an inspection. It sends RSafeDailyInspection through the SafeApi Retrofit
 * service from the repository manager and returns that Observable, so the update runs once
 * subscribed.
 */
package com.zenvevel.safe.mvp.model

import android.app.Application
import com.zenvevel.common.base.NetResponse
import com.zenvevel.safe.SafeApi
import com.zenvevel.safe.mvp.contract.ReplyInspectionContract
import com.zenvevel.safe.request.RSafeDailyInspection
import io.reactivex.Observable
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import javax.inject.Inject

@ActivityScope
class ReplyInspectionModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), ReplyInspectionContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    // The answer is typed Any, so the caller learns only success or failure.
    override fun updateSafeDailyInspection(r: RSafeDailyInspection): Observable<NetResponse<Any>> {
        return mRepositoryManager.obtainRetrofitService(SafeApi::class.java).updateSafeDailyInspection(r)
    }
}
