/*
 * Shows a progress ranking list for a saved project organisation over one of three periods: a day
 * range, a week or a month. The radio group shows the matching date row and calls getData with
 * slot 0, 1 or 2. getData reads that slot's (start, end) pair from times and sends it to the
 * presenter's queryProgress, and the results come back through updateData into the adapter. Each
 * date dialog rewrites its own slot of times and then fetches again. times must be filled before
 * rg.check fires the first request.
 */
package com.zenvevel.km.mvp.ui.activity

import android.os.Bundle
import android.util.SparseArray
import android.view.ViewGroup

import com.zenvevel.common.util.CommonRequestUtils
import com.zenvevel.common.util.TimeUtil
import com.zenvevel.common.util.dateToLong
import com.zenvevel.common.util.extension.gone
import com.zenvevel.common.util.extension.visible
import com.zenvevel.common.util.subString2
import com.zenvevel.common.widget.DialogDateView
import com.zenvevel.km.R
import com.zenvevel.km.di.component.DaggerRankComponent
import com.zenvevel.km.di.module.RankModule
import com.zenvevel.km.mvp.ProgressRankE
import com.zenvevel.km.mvp.RProgressRank
import com.zenvevel.km.mvp.contract.RankContract
import com.zenvevel.km.mvp.presenter.RankPresenter
import com.zenvevel.km.mvp.ui.adapter.AdapterRank
import com.zenvevel.km.widgets.DialogMonthView
import com.zenvevel.km.widgets.SingleChooseView
import com.gyf.immersionbar.ImmersionBar
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper

import java.util.Calendar

import javax.inject.Inject

import kotlinx.android.synthetic.main.km_activity_rank.*

import org.simple.eventbus.EventBus

class RankActivity: IBaseKmAty<RankPresenter>(), RankContract.View {

    override fun setBackGroundRes(): Int {
        return R.mipmap.bg_billbord_full
    }

    @Inject
    lateinit var mAdapter: AdapterRank
    /**
     * Builds the Dagger component with a RankModule bound to this view and injects fields such as
     * mAdapter, so it must run before initData uses the adapter.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerRankComponent
            .builder()
            .appComponent(appComponent)
            .rankModule(RankModule(this))
            .build()
            .inject(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Posts the value 1 with the tag "closeDialog" on the default EventBus whenever this
        // screen is destroyed.
        EventBus.getDefault().post(1, "closeDialog")
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.km_activity_rank
    }

    /**
     * Slot 0 holds the day range, slot 1 the chosen week and slot 2 the month, each as a (start,
     * end) pair of converted dates.
     */
    var times = SparseArray<Pair<Long, Long>>(3)

    override fun initData(savedInstanceState: Bundle?) {
        // Move the close button out of the notch area
        window?.decorView?.findViewById<ViewGroup>(android.R.id.content)?.post {
            val topHeight = ImmersionBar.getNotchHeight(this)
            btnClose.layoutParams = (btnClose.layoutParams as ViewGroup.MarginLayoutParams).apply {
                // The notch height is added to the start margin, and it is read inside post so the
                // window exists when it is measured.
                marginStart += topHeight
                return@apply
            }
        }
        // All three keys are seeded in order so that times.get(type) in getData never returns
        // null. Because of that order, index 1 used by setValueAt in getWeekData is the same as
        // key 1.
        times.put(0, Pair(0L, 0L))
        times.put(1, Pair(0L, 0L))
        times.put(2, Pair(0L, 0L))

        // Defaults must be set before rg.check below, because checking fires the listener and so
        // the first request.
        setDefaultDate()

        btnClose.setOnClickListener { finish() }

        mAdapter.setEmptyView(R.layout.km_empty_layout, listView)
        listView.adapter = mAdapter

        rg.setOnCheckedChangeListener { radioGroup, i ->
            when(i) {
                R.id.rbDay -> {
                    layoutDayTime.visible()
                    layoutWeekTime.gone()
                    layoutMonthTime.gone()

                    getData(0)
                }
                R.id.rbWeek -> {
                    layoutDayTime.gone()
                    layoutWeekTime.visible()
                    layoutMonthTime.gone()

                    getData(1)
                }
                R.id.rbMonth -> {
                    layoutDayTime.gone()
                    layoutWeekTime.gone()
                    layoutMonthTime.visible()

                    getData(2)
                }
            }
        }
        // Selects the day tab, which through the listener above immediately loads data for slot 0.
        rg.check(R.id.rbDay)
        layoutDayTime.setOnClickListener {
            DialogDateView(2) { startTime, endTime ->
                tvDay.text = "${startTime}至$endTime"
                times.put(0, Pair(startTime.dateToLong(), endTime.dateToLong()))
                getData(type = 0)
            }.show()
        }
        layoutMonthTime.setOnClickListener {
            DialogMonthView(
                needAfter = false
            ) { year: String, month: String ->
                val ym = "$year-$month"
                tvMonth.text = ym
                // The month is passed minus one, matching Calendar's zero-based months. For month
                // "02" in a leap year the range ends on day 29.
                val monthOfDay = TimeUtil.getMaxDayOfMonth(year.toInt(), month.toInt() - 1)
                times.put(
                    2,
                    Pair(
                        "$ym-01".dateToLong(),
                        "$ym-$monthOfDay".dateToLong()
                    )
                )

                getData(type = 2)
            }.show()
        }
        btnWeekMonth.setOnClickListener {
            DialogMonthView(
                needAfter = false
            ) { year: String, month: String ->
                val ym = "$year-$month"
                tvWeekMonth.text = ym

                // Changing the month reloads its weeks, which resets the week slot, refreshes the
                // list and rebinds the week chooser.
                getWeekData(ym)
            }.show()
        }
    }

