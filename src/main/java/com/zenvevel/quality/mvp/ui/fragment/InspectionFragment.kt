/*
 * Shows a paged list of daily inspections that can be filtered by project, work area, state and
 * date range. Each filter picker writes into the filter fields and then calls forceRefresh. The
 * refresh path, onRefresh, resets the page and sends an RInspection request built from those
 * fields to the presenter. The presenter answers through updateData, which stores the page count
 * that onLoadMore checks, or through loadListError. Tapping an item or the add button first
 * queries a permission, and an event-bus tag lets other screens trigger a reload.
 */
package com.zenvevel.quality.mvp.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvevel.common.base.IBaseFragment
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
import com.zenvevel.quality.R
import com.zenvevel.quality.di.component.DaggerInspectionComponent
import com.zenvevel.quality.di.module.InspectionModule
import com.zenvevel.quality.entity.DailyInspectionE
import com.zenvevel.quality.mvp.contract.InspectionContract
import com.zenvevel.quality.mvp.presenter.InspectionPresenter
import com.zenvevel.quality.mvp.ui.activity.DailyInspectionAddActivity
import com.zenvevel.quality.mvp.ui.activity.DailyInspectionDetailActivity
import com.zenvevel.quality.mvp.ui.adapter.AdapterInspection
import com.zenvevel.quality.request.RInspection
import com.jess.arms.di.component.AppComponent
import javax.inject.Inject
import kotlinx.android.synthetic.main.quality_fragment_inspection.*
import org.simple.eventbus.Subscriber

class InspectionFragment : IBaseFragment<InspectionPresenter>(), InspectionContract.View, RefreshRecyclerView.OnRefreshCallBack, RefreshRecyclerView.OnLoadMoreCallBack, RefreshRecyclerView.OnItemClickCallBack, View.OnClickListener {
    @Inject
    lateinit var adapterInspection: AdapterInspection

