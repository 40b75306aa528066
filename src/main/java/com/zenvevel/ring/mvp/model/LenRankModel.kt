/*
 * Serves a fragment-scoped presenter with four ConnectApi queries. Each one forwards its request
 * through the inherited repository manager and returns the service's Observable without change.
 * The methods share no state and may be called in any order.
 */
package com.zenvevel.ring.mvp.model

import android.app.Application

import com.zenvevel.ring.Request
import com.zenvevel.ring.config.ConnectApi
import com.zenvevel.ring.mvp.contract.LenRankContract
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import javax.inject.Inject

@FragmentScope
class LenRankModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),
    LenRankContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * No return type is written, so each method takes whatever ConnectApi declares. If that type
     * changes, it must still match LenRankContract.Model's declaration or the override stops
     * compiling.
     */
    override fun queryProcessConvergeSet(r: Request.ProcessR)= mRepositoryManager
        .obtainRetrofitService(ConnectApi::class.java)
        .queryProcessConvergeSet(r)

    override fun queryProcessConvergeCycleStat(r: Request.LenRankR)= mRepositoryManager
        .obtainRetrofitService(ConnectApi::class.java)
        .queryProcessConvergeCycleStat(r)

    override fun queryProcessConvergeCycleProject(r: Request.UnitProjectR)= mRepositoryManager
        .obtainRetrofitService(ConnectApi::class.java)
        .queryProcessConvergeCycleProject(r)

    override fun queryTunnelSubUnit(r: Request.TunnelSubUnitR)= mRepositoryManager
        .obtainRetrofitService(ConnectApi::class.java)
        .queryTunnelSubUnit(r)

}
