/*
 * Fetches transfer records for the detail screen. It passes an Entity.RQueryTransfer to the TsApi
 * Retrofit service and returns its Observable unchanged. The result is a list wrapper, NetListExt
 * of ETransfer, even though the screen shows one record, so the presenter does the narrowing.
 */
package com.zenvevel.transfer.mvp.model

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.transfer.Entity
import com.zenvevel.transfer.config.TsApi
import com.zenvevel.transfer.mvp.contract.TransferDetailContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class TransferDetailModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), TransferDetailContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * This uses the same TsApi call as TransferModel, so changes to the query shape affect both
     * screens.
     */
    override fun queryStaffMobilize(r: Entity.RQueryTransfer): Observable<NetResponse<NetListExt<Entity.ETransfer>>> {
        return mRepositoryManager.obtainRetrofitService(TsApi::class.java).queryStaffMobilize(r)
    }
}
