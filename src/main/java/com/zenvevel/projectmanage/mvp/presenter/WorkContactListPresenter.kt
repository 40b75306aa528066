/*
 * Fetches work contacts for a list fragment and forwards the result to the view. The caller builds
 * the full RWorkContact filter, so this presenter only runs the model query through RxUtils.load
 * and passes the result on.
 */
package com.zenvevel.projectmanage.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.projectmanage.Entity
import com.zenvevel.projectmanage.Request
import com.zenvevel.projectmanage.mvp.contract.WorkContactListContract
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

/**
 * FragmentScope, unlike the ActivityScope on the other presenters here, ties one instance to the
 * fragment's component.
 */
@FragmentScope
class WorkContactListPresenter
@Inject
constructor(model: WorkContactListContract.Model, rootView: WorkContactListContract.View) :
        BasePresenter<WorkContactListContract.Model, WorkContactListContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mApplication: Application

    fun getData(r: Request.RWorkContact) {
        mModel.querySafeWorkContactList(r)
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<NetListExt<Entity.WorkContactE>>(mErrorHandler) {
                    override fun onNext(t: NetListExt<Entity.WorkContactE>) {
                        mRootView.updateData(t)
                    }
                })
    }
}
