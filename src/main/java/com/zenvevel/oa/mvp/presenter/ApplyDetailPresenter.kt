/*
 * Loads one party-member record for the detail view: getDetail asks the model for it, runs the
 * stream through the shared load transformer, unwraps the response into a PartyMemberE and pushes
 * it to the view. Failures go to the injected RxErrorHandler instead of the view.
 */
package com.zenvevel.oa.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetAnyFunc
import com.zenvevel.common.util.RxUtils
import com.zenvevel.oa.Entity.PartyMemberE
import com.zenvevel.oa.Request.RPartyMember
import com.zenvevel.oa.mvp.contract.ApplyDetailContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class ApplyDetailPresenter @Inject constructor(model: ApplyDetailContract.Model, rootView: ApplyDetailContract.View) :
    BasePresenter<ApplyDetailContract.Model, ApplyDetailContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    /**
     * The id is sent as the request's uid field, and the view is updated only in onNext, so an
     * error leaves it unchanged.
     */
    fun getDetail(id: Int) {
        mModel.queryUnionPartyPersonnelDevelop(RPartyMember(uid = id))
            .compose(RxUtils.load(mRootView, this))
            .map(NetAnyFunc())
            .subscribe(object : ErrorHandleSubscriber<PartyMemberE>(mErrorHandler) {
                override fun onNext(t: PartyMemberE) {
                    mRootView.updateDetail(t)
                }
            })
    }
}
