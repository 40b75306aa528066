/*
 * Loads and sends chat messages for the view through the model. getMsg unwraps the query response
 * with NetListExtFunc and hands the list to updateMsg. sendMsg builds one chain of uploads and
 * reports sendMsgSuccessful for each server reply. Both chains go through RxUtils.load with the
 * view and this presenter, and on error they notify the view with an empty list after the error
 * handler runs.
 */
package com.zenvevel.imchat.mvp.presenter

import android.app.Application

import com.zenvevel.common.base.NetListExtFunc
import com.zenvevel.common.util.PermissionOperateUtil
import com.zenvevel.common.util.RxUtils
import com.zenvevel.imchat.mvp.Entity
import com.zenvevel.imchat.mvp.Request
import com.zenvevel.imchat.mvp.contract.ChatContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import io.reactivex.Observable

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class ChatPresenter @Inject constructor(model: ChatContract.Model, rootView: ChatContract.View) :
        BasePresenter<ChatContract.Model, ChatContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    fun getMsg(r: Request.IMMsgR) {
        mModel.queryFreeTalk(r)
                .compose(RxUtils.load(mRootView, this, false))
                .map(NetListExtFunc())
                .subscribe(object : ErrorHandleSubscriber<List<Entity.IMMsgE>>(mErrorHandler) {
                    override fun onNext(t: List<Entity.IMMsgE>) {
                        mRootView.updateMsg(t, r.request_type == 1)
                    }

                    override fun onError(t: Throwable) {
                        super.onError(t)
                        // A failed fetch adds nothing but frees the view for the next poll.
                        mRootView.updateMsg(emptyList(), r.request_type == 1)
                    }
                })
    }

    /**
     * A null or empty pics means a text-only send; atIds and atNames go only with the text
     * message, never with picture messages.
     */
    fun sendMsg(content: String = "", atIds: String = "", atNames: String = "", pics: List<String>? = null) {
        val obs = if (pics.isNullOrEmpty()) {
            // Here the text is sent even if blank, since only the picture branch checks content.
            mModel.uploadFreeTalk(Request.IMMsgSendR(atIds, atNames, content))
        } else {
            // each picture is uploaded first, then sent as its own message
            Observable.fromIterable(pics)
                    .concatMap { path ->
                        RxUtils.getFileResponse(mApplication, PermissionOperateUtil.ModuleParentEng.FreeTalk, path)
                                .concatMap {
                                    // The pair from getFileResponse gives the file name as first
                                    // and the file json as second.
                                    mModel.uploadFreeTalk(Request.IMMsgSendR(free_talk_file_json = it.second, free_talk_file_name = it.first))
                                }
                    }
                    .let { if (content.isBlank()) it else it.concatWith(mModel.uploadFreeTalk(Request.IMMsgSendR(atIds, atNames, content))) }
        }
        // concatMap and concatWith run the uploads one after another in list order, so a failed
        // picture ends the chain and the text is never sent.
        obs.compose(RxUtils.load(mRootView, this, false))
                .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                    // Called once per reply, so two pictures plus text give three replies and
                    // three calls with 3.
                    override fun onNext(t: Any) {
                        // 1: text only, 2: pictures only, 3: pictures and text
                        mRootView.sendMsgSuccessful(if (!pics.isNullOrEmpty()) if (content.isBlank()) 2 else 3 else 1)
                    }

                    override fun onError(t: Throwable) {
                        super.onError(t)
                        // A failed send adds nothing but frees the view for the next poll.
                        mRootView.updateMsg(emptyList(), true)
                    }
                })
    }
}
