/*
 * Shows a safety summary dashboard for one organisation. It holds a pie of safety-education
 * counts, grouped bars for daily inspections, a line of violation snapshots, bars for electricity
 * warnings and a line for perimeter warnings. initData seeds the shared state (organNodes, year,
 * month and mDate) from the current date. It sets up the charts in initChart, then fires every
 * presenter query through getAllData. Results come back through the contract's update methods,
 * which rebuild or refill each chart. Project, year and month pickers, activity results and two
 * EventBus tags change that shared state and re-run the matching queries.
 */
package com.zenvevel.safe.mvp.ui.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Matrix
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenvevel.common.base.IBaseFragment
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.common.util.PermissionOperateUtil
import com.zenvevel.common.util.ProjectUtil
import com.zenvevel.common.util.getColorInt
import com.zenvevel.common.util.getDrawableInt
import com.zenvevel.common.view.entity.OrgEntity
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.widget.chart.ChartHelper
import com.zenvevel.common.widget.chart.CubeBarChart
import com.zenvevel.common.widget.chart.MValueFormatter
import com.zenvevel.safe.EduTimesStatisticsE
import com.zenvevel.safe.IRTimesStatisticsE
import com.zenvevel.safe.R
import com.zenvevel.safe.TimesStatisticsE
import com.zenvevel.safe.di.component.DaggerSafeSummaryComponent
import com.zenvevel.safe.di.module.SafeSummaryModule
import com.zenvevel.safe.gas.mvp.ui.widget.MChartMarkerView1
import com.zenvevel.safe.mvp.contract.SafeSummaryContract
import com.zenvevel.safe.mvp.presenter.SafeSummaryPresenter
import com.zenvevel.safe.mvp.ui.activity.CaptureActivity
import com.zenvevel.safe.mvp.ui.activity.DailyInspectionActivity
import com.zenvevel.safe.mvp.ui.activity.SafeEducationActivity
import com.zenvevel.safe.mvp.ui.activity.SurroundingWarnActivity
import com.zenvevel.safe.mvp.ui.adapter.AdapterSelectMonth
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.model.GradientColor
import com.jess.arms.di.component.AppComponent
import java.util.Calendar
import kotlinx.android.synthetic.main.safe_fragment_summary.*
import org.simple.eventbus.Subscriber
import per.goweii.anylayer.AnyLayer

/**
 * Acts as both the MVP view for SafeSummaryPresenter and the single click listener for every
 * selector and detail link in the layout.
 */
class SafeSummaryFragment : IBaseFragment<SafeSummaryPresenter>(), SafeSummaryContract.View, View.OnClickListener {

    companion object {
        fun newInstance() = SafeSummaryFragment()
    }

    /**
     * Builds the Dagger component with this fragment as the view of SafeSummaryModule, and injects
     * it so the presenter becomes available; every presenter call in this class goes through
     * mPresenter?.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerSafeSummaryComponent.builder()
            .appComponent(appComponent)
            .safeSummaryModule(SafeSummaryModule(this))
            .build()
            .inject(this)
    }

    override fun initView(): Int = R.layout.safe_fragment_summary

    /**
     * The order of this list sets both the slice order of the education pie and the index into
     * pieColorList, so reordering it changes which colour each type gets.
     */
    private val eduType = listOf("SafeCommunicate", "SafeEducation", "SafeExamine")  //安全教育
    /**
     * Month labels for the yearly charts; its size of 12 is also the length that the electricity
     * and perimeter series are padded to with zeros.
     */
    private val monthList = listOf("1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12")
    /**
     * Organisation id passed to every query; it starts as mBaseOrganId and is replaced by the
     * project dialog or by onActivityResult.
     */
    var organNodes = ""
    var year = ""
    var monthStr = ""
    /**
     * Always built as "$year-$monthStr". For example, monthInt 3 gives monthStr "03", and mDate
     * ends in "-03". Only the snapshot month query uses it.
     */
    var mDate = ""
    var monthInt = 0
    /**
     * The gradient colours are assigned in initChart; any bar-chart update that ran before
     * initChart would hit an uninitialised lateinit. Each gradient has the same start and end
     * colour, so bars draw solid.
     */
    private lateinit var gradientColorBlue: GradientColor
    private lateinit var gradientColorGreen: GradientColor
    private lateinit var gradientColorOrange: GradientColor
    private lateinit var pieColorList: List<Int>

