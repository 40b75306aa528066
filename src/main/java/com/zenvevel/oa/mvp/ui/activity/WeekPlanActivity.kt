/*
 * Lists weekly plans for one person and month in a paging, pull-to-refresh list, and starts new
 * plans for the current or next week. The list's refresh and load-more callbacks set `page` and
 * call `loadListData`, which builds the query from `accountId` and the month text; the presenter
 * answers through `updateData` or `loadListError`. Adding a plan runs a permission check, then the
 * presenter fetches the week state, and `updateWeekPlanState` shows a week-choice dialog that
 * opens `WeekPlanAddActivity`. A "week_plan_list" event and any change of person or month force a
 * reload from the first page.
 */
package com.zenvevel.oa.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.common.util.PermissionOperateUtil
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.util.putExtra
import com.zenvevel.common.util.strToDate
import com.zenvevel.common.view.entity.PersonE
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.widget.DatePickerDialog2
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.oa.Entity
import com.zenvevel.oa.R
import com.zenvevel.oa.Request
import com.zenvevel.oa.di.component.DaggerWeekPlanComponent
import com.zenvevel.oa.di.module.WeekPlanModule
import com.zenvevel.oa.mvp.contract.WeekPlanContract
import com.zenvevel.oa.mvp.presenter.WeekPlanPresenter
import com.zenvevel.oa.mvp.ui.adapter.AdapterWeekPlan
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper

import java.util.Calendar
import java.util.Locale

import javax.inject.Inject

import kotlinx.android.synthetic.main.oa_activity_week_plan.*

import org.simple.eventbus.Subscriber

import per.goweii.anylayer.AnyLayer
import per.goweii.anylayer.Layer

class WeekPlanActivity : IBaseActivity<WeekPlanPresenter>(), WeekPlanContract.View, RefreshRecyclerView.OnRefreshCallBack, RefreshRecyclerView.OnLoadMoreCallBack {

    @Inject
    lateinit var mAdapter: AdapterWeekPlan

