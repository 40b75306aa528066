/*
 * Shows one month of gas sensor readings for one monitoring position as a line chart, with a row
 * of day-of-month labels drawn under it. initData reads the intent extras, sets the current month,
 * sizes the day labels, sets up the chart and asks the presenter for data. The presenter answers
 * through updateMonthlyStatistics or updateGasEmpty. Picking another month or gas reruns the
 * query. The handlers share the gas, date, maxDay, gasList and preGas fields, and markerView must
 * exist before initLineChart runs.
 */
package com.zenvevel.safe.gas.mvp.ui.activity

import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.TimeUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.widget.ChartMarkerView
import com.zenvevel.safe.R
import com.zenvevel.safe.gas.GasMonthlyStatisticsE
import com.zenvevel.safe.gas.SymbolsE
import com.zenvevel.safe.gas.di.component.DaggerGasMonthlyStatisticsComponent
import com.zenvevel.safe.gas.di.module.GasMonthlyStatisticsModule
import com.zenvevel.safe.gas.mvp.contract.GasMonthlyStatisticsContract
import com.zenvevel.safe.gas.mvp.presenter.GasMonthlyStatisticsPresenter
import com.zenvevel.common.view.layer.LayerMonth
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.jess.arms.di.component.AppComponent

import java.text.ParseException
import java.util.Calendar
import java.util.Locale

import kotlinx.android.synthetic.main.safe_activity_gas_monthly_statistics.*

import me.jessyan.autosize.AutoSizeCompat
import me.jessyan.autosize.internal.CustomAdapt

/**
 * Acts as the MVP view for the monthly statistics presenter and the month picker listener, and
 * supplies the chart marker's text through ChartMarkerView.CallBack.
 */
