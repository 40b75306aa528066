/*
 * Implements the detail-screen model by forwarding each query straight to the LaborApi Retrofit
 * service obtained from the repository manager, adding no caching, mapping or threading of its
 * own.
 */
package com.zenvevel.laborunion.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.laborunion.Entity
import com.zenvevel.laborunion.LaborApi
import com.zenvevel.laborunion.Request
import com.zenvevel.laborunion.mvp.contract.AidDetailContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

/**
 * Activity scope makes Dagger hand out one instance per activity component; the constructor's
 * IRepositoryManager reaches BaseModel, which exposes it as mRepositoryManager.
 */
@ActivityScope
class AidDetailModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), AidDetailContract.Model {
    /**
     * Dagger fills these lateinit fields after construction, so reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application


    override fun onDestroy() {
        super.onDestroy()
    }

    override fun queryUnionPartySubsidy(r: Request.RSingTake): Observable<NetResponse<NetListExt<Entity.SignTakeE>>> {
        return mRepositoryManager.obtainRetrofitService(LaborApi::class.java).queryUnionPartySubsidy(r)
    }

    override fun queryUnionPartyPublicity(r: Request.RPublic): Observable<NetResponse<NetListExt<Entity.PublicE>>> {
        return mRepositoryManager.obtainRetrofitService(LaborApi::class.java).queryUnionPartyPublicity(r)
    }
}
