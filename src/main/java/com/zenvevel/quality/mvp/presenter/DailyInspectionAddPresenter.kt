/*
 * Drives an activity screen that creates a daily inspection record: it loads the tunnel or bridge
 * sub-units of an organization, keeps them for lookups by list position, and submits the record
 * with its media. Each query fills an entity list and a parallel name list for its project type,
 * which the view reads through the getters after updateTunnelSubUnit or updateBridgeSubUnit fires,
 * so a query must succeed before the getters are used. Submission chains video compression,
 * file-name resolution and the model upload into one Observable, reporting success to the view and
 * errors to the injected handler.
 */
package com.zenvevel.quality.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetListExtFunc
import com.zenvevel.common.util.RxUtils
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.view.entity.FileE
import com.zenvevel.quality.R
import com.zenvevel.quality.entity.QueryBridgeE
import com.zenvevel.quality.entity.QueryTunnelE
import com.zenvevel.quality.mvp.contract.DailyInspectionAddContract
import com.zenvevel.quality.request.RInspectionAdd
import com.zenvevel.quality.request.RQueryBridge
import com.zenvevel.quality.request.RQueryTunnel
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class DailyInspectionAddPresenter
@Inject
constructor(model: DailyInspectionAddContract.Model, rootView: DailyInspectionAddContract.View) :
        BasePresenter<DailyInspectionAddContract.Model, DailyInspectionAddContract.View>(model, rootView) {

    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mAppManager: AppManager

    // Index i of each name list labels index i of its entity list, so the view's picker position
    // maps straight to an entity.
    private var tunnelList: List<QueryTunnelE> = listOf()
    private var tunnelStrList: MutableList<String> = mutableListOf()
    private var bridgeList: List<QueryBridgeE> = listOf()
    private var bridgeStrList: MutableList<String> = mutableListOf()

    // The view's loading state is composed around the whole chain, so it covers compression and
    // file handling as well as the upload.
    fun submit(videoList: List<FileE>, picList: List<String>, r: RInspectionAdd) {
        // Compress the videos, upload them with the pictures, then submit the stored file names
        RxUtils.videoCompression(mApplication, videoList)
                .flatMap {
                    // Compressed video paths go first and picture paths after them, all passed
                    // together to one getFileName call.
                    val list = mutableListOf<String>()
                    list.addAll(it)
                    list.addAll(picList)
                    RxUtils.getFileName(mApplication, list, "")
                }
                .flatMap {
                    // Index 0 of the resolved names is written to the video field and index 1 to
                    // the picture field of the same request object.
                    RxUtils.getFileName(it).let {
                        r.daily_inspection_video = it[0]
                        r.daily_inspection_pic = it[1]
                    }
                    // Runs only after the file steps emit; a failure earlier in the chain reaches
                    // the error handler and skips the upload.
                    mModel.uploadSafeDailyInspection(r)
                }
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                    // Called for each emission, so the view hears of success once per item the
                    // upload emits.
                    override fun onNext(t: Any) {
                        mRootView.addSuccessful()
                    }
                })
    }

    fun querySubProject(projectType: Int, organId: Int) {
        // Type 1 selects tunnels; every other value, including 0 or negatives, falls through to
        // bridges.
        if (projectType == 1) {
            queryTunnelSubUnit(organId)
        } else {
            queryBridgeSubUnit(organId)
        }
    }

    fun queryTunnelSubUnit(organId: Int) {
        mModel.queryTunnelSubUnit(RQueryTunnel(organId))
                .compose(RxUtils.load(mRootView, this))
                .map(NetListExtFunc())
                .subscribe(object : ErrorHandleSubscriber<List<QueryTunnelE>>(mErrorHandler) {
                    override fun onNext(t: List<QueryTunnelE>) {
                        // An empty result keeps the previous lists and only shows a toast, so
                        // stale sub-units stay selectable.
                        if (t.isNotEmpty()) {
                            tunnelList = t
                            // The name list is cleared and refilled in place rather than replaced,
                            // so a view that kept the instance from getSubProjectList sees the new
                            // names.
                            tunnelStrList.clear()
                            t.forEach {
                                tunnelStrList.add(it.sub_unit_name)
                            }
                            mRootView.updateTunnelSubUnit(t)
                        } else {
                            ToastUtil.show(mApplication, mApplication.getString(R.string.default_no_data))
                        }
                    }
                })
    }

    fun queryBridgeSubUnit(organId: Int) {
        mModel.queryBridgeSubUnit(RQueryBridge(organId))
                .compose(RxUtils.load(mRootView, this))
                .map(NetListExtFunc())
                .subscribe(object : ErrorHandleSubscriber<List<QueryBridgeE>>(mErrorHandler) {
                    override fun onNext(t: List<QueryBridgeE>) {
                        // Same rule as the tunnel branch: an empty bridge result leaves earlier
                        // data untouched.
                        if (t.isNotEmpty()) {
                            bridgeList = t
                            bridgeStrList.clear()
                            t.forEach {
                                bridgeStrList.add(it.sub_unit_name)
                            }
                            mRootView.updateBridgeSubUnit(t)
                        } else {
                            ToastUtil.show(mApplication, mApplication.getString(R.string.default_no_data))
                        }
                    }
                })
    }

    // Returns the live mutable list, not a copy, so later queries change what the caller holds.
    fun getSubProjectList(projectType: Int): List<String> {
        return if (projectType == 1) {
            tunnelStrList
        } else {
            bridgeStrList
        }
    }

    // position must index the last loaded list; before any successful query the list is empty and
    // any position throws, e.g. type 2 with position 0 reads bridgeList[0].
    fun getSubProjectId(projectType: Int, position: Int): Int {
        return if (projectType == 1) {
            tunnelList[position].sub_unit_id
        } else {
            bridgeList[position].sub_unit_id
        }
    }

    // Tunnel entries use sub_unit_ fields while bridge entries use sub_proj_ fields for the same
    // values.
    fun getSubProjectPrefix(projectType: Int, position: Int): String {
        return if (projectType == 1) {
            tunnelList[position].sub_unit_pile_prefix
        } else {
            bridgeList[position].sub_proj_pile_prefix
        }
    }

    // Returns the start string as stored on the entity; no parsing is done here.
    fun getPileStart(projectType: Int, position: Int): String {
        return if (projectType == 1) {
            tunnelList[position].sub_unit_pile_start_string
        } else {
            bridgeList[position].sub_proj_pile_start_string
        }
    }

    // Follows the same type and position rule as the other getters, so both ends come from one
    // entry.
    fun getPileEnd(projectType: Int, position: Int): String {
        return if (projectType == 1) {
            tunnelList[position].sub_unit_pile_end_string
        } else {
            bridgeList[position].sub_proj_pile_end_string
        }
    }
}
