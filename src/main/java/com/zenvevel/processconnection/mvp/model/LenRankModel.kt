/*
 * Supplies the LenRank fragment's presenter with four read-only queries, each forwarded unchanged
 * to ConnectApi through a Retrofit service taken from IRepositoryManager at call time.
 * @FragmentScope makes one instance per fragment component rather than per activity.
 * queryProcessConvergeSet and queryProcessConvergeCycleProject repeat calls made in other models,
 * so a change to their request types touches those classes too.
 */
package com.zenvevel.processconnection.mvp.model

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.processconnection.Entity
import com.zenvevel.processconnection.Request
import com.zenvevel.processconnection.config.ConnectApi
import com.zenvevel.processconnection.mvp.contract.LenRankContract
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@FragmentScope
class LenRankModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), LenRankContract.Model {
    /**
     * Field-injected after construction; reading either lateinit property before then throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun queryProcessConvergeSet(r: Request.ProcessR): Observable<NetResponse<NetListExt<Entity.ProcessE>>> {
        return mRepositoryManager.obtainRetrofitService(ConnectApi::class.java).queryProcessConvergeSet(r)
    }

    /**
     * Results come back as Entity.RankLenE inside NetListExt; nothing here sorts or filters them,
     * so their order is whatever the service returns.
     */
    override fun queryProcessConvergeCycleStat(r: Request.LenRankR): Observable<NetResponse<NetListExt<Entity.RankLenE>>> {
        return mRepositoryManager.obtainRetrofitService(ConnectApi::class.java).queryProcessConvergeCycleStat(r)
    }

    override fun queryProcessConvergeCycleProject(r: Request.UnitProjectR): Observable<NetResponse<NetListExt<Entity.UnitProjectE>>> {
        return mRepositoryManager.obtainRetrofitService(ConnectApi::class.java).queryProcessConvergeCycleProject(r)
    }

    override fun queryTunnelSubUnit(r: Request.TunnelSubUnitR): Observable<NetResponse<NetListExt<Entity.TunnelSubUnitE>>> {
        return mRepositoryManager.obtainRetrofitService(ConnectApi::class.java).queryTunnelSubUnit(r)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
