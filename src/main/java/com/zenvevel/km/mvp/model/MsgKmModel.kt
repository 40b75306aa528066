/*
 * Activity-scoped data layer for messages: it queries, deletes and updates them and fetches
 * per-relation-type statistics. Queries and statistics share the RQueryMsg request type and return
 * NetListExt results, while delete and update return a NetResponse whose payload is typed Any.
 * Every method obtains KmApi from the repository manager and returns its Observable unchanged, so
 * refreshing a list after a delete or update is the caller's job.
 */
package com.zenvevel.km.mvp.model

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.common.view.entity.MsgE
import com.zenvevel.common.view.request.RQueryMsg
import com.zenvevel.km.config.KmApi
import com.zenvevel.km.mvp.MsgHomeE
import com.zenvevel.km.mvp.RDelMsg
import com.zenvevel.km.mvp.RUpdateMsg
import com.zenvevel.km.mvp.contract.MsgKmContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class MsgKmModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), MsgKmContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun queryMessageMsg(r: RQueryMsg): Observable<NetResponse<NetListExt<MsgE>>> {
        return mRepositoryManager.obtainRetrofitService(KmApi::class.java).queryMessageMsg(r)
    }

    override fun delMessageMsg(r: RDelMsg): Observable<NetResponse<Any>> {
        return mRepositoryManager.obtainRetrofitService(KmApi::class.java).delMessageMsg(r)
    }

    override fun updateMessageMsg(r: RUpdateMsg): Observable<NetResponse<Any>> {
        return mRepositoryManager.obtainRetrofitService(KmApi::class.java).updateMessageMsg(r)
    }

    /**
     * This takes the same RQueryMsg type as queryMessageMsg, so one request object can drive both
     * the list and its statistics.
     */
    override fun queryMessageMsgRelationTypeStat(r: RQueryMsg): Observable<NetResponse<NetListExt<MsgHomeE>>> {
        return mRepositoryManager.obtainRetrofitService(KmApi::class.java).queryMessageMsgRelationTypeStat(r)
    }

}
