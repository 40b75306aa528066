/*
 * Loads a list of TechnicalE records for the list view. The request the caller built goes to the
 * model and through RxUtils.load with the view and this presenter. The NetListExt result reaches
 * updateData unchanged, and failures are passed to the injected RxErrorHandler.
 */
package com.zenvevel.quality.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.quality.entity.TechnicalE
import com.zenvevel.quality.mvp.contract.TechnicalContract
import com.zenvevel.quality.request.RQuality
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@FragmentScope
class TechnicalPresenter @Inject constructor(model: TechnicalContract.Model, rootView: TechnicalContract.View) : BasePresenter<TechnicalContract.Model, TechnicalContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mAppManager: AppManager

    /**
     * No NetAnyFunc mapping is applied here, so the view receives the whole NetListExt wrapper
     * rather than a bare TechnicalE.
     */
    fun getData(r: RQuality.RTechnical) {
        mModel.queryQualityQualityTechConfess(r)
            .compose(RxUtils.load(mRootView, this))
            .subscribe(object : ErrorHandleSubscriber<NetListExt<TechnicalE>>(mErrorHandler) {
                // This runs only for a successful emission; errors go to mErrorHandler and leave
                // the view's data as it was.
                override fun onNext(t: NetListExt<TechnicalE>) {
                    mRootView.updateData(t)
                }
            })
    }
}
