/*
 * Fetches a supplier list by sending a Request.SupplierR body to the OaApi Retrofit service and
 * returning the reply as an Observable. The model adds no filtering and keeps no state, so every
 * search criterion lives in the request the caller builds.
 */
package com.zenvevel.oa.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.oa.Entity
import com.zenvevel.oa.Request
import com.zenvevel.oa.config.OaApi
import com.zenvevel.oa.mvp.contract.VoteChooseSupplierContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

/**
 * Scoped to the activity component, so one instance is shared by everything injected within the
 * same activity.
 */
@ActivityScope
class VoteChooseSupplierModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), VoteChooseSupplierContract.Model {

    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun queryMaterialManagementSupplyUnitList(r: Request.SupplierR): Observable<NetResponse<NetListExt<Entity.SupplierE>>> {
        return mRepositoryManager.obtainRetrofitService(OaApi::class.java)
                .queryMaterialManagementSupplyUnitList(r)
    }
}
