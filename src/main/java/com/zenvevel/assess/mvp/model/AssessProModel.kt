/*
 * Implements the project-assessment model. Both queries hand their request object unchanged to the
 * AssessApi Retrofit service obtained from the repository manager and return its Observable as it
 * is. No network work starts here: it begins once a subscriber attaches, and errors pass to that
 * subscriber untouched.
 */
package com.zenvevel.assess.mvp.model

import android.app.Application

import com.zenvevel.assess.AssessApi
import com.zenvevel.assess.entity.QueryProjectAssessment2E
import com.zenvevel.assess.entity.QueryProjectYearE
import com.zenvevel.assess.mvp.contract.AssessProContract
import com.zenvevel.assess.request.RQueryProjectAssessment2
import com.zenvevel.assess.request.RQueryProjectYear
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@FragmentScope
class AssessProModel

/**
 * Dagger builds this through the constructor, then fills mGson and mApplication by field
 * injection, so those fields are usable only after construction has finished.
 */
@Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), AssessProContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun queryProjectAssessmentYear(r: RQueryProjectYear): Observable<NetResponse<NetListExt<QueryProjectYearE>>> {
        return mRepositoryManager.obtainRetrofitService(AssessApi::class.java)
                .queryProjectAssessmentYear(r)
    }

    override fun queryProjectAssessment2(r: RQueryProjectAssessment2): Observable<NetResponse<NetListExt<QueryProjectAssessment2E>>> {
        return mRepositoryManager.obtainRetrofitService(AssessApi::class.java)
                .queryProjectAssessment2(r)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
