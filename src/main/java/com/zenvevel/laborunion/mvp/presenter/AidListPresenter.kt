/*
 * Loads a page of subsidies for the list view: getData sends the caller's RSingTake through the
 * model, RxUtils.load with the view and this presenter, and an ErrorHandleSubscriber that hands
 * errors to mErrorHandler.
 */
package com.zenvevel.laborunion.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.laborunion.Entity
import com.zenvevel.laborunion.Request
import com.zenvevel.laborunion.mvp.contract.AidListContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.zenvevel.common.util.RxUtils
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class AidListPresenter @Inject constructor(model: AidListContract.Model, rootView: AidListContract.View) : BasePresenter<AidListContract.Model, AidListContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mApplication: Application

    fun getData(r: Request.RSingTake) {
        // The caller builds the request, so it chooses page, filters and dates.
        mModel.queryUnionPartySubsidyList(r)
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<NetListExt<Entity.SignTakeE>>(mErrorHandler) {
                    // No map step: updateData gets the whole NetListExt, not just a list from it.
                    override fun onNext(t: NetListExt<Entity.SignTakeE>) {
                        mRootView.updateData(t)
                    }
                })
    }
}
