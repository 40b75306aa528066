/*
 * Loads a cycle list and the process details of one entry for an activity-scoped project view.
 * Both methods run a model query through RxUtils.load with this presenter and the view. They
 * deliver the result through an ErrorHandleSubscriber that uses the injected RxErrorHandler. The
 * list goes to the view unchanged. The detail response is unwrapped to one entity, and its build
 * list is filtered.
 */
package com.zenvevel.processconnection.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetAnyFunc
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.processconnection.Entity
import com.zenvevel.processconnection.Request
import com.zenvevel.processconnection.mvp.contract.ProjectContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class ProjectPresenter @Inject
constructor(model: ProjectContract.Model, rootView: ProjectContract.View) :
    BasePresenter<ProjectContract.Model, ProjectContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    // The list response reaches updateData as is, without being unwrapped.
    fun getData(r: Request.LoopDR) {
        mModel.queryProcessConvergeCycleList(r).compose(RxUtils.load(mRootView, this))
            .subscribe(object : ErrorHandleSubscriber<NetListExt<Entity.LoopDE>>(mErrorHandler) {
                override fun onNext(t: NetListExt<Entity.LoopDE>) {
                    mRootView.updateData(t)
                }
            })
    }

    // NetAnyFunc reduces the detail response to a single LoopDE, the same entity type the list
    // holds.
    fun getProcess(r: Request.RLoopDetail) {
        mModel.queryProcessConvergeCycleDetailList(r).compose(RxUtils.load(mRootView, this))
                .map(NetAnyFunc())
                .subscribe(object : ErrorHandleSubscriber<Entity.LoopDE>(mErrorHandler) {
                    // A null build_list passes null on to updateProcess through the safe call;
                    // otherwise build ids [0, 4, 0, 9] leave only the builds with ids 4 and 9.
                    override fun onNext(t: Entity.LoopDE) {
                        // Only builds with a set build id are shown
                        mRootView.updateProcess(t.build_list?.filter { it.build_id != 0 })
                    }
                })
    }
}
