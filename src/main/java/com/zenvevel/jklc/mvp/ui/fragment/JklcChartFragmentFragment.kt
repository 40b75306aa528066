/*
 * Shows a line chart of four displacement series for one measuring point and month, picked through
 * a cascade of project, then part, then point. Choosing an upper level clears the lower fields and
 * asks the presenter for the next list with getBwOrCd. The list comes back through updateBwOrCd,
 * which either fills in the first entry or opens a picker. Once a point is set, getData queries by
 * month, organ id, part and point, and updateJklc draws the returned records. onLazyLoad styles
 * the chart through initChart before any request is made, and an "update_jklc" event runs the
 * query again.
 */
package com.zenvevel.jklc.mvp.ui.fragment

import android.graphics.Color
import android.graphics.Matrix
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.zenvevel.common.base.IBaseFragment
import com.zenvevel.common.util.CommonRequestUtils
import com.zenvevel.common.util.ProjectUtil
import com.zenvevel.common.util.TimeUtil
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.view.layer.LayerMonth
import com.zenvevel.common.widget.chart.CustomXAxisRenderer
import com.zenvevel.common.widget.chart.StringAxisValueFormatter
import com.zenvevel.jklc.Entity
import com.zenvevel.projectmanage.MeasureMarkerView
import com.zenvevel.jklc.R
import com.zenvevel.projectmanage.Request
import com.zenvevel.jklc.di.component.DaggerJklcChartFragmentComponent
import com.zenvevel.jklc.di.module.JklcChartFragmentModule
import com.zenvevel.jklc.mvp.contract.JklcChartFragmentContract
import com.zenvevel.jklc.mvp.presenter.JklcChartFragmentPresenter
import com.zenvevel.common.base.NetListExt
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.jess.arms.di.component.AppComponent
import java.util.Locale
import kotlin.math.absoluteValue
import kotlinx.android.synthetic.main.jklc_fragment_jklc_chart.*
import org.simple.eventbus.Subscriber

class JklcChartFragmentFragment : IBaseFragment<JklcChartFragmentPresenter>(), JklcChartFragmentContract.View, View.OnClickListener {

    companion object {
        fun newInstance() = JklcChartFragmentFragment()
    }

