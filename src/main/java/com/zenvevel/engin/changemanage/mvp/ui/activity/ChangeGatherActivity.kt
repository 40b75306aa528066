/*
 * Shows a summary of design changes for one organization and year: a pie chart of estimated money
 * by change type, plus count and amount figures with two detail lists. initData sets the year to
 * the current calendar year and gives both adapters the presenter's placeholder lists. Each
 * onResume then calls queryData, whose three presenter requests come back separately through
 * updateChangeSummary, updateChangeNum and updateChangeAmount. Choosing a project (request 3100)
 * or a year rewrites the shared organNodes or year fields and queries again. The two update-list
 * methods write to fixed indexes of copies of the presenter templates, so those templates need at
 * least 7 and 12 items.
 */
package com.zenvevel.engin.changemanage.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat

import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.common.util.NumberUtil
import com.zenvevel.common.util.PermissionOperateUtil
import com.zenvevel.common.util.ProjectUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.getColorInt
import com.zenvevel.common.util.putExtra
import com.zenvevel.common.util.extension.gone
import com.zenvevel.common.util.extension.invisible
import com.zenvevel.common.util.extension.visible
import com.zenvevel.common.view.entity.OrgEntity
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.widget.chart.ChartHelper
import com.zenvevel.engin.R
import com.zenvevel.engin.changemanage.EntityChange.ChangeAmountE
import com.zenvevel.engin.changemanage.EntityChange.ChangeNumE
import com.zenvevel.engin.changemanage.EntityChange.ChangeSummaryE
import com.zenvevel.engin.changemanage.EntityChange.DesignChangeContentE
import com.zenvevel.engin.changemanage.di.component.DaggerChangeGatherComponent
import com.zenvevel.engin.changemanage.di.module.ChangeGatherModule
import com.zenvevel.engin.changemanage.mvp.contract.ChangeGatherContract
import com.zenvevel.engin.changemanage.mvp.presenter.ChangeGatherPresenter
import com.zenvevel.engin.changemanage.mvp.ui.adapter.AdapterDesignChange
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.PercentFormatter
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.engin_activity_change_gather.*

import java.text.DecimalFormat
import java.util.Calendar

import javax.inject.Inject

/**
 *《变更汇总》
 */
class ChangeGatherActivity : IBaseActivity<ChangeGatherPresenter>(), ChangeGatherContract.View {
    /**
     * Organization id sent with every query. It starts as mBaseOrganId in initData and is replaced
     * by the chosen entry's organ_id when the picker returns.
     */
    private var organNodes = ""
    /**
     * Year sent with every query as a string, either the current calendar year or the string the
     * year picker returns.
     */
    private var year = ""

    /**
     * Backs listDesign and shows change counts. updateChangeNum gives it filled copies, or the
     * presenter's template when the result is empty.
     */
    @Inject
    lateinit var adapterDesignChange1: AdapterDesignChange

    /**
     * Backs listDesignAmount and shows change amounts, fed by updateChangeAmount in the same way.
     */
    @Inject
    lateinit var adapterDesignChange2: AdapterDesignChange

    /**
     * Binds the module to this view and injects both adapters. This must run before initData
     * assigns them.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerChangeGatherComponent
                .builder()
                .changeGatherModule(ChangeGatherModule(this))
                .appComponent(appComponent)
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.engin_activity_change_gather
    }

    /**
     * Sets the screen up but does not query. The first load comes from onResume, which runs after
     * this.
     */
    override fun initData(savedInstanceState: Bundle?) {
        setTitle(getString(R.string.change_gather))
        listDesign.adapter = adapterDesignChange1
        listDesignAmount.adapter = adapterDesignChange2
        year = Calendar.getInstance().get(Calendar.YEAR).toString()
        tvYear.text = year

        // Called before the two setNewData lines, which read the presenter's designList and
        // designAmountList.
        mPresenter?.setEmptyData()
        adapterDesignChange1.setNewData(mPresenter?.designList)
        adapterDesignChange2.setNewData(mPresenter?.designAmountList)

        organNodes = mBaseOrganId
        ProjectUtil.initProjectOption1(
            this,
            tvProjectName,
            rlProjectName,
            ivArrowRight1,
            isProjectLevel = mIsProjectLevel
        )

        // Must run before any summary result arrives, because updateChangeSummary reads the
        // lateinit pieColorList that this sets.
        initChart()
    }

