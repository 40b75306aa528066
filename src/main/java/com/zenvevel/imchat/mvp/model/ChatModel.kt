/*
 * Serves the chat contract's two network calls. Each method gets the ChatApi Retrofit service from
 * the repository manager and passes the request body through unchanged. It returns the service's
 * Observable for the presenter to compose and subscribe to.
 */
package com.zenvevel.imchat.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.imchat.config.ChatApi
import com.zenvevel.imchat.mvp.Entity
import com.zenvevel.imchat.mvp.Request
import com.zenvevel.imchat.mvp.contract.ChatContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class ChatModel @Inject constructor(repositoryManager: IRepositoryManager) :
        BaseModel(repositoryManager), ChatContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun queryFreeTalk(r: Request.IMMsgR): Observable<NetResponse<NetListExt<Entity.IMMsgE>>> {
        // No request runs here; it starts only when ChatPresenter subscribes to the returned
        // Observable.
        return mRepositoryManager.obtainRetrofitService(ChatApi::class.java).queryFreeTalk(r)
    }

    override fun uploadFreeTalk(r: Request.IMMsgSendR): Observable<NetResponse<Any>> {
        // Takes either a text body or a single-file body, as built in ChatPresenter.sendMsg.
        return mRepositoryManager.obtainRetrofitService(ChatApi::class.java).uploadFreeTalk(r)
    }
}
