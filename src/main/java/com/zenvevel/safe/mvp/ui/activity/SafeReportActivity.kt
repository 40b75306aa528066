/*
 * Shows a safety assessment report with four charts: section scores for a chosen year, attendance
 * pass rates for a month, inspection and rectification counts for one section and month, and
 * accident categories. It also shows banners for the best and worst sections and a duty list.
 * initData sets the default year, months and section, prepares the list, banners and charts, then
 * sends three presenter requests. The presenter's set*Suc callbacks pass results to the update*
 * methods, which rebuild chart data. Clicks and date picks change the shared filter fields
 * (yearInt, monthAttend, month, sectionId) and request only the affected data again.
 */
package com.zenvevel.safe.mvp.ui.activity

import android.graphics.Matrix
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.NumberUtil
import com.zenvevel.common.util.SectionUtil
import com.zenvevel.common.util.StatementUtil
import com.zenvevel.common.util.StringUtil
import com.zenvevel.common.util.TimeUtil
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.widget.DatePickerDialog2
import com.zenvevel.common.widget.DatePickerDialogYear
import com.zenvevel.common.widget.chart.AttendMarkerView
import com.zenvevel.common.widget.chart.ChartHelper
import com.zenvevel.common.widget.chart.IntValueFormatter
import com.zenvevel.common.widget.chart.OnePointValueFormatter
import com.zenvevel.common.widget.chart.SlopeXAxisRenderer
import com.zenvevel.common.widget.chart.XYMarkerView
import com.zenvevel.safe.R
import com.zenvevel.safe.di.component.DaggerSafeReportComponent
import com.zenvevel.safe.di.module.SafeReportModule
import com.zenvevel.safe.entity.AllSectionInfoE
import com.zenvevel.safe.entity.AllSectionInfoListE
import com.zenvevel.safe.entity.QuerySafeDailyDutyListE
import com.zenvevel.safe.entity.QuerySafeDailySectionListE
import com.zenvevel.safe.entity.SectionInfoE
import com.zenvevel.safe.mvp.contract.SafeReportContract
import com.zenvevel.safe.mvp.presenter.SafeReportPresenter
import com.zenvevel.safe.mvp.ui.adapter.AdapterBannerest
import com.zenvevel.safe.mvp.ui.adapter.AdapterBannerestAttend
import com.zenvevel.safe.mvp.ui.adapter.AdapterOptimalChart
import com.zenvevel.safe.request.RProblem
import com.zenvevel.safe.request.RQuerySafeDailyDutyList
import com.zenvevel.safe.request.RQuerySafeDailySectionList
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.github.mikephil.charting.model.GradientColor
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper
import com.youth.banner.Banner
import kotlinx.android.synthetic.main.safe_activity_safe_report.*
import java.math.BigDecimal
import javax.inject.Inject

/**
 * The activity is its own DatePickerDialog2 listener for both month pickers, so typeMonth is what
 * tells onDateSelected which month to change.
 */
class SafeReportActivity : IBaseActivity<SafeReportPresenter>(), SafeReportContract.View, DatePickerDialog2.OnDateSelectedListener {

    /**
     * Filled by Dagger in setupActivityComponent, so it can only be used after that injection; it
     * holds the duty list from setQuerySafeDailyDutyListSuc.
     */
    @Inject
    lateinit var adapterOptimalChart: AdapterOptimalChart
    /**
     * Banner adapters for the sections that tie for the highest and the lowest section_left_score;
     * the lowest one is tinted yellow in initBanner.
     */
    private lateinit var adapterHighest: AdapterBannerest
    private lateinit var adapterLowest: AdapterBannerest

