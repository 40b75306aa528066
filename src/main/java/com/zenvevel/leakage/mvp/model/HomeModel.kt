/*
 * Forwards each leakage home query to the LeakageApi Retrofit service. Every method asks the
 * repository manager held by BaseModel for that service, passes its request object on unchanged
 * and returns the API method's result as it is. The model holds no other state, so any threading,
 * error handling or mapping happens in its callers.
 */
package com.zenvevel.leakage.mvp.model

import com.zenvevel.leakage.LeakageApi
import com.zenvevel.leakage.mvp.contract.HomeContract
import com.zenvevel.leakage.request.LeakageInfoBody
import com.zenvevel.leakage.request.ROrgan
import com.zenvevel.leakage.request.RQueryLeakageMaintainSummary
import com.zenvevel.leakage.request.RQueryLeakageRealtime
import com.zenvevel.leakage.request.RQueryLeakageSummary
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import javax.inject.Inject

@ActivityScope
class HomeModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), HomeContract.Model {

    /**
     * Return types are inferred from LeakageApi, so they follow that interface's signatures and
     * must stay compatible with the ones HomeContract.Model declares.
     */
    override fun queryIoTLeakageProtect(body: LeakageInfoBody) = mRepositoryManager.obtainRetrofitService(LeakageApi::class.java).queryIoTLeakageProtect(body)

    override fun queryIoTLeakageProtectCaveatSummary(r: RQueryLeakageSummary) = mRepositoryManager.obtainRetrofitService(LeakageApi::class.java).queryIoTLeakageProtectCaveatSummary(r)

    override fun queryIoTLeakageProtectMaintainSummarry(r: RQueryLeakageMaintainSummary) = mRepositoryManager.obtainRetrofitService(LeakageApi::class.java).queryIoTLeakageProtectMaintainSummarry(r)

    override fun queryIoTLeakageProtectRealtime(r: RQueryLeakageRealtime) = mRepositoryManager.obtainRetrofitService(LeakageApi::class.java).queryIoTLeakageProtectRealtime(r)

    override fun queryOrgan(r: ROrgan) = mRepositoryManager.obtainRetrofitService(LeakageApi::class.java).queryOrgan(r)
}
