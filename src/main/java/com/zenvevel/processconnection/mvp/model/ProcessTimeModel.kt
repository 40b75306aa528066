/*
 * Provides the ProcessTime fragment's presenter with three read queries that hand their request
 * straight to ConnectApi and return the resulting Observable. queryProcessConvergeCycleProject and
 * queryTunnelSubUnit match LenRankModel's methods exactly, while queryProcessConvergeCycleTime
 * appears only in this class. @FragmentScope gives one instance per fragment component.
 */
package com.zenvevel.processconnection.mvp.model

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.processconnection.Entity
import com.zenvevel.processconnection.Request
import com.zenvevel.processconnection.config.ConnectApi
import com.zenvevel.processconnection.mvp.contract.ProcessTimeContract
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@FragmentScope
class ProcessTimeModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), ProcessTimeContract.Model {
    /**
     * Injected by field after the constructor; as lateinit properties, reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun queryProcessConvergeCycleProject(r: Request.UnitProjectR): Observable<NetResponse<NetListExt<Entity.UnitProjectE>>> {
        return mRepositoryManager.obtainRetrofitService(ConnectApi::class.java).queryProcessConvergeCycleProject(r)
    }

    override fun queryTunnelSubUnit(r: Request.TunnelSubUnitR): Observable<NetResponse<NetListExt<Entity.TunnelSubUnitE>>> {
        return mRepositoryManager.obtainRetrofitService(ConnectApi::class.java).queryTunnelSubUnit(r)
    }

    /**
     * Takes Request.RankTimeR and yields Entity.RankTimeE items; nothing here converts them or
     * merges them with the other two queries, so any combining is done by the caller.
     */
    override fun queryProcessConvergeCycleTime(r: Request.RankTimeR): Observable<NetResponse<NetListExt<Entity.RankTimeE>>> {
        return mRepositoryManager.obtainRetrofitService(ConnectApi::class.java).queryProcessConvergeCycleTime(r)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
