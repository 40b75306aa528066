/*
 * Pairs a LiveShareContract model and view in BasePresenter and receives an error handler,
 * application and AppManager by field injection; it defines no methods, so it adds no requests or
 * view callbacks of its own.
 */
package com.zenvevel.ring.mvp.presenter

import android.app.Application

import com.zenvevel.ring.mvp.contract.LiveShareContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

@ActivityScope
class LiveSharePresenter @Inject constructor(model: LiveShareContract.Model, rootView: LiveShareContract.View)
    : BasePresenter<LiveShareContract.Model, LiveShareContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

}
