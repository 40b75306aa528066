/*
 * Submits a trip record: uploadOAEvection hands the RUploadTripWay payload straight to the OaApi
 * service and returns its Observable. The response body is typed Any, so the reply carries no
 * typed payload beyond the NetResponse envelope.
 */
package com.zenvevel.oa.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetResponse
import com.zenvevel.oa.config.OaApi
import com.zenvevel.oa.mvp.contract.TripWayAddContract
import com.zenvevel.oa.request.RUploadTripWay
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class TripWayAddModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), TripWayAddContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun uploadOAEvection(r: RUploadTripWay): Observable<NetResponse<Any>> {
        return mRepositoryManager.obtainRetrofitService(OaApi::class.java!!).uploadOAEvection(r)
    }

    // Defers entirely to BaseModel's teardown and adds no cleanup of its own.
    override fun onDestroy() {
        super.onDestroy()
    }
}
