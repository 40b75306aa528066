/*
 * Hands the engineering management model and view to BasePresenter and takes the error handler,
 * application and app manager by field injection. It defines no behaviour of its own and is scoped
 * to a fragment.
 */
package com.zenvevel.engin.linkage.mvp.presenter

import android.app.Application

import com.zenvevel.engin.linkage.mvp.contract.EngineeringManagementContract
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

@FragmentScope
class EngineeringManagementPresenter @Inject constructor(
    model: EngineeringManagementContract.Model,
    rootView: EngineeringManagementContract.View
) :
    BasePresenter<EngineeringManagementContract.Model, EngineeringManagementContract.View>(model, rootView) {

    /**
     * This field is injected after construction, so it must not be touched from the constructor or
     * an init block.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mAppManager: AppManager
}