    /**
     * The three requests share the current organNodes and year but return independently, so the
     * chart, the counts and the amounts each refresh on their own.
     */
    private fun queryData() {
        mPresenter?.queryChangeParameterParameterSummary(organNodes, year)
        mPresenter?.queryChangeParameterParameterSummaryNum(organNodes, year)
        mPresenter?.queryChangeParameterParameterSummaryMoney(organNodes, year)
    }

    /**
     * Holds one color per change type, where type n uses index n-1. Reading it before initChart
     * throws.
     */
    private lateinit var pieColorList: List<Int>

    /**
     * Works with the PercentFormatter set in updateChangeSummary: percent values make each slice
     * show its share of the total, not its money.
     */
    private fun initChart() {
        ChartHelper.initPieChart(this, chartChange, true)
        chartChange.let {
            // A rotation of -90 degrees equals 270, which places the first slice at the top.
            it.rotationAngle = -90f
            it.isTouchEnabled = true
            it.setUsePercentValues(true)
            it.isDrawHoleEnabled = false
            it.legend.isEnabled = false
            it.setDrawEntryLabels(true)
        }

        pieColorList = listOf(
            getColorInt(R.color.color_theme),
            getColorInt(R.color.color_aux_orange),
            getColorInt(R.color.color_aux_green)
        )
    }

    fun btnClick(view: View) {
        when (view.id) {
            R.id.rlProjectName -> {
                // Request code 3100 is the one onActivityResult checks. The chooser always
                // receives mBaseOrganId, not the currently chosen organNodes.
                NavigateUtil.newIntent("/personnel/OrgChoose")
                    .putExtra("showTip", false)
                    .putExtra("organType", 30)
                    .putExtra("organNodes", mBaseOrganId)
                    .putExtra("showSearch", false)
                    ?.navigation(this, 3100)
            }
            R.id.rlYear -> {
                // The callback uses only the date string. It replaces year, updates the label and
                // queries again at once.
                DialogUtil.showDatePickerDialogYear(
                    this,
                    forbidBeforeYear = false,
                    callback = { _, _, date ->
                        year = date

                        tvYear.text = year
                        queryData()
                    })
            }
            R.id.btnDetail -> {
                // Opens ChangeBookActivity only when the ChangeBook query permission is granted.
                // Otherwise the click does nothing.
                PermissionOperateUtil.queryPermission(
                    baseContext,
                    module_parent_eng = PermissionOperateUtil.ModuleParentEng.ChangeBook,
                    action = PermissionOperateUtil.Action.QUERY
                ) {
                    if (it) {
                        launchActivity(ChangeBookActivity::class.java)
                    }

                }
            }
        }
    }

    /**
     * Ignores any result that is not RESULT_OK. From the "data" list it reads only the first
     * OrgEntity.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) return
        if (data != null && requestCode == 3100) {
            (data.getSerializableExtra("data") as ArrayList<OrgEntity>?)?.apply {
                val e = this[0]
                tvProjectName.text = e.node.organ
                organNodes = e.node.organ_id.toString()

                queryData()
            }
        }
    }

    /**
     * A non-empty list shows the chart. An empty list makes the chart invisible, so it keeps its
     * space, and shows chartEmpty. If no entry has type 1 to 3, the chart is still shown but has
     * no slices.
     */
    override fun updateChangeSummary(list: List<ChangeSummaryE>) {
        if (list.isNotEmpty()) {
            chartChange.visible()
            chartEmpty.gone()
            val values = ArrayList<PieEntry>()
            val colors = ArrayList<Int>()
            // Sorting by parameter_info_type keeps the colors list in step with the values list,
            // so type 1 gets the theme color, type 2 orange and type 3 green. Only types 1 to 3
            // add a slice and a color.
            list.filter { it.parameter_info_type in 1..3 }.sortedBy { it.parameter_info_type }.forEach {
                // A missing estimate counts as "0". The label is empty, so the slice shows only
                // its percentage. Example: type 1 = 300 and type 2 = 100 give slices of 75.00 and
                // 25.00.
                values.add(PieEntry(it.parameter_info_estimate_money.defaultValue("0").toFloat(), ""))
                when (it.parameter_info_type) {
                    1 -> {
                        colors.add(pieColorList[0])
                    }
                    2 -> {
                        colors.add(pieColorList[1])
                    }
                    3 -> {
                        colors.add(pieColorList[2])
                    }
                }
            }

            // White values are drawn inside the slices. The DecimalFormat pattern gives two
            // decimals with thousands grouping.
            ChartHelper.initPieDataSet(this, colors, values, "", true).apply {
                valueTextSize = 10f
                yValuePosition = PieDataSet.ValuePosition.INSIDE_SLICE
                valueTextColor = ContextCompat.getColor(this@ChangeGatherActivity, R.color.white)

                valueFormatter =
                    PercentFormatter(chartChange).apply {
                        mFormat = DecimalFormat("###,###,##0.00")
                    }
            }.let {
                chartChange.data = PieData(it)
                // Asks the chart to redraw with the new data.
                chartChange.postInvalidate()
            }
        } else {
            chartChange.invisible()
            chartEmpty.visible()
        }
    }

