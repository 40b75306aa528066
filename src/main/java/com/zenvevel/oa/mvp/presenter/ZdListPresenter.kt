/*
 * Loads a list of Entity.InstitutionE records for a fragment-scoped list screen. getData asks the
 * model for the query observable, applies RxUtils.load with the view as a BaseListView, and passes
 * each emitted result to the view's updateData. Errors go to the injected RxErrorHandler through
 * ErrorHandleSubscriber.
 */
package com.zenvevel.oa.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.oa.Entity
import com.zenvevel.oa.Request
import com.zenvevel.oa.mvp.contract.ZdListContract
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@FragmentScope
class ZdListPresenter @Inject constructor(model: ZdListContract.Model, rootView: ZdListContract.View) :
    BasePresenter<ZdListContract.Model, ZdListContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mAppManager: AppManager

    /**
     * mRootView must also implement BaseListView, or the cast throws ClassCastException before the
     * query is subscribed.
     */
    fun getData(r: Request.InstitutionR) {
        mModel.queryOASystemRelease(r)
            .compose(RxUtils.load(mRootView as BaseListView, this))
            .subscribe(object : ErrorHandleSubscriber<NetListExt<Entity.InstitutionE>>(mErrorHandler) {
                override fun onNext(t: NetListExt<Entity.InstitutionE>) {
                    mRootView.updateData(t)
                }
            })
    }
}
