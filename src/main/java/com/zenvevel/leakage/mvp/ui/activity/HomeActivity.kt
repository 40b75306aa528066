/*
 * Drives a leakage-protector dashboard that picks a project, asks the presenter for that project's
 * devices and summaries, and draws the replies in two bar charts and three line charts. initData
 * reads the project id, builds the gradient colors, configures the charts and starts the first
 * queries. The device-list reply then selects the first device and starts the warning and realtime
 * queries through queryAll. projectId, organNodes, protectWarnImei and protectGatherId are shared
 * state that every query reads, so the pickers and the project result update them before calling
 * queryAll. Presenter replies arrive through the HomeContract.View overrides, which rebuild chart
 * data and the summary labels.
 */
package com.zenvevel.leakage.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Matrix
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.common.util.PermissionOperateUtil
import com.zenvevel.common.util.PermissionOperateUtil.Action.QUERY
import com.zenvevel.common.util.PermissionOperateUtil.ModuleParentEng.IoTLeakageProtectCaveat
import com.zenvevel.common.util.PermissionOperateUtil.ModuleParentEng.IoTLeakageProtectMaintain
import com.zenvevel.common.util.PermissionOperateUtil.ModuleParentEng.IoTLeakageProtectRealtime
import com.zenvevel.common.util.PermissionOperateUtil.ModuleParentEng.LeakageProtector
import com.zenvevel.common.util.SectionUtil
import com.zenvevel.common.util.TimeUtil
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.util.extension.gone
import com.zenvevel.common.util.putExtra
import com.zenvevel.common.view.entity.OrgEntity
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.widget.DatePickerDialog
import com.zenvevel.common.widget.DatePickerDialog2
import com.zenvevel.leakage.R
import com.zenvevel.leakage.di.component.DaggerHomeComponent
import com.zenvevel.leakage.di.module.HomeModule
import com.zenvevel.leakage.entity.LeakageInfoEntity
import com.zenvevel.leakage.entity.OrganE
import com.zenvevel.leakage.entity.QueryLeakageMaintainSummaryE
import com.zenvevel.leakage.entity.QueryLeakageRealtimeE
import com.zenvevel.leakage.entity.QueryLeakageSummaryE
import com.zenvevel.leakage.mvp.contract.HomeContract
import com.zenvevel.leakage.mvp.presenter.HomePresenter
import com.zenvevel.leakage.widgets.MyBarChart
import com.github.mikephil.charting.charts.Chart
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.github.mikephil.charting.model.GradientColor
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper

import java.util.Calendar

import kotlinx.android.synthetic.main.leakage_activity_home.*

import org.simple.eventbus.Subscriber

class HomeActivity : IBaseActivity<HomePresenter>(), HomeContract.View {

    /**
     * Selected project organ id; 0 means no project was found or chosen, and the navigation
     * buttons reject that when mIsProjectLevel is false.
     */
    private var projectId: Int = 0
    /**
     * Device id sent with the realtime query; set from the first device in the list or from the
     * gather picker, and reset to 0 when the project changes.
     */
    private var protectGatherId: Int = 0
    /**
     * String form of projectId, passed as the organ filter to every presenter query; kept in step
     * with projectId in initData and onActivityResult.
     */
    private var organNodes: String = ""
    private var projectName = ""
    /**
     * Device IMEI that filters the monthly warning summary and is handed on to
     * LeakageWarnActivity; empty after a project change until a device is chosen.
     */
    private var protectWarnImei = ""

    /**
     * Gradient pairs for the bar data sets; they are assigned in initData, before any summary
     * reply builds a BarDataSet, since reading a lateinit field earlier throws.
     */
    private lateinit var gradientColorBlue: GradientColor
    private lateinit var gradientColorGreen: GradientColor
    private lateinit var gradientColorPink: GradientColor
    private lateinit var gradientColorYellow: GradientColor


