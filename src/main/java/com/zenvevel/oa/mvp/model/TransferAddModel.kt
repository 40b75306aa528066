/*
 * Data layer for the transfer screen. submit posts an RTransferData body to OaApi.uploadTransfer,
 * and queryHis loads transfer history from one of two endpoints chosen by a flag. Both return
 * Retrofit Observables without subscribing.
 */
package com.zenvevel.oa.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.oa.Request
import com.zenvevel.oa.config.OaApi
import com.zenvevel.oa.entity.TransferHisE
import com.zenvevel.oa.mvp.contract.TransferAddContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class TransferAddModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), TransferAddContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun submit(body: Request.RTransferData): Observable<NetResponse<NetListExt<Any>>> = mRepositoryManager.obtainRetrofitService(OaApi::class.java).uploadTransfer(body)

    /**
     * isSend picks the endpoint. For example, true calls queryTransferHisSend(body) and false
     * calls queryTransferHisReceive(body); both take the same TransferHis body and yield the same
     * response type.
     */
    override fun queryHis(body: Request.TransferHis, isSend: Boolean): Observable<NetResponse<NetListExt<TransferHisE>>> {
        return with(mRepositoryManager.obtainRetrofitService(OaApi::class.java)) {
            if (isSend) queryTransferHisSend(body) else queryTransferHisReceive(body)
        }
    }
}
