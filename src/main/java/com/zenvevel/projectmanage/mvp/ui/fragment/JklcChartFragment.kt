/*
 * Shows a line chart of four cumulative series (x, y, m, z) for one measuring point over one
 * month, chosen through a cascade of project, part, point and month pickers. onLazyLoad sets up
 * the chart, sets the current month and asks for parts of the first fetched project. updateBwOrCd
 * then auto-fills the first part, asks for its points and auto-fills the first point, which
 * triggers getData. Later taps open pickers instead. Records arrive in updateJklc, which rebuilds
 * the lines, axis ranges and horizontal zoom. The chosen project id lives in organId. The other
 * choices live only in the text views, where blank text means "not chosen".
 */
package com.zenvevel.projectmanage.mvp.ui.fragment

import android.graphics.Color
import android.graphics.Matrix
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.zenvevel.common.base.IBaseFragment
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.CommonRequestUtils
import com.zenvevel.common.util.ProjectUtil
import com.zenvevel.common.util.TimeUtil
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.view.layer.LayerMonth
import com.zenvevel.common.widget.chart.CustomXAxisRenderer
import com.zenvevel.common.widget.chart.StringAxisValueFormatter
import com.zenvevel.projectmanage.Entity
import com.zenvevel.projectmanage.MeasureMarkerView
import com.zenvevel.projectmanage.Request
import com.zenvevel.projectmanage.R
import com.zenvevel.projectmanage.di.component.DaggerJklcChartComponent
import com.zenvevel.projectmanage.di.module.JklcChartModule
import com.zenvevel.projectmanage.mvp.contract.JklcChartContract
import com.zenvevel.projectmanage.mvp.presenter.JklcChartPresenter
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.pm_fragment_jklc_chart.*
import org.simple.eventbus.Subscriber
import java.util.Locale
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.pow

