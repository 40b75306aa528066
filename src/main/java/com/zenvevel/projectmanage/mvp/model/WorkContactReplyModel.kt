/*
 * Backs the reply flow for a work contact with two remote calls: querySafeWorkContact loads the
 * contact, and replySafeWorkContact posts a reply. Both forward the request to the PmApi service
 * unchanged and return its observable.
 */
package com.zenvevel.projectmanage.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.projectmanage.Entity
import com.zenvevel.projectmanage.PmApi
import com.zenvevel.projectmanage.Request
import com.zenvevel.projectmanage.mvp.contract.WorkContactReplyContract
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class WorkContactReplyModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), WorkContactReplyContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun querySafeWorkContact(r: Request.RWorkContact): Observable<NetResponse<NetListExt<Entity.WorkContactE>>> =
            mRepositoryManager.obtainRetrofitService(PmApi::class.java).querySafeWorkContact(r)

    // Typed NetResponse<Any>, so subscribers get only a success signal; the content of the answer
    // is not modelled.
    override fun replySafeWorkContact(r: Request.RAddWorkContactReply): Observable<NetResponse<Any>> =
            mRepositoryManager.obtainRetrofitService(PmApi::class.java).replySafeWorkContact(r)
}
