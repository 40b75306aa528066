/*
 * Implements the ledger Model by handing the request straight to the EnginApi Retrofit service
 * obtained from the repository manager. There is no mapping, caching or thread scheduling, so
 * whoever subscribes chooses the threads and handles errors.
 */
package com.zenvevel.engin.changemanage.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.engin.EnginApi
import com.zenvevel.engin.changemanage.EntityChange
import com.zenvevel.engin.changemanage.RequestChange
import com.zenvevel.engin.changemanage.mvp.contract.ChangeBookContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class ChangeBookModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), ChangeBookContract.Model {
    /**
     * Field-injected by Dagger after construction; as a lateinit, reading it before injection
     * throws.
     */
    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application

    override fun queryChangeParameterParameterList(r: RequestChange.RChangeLedger): Observable<NetResponse<NetListExt<EntityChange.ChangeLedgerE>>> {
        // Retrofit's Observable is cold, so the HTTP call runs only when subscribed, once per
        // subscription.
        return mRepositoryManager.obtainRetrofitService(EnginApi::class.java).queryChangeParameterParameterList(r)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
