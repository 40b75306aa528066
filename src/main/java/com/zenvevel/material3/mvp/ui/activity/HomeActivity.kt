/*
 * Shows a materials ledger summary for one organization and one month, in two pie charts of counts
 * and money and a bar chart of money for one department. `initData` sets the month and
 * organization, prepares the charts, then asks the presenter for the summary and the department
 * list. The department reply resets the department filter and then requests the bar-chart figures,
 * so the bar chart always loads after the department list. The fields `organNodes`, `tvDate`,
 * `strDepart` and `listDepart` are shared by every request builder and are changed by the picker
 * callbacks and the organization chooser result.
 */
package com.zenvevel.material3.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Matrix
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat

import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.common.util.PermissionOperateUtil
import com.zenvevel.common.util.ProjectUtil
import com.zenvevel.common.util.putExtra
import com.zenvevel.common.util.TimeUtil
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.util.extension.gone
import com.zenvevel.common.util.extension.visible
import com.zenvevel.common.view.entity.OrgEntity
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.widget.chart.BarChartMarkerView
import com.zenvevel.common.widget.chart.ChartHelper
import com.zenvevel.common.widget.chart.OnePointValueFormatter
import com.zenvevel.material3.R
import com.zenvevel.material3.di.component.DaggerHomeComponent
import com.zenvevel.material3.di.module.HomeModule
import com.zenvevel.material3.entity.BookDepartE
import com.zenvevel.material3.entity.BookTotalE
import com.zenvevel.material3.entity.BookTotalMoneyE
import com.zenvevel.material3.mvp.contract.HomeContract
import com.zenvevel.material3.mvp.presenter.HomePresenter
import com.zenvevel.material3.request.RBookDepart
import com.zenvevel.material3.request.RBookTotal
import com.zenvevel.material3.request.RBookTotalMoney
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.formatter.PercentFormatter
import com.github.mikephil.charting.model.GradientColor
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.material3_activity_home.*

import java.text.DecimalFormat

class HomeActivity : IBaseActivity<HomePresenter>(), HomeContract.View {

    override fun needJudgmentLevel(): Boolean = true

    /**
     * The component is built with `HomeModule(this)`, which gives this activity to the injected
     * presenter; every load goes through `mPresenter?.`, so a call made before injection does
     * nothing.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerHomeComponent.builder()
                .appComponent(appComponent)
                .homeModule(HomeModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.material3_activity_home

    /**
     * The organization id string sent with every request: it is set by `ProjectUtil` in `initData`
     * and replaced when the organization chooser returns.
     */
    private var organNodes = ""
    /**
     * Order matters here: the month text and `organNodes` must be set before the loads, because
     * the request builders read them. The charts must be set up before data can arrive.
     * `loadUseData` is not called here; it runs from `updateUseDepart` once the departments
     * return.
     */
    override fun initData(savedInstanceState: Bundle?) {
        setTitle(getString(R.string.material3_app_name))
        listDepart.clear()
        tvDate.text = TimeUtil.getCurrentTime("yyyy-MM")
        organNodes = ProjectUtil.initProjectOption1(this, tvProject, layoutProject, ivArrowRight1, isProjectLevel = mIsProjectLevel)
        initPieChart(chartNum)
        initPieChart(chartMoney)
        initBarChart()
        loadGatherData()
        loadDepartData()
    }

    /**
     * This runs for both pie charts, and each call reassigns `listColorPie` to the same three
     * colors, one for each of the three slices that `updateGatherSuc` builds.
     */
    private fun initPieChart(chart: PieChart) {
        ChartHelper.initPieChart(this, chart)
        chart.rotationAngle = -90f

        chart.isTouchEnabled = true

        // With percent values on, each slice's label is its share of the chart total, not its raw
        // value.
        chart.setUsePercentValues(true)
        chart.isDrawHoleEnabled = false // 有无中间空白
        val l: Legend = chart.legend
        l.isEnabled = false

        chart.setDrawEntryLabels(true) // 有无标签文字

        listColorPie = listOf(ContextCompat.getColor(this, R.color.color_theme),
                ContextCompat.getColor(this, R.color.color_aux_green),
                ContextCompat.getColor(this, R.color.color_aux_orange)
        )
    }

