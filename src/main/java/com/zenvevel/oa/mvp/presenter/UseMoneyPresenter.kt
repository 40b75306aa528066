/*
 * Presenter for the money-approval list that runs the list query with a request built by the
 * caller. The result goes to the view as the whole NetListExt wrapper rather than an unwrapped
 * list.
 */
package com.zenvevel.oa.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.oa.Entity
import com.zenvevel.oa.Request
import com.zenvevel.oa.mvp.contract.UseMoneyContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class UseMoneyPresenter @Inject constructor(model: UseMoneyContract.Model, rootView: UseMoneyContract.View)
    : BasePresenter<UseMoneyContract.Model, UseMoneyContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    fun getData(r: Request.UseMoneyR) {
        // No NetListExtFunc step is applied here, so updateData receives the wrapper itself,
        // unlike the list calls in the other presenters.
        mModel.queryOAMoneyApprovalList(r)
                .compose(RxUtils.load(mRootView,this))
                .subscribe(object:ErrorHandleSubscriber<NetListExt<Entity.UseMoneyE>>(mErrorHandler){
                    override fun onNext(t: NetListExt<Entity.UseMoneyE>) {
                        mRootView.updateData(t)
                    }
                })
    }

}