    /**
     * An empty result resets every count to zero and gives the adapter the presenter's template
     * again.
     */
    override fun updateChangeNum(list: List<ChangeNumE>) {
        if (list.isEmpty()) {
            tvChangeQuantity.text = "0"
            tvApprovedQuantity.text = "0"
            tvApprovedRate1.text = "0.00"
            tvReportedQuantity.text = "0"
            tvReportedRate1.text = "0.00"
            tvUnReportedQuantity.text = "0"
            tvUnReportedRate1.text = "0.00"
            adapterDesignChange1.setNewData(mPresenter?.designList)
        } else {
            // Items are copied before they are changed, so the presenter's template keeps its
            // empty values for the next empty result.
            val designList = ArrayList<DesignChangeContentE>()
            mPresenter?.designList?.forEach {
                designList.add(it.copy())
            }
            // Leaves the views showing their previous values when the template is empty.
            if (designList.isEmpty()) return

            var totalCount = 0
            var changeCount = 0
            list.forEach {
                // Index map: state 3 with type 3, 2 or 1 goes to 0, 1 or 2; state 2 goes to 4;
                // state 4 to 5; state 5 to 6. Two rows with the same key overwrite each other's
                // slot, but both still add to the totals.
                when (it.revise_info_state) {
                    2 -> {
                        designList[4].changeCount = it.summary_count
                    }
                    3 -> {
                        when (it.parameter_info_type) {
                            1 -> {
                                designList[2].changeCount = it.summary_count
                            }
                            2 -> {
                                designList[1].changeCount = it.summary_count
                            }
                            3 -> {
                                designList[0].changeCount = it.summary_count
                            }
                        }
                        // totalCount counts every state-3 row, type 0 included. changeCount
                        // excludes type 0 and is the denominator for the three rates.
                        totalCount += it.summary_count

                        if (it.parameter_info_type != 0) {
                            changeCount += it.summary_count
                        }
                    }
                    4 -> {
                        designList[5].changeCount = it.summary_count
                    }
                    5 -> {
                        designList[6].changeCount = it.summary_count
                    }
                }

            }

            // Example: state-3 counts of 2, 3 and 5 for types 1 to 3, plus 1 for type 0, and state
            // 2 = 4. This gives totalCount 11, changeCount 10 and changeNum 15, and the approved
            // rate is 5 over 10.
            designList[3].changeCount = totalCount

            val changeNum =
                designList[3].changeCount + designList[4].changeCount + designList[5].changeCount + designList[6].changeCount

            tvChangeQuantity.text = "$changeNum"
            tvApprovedQuantity.text = "${designList[0].changeCount}"
            tvApprovedRate1.text = NumberUtil.getPercentInt1(designList[0].changeCount, changeCount, 2)
            tvReportedQuantity.text = "${designList[1].changeCount}"
            tvReportedRate1.text = NumberUtil.getPercentInt1(designList[1].changeCount, changeCount, 2)
            tvUnReportedQuantity.text = "${designList[2].changeCount}"
            tvUnReportedRate1.text = NumberUtil.getPercentInt1(designList[2].changeCount, changeCount, 2)

            adapterDesignChange1.setNewData(designList)
        }
    }

