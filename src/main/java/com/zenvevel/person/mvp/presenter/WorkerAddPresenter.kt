/*
 * Drives the staff worker add and edit screen. Four lookup methods each send a request through the
 * model, pass it through the RxUtils loading transformer, turn the wrapped response into a plain
 * list and hand that list to a matching view setter. addEditStaffWorker uploads three groups of
 * files and then a head picture, one after another, and writes each result into the same request
 * object. It then creates or updates the worker with that request. Every subscriber is built with
 * the injected mErrorHandler.
 */
package com.zenvevel.person.mvp.presenter

import android.app.Application

import com.zenvevel.common.base.NetListExtFunc
import com.zenvevel.common.base.NetResponse
import com.zenvevel.common.util.PermissionOperateUtil
import com.zenvevel.common.util.RxUtils
import com.zenvevel.common.view.QueryStaffWorkerE
import com.zenvevel.common.view.RQueryStaffWorker
import com.zenvevel.common.view.entity.FileE
import com.zenvevel.person.entity.QueryStaffTeamE
import com.zenvevel.person.entity.StaffTeamLabourE
import com.zenvevel.person.entity.StaffWorkerJobE
import com.zenvevel.person.mvp.contract.WorkerAddContract
import com.zenvevel.person.request.RAddEditStaffWorker
import com.zenvevel.person.request.RQueryStaffTeam
import com.zenvevel.person.request.RStaffTeamLabour
import com.zenvevel.person.request.RStaffWorkerJob
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import io.reactivex.ObservableSource
import io.reactivex.functions.Function

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class WorkerAddPresenter @Inject constructor(model: WorkerAddContract.Model, rootView: WorkerAddContract.View)
    : BasePresenter<WorkerAddContract.Model, WorkerAddContract.View>(model, rootView) {

    /**
     * Field injection fills these after construction, and every subscriber below is built with
     * mErrorHandler, so no method may run before injection.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager


    /**
     * The map step after the loading transformer unwraps the list response, so onNext receives a
     * List rather than the wrapper; the other lookups keep the same order.
     */
    fun queryStaffWorker(r: RQueryStaffWorker) {
        mModel.queryStaffWorker(r)
                .compose(RxUtils.load(mRootView, this))
                .map(NetListExtFunc<QueryStaffWorkerE>())
                .subscribe(object : ErrorHandleSubscriber<List<QueryStaffWorkerE>>(mErrorHandler) {
                    override fun onNext(t: List<QueryStaffWorkerE>) {
                        mRootView.setQueryStaffWorkerSuc(t)
                    }
                })
    }

    fun queryStaffTeam(r: RQueryStaffTeam) {
        mModel.queryStaffTeam(r)
                .compose(RxUtils.load(mRootView, this))
                .map(NetListExtFunc<QueryStaffTeamE>())
                .subscribe(object : ErrorHandleSubscriber<List<QueryStaffTeamE>>(mErrorHandler) {
                    override fun onNext(t: List<QueryStaffTeamE>) {
                        mRootView.setQueryStaffTeamSuc(t)
                    }
                })
    }

    /**
     * Unlike the other lookups, this takes no argument and always sends a request built from the
     * fixed values shown.
     */
    fun queryTeamLabour() {
        mModel.queryStaffTeamLabour(RStaffTeamLabour(0, 1, null))
                .compose(RxUtils.load(mRootView, this))
                .map(NetListExtFunc<StaffTeamLabourE>())
                .subscribe(object : ErrorHandleSubscriber<List<StaffTeamLabourE>>(mErrorHandler) {
                    override fun onNext(t: List<StaffTeamLabourE>) {
                        mRootView.setQueryStaffTeamLabourSuc(t)
                    }
                })
    }

    fun queryStaffWorkerJob(r: RStaffWorkerJob) {
        mModel.queryStaffWorkerJob(r)
                .compose(RxUtils.load(mRootView, this))
                .map(NetListExtFunc<StaffWorkerJobE>())
                .subscribe(object : ErrorHandleSubscriber<List<StaffWorkerJobE>>(mErrorHandler) {
                    override fun onNext(t: List<StaffWorkerJobE>) {
                        mRootView.setQueryStaffWorkerJobSuc(t)
                    }
                })
    }

    /**
     * 人员新增修改
     * cards 身份证
     * docs 资料
     * pics 图片
     */

    fun addEditStaffWorker(cards: Pair<List<String>, List<FileE>>, pics: Pair<List<String>, List<FileE>>, docs: Pair<List<String>, List<FileE>>, headPic: String? = null, oldHead: String? = null, r: RAddEditStaffWorker) {
        // Each upload starts only after the previous one emits, because flatMap subscribes to the
        // next stream from inside the previous result. Each map writes the pair's first element
        // into the plain field of r and the second into its _json field, then yields Unit.
        RxUtils.getFileResponse(mApplication, PermissionOperateUtil.ModuleParentEng.StaffWorker, cards)
                .map { r.worker_id_pic = it.first; r.worker_id_pic_json = it.second }
                .flatMap { RxUtils.getFileResponse(mApplication, PermissionOperateUtil.ModuleParentEng.StaffWorker, pics).map { r.account_files_pic = it.first; r.account_files_pic_json = it.second } }
                .flatMap { RxUtils.getFileResponse(mApplication, PermissionOperateUtil.ModuleParentEng.StaffWorker, docs).map { r.account_files = it.first; r.account_files_json = it.second } }
                .flatMap(Function<Unit, ObservableSource<Unit>> {
                    // This runs after all three file groups, so the head picture is the last field
                    // filled before the save request.
                    RxUtils.getFileName2(mApplication, headPic)
                            .map {
                                // A blank first element means no new head picture was chosen, so
                                // the previous head is kept. oldHead must then be non-null;
                                // otherwise the !! throws and the stream ends in the subscriber's
                                // onError.
                                r.account_pic = it.first.ifBlank {//判断有无重新选择头像
                                    oldHead!!
                                }
                            }
                })

                .flatMap(Function<Unit, ObservableSource<NetResponse<Any>>> {
                    // A worker_id of 0 marks a new worker and takes the upload call; any other id
                    // edits that worker. Example: worker_id 15 goes to updateStaffWorker, with r
                    // carrying every field written above.
                    if (r.worker_id == 0) {
                        mModel.uploadStaffWorker(r)
                    } else {
                        mModel.updateStaffWorker(r)
                    }
                }).compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                    // Only a successful save reaches here; the response body is ignored and the
                    // view is just told that the add or edit finished.
                    override fun onNext(t: Any) {
                        mRootView.setAddEditSuc()
                    }
                })
    }

}
