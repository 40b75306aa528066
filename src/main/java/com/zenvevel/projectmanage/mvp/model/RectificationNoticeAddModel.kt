/*
 * Backs the add screen of RectificationNoticeAddContract: it reads a notice as
 * Entity.RectificationNotifyE by Request.RRectificationNotify and uploads a new one as
 * Request.RAddRectificationNotice, both through PmApi obtained from the repository manager.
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
import com.zenvevel.projectmanage.mvp.contract.RectificationNoticeAddContract
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class RectificationNoticeAddModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), RectificationNoticeAddContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun queryRectifyNoticeContact(r: Request.RRectificationNotify): Observable<NetResponse<NetListExt<Entity.RectificationNotifyE>>> =
            mRepositoryManager.obtainRetrofitService(PmApi::class.java).queryRectifyNoticeContact(r)

    // The unchecked cast gives the upload result the NetResponse<Any?> type the contract asks for;
    // because of erasure it is not checked at run time, so callers see the payload only as Any?.
    @Suppress("UNCHECKED_CAST")
    override fun uploadRectifyNoticeContact(r: Request.RAddRectificationNotice): Observable<NetResponse<Any?>> =
            mRepositoryManager.obtainRetrofitService(PmApi::class.java).uploadRectifyNoticeContact(r) as Observable<NetResponse<Any?>>
}
