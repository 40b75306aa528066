/*
 * Gives the production-management fragment its four tile images and calls no API. Each
 * getResourceList call returns a new mutable list. Because the fragment acts on a tile by its
 * position, any added, removed or moved image must be mirrored in the fragment's click handling.
 */
package com.zenvevel.safe.mvp.presenter

import android.app.Application
import com.zenvevel.safe.R
import com.zenvevel.safe.mvp.contract.ProductionManagementContract
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@FragmentScope
class ProductionManagementPresenter @Inject constructor(model: ProductionManagementContract.Model, rootView: ProductionManagementContract.View) :
    BasePresenter<ProductionManagementContract.Model, ProductionManagementContract.View>(model, rootView) {
    /**
     * Dagger fills these lateinit fields after the constructor returns.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    // The tiles in the order the fragment's clicks read them: education, daily inspection, drill, annual plan.
    fun getResourceList(): MutableList<Int> = mutableListOf(
        R.mipmap.safe_home_education, R.mipmap.safe_home_inspection, R.mipmap.safe_home_drill, R.mipmap.safe_home_annual_plan
    )
}
