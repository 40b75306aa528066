/*
 * Shows a paged, pull-to-refresh list of security drill records filtered by organisation and date
 * range, and opens a detail screen for a tapped row. initData sets the default filter, which is an
 * organisation from ProjectUtil and a range from one month ago to today, and wires up listView.
 * The refresh and load-more callbacks set page and call loadListData, which sends the current
 * filter to the presenter. Results come back through updateData, and failures through
 * loadListError. Any change of filter, from the section dialog or from a picker result, forces the
 * list to refresh.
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
import com.zenvevel.safe.production.Ryl
import com.zenvevel.safe.production.YlE
import com.zenvevel.safe.production.di.component.DaggerSecurityDrillComponent
import com.zenvevel.safe.production.di.module.SecurityDrillModule
import com.zenvevel.safe.production.mvp.contract.SecurityDrillContract
import com.zenvevel.safe.production.mvp.presenter.SecurityDrillPresenter
import com.zenvevel.safe.production.mvp.ui.adapter.AdapterSecurityDrill
import com.jess.arms.di.component.AppComponent
import com.jess.arms.mvp.IView

import java.util.Calendar

import javax.inject.Inject

import kotlinx.android.synthetic.main.safe_activity_common_list_2.*

class SecurityDrillActivity : IBaseActivity<SecurityDrillPresenter>(),
        SecurityDrillContract.View,
        RefreshRecyclerView.OnRefreshCallBack,
        RefreshRecyclerView.OnLoadMoreCallBack,
        RefreshRecyclerView.OnItemClickCallBack {
    // Organisation filter sent as organ_nodes. It is first set from ProjectUtil in initData, then
    // replaced by the section dialog or by the 4999 result.
    private var organNodes = ""

    // Injected by the Dagger component in setupActivityComponent and shared by listView and
    // onItemClick, so a clicked position indexes the same data the list shows.
    @Inject
    lateinit var adapterSecurityDrill: AdapterSecurityDrill

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerSecurityDrillComponent
                .builder()
                .appComponent(appComponent)
                .securityDrillModule(SecurityDrillModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.safe_activity_common_list_2
    }

    override fun initData(savedInstanceState: Bundle?) {
        this.setTitle(R.string.safe_security_drill)
        // It is set before listView.init, so the first load already carries the default
        // organisation.
        organNodes = ProjectUtil.initProjectOption1(baseContext, tvSection, rlSection, projectArrow, false, false, mIsProjectLevel)
        //日期
        val calendarEnd = Calendar.getInstance()
        tvEndDate.text = calendarEnd.time.toStr("yyyy-MM-dd")
        // The end date is today, and the same calendar is then moved back one month for the start.
        // A run on the 15th gives a start on the 15th of the previous month.
        calendarEnd.add(Calendar.MONTH, -1)
        tvStartDate.text = calendarEnd.time.toStr("yyyy-MM-dd")//时间区间
        //列表
        listView.init(LinearLayoutManager(this), adapterSecurityDrill, this, this, false, this)
    }

    override fun updateData(data: NetListExt<YlE>) {
        // Kept for onLoadMore, which stops requesting once page reaches this total.
        pageCount = data.total_pages
        listView.notifyData(data.result)
    }

    fun btnClick(view: View) {
        when (view.id) {
            R.id.rlSection -> {
                // Picking the fixed all-projects label falls back to mBaseOrganId, and any other
                // choice uses the picked id. In both cases the list is forced to refresh with the
                // new filter.
                ProjectUtil.showDialog(this, this as IView, false, false, 0, mBaseOrganId, onSelected = { name, id ->
                    tvSection.text = name
                    organNodes = if (name == "全部项目") mBaseOrganId else "$id"
                    listView.forceRefresh()

                })
            }
            R.id.llRangeDate -> {
                // Request code 11117 ties this launch to the matching branch in onActivityResult.
                startActivityForResult(Intent(this, DateChooseActivity::class.java), 11117)
            }
        }
    }

    override fun onItemClick(position: Int) {
        val intent = Intent(this, SecurityDrillDetailActivity::class.java)
        // Passes drill_id under "id", the key SecurityDrillDetailActivity reads with getIntExtra.
        intent.putExtra("id", adapterSecurityDrill.data[position].drill_id)
        launchActivity(intent)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker leaves the current filter and list unchanged.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            4999 -> {
                var temp: List<OrgEntity>? = data?.getSerializableExtra("data") as List<OrgEntity>?
                temp?.let {
                    // Only the first selected organisation is used, for both the filter id and the
                    // label.
                    organNodes = it[0].node.organ_id.toString()
                    tvSection.text = it[0].node.organ
                    listView.forceRefresh()
                }
            }

            11117 -> {
                val d = data?.getSerializableExtra("data") as Pair<*, *>
                tvStartDate.text = d.first.toString()
                // When both ends of the returned pair are equal, the end date is blanked, so
                // loadListData sends an empty end_time for a single-day pick.
                tvEndDate.text = if (d.first == d.second) "" else d.second.toString()
                listView.forceRefresh()
            }
        }
    }

    override fun needJudgmentLevel(): Boolean {
        return true
    }

    /**
     * 下拉刷新数据时会调用这个方法
     */
    override fun onRefresh() {
        // Pages count from zero, so a refresh restarts at the first page.
        page = 0
        loadListData()
    }

    /**
     * 上拉加载更多时会调用这个方法
     */
    override fun onLoadMore() {
        page += 1
        // With pageCount 3, pages 0 to 2 are fetched. The call that moves page to 3 shows the
        // no-more state instead of requesting.
        if (page < pageCount)
            loadListData()
        else
            listView.setNoMore()
    }

    override fun loadListData() {
        // The filter is read straight from the date TextViews and organNodes, so whatever they
        // show at call time is what gets queried. Each date passes through defaultValue("").
        mPresenter?.getData(Ryl(start_time = tvStartDate.text.toString().defaultValue(""),
                end_time = tvEndDate.text.toString().defaultValue(""),
                organ_nodes = organNodes,
                page = page))
    }

    override fun loadListError() {
        // Lets listView show its failed-load state for the request that failed.
        listView.loadFail()
    }
}
