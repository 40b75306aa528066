/*
 * Backs the program approval list with two queries: the scheme list and the scheme project types.
 * Both pass the caller's request object unchanged to the OaAppAPI Retrofit service fetched from
 * the repository manager. Each returns the Observable without subscribing, so nothing is sent
 * until the caller subscribes.
 */
package com.zenvevel.oaapp.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.oaapp.OaAppAPI
import com.zenvevel.oaapp.ProgramApprovalE
import com.zenvevel.oaapp.ProgramPrjTypeE
import com.zenvevel.oaapp.RProgramApproval
import com.zenvevel.oaapp.RProgramPrjType
import com.zenvevel.oaapp.mvp.contract.ProgramApprovalContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class ProgramApprovalModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager),
    ProgramApprovalContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun queryOASchemeList(r: RProgramApproval): Observable<NetResponse<NetListExt<ProgramApprovalE>>> {
        return mRepositoryManager
            .obtainRetrofitService(OaAppAPI::class.java)
            .queryOASchemeList(r)
    }

    /**
     * Identical to queryOASchemeProjectType in ProgramApprovalAddModel; a change to how project
     * types are requested has to be made in both places.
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
