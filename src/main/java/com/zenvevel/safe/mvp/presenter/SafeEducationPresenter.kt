/*
 * Binds the education screen's model and view through BasePresenter and holds only injected
 * fields; it sends no requests.
 */
package com.zenvevel.safe.mvp.presenter

import android.app.Application

import com.zenvevel.safe.mvp.contract.SafeEducationContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class SafeEducationPresenter @Inject constructor(model: SafeEducationContract.Model, rootView: SafeEducationContract.View) :
    BasePresenter<SafeEducationContract.Model, SafeEducationContract.View>(model, rootView) {
    /**
     * Dagger sets these lateinit fields after construction.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager
}
