/*
 * Fragment showing a paged ranking list filtered by unit project, sub-project and a date range,
 * with the presenter fetching data and calling back into updateData and the project pickers.
 * onLazyLoad sets the default range to the previous day, sets up the project header and
 * initialises the list. After that, every filter change triggers forceRefresh on the list: a
 * date-picker event, a project or sub-project choice, or defaults pushed by the presenter. Paging
 * stops once the page counter reaches the total page count stored from the last response.
 */
package com.zenvevel.ring.mvp.ui.fragment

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
import com.zenvevel.ring.Entity
import com.zenvevel.ring.R
import com.zenvevel.ring.Request
import com.zenvevel.ring.di.component.DaggerLenRankComponent
import com.zenvevel.ring.di.module.LenRankModule
import com.zenvevel.ring.mvp.contract.LenRankContract
import com.zenvevel.ring.mvp.presenter.LenRankPresenter
import com.zenvevel.ring.mvp.ui.adapter.AdapterLenRank
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.ring_fragment_len_rank.*
import org.simple.eventbus.Subscriber
import javax.inject.Inject

class LenRankFragment : IBaseFragment<LenRankPresenter>(), LenRankContract.View, RefreshRecyclerView.OnRefreshCallBack, RefreshRecyclerView.OnLoadMoreCallBack, RefreshRecyclerView.OnItemChildClickCallBack {

    @Inject
    lateinit var mAdapter: AdapterLenRank
    companion object {
        fun newInstance(): LenRankFragment {
            return LenRankFragment()
        }
    }

    private var subUnitProjectId = 0
    private var unitProjectId = 0

    /**
     * Date strings that dateToLong converts at request time; onLazyLoad overwrites these
     * placeholders before the list is initialised.
     */
    private var timeStart = "0"
    private var timeEnd = "0"

    /**
     * The last range chosen, which is passed back to the picker the next time it opens.
     */
    private var selectDate: RangeDateE = RangeDateE()

    /**
     * Runs when an event with this tag is posted on the event bus, and the payload is ignored.
     */
    @Subscriber(tag = "tag_date_rank_len")
    private fun showDatePicker(any: Any) {
        RangeDatePicker.getPicker(context!!, selectDate, this) {
            selectDate = it
            // A type_range of 0 takes the day bounds and 1 takes the week bounds; any other value,
            // such as 2, falls to the month bounds.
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
            listView.forceRefresh()
        }
    }

    override fun useEventBus(): Boolean {
        return true
    }

    override fun loadListError() {
        listView.loadFail()
    }

    override fun onRefresh() {
        // Pages are numbered from 0, so a refresh always restarts at the first page.
        setPage(0)
        loadListData()
    }

    override fun onLoadMore() {
        // The counter advances even when the check fails. With a pageCount of 3, pages 1 and 2
        // load, and moving to 3 marks the list as having no more.
        setPage(getPage() + 1)
        if (getPage() < getPageCount()) {
            loadListData()
        } else {
            listView.setNoMore()
        }
    }

    override fun loadListData() {
        // Builds the query from the current filter fields with a fixed page size of 20, so a
        // sub-project id of 0 is sent unchanged when none is chosen.
        mPresenter?.getData(Request.LenRankR(
                cycle_sub_proj_id_un = subUnitProjectId,
                cycle_time_limit_start = dateToLong(timeStart),
                cycle_time_limit_end = dateToLong(timeEnd),
                organ_node = unitProjectId,
                page = getPage(),
                page_size = 20))
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerLenRankComponent
                .builder()
                .appComponent(appComponent)
                .lenRankModule(LenRankModule(this))
                .build()
                .inject(this)
    }

    override fun initView(): Int {
        return R.layout.ring_fragment_len_rank
    }

    override fun onLazyLoad() {
        // Both bounds are set to the same yyyyMMdd string, so the default range covers the single
        // previous day.
        timeEnd = TimeUtil.getBeforeOneDay("yyyyMMdd")
        timeStart = timeEnd

        // Takes the unit project id from the option that was just shown in the header.
        unitProjectId = ProjectUtil.initProjectOption(context!!, tvProject, btnProject, iconProject)

        listView.init(LinearLayoutManager(context), mAdapter, this, this, true, callback = this)
        btnSubProject.setOnClickListener {
            // Sub-projects depend on a unit project, so the request is blocked while the header is
            // blank or the id is still 0.
            if (tvProject.text.isNullOrBlank() || unitProjectId == 0) {
                ToastUtil.show(context, "请选择单位工程")
            } else {
                mPresenter?.getTunnelSubUnit(unitProjectId)
            }
        }

        btnProject.setOnClickListener {
            mPresenter?.getUnitProject()
        }

    }

    override fun updateData(lenRanks: NetListExt<Entity.RankLenE>) {
        // Stores total_pages, which the bound check in onLoadMore reads.
        pageCount = lenRanks.total_pages
        listView.notifyData(lenRanks.result)
    }

    override fun onItemChildClick(position: Int, clickId: Int) {
    }

    /**
     * The names and ids lists are parallel, and the picked position indexes ids. A new unit
     * project clears the sub-project text and id before the refresh.
     */
    override fun updateUnitProject(names: List<String>, ids: List<Int>) {
        DialogUtil.showSingleLoopDialog(context!!, "", names) { value, position ->
            tvProject!!.text = value
            unitProjectId = ids[position]

            tvSubProject!!.text = ""
            subUnitProjectId = 0

            listView.forceRefresh()
        }
    }

    override fun updateSubUnitProject(names: List<String>, ids: List<Int>) {
        DialogUtil.showSingleLoopDialog(context!!, "", names) { value, position ->
            tvSubProject!!.text = value
            subUnitProjectId = ids[position]

            listView.forceRefresh()
        }
    }

    /**
     * A sub-project supplied by the presenter, where a null name is shown as empty text.
     */
    override fun updateDefaultProject(t: Pair<String?, Int>) {
        tvSubProject!!.text = t.first.defaultValue("")
        subUnitProjectId = t.second

        listView.forceRefresh()
    }

    /**
     * The first and third values are the unit project's name and id, and the second and fourth are
     * the sub-project's name and id.
     */
    override fun updateDefaultEnterprise(t: Quadruple<String?, String?, Int, Int>) {
        tvProject!!.text = t.first.defaultValue("")
        unitProjectId = t.third

        tvSubProject.text = t.second.defaultValue("")
        subUnitProjectId = t.fourth

        listView.forceRefresh()
    }
}