    /**
     * This is the organ filter sent with each request. It starts as the base organ id and then
     * narrows to a project id or to the chosen work area ids.
     */
    private var organNodes: String = ""
    /**
     * This stays 0 until a state is picked, after which it holds whatever StatementUtil maps the
     * picked label to.
     */
    private var stateId: Int = 0
    private var startTime = ""
    private var endTime = ""
    /**
     * 0 means no project is chosen, and non-project-level users cannot open the work area picker
     * while it is 0.
     */
    private var projectId: Int = 0


    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerInspectionComponent
                .builder()
                .appComponent(appComponent)
                .inspectionModule(InspectionModule(this))
                .build()
                .inject(this)
    }

    override fun initView(): Int = R.layout.quality_fragment_inspection

    override fun initData(savedInstanceState: Bundle?) {
        // Only project-level users can add inspections. Everyone else loses the add button but
        // gets the project filter row instead.
        if (mIsProjectLevel)
            btnAdd.setOnClickListener(this)
        else {
            btnAdd.visibility = View.GONE
            rlProject.visibility = View.VISIBLE
        }

        organNodes = mBaseOrganId
        listView.init(LinearLayoutManager(activity), adapterInspection, this, this, false, this)

        rlProject.setOnClickListener(this)
        rlWorkArea.setOnClickListener(this)
        rlState.setOnClickListener(this)
        rlRangeDate.setOnClickListener(this)
    }

    override fun onLazyLoad() {
        listView.forceRefresh()
    }

    override fun onClick(v: View?) {
        when (v?.id) {

            R.id.rlProject -> {
                ProjectUtil.showDialog(activity!!, this, organNodes = mBaseOrganId) { orgStr, orgId ->
                    tvProject.text = orgStr
                    tvWorkArea.text = ""
                    // Picking this label resets projectId to 0 and widens organNodes back to the
                    // base organ. Any other pick filters on that project's id. The work area label
                    // is cleared in both cases because its old selection belonged to the previous
                    // project.
                    if (orgStr == "全部项目") {
                        projectId = 0
                        organNodes = mBaseOrganId
                    } else {
                        projectId = orgId
                        organNodes = orgId.toString()
                    }
                    listView.forceRefresh()
                }
            }

            R.id.rlWorkArea -> {
                if (!mIsProjectLevel && projectId == 0) {
                    ToastUtil.show(activity!!, "请先选择项目")
                    return
                }
                // 在下拉框内选取新层级时， 需重置工区数据
                if (!mIsProjectLevel) {
                    SectionUtil.clearCache()
                }
                // Non-project-level users scope the work area list to projectId, while
                // project-level users pass 0.
                SectionUtil.showDialog(activity!!, this,
                        organ_node = if (!mIsProjectLevel) projectId else 0) { workAreaStr, workAreaIds ->
                    tvWorkArea.text = workAreaStr
                    organNodes = workAreaIds.toString()
                    listView.forceRefresh()
                }
            }

            R.id.rlState -> {
                val stateList = resources.getStringArray(R.array.quality_inspection_state).toList()
                DialogUtil.showSinglePickDialog(activity!!, "", stateList, object : DialogUtil.OnItemSelectedListener {
                    override fun onItemSelected(selStr: String, position: Int) {
                        tvState.text = selStr
                        // The state id is derived from the selected label text, not from the list
                        // position.
                        stateId = StatementUtil.getStateIdInspection(activity!!, selStr)
                        listView.forceRefresh()
                    }
                })
            }

            // The chosen range comes back in onActivityResult under request code 2110.
            R.id.rlRangeDate -> startActivityForResult(Intent(activity!!, DateChooseActivity::class.java), 2110)

            R.id.btnAdd -> {
                PermissionOperateUtil.queryPermission(this.activity!!,
                        PermissionOperateUtil.ModuleParentEng.QuantityDailyInspection,
                        PermissionOperateUtil.Action.UPLOAD) {
                    if (it)
                        launchActivity(DailyInspectionAddActivity::class.java)
                }
            }

        }

    }

    override fun onRefresh() {
        // Pages are zero-based, so every refresh starts again from the first page.
        setPage(0)
        loadListData()
    }

    override fun onLoadMore() {
        // The page is advanced before the check. With 3 pages and page 2 loaded, the next value 3
        // is not below 3, so the list is marked as having no more instead of loading.
        setPage(getPage() + 1)
        if (getPage() < getPageCount())
            loadListData()
        else listView.setNoMore()

    }

    override fun loadListData() {
        mPresenter?.getData(RInspection(
                organ_nodes = organNodes,
                daily_inspection_status = stateId,
                start = startTime,
                end = endTime,
                page = getPage()
        ))
    }

    override fun loadListError() {
        listView.loadFail()
    }

    override fun onItemClick(position: Int) {
        PermissionOperateUtil.queryPermission(this.activity!!,
                PermissionOperateUtil.ModuleParentEng.QuantityDailyInspection,
                PermissionOperateUtil.Action.QUERY) {
            if (it)
                // The position indexes the adapter data directly, so the detail screen receives
                // the tapped inspection's id.
                launchActivity(Intent(activity, DailyInspectionDetailActivity::class.java).putExtra("id", adapterInspection.data[position].daily_inspection_id))
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any non-OK result returns before the refresh below. Any OK result refreshes, even one
        // whose request code matches no branch here.
        if (resultCode == Activity.RESULT_OK)
            when (requestCode) {

                1008 -> {
                    // Only the first selected organ is used. A missing list leaves the filters
                    // unchanged, but the list still refreshes.
                    val orgS = data?.getSerializableExtra("data") as List<OrgEntity>?
                    orgS?.get(0)?.let {
                        tvProject.text = it.node.organ
                        projectId = it.node.organ_id
                        organNodes = projectId.toString()
                        tvWorkArea.text = ""
                    }
                }

                1009 -> {
                    val orgS = data?.getSerializableExtra("data") as List<OrgEntity>?
                    orgS?.get(0)?.let {
                        tvWorkArea.text = it.node.organ
                        organNodes = it.node.organ_id.toString()
                    }
                }

                2110 -> {
                    val date = data?.getSerializableExtra("data") as Pair<*, *>
                    startTime = date.first.toString()
                    // When both ends of the range are equal, only the start is sent. For example,
                    // the pair (d, d) gives startTime d and an empty endTime.
                    endTime = if (date.first != date.second) date.second.toString() else ""
                    tvDate.text = "$startTime 至 $endTime"
                }

            }
        else
            return
        listView.forceRefresh()
    }

    override fun updateData(data: NetListExt<DailyInspectionE>) {
        // The stored total bounds how far onLoadMore pages.
        setPageCount(data.total_pages)
        listView.notifyData(data.result)
    }

    override fun needJudgmentLevel(): Boolean = true

    /**
     * This only receives posts because useEventBus returns true. The payload is ignored, and any
     * post with this tag reloads the list under the current filters.
     */
    @Subscriber(tag = "update_inspection_list")
    private fun updateList(type: Any) {
        listView.forceRefresh()
    }

    override fun useEventBus(): Boolean = true

    companion object {
        fun newInstance(): InspectionFragment = InspectionFragment()
    }

}
