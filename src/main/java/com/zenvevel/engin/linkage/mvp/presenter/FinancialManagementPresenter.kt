/*
 * Passes the financial management model and view to BasePresenter and receives three more
 * dependencies through field injection. It declares no methods and lives for one fragment scope.
 */
package com.zenvevel.engin.linkage.mvp.presenter

import android.app.Application

import com.zenvevel.engin.linkage.mvp.contract.FinancialManagementContract
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

@FragmentScope
class FinancialManagementPresenter @Inject constructor(
    model: FinancialManagementContract.Model,
    rootView: FinancialManagementContract.View
) :
    BasePresenter<FinancialManagementContract.Model, FinancialManagementContract.View>(model, rootView) {

    /**
     * This lateinit field stays unset until Dagger's member injection runs after the constructor,
     * so any earlier access throws.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mAppManager: AppManager
}
