/*
 * Binds the business management contract's model and view into BasePresenter and gets three more
 * collaborators by field injection. It adds no request methods, and one instance is kept per
 * fragment scope.
 */
package com.zenvevel.engin.linkage.mvp.presenter

import android.app.Application

import com.zenvevel.engin.linkage.mvp.contract.BusinessManagementContract
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

@FragmentScope
class BusinessManagementPresenter @Inject constructor(
    model: BusinessManagementContract.Model,
    rootView: BusinessManagementContract.View
) :
    BasePresenter<BusinessManagementContract.Model, BusinessManagementContract.View>(model, rootView) {

    /**
     * Dagger sets these lateinit fields only after the constructor runs, so reading them during
     * construction would throw.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mAppManager: AppManager
}
