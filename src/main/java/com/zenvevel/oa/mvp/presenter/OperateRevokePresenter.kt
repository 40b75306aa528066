/*
 * Holds the model, view and injected helpers for the revoke screen but defines no requests of its
 * own.
 */
package com.zenvevel.oa.mvp.presenter

import android.app.Application

import com.zenvevel.oa.mvp.contract.OperateRevokeContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

@ActivityScope
class OperateRevokePresenter @Inject
constructor(model: OperateRevokeContract.Model, rootView: OperateRevokeContract.View) : BasePresenter<OperateRevokeContract.Model, OperateRevokeContract.View>(model, rootView) {
    // These lateinit fields are filled by field injection after construction; reading one before
    // injection throws UninitializedPropertyAccessException.
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mApplication: Application

}
