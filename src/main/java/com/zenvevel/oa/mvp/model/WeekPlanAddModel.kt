/*
 * Submits a new weekly plan by posting a Request.WeekPlanAddR to the OaApi Retrofit service and
 * returning the reply as an Observable. The model holds no state and performs no checks, so the
 * plan's contents are whatever the caller puts in the request.
 */
package com.zenvevel.oa.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetResponse
import com.zenvevel.oa.Request
import com.zenvevel.oa.config.OaApi
import com.zenvevel.oa.mvp.contract.WeekPlanAddContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class WeekPlanAddModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), WeekPlanAddContract.Model {

    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * There is no retry here, so a failed upload reaches the subscriber's onError.
     */
    override fun uploadOAPlanWeek(r: Request.WeekPlanAddR): Observable<NetResponse<Any>> {
        return mRepositoryManager.obtainRetrofitService(OaApi::class.java)
                .uploadOAPlanWeek(r)
    }
}
