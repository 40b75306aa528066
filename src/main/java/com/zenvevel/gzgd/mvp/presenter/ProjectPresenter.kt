/*
 * Presenter for a project screen that holds only its injected error handler, app manager and
 * application, and adds no requests or view updates of its own.
 */
package com.zenvevel.gzgd.mvp.presenter

import android.app.Application
import com.zenvevel.gzgd.mvp.contract.ProjectContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler

@ActivityScope
class ProjectPresenter @Inject constructor(model: ProjectContract.Model, rootView: ProjectContract.View) : BasePresenter<ProjectContract.Model, ProjectContract.View>(model,rootView) {

    /**
     * Lateinit, so reading it before injection throws.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mApplication: Application

}