    /**
     * `BarChartMarkerView` gets `listStrX` so its popup can name the highlighted bar.
     * `gradientColorBlue` uses the same color at both ends, which gives a flat fill.
     */
    private fun initBarChart() {
        ChartHelper.initChart(this, chartUse)
        ChartHelper.initChartXY(this, chartUse, chartUse.axisLeft)
        val markerView = BarChartMarkerView(this, listStrX)
        ChartHelper.addMarkerView(chartUse, markerView)

        chartUse.setDrawGridBackground(false)

        chartUse.setDrawBarShadow(false)
        chartUse.axisRight.isEnabled = false
        chartUse.setScaleEnabled(false) //禁止放大缩小

        chartUse.setHighlightFullBarEnabled(true)

        gradientColorBlue = GradientColor(ContextCompat.getColor(this, R.color.color_theme), ContextCompat.getColor(this, R.color.color_theme))
    }

    /**
     * Both are `lateinit`: reading them before `initPieChart` or `initBarChart` has run throws, so
     * chart setup must come before any data callback.
     */
    private lateinit var listColorPie: List<Int>
    private lateinit var gradientColorBlue: GradientColor

    /**
     * The month is sent exactly as shown in `tvDate`, trimmed.
     */
    private fun loadGatherData() = mPresenter?.queryGatherBookTotal(RBookTotal(organNodes, tvDate.text.toString().trim()))

    /**
     * Options for the department dialog; once `updateUseDepart` has run, index 0 is always "全部"
     * and the real departments follow in server order.
     */
    private var listDepart = mutableListOf<String>()
    /**
     * The request carries only `organNodes`, so the department list depends on the organization
     * and not on the month.
     */
    private fun loadDepartData() = mPresenter?.queryUseDepart(RBookDepart(organNodes))


    /**
     * Empty for the "全部" choice, otherwise the chosen department name; it is sent as the third
     * request field.
     */
    private var strDepart = ""

    private fun loadUseData() = mPresenter?.queryUseBookTotalMoney(RBookTotalMoney(organNodes, tvDate.text.toString().trim(), strDepart))

    /**
     * The four bar labels, in the same order as the four money fields that `updateUseSuc` reads,
     * so index k names bar k.
     */
    private val listStrX = listOf("原值", "本期使用费", "本期摊销费", "净值")

    fun btnClick(view: View) {
        when (view.id) {
            R.id.layoutProject -> {
                // Request code 2001 is the one `onActivityResult` checks; the chooser gets
                // `mBaseOrganId` as its starting nodes.
                NavigateUtil.newIntent("/personnel/OrgChoose").putExtra("showTip", false).putExtra("organType", 30).putExtra("organNodes", mBaseOrganId).putExtra("showSearch", false)?.navigation(this, 2001)
            }
            R.id.layoutDate -> {
                // A month change reloads the summary and the bar chart but not the departments,
                // because the department request does not include the month.
                DialogUtil.showMonthDialog(this, "-") { _, _, dateStr ->
                    tvDate.text = dateStr
                    loadGatherData()
                    loadUseData()
                }
            }
            R.id.tvGatherDetail -> {
                // Detail screens open only when the permission check reports success; a failed
                // check does nothing.
                PermissionOperateUtil.querySingleModulePermission(
                        baseContext,
                        PermissionOperateUtil.ModuleParentEng.MaterialStandingBook,
                        PermissionOperateUtil.Action.QUERY
                ) { isCheckSuc ->
                    if (isCheckSuc) {
                        launchActivity(Intent(this, MaterialGatherActivity::class.java).putExtra("organName", tvProject.text.toString()).putExtra("organNode", organNodes))
                    }
                }
            }
            R.id.tvUseDetail -> {
                PermissionOperateUtil.querySingleModulePermission(
                        baseContext,
                        PermissionOperateUtil.ModuleParentEng.MaterialStandingBook,
                        PermissionOperateUtil.Action.QUERY
                ) { isCheckSuc ->
                    if (isCheckSuc) {
                        launchActivity(Intent(this, MaterialUseActivity::class.java).putExtra("organName", tvProject.text.toString()).putExtra("organNode", organNodes))
                    }
                }
            }
            R.id.tvSelectMaterial -> {
                // With "全部项目" still selected there is no single project, so department selection
                // is refused.
                if (tvProject.text.toString().trim().equals("全部项目")) {
                    ToastUtil.show(this, "请先选择项目")
                    return
                }
                DialogUtil.showSingleLoopDialog(this, "", listDepart) { value, position ->
                    tvSelectMaterial.text = value
                    // Position 0 is "全部" and maps to an empty filter. For example, with
                    // `["全部","A","B"]`, picking position 2 sets `strDepart` to "B".
                    strDepart = if (position == 0) "" else listDepart[position]
                    loadUseData()
                }
            }
        }
    }

