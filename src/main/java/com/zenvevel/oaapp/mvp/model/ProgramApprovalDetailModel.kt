/*
 * Fetches the detail of one program approval scheme by its id. The only query wraps the id in an
 * RProgramApprovalDetail request for the OaAppAPI Retrofit service and returns the Observable as
 * is, leaving subscription and threads to the caller.
 */
package com.zenvevel.oaapp.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.oaapp.OaAppAPI
import com.zenvevel.oaapp.ProgramApprovalDetailE
import com.zenvevel.oaapp.RProgramApprovalDetail
import com.zenvevel.oaapp.mvp.contract.ProgramApprovalDetailContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class ProgramApprovalDetailModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager),
    ProgramApprovalDetailContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    /**
     * Turns the bare id into the request object. The scheme detail comes back wrapped in
     * NetListExt within NetResponse, not as a plain object.
     */
    override fun queryOAScheme(id: Int): Observable<NetResponse<NetListExt<ProgramApprovalDetailE>>> {
        return mRepositoryManager
            .obtainRetrofitService(OaAppAPI::class.java)
            .queryOAScheme(RProgramApprovalDetail(id))
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
