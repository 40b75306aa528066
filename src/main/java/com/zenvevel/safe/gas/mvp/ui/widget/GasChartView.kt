/*
 * Plots one gas sensor's readings over time in a compound view: an inflated layout holding a name
 * label (tvGas) and a line chart (gasChart). init inflates the layout, styles the chart once
 * through initLineChart, and wires a chart tap and a label click to the same callback.
 * updateGasChart is the entry point. It stores the gas id, name and colors, turns the SymbolsE
 * list into points and HH:mm labels, and decides whether to pin the y-axis top to the high alarm.
 * It then calls updateChartAttributes and, after that, updateLineCart. Both click paths report the
 * values stored by the most recent update.
 */
package com.zenvevel.safe.gas.mvp.ui.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.zenvevel.common.config.interfaces.MChartGestureListener
import com.zenvevel.common.util.TimeUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.safe.R
import com.zenvevel.safe.gas.SymbolsE
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import kotlinx.android.synthetic.main.safe_gas_chart_view.view.*
import java.math.BigDecimal

class GasChartView @JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr), View.OnClickListener {
    private val mContext: Context = context

    // Empty until updateGasChart runs, so a tap before the first update reports empty strings
    // together with the default colors below.
    private var gas: String = ""
    private var gasName: String = ""

    // fillColor holds a drawable resource id and lineColor holds a color resource id. The defaults
    // match updateGasChart's default arguments.
    private var fillColor = R.drawable.safe_gas_chart1_fill
    private var lineColor = R.color.chart_color_1

