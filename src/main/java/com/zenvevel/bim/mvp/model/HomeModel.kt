/*
 * Home screen model that forwards each contract call to the BimApi service and returns its
 * Observable untouched. Subscription, threading and error handling are left to the caller.
 */
package com.zenvevel.bim.mvp.model

import android.app.Application

import com.zenvevel.bim.RSchedule
import com.zenvevel.bim.RTunnelSubUnit
import com.zenvevel.bim.ScheduleE
import com.zenvevel.bim.TunnelSubUnitE
import com.zenvevel.bim.config.BimApi
import com.zenvevel.bim.mvp.contract.HomeContract
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class HomeModel
/**
 * Constructor injection needs only the repository manager. The gson and application fields are
 * filled afterwards by Dagger member injection, so they cannot be used inside the constructor.
 */
@Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), HomeContract.Model {

    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application

    // Looks the service up through the repository manager on every call instead of holding a
    // reference to it.
    override fun queryUnitUnionProcess(r: RSchedule): Observable<NetResponse<NetListExt<ScheduleE>>> {
        return mRepositoryManager.obtainRetrofitService(BimApi::class.java).queryUnitUnionProcess(r)
    }

    override fun queryTunnelSubUnit(r: RTunnelSubUnit): Observable<NetResponse<NetListExt<TunnelSubUnitE>>> {
        return mRepositoryManager.obtainRetrofitService(BimApi::class.java).queryTunnelSubUnit(r)
    }


    override fun onDestroy() {
        super.onDestroy()
    }
}
