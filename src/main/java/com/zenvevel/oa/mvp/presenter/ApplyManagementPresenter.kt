/*
 * Presenter for the apply-management screen that only wires model and view into BasePresenter and
 * receives the error handler, application and app manager by field injection. It declares no
 * requests or view updates of its own.
 */
package com.zenvevel.oa.mvp.presenter

import android.app.Application
import com.zenvevel.oa.mvp.contract.ApplyManagementContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import javax.inject.Inject

@ActivityScope
class ApplyManagementPresenter @Inject constructor(model: ApplyManagementContract.Model, rootView: ApplyManagementContract.View) : BasePresenter<ApplyManagementContract.Model, ApplyManagementContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager


}