    /**
     * type defaults to the day slot. The organisation id comes from stored preferences, and -1 is
     * passed through unchanged as the last argument.
     */
    fun getData(type:Int = 0){
        mPresenter?.queryProgress(RProgressRank(
            DataHelper.getIntergerSF(baseContext, "ProjectOrganIdUnion"),
            times.get(type).first, times.get(type).second, -1))
    }

    override fun updateData(d: List<ProgressRankE>) {
        mAdapter.setNewData(d)
    }

    private fun setDefaultDate() {
        val c = Calendar.getInstance()
        val year = c[Calendar.YEAR]
        // Calendar months are zero-based, so index 2 becomes "03" after adding one and padding.
        val ym = "$year-${"%02d".format(c[Calendar.MONTH] + 1)}"
        tvMonth.text = ym
        tvWeekMonth.text = ym

        // false skips the week request here, since only the day tab is loaded first.
        getWeekData(ym, false)
        times.put(
            2,
            Pair(
                "$ym-01".dateToLong(),
                "$ym-${c.getActualMaximum(Calendar.DAY_OF_MONTH)}".dateToLong()
            )
        )

        val endTime = "$year-${"%02d".format(c[Calendar.MONTH] + 1)}-${c[Calendar.DAY_OF_MONTH]}"
        // Going back six days gives a seven-day range that includes today. Calendar carries across
        // month and year ends, so from the 3rd the start falls in the previous month.
        c.add(Calendar.DATE, -6)
        val sYear = c[Calendar.YEAR]
        val sMonth = "%02d".format(c[Calendar.MONTH] + 1)
        val sDay = "%02d".format(c[Calendar.DAY_OF_MONTH])
        val startTime = "$sYear-$sMonth-$sDay"
        tvDay.text = "${startTime}至$endTime"
        times.put(
            0,
            Pair(startTime.dateToLong(), endTime.dateToLong())
        )
    }

    private fun getWeekData(date: String, refreshList:Boolean = true){
        // The month string is converted and narrowed to Int before the request, and the callback
        // receives that month's weeks as t.
        CommonRequestUtils.getWeekData(this, this, date.dateToLong().toInt()){ t ->
            val weekList = t.map { "第%d周(%s 至 %s)".format(it.set_up_num, it.set_up_start.subString2(5).replace("-", "."), it.set_up_end.subString2(5).replace("-", ".")) }

            // The first week of the month becomes the default selection, and its integer bounds
            // fill slot 1.
            tvWeek.text = weekList[0]
            times.setValueAt(1, Pair(t[0].set_up_start_int.toLong(), t[0].set_up_end_int.toLong()))

            if(refreshList) {
                getData(type = 1)
            }

            // The listener is replaced on every reload so the chooser always uses the latest t.
            // Index i matches t[i] because weekList was mapped from t in the same order.
            btnWeek.setOnClickListener {
                SingleChooseView(weekList) { s, i ->
                    tvWeek.text = s
                    times.setValueAt(1, Pair(t[i].set_up_start_int.toLong(), t[i].set_up_end_int.toLong()))
                    getData(type = 1)
                }.show()
            }
        }
    }

    override fun handleNotTouchSelf(): Boolean {
        return true
    }
}