    /**
     * Builds the Dagger component from the app component plus a HomeModule bound to this view,
     * then injects this activity's dependencies.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerHomeComponent
            .builder()
            .appComponent(appComponent)
            .homeModule(HomeModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.leakage_activity_home
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle(R.string.leakage_protector_detection)

        // At project level the project picker row is hidden and the id comes from the stored
        // "ProjectOrganIdUnion" value; otherwise the first entry of the stored comma-separated
        // "ProjectIds" is used, e.g. "12,40" gives 12, and a blank value leaves projectId at 0.
        if (mIsProjectLevel) {
            rlProject.gone()
            projectId = DataHelper.getIntergerSF(baseContext, "ProjectOrganIdUnion")
        } else {
            val projectIds = DataHelper.getStringSF(this, "ProjectIds")
            val projectIdList =
                if (projectIds.isNullOrBlank()) {
                    listOf<String>()
                } else {
                    projectIds.split(",").toList()
                }
            if (projectIdList.isNotEmpty()) projectId = projectIdList[0].toInt()
        }

        organNodes = projectId.toString()

        gradientColorBlue = GradientColor(
            ContextCompat.getColor(baseContext, R.color.leakage_color_blue_1),
            ContextCompat.getColor(baseContext, R.color.leakage_color_blue_2)
        )
        gradientColorYellow = GradientColor(
            ContextCompat.getColor(baseContext, R.color.leakage_color_yellow_1),
            ContextCompat.getColor(baseContext, R.color.leakage_color_yellow_2)
        )
        gradientColorPink = GradientColor(
            ContextCompat.getColor(baseContext, R.color.leakage_color_pink_1),
            ContextCompat.getColor(baseContext, R.color.leakage_color_pink_2)
        )
        gradientColorGreen = GradientColor(
            ContextCompat.getColor(baseContext, R.color.leakage_color_green_1),
            ContextCompat.getColor(baseContext, R.color.leakage_color_green_2)
        )

        // Seeds the three filters with the current month, day and year; queryAll later reads these
        // texts back as query parameters, so their formats matter.
        tvWarnMonth.text = TimeUtil.getToday("yyyy-MM")
        tvGatherDay.text = TimeUtil.getToday("yyyy-MM-dd")
        tvLocationYear.text = TimeUtil.getToday("yyyy") + "年"

        // Charts are configured before any query is sent, so their axes and listeners are set up
        // ahead of the replies.
        setShowChart()

        // Only the maintenance summary is queried directly here; the warning and realtime queries
        // need a device, so they start from updateLeakageInfo once the device list arrives.
        mPresenter?.queryOrgan(projectId)
        getLeakageProtectData()
        queryAll(2)
    }

    private fun getLeakageProtectData() {
        // The reply comes back through updateLeakageInfo, which picks the first device and then
        // refreshes types 1 and 3.
        mPresenter?.queryIoTLeakageProtect(organNodes)
    }

    /**
     * 全部数据刷新
     */
    private fun queryAll(type: Int = 0) {
        // type picks which summaries to refresh: 0 refreshes all three, 1 the monthly warning
        // summary, 2 the yearly maintenance summary and 3 the daily realtime series; any other
        // value sends nothing.
        if (type == 0 || type == 1) {
            mPresenter?.queryIoTLeakageProtectCaveatSummary(
                organNodes,
                protectWarnImei,
                tvWarnMonth.text.toString().trim()
            )
        }
        if (type == 0 || type == 2) {
            // The year label holds the year followed by 年, so its first four characters are the
            // year string sent to the presenter.
            val time = tvLocationYear.text.toString().trim().substring(0, 4)
            mPresenter?.queryIoTLeakageProtectMaintainSummarry(organNodes, time)
        }
        if (type == 0 || type == 3) {
            // The realtime query is sent only from the permission callback, and only when the
            // IoTLeakageProtectRealtime query check passes.
            PermissionOperateUtil.queryPermission(
                baseContext,
                IoTLeakageProtectRealtime,
                QUERY,
                needTip = true
            ) {
                if (it) {
                    mPresenter?.queryIoTLeakageProtectRealtime(
                        protectGatherId,
                        organNodes,
                        tvGatherDay.text.toString().trim()
                    )
                }
            }
        }
    }

