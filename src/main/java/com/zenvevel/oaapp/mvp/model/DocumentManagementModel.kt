/*
 * Retrieves document-number statistics for the document management screen through the OaAppAPI
 * Retrofit service. It holds no state of its own beyond injected fields, and its single query
 * returns an Observable that the caller must subscribe to.
 */
package com.zenvevel.oaapp.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.oaapp.DocumentNumberE
import com.zenvevel.oaapp.OaAppAPI
import com.zenvevel.oaapp.RDocumentNumber
import com.zenvevel.oaapp.mvp.contract.DocumentManagementContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class DocumentManagementModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), DocumentManagementContract.Model {
    /**
     * Injected by field after construction; lateinit, so early access throws.
     */
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    /**
     * Forwards the caller's RDocumentNumber unchanged; the result arrives as a NetListExt of
     * DocumentNumberE.
     */
    override fun queryReceiveReceiveFileStat(r: RDocumentNumber):Observable<NetResponse<NetListExt<DocumentNumberE>>> {
        return mRepositoryManager.obtainRetrofitService(OaAppAPI::class.java).queryReceiveReceiveFileStat(r)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
