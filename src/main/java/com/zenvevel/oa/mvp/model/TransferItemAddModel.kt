/*
 * Looks up devices for the transfer item form by forwarding a TransferDevice request to the OaApi
 * Retrofit service, which it obtains from the repository manager on each call. Dagger creates one
 * instance per activity scope and injects the Gson and Application fields after construction.
 */
package com.zenvevel.oa.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.oa.Request
import com.zenvevel.oa.config.OaApi
import com.zenvevel.oa.entity.DeviceE
import com.zenvevel.oa.mvp.contract.TransferItemAddContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class TransferItemAddModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), TransferItemAddContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    // The body is sent as given, and the returned Observable is handed back unsubscribed, so the
    // presenter decides when the request runs and on which threads.
    override fun queryDevice(body: Request.TransferDevice): Observable<NetResponse<NetListExt<DeviceE>>> {
        return mRepositoryManager.obtainRetrofitService(OaApi::class.java!!)
                .queryDevice(body)
    }
}
