/*
 * Shows a paged list of monthly plan records of one kind: "pageType" 0 is tunnel, 1 is bridge, and
 * any other value is roadbed. The list is filtered by the month picked in monthChoose. Refresh and
 * load-more callbacks from the list call loadListData, and the presenter answers through the
 * matching update method, which records pageCount and hands the rows to the list. Event bus
 * messages carry a pageType, and only the fragment whose pageType matches reacts, either by
 * reloading or by fetching units for a picker that opens the add screen. Row edit and delete each
 * run a permission query first.
 */
package com.zenvevel.log.mvp.ui.fragment

import android.content.Intent
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.zenvevel.common.base.IBaseFragment
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.DeviceUtil
import com.zenvevel.common.util.PermissionOperateUtil
import com.zenvevel.common.util.dateToLong
import com.zenvevel.common.util.toDate
import com.zenvevel.common.util.toStr
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.common.widget.SpaceDecoration
import com.zenvevel.common.widget.datechooseview.DateChooseMonthView
import com.zenvevel.log.Entity
import com.zenvevel.log.R
import com.zenvevel.log.di.component.DaggerPlanBasicComponent
import com.zenvevel.log.di.module.PlanBasicModule
import com.zenvevel.log.mvp.contract.PlanBasicContract
import com.zenvevel.log.mvp.presenter.PlanBasicPresenter
import com.zenvevel.log.mvp.ui.activity.PlanAddBridgeActivity
import com.zenvevel.log.mvp.ui.activity.PlanAddRoadbedActivity
import com.zenvevel.log.mvp.ui.activity.PlanAddTunnelActivity
import com.zenvevel.log.mvp.ui.adapter.AdapterPlanPBridge
import com.zenvevel.log.mvp.ui.adapter.AdapterPlanPRoadbed
import com.zenvevel.log.mvp.ui.adapter.AdapterPlanPTunnel
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper

import java.util.Calendar

import kotlinx.android.synthetic.main.log_fragment_plan_basic.*

import org.simple.eventbus.Subscriber

