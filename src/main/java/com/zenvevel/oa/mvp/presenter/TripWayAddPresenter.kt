/*
 * Submits a new trip record with its attachments. add chains the file upload and the model
 * submission into one stream and notifies the view once the submission emits. Because the
 * submission sits inside flatMap, a failed upload means uploadOAEvection is never called. Any
 * error from either step goes to the injected RxErrorHandler.
 */
package com.zenvevel.oa.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.BaseView
import com.zenvevel.common.util.PermissionOperateUtil
import com.zenvevel.common.util.RxUtils
import com.zenvevel.common.view.entity.FileE
import com.zenvevel.oa.mvp.contract.TripWayAddContract
import com.zenvevel.oa.request.RUploadTripWay
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class TripWayAddPresenter @Inject constructor(model: TripWayAddContract.Model, rootView: TripWayAddContract.View) : BasePresenter<TripWayAddContract.Model, TripWayAddContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    /**
     * Used by add as the context for the file upload.
     */
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    fun add(r: RUploadTripWay, files: Pair<List<String>, List<FileE>>) {
        // Upload the attachments first, then submit the record with the returned file info
        RxUtils.getFileResponse(mApplication, PermissionOperateUtil.ModuleParentEng.OATripWayApproval, files)
                .flatMap {
                    // The request object is changed in place, so the caller's instance keeps these
                    // file fields after the chain runs.
                    r.evection_pic = it.first
                    r.evection_pic_json = it.second
                    mModel.uploadOAEvection(r)
                }
                .compose(RxUtils.load(mRootView as BaseView, this))
                .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                    override fun onNext(t: Any) {
                        mRootView.uploadTripWaySuc()
                    }
                })
    }
}