    /**
     * Only an OK result with data and request code 2001 is handled; only the first entry of the
     * returned "data" list is used, as an `OrgEntity`.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (data == null) return
            if (requestCode == 2001) {
                (data.getSerializableExtra("data")?.let { it as ArrayList<*> })?.let {
                    val entity: OrgEntity = it[0] as OrgEntity
                    tvProject.text = entity.node.organ
                    organNodes = entity.node.organ_id.toString()
                    // After an organization change, the bar chart reload comes through
                    // `updateUseDepart` once the new department list arrives, not from here.
                    loadGatherData()
                    loadDepartData()
                }
            }
        }
    }

    /**
     * An empty result blanks the four totals and hides both pie charts behind their no-data views.
     * Otherwise only the first element is used.
     */
    override fun updateGatherSuc(t: List<BookTotalE>) {
        if (t.isEmpty()) {
            tvInCount.text = ""
            tvInMoney.text = ""
            tvOutCount.text = ""
            tvOutMoney.text = ""
            tvNumNoData.visible()
            chartNum.gone()
            tvMoneyNoData.visible()
            chartMoney.gone()
            return
        }
        val entity = t[0]
        tvInCount.text = entity.material_standing_book_receive_total_num.toString()
        tvInMoney.text = entity.material_standing_book_receive_total_money.toString()
        tvOutCount.text = entity.material_standing_book_out_total_num.toString()
        tvOutMoney.text = entity.material_standing_book_out_total_money.toString()

        val listEntryNum = mutableListOf<PieEntry>()
        // The slices are received, issued and month counts, in the order of `listColorPie`. A
        // chart is shown only if at least one value is above zero. For example, `[0,0,0]` shows
        // the no-data view, while `[3,0,1]` draws slices of 75.00 and 25.00 plus a zero slice.
        val listNum = mutableListOf(entity.material_standing_book_receive_total_num.toFloat(), entity.material_standing_book_out_total_num.toFloat(), entity.material_standing_book_month_num.toFloat())
        var isAllEmpty = true
        for (num in listNum) {
            if (num > 0)
                isAllEmpty = false
        }
        if (listNum.size != 0 && !isAllEmpty) {
            tvNumNoData.gone()
            chartNum.visible()
            for (num in listNum) {
                listEntryNum.add(PieEntry(num, ""))
            }
            // The data set is rebuilt on each update, so earlier styling is not kept and must be
            // set again below.
            val sd = ChartHelper.initPieDataSet(this, listColorPie, listEntryNum, "")
            sd.setDrawValues(true)
            sd.valueTextSize = 10f
            sd.yValuePosition = PieDataSet.ValuePosition.INSIDE_SLICE
            sd.valueTextColor = ContextCompat.getColor(this, R.color.white)

            val pf = PercentFormatter(chartNum)
            // Percentages get grouping and exactly two decimals, for example 1234.5 becomes
            // "1,234.50".
            pf.mFormat = DecimalFormat("###,###,##0.00")
            sd.valueFormatter = pf
            val d = PieData(sd)
            chartNum.data = d
            chartNum.postInvalidate()
        } else {
            tvNumNoData.visible()
            chartNum.gone()
        }

        val listEntryMoney = mutableListOf<PieEntry>()
        // The money chart follows the same all-zero rule as the count chart but is checked on its
        // own, so one chart can show while the other shows no data.
        val listMoney = mutableListOf(entity.material_standing_book_receive_total_money.toFloat(), entity.material_standing_book_out_total_money.toFloat(), entity.material_standing_book_month_money.toFloat())
        isAllEmpty = true
        for (money in listMoney) {
            if (money > 0)
                isAllEmpty = false
        }
        if (listMoney.size != 0 && !isAllEmpty) {
            tvMoneyNoData.gone()
            chartMoney.visible()
            for (money in listMoney) {
                listEntryMoney.add(PieEntry(money, ""))
            }
            val sd = ChartHelper.initPieDataSet(this, listColorPie, listEntryMoney, "")
            sd.setDrawValues(true)
            sd.valueTextSize = 10f
            sd.yValuePosition = PieDataSet.ValuePosition.INSIDE_SLICE
            sd.valueTextColor = ContextCompat.getColor(this, R.color.white)

            val pf = PercentFormatter(chartMoney)
            pf.mFormat = DecimalFormat("###,###,##0.00")
            sd.valueFormatter = pf
            val d = PieData(sd)
            chartMoney.data = d
            chartMoney.postInvalidate()
        } else {
            tvMoneyNoData.visible()
            chartMoney.gone()
        }
    }

