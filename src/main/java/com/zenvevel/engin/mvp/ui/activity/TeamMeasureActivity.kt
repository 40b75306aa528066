/*
 * Shows a paged list of measurement records that can be filtered by project, apply state and date
 * range. Each filter control stores its value in a field and calls listView.forceRefresh() so the
 * list reloads. loadListData builds an RMeasureList from those fields and the current page and
 * passes it to the presenter. The presenter answers through updateQueryMeasureListSuc, which
 * records the page count, or through loadListError, which steps the page back. Item taps open the
 * detail screen only after a QUERY permission check, and a "TeamMeasure" event bus post also
 * reloads the list.
 */
package com.zenvevel.engin.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.common.util.PermissionOperateUtil
import com.zenvevel.common.util.ProjectUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.putExtra
import com.zenvevel.common.view.entity.OrgEntity
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.view.mvp.ui.activity.DateChooseActivity
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.engin.R
import com.zenvevel.engin.di.component.DaggerTeamMeasureComponent
import com.zenvevel.engin.di.module.TeamMeasureModule
import com.zenvevel.engin.entity.MeasureListE
import com.zenvevel.engin.mvp.contract.TeamMeasureContract
import com.zenvevel.engin.mvp.presenter.TeamMeasurePresenter
import com.zenvevel.engin.mvp.ui.adapter.AdapterTeamMeasure
import com.zenvevel.engin.request.RMeasureList
import com.jess.arms.di.component.AppComponent

import javax.inject.Inject

import kotlinx.android.synthetic.main.engin_activity_team_measure.*

import org.simple.eventbus.Subscriber

