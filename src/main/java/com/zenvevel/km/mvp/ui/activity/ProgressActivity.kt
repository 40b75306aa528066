/*
 * Shows a unit's progress list in three tabs (total, week and day) and loads rows through the
 * presenter for the time range of the chosen tab. The times SparseArray holds one start/end pair
 * per tab. Tab selection, the month and week pickers and the date-range dialog each update one
 * slot and then call getData with that slot's key. Week ranges load lazily: the first visit to the
 * week tab fetches the current month's weeks, and picking a month loads that month's weeks
 * instead. All three slots are seeded in initData, because getData reads times[index] without a
 * null check.
 */
package com.zenvevel.km.mvp.ui.activity

import android.os.Bundle
import android.util.SparseArray
import android.view.View
import com.zenvevel.common.util.CommonRequestUtils
import com.zenvevel.common.util.DeviceUtil
import com.zenvevel.common.util.dateToLong
import com.zenvevel.common.util.subString2
import com.zenvevel.common.util.TimeUtil
import com.zenvevel.common.widget.DialogDateView
import com.zenvevel.common.widget.SpaceDecoration
import com.zenvevel.common.widget.tabLayout.OnTabSelectListener
import com.zenvevel.km.R
import com.zenvevel.km.di.component.DaggerProgressComponent
import com.zenvevel.km.di.module.ProgressModule
import com.zenvevel.km.mvp.ProgressE2
import com.zenvevel.km.mvp.contract.ProgressContract
import com.zenvevel.km.mvp.presenter.ProgressPresenter
import com.zenvevel.km.mvp.ui.adapter.AdapterUnityProgress2
import com.zenvevel.km.widgets.DialogMonthView
import com.zenvevel.km.widgets.SingleChooseView
import com.jess.arms.di.component.AppComponent
import javax.inject.Inject
import kotlinx.android.synthetic.main.km_activity_progress.*
import org.simple.eventbus.EventBus

class ProgressActivity : IBaseKmAty<ProgressPresenter>(), ProgressContract.View, View.OnClickListener {
    @Inject
    lateinit var mAdapter: AdapterUnityProgress2

    private var subUnitId = 0
    private var unitId = 0
    /**
     * Read from the "type" extra with 1 as the fallback, then passed unchanged to every presenter
     * request, as unitId and subUnitId are.
     */
    private var type = 1
    // Time range per tab: 0 = total, 1 = week, 2 = day
    private var times = SparseArray<Pair<Long, Long>>(3)

