/*
 * Fragment-scoped model for the safety assessment list. It queries organs and assessments, and
 * both calls go to the SafeApi Retrofit service from the repository manager. Their Observables are
 * returned unchanged, so nothing is requested before a presenter subscribes.
 */
package com.zenvevel.safe.mvp.model

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.safe.SafeApi
import com.zenvevel.safe.entity.AssessmentE
import com.zenvevel.safe.entity.OrganE
import com.zenvevel.safe.mvp.contract.SafeAssessmentContract
import com.zenvevel.safe.request.ROrgan
import com.zenvevel.safe.request.RSafeAssessment
import io.reactivex.Observable
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import javax.inject.Inject

@FragmentScope
class SafeAssessmentModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), SafeAssessmentContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun queryOrgan(r: ROrgan): Observable<NetResponse<NetListExt<OrganE>>> {
        return mRepositoryManager.obtainRetrofitService(SafeApi::class.java).queryOrgan(r)
    }

    // Assessments come back as NetListExt<AssessmentE> inside NetResponse, and the caller unwraps
    // them.
    override fun querySafeExamine(r: RSafeAssessment): Observable<NetResponse<NetListExt<AssessmentE>>> {
        return mRepositoryManager.obtainRetrofitService(SafeApi::class.java).querySafeExamine(r)
    }
}