    /**
     * Dispatches taps by view id; the three navigation buttons refuse to open when mIsProjectLevel
     * is false and projectId is still 0, showing a prompt to choose a project first.
     */
    fun btnClick(view: View) {
        when (view.id) {
            R.id.rlProject -> {
                // Opens the organ chooser with request code 1009, which onActivityResult matches
                // in order to read the chosen project.
                NavigateUtil.newIntent("/personnel/OrgChoose")
                    .putExtra("organType", 30)
                    .putExtra("organNodes", mBaseOrganId)
                    ?.navigation(this, 1009)
            }
            R.id.layoutLeakTotal -> {
                if (!mIsProjectLevel && projectId == 0) {
                    ToastUtil.show(this, "请先选择项目")
                    return
                }
                // The device detail list opens only if the LeakageProtector query permission is
                // granted.
                PermissionOperateUtil.queryPermission(
                    baseContext,
                    LeakageProtector,
                    QUERY,
                    needTip = true
                ) {
                    if (it) {
                        launchActivity(
                            LeakageInfoActivity.newsIntent(
                                this, projectId, projectName
                            )
                        )
                    }
                }
            }
            R.id.layoutWarnMonth -> {
                DialogUtil.showDatePickerDialog2(
                    this,
                    dateListener = DatePickerDialog2.OnDateSelectedListener { _, _, date ->
                        tvWarnMonth.text = date
                        // Only the warning summary depends on the month, so only type 1 is
                        // refreshed.
                        queryAll(1)
                    }
                )
            }
            R.id.layoutWarnLeakageName -> {
                val title = getString(R.string.leakage_all_device)
                // Falls back to an empty list when the presenter is null; the picked position is
                // mapped back to an IMEI through the presenter, with an empty IMEI when that gives
                // null.
                val nameList = mPresenter?.leakageNameList ?: listOf()
                DialogUtil.showSinglePickDialog(
                    this,
                    title,
                    nameList,
                    object : DialogUtil.OnItemSelectedListener {
                        override fun onItemSelected(selStr: String, position: Int) {
                            tvWarnLeakageName.text = selStr
                            protectWarnImei =
                                mPresenter?.getLeakageDeviceImei(position) ?: ""

                            queryAll(1)
                        }
                    }
                )
            }
            R.id.btnWarn -> {
                if (!mIsProjectLevel && projectId == 0) {
                    ToastUtil.show(this, "请先选择项目")
                    return
                }
                // Passes the current device name and IMEI, so the warning list opens with the same
                // filter as the chart.
                launchActivity(
                    LeakageWarnActivity.newsIntent(
                        this,
                        projectId,
                        tvWarnLeakageName.text.toString().trim(),
                        protectWarnImei
                    )
                )
            }
            R.id.layoutLocationYear -> {
                // The year picker refreshes type 2, the maintenance summary.
                chooseYear(tvLocationYear, 2)
            }
            R.id.btnLocation -> {
                if (!mIsProjectLevel && projectId == 0) {
                    ToastUtil.show(this, "请先选择项目")
                    return
                }
                launchActivity(
                    LeakageRepairActivity.newsIntent(
                        this, projectId, "", 0
                    )
                )
            }
            R.id.layoutGatherDay -> {
                DialogUtil.showDatePickerDialog(
                    this,
                    dateListener = DatePickerDialog.OnDateSelectedListener { _, _, date ->
                        tvGatherDay.text = date
                        // A new day only affects the realtime line charts, so type 3 is refreshed.
                        queryAll(3)
                    }
                )
            }
            R.id.layoutGatherLeakageName -> {
                val title = getString(R.string.leakage_all_device)
                val nameList = mPresenter?.leakageNameList ?: listOf()
                DialogUtil.showSinglePickDialog(
                    this,
                    title,
                    nameList,
                    object : DialogUtil.OnItemSelectedListener {
                        override fun onItemSelected(selStr: String, position: Int) {
                            tvGatherLeakageName.text = selStr
                            // The device id defaults to 0 when the presenter returns null.
                            protectGatherId = mPresenter?.getLeakageProtectId(position) ?: 0

                            queryAll(3)
                        }
                    }
                )
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or empty results are ignored, so the current project stays in effect.
        if (resultCode != Activity.RESULT_OK || data == null) return
        if (requestCode == 1009) {
            // Reads the chooser's list under the "data" key and uses only its first element.
            val result = data.getSerializableExtra("data") as List<OrgEntity>?
            result?.get(0)?.run {
                projectId = node.organ_id
                SectionUtil.clearCache()
                organNodes = projectId.toString()
                tvProject.text = node.organ
                projectName = node.organ

                // Device choices belong to the old project, so they are cleared first.
                // getLeakageProtectData then loads the new device list, whose reply selects the
                // first device and refreshes types 1 and 3 again. queryAll(0) meanwhile refreshes
                // everything with the cleared filters.
                tvWarnLeakageName.text = ""
                protectWarnImei = ""
                tvGatherLeakageName.text = ""
                protectGatherId = 0
                getLeakageProtectData()
                queryAll(0)
            }
        }
    }

    private fun chooseYear(textView: TextView, type: Int) {
        // Offers the current year plus the six before it, newest first: the loop runs six times,
        // so if the current year is Y the list runs from Y down to Y-6, seven entries.
        var year = Calendar.getInstance().get(Calendar.YEAR)
        val yearList = arrayListOf<String>()
        yearList.add(year.toString())
        for (i in 0..5) {
            year -= 1
            yearList.add(year.toString())
        }

        val title = getString(R.string.year_choose)

        DialogUtil.showSinglePickDialog(
            this,
            title,
            yearList,
            object : DialogUtil.OnItemSelectedListener {
                override fun onItemSelected(selStr: String, position: Int) {
                    // Appends 年 so that queryAll can cut the first four characters back out; type
                    // decides which summary is refreshed.
                    textView.text = "$selStr" + "年"
                    queryAll(type)
                }
            }
        )
    }

    /**
     * set style for chart
     *
     * @param chart
     */
    fun initChart(chart: Chart<*>) {
        // Shared styling for every chart: hides the legend, markers and description, sets the
        // no-data text, and places a bottom x-axis with granularity 1 so labels never fall between
        // whole indexes.
        chart.let {
            it.setDrawMarkers(false)
            val l = it.legend
            l.isEnabled = false

            it.setNoDataText(getString(R.string.default_no_data))
            it.setNoDataTextColor(ContextCompat.getColor(baseContext, R.color.color_tv_hint))

            // no description text
            val desc = Description()
            desc.isEnabled = false
            it.description = desc

            // Bar charts of type MyBarChart stay fixed in scale but draggable; line charts may be
            // zoomed on the x-axis only.
            if (it is MyBarChart) {
                it.isScaleEnabled = false        //禁止双指缩放
                it.setPinchZoom(false)        //同时缩放
                it.setTouchEnabled(true)            //可触摸
                it.setDragEnabled(true)
            }

            if (it is LineChart) {
                it.isScaleXEnabled = true     //启用双指缩放
                it.setPinchZoom(false)        //同时X缩放
                it.setTouchEnabled(true)            //可触摸
                it.setDragEnabled(true)
            }

            val xAxis = it.xAxis
            xAxis.setDrawAxisLine(true)
            xAxis.setDrawGridLines(false)
            xAxis.setDrawLabels(true)
            xAxis.position = XAxis.XAxisPosition.BOTTOM      //底部
            xAxis.granularity = 1f           //值的间隔
            xAxis.textColor = ContextCompat.getColor(baseContext, R.color.color_tv_main)
            xAxis.textSize = 11f
        }
    }

    /**
     * Left y-axis styling shared by all charts: it starts at 0 with six forced, evenly spaced
     * labels, which the bar updates later change to four.
     */
    fun initChartY(yAxis: YAxis) {
        yAxis.setDrawAxisLine(true)
        yAxis.enableGridDashedLine(10f, 10f, 0f)  //虚线网格
        yAxis.setDrawLabels(true)            //绘制标签
        yAxis.axisMinimum = 0f         //设置最小值
        yAxis.textColor = ContextCompat.getColor(baseContext, R.color.color_tv_aux)
        yAxis.textSize = 11f
        yAxis.setLabelCount(6, true)
    }

    private fun setShowChart() {
        // The warning chart is configured and shown only when the IoTLeakageProtectCaveat query
        // permission is granted, without a tip; otherwise its frame is hidden.
        PermissionOperateUtil.queryPermission(
            baseContext,
            IoTLeakageProtectCaveat,
            QUERY,
            needTip = false
        ) {
            if (it) {
                //1.警报次数
                frameWarn.visibility = View.VISIBLE
                chartWarn.setDrawGridBackground(false)
                chartWarn.setDrawBarShadow(false)
                chartWarn.setDrawBorders(true)
                chartWarn.setBorderWidth(2f)
                chartWarn.setBorderColor(ContextCompat.getColor(baseContext, R.color.color_line_bac))
                chartWarn.setDrawValueAboveBar(false)
                chartWarn.axisRight.isEnabled = false
                chartWarn.isScaleEnabled = false

                // Selecting a bar shows its count and day; x is the zero-based bar index, so bar 0
                // reads as day 1.
                chartWarn.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
                    override fun onValueSelected(e: Entry?, h: Highlight?) {
                        e?.run {
                            tvWarnNum.text = "${y.toInt()}次"
                            tvWarnDay.text = "${x.toInt() + 1}日"
                        }
                    }

                    override fun onNothingSelected() {
                    }
                })

                initChart(chartWarn)

                val yAxis = chartWarn.axisLeft
                initChartY(yAxis)
            } else {
                frameWarn.visibility = View.GONE
            }
        }

        // The same gate applies to the maintenance chart with IoTLeakageProtectMaintain; that
        // chart's selection listener is set each time data arrives, in updateLeakageDislocation.
        PermissionOperateUtil.queryPermission(
            baseContext,
            IoTLeakageProtectMaintain,
            QUERY,
            needTip = false
        ) {
            if (it) {
                //2.错位脱落
                frameLocation.visibility = View.VISIBLE
                chartLocation.setDrawGridBackground(false)
                chartLocation.setDrawBarShadow(false)
                chartLocation.setDrawBorders(true)
                chartLocation.setBorderWidth(2f)
                chartLocation.setBorderColor(ContextCompat.getColor(baseContext, R.color.color_line_bac))
                chartLocation.setDrawValueAboveBar(false)
                chartLocation.axisRight.isEnabled = false
                chartLocation.isScaleEnabled = false

                initChart(chartLocation)

                val yAxis = chartLocation.axisLeft
                initChartY(yAxis)
            } else {
                frameLocation.visibility = View.GONE
            }
        }

        //3.总电流
        chartElect.setDrawGridBackground(false)
        // The three line charts are configured without a permission check; only the realtime query
        // itself is gated in queryAll.
        chartElect.axisRight.isEnabled = false
        chartElect.isScaleEnabled = false

        initChart(chartElect)

        val yAxis = chartElect.axisLeft
        initChartY(yAxis)

        //4.温度
        chartTemperature.setDrawGridBackground(false)
        chartTemperature.axisRight.isEnabled = false
        chartTemperature.isScaleEnabled = false

        initChart(chartTemperature)

        val yAxisT = chartTemperature.axisLeft
        initChartY(yAxisT)

        //5.有功功率
        chartPower.setDrawGridBackground(false)
        chartPower.axisRight.isEnabled = false
        chartPower.isScaleEnabled = false

        initChart(chartPower)

        val yAxisP = chartPower.axisLeft
        initChartY(yAxisP)
    }

