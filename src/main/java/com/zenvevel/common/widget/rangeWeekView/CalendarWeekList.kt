/*
 * Shows a month's weeks in a RecyclerView and keeps one of them checked as the selected week.
 * setMonthInt stores the view used for the request and starts queryWeekData. The query result
 * replaces the adapter data, swaps the tip for the list, and lets setDefaultChooseDate pick and
 * report a starting week. Later taps go through onItemClick, which checks one row and passes its
 * start and end strings and integers to OnClickWeekCallBack. reSet empties the list and brings the
 * tip back; the callback must be registered before data arrives for the default week to be
 * reported.
 */
package com.zenvevel.common.widget.rangeWeekView

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zenvevel.common.R
import com.zenvevel.common.util.CommonRequestUtils
import com.zenvevel.common.util.TimeUtil
import com.zenvevel.common.view.QueryWeekE
import com.zenvevel.common.view.entity.Quadruple
import com.jess.arms.mvp.IView
import kotlinx.android.synthetic.main.layout_view_select_week.view.*

class CalendarWeekList @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes:Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes), BaseQuickAdapter.OnItemClickListener {

    private var mAdapter: AdapterSelectWeek = AdapterSelectWeek()

    init {
        View.inflate(context, R.layout.layout_view_select_week, this)
        listWeek.layoutManager = LinearLayoutManager(context)
        mAdapter.setEmptyView(R.layout.default_empty_layout, listWeek)
        mAdapter.onItemClickListener = this
        listWeek.adapter = mAdapter
        // Until week data arrives the tip is shown in place of the list, and reSet returns to this
        // state.
        tvTip.visibility = View.VISIBLE
        listWeek.visibility = View.GONE
    }

    // Held only so queryWeekData can pass it to CommonRequestUtils.getWeekData.
    private var iView:IView? = null

    interface OnClickWeekCallBack{
        fun onClickWeek(t: Quadruple<String, String, Int, Int>)
    }
    private var mCallBack:OnClickWeekCallBack? = null

    fun setOnClickWeekCallBack(callBack: OnClickWeekCallBack){
        this.mCallBack = callBack
    }

    // Replaces the stored iView, even with null when it is omitted; weekStartTime and weekEndTime
    // are used only to choose the default week.
    fun setMonthInt(iView: IView? = null, weekMonth: String, weekStartTime: String, weekEndTime: String) {
        this.iView = iView
        queryWeekData(weekMonth, weekStartTime, weekEndTime)
    }

    private fun queryWeekData(weekMonth: String, weekStartTime: String, weekEndTime: String) {
        // weekMonth must be in yyyy-MM form: it is reformatted to yyyyMM and the result must parse
        // with toInt, or the request is never made.
        CommonRequestUtils.getWeekData(
            context,
            iView,
            TimeUtil.changeTimeFormat(weekMonth, "yyyy-MM", "yyyyMM").toInt()
        ) {
            tvTip.visibility = View.GONE
            listWeek.visibility = View.VISIBLE
            // The list is shown even for an empty result, in which case the adapter's empty layout
            // appears and no default week is chosen.
            mAdapter.setNewData(it as MutableList<QueryWeekE>?)
            if (mAdapter.data.size != 0) {
                setDefaultChooseDate(weekMonth, weekStartTime, weekEndTime)
            }
        }
    }

    fun reSet(){
        mAdapter.data.forEach {
            it.checked = false
        }
        mAdapter.data.clear()
        mAdapter.notifyDataSetChanged()
        tvTip.visibility = View.VISIBLE
        listWeek.visibility = View.GONE
    }

    // Returns the list the adapter displays.
    fun getWeekData(): MutableList<QueryWeekE> {
        return mAdapter.data
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
        // Without a registered callback a tap is ignored entirely, and the checked row does not
        // change either.
        if (mCallBack != null) {
            mCallBack?.onClickWeek(
                Quadruple(
                    mAdapter.data[position].set_up_start,
                    mAdapter.data[position].set_up_end,
                    mAdapter.data[position].set_up_start_int,
                    mAdapter.data[position].set_up_end_int
                )
            )
            mAdapter.data.forEach {
                it.checked = false
            }
            // All rows were just unchecked, so the toggle always checks the tapped row; tapping
            // the checked row again keeps it checked.
            mAdapter.data[position].checked = !mAdapter.data[position].checked
            mAdapter.notifyDataSetChanged()
        }
    }

    /**
     * 设置默认展示的日期
     */
    private fun setDefaultChooseDate(weekMonth: String, weekStartTime: String, weekEndTime: String){
        // Chooses the week that starts checked and reports it through the callback the same way a
        // tap would.
        if (getWeekData().isEmpty()) {
            return
        }
        // falls back to the first week when no matching week is found
        var tarPosition = 0
        mAdapter.data.forEach {
            it.checked = false
        }
        val curMonthTime = TimeUtil.getCurrentTime("yyyy-MM")
        val curDayTime = TimeUtil.getCurrentTime("yyyy-MM-dd")
        var haveIndex = false
        // A given weekStartTime wins: the first week whose range contains it is checked, or else
        // the first week.
        if (weekStartTime.isNotBlank()) {
            run loop@{
                mAdapter.data.forEachIndexed { index, queryWeekE ->
                    if (TimeUtil.belongCalendar(weekStartTime, queryWeekE.set_up_start, queryWeekE.set_up_end)) {
                        tarPosition = index
                        haveIndex = true
                        return@loop
                    }
                }
            }
            if (tarPosition != -1) {
                mAdapter.data[tarPosition].checked = !mAdapter.data[tarPosition].checked
                mAdapter.notifyDataSetChanged()
            }
        } else {
            // Without a start time, the current month selects the week before the one containing
            // today, and any other month selects its first week.
            if (curMonthTime == weekMonth) {
                run loop@{
                    mAdapter.data.forEachIndexed { index, queryWeekE ->
                        if (TimeUtil.belongCalendar(curDayTime.toString(), queryWeekE.set_up_start, queryWeekE.set_up_end)) {
                            tarPosition = index
                            haveIndex = true
                            return@loop
                        }
                    }
                }
                if (!haveIndex) {
                    // No week contains today, so the first week is checked and tarPosition is
                    // still 0 for the report below.
                    if (mAdapter.data.size > 0) {
                        mAdapter.data[0].checked = !mAdapter.data[0].checked
                        mAdapter.notifyDataSetChanged()
                    }
                } else {
                    // Example: if today falls in the week at index 3, index 2 is checked; if it
                    // falls in index 0, index 0 is kept because there is no earlier week.
                    if (tarPosition == 0) {
                        tarPosition = 0
                    } else {
                        tarPosition = tarPosition.minus(1)
                    }
                    mAdapter.data[tarPosition].checked = !mAdapter.data[tarPosition].checked
                    mAdapter.notifyDataSetChanged()
                }
            } else {
                mAdapter.data[0].checked = !mAdapter.data[0].checked
                mAdapter.notifyDataSetChanged()
            }
        }
        if (tarPosition == -1) {
            return
        }
        // The chosen week is reported like a tap, so the callback runs on every non-empty load,
        // not only on user clicks.
        mCallBack?.onClickWeek(
            Quadruple(
                mAdapter.data[tarPosition].set_up_start,
                mAdapter.data[tarPosition].set_up_end,
                mAdapter.data[tarPosition].set_up_start_int,
                mAdapter.data[tarPosition].set_up_end_int
            )
        )
    }


}
