/*
 * Loads one work contact by its id for the detail screen. getDetail builds a query with only
 * work_contact_id set and composes it with RxUtils.load. NetAnyFunc then turns the response into a
 * WorkContactE, which is passed to the view's update. Failures go to the injected RxErrorHandler
 * through ErrorHandleSubscriber.
 */
package com.zenvevel.projectmanage.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetAnyFunc
import com.zenvevel.common.util.RxUtils
import com.zenvevel.projectmanage.Entity
import com.zenvevel.projectmanage.Request
import com.zenvevel.projectmanage.mvp.contract.WorkContactListDetailContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class WorkContactListDetailPresenter
@Inject
constructor(model: WorkContactListDetailContract.Model, rootView: WorkContactListDetailContract.View) :
        BasePresenter<WorkContactListDetailContract.Model, WorkContactListDetailContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mApplication: Application

    fun getDetail(id: Int) {
        // This is the same model query the add and reply presenters use for the last record, but
        // here it is keyed by contact id rather than account id.
        mModel.querySafeWorkContact(Request.RWorkContact(work_contact_id = id))
                .compose(RxUtils.load(mRootView, this))
                .map(NetAnyFunc())
                .subscribe(object : ErrorHandleSubscriber<Entity.WorkContactE>(mErrorHandler) {
                    override fun onNext(t: Entity.WorkContactE) {
                        mRootView.update(t)
                    }
                })
    }
}
