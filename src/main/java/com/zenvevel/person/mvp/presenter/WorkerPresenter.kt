/*
 * Drives the worker screen: each method subscribes to one model call, passes it through
 * RxUtils.load, which turns the NetResponse into its payload, and hands the result to one view
 * callback. The team page goes through unchanged, while name and labour lookups are reduced to
 * their lists by NetListExtFunc. Failures go to the injected RxErrorHandler, and then the view
 * callback is not called.
 */
package com.zenvevel.person.mvp.presenter

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetListExtFunc
import com.zenvevel.common.util.RxUtils
import com.zenvevel.person.entity.QueryStaffTeamE
import com.zenvevel.person.entity.StaffTeamLabourE
import com.zenvevel.person.entity.StaffTeamNameE
import com.zenvevel.person.mvp.contract.WorkerContract
import com.zenvevel.person.request.RQueryStaffTeam
import com.zenvevel.person.request.RStaffTeamLabour
import com.zenvevel.person.request.RStaffTeamName
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class WorkerPresenter @Inject constructor(model: WorkerContract.Model, rootView: WorkerContract.View)
    : BasePresenter<WorkerContract.Model, WorkerContract.View>(model, rootView) {

    /**
     * Field-injected after construction; a query made before the component injects it throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    // The page of teams goes to the view whole, so it can keep total_pages for loading more.
    fun queryStaffTeam(r: RQueryStaffTeam) {
        // RxUtils.load is given both the view and this presenter; the subscriber's type shows it
        // yields NetListExt<QueryStaffTeamE>, the payload without its NetResponse.
        mModel.queryStaffTeam(r)
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<NetListExt<QueryStaffTeamE>>(mErrorHandler) {
                    override fun onNext(t: NetListExt<QueryStaffTeamE>) {
                        mRootView.setQueryStaffTeamListSuc(t)
                    }
                })
    }

    fun queryTeamName(r: RStaffTeamName) {
        // Same chain as the team page, plus a step that keeps only the list.
        mModel.queryStaffTeamName(r)
                .compose(RxUtils.load(mRootView, this))
                .map(NetListExtFunc<StaffTeamNameE>())
                .subscribe(object : ErrorHandleSubscriber<List<StaffTeamNameE>>(mErrorHandler) {
                    override fun onNext(t: List<StaffTeamNameE>) {
                        mRootView.setQueryStaffTeamNameSuc(t)
                    }
                })
    }

    fun queryTeamLabour(r: RStaffTeamLabour) {
        // Same pattern as queryTeamName, ending in setQueryStaffTeamLabourSuc with the plain list.
        mModel.queryStaffTeamLabour(r)
                .compose(RxUtils.load(mRootView, this))
                .map(NetListExtFunc<StaffTeamLabourE>())
                .subscribe(object : ErrorHandleSubscriber<List<StaffTeamLabourE>>(mErrorHandler) {
                    override fun onNext(t: List<StaffTeamLabourE>) {
                        mRootView.setQueryStaffTeamLabourSuc(t)
                    }
                })
    }
}
