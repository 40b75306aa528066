/*
 * Declares a fragment-scoped presenter that receives an error handler, the application and the app
 * manager by injection and defines no methods, so all its behaviour comes from BasePresenter with
 * the given model and view.
 */
package com.zenvevel.bim.mvp.presenter

import android.app.Application
import com.zenvevel.bim.mvp.contract.ItemBimScheduleFragmentContract
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import javax.inject.Inject

@FragmentScope
class ItemBimScheduleFragmentPresenter @Inject constructor(model: ItemBimScheduleFragmentContract.Model, rootView: ItemBimScheduleFragmentContract.View): BasePresenter<ItemBimScheduleFragmentContract.Model, ItemBimScheduleFragmentContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager
}
