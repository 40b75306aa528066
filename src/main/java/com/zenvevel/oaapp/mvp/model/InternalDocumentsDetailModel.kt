/*
 * Fetches the detail of one internal document by its id. The single query wraps the id in an
 * RInternalDocumentDetail request and hands it to the OaAppAPI Retrofit service, returning the
 * resulting Observable without subscribing or switching threads.
 */
package com.zenvevel.oaapp.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.oaapp.InternalDocumentDetailE
import com.zenvevel.oaapp.OaAppAPI
import com.zenvevel.oaapp.RInternalDocumentDetail
import com.zenvevel.oaapp.mvp.contract.InternalDocumentsDetailContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class InternalDocumentsDetailModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager),
    InternalDocumentsDetailContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    /**
     * The caller passes only the id, and the request object is built here. The answer arrives
     * wrapped in NetListExt inside NetResponse, which the caller has to unpack.
     */
    override fun queryOAInternalDocument(id: Int): Observable<NetResponse<NetListExt<InternalDocumentDetailE>>> {
        return mRepositoryManager
            .obtainRetrofitService(OaAppAPI::class.java)
            .queryOAInternalDocument(RInternalDocumentDetail(id))
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
