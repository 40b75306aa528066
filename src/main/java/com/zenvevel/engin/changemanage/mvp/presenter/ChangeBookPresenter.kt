/*
 * Asks the model for a change ledger list built from the given request and runs the stream through
 * RxUtils.load with this view and presenter. Each emitted result is handed whole to the view,
 * while failures go to the injected RxErrorHandler instead of onNext.
 */
package com.zenvevel.engin.changemanage.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.engin.changemanage.EntityChange
import com.zenvevel.engin.changemanage.RequestChange
import com.zenvevel.engin.changemanage.mvp.contract.ChangeBookContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class ChangeBookPresenter @Inject constructor(model: ChangeBookContract.Model, rootView: ChangeBookContract.View) :
    BasePresenter<ChangeBookContract.Model, ChangeBookContract.View>(model, rootView) {
    /**
     * Filled by field injection after the constructor runs, so reading these from an init block
     * would throw UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    /**
     * Returns nothing: the result reaches the view only through updateChangeLedger in the
     * subscriber.
     */
    fun queryChangeParameterParameterList(r: RequestChange.RChangeLedger) {
        (mModel as ChangeBookContract.Model).queryChangeParameterParameterList(r)
            .compose(RxUtils.load(mRootView, this))
            .subscribe(object :
                ErrorHandleSubscriber<NetListExt<EntityChange.ChangeLedgerE>>(mErrorHandler) {
                // Passes the whole NetListExt wrapper rather than an unwrapped list, unlike the
                // detail presenter, which maps through NetListExtFunc first.
                override fun onNext(t: NetListExt<EntityChange.ChangeLedgerE>) {
                    mRootView.updateChangeLedger(t)
                }
            })
    }
}
