/*
 * Fetches the received-documents list through the OaAppAPI Retrofit service for the list screen.
 * The caller's RDocuments is forwarded untouched, and the Observable is returned cold for the
 * presenter to subscribe.
 */
package com.zenvevel.oaapp.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.oaapp.DocumentsE
import com.zenvevel.oaapp.OaAppAPI
import com.zenvevel.oaapp.RDocuments
import com.zenvevel.oaapp.mvp.contract.DocumentsListContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class DocumentsListModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), DocumentsListContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    /**
     * Forwards RDocuments unchanged, so any paging or filter fields must already be set by the
     * caller.
     */
    override fun queryReceiveReceiveFileList(r: RDocuments):Observable<NetResponse<NetListExt<DocumentsE>>> {
        return mRepositoryManager.obtainRetrofitService(OaAppAPI::class.java).queryReceiveReceiveFileList(r)
    }

    /**
     * Delegates teardown to BaseModel.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}
