/*
 * Shows a paged ranking of value records for a week or a month inside a pull-to-refresh list, with
 * dependencies injected through Dagger. Dates are held as yyyyMMdd integers, and the week window
 * is found by asking CommonRequestUtils.getWeekData for a month's week table. The list's refresh
 * and load-more callbacks call loadListData, which sends a presenter query whose shape depends on
 * type. The presenter answers through setValueRankListData2, setValueRankListData or
 * loadListError. An EventBus subscriber joins a header bitmap with a capture of the list and posts
 * the result back on the bus.
 */
package com.zenvevel.ring.mvp.ui.fragment

import android.graphics.Bitmap
import android.os.Bundle
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvevel.common.base.IBaseFragment
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.AppLog
import com.zenvevel.common.util.CommonRequestUtils
import com.zenvevel.common.util.RxUtils
import com.zenvevel.common.util.ScreenShotUtil
import com.zenvevel.common.util.extension.dpInt
import com.zenvevel.common.view.entity.EventMsg
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.common.widget.SpaceDecoration
import com.zenvevel.ring.R
import com.zenvevel.ring.di.component.DaggerValueRankComponent
import com.zenvevel.ring.di.module.ValueRankModule
import com.zenvevel.ring.entity.QueryRingMatchValueRuleE
import com.zenvevel.ring.entity.ValueE
import com.zenvevel.ring.entity.ValueRankE
import com.zenvevel.ring.entity.ValueRankE2
import com.zenvevel.ring.mvp.contract.ValueRankContract
import com.zenvevel.ring.mvp.presenter.ValueRankPresenter
import com.zenvevel.ring.mvp.ui.adapter.AdapterValueRank
import com.zenvevel.ring.request.RValue
import com.jess.arms.di.component.AppComponent
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import java.util.Calendar
import java.util.Date

/**
 * The fragment serves as its own refresh, load-more and item-click callback for the
 * RefreshRecyclerView, and as the contract's View.
 */
