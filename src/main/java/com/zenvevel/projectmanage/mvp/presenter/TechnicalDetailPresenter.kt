/*
 * Loads one technology record by id and shows it in the detail view. The request carries only
 * technology_id. The response passes through RxUtils.load with the view and this presenter, and
 * NetAnyFunc unwraps it into a single TechnicalE for updateDetail. Errors go to the injected
 * RxErrorHandler.
 */
package com.zenvevel.projectmanage.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetAnyFunc
import com.zenvevel.common.util.RxUtils
import com.zenvevel.projectmanage.Entity
import com.zenvevel.projectmanage.Request
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.zenvevel.projectmanage.mvp.contract.TechnicalDetailContract
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class TechnicalDetailPresenter
@Inject
constructor(model: TechnicalDetailContract.Model, rootView: TechnicalDetailContract.View) :
        BasePresenter<TechnicalDetailContract.Model, TechnicalDetailContract.View>(model, rootView) {
    // Filled by Dagger member injection; getDetail builds its subscriber from it, so getDetail
    // must run after injection.
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    fun getDetail(id: Int) {
        mModel.queryProjectInfoTechnology(Request.RTechical(technology_id = id))
                .compose(RxUtils.load(mRootView, this))
                .map(NetAnyFunc())
                .subscribe(object : ErrorHandleSubscriber<Entity.TechnicalE>(mErrorHandler) {
                    override fun onNext(t: Entity.TechnicalE) {
                        mRootView.updateDetail(t)
                    }
                })
    }
}
