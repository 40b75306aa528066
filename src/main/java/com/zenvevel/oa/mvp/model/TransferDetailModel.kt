/*
 * Supplies the transfer-detail screen's model, which Dagger builds once per activity scope through
 * the injected constructor and then completes by filling the two lateinit fields. The presenter
 * calls queryTransferDetail, which passes the request body unchanged to the OaApi Retrofit service
 * and returns that service's Observable without subscribing to it.
 */
package com.zenvevel.oa.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.oa.Request
import com.zenvevel.oa.config.OaApi
import com.zenvevel.oa.entity.TransferDetailE
import com.zenvevel.oa.mvp.contract.TransferDetailContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class TransferDetailModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), TransferDetailContract.Model {
    // Lateinit, so Dagger sets it by member injection after the constructor runs, and reading it
    // before then throws UninitializedPropertyAccessException.
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun queryTransferDetail(body: Request.TransferDetail): Observable<NetResponse<NetListExt<TransferDetailE>>> {
        return mRepositoryManager.obtainRetrofitService(OaApi::class.java!!)
                .queryTransferDetail(body)
    }
}