    /**
     * Amounts stay strings and are added through NumberUtil. Indexes 4, 7 and 10 are never written
     * here, so they keep their template values.
     */
    override fun updateChangeAmount(list: List<ChangeAmountE>) {
        if (list.isNotEmpty()) {
            val designList = ArrayList<DesignChangeContentE>()
            mPresenter?.designAmountList?.forEach {
                designList.add(it.copy())
            }
            if (designList.isEmpty()) return

            // Starting at "0.00" means the totals show 0.00 when there are no state-3 rows.
            var totalEstAmount = "0.00"
            var totalRepAmount = "0.00"
            var totalPayAmount = "0.00"
            var changeAbsAmount = "0.00"

            list.forEach {
                // Index map: state 3 with type 3, 2 or 1 goes to 0, 1 or 2. Its estimate, report
                // and money totals go to 3, 5 and 6. State 2 goes to 8, state 4 to 9 and state 5
                // to 11.
                when (it.revise_info_state) {
                    2 -> {
                        designList[8].changeAmount = it.parameter_money
                    }
                    3 -> {
                        when (it.parameter_info_type) {
                            1 -> {
                                designList[2].changeAmount = it.parameter_info_money
                            }
                            2 -> {
                                designList[1].changeAmount = it.parameter_info_money
                            }
                            3 -> {
                                designList[0].changeAmount = it.parameter_info_money
                            }
                        }

                        totalPayAmount =
                            NumberUtil.getStringValueAdd(totalPayAmount, it.parameter_money)

                        // The sum built from non-zero types is the denominator for the three
                        // amount rates on the lines below.
                        if (it.parameter_info_type != 0) {
                            changeAbsAmount =
                                NumberUtil.getStringValueAbsAdd(changeAbsAmount, it.parameter_info_money)
                        }

                        totalEstAmount =
                            NumberUtil.getStringValueAdd(totalEstAmount, it.parameter_info_estimate_money)
                        totalRepAmount =
                            NumberUtil.getStringValueAdd(totalRepAmount, it.parameter_info_report_money)
                    }
                    4 -> {
                        designList[9].changeAmount = it.parameter_money
                    }
                    5 -> {
                        designList[11].changeAmount = it.parameter_money
                    }
                }
            }


            designList[3].changeAmount = totalEstAmount
            designList[5].changeAmount = totalRepAmount
            designList[6].changeAmount = totalPayAmount

            // The headline amount is the state-3 parameter_money total plus the state 2, 4 and 5
            // amounts.
            val value = getTotalAmount(
                listOf(
                    totalPayAmount,
                    designList[8].changeAmount,
                    designList[9].changeAmount,
                    designList[11].changeAmount
                )
            )

            tvChangeAmount.text = value
            tvApprovedAmount.text = designList[0].changeAmount
            tvApprovedRate2.text = NumberUtil.getPercentStringAbs(designList[0].changeAmount, changeAbsAmount)
            tvReportedAmount.text = designList[1].changeAmount
            tvReportedRate2.text = NumberUtil.getPercentStringAbs(designList[1].changeAmount, changeAbsAmount)
            tvUnReportedAmount.text = designList[2].changeAmount
            tvUnReportedRate2.text = NumberUtil.getPercentStringAbs(designList[2].changeAmount, changeAbsAmount)

            adapterDesignChange2.setNewData(designList)
        } else {
            // An empty result resets every amount to zero and gives the adapter the presenter's
            // template again.
            tvChangeAmount.text = "0"
            tvApprovedAmount.text = "0"
            tvApprovedRate2.text = "0.00"
            tvReportedAmount.text = "0"
            tvReportedRate2.text = "0.00"
            tvUnReportedAmount.text = "0"
            tvUnReportedRate2.text = "0.00"
            adapterDesignChange2.setNewData(mPresenter?.designAmountList)
        }
    }

    /**
     * Adds the strings in turn with NumberUtil.getStringValueAdd, starting from "". How that call
     * treats "" and null entries is what the result depends on.
     */
    private fun getTotalAmount(list: List<String?>): String {
        var value = ""
        list.forEach {
            value = NumberUtil.getStringValueAdd(value, it)
        }
        return value
    }

    override fun needJudgmentLevel(): Boolean {
        return true
    }

    /**
     * Queries again each time the screen comes to the front: on first open, on return from
     * ChangeBookActivity and on return from the organization chooser.
     */
    override fun onResume() {
        super.onResume()
        queryData()
    }
}
