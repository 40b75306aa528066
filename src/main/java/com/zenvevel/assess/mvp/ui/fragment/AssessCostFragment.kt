/*
 * Shows the cost and profit summary for a chosen month, week, section and work area, and opens the
 * incoming or outgoing cost detail screens. initData sets today's day and month, then getWeekData
 * fetches the month's weeks. On first load it goes on to getSectionAndWorkArea, and otherwise
 * straight to loadData, which asks the presenter for statistics. The presenter answers through
 * updateCostAnalysisSuc, which feeds showValue. Every picker writes into the shared filter fields
 * (weekNum, monthInt, sectionId, workareaId) before calling loadData, so those fields must be set
 * before any reload.
 */
package com.zenvevel.assess.mvp.ui.fragment

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import com.zenvevel.assess.R
import com.zenvevel.assess.di.component.DaggerAssessCostComponent
import com.zenvevel.assess.di.module.AssessCostModule
import com.zenvevel.assess.entity.CostAnalysisE
import com.zenvevel.assess.entity.CostListChild
import com.zenvevel.assess.entity.CustomCostValueE
import com.zenvevel.assess.enumtype.TypeArea
import com.zenvevel.assess.enumtype.TypeCost
import com.zenvevel.assess.mvp.contract.AssessCostContract
import com.zenvevel.assess.mvp.presenter.AssessCostPresenter
import com.zenvevel.assess.mvp.ui.activity.CostActivity
import com.zenvevel.assess.request.RCostAnalysis
import com.zenvevel.assess.request.RStatisticsCost
import com.zenvevel.common.base.IBaseFragment
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.common.util.CommonRequestUtils
import com.zenvevel.common.util.PermissionOperateUtil
import com.zenvevel.common.util.ProjectUtil
import com.zenvevel.common.util.SectionUtil
import com.zenvevel.common.util.TimeUtil
import com.zenvevel.common.util.putExtra
import com.zenvevel.common.view.QueryWeekE
import com.zenvevel.common.view.entity.OrgEntity
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.widget.DatePickerDialog2
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.assess_fragment_assess_cost.*
import org.simple.eventbus.Subscriber