    /**
     * Id of the selected project. It is set by initProjectOption, by the project list callback or
     * by the project dialog, and it goes into every getBwOrCd and getData request.
     */
    private var organId = 0
    /**
     * How many x positions fit the viewport unzoomed. It sets the minimum x-axis span in
     * updateJklc and the zoom divisor in scaleChart.
     */
    private val chartCount = 7

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerJklcChartFragmentComponent.builder().appComponent(appComponent)
            .jklcChartFragmentModule(JklcChartFragmentModule(this)).build().inject(this)
    }

    override fun initView() = R.layout.jklc_fragment_jklc_chart

    /**
     * Only wires the four selector rows to onClick and sets the empty-chart text here; axis and
     * marker setup waits for onLazyLoad.
     */
    override fun initData(savedInstanceState: Bundle?) {
        rlProject.setOnClickListener(this)
        rlUnitProject.setOnClickListener(this)
        rlPointName.setOnClickListener(this)
        rlMonth.setOnClickListener(this)
        chartView.setNoDataText(getString(R.string.default_no_data))
        chartView.setNoDataTextColor(ContextCompat.getColor(requireContext(), R.color.color_tv_hint))
    }

    /**
     * Builds the query from the current text of the month, part and point fields, so those fields
     * must already be set. It always asks for page 1.
     */
    private fun getData() {
        mPresenter?.getData(
            Request.RBwOrCd(
                tvMonth.text.toString().defaultValue(""),
                organId,
                tvUnitProject.text.toString().defaultValue(""),
                tvPointName.text.toString().defaultValue(""),
                page = 1
            )
        )
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.rlProject -> {
                // Picking a project blanks the part and point, so the type 2 reply in updateBwOrCd
                // fills in the first part automatically instead of showing a picker.
                ProjectUtil.showDialog(requireContext(), this, false) { name, id ->
                    tvProject.text = name
                    organId = id
                    tvUnitProject.text = ""
                    tvPointName.text = ""
                    mPresenter?.getBwOrCd(2, id)
                }
            }
            R.id.rlUnitProject -> {
                if (tvProject.text.isNullOrBlank()) {
                    ToastUtil.show(context, "请选择工程项目")
                    return
                }
                // The part field is usually filled at this point, so the reply opens the part
                // picker. If the field is blank, the first part is taken without a dialog.
                mPresenter?.getBwOrCd(2, organId)
            }
            R.id.rlPointName -> {
                if (tvProject.text.isNullOrBlank()) {
                    ToastUtil.show(context, "请选择工程项目")
                    return
                }
                if (tvUnitProject.text.isNullOrBlank()) {
                    ToastUtil.show(context, "请选择工程部位")
                    return
                }
                // Type 1 requests the points that belong to the currently shown part.
                mPresenter?.getBwOrCd(1, organId, tvUnitProject.text.toString().defaultValue(""))
            }
            R.id.rlMonth -> {
                LayerMonth(requireActivity(), object : LayerMonth.OnMonthClickListener {
                    override fun onMonthClick(year: Int, month: Int) {
                        // Pads the month to two digits, so month 3 becomes "03", and reloads at
                        // once with the other selections unchanged.
                        tvMonth.text = "$year-${String.format(Locale.CHINA, "%02d", month)}"
                        getData()
                    }
                }).showMonthLayer()
            }
        }
    }

    /**
     * Order matters here. initProjectOption gives a first organId, initChart styles the chart
     * before data can arrive, the month defaults to the current one, and then the project list
     * replaces the selection with its first entry and starts the cascade. An empty list keeps the
     * earlier organId and sends no request.
     */
    override fun onLazyLoad() {
        organId = ProjectUtil.initProjectOption(requireContext(), tvProject, rlProject, projectArrow)
        initChart()
        tvMonth.text = TimeUtil.getToday("yyyy-MM")
        CommonRequestUtils.getProject(requireContext(), this) {
            if (it.isNotEmpty()) {
                tvProject.text = it[0].organ
                organId = it[0].organ_id
                mPresenter?.getBwOrCd(2, organId)
            }
        }
    }

    /**
     * Event bus handler whose type argument is ignored. It reruns the query with whatever is
     * selected.
     */
    @Subscriber(tag = "update_jklc")
    private fun updateCount(type: Int) {
        getData()
    }

    /**
     * Type 2 carries parts and type 1 carries points. When the matching field is blank and data is
     * non-empty, the first entry is taken and the chain continues: part, then the point request,
     * then the point, then getData. In every other case, including an empty list, the picker is
     * shown.
     */
    override fun updateBwOrCd(type: Int, data: List<Entity.BwOrCdE>) {
        if (type == 2 && tvUnitProject.text.isNullOrBlank() && data.isNotEmpty()) {
            tvUnitProject.text = data[0].mo_me_part
            tvPointName.text = ""
            mPresenter?.getBwOrCd(1, organId, data[0].mo_me_part)
            return
        }
        if (type == 1 && tvPointName.text.isNullOrBlank() && data.isNotEmpty()) {
            tvPointName.text = data[0].mo_me_point
            getData()
            return
        }
        val list = mutableListOf<String>()
        val tipStr = if (type == 2) "请选择工程部位" else "请选择测点名称"
        data.forEach {
            if (type == 2) list.add(it.mo_me_part)
            else list.add(it.mo_me_point)
        }
        // The picker callback follows the same steps as the auto-fill path: a chosen part blanks
        // the point and fetches points, and a chosen point loads the chart.
        DialogUtil.showSingleLoopDialog(requireContext(), tipStr, list) { selStr, _ ->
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

    /**
     * Disables the right axis and zooming. Tapping a point shows MeasureMarkerView, and the x
     * labels are drawn by CustomXAxisRenderer using the left-axis transformer.
     */
    private fun initChart() {
        chartView.axisRight.isEnabled = false
        chartView.isScaleEnabled = false
        chartView.setDrawMarkers(true)
        chartView.setDrawGridBackground(false)
        chartView.isHighlightPerDragEnabled = false
        chartView.isHighlightPerTapEnabled = true
        chartView.offsetLeftAndRight(20)
        chartView.setDrawMarkers(true)
        val marker = MeasureMarkerView(context)
        marker.chartView = chartView
        chartView.marker = marker
        //Y轴
        chartView.axisLeft.apply {
            textColor = ContextCompat.getColor(requireContext(), R.color.color_tv_main)
            textSize = 12f
            setDrawAxisLine(true)
            setDrawGridLines(true)
            setDrawLabels(true)
            // Draws the horizontal grid as dashes 10 long with gaps of 10.
            enableGridDashedLine(10f, 10f, 0f)
        }
        //X轴
        chartView.xAxis.apply {
            textColor = ContextCompat.getColor(requireContext(), R.color.color_tv_main)
            textSize = 12f
            setDrawAxisLine(true)
            setDrawGridLines(true)
            setDrawLabels(true)
            position = XAxis.XAxisPosition.BOTTOM
            // A granularity of 1 keeps one label per whole index, which matches the integer x
            // values given to the entries.
            granularity = 1f
            isAvoidFirstLastClipping = true
        }
        chartView.legend.isEnabled = false
        chartView.description = Description().apply { isEnabled = false }
        chartView.setXAxisRenderer(
            CustomXAxisRenderer(
                chartView.viewPortHandler,
                chartView.xAxis,
                chartView.getTransformer(YAxis.AxisDependency.LEFT)
            )
        )
    }

    /**
     * Zooms the x axis so that about chartCount points fill the screen. For example, 14 points
     * give a scale of 14 / 7 = 2, while 7 or fewer stay at 1. The matrix is built fresh on each
     * call and passed to refresh.
     */
    private fun scaleChart(dataSize: Int) {
        var xscale = 1f
        if (dataSize > chartCount) {
            xscale *= dataSize.toFloat() / chartCount.toFloat()
        }
        val matrix = Matrix()
        matrix.postScale(xscale, 1f)
        chartView.viewPortHandler.refresh(matrix, chartView, false)
        chartView.postInvalidate()
    }

    /**
     * Does nothing when the result is empty and the chart has no data yet. Otherwise it rebuilds
     * the series, the y range, the x span and the labels, and then applies the zoom.
     */
    override fun updateJklc(data: NetListExt<Entity.JklcE>) {
        if (!data.result.isNullOrEmpty() || chartView.data != null) {
            chartView.clear()
            val lineData = chartView.data ?: LineData()
            val xs = mutableListOf<String>()
            val ysX = mutableListOf<Entry>()
            val ysY = mutableListOf<Entry>()
            val ysM = mutableListOf<Entry>()
            val ysZ = mutableListOf<Entry>()
            var maxValue = 0f
            // Each record's list index becomes its x value and its time string becomes its label.
            // maxValue keeps the largest absolute value of the four totals across all records,
            // with defaultValue("0") supplying the fallback before parsing.
            data.result.forEachIndexed { index, e ->
                xs.add(e.mo_me_time.defaultValue(""))
                maxValue = maxValue.coerceAtLeast(
                    e.mo_me_total_x.defaultValue("0").toFloat().absoluteValue.coerceAtLeast(
                        e.mo_me_total_y.defaultValue("0").toFloat().absoluteValue.coerceAtLeast(
                            e.mo_me_total_z.defaultValue("0").toFloat().absoluteValue.coerceAtLeast(
                                e.mo_me_total_m.defaultValue("0").toFloat().absoluteValue
                            )
                        )
                    )
                )
                ysX.add(Entry(index.toFloat(), e.mo_me_total_x.defaultValue("0").toFloat()))//X水平位移
                ysY.add(Entry(index.toFloat(), e.mo_me_total_y.defaultValue("0").toFloat()))//Y水平位移
                ysM.add(Entry(index.toFloat(), e.mo_me_total_m.defaultValue("0").toFloat()))//累计水平位移
                ysZ.add(Entry(index.toFloat(), e.mo_me_total_z.defaultValue("0").toFloat()))//垂直位移
            }
            // Round the largest magnitude up to the next step of its leading digit
            val max = maxValue.toInt()
            // Finds the place value of the leading digit. For example, 37.6 truncates to 37, which
            // has 2 digits, so pow is 10 and the axis is (3 + 1) × 10 = 40, giving a range of -40
            // to 40. A value below 1 truncates to 0, which gives pow 1 and a range of ±1.
            val pow = Math.pow(10.0, (max.toString().length - 1).toDouble()).toInt()
            val axisMax: Float = (max / pow + 1) * pow.toFloat()
            chartView.axisLeft.axisMaximum = axisMax
            chartView.axisLeft.axisMinimum = -axisMax

            // Adds the data sets in the order X, Y, cumulative, vertical. The index-based list in
            // the else branch relies on this same order.
            if (chartView.data == null) {
                //X水平位移
                addLine(lineData, Color.parseColor("#5a5efd"), ysX.toList())
                //Y水平位移
                addLine(lineData, Color.parseColor("#fd5571"), ysY.toList())
                //累计水平位移
                addLine(lineData, Color.parseColor("#67e6fd"), ysM.toList())
                //垂直位移
                addLine(lineData, Color.parseColor("#fdb855"), ysZ.toList())

                chartView.data = lineData
            } else {
                for (i in 0 until chartView.data.dataSetCount) {
                    ((chartView.data as LineData).getDataSetByIndex(i) as LineDataSet).values = listOf(ysX, ysY, ysM, ysZ)[i]
                }
                chartView.data.notifyDataChanged()
                chartView.notifyDataSetChanged()
            }
            // With fewer than 7 points, the axis still spans to 7 so the points do not stretch
            // across the width. For example, 3 points end at 7, while 10 points end at 9.5.
            chartView.xAxis.axisMaximum = data.result.size.let { if (it < chartCount) chartCount.toFloat() else it.toFloat() - 0.5f }
            // Labels are looked up by entry index in xs, which has the same order as the entries.
            chartView.xAxis.valueFormatter = StringAxisValueFormatter(xs)
            chartView.postInvalidate()
            scaleChart(data.result.size)
        }
    }

    /**
     * Draws a horizontal Bezier curve with solid dots in the line colour. Point values are hidden,
     * so the formatter only matters if value drawing is turned on.
     */
    private fun addLine(lineData: LineData, color: Int, values: List<Entry>) {
        val dataSet = LineDataSet(values, "")
        dataSet.mode = LineDataSet.Mode.HORIZONTAL_BEZIER
        dataSet.setCircleColor(color)
        dataSet.setDrawCircleHole(false)
        dataSet.setDrawValues(false)
        dataSet.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                return value.toString()
            }
        }
        dataSet.valueTextSize = 12f
        dataSet.color = color
        dataSet.lineWidth = 1.2f
        lineData.addDataSet(dataSet)
    }

    override fun useEventBus() = true

}
