/*
 * Backs the add-daily-inspection screen. It loads the tunnel or bridge sub-units of an organ,
 * caches each result with a parallel list of names, and submits a new inspection record with its
 * media. The view shows getSubProjectList, then reads the id, pile prefix and pile range of a
 * picked row by position. So the getters must use the same projectType as the last query, and only
 * after that query has delivered data. addData chains compression, file-name lookup and upload
 * into one stream.
 */
package com.zenvevel.safe.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetListExtFunc
import com.zenvevel.common.util.RxUtils
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.view.entity.FileE
import com.zenvevel.safe.R
import com.zenvevel.safe.entity.QueryBridgeE
import com.zenvevel.safe.entity.QueryTunnelE
import com.zenvevel.safe.mvp.contract.AddDailyInspectionContract
import com.zenvevel.safe.request.RInspectionAdd
import com.zenvevel.safe.request.RQueryBridge
import com.zenvevel.safe.request.RQueryTunnel
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class AddDailyInspectionPresenter @Inject constructor(model: AddDailyInspectionContract.Model, rootView: AddDailyInspectionContract.View) :
        BasePresenter<AddDailyInspectionContract.Model, AddDailyInspectionContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    /**
     * Holds the last non-empty tunnel result. tunnelStrList keeps its sub_unit_name values in the
     * same order, so an index into one is an index into the other.
     */
    private var tunnelList = listOf<QueryTunnelE>()
    private val tunnelStrList = mutableListOf<String>()
    /**
     * Bridge counterpart of the tunnel cache, kept in step with bridgeStrList the same way.
     */
    private var bridgeList = listOf<QueryBridgeE>()
    private val bridgeStrList = mutableListOf<String>()

    fun queryTunnelSubUnit(organId: Int) {
        mModel.queryTunnelSubUnit(RQueryTunnel(organId))
                .compose(RxUtils.load(mRootView, this))
                .map(NetListExtFunc())
                .subscribe(object : ErrorHandleSubscriber<List<QueryTunnelE>>(mErrorHandler) {
                    override fun onNext(t: List<QueryTunnelE>) {
                        // An empty result leaves both caches and the view untouched and only shows
                        // the no-data toast.
                        if (t.isNotEmpty()) {
                            tunnelList = t
                            // Cleared before refilling so names from an earlier query do not pile
                            // up. The list object itself is kept, so a reference from
                            // getSubProjectList sees the new names.
                            tunnelStrList.clear()
                            t.map {
                                tunnelStrList.add(it.sub_unit_name)
                            }
                            mRootView.updateTunnelSubUnit(t)
                        } else ToastUtil.show(mApplication, mApplication.getString(R.string.default_no_data))
                    }
                })
    }

    fun queryBridgeSubUnit(organId: Int) {
        mModel.queryBridgeSubUnit(RQueryBridge(organId))
                .compose(RxUtils.load(mRootView, this))
                .map(NetListExtFunc())
                .subscribe(object : ErrorHandleSubscriber<List<QueryBridgeE>>(mErrorHandler) {
                    override fun onNext(t: List<QueryBridgeE>) {
                        // Same rule as the tunnel query: an empty result keeps the old bridge
                        // cache.
                        if (t.isNotEmpty()) {
                            bridgeList = t
                            bridgeStrList.clear()
                            t.map {
                                bridgeStrList.add(it.sub_unit_name)
                            }
                            mRootView.updateBridgeSubUnit(t)
                        } else ToastUtil.show(mApplication, mApplication.getString(R.string.default_no_data))
                    }
                })
    }

    /**
     * Returns the live mutable list, not a copy. Any projectType other than 1, such as 0 or 2,
     * yields the bridge names.
     */
    fun getSubProjectList(projectType: Int) = if (projectType == 1) tunnelStrList else bridgeStrList

    /**
     * position must be a valid index into the list last cached for that type, or the access
     * throws. For example, with three cached tunnels, position 3 fails.
     */
    fun getSubProjectId(projectType: Int, position: Int) =
            if (projectType == 1) tunnelList[position].sub_unit_id else bridgeList[position].sub_unit_id

    /**
     * Tunnel rows are read from sub_unit_* fields and bridge rows from sub_proj_* fields. The same
     * split applies to the pile start and end getters.
     */
    fun getSubProjectPrefix(projectType: Int, position: Int) =
            if (projectType == 1) tunnelList[position].sub_unit_pile_prefix else bridgeList[position].sub_proj_pile_prefix

    fun getPileStart(projectType: Int, position: Int) =
            if (projectType == 1) tunnelList[position].sub_unit_pile_start_string else bridgeList[position].sub_proj_pile_start_string

    fun getPileEnd(projectType: Int, position: Int) =
            if (projectType == 1) tunnelList[position].sub_unit_pile_end_string else bridgeList[position].sub_proj_pile_end_string

    // projectType 1 is a tunnel, anything else a bridge
    fun querySubProject(projectType: Int, organId: Int) {
        if (projectType == 1) queryTunnelSubUnit(organId) else queryBridgeSubUnit(organId)
    }

    fun addData(videoList: List<FileE>, picList: List<String>, r: RInspectionAdd) {
        // Videos are compressed first. Their resulting paths go before the picture paths in one
        // upload list.
        RxUtils.videoCompression(mApplication, videoList).flatMap {
            val uploadList = ArrayList<String>().apply {
                addAll(it)
                addAll(picList)
            }
            RxUtils.getFileName(mApplication, uploadList, "")
        }.flatMap { body ->
            RxUtils.getFileName(body).let {
                r.daily_inspection_video = it[0]
                r.daily_inspection_pic = it[1]
                mModel.uploadSafeDailyInspection(r)
            }
        }.compose(RxUtils.load(mRootView, this)).subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
            // Reached only if every step succeeds. Any failure goes to mErrorHandler, and
            // addSuccessful is not called.
            override fun onNext(t: Any) {
                mRootView.addSuccessful()
            }
        })
    }
}
