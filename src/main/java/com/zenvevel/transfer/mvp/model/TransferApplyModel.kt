/*
 * Sends a new transfer request to the server for the apply screen. The presenter passes an
 * Entity.RAddTransfer to uploadStaffMobilize, which forwards it to the TsApi Retrofit service and
 * returns the response stream unchanged. Dagger creates one instance per activity component and
 * fills the lateinit fields after construction.
 */
package com.zenvevel.transfer.mvp.model

import android.app.Application
import com.zenvevel.common.base.NetResponse
import com.zenvevel.transfer.Entity
import com.zenvevel.transfer.config.TsApi
import com.zenvevel.transfer.mvp.contract.TransferApplyContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class TransferApplyModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), TransferApplyContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Nothing is scheduled, mapped or subscribed here, so threading, loading state and error
     * handling are left to the caller.
     */
    override fun uploadStaffMobilize(r: Entity.RAddTransfer): Observable<NetResponse<Any>> {
        return mRepositoryManager.obtainRetrofitService(TsApi::class.java).uploadStaffMobilize(r)
    }
}
