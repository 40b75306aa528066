/*
 * Supplies the apply-detail screen with party-member development records. Its single query passes
 * the caller's request object straight to the OaApi Retrofit service and returns that Observable
 * unchanged, so paging fields and error handling live in the request and in whoever subscribes.
 */
package com.zenvevel.oa.mvp.model

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.oa.Entity
import com.zenvevel.oa.Request
import com.zenvevel.oa.config.OaApi
import com.zenvevel.oa.mvp.contract.ApplyDetailContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class ApplyDetailModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),ApplyDetailContract.Model {
    // Field-injected after construction, so it can't be read inside the constructor.
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun queryUnionPartyPersonnelDevelop(r: Request.RPartyMember): Observable<NetResponse<NetListExt<Entity.PartyMemberE>>> {
        return mRepositoryManager.obtainRetrofitService(OaApi::class.java).queryUnionPartyPersonnelDevelop(r)
    }

}
