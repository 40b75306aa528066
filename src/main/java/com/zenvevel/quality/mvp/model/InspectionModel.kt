/*
 * Serves the daily inspection list by forwarding each RInspection query to the QualityApi Retrofit
 * service obtained from the repository manager. The returned Observable is not transformed, so
 * paging, threading and NetResponse checks stay with the caller.
 */
package com.zenvevel.quality.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.quality.QualityApi
import com.zenvevel.quality.entity.DailyInspectionE
import com.zenvevel.quality.mvp.contract.InspectionContract
import com.zenvevel.quality.request.RInspection
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

/**
 * Fragment-scoped rather than activity-scoped, so Dagger ties its single instance to a fragment
 * component.
 */
@FragmentScope
class InspectionModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), InspectionContract.Model {
    /**
     * Set by field injection; as lateinit, it must not be read before injection.
     */
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Sends r unchanged and looks the service up afresh on each call.
     */
    override fun querySafeDailyInspection(r: RInspection): Observable<NetResponse<NetListExt<DailyInspectionE>>> {
        return mRepositoryManager.obtainRetrofitService(QualityApi::class.java).querySafeDailyInspection(r)
    }
}
