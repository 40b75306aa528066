/*
 * Drives the punch screen. queryPunchSet loads the organisation's rules and passes the first
 * record to the view. uploadPunch first turns the photos into stored names and then sends the
 * punch, telling the view when that succeeds. Both chains tie the loading layer to the view
 * through RxUtils.load and send failures to the injected RxErrorHandler.
 */
package com.zenvevel.attendance.mvp.presenter

import android.app.Application
import com.zenvevel.attendance.entity.PunchSetE
import com.zenvevel.attendance.mvp.contract.PunchAddContract
import com.zenvevel.attendance.request.RPunchAdd
import com.zenvevel.attendance.request.RPunchSet
import com.zenvevel.common.base.NetAnyFunc
import com.zenvevel.common.util.RxUtils
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.DataHelper
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class PunchAddPresenter @Inject constructor(model: PunchAddContract.Model, rootView: PunchAddContract.View)
    : BasePresenter<PunchAddContract.Model, PunchAddContract.View>(model, rootView) {
    /**
     * Field-injected after construction, so it can be used only once Dagger has run inject.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application

    /**
     * The punch rules of the organisation stored at sign-in (organ_id_union): where and how far
     * from it a punch counts.
     */
    fun queryPunchSet() {
        // NetAnyFunc keeps only the first row, and an empty list fails with NO_SERVER, so
        // updatePunchSet is then never called.
        mModel.queryWorkerAppAttendConfig(RPunchSet(DataHelper.getIntergerSF(mApplication, "organ_id_union")))
                .compose(RxUtils.load(mRootView, this))
                .map(NetAnyFunc())
                .subscribe(object : ErrorHandleSubscriber<PunchSetE>(mErrorHandler) {
                    override fun onNext(t: PunchSetE) {
                        mRootView.updatePunchSet(t)
                    }
                })
    }

    /**
     * Uploads the photos first; the punch goes out with their stored names.
     */
    fun uploadPunch(data: RPunchAdd, pics: List<String>) {
        // The photo step emits first; a failure there ends the chain before any punch is sent.
        RxUtils.getFileName(mApplication, pics, "")
                .flatMap {
                    // This changes the caller's own request object, so it keeps the names after
                    // the call.
                    data.attendance_pic = it
                    // flatMap sends the punch only after the names have arrived.
                    mModel.uploadPunch(data)
                }
                .compose(RxUtils.load<Any>(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                    // Called once the punch call emits; the content of the reply is ignored.
                    override fun onNext(t: Any) {
                        mRootView.addPunchSuccessful()
                    }
                })
    }
}
