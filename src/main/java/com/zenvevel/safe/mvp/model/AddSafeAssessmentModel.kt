/*
 * Model for adding a safety assessment. It fetches the assessment types and uploads a new
 * assessment. Each call is forwarded to the SafeApi Retrofit service from the repository manager,
 * and its Observable is returned unchanged, so no request runs before subscription.
 */
package com.zenvevel.safe.mvp.model

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.safe.SafeApi
import com.zenvevel.safe.entity.SafeExamineTypeE
import com.zenvevel.safe.mvp.contract.AddSafeAssessmentContract
import com.zenvevel.safe.request.RAddSafeAssessment
import io.reactivex.Observable
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import javax.inject.Inject

@ActivityScope
class AddSafeAssessmentModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), AddSafeAssessmentContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    // The request is typed Any and handed on exactly as given; nothing here inspects it.
    override fun querySafeExamineType(o: Any): Observable<NetResponse<NetListExt<SafeExamineTypeE>>> {
        return mRepositoryManager.obtainRetrofitService(SafeApi::class.java).querySafeExamineType(o)
    }

    // The upload answer is NetResponse<Any>, so only success or failure is reported.
    override fun uploadSafeExamine(requestParam: RAddSafeAssessment): Observable<NetResponse<Any>> {
        return mRepositoryManager.obtainRetrofitService(SafeApi::class.java).uploadSafeExamine(requestParam)
    }
}
