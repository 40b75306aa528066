/*
 * Submits a leakage-protector maintenance record, as a new entry or an update, after turning the
 * chosen pictures into a file-name value. The method fills the caller's request body, picks the
 * model call by type, and signals success through setAddEditRepairSuc. Errors go to the injected
 * RxErrorHandler.
 */
package com.zenvevel.leakage.mvp.presenter

import android.app.Application
import com.zenvevel.common.util.RxUtils
import com.zenvevel.leakage.mvp.contract.LeakageRepairAddContract
import com.zenvevel.leakage.request.LeakageUploadMaintainBody
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.DataHelper
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class LeakageRepairAddPresenter @Inject
constructor(model: LeakageRepairAddContract.Model, rootView: LeakageRepairAddContract.View) : BasePresenter<LeakageRepairAddContract.Model, LeakageRepairAddContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    fun submitLeakageMaintain(type: String, pics: List<String>, fileNames: String, leakageUploadMaintainBody: LeakageUploadMaintainBody) {
        RxUtils.getFileName(mApplication, pics, fileNames).flatMap {
            // The value emitted by RxUtils.getFileName is written into the caller's own body
            // object before either upload call.
            leakageUploadMaintainBody.apply { maintain_pic = it }
            // Only the exact string "add" creates a record; any other type, even an empty string,
            // takes the update path.
            if (type == "add") {
                leakageUploadMaintainBody.maintain_sub_account_id_union = 0
                mModel.uploadIoTLeakageProtectMaintain(leakageUploadMaintainBody)
            } else {
                // Updates tag the record with the integer stored under "accountId", whereas adds
                // send 0.
                leakageUploadMaintainBody.maintain_sub_account_id_union = DataHelper.getIntergerSF(mApplication, "accountId")
                mModel.updateIoTLeakageProtectMaintain(leakageUploadMaintainBody)
            }
        }.compose(RxUtils.load(mRootView, this)).subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {

            // The response payload is ignored; reaching onNext is treated as success.
            override fun onNext(t: Any) {
                mRootView.setAddEditRepairSuc()
            }
        })
    }
}