    /**
     * Account whose plans are queried: 0 until `initData` reads the stored "accountId", then
     * replaced by whoever is picked in the person chooser.
     */
    private var accountId = 0
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerWeekPlanComponent
            .builder()
            .appComponent(appComponent)
            .weekPlanModule(
                WeekPlanModule(
                    this
                )
            )
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.oa_activity_week_plan
    }

    override fun updateData(data: NetListExt<Entity.WeekPlanE>) {
        // Kept so `onLoadMore` knows when to stop asking for pages.
        setPageCount(data.total_pages)
        listView.notifyData(data.result)
    }

    override fun useEventBus(): Boolean {
        return true
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("周计划")
        findViewById<TextView>(R.id.toolbar_tv_right).text = "新增"
        toolbar_icon_right.setImageResource(R.mipmap.icon_oa_add)
        tvName.text = DataHelper.getStringSF(baseContext, "userName")
        accountId = DataHelper.getIntergerSF(baseContext, "accountId")

        // With showType 1 the name button is disabled, so the person cannot be changed and the
        // list stays on the stored account.
        if (intent.getIntExtra("showType", 0) == 1) {
            btnName.isEnabled = false
        }
        // This activity serves as both the refresh and the load-more callback, so every load goes
        // through `loadListData`.
        listView.init(LinearLayoutManager(baseContext), mAdapter, this, this)
    }

    /**
     * Receives the event that `WeekPlanAddActivity.submitSuccessful` posts with this tag; the
     * payload is ignored. It is delivered because `useEventBus` returns true.
     */
    @Subscriber(tag = "week_plan_list")
    private fun updateList(any: Any) {
        listView.forceRefresh()
    }

    fun btnClick(view: View) {
        when (view.id) {
            R.id.btnAdd -> {
                // The presenter is asked for the week state only when permission is granted; its
                // answer arrives in `updateWeekPlanState`.
                PermissionOperateUtil.queryPermission(
                    baseContext,
                    PermissionOperateUtil.ModuleParentEng.OAPlanWeek,
                    PermissionOperateUtil.Action.UPLOAD
                ) {
                    if (it) {
                        mPresenter?.getWeekPlanState()
                    }
                }
            }
            R.id.btnName -> {
                // Request code 2002 ties the chooser's result to the check in `onActivityResult`.
                NavigateUtil
                    .newIntent("/personnel/PersonChoose")
                    .putExtra("type", 1)
                    ?.navigation(this, 2002)
            }
            R.id.btnMonth -> {
                // `tvMonth` is the only source `loadListData` reads for the date range, so the new
                // text is written first and the list then reloads from page 0.
                DialogUtil.showDatePickerDialog2(this, DatePickerDialog2.OnDateSelectedListener { _, _, toString -> tvMonth.text = toString;listView.forceRefresh() }, showDay = false)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful 2002 result with a "data" parcel changes the person; anything else
        // keeps the current one.
        if (resultCode == Activity.RESULT_OK && requestCode == 2002 && data != null) {
            data.getParcelableExtra<PersonE>("data")?.let {
                accountId = it.account_id
                tvName.text = "${it.account_name}"
                listView.forceRefresh()
            }
        }
    }

    override fun loadListError() {
        listView.loadFail()
    }

    override fun updateWeekPlanState(weekPlanState: Entity.WeekPlanStateE) {
        AnyLayer.dialog(this)
            .contentView(R.layout.oa_dialog_week_choose)
            .backgroundColorRes(com.zenvevel.common.R.color.color_dialog_background)
            .gravity(Gravity.CENTER)
            .contentAnimator(DialogUtil.getUnifyAnimatorBottom())
            .bindData {
                val btnCurrentWeek = it.getView<TextView>(R.id.btnCurrentWeek)
                val btnNextWeek = it.getView<TextView>(R.id.btnNextWeek)
                // A state of 0 shows that week in the theme colour and bold; any other value gets
                // the auxiliary colour and normal weight.
                btnCurrentWeek.setTextColor(
                    ContextCompat.getColor(
                        baseContext,
                        if (weekPlanState.current_week_state == 0) R.color.color_theme else R.color.color_tv_aux
                    )
                )
                btnCurrentWeek.paint.typeface = Typeface.create(
                    Typeface.SANS_SERIF,
                    if (weekPlanState.current_week_state == 0) Typeface.BOLD else Typeface.NORMAL
                )
                // Fake bold is set along with the typeface, so the bold look follows the state.
                btnCurrentWeek.paint.isFakeBoldText = weekPlanState.current_week_state == 0

                btnNextWeek.setTextColor(
                    ContextCompat.getColor(
                        baseContext,
                        if (weekPlanState.next_week_state == 0) R.color.color_theme else R.color.color_tv_aux
                    )
                )
                btnNextWeek.paint.typeface = Typeface.create(
                    Typeface.SANS_SERIF,
                    if (weekPlanState.next_week_state == 0) Typeface.BOLD else Typeface.NORMAL
                )
                btnNextWeek.paint.isFakeBoldText = weekPlanState.next_week_state == 0
            }
            .onClick(
                { layer: Layer, view: View? ->
                    when (view?.id) {
                        R.id.btnCurrentWeek -> {
                            // A state of 1 keeps the dialog open and only shows a toast.
                            if (weekPlanState.current_week_state == 1) {
                                ToastUtil.show(this.baseContext, "本周已上报")
                                return@onClick
                            }
                            layer.dismiss()
                            // "week" 0 means the current week; `configDate` in the add screen adds
                            // it as a week offset.
                            launchActivity(Intent(this, WeekPlanAddActivity::class.java).putExtra("week", 0))
                        }
                        else -> {
                            if (weekPlanState.next_week_state == 1) {
                                ToastUtil.show(this.baseContext, "下周已上报")
                                return@onClick
                            }
                            layer.dismiss()
                            launchActivity(Intent(this, WeekPlanAddActivity::class.java).putExtra("week", 1))
                        }
                    }
                },
                R.id.btnCurrentWeek, R.id.btnNextWeek
            )
            .show()
    }

    override fun onRefresh() {
        // Pages count from 0.
        page = 0
        loadListData()
    }

    override fun onLoadMore() {
        // `page` is incremented before the check: with pageCount 3, pages 0 to 2 load, then the
        // next call makes page 3, which is not below 3, so the list shows no more.
        page++
        if (page < pageCount) {
            loadListData()
        } else {
            listView.setNoMore()
        }
    }

    override fun loadListData() {
        val date = Calendar.getInstance(Locale.CHINA)
        // "yyyy-MM" text becomes yyyyMM, both for parsing and as the prefix of the numeric bounds.
        val month = tvMonth.text.toString().replace("-", "")
        // If parsing fails the calendar stays on today, so the last day is taken from the current
        // month.
        month.strToDate("yyyyMM")?.let { date.time = it }
        // Last day of the selected month, used as the end of the query range
        val lastDay = String.format(Locale.CHINA, "%02d", date.getActualMaximum(Calendar.DAY_OF_MONTH))
        // A blank month sends 0 for both bounds. Otherwise the bounds are yyyyMM01 and yyyyMM
        // followed by the last day, for example yyyyMM30 for a 30-day month.
        mPresenter?.getData(
            Request.WeekPlanR(
                page, account_id = accountId, start_time = if (tvMonth.text.isBlank()) 0 else "${month}01".toLong(),
                end_time = if (tvMonth.text.isBlank()) 0 else "${month}$lastDay".toLong()
            )
        )
    }
}
