/*
 * A fragment-scoped presenter that keeps its model and view and has an error handler, the
 * Application and an AppManager field-injected. It declares no methods, so all of its behaviour
 * comes from BasePresenter.
 */
package com.zenvevel.engin.linkage.mvp.presenter

import android.app.Application

import com.zenvevel.engin.linkage.mvp.contract.RiskManagementContract
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

@FragmentScope
class RiskManagementPresenter @Inject constructor(model: RiskManagementContract.Model, rootView: RiskManagementContract.View)
    : BasePresenter<RiskManagementContract.Model, RiskManagementContract.View>(model, rootView) {
    /**
     * Field injection fills these after the constructor runs, so reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager
}
