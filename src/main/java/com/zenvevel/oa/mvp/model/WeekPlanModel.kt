/*
 * Serves a weekly plan screen with two independent OaApi Retrofit calls: one fetches the list of
 * plan states and takes no parameters, and one fetches plans filtered by a Request.WeekPlanR. No
 * result is cached, so each call sends a fresh request when it is subscribed.
 */
package com.zenvevel.oa.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.oa.Entity
import com.zenvevel.oa.Request
import com.zenvevel.oa.config.OaApi
import com.zenvevel.oa.mvp.contract.WeekPlanContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class WeekPlanModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), WeekPlanContract.Model {

    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Takes no arguments, so every subscription returns whatever state list the server currently
     * holds.
     */
    override fun queryOAPlanWeekState(): Observable<NetResponse<NetListExt<Entity.WeekPlanStateE>>> {
        return mRepositoryManager.obtainRetrofitService(OaApi::class.java)
                .queryOAPlanWeekState()
    }

    override fun queryOAPlanWeek(r: Request.WeekPlanR): Observable<NetResponse<NetListExt<Entity.WeekPlanE>>> {
        return mRepositoryManager.obtainRetrofitService(OaApi::class.java)
                .queryOAPlanWeek(r)
    }

}
