/*
 * Queries daily inspections with an RInspection built by the caller and passes the whole
 * NetListExt wrapper to the fragment's view. No map step is applied, so the view receives the
 * response exactly as the model emits it. Errors are routed to the injected RxErrorHandler and
 * skip updateData.
 */
package com.zenvevel.quality.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.quality.entity.DailyInspectionE
import com.zenvevel.quality.mvp.contract.InspectionContract
import com.zenvevel.quality.request.RInspection
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@FragmentScope
class InspectionPresenter @Inject
constructor(model: InspectionContract.Model, rootView: InspectionContract.View) :
        BasePresenter<InspectionContract.Model, InspectionContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mApplication: Application

    // The request object is used as given, so every field must already be set by the caller.
    fun getData(r: RInspection) {
        mModel.querySafeDailyInspection(r).compose(RxUtils.load<NetListExt<DailyInspectionE>>(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<NetListExt<DailyInspectionE>?>(mErrorHandler) {
                    override fun onNext(t: NetListExt<DailyInspectionE>) {
                        mRootView.updateData(t)
                    }
                })
    }
}
