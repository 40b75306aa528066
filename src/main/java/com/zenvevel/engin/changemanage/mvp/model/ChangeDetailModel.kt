/*
 * Implements the ledger detail Model: it wraps the integer id in an RChangeLedgerDetail request
 * and passes it to the EnginApi Retrofit service. The returned Observable is neither subscribed
 * nor scheduled here.
 */
package com.zenvevel.engin.changemanage.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.engin.EnginApi
import com.zenvevel.engin.changemanage.EntityChange
import com.zenvevel.engin.changemanage.RequestChange
import com.zenvevel.engin.changemanage.mvp.contract.ChangeDetailContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

/**
 * ActivityScope gives one instance per activity component, shared by everything injected within
 * it.
 */
@ActivityScope
class ChangeDetailModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), ChangeDetailContract.Model {
    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application

    override fun queryChangeParameterParameter(id: Int): Observable<NetResponse<NetListExt<EntityChange.ChangeLedgerDetailE>>> {
        // Building the request object here keeps the contract's plain Int signature; any id,
        // including zero or a negative number, is sent unchanged.
        return mRepositoryManager.obtainRetrofitService(EnginApi::class.java).queryChangeParameterParameter(RequestChange.RChangeLedgerDetail(id))
    }

    /**
     * Adds nothing to BaseModel's teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}