class ValueRankFragment : IBaseFragment<ValueRankPresenter>(), ValueRankContract.View,
    RefreshRecyclerView.OnRefreshCallBack,
    RefreshRecyclerView.OnLoadMoreCallBack, RefreshRecyclerView.OnItemClickCallBack {

    private lateinit var adapter: AdapterValueRank

    /**
     * startTime and endTime are yyyyMMdd integers; a startTime of 0 means no range has been picked
     * yet, and loadListData checks for that.
     */
    private var startTime = 0
    private var firstStartTime = 0
    private var endTime = 0
    /**
     * weekNum is the set_up_num of the week that contains the chosen start, and it is sent only in
     * week queries.
     */
    private var weekNum = 0
    private var valueRuleID = 0

    //0.日1.周2.月
    private var type = 1
    /**
     * ruleData is kept so the rule picker can turn a chosen name back into its value_rule_id.
     */
    private var ruleData: List<QueryRingMatchValueRuleE>? = null

    companion object {
        const val TYPE_DAY = 0
        const val TYPE_WEEK = 1
        const val TYPE_MONTH = 2

        fun newInstance(): ValueRankFragment {
            return ValueRankFragment()
        }
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerValueRankComponent.builder()
            .appComponent(appComponent)
            .valueRankModule(ValueRankModule(this))
            .build()
            .inject(this)
    }

    override fun initView(): Int {
        return R.layout.ring_fragment_value_rank
    }

    override fun initData(savedInstanceState: Bundle?) {
        initRecyclerView()
    }

    private fun initRecyclerView() {

        adapter = AdapterValueRank()
        // This literal 1 matches TYPE_WEEK, which is also the default of type.
        adapter.setType(1)
        requireView().findViewById<RefreshRecyclerView>(R.id.recyclerView).init(
            LinearLayoutManager(context),
            adapter, this, this, true, this,
            decoration = SpaceDecoration(10f.dpInt)
        )
        // A large view cache keeps many rows alive off screen, which fits with capturing the whole
        // list in shotValue.
        requireView().findViewById<RefreshRecyclerView>(R.id.recyclerView).recyclerView.setItemViewCacheSize(
            128
        )
    }

    private fun initEvent() {
        requireView().findViewById<RelativeLayout>(R.id.btnValueRank).setOnClickListener {
            context?.also {
                DialogUtil.showSingleLoopDialog(
                    it,
                    null,
                    listOf("1", "2")
                ) { _, _ ->

                }
            }
        }
    }

    /**
     * The week range is worked out on first lazy load, with no request, so the list's own refresh
     * can use it.
     */
    override fun onLazyLoad() {
        initTime()
    }


    /**
     * needReq is true only when called from loadListData; it makes the list refresh once the async
     * week lookup has filled in the range.
     */
    private fun initTime(needReq: Boolean = false) {

        // Packs today as year*10000 + month*100 + day, with MONTH made 1-based, so month 3 and day
        // 15 add 315 to year*10000.
        val now = Calendar.getInstance().run {
            time = Date()
            get(Calendar.YEAR) * 10000 +
                    (get(Calendar.MONTH) + 1) * 100 +
                    get(Calendar.DAY_OF_MONTH)
        }

        // Packs the current year and month as yyyyMM, the key passed to getWeekData.
        val m = Calendar.getInstance().run {
            time = Date()
            get(Calendar.YEAR) * 100 +
                    (get(Calendar.MONTH) + 1)
        }

        CommonRequestUtils.getWeekData(mContext, this, m) {
            for (d in it) {
                // Picks the week whose inclusive start..end range holds today; if weeks
                // overlapped, the last match would win.
                if (d.set_up_start_int <= now && d.set_up_end_int >= now) {
                    startTime = d.set_up_start_int
                    endTime = d.set_up_end_int
                    weekNum = d.set_up_num
                    if (needReq) {
                        requireView().findViewById<RefreshRecyclerView>(R.id.recyclerView).forceRefresh()
                    }
                }
            }
        }
    }

    /**
     * Flattens each result item's getValueE() list into one list; a null page pushes null to the
     * list, and items whose getValueE() is null are skipped.
     */
    override fun setValueRankListData(listData: NetListExt<ValueRankE>?) {
        if (listData == null) {
            requireView().findViewById<RefreshRecyclerView>(R.id.recyclerView).notifyData(null)
            return
        }
        // pageCount is what onLoadMore uses to stop paging.
        pageCount = listData.total_pages
        val data = arrayListOf<ValueE>()
        listData.result?.forEach {
            it.getValueE()?.also {
                data.addAll(it)
            }
        }
        requireView().findViewById<RefreshRecyclerView>(R.id.recyclerView).notifyData(data)

    }

    /**
     * Applies a picked range: first and second are yyyyMMdd start and end, and third is one of the
     * TYPE_ constants.
     */
    fun refreshData(t: Triple<Int, Int, Int>) {
        startTime = t.first
        endTime = t.second
        adapter = AdapterValueRank()
        type = t.third
        adapter.setType(type)
        // startTime / 100 drops the day and leaves yyyyMM, the month whose week table is looked
        // up.
        CommonRequestUtils.getWeekData(mContext, this, startTime / 100) {
            // This finds the week number that contains the new start day; if no week matches, the
            // old weekNum stays.
            it.forEachIndexed { index, e ->
                if (startTime >= e.set_up_start_int && startTime <= e.set_up_end_int) {
                    weekNum = e.set_up_num
                }
            }

            // A fresh adapter is set on the inner RecyclerView so its rows use the new type before
            // the forced refresh reloads from page 0.
            requireView().findViewById<RefreshRecyclerView>(R.id.recyclerView).recyclerView.also {
                it.adapter = adapter
                it.setItemViewCacheSize(128)
            }
            requireView().findViewById<RefreshRecyclerView>(R.id.recyclerView).forceRefresh()
        }

    }

    /**
     * Same flattening as setValueRankListData, but for ValueRankE2 results, which both query paths
     * in loadListData ask for.
     */
    override fun setValueRankListData2(listData: NetListExt<ValueRankE2>?) {
        if (listData == null) {
            requireView().findViewById<RefreshRecyclerView>(R.id.recyclerView).notifyData(null)
            return
        }
        pageCount = listData.total_pages
        val data = arrayListOf<ValueE>()
        listData.result?.forEach {
            it.getValueE()?.also {
                data.addAll(it)
            }
        }
        requireView().findViewById<RefreshRecyclerView>(R.id.recyclerView).notifyData(data)
    }

    override fun onRefresh() {
        page = 0
        // Folded rows are cleared so a reloaded first page does not inherit expand state from the
        // old data.
        adapter.clearFold()
        loadListData()
    }

    override fun onLoadMore() {
        page += 1
        // Pages count from 0, so with total_pages of 3, pages 1 and 2 load and the step to page 3
        // marks the list as having no more.
        if (page < pageCount) {
            loadListData()
        } else {
            requireView().findViewById<RefreshRecyclerView>(R.id.recyclerView).setNoMore()
        }
    }

    override fun loadListData() {
        // The lookup started here is async, so this call still queries with the current values;
        // once the week is found, initTime forces a refresh that queries again.
        if (startTime == 0) {
            initTime(true)
        }
        // Month queries send yyyyMM start and end values with mode 1; week queries send only the
        // start month, mode 2 and weekNum; TYPE_DAY sends nothing.
        if (type == TYPE_MONTH) {
            mPresenter?.queryValueRank2(
                RValue(
                    startTime / 100, endTime / 100,
                    page, null, 1
                )
            )
        } else if (TYPE_WEEK == type) {
            mPresenter?.queryValueRank2(
                RValue(
                    startTime / 100, null, page, null, 2,
                    weekNum
                )
            )
        }


    }

    override fun loadListError() {
        requireView().findViewById<RefreshRecyclerView>(R.id.recyclerView).loadFail()
    }

    /**
     * Keeps the rules and makes the name button open a picker of the non-blank rule names.
     */
    override fun setQueryRingMatchValueRule(data: List<QueryRingMatchValueRuleE>) {
        ruleData = data
        requireView().findViewById<RelativeLayout>(R.id.btnRankName).setOnClickListener {
            context?.also {
                DialogUtil.showSingleLoopDialog(
                    it,
                    null,
                    data.filter { !it.value_rule_name.isNullOrBlank() }.map { it.value_rule_name }
                ) { value, index ->
                    requireView().findViewById<TextView>(R.id.tvRankName).text = value
                    // The id is looked up by name, so if two rules shared a name the first would
                    // win, and a name with no match gives 0.
                    valueRuleID = ruleData?.find { it.value_rule_name == value }?.value_rule_id ?: 0
                    loadListData()
                }
            }
        }
    }


    override fun onItemClick(position: Int) {
    }

    override fun useEventBus(): Boolean {
        return true
    }

    private fun setStartTime() {
        firstStartTime = Calendar.getInstance().run {
            val e = if (endTime % 100 < 3) {
                startTime
            } else {
                endTime
            }
            set(Calendar.YEAR, e / 10000)
            set(Calendar.MONTH, e % 10000 / 100 - 1)
            set(Calendar.DAY_OF_MONTH, 1)

            val dow = get(Calendar.DAY_OF_WEEK)

            if (listOf(Calendar.MONDAY, Calendar.SATURDAY, Calendar.SUNDAY).contains(dow)) {
                get(Calendar.YEAR) * 10000 +
                        (get(Calendar.MONTH) + 1) * 100 + 1

            } else {
                add(Calendar.DAY_OF_MONTH, Calendar.MONDAY - dow)

                get(Calendar.YEAR) * 10000 +
                        (get(Calendar.MONTH) + 1) * 100 +
                        get(Calendar.DAY_OF_MONTH)
            }
        }
        if (firstStartTime > startTime) {
            firstStartTime = startTime
        }
    }

    /**
     * Handles only "shot_value" messages, whose payload must be the header Bitmap; any other
     * payload type would fail the cast.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    private fun shotValue(msg: EventMsg) {
        if (msg.tag == "shot_value") {
            val headerBitmap = msg.any as Bitmap
            val temp = requireView().findViewById<RefreshRecyclerView>(R.id.recyclerView).recyclerView
            // Captures the list contents, stacks them under the header, and hands the combined
            // bitmap to RxUtils, whose success result is posted as "shot_suc".
            val bitmap2 = ScreenShotUtil.shotRecyclerView(temp)
            val bitmap3 = ScreenShotUtil.groupToBitmaps(headerBitmap, bitmap2)
            RxUtils.getScreenShotBitmap(bitmap3, {
                EventBus.getDefault().post(EventMsg("shot_suc", it))
            }, {
                AppLog.e("我的产值截图失败->${it.message}")
            })
        }
    }
}
