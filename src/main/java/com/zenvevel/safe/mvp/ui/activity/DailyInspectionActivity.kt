/*
 * Shows a paged, pull-to-refresh list of daily safety inspections, filtered by organisation node,
 * state and date range. Picker dialogs and returned activity results update the filter fields and
 * then force the list to refresh. onRefresh resets the page to 0, and loadListData sends an
 * RInspection built from the current filters to the presenter. The presenter answers through
 * updateData, which stores the page total that onLoadMore checks, or through loadListError. An
 * event bus message tagged update_inspection_list also forces a refresh.
 */
package com.zenvevel.safe.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.PermissionOperateUtil
import com.zenvevel.common.util.ProjectUtil
import com.zenvevel.common.util.SectionUtil
import com.zenvevel.common.util.StatementUtil
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.view.entity.OrgEntity
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.view.mvp.ui.activity.DateChooseActivity
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.safe.R
import com.zenvevel.safe.di.component.DaggerDailyInspectionComponent
import com.zenvevel.safe.di.module.DailyInspectionModule
import com.zenvevel.safe.entity.DailyInspectionE
import com.zenvevel.safe.mvp.contract.DailyInspectionContract
import com.zenvevel.safe.mvp.presenter.DailyInspectionPresenter
import com.zenvevel.safe.mvp.ui.adapter.AdapterInspection
import com.zenvevel.safe.request.RInspection
import com.jess.arms.di.component.AppComponent

import javax.inject.Inject

import org.simple.eventbus.Subscriber

class DailyInspectionActivity : IBaseActivity<DailyInspectionPresenter>(), DailyInspectionContract.View, RefreshRecyclerView.OnItemClickCallBack, RefreshRecyclerView.OnLoadMoreCallBack, RefreshRecyclerView.OnRefreshCallBack, View.OnClickListener {
    /**
     * Injected by setupActivityComponent. Its data list also maps a clicked position to an
     * inspection id in onItemClick.
     */
    @Inject
    lateinit var adapterInspection: AdapterInspection

    /**
     * At organisation level, 0 means no project is chosen. At project level it is fixed to the
     * base project in initData.
     */
    private var projectId: Int = 0
    /**
     * State filter id from StatementUtil; stays 0 until a state is picked.
     */
    private var stateId: Int = 0
    /**
     * startTime and endTime stay empty until a range comes back from DateChooseActivity.
     */
    private var startTime: String = ""
    private var endTime: String = ""
    /**
     * Organ node filter sent with every request: the base organ, a project id or a work area id,
     * whichever choice was made last.
     */
    private var organNodes: String = ""

