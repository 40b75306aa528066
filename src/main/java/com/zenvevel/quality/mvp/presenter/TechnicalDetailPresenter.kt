/*
 * Loads one TechnicalE record by id for the detail view. The model query goes through RxUtils.load
 * with the view and this presenter. NetAnyFunc then unwraps the response into a TechnicalE, which
 * is passed to updateDetail, and failures go to the injected RxErrorHandler.
 */
package com.zenvevel.quality.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetAnyFunc
import com.zenvevel.common.util.RxUtils
import com.zenvevel.quality.entity.TechnicalE
import com.zenvevel.quality.mvp.contract.TechnicalDetailContract
import com.zenvevel.quality.request.RQuality
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class TechnicalDetailPresenter @Inject constructor(model: TechnicalDetailContract.Model, rootView: TechnicalDetailContract.View) :
    BasePresenter<TechnicalDetailContract.Model, TechnicalDetailContract.View>(model, rootView) {
    /**
     * Lateinit and field-injected, so it must be set before getDetail subscribes.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mAppManager: AppManager


    fun getDetail(id: Int) {
        // Only quality_tech_confess_id is given; the other RTechnical parameters keep their Kotlin
        // defaults.
        mModel.queryQualityQualityTechConfess(RQuality.RTechnical(quality_tech_confess_id = id))
            .compose(RxUtils.load(mRootView, this))
            .map(NetAnyFunc())
            .subscribe(object : ErrorHandleSubscriber<TechnicalE>(mErrorHandler) {
                // Only onNext is overridden, so on error the view gets no updateDetail call.
                override fun onNext(t: TechnicalE) {
                    mRootView.updateDetail(t)
                }
            })
    }
}
