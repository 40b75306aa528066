/*
 * Shows a paged list of annual plans, filtered by a date range and an organization node, and opens
 * a detail screen when a row is tapped. initData fills default filters and hooks
 * RefreshRecyclerView to this activity for refresh, load-more and item taps. Refresh and load-more
 * move the page counter, then loadListData builds an RSafePlan from the date text views and
 * organNodes and sends it to the presenter, which answers through updateData or loadListError. Any
 * filter change (section dialog, date picker result, organization result) updates that state first
 * and then calls forceRefresh.
 */
package com.zenvevel.safe.production.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.ProjectUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.toStr
import com.zenvevel.common.view.entity.OrgEntity
import com.zenvevel.common.view.mvp.ui.activity.DateChooseActivity
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.safe.R
import com.zenvevel.safe.production.RSafePlan
import com.zenvevel.safe.production.SafePlanE
import com.zenvevel.safe.production.di.component.DaggerAnnualPlanComponent
import com.zenvevel.safe.production.di.module.AnnualPlanModule
import com.zenvevel.safe.production.mvp.contract.AnnualPlanContract
import com.zenvevel.safe.production.mvp.presenter.AnnualPlanPresenter
import com.zenvevel.safe.production.mvp.ui.adapter.AdapterAnnualPlan
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.safe_activity_common_list_2.*
import java.util.Calendar
import javax.inject.Inject

class AnnualPlanActivity : IBaseActivity<AnnualPlanPresenter>(), AnnualPlanContract.View, RefreshRecyclerView.OnRefreshCallBack, RefreshRecyclerView.OnLoadMoreCallBack, RefreshRecyclerView.OnItemClickCallBack {

    /**
     * Filled by the inject call in setupActivityComponent; the same instance is handed to listView
     * and read in onItemClick to turn a row position into a plan id.
     */
    @Inject
    lateinit var adapterAnnualPlan: AdapterAnnualPlan

    /**
     * Organization filter sent as organ_nodes; seeded by ProjectUtil in initData, then replaced by
     * the section dialog or an organization result.
     */
    private var organNodes = ""

    override fun needJudgmentLevel(): Boolean {
        return true
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerAnnualPlanComponent
                .builder()
                .appComponent(appComponent)
                .annualPlanModule(AnnualPlanModule(this))
                .build().inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.safe_activity_common_list_2
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle(R.string.safe_annual_plan)

        // Default range: the last month up to today
        val calendar = Calendar.getInstance()
        // The end date is written before the calendar is moved back, so one Calendar gives both
        // ends; swapping these steps would put the earlier date in both fields.
        tvEndDate.text = calendar.time.toStr("yyyy-MM-dd")
        calendar.add(Calendar.MONTH, -1)
        tvStartDate.text = calendar.time.toStr("yyyy-MM-dd")


        // Keeps the initial node string returned here as the starting filter, so the first load is
        // already scoped before the user touches the section row.
        organNodes = ProjectUtil.initProjectOption1(baseContext, tvSection, rlSection, projectArrow, true, true, mIsProjectLevel)

        listView.init(LinearLayoutManager(this), adapterAnnualPlan, this, this, onItemClickCallBack = this)
    }

    fun btnClick(view: View) {
        when (view.id) {
            R.id.rlSection -> ProjectUtil.showDialog(this, this, organNodes = mBaseOrganId) { s, node ->
                tvSection.text = s
                // When the chosen label equals the fixed string literal, the filter falls back to
                // mBaseOrganId; any other choice uses the node's string form.
                organNodes = when (s) {
                    "\u5168\u90e8\u9879\u76ee" -> mBaseOrganId
                    else -> node.toString()
                }
                listView.forceRefresh()
            }
            R.id.llRangeDate -> {
                // Request code 11118 is matched in onActivityResult to read the chosen range.
                startActivityForResult(Intent(this, DateChooseActivity::class.java), 11118)
            }
        }
    }

    override fun onItemClick(position: Int) {
        val intent = Intent(this, AnnualPlanDetailActivity::class.java)
        intent.putExtra("id", adapterAnnualPlan.data[position].annual_plan_id)
        launchActivity(intent)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker leaves the current filters and list untouched.
        if (resultCode != Activity.RESULT_OK)
            return

        when (requestCode) {
            // Date range picked in DateChooseActivity
            11118 -> {
                (data?.getSerializableExtra("data") as Pair<*, *>).let {
                    tvStartDate.text = it.first.toString()
                    // If both ends of the picked pair are equal, the end field is left blank, so
                    // the request carries only a start date.
                    tvEndDate.text = if (it.first == it.second) "" else it.second.toString()
                    listView.forceRefresh()
                }
            }
            // Organization picked
            3999 -> {
                var mList = data?.getSerializableExtra("data") as List<*>?
                if (mList != null) {
                    // Only the first selected organization is used, even if the list holds more.
                    val bean = mList[0] as OrgEntity
                    organNodes = bean.node.organ_id.toString()
                    tvSection.setText(bean.node.organ)
                    listView.forceRefresh()
                }
            }
        }
    }

    override fun updateData(data: NetListExt<SafePlanE>) {
        // total_pages is stored so onLoadMore can tell when to stop.
        pageCount = data.total_pages
        listView.notifyData(data.result)
    }

    override fun onRefresh() {
        // Pages are zero-based: a refresh always restarts at page 0.
        page = 0
        loadListData()
    }

    override fun onLoadMore() {
        // With pageCount 3, successive load-mores fetch pages 1 and 2; the next one moves page to
        // 3, fails the check and marks the list as having no more.
        page++
        if (page < pageCount)
            loadListData()
        else
            listView.setNoMore()
    }

    override fun loadListData() {
        // The date text views are the source of truth, so whatever they show when this runs is
        // what gets requested.
        mPresenter?.getData(RSafePlan(page = page, end_time = tvEndDate.text.toString().defaultValue(""), start_time = tvStartDate.text.toString().defaultValue(""), organ_nodes = organNodes))
    }

    override fun loadListError() {
        // Undoes the increment from onLoadMore so the next attempt asks for the same page again;
        // page 0 is never decremented.
        if (page > 0) page--
        listView.loadFail()
    }
}