    /**
     * The list is rebuilt with "全部" first, and both the label and `strDepart` are reset. This
     * stops a department from the previous organization from being sent with the new request.
     */
    override fun updateUseDepart(t: List<BookDepartE>) {
        listDepart.clear()
        listDepart.add("全部")
        for (entity in t) {
            listDepart.add(entity.material_money_standing_book_depart)
        }
        tvSelectMaterial.text = listDepart[0]
        strDepart = ""

        // This is the only path that loads the bar chart after startup or an organization change.
        loadUseData()
    }

    /**
     * An empty result clears the chart. Otherwise the first element's four money fields become
     * bars at x = 0..3, each labeled from `listStrX` by the same index.
     */
    override fun updateUseSuc(t: List<BookTotalMoneyE>) {
        if (t.isEmpty()) {
            // An empty result drops whatever data the chart held, so it shows no data.
            chartUse.clear()
        } else {
            val entity = t[0]
            val listVal = mutableListOf<BarEntry>()
            val listLabel = mutableListOf<String>()
            var max = 0f
            for ((k: Int, v: Float) in mutableListOf(entity.material_money_standing_book_money.toFloat(),
                    entity.material_money_standing_book_use_money.toFloat(),
                    entity.material_money_standing_book_amortize_money.toFloat(),
                    entity.material_money_standing_book_worth_money.toFloat()).withIndex()) {
                if (v > max)
                    max = v

                listVal.add(BarEntry(k.toFloat(), v))
                listLabel.add(listStrX[k])
            }
            // Resetting the left axis maximum lets it rescale to the new values instead of keeping
            // a fixed upper bound.
            chartUse.axisLeft.resetAxisMaximum()

            // When a data set already exists, its values are replaced and both the data and the
            // chart are notified, keeping the existing styling. On the first load, a styled set is
            // created with a gradient fill, highlighting and no value labels.
            val set = if (chartUse.data != null && chartUse.data.dataSetCount > 0) {
                (chartUse.data.getDataSetByIndex(0) as BarDataSet).apply {
                    values = listVal.toList()
                    chartUse.data.notifyDataChanged()
                    chartUse.notifyDataSetChanged()
                }
            } else {
                BarDataSet(listVal, "barUse").apply {
                    gradientColors = mutableListOf(gradientColorBlue, gradientColorBlue)
                    isHighlightEnabled = true
                    highLightColor = ContextCompat.getColor(this@HomeActivity, R.color.color_tv_aux)
                    setDrawValues(false)
                    valueFormatter = OnePointValueFormatter()
                    valueTextSize = 12f
                }
            }

            val barData = BarData(set)
            // A bar width of 0.2 means each bar fills a fifth of one x unit.
            barData.barWidth = 0.2f
            chartUse.data = barData

            val tickCount = listLabel.size
            // With four labels, `tickCount` is 4, which is at most 12, so the scale is 1. The
            // matrix below then resets any horizontal zoom instead of stretching the axis.
            val scaleXRatio =
                    if (tickCount <= 12) 1f
                    else ChartHelper.scaleNum(tickCount, 0.1f)

            val xAxis = chartUse.xAxis
            // The x maximum is the label count, so bars at 0..3 end before x = 4.
            xAxis.axisMaximum = tickCount * 1f

            val matrix = Matrix()
            matrix.postScale(scaleXRatio, 1f)
            chartUse.viewPortHandler.refresh(matrix, chartUse, false)

            chartUse.setExtraBottomOffset(10f)
            // `IndexAxisValueFormatter` turns x positions 0..3 into the label strings, and the
            // label count is set to the four bars without forcing labels.
            chartUse.xAxis.valueFormatter = IndexAxisValueFormatter(listLabel)
            chartUse.xAxis.setLabelCount(listVal.size, false)

            ChartHelper.notifyDataChanged(chartUse)
            chartUse.postInvalidate()
        }
    }
}
