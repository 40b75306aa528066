/*
 * Lists video-monitoring cameras for a project or work point in a paged RefreshRecyclerView, and
 * opens either a camera player or a capture screen. The filter lives in projectId, preProjectId
 * and organNodes. The project dialog, the result for request 2008 and the work-point picker each
 * update them and then call listView.forceRefresh. onRefresh and onLoadMore reach the presenter
 * through loadListData, and the presenter answers through updateData, updateOrg, updateCount,
 * updateTop and loadListError. preProjectId decides whether the presenter's cached work-point list
 * still belongs to the current project.
 */
package com.zenvevel.safe.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.view.mvp.ui.activity.MonitorPlayActivity
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.PermissionOperateUtil
import com.zenvevel.common.util.ProjectUtil
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.view.entity.OrgEntity
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.safe.R
import com.zenvevel.safe.di.component.DaggerVideoMonitorComponent
import com.zenvevel.safe.di.module.VideoMonitorModule
import com.zenvevel.safe.entity.MonitorE
import com.zenvevel.safe.entity.VideoOrgE
import com.zenvevel.safe.mvp.contract.VideoMonitorContract
import com.zenvevel.safe.mvp.presenter.VideoMonitorPresenter
import com.zenvevel.safe.mvp.ui.adapter.AdapterVideo
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper
import kotlinx.android.synthetic.main.safe_activity_video_monitor.*

import javax.inject.Inject

