/*
 * Fetches a list of transfer records for a fragment. It uses the same TsApi query as the detail
 * model, but Dagger scopes this instance to the fragment component. The Observable is returned
 * without being subscribed, and the presenter's subscription starts the request.
 */
package com.zenvevel.transfer.mvp.model

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.transfer.Entity
import com.zenvevel.transfer.config.TsApi
import com.zenvevel.transfer.mvp.contract.TransferContract
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@FragmentScope
class TransferModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), TransferContract.Model {
    /**
     * Field injection runs after the constructor, so reading these lateinit fields earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun queryStaffMobilize(r: Entity.RQueryTransfer): Observable<NetResponse<NetListExt<Entity.ETransfer>>> {
        return mRepositoryManager.obtainRetrofitService(TsApi::class.java).queryStaffMobilize(r)
    }
}