    override fun needJudgmentLevel(): Boolean = true

    /**
     * Calendar.MONTH is zero-based, hence the +1 so that monthInt runs 1..12 and matches the month
     * labels.
     */
    override fun initData(savedInstanceState: Bundle?) {
        val c = Calendar.getInstance()
        year = c.get(Calendar.YEAR).toString()
        monthInt = c.get(Calendar.MONTH) + 1
        monthStr = String.format("%02d", monthInt)
        mDate = "$year-$monthStr"
        tvYear.text = year
        tvDate.text = mDate

        // At project level the project selector is hidden, so organNodes can then change only
        // through onActivityResult.
        if (mIsProjectLevel) rlProject.visibility = View.GONE

        organNodes = mBaseOrganId

        // Chart setup has to come before getAllData so that the colours and axes exist by the time
        // presenter results arrive.
        initChart()

        rlProject.setOnClickListener(this)
        rlDate.setOnClickListener(this)
        tvDate.setOnClickListener(this)
        tvEduDetail.setOnClickListener(this)
        tvDailyDetail.setOnClickListener(this)
        tvViolationDetail.setOnClickListener(this)
        tvElectricityDetail.setOnClickListener(this)
        tvWorldDetail.setOnClickListener(this)

        getAllData()
    }

    private fun initChart() {
        gradientColorBlue = GradientColor(
            getColorInt(requireActivity(), R.color.color_theme),
            getColorInt(requireActivity(), R.color.color_theme)
        )
        gradientColorGreen = GradientColor(
            getColorInt(requireActivity(), R.color.color_aux_green),
            getColorInt(requireActivity(), R.color.color_aux_green)
        )
        gradientColorOrange = GradientColor(
            getColorInt(requireActivity(), R.color.color_aux_orange),
            getColorInt(requireActivity(), R.color.color_aux_orange)
        )

        // The pie is configured here with percent values on, but updateEduTimesStatistics turns
        // percent mode off before it sets data.
        ChartHelper.initPieChart(requireActivity(), chartEdu)
        chartEdu.rotationAngle = -90f
        chartEdu.setTouchEnabled(true)
        chartEdu.setUsePercentValues(true)
        chartEdu.isDrawHoleEnabled = false
        chartEdu.legend.isEnabled = false
        chartEdu.setDrawEntryLabels(true)
        pieColorList = listOf(
            getColorInt(requireActivity(), R.color.color_aux_orange),
            getColorInt(requireActivity(), R.color.color_aux_green),
            getColorInt(requireActivity(), R.color.color_theme)
        )


        ChartHelper.initChart(requireActivity(), chartDaily)
        val mv = MChartMarkerView1(requireActivity())
        mv.chartView = chartDaily
        chartDaily.marker = mv
        // A granularity of 1 keeps the left axis on whole-number steps, since every plotted value
        // is a count; the other charts below do the same.
        chartDaily.axisLeft.granularity = 1f
        chartDaily.setExtraOffsets(0f, 0f, 0f, 8f)
        ChartHelper.initChartXY(requireActivity(), chartDaily, chartDaily.axisLeft)

        ChartHelper.initChart(requireActivity(), chartViolation)
        val mv2 = MChartMarkerView1(requireActivity())
        mv2.chartView = chartViolation
        chartViolation.marker = mv2
        chartViolation.axisLeft.granularity = 1f
        chartViolation.setExtraOffsets(0f, 0f, 0f, 16f)
        // Caps horizontal zoom of the violation chart at 2.5 times.
        chartViolation.viewPortHandler.setMaximumScaleX(2.5f)
        ChartHelper.initChartXY(requireActivity(), chartViolation, chartViolation.axisLeft, 345f)

        ChartHelper.initChart(requireActivity(), chartElectricity)
        val mv3 = MChartMarkerView1(requireActivity())
        mv3.chartView = chartElectricity
        chartElectricity.marker = mv3
        chartElectricity.setExtraOffsets(0f, 0f, 0f, 16f)
        chartElectricity.axisLeft.granularity = 1f
        ChartHelper.initChartXY(requireActivity(), chartElectricity, chartElectricity.axisLeft)

        ChartHelper.initChart(requireActivity(), chartWorld)
        val mv4 = MChartMarkerView1(requireActivity())
        mv4.chartView = chartWorld
        chartWorld.marker = mv4
        chartWorld.axisLeft.granularity = 1f
        chartWorld.setExtraOffsets(0f, 0f, 0f, 16f)
        ChartHelper.initChartXY(requireActivity(), chartWorld, chartWorld.axisLeft)
    }

