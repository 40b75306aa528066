/*
 * Loads the replies recorded against a received document for the deal-detail screen through
 * OaAppAPI. The request object comes from the caller as-is, and the returned Observable stays cold
 * until the presenter subscribes.
 */
package com.zenvevel.oaapp.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.oaapp.DocumentsReplyE
import com.zenvevel.oaapp.OaAppAPI
import com.zenvevel.oaapp.RDocumentsReply
import com.zenvevel.oaapp.mvp.contract.DocumentsDealDetailContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class DocumentsDealDetailModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), DocumentsDealDetailContract.Model {
    /**
     * Field-injected after the constructor, so it is unset while the constructor body runs.
     */
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    /**
     * Forwards RDocumentsReply unchanged and yields replies as a NetListExt of DocumentsReplyE.
     */
    override fun queryReceiveFileReceiveReply(r: RDocumentsReply): Observable<NetResponse<NetListExt<DocumentsReplyE>>> {
        return mRepositoryManager.obtainRetrofitService(OaAppAPI::class.java).queryReceiveFileReceiveReply(r)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
