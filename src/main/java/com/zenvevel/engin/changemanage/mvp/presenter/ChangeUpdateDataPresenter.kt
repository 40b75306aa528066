/*
 * Presenter for updating change entries by item: it sends a RChangeData request through the model,
 * runs the stream through RxUtils.load with the view and this presenter, and passes the whole
 * paged NetListExt of ChangeUpdateE, unchanged, to the view's updateChangeData. Errors go to the
 * injected mErrorHandler through ErrorHandleSubscriber, so onNext only sees successful results.
 */
package com.zenvevel.engin.changemanage.mvp.presenter

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.engin.changemanage.EntityChange
import com.zenvevel.engin.changemanage.RequestChange
import com.zenvevel.engin.changemanage.mvp.contract.ChangeUpdateDataContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

/**
 * 功能：变更管理-》按照条目更新（）
 *
 */
@ActivityScope
class ChangeUpdateDataPresenter @Inject
constructor(model: ChangeUpdateDataContract.Model, rootView: ChangeUpdateDataContract.View) :
        BasePresenter<ChangeUpdateDataContract.Model, ChangeUpdateDataContract.View>(model, rootView) {
    // These fields are injected after construction, and each lateinit field throws if it is read
    // before injection has run.
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    fun queryChangeParameterParameterInfoList(r: RequestChange.RChangeData){
        mModel.queryChangeParameterParameterInfoList(r)
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<NetListExt<EntityChange.ChangeUpdateE>>(mErrorHandler) {
                    override fun onNext(t: NetListExt<EntityChange.ChangeUpdateE>) {

                       mRootView.updateChangeData(t)
                    }
                })
    }


}
