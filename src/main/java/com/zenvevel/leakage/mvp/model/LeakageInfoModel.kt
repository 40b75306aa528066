/*
 * Backs LeakageInfoContract.Model with three pass-through calls: each gets LeakageApi from
 * BaseModel's repository manager and returns the matching API method's result for the body it was
 * given, with no state of its own.
 */
package com.zenvevel.leakage.mvp.model

import com.zenvevel.leakage.LeakageApi
import com.zenvevel.leakage.mvp.contract.LeakageInfoContract
import com.zenvevel.leakage.request.LeakageInfoBody
import com.zenvevel.leakage.request.LeakageSetStateBody
import com.zenvevel.leakage.request.ROrgan
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import javax.inject.Inject

@ActivityScope
class LeakageInfoModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), LeakageInfoContract.Model {

    override fun queryIoTLeakageProtect(body: LeakageInfoBody) = mRepositoryManager.obtainRetrofitService(LeakageApi::class.java).queryIoTLeakageProtect(body)

    override fun queryOrgan(r: ROrgan) = mRepositoryManager.obtainRetrofitService(LeakageApi::class.java).queryOrgan(r)

    /**
     * The LeakageSetStateBody sent here carries a protector id and a run state, both 0 unless the
     * caller sets them.
     */
    override fun setIoTLeakageProtect(body: LeakageSetStateBody) = mRepositoryManager.obtainRetrofitService(LeakageApi::class.java).setIoTLeakageProtect(body)
}
