/*
 * Backs a screen that adds or edits a quality process inspection and picks a tunnel or bridge
 * sub-unit for it. Each sub-unit query fills a cached pair: the entity list and a parallel list of
 * its sub_unit_name strings. The getters read those caches by projectType and position, so a query
 * for that type must have succeeded before they are called. submit first turns the picture pair
 * into uploaded file data, writes it into the request, and then sends either an update or an
 * upload.
 */
package com.zenvevel.quality.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetListExtFunc
import com.zenvevel.common.util.PermissionOperateUtil
import com.zenvevel.common.util.RxUtils
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.view.entity.FileE
import com.zenvevel.quality.R
import com.zenvevel.quality.entity.QueryBridgeE
import com.zenvevel.quality.entity.QueryTunnelE
import com.zenvevel.quality.mvp.contract.ProcessAddContract
import com.zenvevel.quality.request.RProcessAdd
import com.zenvevel.quality.request.RQueryBridge
import com.zenvevel.quality.request.RQueryTunnel
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class ProcessAddPresenter @Inject
constructor(model: ProcessAddContract.Model, rootView: ProcessAddContract.View) :
        BasePresenter<ProcessAddContract.Model, ProcessAddContract.View>(model, rootView) {


    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mApplication: Application

    // Replaced only by a non-empty tunnel query result; tunnelStrList holds the names of the same
    // items at the same indices, which the position-based getters rely on.
    private var tunnelList: List<QueryTunnelE> = emptyList()
    private var tunnelStrList: MutableList<String> = mutableListOf()
    // Bridge counterpart of tunnelList, kept index-aligned with bridgeStrList in the same way.
    private var bridgeList: List<QueryBridgeE> = emptyList()
    private var bridgeStrList: MutableList<String> = mutableListOf()

    // The pair emitted by RxUtils.getFileResponse supplies the picture field (first) and its JSON
    // field (second) on r before the save request is chosen; r is changed in place, so the
    // caller's object keeps these values afterwards.
    fun submit(pageType: Int, r: RProcessAdd, picList: Pair<List<String>, List<FileE>>) {
        RxUtils.getFileResponse(mApplication, PermissionOperateUtil.ModuleParentEng.QualityProcessInspection, picList)
                .flatMap { pair ->
                    r.process_inspection_pic = pair.first
                    r.process_inspection_pic_json = pair.second
                    // page type 2 edits an existing record, anything else uploads a new one
                    if (pageType == 2) mModel.updateQualityProcessInspection(r) else mModel.uploadQualityProcessInspection(r)
                }.compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<Any?>(mErrorHandler) {
                    // Called only after both the file step and the save request succeed; an error
                    // in either goes to mErrorHandler instead.
                    override fun onNext(t: Any) {
                        mRootView.uploadSuccess()
                    }
                })
    }

    // projectType 1 selects tunnels; every other value, including 0 or negatives, selects bridges,
    // matching the getters below.
    fun querySubProject(projectType: Int, organId: Int) {
        if (projectType == 1) queryTunnelSubUnit(organId) else queryBridgeSubUnit(organId)
    }

    fun queryTunnelSubUnit(organId: Int) {
        mModel.queryTunnelSubUnit(RQueryTunnel(organ_id = organId))
                .compose(RxUtils.load(mRootView, this))
                .map(NetListExtFunc())
                .subscribe(object : ErrorHandleSubscriber<List<QueryTunnelE>>(mErrorHandler) {
                    override fun onNext(t: List<QueryTunnelE>) {
                        if (t.isNotEmpty()) {
                            tunnelList = t
                            // The list is cleared before refilling so repeated queries don't
                            // append duplicates; with three results it ends as exactly those three
                            // names.
                            tunnelStrList.clear()
                            t.forEach { tunnelStrList.add(it.sub_unit_name) }
                            mRootView.updateTunnelSubUnit(t)
                        } else {
                            // An empty result leaves the previous caches in place, so earlier
                            // selections still resolve.
                            ToastUtil.show(mApplication, mApplication.getString(R.string.default_no_data))
                        }
                    }
                })
    }

    fun queryBridgeSubUnit(organId: Int) {
        mModel.queryBridgeSubUnit(RQueryBridge(organ_id = organId))
                .compose(RxUtils.load(mRootView, this))
                .map(NetListExtFunc())
                .subscribe(object : ErrorHandleSubscriber<List<QueryBridgeE>>(mErrorHandler) {
                    override fun onNext(t: List<QueryBridgeE>) {
                        if (t.isNotEmpty()) {
                            bridgeList = t
                            bridgeStrList.clear()
                            t.forEach { bridgeStrList.add(it.sub_unit_name) }
                            mRootView.updateBridgeSubUnit(t)
                        } else {
                            ToastUtil.show(mApplication, mApplication.getString(R.string.default_no_data))
                        }
                    }
                })
    }

    // Returns the cached mutable list itself, not a copy, so a later successful query of the same
    // type changes what the caller holds.
    fun getSubProjectList(projectType: Int): List<String> {
        return if (projectType == 1) tunnelStrList else bridgeStrList
    }

    // position must index the list from getSubProjectList for the same projectType; with two
    // cached tunnels, position 2 throws IndexOutOfBoundsException, and so does any position before
    // a successful query.
    fun getSubProjectId(projectType: Int, position: Int): Int {
        return if (projectType == 1) tunnelList[position].sub_unit_id else bridgeList[position].sub_unit_id
    }

    fun getSubProjectPrefix(projectType: Int, position: Int): String {
        return if (projectType == 1) tunnelList[position].sub_unit_pile_prefix else bridgeList[position].sub_proj_pile_prefix
    }

    fun getPileStart(projectType: Int, position: Int): String {
        return if (projectType == 1) tunnelList[position].sub_unit_pile_start_string else bridgeList[position].sub_proj_pile_start_string
    }

    fun getPileEnd(projectType: Int, position: Int): String {
        return if (projectType == 1) tunnelList[position].sub_unit_pile_end_string else bridgeList[position].sub_proj_pile_end_string
    }
}
