/*
 * Backs LeakageRepairAddContract.Model: each call gets LeakageApi from the repository manager and
 * forwards its body unchanged, returning what the API method returns.
 */
package com.zenvevel.leakage.mvp.model

import com.zenvevel.leakage.LeakageApi
import com.zenvevel.leakage.mvp.contract.LeakageRepairAddContract
import com.zenvevel.leakage.request.LeakageUploadMaintainBody
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import javax.inject.Inject

@ActivityScope
class LeakageRepairAddModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), LeakageRepairAddContract.Model {

    override fun uploadIoTLeakageProtectMaintain(body: LeakageUploadMaintainBody) = mRepositoryManager.obtainRetrofitService(LeakageApi::class.java).uploadIoTLeakageProtectMaintain(body)

    /**
     * Takes the same LeakageUploadMaintainBody as the upload call above; only the LeakageApi
     * method differs.
     */
    override fun updateIoTLeakageProtectMaintain(body: LeakageUploadMaintainBody) = mRepositoryManager.obtainRetrofitService(LeakageApi::class.java).updateIoTLeakageProtectMaintain(body)
}
