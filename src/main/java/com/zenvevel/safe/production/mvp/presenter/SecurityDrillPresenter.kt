/*
 * Loads the safety drills that match the filters in a Ryl and passes them to the list view.
 * getData composes RxUtils.load with the view and this presenter and applies no NetAnyFunc map. As
 * a result, updateData receives the whole NetListExt<YlE> that the model emits, and errors go to
 * the injected RxErrorHandler.
 */
package com.zenvevel.safe.production.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.safe.production.Ryl
import com.zenvevel.safe.production.YlE
import com.zenvevel.safe.production.mvp.contract.SecurityDrillContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class SecurityDrillPresenter @Inject constructor(model: SecurityDrillContract.Model, rootView: SecurityDrillContract.View) :
    BasePresenter<SecurityDrillContract.Model, SecurityDrillContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    fun getData(r: Ryl) {
        mModel.querySafeDrillList(r)
            .compose(RxUtils.load(mRootView, this))
            .subscribe(object : ErrorHandleSubscriber<NetListExt<YlE>>(mErrorHandler) {
                // The wrapper is passed on unchanged, and the view unpacks the YlE items itself.
                override fun onNext(t: NetListExt<YlE>) {
                    mRootView.updateData(t)
                }
            })
    }
}
