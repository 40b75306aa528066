/*
 * Loads one change ledger entry by id. The model's response goes through RxUtils.load, is turned
 * into a list by NetListExtFunc, and at most its first element is shown on the view. Errors from
 * the request or from the mapping reach the injected RxErrorHandler.
 */
package com.zenvevel.engin.changemanage.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetListExtFunc
import com.zenvevel.common.util.RxUtils
import com.zenvevel.engin.changemanage.EntityChange
import com.zenvevel.engin.changemanage.mvp.contract.ChangeDetailContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class ChangeDetailPresenter @Inject constructor(model: ChangeDetailContract.Model, rootView: ChangeDetailContract.View) :
    BasePresenter<ChangeDetailContract.Model, ChangeDetailContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    /**
     * The map step must stay before subscribe, because it turns the model's response into the List
     * type the subscriber declares.
     */
    fun queryChangeParameterParameter(id: Int) {
        (mModel as ChangeDetailContract.Model).queryChangeParameterParameter(id)
            .compose(RxUtils.load(mRootView, this))
            .map(NetListExtFunc())
            .subscribe(object :
                ErrorHandleSubscriber<List<EntityChange.ChangeLedgerDetailE>>(mErrorHandler) {
                override fun onNext(t: List<EntityChange.ChangeLedgerDetailE>) {
                    // An empty list leaves the view unchanged, with no update and no error. With
                    // three items, only t[0] is shown and the other two are dropped.
                    if (t.isNotEmpty())
                        mRootView.updateChangeLedger(t[0])
                }
            })
    }
}