class PlanBasicFragment : IBaseFragment<PlanBasicPresenter>(), PlanBasicContract.View
    , RefreshRecyclerView.OnRefreshCallBack
    , RefreshRecyclerView.OnLoadMoreCallBack
    , DateChooseMonthView.OnChooseCallback
    , RefreshRecyclerView.OnItemChildClickCallBack {
    // Read once when the fragment object is constructed, so this instance never sees later changes
    // to the stored value; it is passed to the presenter as a string.
    private val organNodes: String = DataHelper.getIntergerSF(activity, "ProjectOrganIdUnion").toString()
    // Stays 0 (tunnel) until onLazyLoad reads the argument. Event payloads are compared against it
    // so that only the matching tab reacts.
    internal var pageType = 0

    // This and the next two subscribers act the same way: a reload happens only when the payload
    // equals this fragment's pageType.
    @Subscriber(tag = "plan_roadbed")
    private fun updateRoadbed(pageType: Int) {
        if (pageType == this.pageType)
            listView.forceRefresh()
    }

    @Subscriber(tag = "plan_bridge")
    private fun updateBridge(pageType: Int) {
        if (pageType == this.pageType)
            listView.forceRefresh()
    }

    @Subscriber(tag = "plan_tunnel")
    private fun updateTunnel(pageType: Int) {
        if (pageType == this.pageType)
            listView.forceRefresh()
    }

    @Subscriber(tag = "PlanUpload")
    private fun showUploadDialog(pageType: Int) {
        // Only the matching tab asks for units. If the selected month's value were 202405, the
        // presenter would receive 20240501.
        if (pageType == this.pageType) {
            val today = Calendar.getInstance().timeInMillis
            val month = monthChoose.getSelectedDate().dateToLong()
            val currentMonth = today.toDate()
            val curDate = currentMonth.toStr("yyyy-MM").dateToLong()
            // The day "01" is appended as text to the selected month's value
            mPresenter?.getUnit(organNodes, pageType, (month.toString() + "01").toLong())
        }
    }

    // page and pageCount belong to the base class; page is the zero-based index set by onRefresh
    // and onLoadMore.
    override fun loadListData() {
        mPresenter?.getData(organNodes, pageType, page, monthChoose.getSelectedDate())
    }

    // Each update method stores total_pages so that onLoadMore can tell when to stop requesting.
    override fun updateTunnel(tunnel: NetListExt<Entity.PlanTunnelE>) {
        pageCount = tunnel.total_pages
        listView.notifyData(tunnel.result)
    }

    override fun updateBridge(bridge: NetListExt<Entity.PlanBridgeE>) {
        pageCount = bridge.total_pages
        listView.notifyData(bridge.result)
    }

    override fun updateRoadbed(roadbed: NetListExt<Entity.PlanRoadbedE>) {
        pageCount = roadbed.total_pages
        listView.notifyData(roadbed.result)
    }

    // The dialog position indexes both lists of the pair, so names and ids must have the same
    // length and order.
    override fun updateTunnelSubUnit(subUnit: Pair<List<String>, MutableList<Int>>) {
        DialogUtil.showSingleLoopDialog(context!!, "", subUnit.first, "去上报") { value, position ->
            val intent = Intent(context, PlanAddTunnelActivity::class.java)
            intent.putExtra("subUnitName", value)
            intent.putExtra("subUnitId", subUnit.second[position])
            intent.putExtra("date", monthChoose.getSelectedDate())
            launchActivity(intent)
        }
    }

    // Each bridge entry pairs a unit id (first) with a sub-unit id (second), and both are passed
    // to the add screen.
    override fun updateBridgeUnit(subUnit: Pair<List<String>, MutableList<Pair<Int, Int>>>) {
        DialogUtil.showSingleLoopDialog(context!!, "", subUnit.first, "去上报") { value, position ->
            val intent = Intent(context, PlanAddBridgeActivity::class.java)
            intent.putExtra("unitName", value)
            intent.putExtra("subUnitId", subUnit.second[position].second)
            intent.putExtra("unitId", subUnit.second[position].first)
            intent.putExtra("date", monthChoose.getSelectedDate())
            launchActivity(intent)
        }
    }

    override fun updateRoadbedUnit(subUnit: Pair<List<String>, MutableList<Int>>) {
        DialogUtil.showSingleLoopDialog(context!!, "", subUnit.first, "去上报") { value, position ->
            val intent = Intent(context, PlanAddRoadbedActivity::class.java)
            intent.putExtra("unitName", value)
            intent.putExtra("unitId", subUnit.second[position])
            intent.putExtra("date", monthChoose.getSelectedDate())
            launchActivity(intent)
        }
    }

    // Reloads the list so the deleted row disappears.
    override fun deleteSuccessful() {
        listView.forceRefresh()
    }

    // pageType must be read before the when, because the adapter chosen here decides which entity
    // type onItemChildClick casts rows to.
    override fun onLazyLoad() {
        monthChoose.setCallback(this)
        arguments?.let {
            pageType = it.getInt("pageType")
        }
        when (pageType) {
            0 -> {
                listView.init(
                    LinearLayoutManager(context), AdapterPlanPTunnel(), this, this,
                    itemTouchCallBack = this,
                    itemDecoration = SpaceDecoration(DeviceUtil.dpToPixel2(context!!, 10f))
                )
            }
            1 -> {
                listView.init(
                    LinearLayoutManager(context), AdapterPlanPBridge(), this, this,
                    itemTouchCallBack = this,
                    itemDecoration = SpaceDecoration(DeviceUtil.dpToPixel2(context!!, 10f))
                )
            }
            else -> {
                listView.init(
                    LinearLayoutManager(context), AdapterPlanPRoadbed(), this, this,
                    itemTouchCallBack = this,
                    itemDecoration = SpaceDecoration(DeviceUtil.dpToPixel2(context!!, 10f))
                )
            }
        }
    }

    // The id falls back to -1 when there is no adapter, no data or no row at this position; the
    // cast relies on the adapter chosen in onLazyLoad for the same pageType.
    override fun onItemChildClick(position: Int, clickId: Int) {
        val id = when (pageType) {
            0 -> listView.adapter?.data?.get(position)?.let { it as Entity.PlanTunnelE }?.month_plan_id
            1 -> listView.adapter?.data?.get(position)?.let { it as Entity.PlanBridgeE }?.month_plan_id
            else -> listView.adapter?.data?.get(position)?.let { it as Entity.PlanRoadbedE }?.month_plan_id
        } ?: -1

        if (clickId == R.id.btnDelete) {
            PermissionOperateUtil.queryPermission(context!!, PermissionOperateUtil.ModuleParentEng.TunnelDailyRecord, PermissionOperateUtil.Action.DELETE) { b ->
                if (b) {
                    // Deletion runs only after permission is granted and the user confirms the
                    // dialog.
                    DialogUtil.showAskDialog(activity!!, "是否删除此条数据？", {
                        mPresenter?.delData(pageType, id)
                    })
                }
            }
        } else if (clickId == R.id.btnEdit) {
            PermissionOperateUtil.queryPermission(context!!, PermissionOperateUtil.ModuleParentEng.TunnelDailyRecord, PermissionOperateUtil.Action.UPDATE) { b ->
                if (b) {
                    val cls = when (pageType) {
                        0 -> PlanAddTunnelActivity::class.java
                        1 -> PlanAddBridgeActivity::class.java
                        else -> PlanAddRoadbedActivity::class.java
                    }
                    val intent = Intent(context, cls)
                    // Editing passes only the record id, while the add flow passes unit ids and
                    // the month instead.
                    intent.putExtra("id", id)
                    launchActivity(intent)
                }
            }
        }
    }

    // year and month are not used; the reload reads the selected date back from monthChoose
    // through loadListData.
    override fun onChoose(year: Int, month: Int) {
        listView.forceRefresh()
    }

    override fun loadListError() {
        listView.loadFail()
    }

    override fun onRefresh() {
        // Restarting at 0 makes the first request ask for page 0.
        page = 0
        loadListData()
    }

    override fun onLoadMore() {
        // Example: with pageCount 3, pages 0, 1 and 2 load, and the next call raises page to 3 and
        // marks the list as finished. page still increases on that call.
        page++
        if (page >= pageCount)
            listView.setNoMore()
        else
            loadListData()
    }

    // Builds the Dagger graph that injects mPresenter, giving the module this fragment as its
    // view.
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerPlanBasicComponent.builder()
            .appComponent(appComponent)
            .planBasicModule(PlanBasicModule(this))
            .build()
            .inject(this)
    }

    // Returning true registers the fragment so that the @Subscriber methods receive events.
    override fun useEventBus(): Boolean {
        return true
    }

    override fun initView(): Int {
        return R.layout.log_fragment_plan_basic
    }

    companion object {
        /**
         * The pageType stored here is what onLazyLoad later reads to pick the adapter and the
         * presenter requests.
         */
        fun newInstance(pageType: Int): PlanBasicFragment {
            val fragment = PlanBasicFragment()
            val bundle = Bundle()
            bundle.putInt("pageType", pageType)
            fragment.arguments = bundle
            return fragment
        }
    }

}
