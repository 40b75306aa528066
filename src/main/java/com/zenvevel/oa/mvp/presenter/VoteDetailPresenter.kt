/*
 * Loads one vote's details and casts a vote for one option. NetAnyFunc unwraps the detail response
 * into an Entity.VoteE for the view. The vote call reports each emitted result through voteSuc and
 * a successful finish through voteComplete.
 */
package com.zenvevel.oa.mvp.presenter

import android.app.Application

import com.zenvevel.common.base.NetAnyFunc
import com.zenvevel.common.util.RxUtils
import com.zenvevel.oa.Entity
import com.zenvevel.oa.Request
import com.zenvevel.oa.mvp.contract.VoteDetailContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class VoteDetailPresenter @Inject
constructor(model: VoteDetailContract.Model, rootView: VoteDetailContract.View)
    : BasePresenter<VoteDetailContract.Model, VoteDetailContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mApplication: Application

    fun queryVoteDetail(body: Request.VoteDetail) {
        mModel.queryVoteDetailById(body)
                .compose(RxUtils.load(mRootView, this))
                .map(NetAnyFunc())
                .subscribe(object : ErrorHandleSubscriber<Entity.VoteE>(mErrorHandler) {
                    override fun onNext(t: Entity.VoteE) {
                        mRootView.updateVoteDetail(t)
                    }
                })
    }

    fun voteOneOption(body: Request.VoteOneOption) {
        mModel.voteOneOption(body)
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                    override fun onNext(t: Any) {
                        mRootView.voteSuc()
                    }

                    // This runs only when the stream ends without an error; after a failure the
                    // error handler takes over and voteComplete is not called. If the call
                    // completes without emitting anything, voteComplete fires without voteSuc.
                    override fun onComplete() {
                        mRootView.voteComplete()
                    }
                })
    }
}