class AssessCostFragment : IBaseFragment<AssessCostPresenter>(),
    AssessCostContract.View, View.OnClickListener {

    /**
     * Week number sent to the server; it stays 0 when the selected month has no weeks.
     */
    private var weekNum = 0
    /**
     * Selected month as a six-digit yyyyMM integer; its first four digits are used as the year.
     */
    private var monthInt = 0
    /**
     * A value of 0 means all work areas of the section; any other value makes this id replace
     * sectionId in requests.
     */
    private var workareaId = 0
    private var sectionId = 0
    /**
     * Today as a yyyyMMdd integer, taken once in initData and never changed by the pickers.
     */
    private var curDayInt = 0
    private var haveWeek = false
    /**
     * Kept parallel to listWeekStr, so the index picked in the week dialog points to the same week
     * here.
     */
    private var listWeek = mutableListOf<QueryWeekE>()
    private var listWeekStr = mutableListOf<String>()

    companion object {
        fun newInstance(): AssessCostFragment {
            return AssessCostFragment()
        }
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerAssessCostComponent
            .builder()
            .appComponent(appComponent)
            .assessCostModule(AssessCostModule(this))
            .build()
            .inject(this)
    }

    override fun initView(): Int = R.layout.assess_fragment_assess_cost

    /**
     * Passing true to getWeekData makes it load the section and work area before the first data
     * request.
     */
    override fun initData(savedInstanceState: Bundle?) {
        curDayInt = TimeUtil.getToday("yyyyMMdd").toInt()
        val tmpMonthStr = TimeUtil.getToday("yyyyMM")
        monthInt = tmpMonthStr.toInt()
        tvDate.text = TimeUtil.getChangeTimeNoZero(tmpMonthStr, false)
        getWeekData(true)
        layoutDate.setOnClickListener(this)
        layoutWeek.setOnClickListener(this)
        layoutSection.setOnClickListener(this)
        layoutWorkarea.setOnClickListener(this)
        layoutIn.setOnClickListener(this)
        layoutOut.setOnClickListener(this)
    }

    private fun loadData() {
        // The organ id is workareaId when it is non-zero and sectionId otherwise, so workareaId 0
        // with sectionId 17 sends 17, and workareaId 5 sends 5.
        mPresenter?.queryStatisticsCost(RStatisticsCost(curDayInt), RCostAnalysis(workareaId.takeIf { it != 0 } ?: sectionId, weekNum, monthInt, "$monthInt".substring(0, 4).toInt()))
    }

    /**
     * Hides the in and out arrows when the month has no weeks, matching launchToActivity, which
     * does nothing in that case.
     */
    private fun showArrow(show: Boolean = true) {
        if (show) {
            ivIn.visibility = VISIBLE
            ivOut.visibility = VISIBLE
        } else {
            ivIn.visibility = GONE
            ivOut.visibility = GONE
        }
    }

    /**
     * The week lists are cleared at once, but they are refilled only inside the async callback, so
     * the week dialog shows an empty list until the callback runs.
     */
    private fun getWeekData(isLoadSectionArea: Boolean = false) {
        listWeek.clear()
        listWeekStr.clear()
        CommonRequestUtils.getWeekData(this@AssessCostFragment.requireContext(), this, monthInt, false) {
            if (it.isEmpty()) {
                haveWeek = false
                tvWeek.text = "该月暂无周数据"
                // The week of the month before is no week of this month.
                weekNum = 0
            } else {
                haveWeek = true
                it.forEach { week ->
                    val startStr = TimeUtil.getChangeTimeChina(week.set_up_start, false)
                    val endStr = TimeUtil.getChangeTimeChina(week.set_up_end, false)
                    listWeekStr.add("第${week.set_up_num}周($startStr-$endStr)")
                    listWeek.add(week)
                }
                // The first returned week becomes the default selection in both the label and
                // weekNum.
                val startDateStr = TimeUtil.getChangeTimeChina(it[0].set_up_start, false)
                val endDateStr = TimeUtil.getChangeTimeChina(it[0].set_up_end, false)
                tvWeek.text = "第${it[0].set_up_num}周($startDateStr-$endDateStr)"
                weekNum = it[0].set_up_num
            }
            // On first load, data is requested only after the section is known, and only if weeks
            // exist. A month change skips this and reloads directly, even with weekNum 0.
            if (isLoadSectionArea) {
                if (haveWeek) getSectionAndWorkArea(true) else getSectionAndWorkArea()//加载区段工区，一般在刚开始加载界面
            } else
                loadData()
            showArrow(haveWeek)
        }
    }

    /**
     * Each path picks a section, resets the work area to all, and can then load data. The
     * non-project path finishes asynchronously and takes the first node of the organ tree of type
     * 30.
     */
    private fun getSectionAndWorkArea(isLoadData: Boolean = false) {
        if (ProjectUtil.isProjectLevel(requireContext())) {//项目部
            sectionId = ProjectUtil.initProjectOption(requireActivity(), tvSection, layoutSection, null, false)
            tvSection.isEnabled = true
            tvWorkarea.text = "全部工区"
            workareaId = 0
            if (isLoadData) loadData()
        } else {
            CommonRequestUtils.getOrganTreePos(requireActivity(), 30, this) {
                tvSection.text = it[0].node.organ
                sectionId = it[0].node.organ_id
                tvWorkarea.text = "全部工区"
                workareaId = 0
                if (isLoadData) loadData()
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.layoutDate -> {
                DialogUtil.showDatePickerDialog2(requireContext(), DatePickerDialog2.OnDateSelectedListener { _, _, date ->
                    tvDate.text = TimeUtil.getChangeTimeNoZero(date, false)
                    // Changing the month rebuilds the week list, and getWeekData then calls
                    // loadData itself.
                    monthInt = TimeUtil.changeTimeFormat1(date, "yyyy-MM", "yyyyMM")
                    getWeekData(false)
                })
            }
            R.id.layoutWeek -> {
                DialogUtil.showSingleLoopDialog(requireContext(), "", listWeekStr) { data, index ->
                    tvWeek.text = data
                    // The index comes from listWeekStr, whose order matches listWeek.
                    weekNum = listWeek[index].set_up_num
                    loadData()
                }
            }
            R.id.layoutSection -> {
                // Request code 2001 must match the branch in onActivityResult that applies the
                // chosen section.
                NavigateUtil.newIntent("/personnel/OrgChoose").putExtra("showTip", false).putExtra("organType", 30)?.navigation(requireActivity(), 2001)
            }
            R.id.layoutWorkarea -> {
                // The cache is cleared so that the work area list is fetched again for the current
                // sectionId.
                SectionUtil.clearCache()
                SectionUtil.showDialog(requireActivity(), this, organType = 50, organ_node = sectionId) { data, id ->
                    tvWorkarea.text = data
                    // The all-work-areas label maps to id 0, which makes requests fall back to
                    // sectionId.
                    workareaId = if (data == "全部工区") 0 else id
                    loadData()
                }
            }
            R.id.layoutIn -> {
                //进场
                PermissionOperateUtil.queryPermission(requireContext(), PermissionOperateUtil.ModuleParentEng.AssessCost, PermissionOperateUtil.Action.QUERY) {
                    if (it) {
                        launchToActivity(TypeCost.IN)
                    }
                }
            }
            R.id.layoutOut -> {
                PermissionOperateUtil.queryPermission(requireContext(), PermissionOperateUtil.ModuleParentEng.AssessCost, PermissionOperateUtil.Action.QUERY) {
                    if (it) {
                        launchToActivity(TypeCost.OUT)
                    }
                }
            }
        }
    }

    /**
     * Does nothing when the month has no weeks. Otherwise it passes the same id rule as loadData,
     * a "section-workarea" title, and the week, month and year keys with their display labels. The
     * area type is ALL when no single work area is chosen.
     */
    private fun launchToActivity(typeValueCost: TypeCost) {
        if (!haveWeek) return
        launchActivity(CostActivity.newsIntent(
            requireActivity(), CustomCostValueE(
                workareaId,
                tvSection.text.toString().trim() + "-" + tvWorkarea.text.toString().trim(),
                workareaId.takeIf { it != 0 } ?: sectionId,
                curDayInt,
                Triple(
                    weekNum.toString(),
                    monthInt.toString(),
                    monthInt.toString().substring(0, 4)
                ),
                Triple(
                    (tvDate.text.toString().trim() + tvWeek.text.toString().trim()),
                    TimeUtil.getChangeTimeNoZero(monthInt.toString(), false),
                    "${monthInt.toString().substring(0, 4)}年"
                ),
                typeValueCost,
                if (workareaId == 0) TypeArea.ALL else TypeArea.PART
            )
        ))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results that were cancelled or carry no data leave the current filters unchanged.
        if (resultCode != RESULT_OK) return
        if (data == null) return
        when (requestCode) {
            2001 -> {//项目部层级选择
                // A missing or mistyped extra ends the method without changing the section.
                val org = data.getSerializableExtra("data") as ArrayList<OrgEntity>? ?: return
                tvSection.text = org[0].node.organ
                sectionId = org[0].node.organ_id
                tvWorkarea.text = "全部工区"
                workareaId = 0
                loadData()
            }
        }
    }

    /**
     * Any part without data is shown as "0". Only the first analysis entry is read.
     */
    private fun showValue(list: List<CostAnalysisE>, entityIn: CostListChild? = null, entityOut: CostListChild? = null) {
        if (list.isEmpty()) {
            tvCurValue.text = "0"
            tvCurProfit.text = "0"
            tvProfitWeekMoney.text = "0"
            tvProfitMonthMoney.text = "0"
            tvProfitYearMoney.text = "0"
            tvProfitTotalMoney.text = "0"
        } else {
            tvCurValue.text = list[0].chapter_value_info_now_value_str
            // The current profit field shows the weekly profit string, the same value as
            // tvProfitWeekMoney.
            tvCurProfit.text = list[0].profit_week_money_str

            tvProfitWeekMoney.text = list[0].profit_week_money_str
            tvProfitMonthMoney.text = list[0].profit_month_money_str
            tvProfitYearMoney.text = list[0].profit_year_money_str
            tvProfitTotalMoney.text = list[0].profit_total_money_str
        }
        if (entityIn == null) {
            tvInWeekMoney.text = "0"
            tvInMonthMoney.text = "0"
            tvInYearMoney.text = "0"
            tvInTotalMoney.text = "0"
            tvInDiffCount.text = "0"
        } else {
            tvInWeekMoney.text = entityIn.cost_analysis_week_money_str
            tvInMonthMoney.text = entityIn.month_money_str
            tvInYearMoney.text = entityIn.year_money_str
            tvInTotalMoney.text = entityIn.total_money_str
            tvInDiffCount.text = "${entityIn.cost_analysis_change_count}"
        }
        if (entityOut == null) {
            tvOutWeekMoney.text = "0"
            tvOutMonthMoney.text = "0"
            tvOutYearMoney.text = "0"
            tvOutTotalMoney.text = "0"
            tvOutDiffCount.text = "0"
        } else {
            tvOutWeekMoney.text = entityOut.cost_analysis_week_money_str
            tvOutMonthMoney.text = entityOut.month_money_str
            tvOutYearMoney.text = entityOut.year_money_str
            tvOutTotalMoney.text = entityOut.total_money_str
            tvOutDiffCount.text = "${entityOut.cost_analysis_change_count}"
        }
    }

    /**
     * An empty result, or a first entry with an empty cost_list, goes to showValue without in or
     * out entries, so those rows show zeros.
     */
    override fun updateCostAnalysisSuc(t: List<CostAnalysisE>) {
        if (t.isEmpty()) {
            showValue(t)
            return
        }
        if (t[0].cost_list.isEmpty()) {
            showValue(t)
            return
        }
        var entityIn: CostListChild? = null
        var entityOut: CostListChild? = null
        t[0].cost_list.forEach {
            // Money type 1 with b type -1 marks the incoming summary row, and money type 2 with b
            // type -2 marks the outgoing one. If several rows match, the last one wins.
            if (it.cost_analysis_money_type == 1 && it.cost_analysis_b_type == -1) {
                entityIn = it
            }
            if (it.cost_analysis_money_type == 2 && it.cost_analysis_b_type == -2) {
                entityOut = it
            }
        }
        showValue(t, entityIn, entityOut)
    }

    /**
     * Reloads with the current filters whenever an event with this tag is posted. The pageType
     * value is ignored.
     */
    @Subscriber(tag = "refresh_assess_data")
    private fun updateAssessData(pageType: Int) {
        loadData()
    }

    override fun onLazyLoad() {

    }

    override fun useEventBus(): Boolean = true
}