class VideoMonitorActivity : IBaseActivity<VideoMonitorPresenter>()
    , VideoMonitorContract.View
    , RefreshRecyclerView.OnRefreshCallBack
    , RefreshRecyclerView.OnLoadMoreCallBack
    , RefreshRecyclerView.OnItemChildClickCallBack {

    @Inject
    lateinit var adapterVideo: AdapterVideo

    private var projectId: Int = 0 //项目id，用于查询工点和违章数
    // For non-project-level users projectId starts at 0, so this -1 makes even a first pick of
    // "全部项目" (which sets 0) count as a change and clear the work-point state.
    private var preProjectId: Int = -1//记录上个项目id，用于判断是否切换了项目
    private var organNodes: String = ""//项目或工点的机构id，全部项目时为mBaseOrganId
    // It is never reassigned in this class, so queryVideo always gets an empty string here.
    private var camera_location = ""

    override fun needJudgmentLevel() = true

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerVideoMonitorComponent
                .builder()
                .appComponent(appComponent)
                .videoMonitorModule(VideoMonitorModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?) = R.layout.safe_activity_video_monitor

    override fun initData(savedInstanceState: Bundle?) {
        setTitle(R.string.safe_video_monitor)
        // The list starts filtered by the base organ id until a project or work point is picked.
        organNodes = mBaseOrganId
        if (mIsProjectLevel) {//项目级只有自己的项目
            projectId =
                    DataHelper.getIntergerSF(baseContext, "ProjectOrganIdUnion")
            preProjectId = projectId
        } else {
            cardProject.visibility = View.VISIBLE//非项目级可选择项目
        }

        val layoutManager = LinearLayoutManager(this)
        listView.init(layoutManager, adapterVideo, this, this, callBack = this)

        mPresenter?.queryToken()//获取token
        // Called once here with the starting projectId, which is 0 for non-project-level users.
        mPresenter?.getViolateCount(projectId.toString()) //违章数量

    }

    fun btnClick(view: View) {
        when (view.id) {
            R.id.llCapture -> {
                PermissionOperateUtil.queryPermission(
                    this,
                    PermissionOperateUtil.ModuleParentEng.SafeSmartCapture,
                    PermissionOperateUtil.Action.QUERY
                ) { check ->
                    if (check) {
                        val intent = Intent(this, CaptureActivity::class.java)
                        intent.putExtra("organId", organNodes)
                        startActivity(intent)
                    }
                }
            }

            R.id.rlProject -> {
                ProjectUtil.showDialog(
                    this,
                    this,
                    organNodes = mBaseOrganId
                ) { name, id ->
                    tvProject.text = name
                    // The choice is matched by its display name: the all-projects entry resets
                    // both filters, and any other entry's id serves as both projectId and
                    // organNodes.
                    if (name == "全部项目") {
                        projectId = 0
                        organNodes = mBaseOrganId
                    } else {
                        projectId = id
                        organNodes = id.toString()
                    }
                    //项目id发生更改，清空工点列表
                    if (preProjectId != projectId) {
                        tvSection.text = ""
                        mPresenter?.clearPositionStrList()
                        preProjectId = projectId
                    }
                    listView.forceRefresh()
                }
            }

            R.id.rlSection -> {
                //非项目级需要先选择项目
                if (!mIsProjectLevel && projectId == 0) {
                    ToastUtil.show(this, "请先选择项目")
                    return
                }
                // The cached list is reused only if the project is unchanged. An empty or missing
                // list triggers queryMonitorPosition, and its reply reaches updateOrg, which opens
                // the picker.
                val list = if (preProjectId == projectId) {
                    mPresenter?.getPositionStrList()
                } else emptyList()

                if (list.isNullOrEmpty()) {
                    mPresenter?.queryMonitorPosition(projectId.toString())
                } else {
                    showPositionDialog()
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == 2008) {
                // Only the first entry of the returned list is used.
                val result = data.getSerializableExtra("data") as List<OrgEntity>?
                if (result != null) {
                    val orgEntity = result[0]
                    tvProject.text = orgEntity.node.organ
                    projectId = orgEntity.node.organ_id
                    // organNodes and the work-point state change only when the project differs.
                    // Picking the same project again just reloads.
                    if (preProjectId != projectId) {
                        organNodes = projectId.toString()
                        tvSection.text = ""
                        mPresenter?.clearPositionStrList()
                        preProjectId = projectId
                    }
                    listView.forceRefresh()
                }
            }
        }
    }

    override fun onRefresh() {
        // Pages are zero-based.
        page = 0
        loadListData()
    }

    override fun onLoadMore() {
        // With pageCount 3, pages 0, 1 and 2 load, and the step to 3 calls setNoMore instead of
        // querying.
        page = page + 1
        if (page < pageCount) {
            loadListData()
        } else {
            listView.setNoMore()
        }
    }

    override fun loadListData() {
        mPresenter?.queryVideo(page, organNodes, camera_location)
    }

    override fun loadListError() {
        listView.loadFail()
    }

    override fun onItemChildClick(position: Int, clickId: Int) {
        // This cast assumes that the adapter holds only MonitorE rows.
        val item = adapterVideo.data[position] as MonitorE
        if (clickId == R.id.itemContent) {
            val intent = Intent(this, MonitorPlayActivity::class.java)
            // Playback needs both a device serial and a channel that are non-null and not blank.
            // camera_control is passed on unchecked.
            if (item.camera_dev_serial?.isNotBlank() == true
                && item.camera_channel?.isNotBlank() == true
            ) {
                intent.putExtra("deviceSerial", item.camera_dev_serial)
                intent.putExtra("channel", item.camera_channel)
                intent.putExtra("control", item.camera_control)
                startActivity(intent)
            } else {
                ToastUtil.show(baseContext, getString(R.string.safe_monitor_err))
            }
        } else if (clickId == R.id.btnTop) {
            // The first row is already on top, so no request is sent.
            if (position == 0) return
            // The position goes with the request so that updateTop can move the same row when the
            // presenter replies.
            mPresenter?.top(position, item.video_id)
        }


    }

    override fun updateTop(position: Int) {
        // Moves the row to the front locally instead of reloading. It relies on the list not
        // having changed between the request and this callback.
        val item = adapterVideo.data[position] as MonitorE
        adapterVideo.data.removeAt(position)
        adapterVideo.data.add(0, item)
        adapterVideo.notifyDataSetChanged()
    }

    override fun updateData(data: NetListExt<MonitorE>) {
        // total_pages sets the upper bound that onLoadMore checks.
        pageCount = data.total_pages
        listView.notifyData(data.result)
    }

    override fun updateOrg(org: List<VideoOrgE>) {
        // The org list passed in is ignored, and the picker reads its names from the presenter's
        // cache.
        showPositionDialog()
    }

    override fun updateCount(count: Int) {
        tvCount.text = count.toString()
    }

    /**
     * 选择工点
     */
    private fun showPositionDialog() {
        DialogUtil.showSinglePickDialog(
            this,
            getString(R.string.select_position),
            mPresenter?.getPositionStrList() ?: emptyList()
        ) { t, index ->
            organNodes = mPresenter?.getPositionOrganId(index) ?: ""
            tvSection.text = t
            listView.forceRefresh()//重新获取数据
        }
    }

}
