/*
 * Supplies the process-ranking screen's data by passing each request object straight to the
 * matching ConnectApi endpoint and handing back the resulting Observable untouched. Nothing is
 * cached or transformed here, and the caller that subscribes decides threading and error handling.
 * Dagger builds one instance per fragment scope. It injects the repository manager through the
 * constructor and fills the two fields afterwards.
 */
package com.zenvevel.ring.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.ring.Entity
import com.zenvevel.ring.Request
import com.zenvevel.ring.config.ConnectApi
import com.zenvevel.ring.mvp.contract.ProcessRankContract
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@FragmentScope
class ProcessRankModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), ProcessRankContract.Model {
    /**
     * Field-injected after construction, so reading it from the constructor or an init block would
     * throw, because a lateinit property is still unset at that point.
     */
    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun queryProcessConvergeProcedure(r: Request.RProcessDefine): Observable<NetResponse<NetListExt<Entity.ProcessDefineE>>> {
        return mRepositoryManager.obtainRetrofitService(ConnectApi::class.java).queryProcessConvergeProcedure(r)
    }

    override fun queryProcessConvergeCycleProject(r: Request.UnitProjectR): Observable<NetResponse<NetListExt<Entity.UnitProjectE>>> {
        return mRepositoryManager.obtainRetrofitService(ConnectApi::class.java).queryProcessConvergeCycleProject(r)
    }

    override fun queryProcessConvergeCycleSort(r: Request.ProcessRankR): Observable<NetResponse<NetListExt<Entity.RankProcessE>>> {
        return mRepositoryManager.obtainRetrofitService(ConnectApi::class.java).queryProcessConvergeCycleSort(r)
    }

}