    /**
     * Shows the organ name returned for projectId; a null entity leaves the label empty.
     */
    override fun updateOrgan(entity: OrganE?) {
        tvProject.text = entity?.organ
    }

    /**
     * Shows the device total. When the list has devices, it selects the first one for both the
     * warning and realtime filters and refreshes types 1 and 3. An empty list leaves the previous
     * filters and charts as they are.
     */
    override fun updateLeakageInfo(list: List<LeakageInfoEntity>, totalSize: Int) {
        tvCount.text = totalSize.toString()
        if (list.isNotEmpty()) {
            tvWarnLeakageName.text = list[0].leakage_protect_device_name
            tvGatherLeakageName.text = list[0].leakage_protect_device_name

            protectWarnImei = list[0].leakage_protect_device_imei
            protectGatherId = list[0].leakage_protect_id
            queryAll(1)
            queryAll(3)
        }
    }

    override fun updateLeakageProtectCaveatSummary(data: List<QueryLeakageSummaryE>) {
        updateLeakageWarnNum(data)
    }

    override fun updateLeakageProtectMaintainSummarry(data: List<QueryLeakageMaintainSummaryE>) {
        updateLeakageDislocation(data)
    }

    override fun updateLeakageProtectRealtime(data: List<QueryLeakageRealtimeE>) {
        // An empty result still runs updateTotalElect with an empty list first, so each chart has
        // a LineData before updateChartNoData touches chart.data; the chart is then hidden behind
        // its empty layout. A non-empty result makes the charts visible again, in case an earlier
        // empty reply hid them.
        when (data.size) {
            0 -> {
                updateTotalElect(listOf(), 1, chartElect)
                layoutEmptyElect.visibility = View.VISIBLE
                updateChartNoData(chartElect)
                updateTotalElect(listOf(), 2, chartTemperature)
                layoutEmptyTemperature.visibility = View.VISIBLE
                updateChartNoData(chartTemperature)
                updateTotalElect(listOf(), 3, chartPower)
                layoutEmptyPower.visibility = View.VISIBLE
                updateChartNoData(chartPower)
            }
            else -> {
                updateTotalElect(data, 1, chartElect)
                chartElect.visibility = View.VISIBLE
                layoutEmptyElect.visibility = View.GONE
                updateTotalElect(data, 2, chartTemperature)
                chartTemperature.visibility = View.VISIBLE
                layoutEmptyTemperature.visibility = View.GONE
                updateTotalElect(data, 3, chartPower)
                chartPower.visibility = View.VISIBLE
                layoutEmptyPower.visibility = View.GONE
            }
        }
    }

