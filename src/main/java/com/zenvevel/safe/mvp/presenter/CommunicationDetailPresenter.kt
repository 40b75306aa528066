/*
 * Ties the communication detail screen's model and view together through BasePresenter, but issues
 * no requests and keeps no state beyond its three injected fields.
 */
package com.zenvevel.safe.mvp.presenter

import android.app.Application

import com.zenvevel.safe.mvp.contract.CommunicationDetailContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class CommunicationDetailPresenter @Inject constructor(model: CommunicationDetailContract.Model, rootView: CommunicationDetailContract.View) :
    BasePresenter<CommunicationDetailContract.Model, CommunicationDetailContract.View>(model, rootView) {
    /**
     * Dagger sets these fields after construction; being lateinit, none may be read in the
     * constructor.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager
}
