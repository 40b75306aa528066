package com.zenvevel.engin.mvp.presenter

import android.app.Application

import com.zenvevel.engin.mvp.contract.FormDetailContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

/**
 * The form page shows a web page given by its caller, so its presenter loads nothing.
 */
@ActivityScope
class FormDetailPresenter @Inject constructor(model: FormDetailContract.Model, rootView: FormDetailContract.View) : BasePresenter<FormDetailContract.Model, FormDetailContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager
}