    /**
     * Hides the chart and tells it its data changed; chart.data must not be null here, and the
     * preceding updateTotalElect call ensures that by creating a LineData when none exists.
     */
    private fun updateChartNoData(chart: Chart<*>) {
        chart.visibility = View.GONE
        chart.data.notifyDataChanged()
        chart.notifyDataSetChanged()
    }

    /**
     * Rounds number up to a multiple of count for the y-axis top, using count when number is 0:
     * (0,4) gives 4, (8,4) stays 8 and (9,4) gives (9/4+1)*4 = 12.
     */
    private fun getYAxisMax(number: Int, count: Int): Float {
        var targetNumber = number
        if (targetNumber % count == 0) {
            if (targetNumber / count == 0) {
                targetNumber = count
            }
        } else {
            targetNumber = (targetNumber / count + 1) * count
        }
        return targetNumber.toFloat()
    }

    /**
     * Builds the daily warning bar chart. Each entry becomes a bar at x = index, labelled index +
     * 1 as the day of the month, and the largest count is kept for the y-axis.
     */
    private fun updateLeakageWarnNum(data: List<QueryLeakageSummaryE>) {
        val barEntries = java.util.ArrayList<BarEntry>()
        val xTitle = java.util.ArrayList<String>()
        var maxNum = 0

        var index = 0
        for (e in data) {
            if (e.number > maxNum) maxNum = e.number

            barEntries.add(BarEntry(index.toFloat(), e.number.toFloat()))
            xTitle.add((index + 1).toString())
            index += 1
        }

        // The summary labels default to today's entry: with today = 15 the value comes from
        // data[14], and a list shorter than 15 shows 0次.
        val today = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)

