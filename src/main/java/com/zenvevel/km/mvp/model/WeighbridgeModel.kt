/*
 * Gives the weighbridge screen one statistics query: it resolves KmApi through the repository
 * manager and returns the queryLoadometerWeightMaterialStat Observable untouched. Schedulers and
 * error handling are left to the subscriber.
 */
package com.zenvevel.km.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.km.config.KmApi
import com.zenvevel.km.mvp.RQueryWeighbridgeDataSummary
import com.zenvevel.km.mvp.WeighbridgeDataSummaryE
import com.zenvevel.km.mvp.contract.WeighbridgeContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class WeighbridgeModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), WeighbridgeContract.Model {
    /**
     * This field is injected after the constructor runs, and because it is lateinit, any read
     * before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * The summary request is passed through exactly as the caller built it.
     */
    override fun queryLoadometerWeightMaterialStat(r: RQueryWeighbridgeDataSummary): Observable<NetResponse<NetListExt<WeighbridgeDataSummaryE>>> {
        return mRepositoryManager.obtainRetrofitService(KmApi::class.java).queryLoadometerWeightMaterialStat(r)
    }
}