    /**
     * mAdapter is lateinit and used in initData, so this injection must run before initData.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerProgressComponent.builder().appComponent(appComponent)
                .progressModule(ProgressModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.km_activity_progress
    }

    override fun initData(savedInstanceState: Bundle?) {

        unitId = intent.getIntExtra("unitId", 0)
        subUnitId = intent.getIntExtra("subUnitId", 0)
        type = intent.getIntExtra("type", 1)
        val endTime = TimeUtil.getBeforeOneDay()

        val startTime = TimeUtil.getFirstDate()
        // Slot 1's zero start also means "weeks not loaded yet", which onTabSelect checks before
        // choosing between getDefaultWeek and getData.
        times.put(0, Pair(0L, 0L))
        times.put(1, Pair(0L, 0L))
        // The day tab defaults to TimeUtil.getFirstDate through the day before today, and tvDay
        // shows the same range.
        times.put(2, Pair(startTime.dateToLong(), endTime.dateToLong()))
        tvDay.text = "$startTime" + "至" + endTime
        val spaceDecoration = SpaceDecoration(DeviceUtil.dpToPixel2(baseContext, 20f))
        listView.addItemDecoration(spaceDecoration)
        // When updateData hands over an empty list, the adapter shows km_empty_layout.
        mAdapter.setEmptyView(R.layout.km_empty_layout, listView)
        listView.adapter = mAdapter
        btnMonth.setOnClickListener(this)
        layoutDayTime.setOnClickListener(this)
        tabLayout.setNewTables(mutableListOf("总进度", "周进度", "日进度"))
        tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabReselect(position: Int) {
            }

            override fun onTabSelect(position: Int) {
                when (position) {
                    0 -> {
                        // The total tab requests with slot 0's (0, 0) pair, so it needs no time
                        // bar.
                        layoutTime.visibility = View.GONE
                        getData(0)
                    }
                    1 -> {
                        layoutTime.visibility = View.VISIBLE
                        layoutWeekTime.visibility = View.VISIBLE
                        layoutDayTime.visibility = View.GONE
                        // On the first visit this runs getDefaultWeek, which fills slot 1 and then
                        // fetches; later visits reuse the stored week.
                        if (times.get(1).first == 0L) {
                            getDefaultWeek()
                        } else {
                            getData(1)
                        }
                    }
                    2 -> {
                        layoutTime.visibility = View.VISIBLE
                        layoutWeekTime.visibility = View.GONE
                        layoutDayTime.visibility = View.VISIBLE
                        getData(2)
                    }
                }

            }

        })
        btnClose.setOnClickListener {
            onBackPressed()
        }
        // Initial load for the total tab.
        getData(0)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Posts 1 under the "closeDialog" tag for any EventBus subscriber of that tag.
        EventBus.getDefault().post(1, "closeDialog")
    }

    override fun updateData(d: List<ProgressE2>) {
        mAdapter.setNewData(d)
    }

    fun getData(index: Int) {
        mPresenter?.getData(type, unitId, subUnitId, times[index].first, times[index].second)
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnMonth -> {
                DialogMonthView(onNext = { year, month ->
                    val dateTime = "$year-$month"
                    tvMonth.text = dateTime
                    val timeT = dateTime.dateToLong().toInt()
                    CommonRequestUtils.getWeekData(this, this, timeT) { date ->
                        val list = arrayListOf<String>()
                        // Builds one label per week in the same order as date, so a picker index
                        // selects the matching date entry.
                        date.forEach {
                            list.add(String.format("第%d周(%s 至 %s)", it.set_up_num, it.set_up_start.subString2(5), it.set_up_end.subString2(5)))
                        }
                        // Expects the reply to hold at least one week; the first week is shown and
                        // requested by default.
                        tvWeek.text = list[0]
                        // setValueAt takes a position in the sorted key array, not a key. Since
                        // keys 0, 1 and 2 are all present, position 1 is key 1.
                        times.setValueAt(1, Pair(date[0].set_up_start_int.toLong(), date[0].set_up_end_int.toLong()))
                        getData(1)
                        // The listener is set again on every load, so the picker always reads the
                        // latest month's list and date.
                        btnWeek.setOnClickListener {
                            SingleChooseView(list, onNext = { value, index ->
                                tvWeek.text = value
                                times.setValueAt(1, Pair(date[index].set_up_start_int.toLong(), date[index].set_up_end_int.toLong()))
                                getData(1)
                            }).show()
                        }
                    }
                }).show()
            }
            R.id.layoutDayTime -> DialogDateView(max = 2, onChooseDate = { startTime, endTime ->
                tvDay.text = "$startTime" + "至" + endTime
                times.put(2, Pair(startTime.dateToLong(), endTime.dateToLong()))
                getData(2)
            }
            ).show()
        }
    }

    private fun getDefaultWeek() {
        val dateTime = TimeUtil.getToday("yyyy-MM")
        tvMonth.text = dateTime
        val timeT = dateTime.dateToLong().toInt()
        CommonRequestUtils.getWeekData(this, this, timeT) { date ->
            val list = arrayListOf<String>()
            date.forEach {
                list.add(String.format("第%d周(%s 至 %s)", it.set_up_num, it.set_up_start.subString2(5), it.set_up_end.subString2(5)))
            }
            tvWeek.text = list[0]
            times.setValueAt(1, Pair(date[0].set_up_start_int.toLong(), date[0].set_up_end_int.toLong()))
            // The callback can run after the user has left the week tab, so rows are fetched only
            // while the week bar is still visible. This keeps another tab's list from being
            // replaced.
            if (layoutTime.visibility == View.VISIBLE && layoutWeekTime.visibility == View.VISIBLE) getData(1)
            btnWeek.setOnClickListener {
                SingleChooseView(list, onNext = { value, index ->
                    tvWeek.text = value
                    times.setValueAt(1, Pair(date[index].set_up_start_int.toLong(), date[index].set_up_end_int.toLong()))
                    getData(1)
                }).show()
            }
        }
    }
}
