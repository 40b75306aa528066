/*
 * Drives the transfer form: submit uploads attachments and then posts the transfer, and
 * queryHistory loads earlier transfer records for the view. Both calls pass through RxUtils.load
 * bound to the view and this presenter. Both send request errors to the injected RxErrorHandler.
 */
package com.zenvevel.oa.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetListExtFunc
import com.zenvevel.common.util.PermissionOperateUtil
import com.zenvevel.common.util.RxUtils
import com.zenvevel.common.view.entity.FileE
import com.zenvevel.oa.Request
import com.zenvevel.oa.entity.TransferHisE
import com.zenvevel.oa.mvp.contract.TransferAddContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class TransferAddPresenter @Inject
constructor(model: TransferAddContract.Model, rootView: TransferAddContract.View) :
        BasePresenter<TransferAddContract.Model, TransferAddContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mAppManager: AppManager

    fun submit(body: Request.RTransferData, files: Pair<List<String>, List<FileE>>) {
        // Upload the files first, then submit the body with the returned file info
        RxUtils.getFileResponse(mApplication, PermissionOperateUtil.ModuleParentEng.OATransfer, files)
            .flatMap { mModel.submit(body.copy(allocation_files = it.first, allocation_files_json = it.second)) }
            .compose(RxUtils.load(mRootView, this))
            .subscribe(object : ErrorHandleSubscriber<NetListExt<Any>>(mErrorHandler) {
                // The response content is never read; any emitted item counts as success.
                override fun onNext(t: NetListExt<Any>) {
                    mRootView.submitSuccess()
                }
            })
    }

    // isSend goes to the model and is passed back to setHis unchanged, so the view knows which
    // history list the records belong to.
    fun queryHistory(body: Request.TransferHis, isSend: Boolean = false) {
        mModel.queryHis(body, isSend)
            .compose(RxUtils.load(mRootView, this))
            .map(NetListExtFunc())
            .subscribe(object : ErrorHandleSubscriber<List<TransferHisE>>(mErrorHandler) {
                override fun onNext(t: List<TransferHisE>) {
                    mRootView.setHis(t, isSend)
                }
            })
    }
}
