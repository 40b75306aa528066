/*
 * Supplies the detail screen's model by forwarding each detail query to the Retrofit DeviceApi
 * service obtained from the repository manager, returning the observable unchanged. It is scoped
 * to one activity and built by Dagger through its injected constructor. It neither maps, caches
 * nor subscribes, leaving threading and unwrapping to the presenter.
 */
package com.zenvevel.device.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.device.DeviceApi
import com.zenvevel.device.entity.LeaseEquipmentDetailE
import com.zenvevel.device.entity.OwnEquipmentDetailE
import com.zenvevel.device.mvp.contract.EquipmentManagementDetailContract
import com.zenvevel.device.request.RLeaseEquipmentDetail
import com.zenvevel.device.request.ROwnEquipmentDetail
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class EquipmentManagementDetailModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), EquipmentManagementDetailContract.Model {
    // Field injection runs after the constructor, so these lateinit fields must not be read during
    // construction, or an UninitializedPropertyAccessException is thrown.
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun queryEquipmentStandingBook(r: ROwnEquipmentDetail): Observable<NetResponse<NetListExt<OwnEquipmentDetailE>>> {
        return mRepositoryManager.obtainRetrofitService<DeviceApi>(DeviceApi::class.java).queryEquipmentStandingBook(r)
    }

    override fun queryEquipmentLeaseStandingBook(r: RLeaseEquipmentDetail): Observable<NetResponse<NetListExt<LeaseEquipmentDetailE>>> {
        return mRepositoryManager.obtainRetrofitService<DeviceApi>(DeviceApi::class.java).queryEquipmentLeaseStandingBook(r)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
