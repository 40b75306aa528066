/*
 * Provides the calls behind a program approval form: submitting a new scheme, updating an existing
 * one, and loading scheme project types. Each one obtains the OaAppAPI Retrofit service from the
 * repository manager and returns its Observable untouched. The request is therefore made only when
 * the caller subscribes, and threading is left to that caller.
 */
package com.zenvevel.oaapp.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.oaapp.OaAppAPI
import com.zenvevel.oaapp.ProgramPrjTypeE
import com.zenvevel.oaapp.RProgramPrjType
import com.zenvevel.oaapp.RUploadProgramApproval
import com.zenvevel.oaapp.mvp.contract.ProgramApprovalAddContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class ProgramApprovalAddModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager),
    ProgramApprovalAddContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun uploadOAScheme(r: RUploadProgramApproval): Observable<NetResponse<Any>> {
        return mRepositoryManager
            .obtainRetrofitService(OaAppAPI::class.java)
            .uploadOAScheme(r)
    }

    /**
     * Takes the same RUploadProgramApproval as uploadOAScheme; only the endpoint differs, so the
     * caller must pick the right one for new versus existing schemes.
     */
    override fun updateOAScheme(r: RUploadProgramApproval): Observable<NetResponse<Any>> {
        return mRepositoryManager
            .obtainRetrofitService(OaAppAPI::class.java)
            .updateOAScheme(r)
    }

    /**
     * Same call as in ProgramApprovalModel, so both screens read project types from one endpoint
     * with the same request type.
     */
    override fun queryOASchemeProjectType(r: RProgramPrjType): Observable<NetResponse<NetListExt<ProgramPrjTypeE>>> {
        return mRepositoryManager
            .obtainRetrofitService(OaAppAPI::class.java)
            .queryOASchemeProjectType(r)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
