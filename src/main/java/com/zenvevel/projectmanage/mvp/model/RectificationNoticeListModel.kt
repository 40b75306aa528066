/*
 * Serves RectificationNoticeListContract.Model in a fragment scope by forwarding
 * Request.RRectificationNotify to queryRectifyNoticeContactList rather than the single-notice
 * query the detail model uses.
 */
package com.zenvevel.projectmanage.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.projectmanage.Entity
import com.zenvevel.projectmanage.PmApi
import com.zenvevel.projectmanage.Request
import com.zenvevel.projectmanage.mvp.contract.RectificationNoticeListContract
import io.reactivex.Observable
import javax.inject.Inject

@FragmentScope
class RectificationNoticeListModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), RectificationNoticeListContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    // Shares Request.RRectificationNotify and the result type with queryRectifyNoticeContact, so
    // only the PmApi method chosen separates the two calls.
    override fun queryRectifyNoticeContactList(r: Request.RRectificationNotify): Observable<NetResponse<NetListExt<Entity.RectificationNotifyE>>> =
            mRepositoryManager.obtainRetrofitService(PmApi::class.java).queryRectifyNoticeContactList(r)
}
