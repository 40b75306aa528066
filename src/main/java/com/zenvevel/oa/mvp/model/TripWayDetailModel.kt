/*
 * Fetches trip detail records for the detail screen. queryOAEvection forwards the RTripWayDetail
 * request to the OaApi endpoint of the same name and returns its Observable of TripWayDetailE
 * items unsubscribed.
 */
package com.zenvevel.oa.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.oa.config.OaApi
import com.zenvevel.oa.entity.TripWayDetailE
import com.zenvevel.oa.mvp.contract.TripWayDetailContract
import com.zenvevel.oa.request.RTripWayDetail
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class TripWayDetailModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), TripWayDetailContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    // Asks the repository manager for the OaApi service on every call rather than keeping a
    // reference, so the model holds no Retrofit object between calls.
    override fun queryOAEvection(r: RTripWayDetail): Observable<NetResponse<NetListExt<TripWayDetailE>>> {
        return mRepositoryManager.obtainRetrofitService(OaApi::class.java!!).queryOAEvection(r)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
