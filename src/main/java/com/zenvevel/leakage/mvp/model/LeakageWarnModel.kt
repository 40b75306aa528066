/*
 * Serves the leakage warning screen's model contract by forwarding each query to the LeakageApi
 * Retrofit service. The service is looked up from the injected repository manager on every call.
 * No request or response is transformed here, so the caller receives the API's own return value.
 */
package com.zenvevel.leakage.mvp.model

import android.app.Application

import com.zenvevel.leakage.LeakageApi
import com.zenvevel.leakage.mvp.contract.LeakageWarnContract
import com.zenvevel.leakage.request.LeakageInfoBody
import com.zenvevel.leakage.request.LeakageWranCaveatBody
import com.zenvevel.leakage.request.ROrgan
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import javax.inject.Inject

@ActivityScope
class LeakageWarnModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), LeakageWarnContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun queryOrgan(r: ROrgan) = mRepositoryManager.obtainRetrofitService(LeakageApi::class.java).queryOrgan(r)

    /**
     * The body is passed through unchanged, so any filtering or paging it carries must be set by
     * the caller.
     */
    override fun queryIoTLeakageProtectCaveat(body: LeakageWranCaveatBody) = mRepositoryManager.obtainRetrofitService(LeakageApi::class.java).queryIoTLeakageProtectCaveat(body)

    override fun queryIoTLeakageProtect(body: LeakageInfoBody) = mRepositoryManager.obtainRetrofitService(LeakageApi::class.java).queryIoTLeakageProtect(body)

    override fun onDestroy() {
        super.onDestroy()
    }
}
