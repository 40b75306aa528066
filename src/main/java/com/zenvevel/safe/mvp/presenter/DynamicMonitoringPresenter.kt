/*
 * Supplies the monitoring fragment's tile images and makes no network calls. getResourceList
 * builds a new mutable list on each call, so the fragment may change its copy without affecting
 * later calls. Because the fragment acts on a tile by its position, inserting, removing or
 * reordering an entry must be matched in the fragment.
 */
package com.zenvevel.safe.mvp.presenter

import android.app.Application
import com.zenvevel.safe.R
import com.zenvevel.safe.mvp.contract.DynamicMonitoringContract
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@FragmentScope
class DynamicMonitoringPresenter @Inject constructor(model: DynamicMonitoringContract.Model, rootView: DynamicMonitoringContract.View) :
    BasePresenter<DynamicMonitoringContract.Model, DynamicMonitoringContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    // The tiles in the order the fragment's clicks read them: video, capture, perimeter, gas, leakage.
    fun getResourceList(): MutableList<Int> = mutableListOf(
        R.mipmap.safe_home_video_monitor, R.mipmap.safe_home_capture, R.mipmap.safe_home_surrounding_warn,
        R.mipmap.safe_home_gas, R.mipmap.safe_home_leakage
    )
}