    /**
     * Builds the Dagger graph with this activity as the view; the adapter must be injected before
     * initData passes it to the list.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerDailyInspectionComponent.builder().appComponent(appComponent).dailyInspectionModule(DailyInspectionModule(this)).build().inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.safe_activity_daily_inspection
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle(R.string.safe_daily_inspection)
        findViewById<TextView>(R.id.btnAdd).apply {
            organNodes = mBaseOrganId
            // Project-level users get a working add button and a fixed project. Others lose the
            // add button but get the project picker row.
            if (mIsProjectLevel) {
                projectId = mBaseProjectId
                setOnClickListener(this@DailyInspectionActivity)
            } else {
                visibility = View.GONE
                this@DailyInspectionActivity.findViewById<RelativeLayout>(R.id.rlProject).visibility = View.VISIBLE
            }
        }
        // Binds the injected adapter and registers this activity for item clicks, load-more and
        // refresh callbacks.
        findViewById<RefreshRecyclerView>(R.id.listView).init(LinearLayoutManager(this), adapterInspection, this, this, false, this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnAdd -> {
                // The add screen opens only when the upload permission check reports true.
                PermissionOperateUtil.queryPermission(this, PermissionOperateUtil.ModuleParentEng.SafeDailyInspection, PermissionOperateUtil.Action.UPLOAD) {
                    if (it)
                        launchActivity(AddDailyInspectionActivity::class.java)
                }
            }
        }
    }

    fun btnClick(view: View) {
        when (view.id) {
            R.id.rlProject -> {
                ProjectUtil.showDialog(this, this, organNodes = mBaseOrganId) { s, i ->
                    findViewById<TextView>(R.id.tvProject).text = s
                    //重置工区
                    findViewById<TextView>(R.id.tvWorkArea).text = ""

                    // The catch-all label widens the filter back to the base organ; any other pick
                    // uses the project id itself as the node filter.
                    if (s == "全部项目") {
                        projectId = 0
                        organNodes = mBaseOrganId
                    } else {
                        projectId = i
                        organNodes = projectId.toString()
                    }

                    findViewById<RefreshRecyclerView>(R.id.listView).forceRefresh()
                }
            }
            R.id.rlWorkArea -> {
                // Work areas are loaded by projectId, so organisation-level users must choose a
                // project first.
                if (!mIsProjectLevel && projectId == 0) {
                    ToastUtil.show(this, "请先选择项目")
                    return
                }
                // Clears cached sections so the dialog lists the areas of the currently chosen
                // project, not a previous one.
                if (!mIsProjectLevel) SectionUtil.clearCache()
                SectionUtil.showDialog(this, this, false, false, 0, projectId, "", true) { label, id ->
                    findViewById<TextView>(R.id.tvWorkArea).text = label
                    // The catch-all area label falls back to filtering by the whole project.
                    organNodes = if (label == "全部工区") projectId.toString() else id.toString()
                    findViewById<RefreshRecyclerView>(R.id.listView).forceRefresh()
                }
            }
            R.id.rlState -> {
                val states = resources.getStringArray(R.array.safe_inspection_state)
                DialogUtil.showSinglePickDialog(this, "", states.toList(), object : DialogUtil.OnItemSelectedListener {
                    override fun onItemSelected(selStr: String, position: Int) {
                        findViewById<TextView>(R.id.tvState).text = selStr
                        // The state id is looked up from the picked text, not from its position.
                        stateId = StatementUtil.getStateIdInspection(this@DailyInspectionActivity, selStr)

                        findViewById<RefreshRecyclerView>(R.id.listView).forceRefresh()
                    }
                })
            }
            R.id.rlRangeDate -> {
                val intent = Intent(this, DateChooseActivity::class.java)
                // Request code 2110 is handled by the matching branch in onActivityResult.
                startActivityForResult(intent, 2110)
            }
        }
    }

    override fun onRefresh() {
        // Page indexes are zero-based, so a refresh always reloads the first page.
        page = 0
        loadListData()
    }

    override fun onLoadMore() {
        ++page
        // With total_pages 3, pages 0, 1 and 2 load; the next call makes page 3, which is not
        // below 3, so the list is told there is no more.
        if (page < pageCount) loadListData() else findViewById<RefreshRecyclerView>(R.id.listView).setNoMore()
    }

    override fun loadListData() {
        mPresenter?.getData(RInspection(organNodes, stateId, startTime, endTime, page))
    }

    override fun loadListError() {
        findViewById<RefreshRecyclerView>(R.id.listView).loadFail()
    }

    /**
     * Opens the detail screen only when the query permission check reports true.
     */
    override fun onItemClick(position: Int) {
        PermissionOperateUtil.queryPermission(this, PermissionOperateUtil.ModuleParentEng.SafeDailyInspection, PermissionOperateUtil.Action.QUERY) {
            if (it) {
                val intent = Intent(this, SafeInspectionDetailActivity::class.java)
                intent.putExtra("id", adapterInspection.data[position].daily_inspection_id)
                launchActivity(intent)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results leave filters and list untouched. Every OK result forces a refresh,
        // whatever its request code.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                1008 -> {
                    val orgEs = (data?.getSerializableExtra("data") ?: null) as List<OrgEntity>?

                    orgEs?.let {
                        // Only the first returned organisation is used.
                        val orgE = orgEs[0]
                        findViewById<TextView>(R.id.tvProject).text = orgE.node.organ
                        projectId = orgE.node.organ_id
                        organNodes = projectId.toString()
                        //重置工区
                        findViewById<TextView>(R.id.tvWorkArea).text = ""
                    }
                }
                1009 -> {
                    val orgEs = (data?.getSerializableExtra("data") ?: null) as List<OrgEntity>?

                    orgEs?.let {
                        val orgE = orgEs[0]
                        findViewById<TextView>(R.id.tvWorkArea).text = orgE.node.organ
                        organNodes = orgE.node.organ_id.toString()
                    }
                }
                2110 -> {
                    // The returned Pair holds the start and end values of the chosen range.
                    val pair = (data?.getSerializableExtra("data") ?: null) as Pair<*, *>
                    startTime = pair.first.toString()
                    // If both ends are equal, endTime becomes empty and the request carries only
                    // startTime, as for a single-day pick.
                    endTime = if (pair.first == pair.second) "" else pair.second.toString()
                    findViewById<TextView>(R.id.tvDate).text = "$startTime 至 $endTime"
                }
            }
            findViewById<RefreshRecyclerView>(R.id.listView).forceRefresh()
        }
    }

    override fun updateData(data: NetListExt<DailyInspectionE>) {
        // Saves the page total so onLoadMore knows when to stop.
        pageCount = data.total_pages
        findViewById<RefreshRecyclerView>(R.id.listView).notifyData(data.result)
    }

    override fun needJudgmentLevel(): Boolean {
        return true
    }

    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * The payload is ignored; any post with this tag just forces a refresh.
     */
    @Subscriber(tag = "update_inspection_list")
    private fun updateList(type: Any) {
        findViewById<RefreshRecyclerView>(R.id.listView).forceRefresh()
    }
}
