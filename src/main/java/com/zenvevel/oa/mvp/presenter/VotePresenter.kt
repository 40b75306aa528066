/*
 * Presenter for a vote screen that ties its contract's model and view together through the base
 * class and gets the error handler, app manager and application by field injection; it issues no
 * requests of its own.
 */
package com.zenvevel.oa.mvp.presenter

import android.app.Application
import com.zenvevel.oa.mvp.contract.VoteContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler

@ActivityScope
class VotePresenter
@Inject
constructor(model: VoteContract.Model, rootView: VoteContract.View) :
        BasePresenter<VoteContract.Model, VoteContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mApplication: Application
}
