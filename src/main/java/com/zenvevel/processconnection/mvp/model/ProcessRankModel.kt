/*
 * Feeds the ProcessRank fragment's presenter three queries forwarded without change to ConnectApi,
 * with one instance per fragment component under @FragmentScope. queryProcessConvergeProcedure
 * shares its request and result types with Clock2Model. queryProcessConvergeCycleProject shares
 * them with ProcessLoopModel, LenRankModel and ProcessTimeModel.
 */
package com.zenvevel.processconnection.mvp.model

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.processconnection.Entity
import com.zenvevel.processconnection.Request
import com.zenvevel.processconnection.config.ConnectApi
import com.zenvevel.processconnection.mvp.contract.ProcessRankContract
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@FragmentScope
class ProcessRankModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), ProcessRankContract.Model {
    /**
     * Lateinit and field-injected after construction; access before then throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun queryProcessConvergeProcedure(r: Request.RProcessDefine): Observable<NetResponse<NetListExt<Entity.ProcessDefineE>>> {
        return mRepositoryManager.obtainRetrofitService(ConnectApi::class.java).queryProcessConvergeProcedure(r)
    }

    override fun queryProcessConvergeCycleProject(r: Request.UnitProjectR): Observable<NetResponse<NetListExt<Entity.UnitProjectE>>> {
        return mRepositoryManager.obtainRetrofitService(ConnectApi::class.java).queryProcessConvergeCycleProject(r)
    }

    /**
     * The ranking arrives as Entity.RankProcessE items in the order the service sends them;
     * nothing here sorts them.
     */
    override fun queryProcessConvergeCycleSort(r: Request.ProcessRankR): Observable<NetResponse<NetListExt<Entity.RankProcessE>>> {
        return mRepositoryManager.obtainRetrofitService(ConnectApi::class.java).queryProcessConvergeCycleSort(r)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
