/*
 * Builds the network calls for creating and for editing an internal document. Each method asks the
 * repository manager for the OaAppAPI Retrofit service and returns its Observable as is, so
 * scheduling and error handling stay with whoever subscribes.
 */
package com.zenvevel.oaapp.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetResponse
import com.zenvevel.oaapp.OaAppAPI
import com.zenvevel.oaapp.RUploadInternalDocument
import com.zenvevel.oaapp.mvp.contract.InternalDocumentsAddContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class InternalDocumentsAddModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager),
    InternalDocumentsAddContract.Model {
    /**
     * Filled by member injection after the constructor runs; because it is lateinit, reading it
     * before injection throws.
     */
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun uploadOAInternalDocument(r: RUploadInternalDocument): Observable<NetResponse<Any>> {
        return mRepositoryManager
            .obtainRetrofitService(OaAppAPI::class.java)
            .uploadOAInternalDocument(r)
    }

    /**
     * Sends the same request type as the upload call, so the caller alone decides whether a
     * document is created or updated.
     */
    override fun updateOAInternalDocument(r: RUploadInternalDocument): Observable<NetResponse<Any>> {
        return mRepositoryManager
            .obtainRetrofitService(OaAppAPI::class.java)
            .updateOAInternalDocument(r)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
