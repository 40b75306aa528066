/*
 * Shows a paged ranking of processes that can be filtered by process, unit project and date range,
 * and opens a loop detail screen from two tappable cells in each row. The presenter answers picker
 * requests through updateProcess and updateUnitProject. Each choice stores an id in a field and
 * force-refreshes the list. loadListData builds every request from the shared fields
 * set_prd_id_un, unitProjectId, timeStart and timeEnd plus the current page. onLazyLoad sets up
 * listView, the default dates and the button listeners, so the list is unusable before it runs.
 */
package com.zenvevel.ring.mvp.ui.fragment

import android.content.Intent
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.zenvevel.common.base.IBaseFragment
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.ProjectUtil
import com.zenvevel.common.util.dateToLong
import com.zenvevel.common.util.TimeUtil
import com.zenvevel.common.view.entity.RangeDateE
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.widget.RangeDatePicker
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.ring.Entity
import com.zenvevel.ring.R
import com.zenvevel.ring.Request
import com.zenvevel.ring.di.component.DaggerProcessRankComponent
import com.zenvevel.ring.di.module.ProcessRankModule
import com.zenvevel.ring.mvp.contract.ProcessRankContract
import com.zenvevel.ring.mvp.presenter.ProcessRankPresenter
import com.zenvevel.ring.mvp.ui.activity.LoopDetailActivity
import com.zenvevel.ring.mvp.ui.adapter.AdapterProcessRank
import com.jess.arms.di.component.AppComponent

import javax.inject.Inject

import kotlinx.android.synthetic.main.ring_fragment_process_rank.*

import org.simple.eventbus.Subscriber

class ProcessRankFragment : IBaseFragment<ProcessRankPresenter>(), ProcessRankContract.View,
    RefreshRecyclerView.OnRefreshCallBack, RefreshRecyclerView.OnLoadMoreCallBack, RefreshRecyclerView.OnItemChildClickCallBack {

    companion object {
        fun newInstance(): ProcessRankFragment {
            return ProcessRankFragment()
        }
    }

    @Inject
    lateinit var mAdapter: AdapterProcessRank
    /**
     * Process id sent with each request. It stays 0 until a process is picked, then takes the id
     * at the same index as the chosen label.
     */
    private var set_prd_id_un = 0
    /**
     * First set from ProjectUtil.initProjectOption in onLazyLoad, then replaced by the id picked
     * in the project dialog.
     */
    private var unitProjectId = 0
    /**
     * Placeholder "0" strings; onLazyLoad replaces both with a yyyyMMdd day before any request is
     * built.
     */
    private var timeStart: String = "0"
    private var timeEnd: String = "0"
    /**
     * Last range returned by RangeDatePicker, handed back to it each time the picker opens.
     */
    private var selectDate: RangeDateE = RangeDateE()

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerProcessRankComponent.builder().appComponent(appComponent).processRankModule(ProcessRankModule(this)).build().inject(this)
    }

    override fun initView(): Int = R.layout.ring_fragment_process_rank

    override fun initData(savedInstanceState: Bundle?) {
        // Label shown while set_prd_id_un keeps its default of 0.
        tvType.text = "全部工序"
    }

    override fun onLazyLoad() {
        timeStart = TimeUtil.getBeforeOneDay("yyyyMMdd")
        // Both ends share one day, so the first load covers a single day.
        timeEnd = timeStart
        listView.init(LinearLayoutManager(context), mAdapter, this,
            this, onItemChildClickCallBack = this)
        btnType.setOnClickListener { mPresenter?.getProcessConfig() }
        // The !! throws if the fragment has no context at this point.
        unitProjectId = ProjectUtil.initProjectOption(context!!, tvProject, btnProject, iconProject)
        btnProject.setOnClickListener { mPresenter?.getUnitProject() }
    }

    override fun loadListError() {
        listView.loadFail()
    }

    override fun onRefresh() {
        // Resetting to page 0 makes a refresh always start from the first page.
        setPage(0)
        loadListData()
    }

    override fun onLoadMore() {
        // The page is advanced before the check. With a page count of 3 and page 2, the page
        // becomes 3, which is not below 3, so the list shows no-more and no request is sent.
        setPage(getPage() + 1)
        if (getPage() < getPageCount()) {
            loadListData()
        } else listView.setNoMore()
    }

    override fun loadListData() {
        // Both date strings go through dateToLong, and the page comes from the base fragment's
        // counter.
        mPresenter?.getData(Request.ProcessRankR(set_prd_id_un, timeEnd.dateToLong(), timeStart.dateToLong(), unitProjectId, getPage()))
    }

    override fun update(ranks: NetListExt<Entity.RankProcessE>) {
        // Stores total_pages so onLoadMore knows when to stop.
        setPageCount(ranks.total_pages)
        listView.notifyData(ranks.result)
    }

    override fun updateProcess(process: Pair<List<String>, List<Int>>) {
        DialogUtil.showSingleLoopDialog(context!!, "", process.first) { s, i ->
            tvType.text = s
            // The chosen index i selects from process.second, so both lists must be aligned and of
            // equal length.
            set_prd_id_un = process.second[i]
            listView.forceRefresh()
        }
    }

    override fun updateUnitProject(names: List<String>, ids: List<Int>) {
        DialogUtil.showSingleLoopDialog(context!!, "", names) { s, i ->
            tvProject.text = s
            unitProjectId = ids[i]
            listView.forceRefresh()
        }
    }

    /**
     * Both cases read the row's first list entry with !!, so they throw if that list is null or
     * empty.
     */
    override fun onItemChildClick(position: Int, clickId: Int) {
        when (clickId) {
            R.id.tvYsxhZd -> {
                val intent = Intent(context, LoopDetailActivity::class.java)
                intent.putExtra("id", mAdapter.data[position].cycle_sub_proj_id_un)
                intent.putExtra("loop", mAdapter.data[position].min_list!![0])
                launchActivity(intent)
            }
            R.id.tvYsxhZc -> {
                val intent = Intent(context, LoopDetailActivity::class.java)
                intent.putExtra("id", mAdapter.data[position].cycle_sub_proj_id_un)
                intent.putExtra("loop", mAdapter.data[position].max_list!![0])
                launchActivity(intent)
            }
        }
    }

    override fun useEventBus(): Boolean = true

    /**
     * Runs when an event with this tag is posted. The payload is ignored.
     */
    @Subscriber(tag = "tag_date_rank_process")
    private fun showDatePicker(any: Any) {
        RangeDatePicker.getPicker(this.context!!, selectDate, this) {
            selectDate = it
            // type_range: 0 = day, 1 = week, otherwise month
            when (it.type_range) {
                0 -> {
                    timeStart = it.day_start_time
                    timeEnd = it.day_end_time
                }
                1 -> {
                    timeStart = it.week_start_time
                    timeEnd = it.week_end_time
                }
                else -> {
                    timeStart = it.month_start_time
                    timeEnd = it.month_end_time
                }
            }
            // Any range type ends in a forced refresh, so the new dates are used from the first
            // page.
            listView.forceRefresh()
        }
    }
}
