/*
 * Implements the change data detail Model by forwarding an RChangeDataDetail request to the
 * EnginApi Retrofit service. The response is a NetListExt even though the matching View takes a
 * single entity, and nothing here narrows it.
 */
package com.zenvevel.engin.changemanage.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.engin.EnginApi
import com.zenvevel.engin.changemanage.EntityChange
import com.zenvevel.engin.changemanage.RequestChange
import com.zenvevel.engin.changemanage.mvp.contract.ChangeUpdateDetailContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class ChangeUpdateDetailModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), ChangeUpdateDetailContract.Model {
    /**
     * Field-injected by Dagger after construction; reading it before injection throws.
     */
    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application

    override fun queryChangeParameterParameterInfo(r: RequestChange.RChangeDataDetail): Observable<NetResponse<NetListExt<EntityChange.ChangeUpdateDetailE>>> {
        // Cold Retrofit Observable: nothing is sent until it is subscribed, and each subscription
        // sends the request again.
        return mRepositoryManager.obtainRetrofitService(EnginApi::class.java).queryChangeParameterParameterInfo(r)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