    /**
     * Issues all five summary queries with the current organNodes. Two calls are
     * querySafeSnapshotSummary overloads: one takes the month string mDate, the other takes the
     * year as an Int.
     */
    private fun getAllData() {
        // 获取安全教育统计
        mPresenter?.querySafeStat(organNodes, year)
        // 获取每日巡检统计
        mPresenter?.querySafeInspectionRectificationStat(organNodes, year)
        mPresenter?.querySafeSnapshotSummary(organNodes, mDate)
        mPresenter?.queryEquipmentElecMonitorSummary(organNodes, year)
        // year.toInt() parses the text set from Calendar or the year picker.
        mPresenter?.querySafeSnapshotSummary(organNodes, year.toInt())
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            //项目切换
            R.id.rlProject -> {
                // Choosing the "全部项目" entry resets organNodes to the base organisation id; any
                // other entry uses the id of the picked project. Either way, every chart is
                // reloaded.
                ProjectUtil.showDialog(requireActivity(), this, organNodes = mBaseOrganId) { text, id ->
                    tvProject.text = text
                    organNodes = if (text == "全部项目") mBaseOrganId else id.toString()
                    getAllData()
                }
            }
            //切换日期
            R.id.rlDate -> {
                // Changing the year keeps the chosen month, rebuilds mDate from the new year and
                // reloads every query.
                DialogUtil.showDatePickerDialogYear(requireActivity()) { _, _, date ->
                    year = date
                    mDate = "$year-$monthStr"
                    tvYear.text = year
                    tvDate.text = mDate
                    getAllData()
                }
            }
            //切换月份
            R.id.tvDate -> showMonthlyDialog()
            //安全教育详情
            R.id.tvEduDetail -> launchActivity(SafeEducationActivity::class.java)
            //每日巡检详情
            R.id.tvDailyDetail -> {
                // The detail screen opens only when the permission check reports true; a false
                // state does nothing. The three detail links below follow the same pattern with
                // their own modules.
                PermissionOperateUtil.queryPermission(requireActivity(), PermissionOperateUtil.ModuleParentEng.SafeDailyInspection,
                    PermissionOperateUtil.Action.QUERY) { state ->
                    if (state)
                        launchActivity(DailyInspectionActivity::class.java)
                }
            }
            //选项违章详情
            R.id.tvViolationDetail -> {
                PermissionOperateUtil.queryPermission(requireContext(), PermissionOperateUtil.ModuleParentEng.SafeSmartCapture,
                    PermissionOperateUtil.Action.QUERY) { state ->
                    if (state)
                        launchActivity(CaptureActivity::class.java)
                }
            }
            //选项用电详情
            R.id.tvElectricityDetail -> {
                PermissionOperateUtil.queryPermission(requireContext(), PermissionOperateUtil.ModuleParentEng.LeakageProtector,
                    PermissionOperateUtil.Action.QUERY) { state ->
                    if (state)
                        // Navigates by route path instead of by activity class.
                        NavigateUtil.navigation(requireActivity(), "/leakage/HomeActivity")
                }
            }
            //选项外界讯息详情
            R.id.tvWorldDetail -> {
                PermissionOperateUtil.queryPermission(requireContext(), PermissionOperateUtil.ModuleParentEng.Weekpolice,
                    PermissionOperateUtil.Action.QUERY) { state ->
                    if (state)
                        launchActivity(SurroundingWarnActivity::class.java)
                }
            }
        }
    }


    /**
     * Handles only request code 2222 with RESULT_OK and a non-null intent. It reads the "data"
     * extra as a list of OrgEntity and uses its first element as the new project.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                2222 -> {
                    data?.let {
                        val array = data.getSerializableExtra("data") as ArrayList<OrgEntity>
                        val organ = array[0]
                        tvProject.text = organ.node.organ  //项目名称
                        organNodes = organ.node.organ_id.toString()  //项目id
                        getAllData()
                    }


                }
            }
        }
    }

    /**
     * Builds one slice per education type found in the list. Each slice is valued by safe_counts
     * and has an empty label, so only the values show inside the slices.
     */
    override fun updateEduTimesStatistics(list: List<EduTimesStatisticsE>) {
        val pieEntries = mutableListOf<PieEntry>()
        val pieColors = mutableListOf<Int>()
        // Slices follow eduType order, so pieColorList maps colours to types in this order. A type
        // missing from the list adds no slice, and each slice keeps the colour of its type. If a
        // type appears twice, only its first entry is used.
        for ((index, type) in eduType.withIndex()) {
            for (l in list) {
                if (type == l.education_type) {
                    pieEntries.add(PieEntry(l.safe_counts.toFloat(), ""))
                    pieColors.add(pieColorList[index])
                    break
                }
            }
        }
        val pieDataSet = ChartHelper.initPieDataSet(requireActivity(), pieColors, pieEntries,
            "", true)
        pieDataSet.valueTextSize = 10f
        pieDataSet.yValuePosition = PieDataSet.ValuePosition.INSIDE_SLICE
        pieDataSet.valueTextColor = ContextCompat.getColor(requireActivity(), R.color.white)
        pieDataSet.valueFormatter = MValueFormatter()
        val data = PieData(pieDataSet)
        // Turns off the percent mode set in initChart, so the slices show raw counts through
        // MValueFormatter instead of percentages.
        chartEdu.setUsePercentValues(false)
        chartEdu.data = data
        chartEdu.postInvalidate()
    }

    /**
     * Each list item becomes one x index carrying three bars (inspection_count,
     * inspection_adopt_count, inspecting_count); its inspection_month becomes the label for that
     * group.
     */
    override fun updateIRTimesStatistics(list: List<IRTimesStatisticsE>) {
        val entries = mutableListOf<BarEntry>()
        val entries2 = mutableListOf<BarEntry>()
        val entries3 = mutableListOf<BarEntry>()
        val xAxisList = mutableListOf<String>()
        for ((i, l) in list.withIndex()) {
            entries.add(BarEntry(i.toFloat(), l.inspection_count.toFloat()))
            entries2.add(BarEntry(i.toFloat(), l.inspection_adopt_count.toFloat()))
            entries3.add(BarEntry(i.toFloat(), l.inspecting_count.toFloat()))
            xAxisList.add(l.inspection_month.toString())
        }

        // Clears any fixed axis maximum so the left axis rescales to the new data; each chart
        // update below does this first.
        chartDaily.axisLeft.resetAxisMaximum()
        updateCubeBarChart(chartDaily, entries, entries2, entries3, xAxisList, "EduTraining1", "EduTraining2", "EduTraining3")
    }

    /**
     * Shows the sum of num over the whole list as a total. The chart itself always has exactly 7
     * points: the last 7 items, or the list padded up to 7.
     */
    override fun updateViolationStatistics(list: List<TimesStatisticsE>) {
        var count = 0
        for (l in list) {
            count += l.num
        }
        tvViolationTimes.text = "${count}次"

        val entries = mutableListOf<BarEntry>()
        val xAxisList = mutableListOf<String>()
        val list1 = mutableListOf<TimesStatisticsE>()
        // For example, a list of 10 keeps items 4 to 10. A list of 4 is padded with three items
        // built from the counter values 5, 6, 7 and num 0, and the total above still counts only
        // the real items.
        if (list.size > 7) {
            list1.addAll(list.takeLast(7))
        } else {
            list1.addAll(list)
            var i = list.size
            while (i < 7) {
                i++
                list1.add(TimesStatisticsE(i, 0))
            }
        }
        for ((i, l) in list1.withIndex()) {
            entries.add(BarEntry(i.toFloat(), l.num.toFloat()))
            // Labels read "month.seq". For example, monthInt 3 with seq 5 gives "3.5", so the
            // month shown is the selected month, not one carried by the data.
            xAxisList.add("$monthInt.${l.seq}")
        }
        chartViolation.axisLeft.resetAxisMaximum()
        updateLineChart(chartViolation, entries, xAxisList, label = "Violation")
    }

    /**
     * Plots one bar per item. If there are fewer than 12 items, zero bars are added up to index 11
     * so the x axis always spans 12 months; lists longer than 12 are not trimmed.
     */
    override fun updateElecTimesStatistics(list: List<TimesStatisticsE>) {
        val entries = mutableListOf<BarEntry>()
        for ((i, l) in list.withIndex()) {
            entries.add(BarEntry(i.toFloat(), l.num.toFloat()))
        }
        if (list.size < monthList.size) {
            for (i in list.size until monthList.size) entries.add(BarEntry(i.toFloat(), 0f))
        }
        chartElectricity.axisLeft.resetAxisMaximum()
        updateBarChart(chartElectricity, entries, label = "ElectricityWarning")
    }

    /**
     * Same padding to 12 as the electricity chart, but drawn as a line.
     */
    override fun updateWorldTimesStatistics(list: List<TimesStatisticsE>) {
        val entries = mutableListOf<BarEntry>()
        for ((i, l) in list.withIndex()) {
            entries.add(BarEntry(i.toFloat(), l.num.toFloat()))
        }
        if (list.size < monthList.size) {
            for (i in list.size until monthList.size) entries.add(BarEntry(i.toFloat(), 0f))
        }
        chartWorld.axisLeft.resetAxisMaximum()
        updateLineChart(chartWorld, entries, label = "PerimeterWarning")
    }


    /**
     * entries1 数据系列1
     * entries2 数据系列2
     * entries3 数据系列3
     * label1 数据系列1名称
     * label2 数据系列2名称
     * label3 数据系列3名称
     */
    private fun updateCubeBarChart(chart: CubeBarChart, entries1: List<BarEntry>, entries2: List<BarEntry>, entries3: List<BarEntry>,
                                   xAxisList: List<String>, label1: String, label2: String, label3: String, fixedNumber: Int = 5,
                                   isFixed: Boolean = true) {
        // The first call creates three coloured data sets. Later calls assume those three sets sit
        // at indexes 0 to 2 and only swap their values before notifying the chart.
        if (chart.data == null || chart.barData.dataSetCount <= 0) {
            val barSet1 = BarDataSet(entries1, label1)
            val barSet2 = BarDataSet(entries2, label2)
            val barSet3 = BarDataSet(entries3, label3)
            barSet1.gradientColors = listOf(gradientColorBlue, gradientColorBlue)
            barSet1.setDrawValues(false) //不显示数字
            barSet2.gradientColors = listOf(gradientColorGreen, gradientColorGreen)
            barSet2.setDrawValues(false) //不显示数字
            barSet3.gradientColors = listOf(gradientColorOrange, gradientColorOrange)
            barSet3.setDrawValues(false) //不显示数字
            chart.data = BarData(barSet1, barSet2, barSet3)
        } else {
            val barSet1 = (chart.data as BarData).getDataSetByIndex(0) as BarDataSet
            val barSet2 = (chart.data as BarData).getDataSetByIndex(1) as BarDataSet
            val barSet3 = (chart.data as BarData).getDataSetByIndex(2) as BarDataSet
            barSet1.values = entries1
            barSet2.values = entries2
            barSet3.values = entries3
            (chart.data as BarData).notifyDataChanged()
            chart.notifyDataSetChanged()
        }
        // Fewer than 6 groups get no horizontal zoom; otherwise ChartHelper.scaleNum picks the
        // factor from the group count.
        val scaleX = if (xAxisList.size < 6) 1f else ChartHelper.scaleNum(xAxisList.size)
        // With isFixed, short data still reserves at least fixedNumber slots. For example, 3
        // months give xNum 5, so the axis leaves two empty group slots on the right.
        val xNum = if (isFixed && xAxisList.size < fixedNumber) fixedNumber else xAxisList.size
        val groupSpace = 0.05f
        val barSpace = 0.05f
        val barWidth = 0.2f   // 每个柱子宽度
        chart.barData.barWidth = barWidth
        chart.xAxis.axisMinimum = 0f
        // With three sets and these arguments, BarData.getGroupWidth gives 3 × (0.2 + 0.05) + 0.25
        // = 1.0 per group, so axisMaximum equals xNum. groupBars below lays out groups of the same
        // width starting at 0.
        chart.xAxis.axisMaximum =
            0 + chart.barData.getGroupWidth(barWidth + barSpace, groupSpace) * xNum
        val m = Matrix()
        m.postScale(scaleX, 1f)
        // refresh replaces the viewport's touch matrix with this new matrix, so any earlier zoom
        // or scroll is reset rather than compounded on each reload.
        chart.viewPortHandler.refresh(m, chart, false)
        chart.xAxis.setLabelCount(xNum, false) // X轴强制显示数量
        // Centring puts each label under the middle of its group instead of at the group's left
        // edge.
        chart.xAxis.setCenterAxisLabels(true)
        chart.xAxis.valueFormatter = IndexAxisValueFormatter(xAxisList)
        chart.groupBars(0f, barWidth + barSpace, groupSpace)
        chart.postInvalidate()
    }

    /**
     * Single-series bar chart. Bar width 0.3 is set only when the data is first created, and the x
     * labels are always the 12 month names, regardless of how many entries were passed.
     */
    private fun updateBarChart(chart: CubeBarChart, entries: List<BarEntry>, barColor: Int = getColorInt(requireActivity(),
                                                                                                        R.color.color_theme), label: String) {
        if (chart.data == null || chart.barData.dataSetCount <= 0) {
            val barSet1 = BarDataSet(entries, label)
            barSet1.gradientColors = listOf(gradientColorBlue, gradientColorBlue)
            barSet1.setDrawValues(false) //不显示数字
            val barData = BarData(barSet1)
            barData.barWidth = 0.3f
            chart.data = barData
        } else {
            val barSet1 = (chart.data as BarData).getDataSetByIndex(0) as BarDataSet
            barSet1.values = entries
            (chart.data as BarData).notifyDataChanged()
            chart.notifyDataSetChanged()
        }
        chart.xAxis.setLabelCount(monthList.size, false) // X轴强制显示数量
        chart.xAxis.valueFormatter = IndexAxisValueFormatter(monthList)
        chart.postInvalidate()
    }

    /**
     * Creates a single line data set on first use and afterwards only replaces its values. Labels
     * default to the 12 month names unless a caller passes its own list.
     */
    private fun updateLineChart(chart: LineChart, entries: List<Entry>, xAxisList: List<String> = monthList, label: String, zoom: Boolean = false) {
        if (chart.data == null || chart.lineData.dataSetCount <= 0) {
            val lineDataSets = addLineDataSet(entries, getColorInt(requireActivity(), R.color.chart_color_5), label)
            val lineData = LineData(lineDataSets)
            chart.data = lineData
        } else {
            val lineDataSet = (chart.data as LineData).getDataSetByIndex(0) as LineDataSet
            lineDataSet.values = entries
            (chart.data as LineData).notifyDataChanged()
            chart.notifyDataSetChanged()
        }
        // When zoom is requested, the axis is stretched to one unit per label. Only more than 12
        // labels get a scale factor from ChartHelper.scaleNum with 0.09; the matrix then replaces
        // the current zoom as in updateCubeBarChart.
        if (zoom) {
            val maxVisible = xAxisList.size
            val scaleX = if (maxVisible <= 12) 1f else ChartHelper.scaleNum(maxVisible, 0.09f)
            chart.xAxis.axisMaximum = maxVisible.toFloat() * 1f
            val m = Matrix()
            m.postScale(scaleX, 1f)
            chart.viewPortHandler.refresh(m, chart, false)
        }

        chart.xAxis.setLabelCount(xAxisList.size, false)
        chart.xAxis.valueFormatter = IndexAxisValueFormatter(xAxisList)

        chart.postInvalidate()
    }

    /**
     * The given colour i is used for both the line and the value text. Circles and values are
     * hidden, so the line shows as a filled curve with the blue gradient drawable underneath.
     */
    private fun addLineDataSet(entries: List<Entry>, i: Int, label: String): LineDataSet {
        val set = LineDataSet(entries, label)
        set.color = i
        set.lineWidth = 2.0f
        set.setDrawFilled(true)
        set.fillDrawable = getDrawableInt(requireActivity(), R.drawable.safe_shape_gradient_blue)
        set.setDrawCircles(false)
        set.valueTextSize = 10f
        set.valueTextColor = i
        set.setDrawCircleHole(false)
        set.setDrawValues(false)
        set.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                return value.toString()
            }
        }
        return set
    }

    /**
     * Bottom sheet that lets the user pick a month within the current year; the year itself is
     * changed only through rlDate.
     */
    private fun showMonthlyDialog() {
        val monthAdapter = AdapterSelectMonth(monthList)
        AnyLayer.dialog(context)
            .contentView(R.layout.safe_dialog_monthly_only)
            .gravity(Gravity.BOTTOM)
            .backgroundColorRes(R.color.color_dialog_background)
            .cancelableOnTouchOutside(true)
            .cancelableOnClickKeyBack(true)
            .contentAnimator(DialogUtil.unifyAnimatorBottom)
            .bindData { layer ->
                layer.getView<TextView>(R.id.tvYear).text = "${year}年"
                layer.getView<RecyclerView>(R.id.listView).run {
                    // A 4-column grid lays the 12 months out in 3 rows.
                    layoutManager = GridLayoutManager(activity, 4)
                    monthAdapter.setOnItemClickListener { _, _, position ->
                        monthInt = position + 1
                        monthStr = String.format("%02d", monthInt)
                        mDate = "$year-$monthStr"
                        tvDate.text = mDate
                        // Only the month-based snapshot query is reissued, because the other
                        // queries take just the year and are unaffected by the month.
                        mPresenter?.querySafeSnapshotSummary(organNodes, mDate)
                        layer.dismiss()
                    }
                    adapter = monthAdapter
                }
            }.show()
    }

    /**
     * Intentionally empty: loading starts from initData instead.
     */
    override fun onLazyLoad() {
    }

    override fun useEventBus(): Boolean = true

    /**
     * Any event posted with this tag reloads only the daily-inspection statistics; the payload is
     * ignored.
     */
    @Subscriber(tag = "update_inspection_list")
    private fun updateInspection(type: Any) {
        mPresenter?.querySafeInspectionRectificationStat(organNodes, year)
    }

    /**
     * Any event posted with this tag reloads only the safety-education pie; the payload is
     * ignored.
     */
    @Subscriber(tag = "update_pre_education_statistics")
    private fun updatePreEdu(type: Any) {
        mPresenter?.querySafeStat(organNodes, year)
    }

}
