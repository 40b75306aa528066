/*
 * Supplies the model for the equipment list page, scoped to a fragment rather than an activity, so
 * one instance belongs to each fragment component. Both methods forward the request to the
 * matching DeviceApi method on the Retrofit service from the repository manager and return the
 * wrapped observable as is.
 */
package com.zenvevel.device.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.device.DeviceApi
import com.zenvevel.device.entity.LeaseEquipmentListE
import com.zenvevel.device.entity.OwnEquipmentListE
import com.zenvevel.device.mvp.contract.OwnEquipmentContract
import com.zenvevel.device.request.RLeaseEquipmentList
import com.zenvevel.device.request.ROwnEquipmentList
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@FragmentScope
class OwnEquipmentModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), OwnEquipmentContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    // The full NetListExt is passed on, matching the contract's view, which takes the wrapper and
    // not a bare list.
    override fun queryEquipmentStandingBookList(r: ROwnEquipmentList): Observable<NetResponse<NetListExt<OwnEquipmentListE>>> {
        return mRepositoryManager.obtainRetrofitService<DeviceApi>(DeviceApi::class.java).queryEquipmentStandingBookList(r)
    }

    override fun queryEquipmentLeaseStandingBookList(r: RLeaseEquipmentList): Observable<NetResponse<NetListExt<LeaseEquipmentListE>>> {
        return mRepositoryManager.obtainRetrofitService<DeviceApi>(DeviceApi::class.java).queryEquipmentLeaseStandingBookList(r)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
