/*
 * Fetches a list of votes for a fragment: queryVoteList asks the model for the list, passes the
 * stream through RxUtils.load with the view and this presenter, and hands each emitted list to the
 * view. Failures reach the injected RxErrorHandler through ErrorHandleSubscriber, so only the
 * success path is written here.
 */
package com.zenvevel.oa.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.oa.Entity
import com.zenvevel.oa.Request
import com.zenvevel.oa.mvp.contract.VoteListContract
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@FragmentScope
class VoteListPresenter
@Inject
constructor(model: VoteListContract.Model, rootView: VoteListContract.View) :
        BasePresenter<VoteListContract.Model, VoteListContract.View>(model, rootView){

    // Dagger sets this field after the constructor runs, so it can be read only once this
    // presenter has been injected.
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mApplication: Application

    fun queryVoteList(listBody: Request.VoteListBody){
        mModel.queryVoteList(listBody)
                .compose(RxUtils.load(mRootView,this))
                .subscribe(object : ErrorHandleSubscriber<NetListExt<Entity.VoteE>>(mErrorHandler){
                    override fun onNext(t: NetListExt<Entity.VoteE>) {
                        mRootView.setVoteListData(t)
                    }
                })
    }
}
