/*
 * Backs LeakageRepairRecordContract.Model with a single call, which gets LeakageApi through the
 * repository manager, passes the LeakageMaintainBody on unchanged and returns the API's result.
 */
package com.zenvevel.leakage.mvp.model

import com.zenvevel.leakage.LeakageApi
import com.zenvevel.leakage.mvp.contract.LeakageRepairRecordContract
import com.zenvevel.leakage.request.LeakageMaintainBody
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import javax.inject.Inject

@ActivityScope
class LeakageRepairRecordModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), LeakageRepairRecordContract.Model {

    override fun queryIoTLeakageProtectMaintain(body: LeakageMaintainBody) = mRepositoryManager.obtainRetrofitService(LeakageApi::class.java).queryIoTLeakageProtectMaintain(body)
}
