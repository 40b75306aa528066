/*
 * Binds each weekly plan to a row with a collapsible body. Tapping the header toggles the
 * ExpandLayout. The header background and text colour cycle through four schemes by position. The
 * body shows the week label, the Monday-to-Sunday date range, the work summary and an optional
 * photo picker.
 */
package com.zenvevel.oa.mvp.ui.adapter

import android.view.View
import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.dateToStr
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.widget.expandableview.ExpandLayout
import com.zenvevel.common.widget.multiview.PhotoPicker
import com.zenvevel.oa.Entity.WeekPlanE
import com.zenvevel.oa.R

class AdapterWeekPlan : BaseAdapter<WeekPlanE>(R.layout.oa_item_week_plan){
    override fun convert(helper: BaseViewHolder, item: WeekPlanE) {

        // Taking the holder out of recycling keeps each row's ExpandLayout state with that row, so
        // a reused view cannot carry another row's open or closed state.
        helper.setIsRecyclable(false)
        val expandView = helper.getView<ExpandLayout>(R.id.expandView)
        // Only the row at layout position 0 passes true as the first argument, so the first week
        // is set up differently from every later row.
        expandView.initExpand(helper.layoutPosition == 0, helper.getView(R.id.arrow),  -180f)
        helper.getView<View>(R.id.headerView).setOnClickListener { expandView.toggleExpand() }

        // The scheme repeats every four rows: position 5 gives 5 % 4 = 1, which selects gradient_d
        // with red text, and positions 3 and 7 fall to the else branch.
        when (helper.layoutPosition % 4) {
            0 -> helper.setBackgroundRes(R.id.headerView, R.drawable.gradient_a)
                .setTextColor(R.id.tvWeek, ContextCompat.getColor(mContext, R.color.color_theme))
                .setTextColor(R.id.tvDate, ContextCompat.getColor(mContext, R.color.color_theme))
            1 -> helper.setBackgroundRes(R.id.headerView, R.drawable.gradient_d)
                .setTextColor(R.id.tvWeek, ContextCompat.getColor(mContext, R.color.color_tv_mark_red))
                .setTextColor(R.id.tvDate, ContextCompat.getColor(mContext, R.color.color_tv_mark_red))
            2 -> helper.setBackgroundRes(R.id.headerView, R.drawable.gradient_c)
                .setTextColor(R.id.tvWeek, ContextCompat.getColor(mContext, R.color.color_tv_mark_blue_sky))
                .setTextColor(R.id.tvDate, ContextCompat.getColor(mContext, R.color.color_tv_mark_blue_sky))
            else -> helper.setBackgroundRes(R.id.headerView, R.drawable.gradient_b)
                .setTextColor(R.id.tvWeek, ContextCompat.getColor(mContext, R.color.color_tv_mark_yellow))
                .setTextColor(R.id.tvDate, ContextCompat.getColor(mContext, R.color.color_tv_mark_yellow))
        }
        helper.setText(R.id.tvWeek, "第" + item.plan_week_week_sort + "周")
            .setText(R.id.tvDate, dateToStr(item.plan_week_monday_date) + "-" + dateToStr(item.plan_week_sunday_date))
            .setText(R.id.tvZj, defaultValue(item.plan_week_cur_work_info, "— —"))

        val picView = helper.getView<PhotoPicker>(R.id.picZj)
        // A null list and an empty list both hide the picker; any non-empty list makes it visible
        // and hands the list to it.
        if(item.pic_list.isNullOrEmpty()){
            picView.visibility = View.GONE
        }else{
            picView.visibility = View.VISIBLE
            picView.setNewData(item.pic_list)
        }
    }


}
