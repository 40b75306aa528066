/*
 * Loads loop records and forwards them to the view. Both methods take the model's observable,
 * compose it with RxUtils.load on the view and this presenter, and subscribe with an
 * ErrorHandleSubscriber so errors go to the injected mErrorHandler. getProcess also adds a
 * NetAnyFunc map that turns the response into one Entity.LoopDE.
 */
package com.zenvevel.ring.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetAnyFunc
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.ring.Entity
import com.zenvevel.ring.Request
import com.zenvevel.ring.mvp.contract.ProjectContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class ProjectPresenter
@Inject
constructor(model: ProjectContract.Model, rootView: ProjectContract.View) :
    BasePresenter<ProjectContract.Model, ProjectContract.View>(model, rootView) {
    // Dagger sets this by field injection after the constructor runs, so it cannot be used there.
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    fun getData(r: Request.LoopDR) {
        mModel.queryProcessConvergeCycleList(r)
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<NetListExt<Entity.LoopDE>>(mErrorHandler) {
                    override fun onNext(t: NetListExt<Entity.LoopDE>) {
                        mRootView.updateData(t)
                    }
                })
    }

    fun getProcess(r: Request.RLoopDetail) {
        mModel.queryProcessConvergeCycleDetailList(r)
                .compose(RxUtils.load(mRootView, this))
                .map(NetAnyFunc())
                .subscribe(object : ErrorHandleSubscriber<Entity.LoopDE>(mErrorHandler) {
                    // A null build_list reaches the view as null, not as an empty list; with build
                    // ids 3, 0, 7 the view gets 3 and 7.
                    override fun onNext(t: Entity.LoopDE) {
                        // Only builds with a real id are shown
                        mRootView.updateProcess(t.build_list?.filter { it.build_id != 0 })
                    }
                })
    }
}