        if (data.isNotEmpty() && data.size >= today) {
            tvWarnNum.text = "${data[today - 1].number}次"
        } else {
            tvWarnNum.text = "0次"
        }


        tvWarnDay.text = "$today" + "日"

        val chart = chartWarn

        // Drops the previous fixed maximum so that the new top set below starts from the library
        // default.
        chart.axisLeft.resetAxisMaximum()

        val set: BarDataSet

        // An existing set is reused with only its values replaced, so it keeps the colors from
        // first creation; otherwise a new set gets the blue and pink gradients. Either way a fresh
        // BarData wraps it below, and barWidth is set on that.
        if (chart.data != null && chart.data.dataSetCount > 0) {
            set = chart.data.getDataSetByIndex(0) as BarDataSet
            set.values = barEntries.toList()
            chart.data.notifyDataChanged()
            chart.notifyDataSetChanged()
        } else {
            set = BarDataSet(barEntries, "barWarnNum")

            set.setGradientColors(mutableListOf(gradientColorBlue, gradientColorPink))
            set.isHighlightEnabled = true //是否可以高亮
            set.setDrawValues(false)      //是否绘制显示数据
        }

        val barData = BarData(set)
        barData.barWidth = 0.40f  //设置柱的宽度

        chart.data = barData
        val xCount = xTitle.size
        // Up to 12 bars fit unzoomed; beyond that the viewport is stretched by a tenth of the
        // count, e.g. 31 days gives a 3.1x horizontal scale, and the user drags to see the rest.
        val scaleNum = if (xCount <= 12) 1f else scaleNum(xCount, 0.10f)
        val xAxis = chart.xAxis
        // The x-axis ends at the bar count, so the last bar, at x = n-1, has room for its width.
        xAxis.axisMaximum = xCount * 1f

        val matrix = Matrix()
        matrix.postScale(scaleNum, 1f)
        chart.viewPortHandler.refresh(matrix, chart, false)

        val yAxis = chart.axisLeft
        // The y maximum comes from getYAxisMax with four forced labels, e.g. a peak of 9 warnings
        // gives a top of 12.
        yAxis.axisMaximum = getYAxisMax(maxNum, 4)
        chart.axisLeft.setLabelCount(4, true)
        xAxis.valueFormatter = IndexAxisValueFormatter(xTitle)
        // Asks for one label per bar without forcing it, so the library may thin labels out when
        // they do not fit.
        chart.xAxis.setLabelCount(barEntries.size, false)

