/*
 * Loads one subsidy record by id and shows it on the detail view. getDetail wraps the id in an
 * RSingTake that carries only subsidy_id, runs the model query through RxUtils.load with the view
 * and this presenter, maps the reply through NetAnyFunc to an Entity.SignTakeE and passes it to
 * updateDetail.
 */
package com.zenvevel.laborunion.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetAnyFunc
import com.zenvevel.laborunion.Entity
import com.zenvevel.laborunion.Request
import com.zenvevel.laborunion.mvp.contract.CompensateDetailContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.zenvevel.common.util.RxUtils
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class CompensateDetailPresenter @Inject constructor(model: CompensateDetailContract.Model, rootView: CompensateDetailContract.View) : BasePresenter<CompensateDetailContract.Model, CompensateDetailContract.View>(model, rootView) {
    /**
     * Dagger fills this in after construction, so it must not be read from the constructor. Only
     * onNext is overridden, so any failure in getDetail's stream goes to this handler and
     * updateDetail is not called.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mApplication: Application

    fun getDetail(id: Int) {
        mModel.queryUnionPartySubsidy(Request.RSingTake(subsidy_id = id))
                .compose(RxUtils.load(mRootView, this))
                .map(NetAnyFunc())
                .subscribe(object : ErrorHandleSubscriber<Entity.SignTakeE>(mErrorHandler) {
                    override fun onNext(t: Entity.SignTakeE) {
                        mRootView.updateDetail(t)
                    }
                })
    }
}
