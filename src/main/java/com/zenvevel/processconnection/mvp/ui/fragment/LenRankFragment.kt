/*
 * Shows a paged ranking list filtered by unit project, sub-unit project and a date range. The
 * filter state lives in four fields. Each selection writes those fields and calls
 * listView.forceRefresh; selections come from dialogs, from the date picker event and from the
 * presenter's default project or enterprise callbacks. loadListData sends a request built from the
 * current filters and page, and updateData fills the list and records pageCount, which onLoadMore
 * checks before asking for the next page. onLazyLoad sets the default dates and wires the list and
 * buttons.
 */
package com.zenvevel.processconnection.mvp.ui.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvevel.common.base.IBaseFragment
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.ProjectUtil
import com.zenvevel.common.util.TimeUtil
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.util.dateToLong
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.view.entity.Quadruple
import com.zenvevel.common.view.entity.RangeDateE
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.widget.RangeDatePicker
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.processconnection.Entity
import com.zenvevel.processconnection.R
import com.zenvevel.processconnection.Request
import com.zenvevel.processconnection.di.component.DaggerLenRankComponent
import com.zenvevel.processconnection.di.module.LenRankModule
import com.zenvevel.processconnection.mvp.contract.LenRankContract
import com.zenvevel.processconnection.mvp.presenter.LenRankPresenter
import com.zenvevel.processconnection.mvp.ui.adapter.AdapterLenRank
import com.jess.arms.di.component.AppComponent
import javax.inject.Inject
import kotlinx.android.synthetic.main.connect_fragment_len_rank.*
import org.simple.eventbus.Subscriber

class LenRankFragment : IBaseFragment<LenRankPresenter>(), LenRankContract.View, RefreshRecyclerView.OnRefreshCallBack, RefreshRecyclerView.OnLoadMoreCallBack, RefreshRecyclerView.OnItemChildClickCallBack {
    @Inject
    lateinit var mAdapter: AdapterLenRank
    /**
     * Zero means no sub-unit is selected; it is reset to zero whenever the unit project changes.
     */
    private var subUnitProjectId = 0
    private var unitProjectId = 0
    /**
     * Date strings are converted with dateToLong only when a request is built; they stay "0" until
     * onLazyLoad replaces them.
     */
    private var timeStart = "0"
    private var timeEnd: String = "0"

    private var selectDate: RangeDateE = RangeDateE()

    companion object {
        fun newInstance(): LenRankFragment = LenRankFragment()
    }

    /**
     * Event bus handler for this tag; its argument is ignored. The picked range is kept in
     * selectDate so the picker reopens with it.
     */
    @Subscriber(tag = "tag_date_rank_len")
    private fun showDatePicker(any: Any) {
        RangeDatePicker.getPicker(context!!, selectDate, this@LenRankFragment) { r ->
            selectDate = r
            // Range type 0 takes the day bounds and 1 the week bounds; any other value falls
            // through to the month bounds.
            when (r.type_range) {
                0 -> {
                    timeStart = r.day_start_time
                    timeEnd = r.day_end_time
                }
                1 -> {
                    timeStart = r.week_start_time
                    timeEnd = r.week_end_time
                }
                else -> {
                    timeStart = r.month_start_time
                    timeEnd = r.month_end_time
                }
            }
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

    override fun onLoadMore() {
        // The page is advanced before the check: with pageCount 3 and page 2, page becomes 3 and
        // no request is sent, so the list is marked as having no more.
        setPage(page + 1)
        if (page < pageCount) {
            loadListData()
        } else {
            listView.setNoMore()
        }
    }

    override fun loadListData() {
        // The end time is passed before the start time, and the page size is fixed at 20.
        mPresenter?.getData(Request.LenRankR(subUnitProjectId, timeEnd.dateToLong(), timeStart.dateToLong(), unitProjectId, page, 20))
    }

    override fun useEventBus(): Boolean = true

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerLenRankComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .lenRankModule(LenRankModule(this))
                .build()
                .inject(this)
    }

    override fun initView(): Int = R.layout.connect_fragment_len_rank

    override fun onLazyLoad() {
        // By default both bounds are the single day before today, formatted as yyyyMMdd.
        timeStart = TimeUtil.getBeforeOneDay("yyyyMMdd")
        timeEnd = timeStart
        // initProjectOption supplies the starting unit project id, which the first request uses.
        unitProjectId = ProjectUtil.initProjectOption(context!!, tvProject, btnProject, iconProject)
        listView.init(LinearLayoutManager(context), mAdapter, this, this, onLongPressDragEnabled = true, onItemChildClickCallBack = this)
        btnSubProject.setOnClickListener {
            // The sub-unit list needs a unit project, so both the label and the id are checked.
            if (tvProject.text.isNullOrBlank() || unitProjectId == 0) {
                ToastUtil.show(context, "请选择单位工程")
                return@setOnClickListener
            }
            mPresenter?.getTunnelSubUnit(unitProjectId)
        }
        btnProject.setOnClickListener {
            mPresenter?.getUnitProject()
        }

    }

    override fun updateData(lenRanks: NetListExt<Entity.RankLenE>) {
        // Stored so that onLoadMore can stop at the last page.
        pageCount = lenRanks.total_pages

        listView.notifyData(lenRanks.result)
    }

    override fun updateUnitProject(names: List<String>, ids: List<Int>) {
        DialogUtil.showSingleLoopDialog(context!!, "", names) { s, n ->
            tvProject.text = s
            // n indexes ids in step with names; the sub-unit is cleared because it belonged to the
            // previous unit.
            unitProjectId = ids[n]
            tvSubProject.text = ""
            subUnitProjectId = 0
            listView.forceRefresh()
        }
    }

    override fun updateSubUnitProject(names: List<String>, ids: List<Int>) {
        DialogUtil.showSingleLoopDialog(context!!, "", names) { s, n ->
            tvSubProject.text = s
            subUnitProjectId = ids[n]
            listView.forceRefresh()
        }
    }

    override fun updateDefaultProject(t: Pair<String, Int>) {
        tvSubProject.text = t.first.defaultValue("")
        subUnitProjectId = t.second
        listView.forceRefresh()
    }

    /**
     * The Quadruple carries the unit name, sub-unit name, unit id and sub-unit id, in that order.
     */
    override fun updateDefaultEnterprise(t: Quadruple<String, String, Int, Int>) {
        tvProject.text = t.first.defaultValue("")
        unitProjectId = t.third
        tvSubProject.text = t.second.defaultValue("")
        subUnitProjectId = t.fourth
        listView.forceRefresh()
    }

    override fun onItemChildClick(position: Int, clickId: Int) {
    }
}
