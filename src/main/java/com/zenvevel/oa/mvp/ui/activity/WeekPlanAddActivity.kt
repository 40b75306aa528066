/*
 * Shows the Monday-to-Sunday range of the chosen week, collects work content and pictures, and
 * submits them through the presenter. On success it posts "week_plan_list" so the list screen
 * reloads, then closes.
 */
package com.zenvevel.oa.mvp.ui.activity

import android.content.Intent
import android.os.Bundle

import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.util.dateToLong
import com.zenvevel.oa.R
import com.zenvevel.oa.Request
import com.zenvevel.oa.di.component.DaggerWeekPlanAddComponent
import com.zenvevel.oa.di.module.WeekPlanAddModule
import com.zenvevel.oa.mvp.contract.WeekPlanAddContract
import com.zenvevel.oa.mvp.presenter.WeekPlanAddPresenter
import com.jess.arms.di.component.AppComponent

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import kotlinx.android.synthetic.main.oa_activity_week_plan_add.*

import org.simple.eventbus.EventBus

class WeekPlanAddActivity : IBaseActivity<WeekPlanAddPresenter>(), WeekPlanAddContract.View {
  override fun setupActivityComponent(appComponent: AppComponent) {
    DaggerWeekPlanAddComponent
        .builder()
        .appComponent(appComponent)
        .weekPlanAddModule(WeekPlanAddModule(this))
        .build()
        .inject(this)
  }

  override fun initView(savedInstanceState: Bundle?): Int {
    return R.layout.oa_activity_week_plan_add
  }

  override fun submitSuccessful() {
    ToastUtil.show(baseContext, "提交成功")
    EventBus.getDefault().post(1, "week_plan_list")
    finish()
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // Every result is passed on to `pictureList`.
    pictureList.onActivityResult(requestCode, resultCode, data)
  }

  // Shows Monday to Sunday of the current week, or of the next one when "week" is 1
  private fun configDate() {
    val format = SimpleDateFormat("yyyy-MM-dd E", Locale.CHINA)
    val week = intent.getIntExtra("week", 0)
    val calendar = Calendar.getInstance(Locale.CHINA)
    // The week offset is added first, and the days of that week are set afterwards.
    calendar.add(Calendar.WEEK_OF_YEAR, week)
    // With Monday as the first day, DAY_OF_WEEK 2 (Monday) and 1 (Sunday) resolve within the same
    // week, so Sunday becomes the end of the range.
    calendar.firstDayOfWeek = Calendar.MONDAY
    calendar.set(Calendar.DAY_OF_WEEK, 2)
    val startTime = format.format(calendar.time)
    calendar.set(Calendar.DAY_OF_WEEK, 1)
    val endTime = format.format(calendar.time)
    tvStartDate.text = startTime
    tvEndDate.text = endTime
  }

  override fun initData(savedInstanceState: Bundle?) {
    setTitle("新增周计划")
    configDate()
    btnSubmit.setOnClickListener { submit() }
  }

  private fun submit() {
    // Blank content stops the submission with a toast.
    if (tvZj.text.isBlank()) {
      ToastUtil.show(baseContext, "请输入工作内容")
      return
    }
    mPresenter?.run {
      // The first 10 characters of "yyyy-MM-dd E" drop the weekday and leave yyyy-MM-dd for
      // `dateToLong`. Only the start date is sent, together with the pictures in
      // `pictureList.data3`.
      add(
          Request.WeekPlanAddR(
              tvZj.text.toString(),
              "${tvStartDate.text.toString().substring(0, 10)}".dateToLong()
          ), pictureList.data3
      )
    }
  }
}
