/*
 * Sends a reply to a daily inspection: it uploads the chosen pictures, writes the returned names
 * into the request, and posts the updated record. Upload and update form one stream, so the update
 * never runs if the upload fails, and the view hears only of full success.
 */
package com.zenvevel.safe.mvp.presenter

import android.app.Application
import com.zenvevel.common.util.RxUtils
import com.zenvevel.safe.request.RSafeDailyInspection
import com.zenvevel.safe.mvp.contract.ReplyInspectionContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class ReplyInspectionPresenter @Inject constructor(model: ReplyInspectionContract.Model, rootView: ReplyInspectionContract.View) :
    BasePresenter<ReplyInspectionContract.Model, ReplyInspectionContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    // The pictures go up first; their names are stored as the reply's pictures of the side replying.
    fun reply(picList: List<String>, r: RSafeDailyInspection, recheck: Boolean) {
        // Only pictures are uploaded here, so the list passed in holds no videos.
        RxUtils.getFileName(mApplication, picList, "").flatMap { body ->
            val names = RxUtils.getFileName(body)[1]
            // recheck decides which field receives the names, and the other picture field is left
            // as the caller set it. The picture names are read from index 1, as in the add
            // screens.
            if (recheck) r.return_pic = names else r.rec_pic = names
            mModel.updateSafeDailyInspection(r)
        }.compose(RxUtils.load(mRootView, this)).subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
            override fun onNext(t: Any) {
                mRootView.replySuccessful()
            }
        })
    }
}
