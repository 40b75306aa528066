/*
 * Loads the trip list. queryTripWayList sends the RTripWay request through the OaApi service and
 * hands back the Observable of NetListExt-wrapped TripWayE items for the presenter to subscribe
 * to.
 */
package com.zenvevel.oa.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.oa.config.OaApi
import com.zenvevel.oa.entity.TripWayE
import com.zenvevel.oa.mvp.contract.TripWayContract
import com.zenvevel.oa.request.RTripWay
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class TripWayModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), TripWayContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    // The contract name queryTripWayList maps onto OaApi.queryOAEvectionList, so renaming either
    // side means keeping this mapping in step.
    override fun queryTripWayList(r: RTripWay): Observable<NetResponse<NetListExt<TripWayE>>> {
        return mRepositoryManager.obtainRetrofitService(OaApi::class.java!!).queryOAEvectionList(r)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
