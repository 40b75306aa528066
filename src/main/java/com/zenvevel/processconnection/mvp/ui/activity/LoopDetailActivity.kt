/*
 * Shows the details of one construction loop. initData reads the project id and loop number from
 * the intent and asks the injected presenter for the detail. The presenter answers through
 * updateData, which fills every view, styles the state badge and lists the build steps.
 */
package com.zenvevel.processconnection.mvp.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.TimeUtil
import com.zenvevel.common.util.addSuffix
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.subString
import com.zenvevel.processconnection.Entity
import com.zenvevel.processconnection.R
import com.zenvevel.processconnection.di.component.DaggerLoopDetailComponent
import com.zenvevel.processconnection.di.module.LoopDetailModule
import com.zenvevel.processconnection.mvp.contract.LoopDetailContract
import com.zenvevel.processconnection.mvp.presenter.LoopDetailPresenter
import com.zenvevel.processconnection.mvp.ui.adapter.AdapterClock2
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.connect_activity_loop_detail.*

class LoopDetailActivity : IBaseActivity<LoopDetailPresenter>(), LoopDetailContract.View {
    // Builds the Dagger graph and injects mPresenter; initData relies on that injection, and
    // without it the ?. call there skips loading.
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerLoopDetailComponent
            .builder()
            .appComponent(appComponent)
            .loopDetailModule(LoopDetailModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?) = R.layout.connect_activity_loop_detail

    private var projectId = 0
    private var cycle_seq = 0
    override fun initData(savedInstanceState: Bundle?) {
        setTitle("工序循环详情")
        // Both extras default to 0 when absent, and that 0 is sent to getDetail as it is.
        projectId = intent.getIntExtra("id", 0)
        cycle_seq = intent.getIntExtra("loop", 0)
        tvLoop.text = cycle_seq.toString().defaultValue()

        mPresenter?.getDetail(projectId, cycle_seq)
    }

    override fun updateData(d: Entity.LoopDE) {
        findViewById<TextView>(R.id.toolbar_title).text = d.sub_unit_name.defaultValue()
        // Joins prefix, start and end as text, so prefix "K", start 12 and end 15 reads "K12-15".
        tvZH.text = d.sub_unit_pile_prefix + d.cycle_pile_start + "-" + d.cycle_pile_end
        tvDate.text = d.cycle_time.subString("", 10)
        tvLen.text = d.cycle_length.addSuffix("米")
        // Only an exactly empty grade hides the grade and its separator line together; any other
        // value shows both.
        if (d.cycle_rock_grade == "") {
            tvWy.visibility = View.GONE
            viewLine.visibility = View.GONE
        } else {
            tvWy.visibility = View.VISIBLE
            viewLine.visibility = View.VISIBLE
            tvWy.text = d.cycle_rock_grade.defaultValue()
        }
        // Overwrites the loop number first shown from the intent with the value returned in the
        // detail.
        tvLoop.text = d.cycle_seq.toString().defaultValue()
        tvTime.text = d.duration
        tvDuration.text = TimeUtil.getDuration(d.cycle_seconds)
        // States 1, 2 and 3 get their own label and colours; every other value, such as 0 or 4, is
        // styled as finished.
        when (d.cycle_state) {
            1 -> {
                tvState.text = "未施工"
                tvState.setTextColor(ContextCompat.getColor(baseContext, R.color.color_tv_mark_red))
                tvState.setBackgroundResource(R.drawable.approval_bac_red_tv)
            }
            2 -> {
                tvState.text = "施工中"
                tvState.setTextColor(ContextCompat.getColor(baseContext, R.color.color_tv_mark_yellow))
                tvState.setBackgroundResource(R.drawable.approval_bac_yellow_tv)
            }
            3 -> {
                tvState.text = "暂停"
                tvState.setTextColor(ContextCompat.getColor(baseContext, R.color.color_tv_mark_gray))
                tvState.setBackgroundResource(R.drawable.approval_bac_gray_tv)
            }
            else -> {
                tvState.text = "结束"
                tvState.setTextColor(ContextCompat.getColor(baseContext, R.color.color_tv_mark_green))
                tvState.setBackgroundResource(R.drawable.approval_bac_green_tv)
            }
        }

        // A fresh adapter is made on each call, so a repeated updateData replaces the list instead
        // of adding to it.
        val clock = AdapterClock2()
        listView.adapter = clock
        // Only steps that have a build record are shown
        clock.setNewData(d.build_list?.filter { it.build_id != 0 })
    }
}
