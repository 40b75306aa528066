/*
 * Presenter for the file download screen. It declares no calls of its own, so it holds only the
 * model and view passed to BasePresenter, plus the error handler, app manager and application that
 * field injection sets after construction.
 */
package com.zenvevel.common.view.mvp.presenter

import android.app.Application
import com.zenvevel.common.view.mvp.contract.DownloadFileContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import javax.inject.Inject

@ActivityScope
class DownloadFilePresenter @Inject constructor(model: DownloadFileContract.Model, rootView: DownloadFileContract.View) :
        BasePresenter<DownloadFileContract.Model, DownloadFileContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mApplication: Application

}
