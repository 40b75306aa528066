/*
 * Backs the transfer list screen by relaying an RTransferList request to OaApi.queryTransferList
 * and returning the service's Observable of NetListExt-wrapped TransferListE entries. Dagger
 * creates it per activity scope.
 */
package com.zenvevel.oa.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.oa.Entity
import com.zenvevel.oa.Request
import com.zenvevel.oa.config.OaApi
import com.zenvevel.oa.mvp.contract.TransferContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class TransferModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), TransferContract.Model {
    // Filled by Dagger member injection only after construction, so it must not be read from the
    // constructor or from an init block.
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun queryTransferList(body: Request.RTransferList): Observable<NetResponse<NetListExt<Entity.TransferListE>>> {
        return mRepositoryManager.obtainRetrofitService(OaApi::class.java!!)
                .queryTransferList(body)
    }
}