class JklcChartFragment : IBaseFragment<JklcChartPresenter>(), JklcChartContract.View,
    View.OnClickListener {

    companion object {
        fun newInstance() = JklcChartFragment()
    }

    /**
     * Id of the selected project. It is set by ProjectUtil.initProjectOption, then by the first
     * fetched project or the project dialog, and is sent with every lookup and data request.
     */
    private var organId = 0
    /**
     * Number of points that fit one chart width. With fewer records the x axis is padded to this
     * length; with more, scaleChart stretches the chart horizontally.
     */
    private val chartCount = 7

    /**
     * Reloads the chart with the current selections whenever an event tagged "update_jklc" is
     * posted; the type argument is ignored. It only fires because useEventBus returns true.
     */
    @Subscriber(tag = "update_jklc")
    private fun updateCount(type: Int) {
        getData()
    }

    override fun useEventBus(): Boolean {
        return true
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerJklcChartComponent
            .builder()
            .appComponent(appComponent)
            .jklcChartModule(JklcChartModule(this))
            .build()
            .inject(this)
    }

    override fun initView(): Int {
        return R.layout.pm_fragment_jklc_chart
    }

    /**
     * Only wires listeners and the empty-chart text here; chart styling and the first load wait
     * for onLazyLoad.
     */
    override fun initData(savedInstanceState: Bundle?) {
        rlProject.setOnClickListener(this)
        rlUnitProject.setOnClickListener(this)
        rlPointName.setOnClickListener(this)
        rlMonth.setOnClickListener(this)
        chartView.setNoDataText(getString(R.string.default_no_data))
        chartView.setNoDataTextColor(
            ContextCompat.getColor(context!!, R.color.color_tv_hint)
        )
    }

    /**
     * Builds the request from whatever the month, part and point views currently show plus
     * organId, always asking for page 1.
     */
    private fun getData() {
        mPresenter?.getData(
            Request.RBwOrCd(
                defaultValue(tvMonth.text.toString(), ""),
                organId,
                defaultValue(tvUnitProject.text.toString(), ""),
                defaultValue(tvPointName.text.toString(), ""),
                page = 1
            )
        )
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Clearing part and point makes the next type-2 reply in updateBwOrCd see a blank
            // part, so it auto-selects the first part and then the first point instead of opening
            // dialogs.
            R.id.rlProject -> {
                ProjectUtil.showDialog(
                    context!!,
                    this,
                    false
                ) { name, id ->
                    tvProject.text = name
                    organId = id
                    tvUnitProject.text = ""
                    tvPointName.text = ""
                    mPresenter?.getBwOrCd(2, id)
                }
            }
            // With a part already shown, the reply no longer auto-fills, so updateBwOrCd opens the
            // part picker.
            R.id.rlUnitProject -> {
                if (tvProject.text.isNullOrBlank()) {
                    ToastUtil.show(context, "请选择工程项目")
                    return
                }
                mPresenter?.getBwOrCd(2, organId)
            }
            // Points depend on both project and part, so both must be chosen first. If the point
            // is still blank, the reply auto-picks the first point rather than showing a dialog.
            R.id.rlPointName -> {
                if (tvProject.text.isNullOrBlank()) {
                    ToastUtil.show(context, "请选择工程项目")
                    return
                } else if (tvUnitProject.text.isNullOrBlank()) {
                    ToastUtil.show(context, "请选择工程部位")
                    return
                }
                mPresenter?.getBwOrCd(
                    1, organId, defaultValue(tvUnitProject.text.toString(), "")
                )
            }
            R.id.rlMonth -> {
                LayerMonth(
                    activity!!,
                    object : LayerMonth.OnMonthClickListener {
                        override fun onMonthClick(year: Int, month: Int) {
                            // Zero-padding keeps the text in the same yyyy-MM shape that
                            // onLazyLoad sets, e.g. month 5 is written as 05.
                            tvMonth.text =
                                "$year-${String.format(Locale.CHINA, "%02d", month)}"
                            getData()
                        }
                    }
                ).showMonthLayer()
            }
        }
    }

    override fun onLazyLoad() {
        organId = ProjectUtil.initProjectOption(
            context!!,
            tvProject,
            rlProject,
            projectArrow
        )
        // initChart must run before any updateJklc call, since it installs the marker, axis
        // styling and x-axis renderer.
        initChart()
        tvMonth.text = TimeUtil.getToday("yyyy-MM")

        // When the list is non-empty, its first project replaces the id from initProjectOption and
        // starts the part lookup. An empty list leaves the defaults and requests nothing.
        CommonRequestUtils.getProject(
            context!!, this
        ) { data ->
            if (data.isNotEmpty()) {
                tvProject.text = data[0].organ
                organId = data[0].organ_id
                mPresenter?.getBwOrCd(2, organId)
            }
        }
    }

    /**
     * Type 2 carries parts and type 1 carries points of a part. While the target field is blank
     * and data is non-empty, the first entry is taken and the chain continues (parts, then points,
     * then getData) without a dialog.
     */
    override fun updateBwOrCd(type: Int, data: List<Entity.BwOrCdE>) {
        if (type == 2 && tvUnitProject.text.isNullOrBlank() && data.isNotEmpty()) {
            tvUnitProject.text = data[0].mo_me_part
            tvPointName.text = ""
            mPresenter?.getBwOrCd(1, organId, data[0].mo_me_part)
            return
        } else if (type == 1 && tvPointName.text.isNullOrBlank() && data.isNotEmpty()) {
            tvPointName.text = data[0].mo_me_point
            getData()
            return
        }
        // Reached when the field already has a value or the reply is empty; in the empty case the
        // dialog gets an empty list.
        val title =
            if (type == 2) {
                "请选择工程部位"
            } else {
                "请选择测点名称"
            }
        val list = mutableListOf<String>()
        data.forEach {
            if (type == 2) {
                list.add(it.mo_me_part)
            } else {
                list.add(it.mo_me_point)
            }
        }
        DialogUtil.showSingleLoopDialog(
            context!!,
            title,
            list
        ) { selStr, _ ->
            if (type == 2) {
                tvUnitProject.text = selStr
                tvPointName.text = ""
                mPresenter?.getBwOrCd(1, organId, selStr)
            } else {
                tvPointName.text = selStr
                getData()
            }
        }
    }

    private fun initChart() {
        val rightAxis = chartView.axisRight
        rightAxis.isEnabled = false
        // User scaling is off, so the only zoom is the one scaleChart sets. Taps highlight an
        // entry and show MeasureMarkerView.
        chartView.setScaleEnabled(false)
        chartView.setDrawMarkers(true)
        chartView.setDrawGridBackground(false)   //是否显示表格颜色
        chartView.setHighlightPerDragEnabled(false)
        chartView.setHighlightPerTapEnabled(true)
        chartView.offsetLeftAndRight(20)
        chartView.setDrawMarkers(true)
        val markerView = MeasureMarkerView(context)
        markerView.setChartView(chartView)
        chartView.marker = markerView

        val leftAxis = chartView.axisLeft
        leftAxis.textColor = ContextCompat.getColor(context!!, R.color.color_tv_main)
        leftAxis.textSize = 12f
        leftAxis.setDrawAxisLine(true)
        leftAxis.setDrawGridLines(true)
        leftAxis.setDrawLabels(true)
        leftAxis.enableGridDashedLine(10f, 10f, 0f)

        val xAxis = chartView.xAxis
        xAxis.textColor = ContextCompat.getColor(context!!, R.color.color_tv_main)
        xAxis.textSize = 12f
        xAxis.setDrawAxisLine(true)
        xAxis.setDrawGridLines(true)
        xAxis.setDrawLabels(true)
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.granularity = 1f // only intervals of 1
        xAxis.setAvoidFirstLastClipping(true)  //设置x轴左右侧预留空间

        val legend = chartView.legend
        legend.isEnabled = false
        val description = Description()
        description.isEnabled = false
        chartView.description = description
        // Replaces the default x-label renderer and maps values to pixels through the left-axis
        // transformer.
        chartView.xAxisRenderer = CustomXAxisRenderer(
            chartView.viewPortHandler,
            chartView.xAxis,
            chartView.getTransformer(YAxis.AxisDependency.LEFT)
        )
    }

    //矫正缩放
    private fun scaleChart(dataSize: Int) {
        val viewPortHandler = chartView.viewPortHandler
        // refresh replaces the whole matrix, so the scale is absolute and any earlier zoom is
        // dropped; larger sets stretch to about chartCount points per width. For example, 14
        // points give scaleX 2.
        var scaleX = 1.0f
        if (dataSize > chartCount) {
            scaleX *= dataSize.toFloat() / chartCount
        }
        val scaleMatrix = Matrix()
        scaleMatrix.postScale(scaleX, 1.0f)
        chartView.viewPortHandler.refresh(scaleMatrix, chartView, false)
        chartView.postInvalidate()
    }

    override fun updateJklc(data: NetListExt<Entity.JklcE>) {
        // Returns early only when there are no records and no chart has been drawn, so a first
        // empty response keeps the no-data text. Once lines exist, an empty response still runs
        // through.
        if (data.result.isNullOrEmpty() && chartView.data == null) return
        chartView.clear()

        val lineData = if (chartView.data == null) {
            LineData()
        } else {
            chartView.data
        }

        val descList = mutableListOf<String>()
        val xList = mutableListOf<Entry>()
        val yList = mutableListOf<Entry>()
        val mList = mutableListOf<Entry>()
        val zList = mutableListOf<Entry>()
        // Order x, y, m, z matches the order addLine is called below, so arr[i] lines up with data
        // set i.
        val arr = listOf(xList, yList, mList, zList)
        var absMax = 0f
        // Each record becomes a point at x = its index, with a missing total falling back to "0";
        // a non-numeric total makes toFloat throw. absMax keeps the largest magnitude of all four
        // totals across all records.
        data.result.forEachIndexed { index, it ->
            descList.add(defaultValue(it.mo_me_time, ""))
            absMax = max(
                absMax, max(
                    abs(defaultValue(it.mo_me_total_x, "0").toFloat()), max(
                        abs(defaultValue(it.mo_me_total_y, "0").toFloat()),
                        abs(defaultValue(it.mo_me_total_z, "0").toFloat())
                    )
                ).coerceAtLeast(abs(defaultValue(it.mo_me_total_m, "0").toFloat()))
            )

            xList.add(Entry(index.toFloat(), defaultValue(it.mo_me_total_x, "0").toFloat()))
            yList.add(Entry(index.toFloat(), defaultValue(it.mo_me_total_y, "0").toFloat()))
            zList.add(Entry(index.toFloat(), defaultValue(it.mo_me_total_z, "0").toFloat()))
            mList.add(Entry(index.toFloat(), defaultValue(it.mo_me_total_m, "0").toFloat()))
        }

        // 将y轴范围向上取整到最高位
        val absMaxInt = absMax.toInt()
        // scale is 10 to the number of digits minus one. For absMax 347.6: absMaxInt 347, scale
        // 100, max (3+1)*100 = 400, so the axis spans -400 to 400. An exact 300 still becomes 400,
        // and absMax 0.4 gives scale 1 and max 1.
        val scale = 10.0.pow(absMaxInt.toString().length - 1).toInt()
        val max = (absMaxInt / scale + 1) * scale

        chartView.axisLeft.axisMaximum = max.toFloat()
        chartView.axisLeft.axisMinimum = -max.toFloat()

        if (chartView.data == null) {
            //初始化折线图表
            addLine(lineData, Color.parseColor("#5a5efd"), xList.toList())
            addLine(lineData, Color.parseColor("#fd5571"), yList.toList())
            addLine(lineData, Color.parseColor("#67e6fd"), mList.toList())
            addLine(lineData, Color.parseColor("#fdb855"), zList.toList())
            chartView.data = lineData
        } else {
            for (index in 0 until chartView.data.dataSetCount) {
                (chartView.data.getDataSetByIndex(index) as LineDataSet).values = arr[index]
            }
            chartView.data.notifyDataChanged()
            chartView.notifyDataSetChanged()
        }

        //数量少于chartCount时x轴最大值取chartCount
        val count = data.result.size
        // For example, 3 records give a maximum of 7, leaving the points at the left. 10 records
        // give 9.5, half a step past the last index 9.
        chartView.xAxis.axisMaximum = if (count < chartCount) {
            chartCount.toFloat()
        } else {
            count - 0.5f
        }

        // Labels come from mo_me_time by position, so the label for index i is record i's time.
        chartView.xAxis.valueFormatter = StringAxisValueFormatter(descList)
        chartView.postInvalidate()
        // Runs after the data and axes are set. For 10 records scaleX is 10/7, about 1.43; 7 or
        // fewer give 1.
        scaleChart(count)
    }

    private fun addLine(lineData: LineData, color: Int, data: List<Entry>) {
        // The empty label is never seen because the legend is off. Values are not drawn, so the
        // formatter below only matters if that is turned on.
        val set = LineDataSet(data, "")
        set.mode = LineDataSet.Mode.HORIZONTAL_BEZIER
        set.setCircleColor(color)    //设置每个点上圆圈的颜色
        set.setDrawCircleHole(false)
        set.setDrawValues(false)    //设置是否显示点上的值
        set.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                return value.toString()
            }
        }
        set.valueTextSize = 12f
        set.color = color
        set.lineWidth = 1.2f

        lineData.addDataSet(set)
    }

}
