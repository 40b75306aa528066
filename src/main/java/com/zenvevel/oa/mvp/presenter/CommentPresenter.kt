/*
 * Drives a comment screen with two requests: getComments fetches one page of comments for an
 * institution id and hands the whole NetListExt to the view, while submitComment uploads a new
 * comment and tells the view it succeeded. Both pass through the shared load transformer and send
 * errors to the injected RxErrorHandler, so the view hears only about success.
 */
package com.zenvevel.oa.mvp.presenter

import android.app.Application
import com.zenvevel.common.util.RxUtils
import com.zenvevel.oa.Request.CommentAddR
import com.zenvevel.oa.Request.InstitutionCommentR
import com.zenvevel.oa.mvp.contract.CommentContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import com.zenvevel.common.base.NetListExt
import com.zenvevel.oa.Entity.InstitutionCommentE
import javax.inject.Inject

@ActivityScope
class CommentPresenter @Inject constructor(model: CommentContract.Model, rootView: CommentContract.View) :
        BasePresenter<CommentContract.Model, CommentContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mAppManager: AppManager

    /**
     * When the caller omits page, -1 is sent unchanged in the request.
     */
    fun getComments(id: Int, page: Int = -1) {
        mModel.queryOASystemReleaseComment(
            InstitutionCommentR(
                institutionId = id,
                page = page
            )
        )
            .compose(RxUtils.load(mRootView, this))
            .subscribe(object : ErrorHandleSubscriber<NetListExt<InstitutionCommentE>>(mErrorHandler) {
                override fun onNext(t: NetListExt<InstitutionCommentE>) {
                    mRootView.updateData(t)
                }
            })
    }

    /**
     * The Any payload is ignored, so any emitted response triggers subCommentSuccessful, while a
     * failure never reaches the view.
     */
    fun submitComment(r: CommentAddR) {
        mModel.uploadOASystemReleaseComment(r)
            .compose(RxUtils.load<Any>(mRootView, this))
            .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                override fun onNext(t: Any) {
                    mRootView.subCommentSuccessful()
                }
            })
    }
}
