/*
 * Links a ProcessContract model and view through BasePresenter in activity scope and receives an
 * injected RxErrorHandler, Application and AppManager. It declares no methods, so it starts no
 * requests itself.
 */
package com.zenvevel.projectmanage.mvp.presenter

import android.app.Application

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.zenvevel.projectmanage.mvp.contract.ProcessContract
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class ProcessPresenter
@Inject
constructor(model: ProcessContract.Model, rootView: ProcessContract.View) :
        BasePresenter<ProcessContract.Model, ProcessContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager
}