        chart.postInvalidate()
    }

    /**
     * Builds the monthly maintenance chart with two grouped bar sets per month, repairs from
     * Maintain and scraps from ScarpType. maxNum starts at 4, so the y-axis top is at least 4 even
     * when every count is zero.
     */
    private fun updateLeakageDislocation(data: List<QueryLeakageMaintainSummaryE>) {
        val repairEntries = java.util.ArrayList<BarEntry>()
        val scrapEntries = java.util.ArrayList<BarEntry>()

        val xTitle = java.util.ArrayList<String>()
        var maxNum = 4

        var index = 0
        for (e in data) {
            repairEntries.add(BarEntry(index.toFloat(), e.Maintain.number.toFloat()))
            scrapEntries.add(BarEntry(index.toFloat(), e.ScarpType.number.toFloat()))

            if (e.Maintain.number > maxNum) maxNum = e.Maintain.number
            if (e.ScarpType.number > maxNum) maxNum = e.ScarpType.number

            index += 1
            // Labels are 1-based month numbers because they are added after index is incremented.
            xTitle.add(index.toString())
        }

        // Calendar.MONTH is zero-based, so +1 gives the month number, and data[today - 1] is the
        // current month's entry when the list is long enough.
        val today = Calendar.getInstance().get(Calendar.MONTH) + 1

        if (data.isNotEmpty() && data.size >= today) {
            textRepairNum.text = data[today - 1].Maintain.number.toString()
            tvScrapNum.text = data[today - 1].ScarpType.number.toString()
        } else {
            textRepairNum.text = "0"
            tvScrapNum.text = "0"
        }

        tvLocationMonth.text = "$today" + "月"

        val chart = chartLocation

        val set1: BarDataSet
        val set2: BarDataSet

        // Existing data is expected to hold the two sets built in the else branch, read back by
        // index 0 and 1 with their values replaced.
        if (chart.data != null && chart.data.dataSetCount > 0) {
            set1 = chart.data.getDataSetByIndex(0) as BarDataSet
            set2 = chart.data.getDataSetByIndex(1) as BarDataSet
            set1.values = repairEntries
            set2.values = scrapEntries

            chart.data.notifyDataChanged()
            chart.notifyDataSetChanged()
        } else {
            set1 = BarDataSet(repairEntries, "barRepair")
            set2 = BarDataSet(scrapEntries, "barScrap")

            set1.setGradientColors(mutableListOf(gradientColorBlue, gradientColorPink))
            set1.setDrawValues(false)

            set2.setGradientColors(mutableListOf(gradientColorYellow, gradientColorPink))
            set2.setDrawValues(false)

            val barData = BarData(set1, set2)

            chart.data = barData
        }

        val barData = chart.barData

        // Group width is groupSpace + 2 * (barWidth + barSpace) = 0.4 + 2 * 0.3 = 1.0, so each
        // month takes one x unit and twelve months span 0 to 12.
        val groupSpace = 0.4f  //组间距
        val barSpace = 0.1f //两个柱子之间的间距
        val barWidth = 0.2f  //柱的宽度

        barData.barWidth = barWidth

        val xAxis = chart.xAxis
        xAxis.axisMinimum = 0F
        xAxis.axisMaximum = 0 + chart.barData.getGroupWidth(groupSpace, barSpace) * repairEntries.size

        val yAxis = chart.axisLeft
        yAxis.axisMaximum = getYAxisMax(maxNum, 4)
        chart.axisLeft.setLabelCount(4, true)
        // With centered labels, n + 1 forced positions give one label in the middle of each of the
        // n groups.
        chart.xAxis.setLabelCount(repairEntries.size + 1, true)

        chart.xAxis.setCenterAxisLabels(true)

        xAxis.valueFormatter = IndexAxisValueFormatter(xTitle)

        // groupBars rewrites each entry's x: in group i the repair bar lands at i + 0.35 and the
        // scrap bar at i + 0.65, so both truncate back to i in the listener below.
        chart.groupBars(0f, groupSpace, barSpace)

        // Replaced on every reply so it indexes into the latest data list; entryNum is the group
        // index and selects that month's two counts.
        chart.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            override fun onValueSelected(entry: Entry?, h: Highlight?) {
                entry?.let {
                    val entryNum = it.x.toInt()

                    textRepairNum.text = data[entryNum].Maintain.number.toString()
                    tvScrapNum.text = data[entryNum].ScarpType.number.toString()

                    tvLocationMonth.text = "${chart.xAxis.getFormattedLabel(entryNum)}月："
                }
            }

            override fun onNothingSelected() {
            }
        })

        chart.postInvalidate()
    }

    /**
     * 缩放趋势条状图
     */
    private fun scaleNum(xCount: Int, scalePercent: Float = 0.20f): Float {
        return xCount * scalePercent
    }

    /**
     * Fills one of the three line charts from the realtime list: type 1 plots current, 2
     * temperature and 3 active power, each point at x = index. A chart that already has data keeps
     * its line set and only gets new values; otherwise a linear line without circles or values is
     * created in the color for that type.
     */
    private fun updateTotalElect(
        data: List<QueryLeakageRealtimeE>,
        type: Int,
        chart: Chart<*>
    ) {
        val entries = java.util.ArrayList<Entry>()   //(X,Y)
        val xTitle = java.util.ArrayList<String>()
        var maxNum = 0.0f

        var index = 0

        data.forEach {
            when (type) {
                1 -> {
                    if (it.circuit_220.current.toFloat() > maxNum) maxNum = it.circuit_220.current.toFloat()
                    entries.add(Entry(index.toFloat(), it.circuit_220.current.toFloat()))
                }
                2 -> {
                    if (it.circuit_220.temperature.toFloat() > maxNum) maxNum =
                        it.circuit_220.temperature.toFloat()
                    entries.add(Entry(index.toFloat(), it.circuit_220.temperature.toFloat()))
                }
                3 -> {
                    if (it.circuit_220.active_power.toFloat() > maxNum) maxNum =
                        it.circuit_220.active_power.toFloat()
                    entries.add(Entry(index.toFloat(), it.circuit_220.active_power.toFloat()))
                }
            }

            // The x label is the text after the first space, cut to five characters, e.g. a part
            // "08:30:15" becomes "08:30"; each date string therefore needs a space, since element
            // [1] is read.
            val time = it.leakage_protect_realtime_date.split(" ")[1].substring(0, 5)
            xTitle.add(time)
            index += 1
        }

        // The chart is cast to LineChart, so only line charts may be passed in.
        val totalChart = chart as LineChart

        totalChart.axisLeft.resetAxisMaximum()

        val set: LineDataSet
        if (totalChart.data != null && totalChart.data.dataSetCount > 0) {
            set = totalChart.data.getDataSetByIndex(0) as LineDataSet
            set.values = entries.toList()
            totalChart.data.notifyDataChanged()
            chart.notifyDataSetChanged()
        } else {
            set = LineDataSet(entries.toList(), "label4")
            set.mode = LineDataSet.Mode.LINEAR
            set.cubicIntensity = 0.2f
            set.setDrawCircles(false)
            set.setDrawCircleHole(false)
            set.setDrawValues(false)
            set.setDrawFilled(false)

            when (type) {
                1 -> {
                    set.color = ContextCompat.getColor(baseContext, R.color.leakage_color_pink)
                }
                2 -> {
                    set.color = ContextCompat.getColor(baseContext, R.color.leakage_color_yellow)
                }
                3 -> {
                    set.color = ContextCompat.getColor(baseContext, R.color.leakage_color_blue)
                }
            }
            set.lineWidth = 1.2f

            val data = LineData(set)

            totalChart.data = data
        }

        val xAxis = totalChart.xAxis
        val format: ValueFormatter = IndexAxisValueFormatter(xTitle)
        xAxis.valueFormatter = format

        // More than six points get six approximate labels; six or fewer ask for one label per
        // point.
        when {
            xTitle.size > 6 -> {
                totalChart.xAxis.setLabelCount(6, false)
            }
            xTitle.size in 3..6 -> {
                totalChart.xAxis.setLabelCount(xTitle.size, false)
            }
            else -> {
                totalChart.xAxis.setLabelCount(xTitle.size, false)
            }
        }

        // Every call sets the selection listeners on all three line charts, not only on the chart
        // passed in. updateLeakageProtectRealtime passes the same list to each call, so the
        // listeners show the time and value at the selected index of that latest list.
        chartElect.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            override fun onValueSelected(e: Entry?, h: Highlight?) {
                e?.let {
                    val entryNum = it.x.toInt()

                    tvElectTime.text =
                        "时间：" + data[entryNum].leakage_protect_realtime_date.split(" ")[1]
                    tvElectValue.text =
                        "电流：" + "${data[entryNum].circuit_220.current}" + "A"
                    tvElectTime.visibility = View.VISIBLE
                    tvElectValue.visibility = View.VISIBLE
                }
            }

            override fun onNothingSelected() {
            }
        })

        chartTemperature.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            override fun onValueSelected(entry: Entry?, h: Highlight?) {
                entry?.let {
                    val entryNum = it.x.toInt()
                    tvTemperatureTime.text =
                        "时间：" + data[entryNum].leakage_protect_realtime_date.split(" ")[1]
                    tvTemperatureValue.text = "温度：" + "${data[entryNum].circuit_220.temperature}℃"
                    tvTemperatureTime.visibility = View.VISIBLE
                    tvTemperatureValue.visibility = View.VISIBLE
                }
            }

            override fun onNothingSelected() {
            }
        })

        chartPower.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            override fun onValueSelected(entry: Entry?, h: Highlight?) {
                entry?.let {
                    val entryNum = it.x.toInt()
                    tvPowerTime.text =
                        "时间：" + data[entryNum].leakage_protect_realtime_date.split(" ")[1]
                    tvPowerValue.text =
                        "有功功率：" + "${data[entryNum].circuit_220.active_power}" + "W"
                    tvPowerTime.visibility = View.VISIBLE
                    tvPowerValue.visibility = View.VISIBLE
                }
            }

            override fun onNothingSelected() {

            }
        })

        chart.postInvalidate()
    }

    /**
     * Reloads the device list when an event with this tag is posted; the int payload is not used.
     */
    @Subscriber(tag = "upload_update_leakage_info")
    private fun updateLeakageInfoList(type: Int) {
        getLeakageProtectData()
    }

    /**
     * Refreshes only the yearly maintenance summary when this event is posted.
     */
    @Subscriber(tag = "upload_update_leakage_repair")
    private fun updateLeakageInfoRepair(type: Int) {
        queryAll(2)
    }

    override fun isDarkFont(): Boolean {
        return false
    }

    override fun needJudgmentLevel(): Boolean {
        return true
    }

    override fun useEventBus(): Boolean {
        return true
    }
}
