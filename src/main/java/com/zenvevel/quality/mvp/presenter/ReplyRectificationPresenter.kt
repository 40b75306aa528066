/*
 * Sends the rectification reply for a safety daily inspection from an activity-scoped screen.
 * updateRectificationReply chains video compression, file naming and the model's
 * updateSafeDailyInspection in that order, each step feeding the next. RxUtils.load wraps the
 * chain with the view and this presenter, and failures go to the injected RxErrorHandler.
 */
package com.zenvevel.quality.mvp.presenter

import android.app.Application
import com.zenvevel.common.util.RxUtils
import com.zenvevel.common.view.entity.FileE
import com.zenvevel.quality.mvp.contract.ReplyRectificationContract
import com.zenvevel.quality.request.RSafeDailyInspection
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class ReplyRectificationPresenter @Inject
constructor(model: ReplyRectificationContract.Model, rootView: ReplyRectificationContract.View) :
        BasePresenter<ReplyRectificationContract.Model, ReplyRectificationContract.View>(model, rootView) {

    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    // As the add form does: the videos and pictures are uploaded first, their stored names go
    // into r's rec fields, then r is sent.
    fun updateRectificationReply(videoList: List<FileE>, picList: List<String>, r: RSafeDailyInspection) {
        // Naming waits for compression, so the compressed videos are named first and picList is
        // appended after them.
        RxUtils.videoCompression(mApplication, videoList)
                .flatMap { RxUtils.getFileName(mApplication, it + picList, "") }
                .flatMap {
                    RxUtils.getFileName(it).let {
                        // Result index 0 fills rec_video and index 1 fills rec_pic. r is mutated
                        // in place before updateSafeDailyInspection receives it.
                        r.rec_video = it[0]
                        r.rec_pic = it[1]
                    }
                    mModel.updateSafeDailyInspection(r)
                }
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                    override fun onNext(t: Any) {
                        // Called only on success; on error the view gets no success callback.
                        mRootView.setUpdateRectificationSuc()
                    }
                })
    }
}
