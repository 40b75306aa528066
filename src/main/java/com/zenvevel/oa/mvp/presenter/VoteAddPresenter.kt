/*
 * Drives the vote-creation screen: it uploads attachments and then submits the vote, and it loads
 * the class or option names the form offers. Both requests run through RxUtils.load with the view
 * and this presenter, and results are reported back to the view. Failures go to the injected
 * RxErrorHandler through ErrorHandleSubscriber rather than to the view.
 */
package com.zenvevel.oa.mvp.presenter

import android.app.Application

import com.zenvevel.common.base.NetListExtFunc
import com.zenvevel.common.util.PermissionOperateUtil
import com.zenvevel.common.util.RxUtils
import com.zenvevel.common.view.entity.FileE
import com.zenvevel.oa.Entity
import com.zenvevel.oa.Request
import com.zenvevel.oa.mvp.contract.VoteAddContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class VoteAddPresenter @Inject
constructor(model: VoteAddContract.Model, rootView: VoteAddContract.View)
    : BasePresenter<VoteAddContract.Model, VoteAddContract.View>(model, rootView) {

    // Dagger fills these fields after construction, so they must not be read from the constructor;
    // reading a lateinit field before injection throws.
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    fun submitVote(body: Request.VoteBody, files: Pair<List<String>, List<FileE>>) {
        // Upload the attachments first, then submit the vote with the returned file info
        RxUtils.getFileResponse(mApplication, PermissionOperateUtil.ModuleParentEng.OAVote, files)
                .flatMap {
                    // The first element of the upload result fills election_file and the second
                    // fills election_file_json; copy leaves the caller's body unchanged.
                    mModel.submitVote(body.copy(election_file = it.first, election_file_json = it.second))
                }.compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                    override fun onNext(t: Any) {
                        mRootView.submitSuc()
                    }
                })
    }

    // type goes to the model and comes back with the names, so the view can tell which query a
    // list answers.
    fun queryClz(r: Request.ClzName, type: Int) {
        mModel.queryClzOrOption(r, type)
                .compose(RxUtils.load(mRootView, this))
                .map(NetListExtFunc())
                .subscribe(object : ErrorHandleSubscriber<List<Entity.StaffTeamNameE>>(mErrorHandler) {
                    override fun onNext(t: List<Entity.StaffTeamNameE>) {
                        mRootView.setClzName(t, type)
                    }
                })
    }
}
