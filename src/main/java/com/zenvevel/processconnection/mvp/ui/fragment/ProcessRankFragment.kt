/*
 * Shows a paged, refreshable ranking list filtered by process, unit project and date range, with
 * each page requested through the injected presenter. The filters live in fields, and every filter
 * change ends with listView.forceRefresh(). onLazyLoad sets the default dates and wires the list
 * callbacks and filter buttons. Presenter results come back through update, updateProcess,
 * updateUnitProject and loadListError, and tapping a row's min or max cell opens
 * LoopDetailActivity.
 */
package com.zenvevel.processconnection.mvp.ui.fragment

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvevel.common.base.IBaseFragment
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.ProjectUtil
import com.zenvevel.common.util.TimeUtil
import com.zenvevel.common.util.dateToLong
import com.zenvevel.common.view.entity.RangeDateE
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.widget.RangeDatePicker
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.processconnection.Entity
import com.zenvevel.processconnection.R
import com.zenvevel.processconnection.Request
import com.zenvevel.processconnection.di.component.DaggerProcessRankComponent
import com.zenvevel.processconnection.di.module.ProcessRankModule
import com.zenvevel.processconnection.mvp.contract.ProcessRankContract
import com.zenvevel.processconnection.mvp.presenter.ProcessRankPresenter
import com.zenvevel.processconnection.mvp.ui.activity.LoopDetailActivity
import com.zenvevel.processconnection.mvp.ui.adapter.AdapterProcessRank
import com.jess.arms.di.component.AppComponent
import javax.inject.Inject
import kotlinx.android.synthetic.main.connect_fragment_process_rank.*
import org.simple.eventbus.Subscriber

class ProcessRankFragment :
    IBaseFragment<ProcessRankPresenter>(),
    ProcessRankContract.View,
    RefreshRecyclerView.OnRefreshCallBack,
    RefreshRecyclerView.OnLoadMoreCallBack,
    RefreshRecyclerView.OnItemChildClickCallBack {
    @Inject
    lateinit var mAdapter: AdapterProcessRank
    /**
     * Process filter id: 0 until a process is chosen in the dialog, and sent with every request.
     */
    private var set_prd_id_un: Int = 0
    private var unitProjectId: Int = 0
    /**
     * Both bounds start as "0" and are replaced by yesterday's date in onLazyLoad. They are
     * converted with dateToLong on each request.
     */
    private var timeStart: String = "0"
    private var timeEnd: String = "0"
    private var selectDate = RangeDateE()

    companion object {
        fun newInstance(): ProcessRankFragment {
            return ProcessRankFragment()
        }
    }

    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * Runs when an event with this tag is posted, and the payload is ignored. A type_range of 0
     * takes the picker's day bounds, 1 takes the week bounds, and any other value takes the month
     * bounds.
     */
    @Subscriber(tag = "tag_date_rank_process")
    private fun showDatePicker(any: Any) {
        RangeDatePicker.getPicker(context!!, selectDate, this) {
            selectDate = it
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
            // The list reloads from the new range; the chosen RangeDateE is kept so the picker
            // reopens on it.
            listView.forceRefresh()
        }
    }

    override fun loadListError() {
        listView.loadFail()
    }

    override fun onRefresh() {
        setPage(0)
        loadListData()
    }

    /**
     * The page is advanced before the check. For example, with 3 total pages and page 2 loaded,
     * the page becomes 3, 3 < 3 fails, and the list shows no more.
     */
    override fun onLoadMore() {
        setPage(getPage() + 1)
        if (getPage() < getPageCount()) {
            loadListData()
        } else {
            listView.setNoMore()
        }
    }

    /**
     * Passes the end time before the start time, followed by the unit project id and the current
     * page.
     */
    override fun loadListData() {
        mPresenter?.getData(
            Request.ProcessRankR(
                set_prd_id_un, timeEnd.dateToLong(), timeStart.dateToLong(), unitProjectId, getPage()
            )
        )
    }

    /**
     * process.first holds the labels and process.second the ids at the same index, so the picked
     * position selects the matching id.
     */
    override fun updateProcess(process: Pair<List<String>, List<Int>>) {
        DialogUtil.showSingleLoopDialog(context!!, "", process.first) { text, position ->
            tvType.text = text
            set_prd_id_un = process.second[position]
            listView.forceRefresh()
        }
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerProcessRankComponent.builder()
            .appComponent(appComponent)
            .processRankModule(ProcessRankModule(this))
            .build()
            .inject(this)
    }

    override fun initView(): Int {
        return R.layout.connect_fragment_process_rank
    }

    override fun initData(savedInstanceState: Bundle?) {
        tvType.text = "全部工序"
    }

    /**
     * Both bounds default to the previous day in yyyyMMdd form. listView.init registers this
     * fragment as the refresh, load-more and child-click callback.
     */
    override fun onLazyLoad() {
        timeStart = TimeUtil.getBeforeOneDay("yyyyMMdd")
        timeEnd = timeStart
        listView.init(LinearLayoutManager(context), mAdapter, this, this, false, null, this)
        btnType.setOnClickListener {
            mPresenter?.getProcessConfig()
        }
        // ProjectUtil prepares the project views and returns the initial unit project id.
        unitProjectId = ProjectUtil.initProjectOption(context!!, tvProject, btnProject, iconProject)
        btnProject.setOnClickListener {
            mPresenter?.getUnitProject()
        }
    }

    override fun updateUnitProject(names: List<String>, ids: List<Int>) {
        DialogUtil.showSingleLoopDialog(context!!, "", names) { text, position ->
            tvProject.text = text
            unitProjectId = ids[position]
            listView.forceRefresh()
        }
    }

    /**
     * total_pages is stored so that onLoadMore knows when to stop.
     */
    override fun update(ranks: NetListExt<Entity.RankProcessE>) {
        setPageCount(ranks.total_pages)
        listView.notifyData(ranks.result)
    }

    /**
     * Both cells pass the row's cycle_sub_proj_id_un. The loop extra is the first entry of
     * min_list for tvYsxhZd or of max_list for tvYsxhZc, and a null list throws on !!.
     */
    override fun onItemChildClick(position: Int, clickId: Int) {
        if (clickId == R.id.tvYsxhZd) {
            val intent = Intent(context, LoopDetailActivity::class.java)
            intent.putExtra("id", mAdapter.data[position].cycle_sub_proj_id_un)
            intent.putExtra("loop", mAdapter.data[position].min_list!![0])
            launchActivity(intent)
        } else if (clickId == R.id.tvYsxhZc) {
            val intent = Intent(context, LoopDetailActivity::class.java)
            intent.putExtra("id", mAdapter.data[position].cycle_sub_proj_id_un)
            intent.putExtra("loop", mAdapter.data[position].max_list!![0])
            launchActivity(intent)
        }
    }
}
