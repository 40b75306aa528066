/*
 * Serves the detail screen by passing RSingTake requests to LaborApi.queryUnionPartySubsidy, the
 * same endpoint used by AidDetailModel and CompensateDetailModel.
 */
package com.zenvevel.laborunion.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.laborunion.Entity
import com.zenvevel.laborunion.LaborApi
import com.zenvevel.laborunion.Request
import com.zenvevel.laborunion.mvp.contract.IllnessDetailContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class IllnessDetailModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), IllnessDetailContract.Model {
    /**
     * Gson and Application arrive by Dagger field injection after the constructor runs, not
     * through the constructor.
     */
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application


    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Returns a NetListExt of SignTakeE although the view takes one record, so whoever connects
     * them chooses the entry and handles an empty list.
     */
    override fun queryUnionPartySubsidy(r: Request.RSingTake): Observable<NetResponse<NetListExt<Entity.SignTakeE>>> {
        return mRepositoryManager.obtainRetrofitService(LaborApi::class.java).queryUnionPartySubsidy(r)
    }
}
