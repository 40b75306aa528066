/*
 * Implements the change data list Model by forwarding each RChangeData request to the EnginApi
 * Retrofit service. The Observable is returned as is, with no paging state, mapping or thread
 * scheduling kept here.
 */
package com.zenvevel.engin.changemanage.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.engin.EnginApi
import com.zenvevel.engin.changemanage.EntityChange
import com.zenvevel.engin.changemanage.RequestChange
import com.zenvevel.engin.changemanage.mvp.contract.ChangeUpdateDataContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class ChangeUpdateDataModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), ChangeUpdateDataContract.Model {
    /**
     * Field-injected by Dagger after construction; as a lateinit, reading it before injection
     * throws.
     */
    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application

    override fun queryChangeParameterParameterInfoList(r: RequestChange.RChangeData): Observable<NetResponse<NetListExt<EntityChange.ChangeUpdateE>>> {
        // Cold Retrofit Observable: the request runs once per subscription, so subscribing twice
        // sends it twice.
        return mRepositoryManager.obtainRetrofitService(EnginApi::class.java).queryChangeParameterParameterInfoList(r)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
