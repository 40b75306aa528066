/*
 * Gives an activity-scoped screen one query and two write calls against QualityApi: the query
 * takes an RQuality.RTechnical and yields a NetListExt of TechnicalE, and the writes send an
 * RQuality.RAddTechnical to upload or update. Each call gets the Retrofit service from the
 * injected repository manager and returns its Observable untouched, so threading, loading and
 * error handling fall to the subscriber.
 */
package com.zenvevel.quality.mvp.model

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.quality.QualityApi
import com.zenvevel.quality.entity.TechnicalE
import com.zenvevel.quality.mvp.contract.TechnicalAddContract
import com.zenvevel.quality.request.RQuality
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class TechnicalAddModel
@Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), TechnicalAddContract.Model {
    // Field-injected after the constructor runs, so as a lateinit property it must not be read
    // inside the constructor.
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    // Only builds the request; nothing is sent until the returned Observable is subscribed.
    override fun queryQualityQualityTechConfess(r: RQuality.RTechnical): Observable<NetResponse<NetListExt<TechnicalE>>> {
        return mRepositoryManager.obtainRetrofitService(QualityApi::class.java).queryQualityQualityTechConfess(r)
    }

    // Upload and update take the same request type and differ only in which QualityApi endpoint is
    // called.
    override fun uploadQualityQualityTechConfess(r: RQuality.RAddTechnical): Observable<NetResponse<Any>> {
        return mRepositoryManager.obtainRetrofitService(QualityApi::class.java).uploadQualityQualityTechConfess(r)
    }

    // The body is typed Any, so a caller learns only success or failure, not a returned record.
    override fun updateQualityQualityTechConfess(r: RQuality.RAddTechnical): Observable<NetResponse<Any>> {
        return mRepositoryManager.obtainRetrofitService(QualityApi::class.java).updateQualityQualityTechConfess(r)
    }

}
