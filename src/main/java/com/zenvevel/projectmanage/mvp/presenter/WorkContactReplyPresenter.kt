/*
 * Posts a reply to a work contact with attached pictures and loads the latest record for the
 * account id stored under accountId. submit passes the picture paths to RxUtils.getFileName first,
 * writes the emitted value into work_contact_reply_pic, and only then calls replySafeWorkContact.
 * getLastRecord queries by that account id and converts the response with NetAnyFunc into a
 * WorkContactE for updateRecord. Both chains are composed with RxUtils.load before subscribing.
 */
package com.zenvevel.projectmanage.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetAnyFunc
import com.zenvevel.common.util.RxUtils
import com.zenvevel.projectmanage.Entity
import com.zenvevel.projectmanage.Request
import com.zenvevel.projectmanage.mvp.contract.WorkContactReplyContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.DataHelper
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class WorkContactReplyPresenter
@Inject
constructor(model: WorkContactReplyContract.Model, rootView: WorkContactReplyContract.View) :
        BasePresenter<WorkContactReplyContract.Model, WorkContactReplyContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    fun submit(r: Request.RAddWorkContactReply, picList: List<String>) {
        RxUtils.getFileName(mApplication, picList, "")
                .flatMap {
                    // This is set before the reply request is sent so the picture value travels
                    // with it; because r is the caller's object, it keeps this value afterwards.
                    r.work_contact_reply_pic = it
                    mModel.replySafeWorkContact(r)
                }
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                    override fun onNext(t: Any) {
                        // This runs only when the reply call emits. A failure in either
                        // getFileName or the reply goes to mErrorHandler and skips this.
                        mRootView.submitSuccessful()
                    }
                })
    }

    fun getLastRecord() {
        // The account id is read through DataHelper on every call, so a changed accountId is used
        // on the next query.
        mModel.querySafeWorkContact(Request.RWorkContact(work_contact_sub_account_id_union = DataHelper.getIntergerSF(mApplication, "accountId")))
                .compose(RxUtils.load(mRootView, this))
                .map(NetAnyFunc())
                .subscribe(object : ErrorHandleSubscriber<Entity.WorkContactE>(mErrorHandler) {
                    override fun onNext(t: Entity.WorkContactE) {
                        mRootView.updateRecord(t)
                    }

                    // Because there is no super call, mErrorHandler never sees the failure and the
                    // view gets no updateRecord call.
                    override fun onError(t: Throwable) {
                        // Errors are silently ignored
                    }
                })
    }
}
