/*
 * Submits a new work contact with its pictures and loads the latest record for the current
 * account, feeding both results to the Add view. submit first passes the picture paths to
 * RxUtils.getFileName, writes the value it emits into the request, and only then calls the model
 * upload, so the upload never starts before that value exists. getLastRecord queries by the stored
 * account id and converts the response into a WorkContactE with NetAnyFunc. Both chains are
 * composed with RxUtils.load, given the view and the presenter, before subscribing.
 */
package com.zenvevel.projectmanage.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetAnyFunc
import com.zenvevel.common.util.RxUtils
import com.zenvevel.projectmanage.Entity
import com.zenvevel.projectmanage.Request
import com.zenvevel.projectmanage.mvp.contract.WorkContactListAddContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.DataHelper
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class WorkContactListAddPresenter
@Inject
constructor(model: WorkContactListAddContract.Model, rootView: WorkContactListAddContract.View) :
        BasePresenter<WorkContactListAddContract.Model, WorkContactListAddContract.View>(model, rootView) {
    // Filled by field injection after the constructor runs, so it cannot be used from the
    // constructor; reading it before injection throws UninitializedPropertyAccessException.
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mApplication: Application

    fun submit(r: Request.RAddWorkContact, picList: List<String>) {
        RxUtils.getFileName(mApplication, picList, "")
                .flatMap {
                    // The request is changed inside flatMap so the upload on the next line carries
                    // the picture value; r is the caller's object and stays changed after the
                    // call.
                    r.work_contact_pic = it
                    mModel.uploadSafeWorkContact(r)
                }
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                    override fun onNext(t: Any) {
                        mRootView.submitSuccessful()
                    }
                })
    }

    fun getLastRecord() {
        mModel.querySafeWorkContact(Request.RWorkContact(work_contact_sub_account_id_union = DataHelper.getIntergerSF(mApplication, "accountId")))
                .compose(RxUtils.load(mRootView, this))
                .map(NetAnyFunc())
                .subscribe(object : ErrorHandleSubscriber<Entity.WorkContactE>(mErrorHandler) {
                    override fun onNext(t: Entity.WorkContactE) {
                        mRootView.updateRecord(t)
                    }

                    // With no super call, the failure never reaches mErrorHandler and updateRecord
                    // is not called.
                    override fun onError(t: Throwable) {
                        // Errors are silently ignored
                    }
                })
    }
}
