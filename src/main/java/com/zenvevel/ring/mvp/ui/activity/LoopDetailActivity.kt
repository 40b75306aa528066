/*
 * Shows the details of one process cycle. initData reads the project id and cycle number from the
 * intent and shows the number at once. It then asks the presenter for the detail. The presenter
 * answers through updateData with an Entity.LoopDE, which fills the title, pile range, date,
 * length, rock grade row, durations, a state badge and the build list. updateData replaces values
 * set in initData, so its data wins once it arrives.
 */
package com.zenvevel.ring.mvp.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.TimeUtil
import com.zenvevel.common.util.addSuffix
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.subString
import com.zenvevel.ring.Entity
import com.zenvevel.ring.R
import com.zenvevel.ring.di.component.DaggerLoopDetailComponent
import com.zenvevel.ring.di.module.LoopDetailModule
import com.zenvevel.ring.mvp.contract.LoopDetailContract
import com.zenvevel.ring.mvp.presenter.LoopDetailPresenter
import com.zenvevel.ring.mvp.ui.adapter.AdapterClock2
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.ring_activity_loop_detail.*

/**
 * 工序循环-数据详情
 */
class LoopDetailActivity : IBaseActivity<LoopDetailPresenter>(), LoopDetailContract.View {


    // Set from the "id" extra, or 0 if missing, and sent to getDetail.
    private var projectId = 0
    // Set from the "loop" extra, or 0 if missing, and sent to getDetail.
    private var cycle_seq = 0

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerLoopDetailComponent.builder()
                .appComponent(appComponent)
                .loopDetailModule(LoopDetailModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.ring_activity_loop_detail
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("工序循环详情")

        projectId = intent.getIntExtra("id", 0)
        cycle_seq = intent.getIntExtra("loop", 0)

        // A placeholder until updateData writes the cycle number from the server.
        tvLoop.text = cycle_seq.toString().defaultValue()

        // If mPresenter is null, no request is made and the screen keeps only these initial
        // values.
        mPresenter?.getDetail(projectId, cycle_seq)
    }

    override fun updateData(d: Entity.LoopDE) {
        // Replaces the title set in initData with the process name from the detail.
        findViewById<TextView>(R.id.toolbar_title).text = d.sub_unit_name.defaultValue()//工序名称
        // Plain concatenation: for example, prefix "A", start 12 and end 15 give "A12-15".
        tvZH.text = d.sub_unit_pile_prefix + d.cycle_pile_start + "-" + d.cycle_pile_end//桩号
        tvDate.text = d.cycle_time.subString("", 10)
        tvLen.text = d.cycle_length.addSuffix("米")//循环长度
        // Only an exact empty string hides the rock grade and its divider; any other value,
        // including null, shows the row.
        if (d.cycle_rock_grade == "") {
            tvWy.visibility = View.GONE
            viewLine.visibility = View.GONE
        } else {
            tvWy.visibility = View.VISIBLE
            viewLine.visibility = View.VISIBLE
            tvWy.text = d.cycle_rock_grade.defaultValue()
        }

        tvLoop.text = d.cycle_seq.toString().defaultValue()
        tvTime.text = d.duration
        // tvTime shows the server's duration string as it is, while this value is formatted from
        // cycle_seconds.
        tvDuration.text = TimeUtil.getDuration(d.cycle_seconds)

        // Codes 1, 2 and 3 map to red, yellow and gray badges; any other code, including 0, shows
        // the green finished badge.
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

        // A new adapter is made on each call, so a later update replaces the whole list.
        val clock = AdapterClock2()
        listView.adapter = clock
        // Entries with build_id 0 are dropped; if build_list is null, the safe call passes null.
        clock.setNewData(d.build_list?.filter { it.build_id != 0 })
    }
}
