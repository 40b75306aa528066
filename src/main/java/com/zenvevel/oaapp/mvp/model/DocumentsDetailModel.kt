/*
 * Backs the received-document detail screen with three OaAppAPI calls: fetch one document, delete
 * it, and upload a reply to it. Fetch and delete take only an Int id and wrap it in their own
 * request types. Upload takes a full request built by the caller. Every call returns an
 * unsubscribed Observable, so the presenter controls order, for example by refreshing only after a
 * delete completes.
 */
package com.zenvevel.oaapp.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.oaapp.DocumentsE
import com.zenvevel.oaapp.OaAppAPI
import com.zenvevel.oaapp.RDeleteDocuments
import com.zenvevel.oaapp.RDocumentsDetail
import com.zenvevel.oaapp.RUploadDocumentsReply
import com.zenvevel.oaapp.mvp.contract.DocumentsDetailContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class DocumentsDetailModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), DocumentsDetailContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    /**
     * Wraps the id in RDocumentsDetail; although one document is asked for, the reply is typed as
     * a NetListExt of DocumentsE.
     */
    override fun queryReceiveReceiveFile(id: Int): Observable<NetResponse<NetListExt<DocumentsE>>> {
        return mRepositoryManager.obtainRetrofitService(OaAppAPI::class.java).queryReceiveReceiveFile(
            RDocumentsDetail(
                id
            )
        )
    }

    /**
     * Wraps the id in RDeleteDocuments; the body is typed Any, so callers can rely only on the
     * NetResponse envelope.
     */
    override fun delReceiveReceiveFile(id: Int): Observable<NetResponse<Any>> {
        return mRepositoryManager.obtainRetrofitService(OaAppAPI::class.java).delReceiveReceiveFile(
            RDeleteDocuments(
                id
            )
        )
    }

    /**
     * Passes the caller-built reply request through unchanged; the payload type is Any, as with
     * delete.
     */
    override fun uploadReceiveFileReceiveReply(r: RUploadDocumentsReply): Observable<NetResponse<Any>> {
        return mRepositoryManager.obtainRetrofitService(OaAppAPI::class.java).uploadReceiveFileReceiveReply(r)
    }

    /**
     * Only delegates to BaseModel's teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}
