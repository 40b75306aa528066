/*
 * Supplies a fragment with the same RQuality.RTechnical query that the add and detail models
 * issue, returning the QualityApi Observable of a NetListExt of TechnicalE as is.
 */
package com.zenvevel.quality.mvp.model

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.quality.QualityApi
import com.zenvevel.quality.entity.TechnicalE
import com.zenvevel.quality.mvp.contract.TechnicalContract
import com.zenvevel.quality.request.RQuality
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Fragment-scoped, unlike the add and detail models, so one instance lives per fragment component.
 */
@FragmentScope
class TechnicalModel
@Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), TechnicalContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun queryQualityQualityTechConfess(r: RQuality.RTechnical): Observable<NetResponse<NetListExt<TechnicalE>>> {
        return mRepositoryManager.obtainRetrofitService(QualityApi::class.java).queryQualityQualityTechConfess(r)
    }
}
