/*
 * Implements the add and update Model. One method posts an RUploadChange through the EnginApi
 * Retrofit service; the other runs the same RChangeData list query as ChangeUpdateDataModel. Both
 * return Observables that are neither subscribed nor scheduled.
 */
package com.zenvevel.engin.changemanage.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.engin.EnginApi
import com.zenvevel.engin.changemanage.EntityChange
import com.zenvevel.engin.changemanage.RequestChange
import com.zenvevel.engin.changemanage.mvp.contract.ChangeUpdateAddContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class ChangeUpdateAddModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), ChangeUpdateAddContract.Model {
    /**
     * Field-injected by Dagger after construction; reading it before injection throws.
     */
    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application

    /**
     * The response body is typed Any, so callers get no typed payload to read.
     */
    override fun uploadChangeParameterParameterInfo(r: RequestChange.RUploadChange): Observable<NetResponse<Any>> {
        return mRepositoryManager.obtainRetrofitService(EnginApi::class.java).uploadChangeParameterParameterInfo(r)
    }

    override fun queryChangeParameterParameterInfoList(r: RequestChange.RChangeData): Observable<NetResponse<NetListExt<EntityChange.ChangeUpdateE>>> {
        // Duplicates ChangeUpdateDataModel's query; keep both in step when the endpoint or request
        // changes.
        return mRepositoryManager.obtainRetrofitService(EnginApi::class.java).queryChangeParameterParameterInfoList(r)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
