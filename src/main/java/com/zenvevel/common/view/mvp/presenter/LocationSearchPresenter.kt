/*
 * Binds the location search model and view through BasePresenter with activity scope; the error
 * handler, Application and AppManager arrive by field injection after the constructor, so reading
 * them earlier throws an uninitialized lateinit exception.
 */
package com.zenvevel.common.view.mvp.presenter

import android.app.Application
import com.zenvevel.common.view.mvp.contract.LocationSearchContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import javax.inject.Inject

@ActivityScope
class LocationSearchPresenter @Inject
constructor(
    model: LocationSearchContract.Model,
    rootView: LocationSearchContract.View
) : BasePresenter<LocationSearchContract.Model, LocationSearchContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

}
