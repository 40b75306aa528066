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

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager


    fun queryStaffWorker(r: RQueryStaffWorker) {
        // The map turns the wrapped response into the plain list the view expects. The other
        // queries below follow the same pattern.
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
        // Steps run in this order: ID cards, photos, documents, avatar, then submit. Each step
        // writes names into r, and the submit at the end sends that same r.
        RxUtils.getFileResponse(mApplication, PermissionOperateUtil.ModuleParentEng.StaffWorker, cards)
                .map {
                    // A null doctype_alias throws here and ends the chain through onError. Aliases
                    // other than card1 or card2 are ignored.
                    it.data.forEach { data ->
                        when (data.doctype_alias!!) {
                            "card1" -> r.card1_pic = data.pic_name
                            "card2" -> r.card2_pic = data.pic_name
                        }
                    }
                    r
                }
                .flatMap(Function<RAddEditStaffWorker, ObservableSource<Unit>> {
                    RxUtils.getFileResponse2(mApplication, PermissionOperateUtil.ModuleParentEng.StaffWorker, pics)
                            .map {
                                // Only the first five uploaded photos are stored. With three
                                // results, pic1 to pic3 are set and pic4 and pic5 keep whatever r
                                // already held. A sixth result is dropped.
                                if (it.data.size != 0) {
                                    for (i in 1..it.data.size) {
                                        when (i) {
                                            1 -> r.pic1_pic = it.data[i - 1].pic_name
                                            2 -> r.pic2_pic = it.data[i - 1].pic_name
                                            3 -> r.pic3_pic = it.data[i - 1].pic_name
                                            4 -> r.pic4_pic = it.data[i - 1].pic_name
                                            5 -> r.pic5_pic = it.data[i - 1].pic_name
                                        }
                                    }
                                }
                            }
                })
                .flatMap(Function<Unit, ObservableSource<Unit>> {
                    RxUtils.getFileResponse2(mApplication, PermissionOperateUtil.ModuleParentEng.StaffWorker, docs)
                            .map {
                                // Documents are assigned by position in the same way: at most
                                // five, and any slot past the result count is left unchanged.
                                if (it.data.size != 0) {
                                    for (i in 1..it.data.size) {
                                        when (i) {
                                            1 -> r.doc1_pic = it.data[i - 1].pic_name
                                            2 -> r.doc2_pic = it.data[i - 1].pic_name
                                            3 -> r.doc3_pic = it.data[i - 1].pic_name
                                            4 -> r.doc4_pic = it.data[i - 1].pic_name
                                            5 -> r.doc5_pic = it.data[i - 1].pic_name
                                        }
                                    }
                                }
                            }
                })
                .flatMap(Function<Unit, ObservableSource<Unit>> {
                    RxUtils.getFileName2(mApplication, headPic)
                            .map {
                                // A blank name means no new avatar was chosen, so the previous one
                                // is kept. If oldHead is null in that case, this throws and the
                                // save fails.
                                r.account_pic = it.first.ifBlank {//判断有无重新选择头像
                                    oldHead!!
                                }
                            }
                })

                .flatMap(Function<Unit, ObservableSource<NetResponse<Any>>> {
                    // A worker_id of 0 marks a new worker, which is created. Any other id updates
                    // the existing worker.
                    if (r.worker_id == 0) {
                        mModel.uploadStaffWorker(r)
                    } else {
                        mModel.updateStaffWorker(r)
                    }
                }).compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<NetResponse<Any>>(mErrorHandler) {
                    override fun onNext(t: NetResponse<Any>) {
                        mRootView.setAddEditSuc()
                    }
                })
    }

}
