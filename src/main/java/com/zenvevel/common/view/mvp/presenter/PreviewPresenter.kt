/*
 * Activity-scoped presenter for the preview screen that only receives its model, view, error
 * handler, application and app manager by injection and defines no methods, so all of its
 * behaviour comes from BasePresenter.
 */
package com.zenvevel.common.view.mvp.presenter

import android.app.Application
import com.zenvevel.common.view.mvp.contract.PreviewContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import javax.inject.Inject

@ActivityScope
class PreviewPresenter @Inject constructor(model: PreviewContract.Model, rootView: PreviewContract.View) :
        BasePresenter<PreviewContract.Model, PreviewContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

}
