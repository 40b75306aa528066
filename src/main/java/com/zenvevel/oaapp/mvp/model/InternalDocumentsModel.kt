/*
 * Loads the list of internal documents. The caller builds the RInternalDocument request itself,
 * and it goes unchanged to the OaAppAPI Retrofit service. The Observable comes back unmodified, so
 * nothing is sent until the caller subscribes.
 */
package com.zenvevel.oaapp.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.oaapp.InternalDocumentE
import com.zenvevel.oaapp.OaAppAPI
import com.zenvevel.oaapp.RInternalDocument
import com.zenvevel.oaapp.mvp.contract.InternalDocumentsContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

/**
 * Activity scope means one instance per activity component. Gson and Application are not
 * constructor parameters; they are set by member injection after construction.
 */
@ActivityScope
class InternalDocumentsModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager),
    InternalDocumentsContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun queryOAInternalDocumentList(r: RInternalDocument): Observable<NetResponse<NetListExt<InternalDocumentE>>> {
        return mRepositoryManager
            .obtainRetrofitService(OaAppAPI::class.java)
            .queryOAInternalDocumentList(r)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