class GasMonthlyStatisticsActivity :
    IBaseActivity<GasMonthlyStatisticsPresenter>(),
    GasMonthlyStatisticsContract.View,
    CustomAdapt,
    ChartMarkerView.CallBack,
    LayerMonth.OnMonthClickListener {

    /**
     * Holds the most recent month picker; each tap on the date row replaces it with a new one.
     */
    private var layer: LayerMonth? = null

    /**
     * The immersive full-screen flags are applied to the decor view before super.onCreate runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        val decorView = window.decorView
        val option = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        decorView.systemUiVisibility = option
        super.onCreate(savedInstanceState)
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Passes this activity into the module as the contract view, then injects mPresenter.
        DaggerGasMonthlyStatisticsComponent.builder()
            .appComponent(appComponent)
            .gasMonthlyStatisticsModule(GasMonthlyStatisticsModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.safe_activity_gas_monthly_statistics

    /**
     * Order matters: date must be set before updateMaxDay parses it, and markerView must be built
     * before initLineChart assigns its chartView. A missing "gas" extra becomes an empty string
     * and a missing unitProjectId becomes 0.
     */
    override fun initData(savedInstanceState: Bundle?) {
        setTitle(getString(R.string.safe_monthly_statistics))
        date = TimeUtil.getToday("yyyy-MM")
        tvDate.text = date

        gasTypeList = resources.getStringArray(R.array.safe_gas_type).toList()

        gas = intent.getStringExtra("gas") ?: ""
        unitProjectId = intent.getIntExtra("unitProjectId", 0)
        tvGasName.text = gas
        tvMonitorPosition.text = intent.getStringExtra("unitProjectName") ?: ""
        markerView = ChartMarkerView(baseContext, gas, "")
        updateMaxDay()
        initLineChart()
        queryMonthlyStatistics()
    }

    private fun queryMonthlyStatistics() {
        // If mPresenter is null, no query is made and the chart keeps its current state.
        mPresenter?.queryGasDetectSensorRecordDuration(unitProjectId, date, gas)
    }

    /**
     * Handles two view ids and ignores any other.
     */
    fun btnClick(view: View) {
        when (view.id) {
            R.id.llDateSelect -> {
                layer = LayerMonth(this, this).apply {
                    showMonthLayer()
                }
            }
            R.id.llGasSelect -> {
                val title = getString(R.string.safe_select_gas)
                // A new gas changes the marker text and reruns the query. Because preGas no longer
                // matches, the next chart update rebuilds the data set with that gas's colours.
                DialogUtil.showSingleLoopDialog(this, title, gasTypeList) { selStr, _ ->
                    gas = selStr
                    tvGasName.text = selStr
                    markerView.setGas(selStr)
                    queryMonthlyStatistics()
                }
            }
        }
    }

    override fun onMonthClick(year: Int, month: Int) {
        // The month is padded to two digits, so month 3 becomes "03", which matches the "yyyy-MM"
        // pattern that updateMaxDay parses.
        date = "$year-${String.format(Locale.CHINA, "%02d", month)}"
        tvDate.text = date
        updateMaxDay()
        queryMonthlyStatistics()
    }

    /**
     * Runs once at start-up and again each time updateLineCart builds a new data set. The right
     * axis and the x axis are turned off, and the day row in labelView serves as the horizontal
     * scale.
     */
    private fun initLineChart() {
        val yRight = chart.axisRight
        yRight.isEnabled = false

        chart.setScaleEnabled(false)

        //内部绘制坐标线 及 点击响应事件
        chart.setDrawMarkers(true)
        markerView.chartView = chart
        markerView.setCallBack(this)
        chart.marker = markerView

        //x,y坐标轴显示调整
        val yLeft = chart.axisLeft
        yLeft.textColor = Color.BLACK
        yLeft.textSize = 11f
        yLeft.axisMinimum = 0f
        yLeft.setDrawAxisLine(true)
        yLeft.setDrawGridLines(true)
        yLeft.setDrawLabels(true)
        // Forces exactly five evenly spaced labels on the left axis, starting from the axis
        // minimum of 0.
        yLeft.setLabelCount(5, true)

        val xDown = chart.xAxis
        xDown.spaceMin = 0f
        xDown.isEnabled = false
        xDown.textColor = Color.BLACK
        xDown.textSize = 11f
        xDown.axisMinimum = 0f
        xDown.setDrawAxisLine(true)
        xDown.setDrawGridLines(false)
        xDown.setDrawLabels(true)
        xDown.position = XAxis.XAxisPosition.BOTTOM
        xDown.granularity = 1f

        val le = chart.legend
        // The legend form is NONE and its text is transparent, so the "label1" data set name never
        // shows.
        le.form = Legend.LegendForm.NONE
        le.textColor = Color.TRANSPARENT

        val dec = Description()
        dec.isEnabled = false

        chart.setNoDataText(getString(R.string.default_no_data))
        chart.setNoDataTextColor(ContextCompat.getColor(this, R.color.color_tv_aux))
        chart.setScaleYEnabled(false)
        chart.description = dec
    }

    /**
     * 更新图表
     */
    override fun updateMonthlyStatistics(entity: GasMonthlyStatisticsE) {
        // A result with data always brings the chart back and hides the empty view, even after an
        // earlier empty response.
        rlChart.visibility = View.VISIBLE
        llEmpty.visibility = View.GONE

        gasList.clear()
        // dragToMax turns false as soon as one reading is at or above high_alarm.
        var dragToMax = true
        var maxValue = 0f
        if (!entity.symbols_list.isNullOrEmpty()) {
            gasList.addAll(entity.symbols_list)
            for (symbol in gasList) {
                if (symbol.sensor_value.defaultValue("0.0").toFloat() >= entity.high_alarm.defaultValue("0.0").toFloat()) {
                    //大于上限值（超出上限）
                    dragToMax = false
                    break
                }
            }
            // maxValue ends as the larger of the highest reading and high_alarm, never below 0.
            // Readings 3.2 and 5.1 with high_alarm 4.0 give 5.1; with high_alarm 8 they give 8.
            // toFloat throws on text that is not numeric.
            for (gas in gasList) {
                if (gas.sensor_value.defaultValue("0.0").toFloat() > maxValue) {
                    maxValue = gas.sensor_value.defaultValue("0.0").toFloat()
                }
            }
        }
        if (entity.high_alarm.defaultValue("0.0").toFloat() > maxValue) {
            maxValue = entity.high_alarm.defaultValue("0.0").toFloat()
        }

        val values: MutableList<Entry> = ArrayList()
        val xShow: MutableList<String> = ArrayList()
        // Pads the series to maxDay × 12 points, twelve per day. A 30-day month with 100 readings
        // appends 260 default SymbolsE. With more than 360 readings the range is empty and nothing
        // is added.
        val startIndex = maxDay * 12 - gasList.size
        for (i in 0 until startIndex) {
            val symbol = SymbolsE()
            // The padding goes into gasList itself, so getShowContent sees these entries too.
            gasList.add(symbol)
        }
        for ((index, symbol) in gasList.withIndex()) {
            // Each entry's x value is its list index. xShow keeps the matching HH:mm time for the
            // axis formatter.
            values.add(Entry(index.toFloat(), symbol.sensor_value.defaultValue("0.00").toFloat()))
            xShow.add(TimeUtil.changeTimeFormat(symbol.update_time, format2 = "HH:mm"))
        }
        updateChartAttributes(entity.low_alarm, entity.high_alarm, dragToMax, maxValue)
        // Three gas names get their own fill and line colour, and every other gas shares the
        // fourth pair.
        val fillRes = when (gas) {
            getString(R.string.safe_gas_6) -> R.drawable.safe_gas_chart1_fill
            getString(R.string.safe_gas_7) -> R.drawable.safe_gas_chart2_fill
            getString(R.string.safe_gas_2) -> R.drawable.safe_gas_chart3_fill
            else -> R.drawable.safe_gas_chart4_fill
        }
        val colorRes: Int = when (gas) {
            getString(R.string.safe_gas_6) -> R.color.chart_color_1
            getString(R.string.safe_gas_7) -> R.color.chart_color_2
            getString(R.string.safe_gas_2) -> R.color.chart_color_3
            else -> R.color.chart_color_4
        }
        updateLineCart(values, xShow, fillRes, colorRes)
    }

    override fun updateGasEmpty() {
        // Hides the chart and shows the empty placeholder; the chart's data is left as it was.
        rlChart.visibility = View.GONE
        llEmpty.visibility = View.VISIBLE
    }

    /**
     * Name of the gas whose styled data set is on the chart. It starts empty, so the first update
     * always builds a new set.
     */
    private var preGas = ""

    /**
     * Same gas with existing data: only the entry values are swapped, which keeps the styling and
     * avoids rebuilding. Otherwise the chart is reset and a cubic Bezier filled set is made with
     * the colours chosen for the gas.
     */
    private fun updateLineCart(yValue: List<Entry>, xShow: List<String>, fillRes: Int, colorRes: Int) {
        val set1: LineDataSet

        if (preGas == gas
            && chart.data != null
            && chart.data.dataSetCount > 0
        ) {
            set1 = chart.data.getDataSetByIndex(0) as LineDataSet
            set1.values = yValue
            chart.data.notifyDataChanged()
            chart.notifyDataSetChanged()
        } else {
            chart.removeAllViews()
            initLineChart()
            preGas = gas
            // create a dataset and give it a type
            set1 = LineDataSet(yValue, "label1")

            // create a data object with the datasets
            val data = LineData(set1)
            set1.mode = LineDataSet.Mode.CUBIC_BEZIER
            set1.cubicIntensity = 0.2f
            set1.setDrawCircles(false)
            set1.fillDrawable = resources.getDrawable(fillRes)
            set1.setDrawCircleHole(false)
            set1.setDrawValues(false)
            set1.setDrawFilled(true)
            set1.color = ContextCompat.getColor(this, colorRes)
            set1.lineWidth = 1.2f
            chart.data = data
        }
        val xDown = chart.xAxis
        // The index formatter is replaced on every update so the labels follow the new list of
        // update times.
        xDown.valueFormatter = IndexAxisValueFormatter(xShow)
        chart.postInvalidate()
    }

    /**
     * 根据上下限设置限制线
     *
     * @param limitLow  下限
     * @param limitHigh 上限
     */
    private fun updateChartAttributes(limitLow: String?, limitHigh: String?, setMaxValue: Boolean, maxValue: Float
    ) {
        val leftAxis = chart.axisLeft
        // Old limit lines are removed first; otherwise every query would stack more lines on the
        // axis.
        leftAxis.removeAllLimitLines()

        // The axis top equals maxValue, so the highest reading or the high alarm line, whichever
        // is larger, sits at the top edge.
        leftAxis.axisMaximum = maxValue

        //设置限制线下限
        if (!limitLow.isNullOrEmpty()) {
            val l1 = LimitLine(limitLow.defaultValue("0.0").toFloat())
            l1.lineColor = Color.RED
            l1.lineWidth = 1f
            l1.enableDashedLine(15f, 10f, 0f)
            leftAxis.addLimitLine(l1)
        }
        //设置限制线上限
        if (!limitHigh.isNullOrEmpty()) {
            val l1 = LimitLine(limitHigh.defaultValue("0.0").toFloat())
            l1.lineColor = Color.RED
            l1.lineWidth = 1f
            l1.enableDashedLine(15f, 10f, 0f)
            leftAxis.addLimitLine(l1)
        }
    }

    /**
     * Number of days in the selected month. It stays 0 until the first successful parse.
     */
    private var maxDay = 0

    private fun updateMaxDay() {
        try {
            // getActualMaximum(DATE) gives 28 to 31 for the parsed month, for example 29 for a
            // leap-year February. If parsing fails, maxDay keeps its previous value, but the
            // labels are still rebuilt.
            val mills = TimeUtil.getDateMills(date, "yyyy-MM")
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = mills
            maxDay = calendar.getActualMaximum(Calendar.DATE)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        updateLabel()
    }

    /**
     * 更新底部横坐标日期
     */
    private fun updateLabel() {
        // Each of the 1..maxDay labels gets width 0 and weight 1, so all day columns share the row
        // width equally.
        labelView.removeAllViews()
        for (i in 1..maxDay) {
            val tv = TextView(baseContext)
            tv.text = i.toString()
            tv.setTextColor(ContextCompat.getColor(this, R.color.color_tv_main))
            tv.gravity = Gravity.CENTER
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f)
            val param = LinearLayout.LayoutParams(
                    0,
                    LinearLayout.LayoutParams.WRAP_CONTENT)
            param.weight = 1f
            labelView.addView(tv, param)
        }
    }

    private var unitProjectId = 0
    private var gas = ""
    private var date = ""
    private var gasTypeList: List<String> = emptyList()
    /**
     * Holds the readings plus the padding entries, and is shared by the chart update and the
     * marker callback.
     */
    private val gasList: MutableList<SymbolsE> = ArrayList()

    private lateinit var markerView: ChartMarkerView

    /**
     * Uses the touched point's index: alarm_type "1" gives the low-alarm label, "2" the high-alarm
     * label, and anything else, including an index past the list, gives the normal text.
     */
    override fun getShowContent(index: Int): String {
        if(gasList.size > index) {
            return when (gasList[index].alarm_type) {
                "1" -> "低报警"
                "2" -> "高报警"
                else -> getString(R.string.normal)
            }
        }
        return getString(R.string.normal)
    }

    /**
     * The global AutoSize adaptation is turned off here; the conversion is applied by hand in
     * getResources instead.
     */
    override fun useAutoSize(): Boolean = false

    override fun isBaseOnWidth(): Boolean = false

    /**
     * The screen is laid out against a 750 dp design size measured on height, since isBaseOnWidth
     * is false.
     */
    override fun getSizeInDp(): Float =750f

    override fun getResources(): Resources {
        // Density is converted again on every getResources call, so views inflated later still use
        // the 750 dp height-based scale.
        AutoSizeCompat.autoConvertDensity(super.getResources(), sizeInDp, isBaseOnWidth)
        return super.getResources()
    }

    /**
     * Keeps the status bar opaque rather than transparent.
     */
    override fun useTransparentStatusBar(): Boolean {
        return false
    }
}
