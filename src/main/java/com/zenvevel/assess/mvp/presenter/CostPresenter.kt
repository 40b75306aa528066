/*
 * Activity-scoped presenter for the cost screen. It links its model and view through BasePresenter
 * and receives the error handler, application and app manager by injection, but sends no requests
 * itself.
 */
package com.zenvevel.assess.mvp.presenter

import android.app.Application

import com.zenvevel.assess.mvp.contract.CostContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

@ActivityScope
class CostPresenter @Inject constructor(model: CostContract.Model, rootView: CostContract.View) : BasePresenter<CostContract.Model, CostContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

}
