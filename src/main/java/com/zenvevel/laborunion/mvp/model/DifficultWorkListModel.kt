/*
 * Supplies the list screen by forwarding RHard requests unchanged to
 * LaborApi.queryUnionPartyHardWorkerList through the repository manager's Retrofit service.
 */
package com.zenvevel.laborunion.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.laborunion.Entity
import com.zenvevel.laborunion.LaborApi
import com.zenvevel.laborunion.Request
import com.zenvevel.laborunion.mvp.contract.DifficultWorkListContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class DifficultWorkListModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), DifficultWorkListContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application


    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Each call resolves the LaborApi service through the repository manager instead of keeping it
     * in a field, so the model holds no service reference of its own.
     */
    override fun queryUnionPartyHardWorkerList(r: Request.RHard): Observable<NetResponse<NetListExt<Entity.HardE>>> {
        return mRepositoryManager.obtainRetrofitService(LaborApi::class.java).queryUnionPartyHardWorkerList(r)
    }
}