class TeamMeasureActivity : IBaseActivity<TeamMeasurePresenter>(), TeamMeasureContract.View,
    RefreshRecyclerView.OnRefreshCallBack, RefreshRecyclerView.OnLoadMoreCallBack, RefreshRecyclerView.OnItemClickCallBack {
    /**
     * Filled by the Dagger graph in setupActivityComponent; it must be injected before initData
     * hands it to listView.
     */
    @Inject
    lateinit var adapterTeamMeasure: AdapterTeamMeasure

    /**
     * 0 is the first entry of stateIds, shown as "全部" in initData.
     */
    private var applyState = 0
    private var contractApprovalId = 0
    private var organId = 0
    /**
     * Project filter sent with every request; it is replaced by the injected organId or by the org
     * chooser result.
     */
    private var organNodes = ""
    private var startTime = ""
    /**
     * Left empty when the chosen range starts and ends on the same value.
     */
    private var endTime = ""
    private var organName = ""

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerTeamMeasureComponent.builder()
            .appComponent(appComponent)
            .teamMeasureModule(TeamMeasureModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.engin_activity_team_measure
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle(getString(R.string.team_measure))
        intent.getIntExtra("showType", 0)
        tvState.text = "全部"
        applyState = 0
        // Default project filter taken from ProjectUtil, which also sets up the project row
        // widgets.
        organNodes = ProjectUtil.initProjectOption1(this, tvProject,
            layoutProject, ivArrowRight1, isProjectLevel = mIsProjectLevel
        )
        // When a contract is passed in, the project filter is pinned to the caller's organ instead
        // of the default.
        if (intent.hasExtra("contractApprovalId")) {
            contractApprovalId = intent.getIntExtra("contractApprovalId", contractApprovalId)
            organId = intent.getIntExtra("organId", organId)
            organName = intent.getStringExtra("organName").defaultValue()
            organNodes = organId.toString()
            tvProject.text = organName
        }
        // This activity serves as the refresh, load-more and item-click callback for the list.
        listView.init(LinearLayoutManager(this), adapterTeamMeasure, this,this,true,this)
    }

    fun btnClick(view: View) {
        when (view.id) {
            R.id.layoutProject -> {//项目
                // The selection comes back in onActivityResult under request code 2001.
                NavigateUtil.newIntent("/personnel/OrgChoose")
                    .putExtra("showTip", false)
                    .putExtra("organType", 30)
                    .putExtra("organNodes", mBaseOrganId)
                    .putExtra("showSearch",false)
                    ?.navigation(this, 2001)
            }
            R.id.layoutState -> {
                // Apply state values matching the entries of engin_apply_state
                val stateIds = listOf(0, 2, 3, 4, 5)
                DialogUtil.showSingleLoopDialog(this, "",
                    resources.getStringArray(R.array.engin_apply_state).toMutableList()) { name: String, position: Int ->
                    tvState.text = name
                    // The dialog position picks the matching state value, so position 1 sends
                    // applyState 2.
                    applyState = stateIds[position]
                    listView.forceRefresh()
                }
            }
            R.id.layoutDate -> {//日期
                // The range comes back under request code 1102.
                startActivityForResult(Intent(this, DateChooseActivity::class.java), 1102)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or empty results leave the filters unchanged.
        if (resultCode != Activity.RESULT_OK) return
        if (data == null) return
        when (requestCode) {
            1102 -> {
                val (first, second) = data.getSerializableExtra("data") as Pair<*, *>
                startTime = first.toString()
                // With first and second equal, endTime becomes "" and tvDate shows only the start;
                // otherwise it shows "start至end".
                endTime = if (first == second) "" else second.toString()
                tvDate.text = startTime + if (endTime != "") "至$endTime" else ""
                listView.forceRefresh()
            }
            2001 -> {
                // A missing list ends handling, and only the first selected organ is used.
                val list = (data.getSerializableExtra("data") as ArrayList<*>?) ?: return
                val orgEntity = list[0] as OrgEntity
                tvProject.text = orgEntity.node.organ
                organNodes = orgEntity.node.organ_id.toString()
                listView.forceRefresh()
            }
        }
    }

    override fun loadListData() {
        mPresenter?.queryProjectReportEngineeringMainList(
            RMeasureList(
                contractApprovalId,
                organNodes,
                applyState,
                startTime,
                endTime,
                page
            )
        )
    }

    override fun loadListError() {
        // Stepping back after a failed load-more means the next attempt asks for the same page
        // again; page 0 stays at 0.
        if (page > 0) page--
        listView.loadFail()
    }

    override fun onRefresh() {
        page = 0
        loadListData()
    }

    override fun onLoadMore() {
        // The page is advanced before the check, so with pageCount 3 and page 2 the new page 3 is
        // not below 3 and setNoMore is called.
        page++
        if (page < pageCount) {
            loadListData()
        } else {
            listView.setNoMore()
        }
    }

    override fun onItemClick(position: Int) {
        PermissionOperateUtil.queryPermission(
            baseContext,
            PermissionOperateUtil.ModuleParentEng.TeamMeasure,
            PermissionOperateUtil.Action.QUERY
        ) {
            // The detail screen opens only when the permission callback reports true, and it
            // receives the record's engineering_main_id.
            if (it) {
                val item = adapterTeamMeasure.data[position] as MeasureListE
                launchActivity(
                    Intent(
                        this,
                        TeamMeasureDetailActivity::class.java
                    ).putExtra("id", item.engineering_main_id)
                )
            }
        }
    }

    override fun updateQueryMeasureListSuc(t: NetListExt<MeasureListE>) {
        // Stored for onLoadMore to decide when no pages remain.
        pageCount = t.total_pages
        listView.notifyData(t.result)
    }

    /**
     * The Int payload is ignored; any post with this tag reloads from page 0 through forceRefresh.
     */
    @Subscriber(tag = "TeamMeasure")
    private fun updateList(type: Int) {
        listView.forceRefresh()
    }

    override fun needJudgmentLevel(): Boolean {
        return true
    }

    /**
     * Returning true enables event bus delivery for updateList.
     */
    override fun useEventBus(): Boolean {
        return true
    }
}
