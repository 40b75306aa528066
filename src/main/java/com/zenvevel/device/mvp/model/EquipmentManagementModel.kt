/*
 * Supplies the department list screen's model, with one instance per activity scope. Each call
 * fetches the DeviceApi Retrofit service from the repository manager and returns that service's
 * observable for the given request untouched.
 */
package com.zenvevel.device.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.device.DeviceApi
import com.zenvevel.device.entity.LeaseEquipmentDepartE
import com.zenvevel.device.entity.OwnEquipmentDepartE
import com.zenvevel.device.mvp.contract.EquipmentManagementContract
import com.zenvevel.device.request.RLeaseEquipmentDepart
import com.zenvevel.device.request.ROwnEquipmentDepart
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

/**
 * 设备管理-部门设备清单
 */
@ActivityScope
class EquipmentManagementModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), EquipmentManagementContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    // The own and leased department queries differ only in request type and the DeviceApi method
    // called; both keep the NetResponse and NetListExt wrappers for the caller to unwrap.
    override fun queryEquipmentStandingBookDepart(r: ROwnEquipmentDepart): Observable<NetResponse<NetListExt<OwnEquipmentDepartE>>> {
        return mRepositoryManager.obtainRetrofitService<DeviceApi>(DeviceApi::class.java).queryEquipmentStandingBookDepart(r)
    }

    override fun queryEquipmentLeaseStandingBookDepart(r: RLeaseEquipmentDepart): Observable<NetResponse<NetListExt<LeaseEquipmentDepartE>>> {
        return mRepositoryManager.obtainRetrofitService<DeviceApi>(DeviceApi::class.java).queryEquipmentLeaseStandingBookDepart(r)
    }

    // Only delegates to BaseModel's teardown; this model holds no resources of its own to release.
    override fun onDestroy() {
        super.onDestroy()
    }
}
