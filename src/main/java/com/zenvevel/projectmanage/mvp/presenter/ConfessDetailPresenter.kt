/*
 * Loads one record by id and shows it: getDetail builds a request, lets the model query it,
 * applies RxUtils.load with the view and this presenter, strips the response wrapper with
 * NetAnyFunc and hands the entity to updateDetail. Errors flow to the injected RxErrorHandler
 * through ErrorHandleSubscriber, so updateDetail runs only on success.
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
import com.zenvevel.projectmanage.mvp.contract.ConfessDetailContract
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class ConfessDetailPresenter
@Inject
constructor(model: ConfessDetailContract.Model, rootView: ConfessDetailContract.View) :
        BasePresenter<ConfessDetailContract.Model, ConfessDetailContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    fun getDetail(id: Int) {
        // Only tech_confess_id is set; every other request field keeps its default.
        mModel.queryProjectInfoTechConfess(Request.ConfessR(tech_confess_id = id))
                .compose(RxUtils.load(mRootView, this))
                .map(NetAnyFunc())
                .subscribe(object : ErrorHandleSubscriber<Entity.ConfessE>(mErrorHandler) {
                    override fun onNext(t: Entity.ConfessE) {
                        mRootView.updateDetail(t)
                    }
                })
    }
}