    /**
     * Same pair as above, but keyed on pass_ration from the attendance list.
     */
    private lateinit var adapterHighestAttend: AdapterBannerestAttend
    private lateinit var adapterLowestAttend: AdapterBannerestAttend

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerSafeReportComponent.builder()
                .appComponent(appComponent)
                .safeReportModule(SafeReportModule(this))
                .build()
                .inject(this)
    }

    /**
     * Returns the layout id instead of inflating it; the synthetic view references used below
     * resolve against this layout.
     */
    override fun initView(savedInstanceState: Bundle?) = R.layout.safe_activity_safe_report

    override fun initData(savedInstanceState: Bundle?) {
        setTitle(R.string.safe_assessment_report)

        // Start and end colors are the same, so bars get a flat fill. These lateinit fields must
        // be set before any update* method creates its first data set.
        gradientColorBlue = GradientColor(ContextCompat.getColor(baseContext, R.color.color_blue), ContextCompat.getColor(baseContext, R.color.color_blue))
        gradientColorPink = GradientColor(ContextCompat.getColor(baseContext, R.color.color_pink), ContextCompat.getColor(baseContext, R.color.color_pink))
        gradientColorYellow = GradientColor(ContextCompat.getColor(baseContext, R.color.color_yellow), ContextCompat.getColor(baseContext, R.color.color_yellow))

        // "yyyy" gives the year string that becomes yearInt. "yyyy-MM" gives the month form that
        // getChangeNoticeStr later splits at fixed offsets.
        val today = TimeUtil.getToday("yyyy")
        val month = TimeUtil.getToday("yyyy-MM")
        tvTimeScore.text = today + getString(R.string.year)
        tvTimeAttend.text = month
        tvTimeReport.text = month

        yearInt = today.toInt()
        monthAttend = month
        this.month = month
        // The first report request uses the stored default section id.
        sectionId = organIdDefault
        // The two point labels repeat the section label text and add a full-width colon, matching
        // the format the section picker writes later.
        tvSctionPoint.text = tvSctionReport.text.toString().trim() + "："
        tvProblemPoint.text = tvSctionReport.text.toString().trim() + "："
        tvSectionOptimal.text = ""

        // Adapters and chart styling must be ready before the three requests below, because their
        // callbacks write straight into them.
        initRecyclerView()
        initBanner()
        showChart()

        // Score details stay hidden for the default selection; the section picker shows them only
        // when a specific section is chosen.
        layoutScoreInfo.visibility = View.GONE

        getScoreData()
        getAttendData()
        getReportData()
    }

    private fun getScoreData() {
        // The result comes back through setSafeInspectionStatSectionSuc into updateScore.
        mPresenter?.safeInspectionStatSection(yearInt)
    }

    private fun getAttendData() {
        // Both attendance requests are keyed on monthAttend. Their results come back separately,
        // to setQuerySafeDailySectionListSuc (chart and banners) and setQuerySafeDailyDutyListSuc
        // (list).
        val rQuerySafeDailySectionList = RQuerySafeDailySectionList(0, monthAttend, -1)
        mPresenter?.querySafeDailySectionList(rQuerySafeDailySectionList)
        val rQuerySafeDailyDutyList = RQuerySafeDailyDutyList(
                0, 4, monthAttend,
                -1, 0, 16, null
        )
        mPresenter?.querySafeDailyDutyList(rQuerySafeDailyDutyList)
    }

    private fun getReportData() {
        // Keyed on both sectionId and month, so changing either one calls this again; the result
        // goes through setReportSuc into updateReport.
        mPresenter?.safeInspectionStatSectionC(sectionId, month)
    }

    /**
     * Sets up four vertical banners that the user can swipe; each one starts empty until its
     * update method calls setNewData.
     */
    private fun initBanner() {
        adapterHighest = AdapterBannerest(this)
        listHighest.setAdapter(adapterHighest)
        listHighest.setUserInputEnabled(true)
        listHighest.setOrientation(Banner.VERTICAL)
        adapterLowest = AdapterBannerest(this).apply { setColorId(ContextCompat.getColor(this@SafeReportActivity, R.color.color_yellow)) }
        listLowest.setAdapter(adapterLowest)
        listLowest.setUserInputEnabled(true)
        listLowest.setOrientation(Banner.VERTICAL)

        adapterHighestAttend = AdapterBannerestAttend(this)
        listHighestAttend.setAdapter(adapterHighestAttend)
        listHighestAttend.setUserInputEnabled(true)
        listHighestAttend.setOrientation(Banner.VERTICAL)
        adapterLowestAttend = AdapterBannerestAttend(this).apply { setColorId(ContextCompat.getColor(this@SafeReportActivity, R.color.color_yellow)) }
        listLowestAttend.setAdapter(adapterLowestAttend)
        listLowestAttend.setUserInputEnabled(true)
        listLowestAttend.setOrientation(Banner.VERTICAL)

    }

    private fun initRecyclerView() {
        listView.layoutManager = LinearLayoutManager(this)
        // The empty layout is shown while the duty list has no items.
        adapterOptimalChart.setEmptyView(R.layout.default_empty_layout, listView)
        listView.adapter = adapterOptimalChart
    }

    /**
     * Dispatches clicks by view id. Each branch changes one filter field and then asks only for
     * the data that depends on it.
     */
    fun btnClick(view: View) {
        when (view.id) {
            R.id.layoutTimeScore -> {
                // The year picker returns the year as a string; it is parsed into yearInt before
                // the score request runs again.
                DialogUtil.showDatePickerDialogYear(this, object : DatePickerDialogYear.OnDateSelectedListener {
                    override fun onDateSelected(dateInt: IntArray?, dateStr: Array<out String>?, date: String?) {
                        tvTimeScore.text = date + getString(R.string.year)
                        yearInt = date!!.toInt()
                        getScoreData()
                    }
                })
            }
            R.id.tvSctionReport -> {
                // The picker returns a display name and an id. All three labels are updated before
                // getReportData, because the notice sentence reads tvSctionReport's text.
                SectionUtil.showDialog(this, this) { name, id ->
                    tvSctionReport.text = name
                    tvSctionPoint.text = "$name："
                    tvProblemPoint.text = "$name："
                    sectionId = id
                    // Score details are hidden when the picked name equals the all-sections string
                    // and shown for any single section.
                    if (name == getString(R.string.all_section)) {
                        layoutScoreInfo.visibility = View.GONE
                    } else {
                        layoutScoreInfo.visibility = View.VISIBLE
                    }
                    getReportData()
                }
            }
            R.id.layoutTimeAttend -> {
                // Both month pickers share onDateSelected, so the tag is set before the dialog
                // opens so the callback changes the right month.
                typeMonth = typeAttend
                DialogUtil.showDatePickerDialog2(this, this, isShowDay = false)
            }
            R.id.layoutTimeReport -> {
                typeMonth = typeReport
                DialogUtil.showDatePickerDialog2(this, this, isShowDay = false)
            }
            R.id.tvLookAllOptimal -> {
                // The detail screen gets the current section id together with the section and
                // month texts as they are shown on screen.
                launchActivity(SafeOptimalRateActivity.newsIntent(this, sectionId, tvSctionReport.text.toString().trim(), tvTimeReport.text.toString().trim(), 0))
            }
        }
    }


    /**
     * Flat-fill gradients built in initData and shared by the three bar charts.
     */
    private lateinit var gradientColorBlue: GradientColor
    private lateinit var gradientColorPink: GradientColor
    private lateinit var gradientColorYellow: GradientColor
    /**
     * Configures all four charts once: no grid background, no right axis, no scaling, and x labels
     * rotated -45 degrees and drawn by SlopeXAxisRenderer. The update* methods add data to these
     * charts later.
     */
    private fun showChart() {
        chartScore.setDrawGridBackground(false)
        chartScore.setDrawBarShadow(false)
        chartScore.axisRight.isEnabled = false
        chartScore.setScaleEnabled(false)

        chartScore.setHighlightFullBarEnabled(true)
        chartScore.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            override fun onNothingSelected() {

            }

            override fun onValueSelected(e: Entry?, h: Highlight?) {

            }
        })
        // The marker is tied to the chart so it stays inside the chart's bounds when a bar is
        // highlighted.
        val mv = XYMarkerView(this, IntValueFormatter())
        mv.chartView = chartScore // For bounds control
        chartScore.marker = mv

        ChartHelper.initChart(this, chartScore)
        ChartHelper.initChartXY(this, chartScore, chartScore.axisLeft)
        val xAxisRenderer = SlopeXAxisRenderer(chartScore.viewPortHandler, chartScore.xAxis, chartScore.getTransformer(YAxis.AxisDependency.LEFT))
        chartScore.xAxis.labelRotationAngle = -45f
        chartScore.setXAxisRenderer(xAxisRenderer)


        // The attendance chart has no bar settings because it is given line data. Its marker is
        // set in updateAttend, once the label formatter exists.
        chartAttend.setDrawGridBackground(false)
        chartAttend.axisRight.isEnabled = false
        chartAttend.setScaleEnabled(false)

        ChartHelper.initChart(this, chartAttend)
        ChartHelper.initChartXY(this, chartAttend, chartAttend.axisLeft)
        val xAxisRendererAttend = SlopeXAxisRenderer(chartAttend.viewPortHandler, chartAttend.xAxis, chartAttend.getTransformer(YAxis.AxisDependency.LEFT))
        chartAttend.xAxis.labelRotationAngle = -45f
        chartAttend.setXAxisRenderer(xAxisRendererAttend)


        chartReport.setDrawGridBackground(false)
        chartReport.setDrawBarShadow(false)
        chartReport.axisRight.isEnabled = false
        chartReport.setScaleEnabled(false)

        chartReport.setHighlightFullBarEnabled(true)
        // Unlike the score chart, the report and problem charts draw their values, above the bars.
        chartReport.setDrawValueAboveBar(true)
        chartReport.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            override fun onNothingSelected() {

            }

            override fun onValueSelected(e: Entry?, h: Highlight?) {

            }
        })

        ChartHelper.initChart(this, chartReport)
        ChartHelper.initChartXY(this, chartReport, chartReport.axisLeft)
        val xAxisRendererReport = SlopeXAxisRenderer(chartReport.viewPortHandler, chartReport.xAxis, chartReport.getTransformer(YAxis.AxisDependency.LEFT))
        chartReport.xAxis.labelRotationAngle = -45f
        chartReport.setXAxisRenderer(xAxisRendererReport)

        chartProblem.setDrawGridBackground(false)
        chartProblem.setDrawBarShadow(false)
        chartProblem.axisRight.isEnabled = false
        chartProblem.setScaleEnabled(false)

        chartProblem.setHighlightFullBarEnabled(true)
        chartProblem.setDrawValueAboveBar(true)

        ChartHelper.initChart(this, chartProblem)
        ChartHelper.initChartXY(this, chartProblem, chartProblem.axisLeft)
        val xAxisRendererProblem = SlopeXAxisRenderer(chartProblem.viewPortHandler, chartProblem.xAxis, chartProblem.getTransformer(YAxis.AxisDependency.LEFT))
        chartProblem.xAxis.labelRotationAngle = -45f
        chartProblem.setXAxisRenderer(xAxisRendererProblem)


    }


    /**
     * Puts one bar per section at x = list index, labelled with the section name. If the chart
     * already has a data set, only its values are replaced and the styling from the first call
     * stays. An empty list gives empty banners and an empty chart.
     */
    fun updateScore(listScore: List<SectionInfoE>) {
        //加载Banner
        adapterHighest.setNewData(getMaxMinE(listScore))
        adapterLowest.setNewData(getMaxMinE(listScore, false))

        //加载条形图
        val values = ArrayList<BarEntry>()
        val xNames = ArrayList<String>()
        var maxValue = 0f
        listScore.forEachIndexed { i, e ->
            if (e.section_left_score.toFloat() > maxValue) {
                maxValue = e.section_left_score.toFloat()
            }
            values.add(BarEntry(i.toFloat(), e.section_left_score.toFloat()))
            xNames.add(e.organ)
        }
        chartScore.axisLeft.resetAxisMaximum()
        // Either way the set is wrapped in a new BarData below, so bar width and the chart's data
        // reference are reset on every update.
        val dataSet: BarDataSet = if (chartScore.data != null && chartScore.data.dataSetCount > 0) {
            (chartScore.data.getDataSetByIndex(0) as BarDataSet).apply {
                setValues(values.toList())
                chartScore.data.notifyDataChanged()
                chartScore.notifyDataSetChanged()
            }
        } else {
            BarDataSet(values, "barScore").apply {
                gradientColors = mutableListOf(gradientColorBlue, gradientColorPink)
                isHighlightEnabled = true
                highLightColor = ContextCompat.getColor(this@SafeReportActivity, R.color.color_tv_aux)
                setDrawValues(false)
                valueFormatter = OnePointValueFormatter()
                valueTextSize = 12f
            }
        }
        val data = BarData(dataSet)
        data.barWidth = 0.6f
        chartScore.data = data

        val numXName = xNames.size
        // Up to 12 sections fit without zoom. Above that the horizontal scale is n × 0.1: 13
        // sections give 1.3, 20 give 2.0, and the extra width is reached by scrolling.
        val scaleNum = if (numXName <= 12) 1f else scaleNum(numXName, 0.1f)
        // Setting the maximum to n leaves room after the last bar at index n - 1.
        chartScore.xAxis.axisMaximum = numXName * 1f
        val matrix = Matrix()
        matrix.postScale(scaleNum, 1f)

        // Applies the horizontal scale to the viewport; it is built from a fresh Matrix on each
        // update, so zoom does not build up across calls.
        chartScore.viewPortHandler.refresh(matrix, chartScore, false)
        chartScore.setExtraBottomOffset(10f)

        // Turns each integer x position back into the section name at that index.
        chartScore.xAxis.valueFormatter = IndexAxisValueFormatter(xNames)
        chartScore.xAxis.setLabelCount(values.size, false)
        ChartHelper.notifyDataChanged(chartScore)
        chartScore.postInvalidate()

    }

    /**
     * Returns early on an empty list, which keeps the previous chart and banners. This also
     * protects getMaxMinAttendE, which reads element 0 directly.
     */
    fun updateAttend(listAttend: List<QuerySafeDailySectionListE>) {

        if (listAttend.isEmpty()) {
            return
        }

        //加载Banner
        adapterHighestAttend.setNewData(getMaxMinAttendE(listAttend))
        adapterLowestAttend.setNewData(getMaxMinAttendE(listAttend, false))

        //加载折线图
        val values = ArrayList<BarEntry>()
        val xNames = ArrayList<String>()
        var maxValue = 0f
        listAttend.forEachIndexed { i, e ->
            if (e.pass_ration.toFloat() > maxValue) {
                maxValue = e.pass_ration.toFloat()
            }
            values.add(BarEntry(i.toFloat(), e.pass_ration.toFloat()))
            xNames.add(e.organ)
        }
        chartAttend.axisLeft.resetAxisMaximum()
        val dataSet: LineDataSet = if (chartAttend.data != null && chartAttend.data.dataSetCount > 0) {
            (chartAttend.data.getDataSetByIndex(0) as LineDataSet).apply {
                setValues(values.toList())
                chartAttend.data.notifyDataChanged()
                chartAttend.notifyDataSetChanged()
            }
        } else {
            LineDataSet(values.toList(), "barAttend").apply {
                setDrawHorizontalHighlightIndicator(false)
                mode = LineDataSet.Mode.LINEAR
                cubicIntensity = 0.2f
                setDrawCircleHole(false)
                setDrawValues(false)
                setDrawFilled(false)
                color = ContextCompat.getColor(baseContext, R.color.color_blue)
                lineWidth = 2f
                highLightColor = ContextCompat.getColor(this@SafeReportActivity, R.color.color_tv_aux)
                setDrawCircles(true)
                circleRadius = 3f
                setCircleColors(ContextCompat.getColor(baseContext, R.color.color_blue))
            }
        }
        val data = LineData(dataSet)
        chartAttend.data = data

        val numXName = xNames.size
        // The attendance line zooms above 8 sections instead of 12; for example, 10 sections give
        // a scale of 1.0.
        val scaleNum = if (numXName <= 8) 1f else scaleNum(numXName, 0.1f)
        chartAttend.xAxis.axisMaximum = numXName * 1f
        val matrix = Matrix()
        matrix.postScale(scaleNum, 1f)

        chartAttend.viewPortHandler.refresh(matrix, chartAttend, false)
        chartAttend.setExtraBottomOffset(10f)


        chartAttend.xAxis.valueFormatter = IndexAxisValueFormatter(xNames)
        // The marker is made after the index formatter is set so it can show section names, and it
        // is replaced on each update.
        val mv = AttendMarkerView(this, chartAttend.xAxis.valueFormatter)
        mv.chartView = chartAttend // For bounds control
        chartAttend.marker = mv

        chartAttend.xAxis.setLabelCount(values.size, false)
        ChartHelper.notifyDataChanged(chartAttend)
        chartAttend.postInvalidate()

    }

    /**
     * The order must match dataBarReport in updateReport, because bar i is labelled with entry i.
     */
    private val xValuesReport = arrayOf(
            R.string.safe_check_the_counts,
            R.string.safe_inspection_pass,
            R.string.safe_check_rectify,
            R.string.safe_rectify_and_reform_pass,
            R.string.safe_rectify_and_reform_pass_not
    )

    /**
     * Labels the problem chart by position in accident_list: bar i gets label i, so that list can
     * hold at most this many counts.
     */
    private var xValuesProblem = arrayOf(
            "物体打击", "车辆伤害", "机械伤害", "起重伤害", "触电", "淹溺", "灼烫", "火灾", "高处坠落",
            "坍塌", "冒顶片帮", "透水", "放炮", "瓦斯爆炸", "火药爆炸", "锅炉爆炸", "容器爆炸", "其他爆炸", "中毒和窒息", "其他伤害"
    )

    /**
     * Uses the last element of the list as the selected month's details. An empty list returns
     * early and keeps the previous report on screen.
     */
    fun updateReport(listAll: List<AllSectionInfoE>) {
        if (listAll.isEmpty()) return

        //当前月详情
        val data = listAll[listAll.size - 1]

        //合格信息
        var passEntry: AllSectionInfoListE? = null
        var passNotEntry: AllSectionInfoListE? = null
        var checkRectifyEntry: AllSectionInfoListE? = null
        data.list.forEach {
            if (it.daily_inspection_result == 1) passEntry = it
            if (it.daily_inspection_result == 2) passNotEntry = it
            if (it.daily_inspection_result == 3) checkRectifyEntry = it
        }
        var inspectionPass = 0
        var inspectionPassNot = 0
        var checkRectify = 0
        var rectifyAndReformPass = 0
        var rectifyAndReformPassNot = 0
        // Reads counts from msp by string key; other keys are ignored and a missing key leaves its
        // count at 0.
        data.msp.forEach {
            when (it.key) {
                "1" -> inspectionPass = it.value
                "2" -> inspectionPassNot = it.value
                "3" -> checkRectify = it.value
                "6" -> rectifyAndReformPass = it.value
                "7" -> rectifyAndReformPassNot = it.value
            }
        }

        //整改检查条形统计图

        val dataBarReport = arrayListOf(data.c, inspectionPass, checkRectify, rectifyAndReformPass, rectifyAndReformPassNot)
        //加载条形图

        val valuesReport = ArrayList<BarEntry>()
        val xNamesReport = ArrayList<String>()
        var maxValueReport = 0f
        dataBarReport.forEachIndexed { i, e ->
            if (e.toFloat() > maxValueReport) {
                maxValueReport = e.toFloat()
            }
            valuesReport.add(BarEntry(i.toFloat(), e.toFloat()))
            xNamesReport.add(getString(xValuesReport[i]))
        }
        chartReport.axisLeft.resetAxisMaximum()
        val dataSetReport: BarDataSet = if (chartReport.data != null && chartReport.data.dataSetCount > 0) {
            (chartReport.data.getDataSetByIndex(0) as BarDataSet).apply {
                setValues(valuesReport.toList())
                chartReport.data.notifyDataChanged()
                chartReport.notifyDataSetChanged()
            }
        } else {
            BarDataSet(valuesReport, "barReport").apply {
                gradientColors = mutableListOf(gradientColorYellow, gradientColorPink)
                isHighlightEnabled = true
                highLightColor = ContextCompat.getColor(this@SafeReportActivity, R.color.color_tv_aux)
                setDrawValues(true)
                valueFormatter = IntValueFormatter()
                valueTextSize = 12f
            }
        }
        val dataReport = BarData(dataSetReport)
        dataReport.barWidth = 0.6f
        chartReport.data = dataReport

        val numXNameReport = xNamesReport.size
        val scaleNumReport = if (numXNameReport <= 12) 1f else scaleNum(numXNameReport, 0.1f)
        chartReport.xAxis.axisMaximum = numXNameReport * 1f
        val matrixReport = Matrix()
        matrixReport.postScale(scaleNumReport, 1f)

        chartReport.viewPortHandler.refresh(matrixReport, chartReport, false)
        chartReport.setExtraBottomOffset(10f)

        chartReport.xAxis.valueFormatter = IndexAxisValueFormatter(xNamesReport)
        // The y maximum comes from ChartHelper using the largest bar. setLabelCount with force =
        // true then places exactly 4 labels up to that maximum.
        chartReport.axisLeft.axisMaximum = ChartHelper.getYAxisMax(maxValueReport.toInt(), 4)
        chartReport.axisLeft.setLabelCount(4, true)
        chartReport.xAxis.setLabelCount(valuesReport.size, false)
        ChartHelper.notifyDataChanged(chartReport)
        chartReport.postInvalidate()


        //各种事故统计条形图

        val valuesProblem = ArrayList<BarEntry>()
        val xNamesProblem = ArrayList<String>()
        var maxValueProblem = 0f
        // The problem chart keeps the order of accident_list; only the notice text and
        // safeProblemView use the sorted order.
        data.accident_list.forEachIndexed { i, e ->
            if (e.toFloat() > maxValueProblem) {
                maxValueProblem = e.toFloat()
            }
            valuesProblem.add(BarEntry(i.toFloat(), e.toFloat()))
            xNamesProblem.add(xValuesProblem[i])
        }
        chartProblem.axisLeft.resetAxisMaximum()
        val dataSetProblem: BarDataSet = if (chartProblem.data != null && chartProblem.data.dataSetCount > 0) {
            (chartProblem.data.getDataSetByIndex(0) as BarDataSet).apply {
                setValues(valuesProblem.toList())
                chartProblem.data.notifyDataChanged()
                chartProblem.notifyDataSetChanged()
            }
        } else {
            BarDataSet(valuesProblem, "barProblem").apply {
                gradientColors = mutableListOf(gradientColorBlue, gradientColorPink)
                isHighlightEnabled = true
                highLightColor = ContextCompat.getColor(this@SafeReportActivity, R.color.color_tv_aux)
                setDrawValues(true)
                valueFormatter = IntValueFormatter()
                valueTextSize = 12f
            }
        }
        val dataProblem = BarData(dataSetProblem)
        dataProblem.barWidth = 0.6f
        chartProblem.data = dataProblem

        val numXNameProblem = xNamesProblem.size
        // This chart always scales at n × 0.16 and has no threshold: 20 categories give 3.2, and
        // fewer than 7 give a scale below 1.
        val scaleNum = scaleNum(numXNameProblem, 0.16f)
        chartProblem.xAxis.axisMaximum = numXNameProblem * 1f
        val matrix = Matrix()
        matrix.postScale(scaleNum, 1f)

        chartProblem.viewPortHandler.refresh(matrix, chartProblem, false)
        chartProblem.setExtraBottomOffset(10f)

        chartProblem.axisLeft.axisMaximum = ChartHelper.getYAxisMax(maxValueProblem.toInt(), 4)
        chartProblem.axisLeft.setLabelCount(4, true)

        chartProblem.xAxis.valueFormatter = IndexAxisValueFormatter(xNamesProblem)
        chartProblem.xAxis.setLabelCount(valuesProblem.size, false)
        ChartHelper.notifyDataChanged(chartProblem)
        chartProblem.postInvalidate()

        //检查合格Textview
        tvInspectionPassCounts.text = passEntry!!.cc.toString() + "次"
        tvPassPercent.text = passEntry!!.cc_ration + "%"
        tvComparePassPercent.text = getPercent(passEntry!!.cc_float)

        tvSpeakWarnCounts.text = passNotEntry!!.cc.toString() + "次"
        tvWarnPercent.text = passNotEntry!!.cc_ration + "%"
        tvCompareWarnPercent.text = getPercent(passNotEntry!!.cc_float)

        tvCheckRectifyCounts.text = checkRectifyEntry!!.cc.toString() + "次"
        tvRectifyPercent.text = checkRectifyEntry!!.cc_ration + "%"
        tvCompareRectifyPercent.text = getPercent(checkRectifyEntry!!.cc_float)

        tvCheckRectifyPassCounts.text = data.cp.toString() + "次"
        tvCheckRectifyPassNotCounts.text = data.ncp.toString() + "次"

        tvNoticeReport.text = getChangeNoticeStr(data)

        // The problem layout, and the top-five call that fills safeProblemView, only appear when
        // the result-3 entry has a positive count.
        if (checkRectifyEntry!!.cc > 0) {
            layoutProblem.visibility = View.VISIBLE
            tvNoticeProblem.visibility = View.VISIBLE
            tvNoticeProblem.text = getChangeNoticeProblemStr(data)
        } else {
            layoutProblem.visibility = View.GONE
            tvNoticeProblem.visibility = View.GONE
        }

        // A blank deducted score is shown as "0".
        tvOutScore.text = (if (data.total_sub_score.isBlank()) "0" else data.total_sub_score) + "分"
        tvSoFarScore.text = getChangeScoreStr(data)

    }

    /**
     * Parses through BigDecimal and turns the sign into an arrow while showing the absolute value:
     * "-3.5" becomes "3.5%  ↓", "2" becomes "2.0%  ↑", and "0" becomes "0.0%".
     */
    private fun getPercent(numStr: String): String {
        val num = BigDecimal(numStr).toDouble()
        return if (num > 0) {
            "${Math.abs(num)}%  ↑"
        } else if (num < 0) {
            "${Math.abs(num)}%  ↓"
        } else {
            "${Math.abs(num)}%"
        }
    }

    /**
     * Builds the month summary: a year and month prefix, the current section name, then the pass
     * rate, report count, normal troubles and very-big troubles. Each value is passed to
     * StringUtil.matcherKeyword with its formatted sentence and a color.
     */
    private fun getChangeNoticeStr(data: AllSectionInfoE): SpannableStringBuilder {
        val same = SpannableStringBuilder()

        // Assumes month has the "yyyy-MM" form: characters 0–3 are the year and the text after
        // index 5 is the month. toInt turns "05" into 5.
        val startC0 = month.substring(0, 4)
        val startC1 = month.substring(5, month.length)
        val startS0 = String.format(getString(R.string.safe_notice_new_s0), startC0, startC1.toInt())

        val colorPassStr = data.pass_ration + "%"
        val colorPass = StringUtil.matcherKeyword(colorPassStr, String.format(getString(R.string.safe_notice_new_s1), data.pass_ration + "%"), ContextCompat.getColor(this, R.color.color_blue))
        val colorSReportStr = data.c.toString() + "次"
        val colorSReport = StringUtil.matcherKeyword(colorSReportStr, String.format(getString(R.string.safe_notice_new_s2), data.c.toString() + "次"), ContextCompat.getColor(this, R.color.color_blue_2))
        val colorGeneralIssueStr = data.trouble_normal + "次"
        val colorGeneralIssue = StringUtil.matcherKeyword(colorGeneralIssueStr, String.format(getString(R.string.safe_notice_new_s3), data.trouble_normal + "次"), ContextCompat.getColor(this, R.color.color_yellow))
        val colorMajorProblemStr = data.trouble_very_big + "次"
        val colorMajorProblem = StringUtil.matcherKeyword(colorMajorProblemStr, String.format(getString(R.string.safe_notice_new_s4), data.trouble_very_big + "次"), ContextCompat.getColor(this, R.color.color_pink))

        val endS =
                same.append(startS0)
                        .append(tvSctionReport.text.toString().trim())
                        .append(colorPass)
                        .append(" ")
                        .append(colorSReport)
                        .append(" ")
                        .append(colorGeneralIssue)
                        .append(" ")
                        .append(colorMajorProblem)

        return endS
    }

    /**
     * Sorts the accident counts, passes the first five to safeProblemView and joins their names
     * into one sentence. The first name uses the s1 template, the middle three use s2 and the
     * fifth uses s3. It expects at least five categories.
     */
    private fun getChangeNoticeProblemStr(data: AllSectionInfoE): SpannableStringBuilder {

        val sortEntry = getProblemSort(data.accident_list)

        safeProblemView.setProblemNewData(sortEntry.subList(0, 5))

        val same = SpannableStringBuilder()

        val top1Str = sortEntry[0].name
        val top1 = StringUtil.matcherKeyword(top1Str, String.format(getString(R.string.safe_notice_new_problem_s1), sortEntry[0].name), ContextCompat.getColor(this, R.color.color_pink))

        val top2Str = sortEntry[1].name
        val top2 = StringUtil.matcherKeyword(top2Str, String.format(getString(R.string.safe_notice_new_problem_s2), sortEntry[1].name), ContextCompat.getColor(this, R.color.color_pink))

        val top3Str = sortEntry[2].name
        val top3 = StringUtil.matcherKeyword(top3Str, String.format(getString(R.string.safe_notice_new_problem_s2), sortEntry[2].name), ContextCompat.getColor(this, R.color.color_pink))

        val top4Str = sortEntry[3].name
        val top4 = StringUtil.matcherKeyword(top4Str, String.format(getString(R.string.safe_notice_new_problem_s2), sortEntry[3].name), ContextCompat.getColor(this, R.color.color_pink))

        val top5Str = sortEntry[4].name
        val top5 = StringUtil.matcherKeyword(top5Str, String.format(getString(R.string.safe_notice_new_problem_s3), sortEntry[4].name), ContextCompat.getColor(this, R.color.color_pink))

        val endS =
                same.append(top1)
                        .append(top2)
                        .append(top3)
                        .append(top4)
                        .append(top5)

        return endS
    }

    /**
     * A variant of the month summary that uses its own safe_notice_s* templates. It also includes
     * trouble_big as well as trouble_very_big, and has no pass rate.
     */
    private fun getChangeNoticeStr1(data: AllSectionInfoE): SpannableStringBuilder {
        val same = SpannableStringBuilder()

        val startC0 = month.substring(0, 4)
        val startC1 = month.substring(5, month.length)
        val startS0 = String.format(getString(R.string.safe_notice_s0), startC0, startC1.toInt())
        val colorSReportStr = data.c.toString() + "次"
        val colorSReport = StringUtil.matcherKeyword(colorSReportStr, String.format(getString(R.string.safe_notice_s1), data.c.toString() + "次"), ContextCompat.getColor(this, R.color.color_blue))
        val colorGeneralIssueStr = data.trouble_normal + "次"
        val colorGeneralIssue = StringUtil.matcherKeyword(colorGeneralIssueStr, String.format(getString(R.string.safe_notice_s2), data.trouble_normal + "次"), ContextCompat.getColor(this, R.color.color_blue_2))
        val colorMajorProblemStr = data.trouble_big + "次"
        val colorMajorProblem = StringUtil.matcherKeyword(colorMajorProblemStr, String.format(getString(R.string.safe_notice_s3), data.trouble_big + "次"), ContextCompat.getColor(this, R.color.color_yellow))
        val colorExistenceStr = data.trouble_very_big + "次"
        val colorExistence = StringUtil.matcherKeyword(colorExistenceStr, String.format(getString(R.string.safe_notice_s4), data.trouble_very_big + "次"), ContextCompat.getColor(this, R.color.color_pink))

        val endS =
                same.append(startS0)
                        .append(tvSctionReport.text.toString().trim())
                        .append(colorSReport)
                        .append(colorGeneralIssue)
                        .append(" ")
                        .append(colorMajorProblem)
                        .append(" ")
                        .append(colorExistence)
        return endS
    }

    /**
     * Combines the section's remaining score and its rank, where "第" is put in front of sorts,
     * each highlighted through matcherKeyword.
     */
    private fun getChangeScoreStr(data: AllSectionInfoE): SpannableStringBuilder {
        val same = SpannableStringBuilder()

        val leftScoreStr = data.section_left_score + "分"
        val leftScore = StringUtil.matcherKeyword(leftScoreStr, String.format(getString(R.string.safe_so_far_score_s1), data.section_left_score + "分"), ContextCompat.getColor(this, R.color.color_blue))
        val sortStr = "第${data.sorts}"
        val sort = StringUtil.matcherKeyword(sortStr, String.format(getString(R.string.safe_so_far_score_s2), sortStr), ContextCompat.getColor(this, R.color.color_yellow))

        val end = same.append(leftScore).append(sort)

        return end
    }

    /**
     * A linear horizontal zoom, xCount × scalePercent; callers choose the factor and decide when
     * to apply it.
     */
    private fun scaleNum(xCount: Int, scalePercent: Float = 0.2f): Float {
        return xCount * scalePercent
    }

    /**
     * Joins the first two picked parts as "year-month" and reads the result back from the label.
     * Any typeMonth other than typeAttend, including the initial empty value, updates the report
     * month.
     */
    override fun onDateSelected(dateInt: IntArray?, dateStr: Array<out String>?, date: String?) {
        if (typeMonth == typeAttend) {
            tvTimeAttend.text = dateStr!![0] + "-" + dateStr[1]
            monthAttend = tvTimeAttend.text.toString().trim()
            getAttendData()
        } else {
            tvTimeReport.text = dateStr!![0] + "-" + dateStr[1]
            month = tvTimeReport.text.toString().trim()
            getReportData()
        }
    }

    /********************************************** 网络数据回调 *****************************************************************/
    override fun setSafeInspectionStatSectionSuc(data: List<SectionInfoE>) {
        // The presenter's result for the yearInt request; it replaces the score banners and chart.
        updateScore(data)
    }

    override fun setQuerySafeDailySectionListSuc(data: List<QuerySafeDailySectionListE>) {
        // The result of the section-list request sent from getAttendData.
        updateAttend(data)
    }

    override fun setReportSuc(data: List<AllSectionInfoE>) {
        // The result of the section and month request sent from getReportData.
        updateReport(data)
    }

    override fun setQuerySafeDailyDutyListSuc(data: List<QuerySafeDailyDutyListE>) {
        // The second attendance result; it only refreshes the duty list.
        adapterOptimalChart.setNewData(data)
    }
    /********************************************** 网络数据回调 *****************************************************************/

    /********************************************** 私有方法 *****************************************************************/
    private fun getMaxMinE(listScore: List<SectionInfoE>, isMax: Boolean = true): List<SectionInfoE> {
        // Makes two passes: first it finds the extreme score, then it collects every section equal
        // to it, so ties all appear. For example, scores 90, 95, 95 give both 95 entries for the
        // maximum and the 90 entry for the minimum. An empty list returns an empty list.
        val values = mutableListOf<SectionInfoE>()
        if (listScore.isEmpty()) {
            return listOf()
        }
        var sumTemp = if (isMax) listScore[0].section_left_score.toDouble() else listScore[0].section_left_score.toDouble()
        if (isMax) {
            for (i in 0 until listScore.size) {
                if (sumTemp < listScore[i].section_left_score.toDouble()) {
                    sumTemp = listScore[i].section_left_score.toDouble()
                }
            }

            listScore.forEach {
                if (it.section_left_score.toDouble() == sumTemp) {
                    values.add(it)
                }
            }
        } else {
            for (i in 0 until listScore.size) {
                if (sumTemp > listScore[i].section_left_score.toDouble()) {
                    sumTemp = listScore[i].section_left_score.toDouble()
                }
            }
            listScore.forEach {
                if (it.section_left_score.toDouble() == sumTemp) {
                    values.add(it)
                }
            }
        }

        return values

    }

    /**
     * Same two-pass tie search on pass_ration, but with no empty check, because it reads element
     * 0; updateAttend only calls it with a non-empty list.
     */
    private fun getMaxMinAttendE(listScore: List<QuerySafeDailySectionListE>, isMax: Boolean = true): List<QuerySafeDailySectionListE> {
        val values = mutableListOf<QuerySafeDailySectionListE>()
        var sumTemp = if (isMax) listScore[0].pass_ration.toDouble() else listScore[0].pass_ration.toDouble()
        if (isMax) {
            for (i in 0 until listScore.size) {
                if (sumTemp < listScore[i].pass_ration.toDouble()) {
                    sumTemp = listScore[i].pass_ration.toDouble()
                }
            }

            listScore.forEach {
                if (it.pass_ration.toDouble() == sumTemp) {
                    values.add(it)
                }
            }
        } else {
            for (i in 0 until listScore.size) {
                if (sumTemp > listScore[i].pass_ration.toDouble()) {
                    sumTemp = listScore[i].pass_ration.toDouble()
                }
            }
            listScore.forEach {
                if (it.pass_ration.toDouble() == sumTemp) {
                    values.add(it)
                }
            }
        }
        return values
    }

    /**
     * Adds up all counts so each category gets a percentage from NumberUtil. The name comes from
     * its 1-based position, and the list is sorted by count, highest first.
     */
    private fun getProblemSort(listAccident: List<Int>): ArrayList<RProblem> {
        val values = arrayListOf<RProblem>()
        var sumAccident = 0
        listAccident.forEach {
            sumAccident += it
        }
        listAccident.forEachIndexed { index, i ->
            values.add(RProblem(StatementUtil.getProblemStr(index + 1), i, NumberUtil.getPercentInt(i, sumAccident).toString() + "%"))
        }
        if (values.size > 1) {
            // sortByDescending is stable, so equal counts keep their original order: counts 2, 6,
            // 2 come out as index 1, index 0, index 2.
            values.sortByDescending { it.value }
        }
        return values
    }
    /********************************************** 私有方法 *****************************************************************/

    /********************************************** 全局变量 *****************************************************************/
    private var yearInt = 0//当前默认年

    /**
     * Changed only by the section picker; getReportData and the optimal-rate screen read it.
     */
    private var sectionId = 0//当前默认部门id

    /**
     * Read once, when initData copies it into sectionId as the starting section (the activity has
     * no context yet when it is constructed).
     */
    private val organIdDefault by lazy { DataHelper.getIntergerSF(this, "permission_node_id") }

    /**
     * Report month in "yyyy-MM" form, read by getReportData and split by the notice builders.
     */
    private var month = ""
    /**
     * Attendance month, kept separate so the two month pickers can differ.
     */
    private var monthAttend = ""

    /**
     * Set to typeAttend or typeReport just before a month picker opens; onDateSelected compares it
     * against those two tags.
     */
    private var typeMonth = ""
    private var typeAttend = "typeAttend"
    private var typeReport = "typeReport"
    /********************************************** 全局变量 *****************************************************************/
}
