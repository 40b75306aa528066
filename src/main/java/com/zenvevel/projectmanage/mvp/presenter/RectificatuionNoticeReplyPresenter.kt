/*
 * Backs the rectification notice reply screen. It can prefill the form from the latest notice
 * linked to the stored account, load one notice by id, and submit a reply whose pictures are first
 * turned into file names. getLastRecord and getDetail send the same query and unwrap it through
 * NetAnyFunc. They differ in the request field they set and the view method they call.
 * getLastRecord ignores its errors, while getDetail and submit report theirs through the injected
 * RxErrorHandler.
 */
package com.zenvevel.projectmanage.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetAnyFunc
import com.zenvevel.common.util.RxUtils
import com.zenvevel.projectmanage.Entity
import com.zenvevel.projectmanage.Request
import com.jess.arms.utils.DataHelper
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.zenvevel.projectmanage.mvp.contract.RectificatuionNoticeReplyContract
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class RectificatuionNoticeReplyPresenter
@Inject
constructor(model: RectificatuionNoticeReplyContract.Model, rootView: RectificatuionNoticeReplyContract.View) :
        BasePresenter<RectificatuionNoticeReplyContract.Model, RectificatuionNoticeReplyContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    // Read by getLastRecord for the stored account id and by submit for file name resolution, so
    // it must be injected before either runs.
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    // The last notice this account submitted; without one the form stays as it is.
    fun getLastRecord() {
        // Filters by rectify_notice_sub_account_id_union, using the integer stored under
        // "accountId".
        mModel.queryRectifyNoticeContact(Request.RRectificationNotify(rectify_notice_sub_account_id_union = DataHelper.getIntergerSF(mApplication, "accountId")))
                .compose(RxUtils.load(mRootView, this))
                .map(NetAnyFunc())
                .subscribe(object : ErrorHandleSubscriber<Entity.RectificationNotifyE>(mErrorHandler) {
                    override fun onNext(t: Entity.RectificationNotifyE) {
                        mRootView.updateRecord(t)
                    }

                    // This empty body keeps lookup failures away from mErrorHandler, so the form
                    // just stays unfilled.
                    override fun onError(t: Throwable) {}
                })
    }

    fun getDetail(id: Int) {
        // Same query as getLastRecord, but keyed by rectify_notice_id, and here errors are
        // reported.
        mModel.queryRectifyNoticeContact(Request.RRectificationNotify(rectify_notice_id = id))
                .compose(RxUtils.load(mRootView, this))
                .map(NetAnyFunc())
                .subscribe(object : ErrorHandleSubscriber<Entity.RectificationNotifyE>(mErrorHandler) {
                    override fun onNext(t: Entity.RectificationNotifyE) {
                        mRootView.updateDetail(t)
                    }
                })
    }

    // Pictures are uploaded first and their names written into r before it is sent.
    fun submit(r: Request.RRectificationNoticeReply, picList: List<String>) {
        // A failure in getFileName ends the chain before replyRectifyNoticeContact is called.
        RxUtils.getFileName(mApplication, picList, "")
                .flatMap {
                    // r is changed inside flatMap, so the reply carries these names only after
                    // getFileName has emitted.
                    r.rectify_notice_reply_pic = it
                    mModel.replyRectifyNoticeContact(r)
                }
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<Any?>(mErrorHandler) {
                    // Fires for each response the reply call emits; the value is ignored.
                    override fun onNext(t: Any) {
                        mRootView.submitSuccessful()
                    }
                })
    }
}
