/*
 * Serves LeakageAddContract.Model by forwarding to LeakageApi. Each call looks up the Retrofit
 * service through BaseModel's repository manager and hands the request body on unchanged,
 * returning the API's result directly, so the model itself adds no state or transformation.
 */
package com.zenvevel.leakage.mvp.model

import com.zenvevel.leakage.LeakageApi
import com.zenvevel.leakage.mvp.contract.LeakageAddContract
import com.zenvevel.leakage.request.LeakageQueryLocationBody
import com.zenvevel.leakage.request.LeakageUploadBody
import com.zenvevel.leakage.request.ROrgan
import com.zenvevel.leakage.request.RQueryLeakageProtectBase
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import javax.inject.Inject

@ActivityScope
class LeakageAddModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), LeakageAddContract.Model {

    override fun queryIoTLeakageProtectBase(r: RQueryLeakageProtectBase) = mRepositoryManager.obtainRetrofitService(LeakageApi::class.java).queryIoTLeakageProtectBase(r)

    override fun queryIoTLeakageProtectLocation(body: LeakageQueryLocationBody) = mRepositoryManager.obtainRetrofitService(LeakageApi::class.java).queryIoTLeakageProtectLocation(body)

    override fun queryOrgan(r: ROrgan) = mRepositoryManager.obtainRetrofitService(LeakageApi::class.java).queryOrgan(r)

    /**
     * updateIoTLeakageProtect and uploadIoTLeakageProtect take the same LeakageUploadBody and
     * differ only in which LeakageApi method they call; the caller chooses between them.
     */
    override fun updateIoTLeakageProtect(body: LeakageUploadBody) = mRepositoryManager.obtainRetrofitService(LeakageApi::class.java).updateIoTLeakageProtect(body)

    override fun uploadIoTLeakageProtect(body: LeakageUploadBody) = mRepositoryManager.obtainRetrofitService(LeakageApi::class.java).uploadIoTLeakageProtect(body)
}
