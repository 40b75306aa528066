/*
 * Requests a list page with a request object built by the caller and passes the whole NetListExt
 * to the view's updateData. RxUtils.load ties the call to the view and this presenter, and
 * failures go to the injected RxErrorHandler instead of the view.
 */
package com.zenvevel.projectmanage.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.projectmanage.Entity
import com.zenvevel.projectmanage.Request
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.zenvevel.projectmanage.mvp.contract.ConfessContract
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@FragmentScope
class ConfessPresenter
@Inject
constructor(model: ConfessContract.Model, rootView: ConfessContract.View) :
        BasePresenter<ConfessContract.Model, ConfessContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    fun getData(r: Request.ConfessR) {
        // There is no map step here: the subscriber takes what RxUtils.load emits, so the
        // NetListExt wrapper itself reaches the view, not a bare list.
        mModel.queryProjectInfoTechConfessList(r)
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<NetListExt<Entity.ConfessE>>(mErrorHandler) {
                    override fun onNext(t: NetListExt<Entity.ConfessE>) {
                        mRootView.updateData(t)
                    }
                })
    }
}