    init {
        View.inflate(context, R.layout.safe_gas_chart_view, this)
        initLineChart()
        // The chart tap and the tvGas click pass identical stored arguments, so the listener
        // cannot tell the two apart.
        gasChart.onChartGestureListener = object : MChartGestureListener() {
            override fun onChartSingleTapped(me: MotionEvent?) {
                chartClickListener?.onChartClick(gas, gasName, fillColor, lineColor)
            }
        }
        tvGas.setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.tvGas -> {
                chartClickListener?.onChartClick(gas, gasName, fillColor, lineColor)
            }
        }
    }

    private fun initLineChart() {
        val rightYAxis = gasChart.axisRight
        rightYAxis.isEnabled = false //右侧Y轴隐藏



        // Disables zoom on both axes; isScaleYEnabled is turned off again below.
        gasChart.setScaleEnabled(false)
        //初始化Y轴
        gasChart.axisLeft.apply {
            textColor = Color.BLACK
            textSize = 11f
            axisLineColor = Color.BLACK
            setDrawAxisLine(true)
            setDrawGridLines(true)
            setDrawLabels(true)
            // The y-axis always starts at 0, whatever the data or the alarm values.
            axisMinimum = 0f
            setLabelCount(5, false)
            isGranularityEnabled = true
            // With at most five labels and a granularity of 0.5, the label step never drops below
            // 0.5. For example, a 0–1 range gets labels 0, 0.5 and 1.
            granularity = 0.5f
        }
        //初始化X轴
        gasChart.xAxis.apply {
            textColor = Color.BLACK
            textSize = 11f
            axisMinimum = 0f
            axisLineColor = Color.BLACK
            setDrawAxisLine(true)
            setDrawGridLines(false)
            setDrawLabels(true)
            position = XAxis.XAxisPosition.BOTTOM//设置在底部
            // A granularity of 1 keeps labels on whole x values, which are the list indices that
            // IndexAxisValueFormatter maps to xShow entries.
            granularity = 1f//最小为1
        }

        val legend = gasChart.legend
        // A form of NONE plus transparent text hides the "label1" data set name while the legend
        // itself stays enabled.
        legend.form = Legend.LegendForm.NONE
        legend.textColor = Color.TRANSPARENT

        //设置描述
        val description = Description()
        description.isEnabled = false
        gasChart.noDataText = mContext.getString(R.string.default_no_data)
        gasChart.setNoDataTextColor(ContextCompat.getColor(mContext, R.color.color_tv_aux))
        gasChart.isScaleYEnabled = false
        gasChart.description = description
        gasChart.isHighlightPerTapEnabled = false
    }

    /**
     * 更新通道值图表
     */
    private fun updateLineCart(
        entries: List<Entry>,
        xShow: List<String>,
        fillColor: Int,
        lineColor: Int
    ) {
        when {
            // On this reuse path only the points of the first data set are replaced. The fillColor
            // and lineColor passed in are ignored, so the colors chosen on the first update stay
            // on the chart.
            gasChart.data != null && gasChart.data.dataSetCount > 0 -> {
                val set1 = gasChart.data.getDataSetByIndex(0) as LineDataSet
                set1.setValues(entries)
                gasChart.data.notifyDataChanged()
                gasChart.notifyDataSetChanged()
            }
            else -> {
                // Runs only when the chart has no data yet: it builds and styles the single data
                // set.
                val set1 = LineDataSet(entries, "label1")
                //绘制曲线
                val lineData = LineData(set1)
                set1.mode = LineDataSet.Mode.CUBIC_BEZIER
                set1.cubicIntensity = 0.2f
                //不显示数据的圆点
                set1.setDrawCircles(false)
                //设置填充背景
                set1.fillDrawable = resources.getDrawable(fillColor)
                //不在坐标点画空心圆
                set1.setDrawCircleHole(false)
                //不显示曲线的小标签
                set1.setDrawValues(false)
                set1.setDrawFilled(true)
                //设置颜色
                set1.color = ContextCompat.getColor(mContext, lineColor)
                set1.lineWidth = 1.2f
                gasChart.data = lineData
            }
        }
        // The formatter is replaced on every call so that index i shows xShow[i] from this update.
        gasChart.xAxis.valueFormatter = IndexAxisValueFormatter(xShow)
        gasChart.postInvalidate()
    }

    /**
     * 设置图表刻度轴
     */
    private fun updateChartAttributes(limitLow: String?, limitHigh: String?, setMaxValue: Boolean) {
        gasChart.axisLeft.apply {
            // Clears old limit lines first so repeated updates do not stack lines. When
            // setMaxValue is true the axis top comes from limitHigh parsed through BigDecimal; for
            // example, "50" gives an axisMaximum of 50f.
            removeAllLimitLines()
            //设置最大值
            if (setMaxValue) {
                // Pins the top of the axis to the high alarm. When setMaxValue is false, a maximum
                // pinned by an earlier update is cleared, so the axis fits the data.
                axisMaximum = BigDecimal(defaultValue(limitHigh, "0.0")).toFloat()
            } else resetAxisMaximum()
            //限制线
            if (!limitLow.isNullOrEmpty()) {
                // A low line is drawn only when limitLow is non-empty; it uses the same red dashed
                // style (15 on, 10 off) as the high line.
                val limitLine = LimitLine(defaultValue(limitLow, "0.0").toFloat()).apply{
                    lineColor = Color.RED
                    lineWidth = 1f
                    enableDashedLine(15f, 10f, 0f)
                }
                addLimitLine(limitLine)
            }

            //限制线
            if (!limitHigh.isNullOrEmpty()) {
                // The high line sits at the same value that axisMaximum is pinned to when pinning
                // applies.
                val limitLine = LimitLine(defaultValue(limitHigh, "0.0").toFloat()).apply{
                    lineColor = Color.RED
                    lineWidth = 1f
                    enableDashedLine(15f, 10f, 0f)
                }
                addLimitLine(limitLine)
            }
        }
    }

    /**
     * 更新传感器图表
     */
    fun updateGasChart(
        gas: String, gasName: String,
        highAlarm: String, lowAlarm: String,
        list: List<SymbolsE>?,
        fillColor: Int = R.drawable.safe_gas_chart1_fill,
        lineColor: Int = R.color.chart_color_1
    ) {
        // Stored so the click callbacks report the latest gas and its colors.
        this.gas = gas
        this.gasName = gasName
        this.fillColor = fillColor
        this.lineColor = lineColor
        val entries = ArrayList<Entry>()
        val xShow = ArrayList<String>()
        // Stays true for a null or empty list, so the axis top is then pinned to highAlarm.
        var setMaxValue = true
        list?.apply {

            if (this.isNotEmpty()) {
                // Each reading's x is its list index. For example, readings "1.2" and "3" at 08:00
                // and 08:05 become points (0, 1.2) and (1, 3) with labels "08:00" and "08:05".
                forEachIndexed { index, symbolsE ->
                    entries.add(
                        Entry(
                            index.toFloat(),
                            defaultValue(symbolsE.sensor_value, "0.0").toFloat()
                        )
                    )
                    xShow.add(
                        TimeUtil.changeTimeFormat(
                            symbolsE.update_time,
                            format2 = "HH:mm"
                        )
                    )
                }
                // Stops at the first reading at or above the high alarm and unpins the axis top so
                // the peak is not clipped. For example, with highAlarm "50" and readings 10 and
                // 55, the loop breaks at 55.
                for (it in this) {
                    if (defaultValue(it.sensor_value, "0.0").toFloat() >= defaultValue(
                            highAlarm,
                            "0.0"
                        ).toFloat()
                    ) {
                        setMaxValue = false
                        break
                    }
                }
            }
        }
        tvGas.text = gasName
        // Argument order is low alarm first, then high alarm, matching limitLow and limitHigh.
        updateChartAttributes(lowAlarm, highAlarm, setMaxValue)
        updateLineCart(entries, xShow, fillColor, lineColor)

    }

    // Null until setOnChartClickListener is called; both click paths do nothing until then.
    private var chartClickListener: OnChartClickListener? = null

    fun setOnChartClickListener(listener: OnChartClickListener) {
        this.chartClickListener = listener
    }

    interface OnChartClickListener {
        fun onChartClick(gas: String, gasName: String, fillColor: Int, lineColor: Int)
    }
}
