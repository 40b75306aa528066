/*
 * Serves LeakageDetailContract.Model with one call: queryIoTLeakageProtect gets the LeakageApi
 * Retrofit service through the repository manager, forwards the body unchanged and returns the
 * API's result.
 */
package com.zenvevel.leakage.mvp.model

import com.zenvevel.leakage.LeakageApi
import com.zenvevel.leakage.mvp.contract.LeakageDetailContract
import com.zenvevel.leakage.request.LeakageInfoBody
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import javax.inject.Inject

@ActivityScope
class LeakageDetailModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), LeakageDetailContract.Model {

    override fun queryIoTLeakageProtect(body: LeakageInfoBody) = mRepositoryManager.obtainRetrofitService(LeakageApi::class.java).queryIoTLeakageProtect(body)
}
