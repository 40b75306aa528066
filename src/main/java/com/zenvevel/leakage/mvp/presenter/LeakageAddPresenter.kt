/*
 * Backs the leakage-protect add and edit screen: it loads location options, base options and
 * organizations from the model, and submits the form. Every request runs as model call, then
 * RxUtils.load with the view and this presenter, then an optional mapping step, then an
 * ErrorHandleSubscriber. That subscriber's onNext hands the result to the matching view callback,
 * and errors go to the injected RxErrorHandler. Submitting first resolves picture file names,
 * writes them into the upload body, and only then chains the add or update call. The injected
 * fields are filled after construction, so they cannot be used inside the constructor.
 */
package com.zenvevel.leakage.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetListExtFunc
import com.zenvevel.common.util.RxUtils
import com.zenvevel.leakage.entity.LeakageSetStateEntity
import com.zenvevel.leakage.entity.OrganE
import com.zenvevel.leakage.entity.QueryLeakageProtectBaseE
import com.zenvevel.leakage.mvp.contract.LeakageAddContract
import com.zenvevel.leakage.request.LeakageQueryLocationBody
import com.zenvevel.leakage.request.LeakageUploadBody
import com.zenvevel.leakage.request.ROrgan
import com.zenvevel.leakage.request.RQueryLeakageProtectBase
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class LeakageAddPresenter @Inject constructor(model: LeakageAddContract.Model, rootView: LeakageAddContract.View)
    : BasePresenter<LeakageAddContract.Model, LeakageAddContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    /**
     * The body is built with its default values, and NetListExtFunc reduces the response to the
     * list that setQueryLocationSuc receives.
     */
    fun queryLocation() {
        mModel.queryIoTLeakageProtectLocation(LeakageQueryLocationBody())
                .compose(RxUtils.load(mRootView, this))
                .map(NetListExtFunc())
                .subscribe(object : ErrorHandleSubscriber<List<LeakageSetStateEntity>>(mErrorHandler) {
                    override fun onNext(t: List<LeakageSetStateEntity>) {
                        mRootView.setQueryLocationSuc(t)

                    }
                })
    }

    /**
     * Same pipeline as queryLocation, but with a default RQueryLeakageProtectBase body, and the
     * resulting list goes to setQueryBaseSuc.
     */
    fun queryBase() {
        mModel.queryIoTLeakageProtectBase(RQueryLeakageProtectBase())
                .compose(RxUtils.load(mRootView, this))
                .map(NetListExtFunc())
                .subscribe(object : ErrorHandleSubscriber<List<QueryLeakageProtectBaseE>>(mErrorHandler) {
                    override fun onNext(t: List<QueryLeakageProtectBaseE>) {
                        mRootView.setQueryBaseSuc(t)
                    }
                })
    }

    /**
     * Mutates the caller's leakageUploadBody by overwriting its leakage_protect_pic field. The
     * view hears back only through setAddEditSuc once the save call emits, so a failed name lookup
     * or a failed save never reaches that callback.
     */
    fun submitLeakageInfo(type: String, pics: List<String>, fileNames: String, leakageUploadBody: LeakageUploadBody) {
        // mApplication, the picture paths and fileNames go to RxUtils.getFileName, and its emitted
        // value becomes the picture field before the save request is built.
        RxUtils.getFileName(mApplication, pics, fileNames)
                .flatMap { t ->
                    // Attach the uploaded picture names, then add or update depending on the mode
                    leakageUploadBody.leakage_protect_pic = t
                    // The match is exact and case-sensitive. For example, "add" goes to
                    // uploadIoTLeakageProtect, while "Add" or "edit" goes to
                    // updateIoTLeakageProtect.
                    if (type == "add") {
                        mModel.uploadIoTLeakageProtect(leakageUploadBody)
                    } else {
                        mModel.updateIoTLeakageProtect(leakageUploadBody)
                    }

                }
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                    override fun onNext(t: Any) {
                        mRootView.setAddEditSuc()

                    }
                })
    }

    /**
     * The caller's ROrgan is sent unchanged, and the mapped organization list goes to updateOrgan.
     */
    fun getOrgan(r: ROrgan) {
        mModel.queryOrgan(r)
                .compose(RxUtils.load(mRootView, this))
                .map(NetListExtFunc())
                .subscribe(object : ErrorHandleSubscriber<List<OrganE>>(mErrorHandler) {
                    override fun onNext(t: List<OrganE>) {
                        mRootView.updateOrgan(t)
                    }
                })
    }

}
