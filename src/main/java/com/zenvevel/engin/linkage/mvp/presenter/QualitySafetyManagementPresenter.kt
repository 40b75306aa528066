/*
 * A fragment-scoped presenter that holds its model and view and gets an error handler, the
 * Application and an AppManager by field injection. It adds no methods, so all of its behaviour
 * comes from BasePresenter.
 */
package com.zenvevel.engin.linkage.mvp.presenter

import android.app.Application

import com.zenvevel.engin.linkage.mvp.contract.QualitySafetyManagementContract
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

@FragmentScope
class QualitySafetyManagementPresenter @Inject constructor(model: QualitySafetyManagementContract.Model, rootView: QualitySafetyManagementContract.View)
    : BasePresenter<QualitySafetyManagementContract.Model, QualitySafetyManagementContract.View>(model, rootView) {
    /**
     * These lateinit fields are set after construction, so reading one before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager
}
