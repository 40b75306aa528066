/*
 * Connects a ContactContract model and view through BasePresenter in activity scope and receives
 * an injected RxErrorHandler, Application and AppManager, but it defines no methods of its own, so
 * nothing is loaded through it.
 */
package com.zenvevel.projectmanage.mvp.presenter

import android.app.Application

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.zenvevel.projectmanage.mvp.contract.ContactContract
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class ContactPresenter
@Inject
constructor(model: ContactContract.Model, rootView: ContactContract.View) :
        BasePresenter<ContactContract.Model, ContactContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager
}
