/*
 * Shows one day's readings of one gas at one monitored unit as a line chart, and lets the user
 * pick another day from a calendar layer. initData reads the unit id, gas key, unit and colours
 * from the launching intent, configures the chart once, then asks the presenter for today's
 * records; the presenter answers through updateGas or updateGasEmpty. Picking a day re-queries for
 * that date, while a month change in the layer queries that month so updateMonthlyStatistics or
 * updateGasReportRecord can mark days that have data. gasList holds the readings currently
 * plotted, and the chart marker looks up alarm text in it by point index.
 */
package com.zenvevel.safe.gas.mvp.ui.activity

import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.NumberUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.TimeUtil
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.widget.ChartMarkerView
import com.zenvevel.common.widget.calendarview.listener.OnDayClickListener
import com.zenvevel.safe.R
import com.zenvevel.safe.gas.GasE
import com.zenvevel.safe.gas.GasMonthlyStatisticsE
import com.zenvevel.safe.gas.GasReportRecordE
import com.zenvevel.safe.gas.SymbolsE
import com.zenvevel.safe.gas.di.component.DaggerGasDetailComponent
import com.zenvevel.safe.gas.di.module.GasDetailModule
import com.zenvevel.safe.gas.mvp.contract.GasDetailContract
import com.zenvevel.safe.gas.mvp.presenter.GasDetailPresenter
import com.zenvevel.safe.gas.mvp.ui.layer.LayerDate
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.safe_activity_gas_detail.*
import me.jessyan.autosize.AutoSizeCompat
import me.jessyan.autosize.internal.CustomAdapt
import java.util.Calendar
import java.util.Locale

class GasDetailActivity : IBaseActivity<GasDetailPresenter>(),
    GasDetailContract.View,
    CustomAdapt,
    ChartMarkerView.CallBack,
    OnDayClickListener,
    LayerDate.OnMonthChangeListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Hides the status and navigation bars in sticky immersive mode, so a swipe shows them
        // only for a moment.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        super.onCreate(savedInstanceState)
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Builds the Dagger graph with this activity passed into GasDetailModule and injects this
        // activity's fields, which is how mPresenter is supplied.
        DaggerGasDetailComponent.builder()
                .appComponent(appComponent)
                .gasDetailModule(GasDetailModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {

        return R.layout.safe_activity_gas_detail
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle(getString(R.string.safe_daily_statistics))
        mCalendar = Calendar.getInstance()
        date = TimeUtil.getToday()
        tvDate.text = date
        unitProjectId = intent.getIntExtra("unitProjectId", 0)
        gas = intent.getStringExtra("gas") ?: ""
        gasUnit = intent.getStringExtra("gasUnit") ?: ""
        // fillColor is a drawable resource id and lineColor a colour resource id; both fall back
        // to the first chart style when the extras are missing.
        fillColor = intent.getIntExtra("fillColor", R.drawable.safe_gas_chart1_fill)
        lineColor = intent.getIntExtra("lineColor", R.color.chart_color_1)
        tvMonitorPosition.text = intent.getStringExtra("unitProjectName") ?: ""
        tvGasName.text = intent.getStringExtra("gasName") ?: ""
        // Must run after gas and gasUnit are read, because the marker view is built with those
        // values.
        initLineChart(chart)
        mPresenter?.queryGasDetectSensorRecord(unitProjectId, date, gas)
    }

    fun btnClick(view: View) {
        when (view.id) {
            R.id.rlDateSelect -> {
                // A new LayerDate is made on each click. Until the first click, layer is null and
                // the refreshDate calls in the update callbacks do nothing.
                layer = LayerDate(this, this, this)
                layer?.showDateLayer()
            }
        }
    }

    private var layer: LayerDate? = null
    private var mCalendar: Calendar? = null
    private var unitProjectId = 0
    /**
     * Readings of the displayed day; an item's position equals the x value of its chart entry,
     * which getShowContent relies on.
     */
    private val gasList = mutableListOf<SymbolsE>()
    private var gas = ""
    private var gasUnit = ""
    private var date = ""
    private var fillColor = R.drawable.safe_gas_chart1_fill
    private var lineColor = R.color.chart_color_1
    /**
     * Readings of the queried month, used only to work out which calendar days get marked.
     */
    private val gasDataList = mutableListOf<SymbolsE>()

    /**
     * One-time chart setup with no data yet; updateLineCart later supplies the data set and x
     * labels.
     */
    private fun initLineChart(chart: LineChart) {
        val rightAxis = chart.axisRight
        rightAxis.isEnabled = false
        chart.setScaleYEnabled(false)
        chart.setDrawMarkers(true)//设置能够显示统计图数值
        val markerView = ChartMarkerView(baseContext, gas, gasUnit)
        markerView.setChartView(chart)
        // With this activity as callback, the marker gets its alarm text per point from
        // getShowContent.
        markerView.setCallBack(this)
        chart.marker = markerView

        val leftAxis = chart.axisLeft
        //y轴字体颜色
        leftAxis.textColor = Color.BLACK
        //y轴字体大小
        leftAxis.textSize = 11f
        //y轴最小值
        leftAxis.axisMinimum = 0f
        //y轴（左边）是否绘制轴线
        leftAxis.setDrawAxisLine(true)
        //y轴（左边）是否绘制网格线
        leftAxis.setDrawGridLines(true)
        //y轴是否绘制标签
        leftAxis.setDrawLabels(true)
        //y轴数据平均分成5份
        leftAxis.setLabelCount(5, true)

        val xAxis = chart.xAxis
        //x轴字体颜色
        xAxis.textColor = Color.BLACK
        //x轴字体大小
        xAxis.textSize = 11f
        //x轴最小值
        xAxis.axisMinimum = 0f
        //x轴（底部）是否绘制轴线
        xAxis.setDrawAxisLine(true)
        //x轴（底部）是否绘制网格线
        xAxis.setDrawGridLines(false)
        //x轴是否绘制标签
        xAxis.setDrawLabels(true)
        //x轴位置
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        //设置轴标签的精度
        xAxis.granularity = 1f

        val legend = chart.legend
        //设置显示类型，LINE CIRCLE SQUARE EMPTY 等等 多种方式，查看LegendForm
        legend.form = Legend.LegendForm.NONE
        //字体颜色
        legend.textColor = Color.TRANSPARENT

        val description = Description()
        description.isEnabled = false

        //没有数据的文字
        chart.setNoDataText("暂无数据")
        //没有数据的文字颜色
        chart.setNoDataTextColor(ContextCompat.getColor(this, R.color.color_tv_aux))
        //y轴不能缩放
        chart.setScaleYEnabled(false)
        //右下角的标签
        chart.description = description
    }

    /**
     * 更新图表数据
     *
     * @param dataSets
     */
    private fun updateLineCart(
        dataSets: List<Entry>,
        xShow: List<String>,
        fill: Int,
        i: Int
    ) {
        // When a data set already exists, only its values are swapped, so the fill, colour and
        // curve style set on the first build stay; the fill and i arguments matter only on that
        // first build.
        if (chart.data != null && chart.data.dataSetCount > 0) {
            val lineDataSet = chart.data.getDataSetByIndex(0) as LineDataSet
            lineDataSet.values = dataSets
            chart.data.notifyDataChanged()
            chart.notifyDataSetChanged()
        } else {
            val lineDataSet = LineDataSet(dataSets, "label1")
            val dataSets1 = LineData(lineDataSet)

            lineDataSet.mode = LineDataSet.Mode.CUBIC_BEZIER
            lineDataSet.setCubicIntensity(0.2f)
            //不显示点
            lineDataSet.setDrawCircles(false)

            // fill is a drawable resource id, while i below is a colour resource id resolved
            // through ContextCompat.
            lineDataSet.fillDrawable = resources.getDrawable(fill)
            lineDataSet.setDrawCircleHole(false)//点为实心点
            //不显示值
            lineDataSet.setDrawValues(false)
            //是否填充颜色
            lineDataSet.setDrawFilled(true)
            //设置曲线颜色
            lineDataSet.color = ContextCompat.getColor(this, i)
            //设置曲线宽度
            lineDataSet.lineWidth = 1.2f
            chart.data = dataSets1
        }
        //x轴显示数据
        val xAxis = chart.xAxis
        // Maps each entry's x index to a label, so the entry at x = 3 is labelled xShow[3].
        xAxis.valueFormatter = IndexAxisValueFormatter(xShow)

        chart.postInvalidate()
    }

    /**
     * setMaxValue stays true only if every reading is below high_alarm; missing values count as
     * 0.0. For example, with a high alarm of 25 and readings 10 and 30, 30 >= 25 sets it false, so
     * the axis scales itself and the peak stays visible. An empty list leaves it true.
     */
    override fun updateGas(entity: GasE) {
        chart.visibility = View.VISIBLE
        ivEmpty.visibility = View.GONE
        tvEmpty.visibility = View.GONE
        gasList.clear()
        var setMaxValue = true
        if (!entity.symbols_list.isNullOrEmpty()) {
            gasList.addAll(entity.symbols_list)
            gasList.forEach {
                val max = defaultValue(it.sensor_value, "0.0")
                val limitMax = defaultValue(entity.high_alarm, "0.0")
                if (max.toFloat() >= limitMax.toFloat())
                    setMaxValue = false
            }
        }
        val dataSets = mutableListOf<Entry>()
        val xShow = mutableListOf<String>()
        var i = 0
        gasList.forEach {
            // x is the reading's position in gasList and y its value, which keeps chart points,
            // labels and gasList in step.
            dataSets.add(Entry( + i.toFloat(), defaultValue(it.sensor_value, "0.0").toFloat()))
            val dateTime = TimeUtil.changeTimeFormat(it.update_time, format2 = "HH:mm")
            xShow.add(dateTime)
            i++
        }
        // Limit lines and the axis maximum are set before the data update, so the redraw in
        // updateLineCart already uses them.
        updateChartAttributes(entity.low_alarm, entity.high_alarm, setMaxValue)
        updateLineCart(dataSets, xShow, fillColor, lineColor)
    }

    override fun updateGasEmpty() {
        chart.visibility = View.GONE
        ivEmpty.visibility = View.VISIBLE
        tvEmpty.visibility = View.VISIBLE
    }

    /**
     * Turns each record's update_time into its day of month, so a value whose day part is 07
     * becomes 7; blank times are skipped. The list is handed to the date layer.
     */
    override fun updateGasReportRecord(list: List<GasReportRecordE>) {
        val period = mutableListOf<Int>()
        list.forEach {
            val updateTime = it.update_time
            if (!updateTime.isNullOrBlank()) {
                period.add(changeDateFormat(updateTime))
            }
        }
        layer?.refreshDate(period)
    }

    private fun changeDateFormat(date: String): Int {
        return TimeUtil.changeTimeFormat(date, "yyyy-MM-dd", "dd").toInt()
    }

    /**
     * An empty month returns before refreshDate, so the layer keeps whatever marks it already had.
     */
    override fun updateMonthlyStatistics(entity: GasMonthlyStatisticsE) {
        gasDataList.clear()
        if (entity.symbols_list.isNullOrEmpty())
            return
        gasDataList.addAll(entity.symbols_list)
        val period = mutableListOf<Int>()
        //按每12条一组计算的组数，向上取整
        var pageSize = gasDataList.size / 12
        if (gasDataList.size % 12 > 0)
            pageSize++
        val allGas = mutableListOf<SymbolsE>()
        when {
            // For this gas, readings equal to 20.7 are left out. For every other gas, only
            // readings above zero are kept.
            gas == "氧气" -> {
                gasDataList.forEach {
                    val curValue = NumberUtil.strToFloat(it.sensor_value)
                    if (curValue != 20.7f) {
                        allGas.add(it)
                    }
                }
                // Each day number from 1 to pageSize is added at most once. The break stops at the
                // first kept record whose update_time falls on that day.
                for (i in 1..pageSize) {
                    for (item in allGas) {
                        val day = TimeUtil.changeTimeFormat(item.update_time, "yyyy-MM-dd HH:mm:ss", "dd").toInt()
                        val value = item.sensor_value
                        val curValue = NumberUtil.strToFloat(value)
                        if (i == day && curValue != 20.7f) {
                            period.add(i)
                            break
                        }
                    }
                }
            }
            else -> {
                gasDataList.forEach {
                    val curValue = NumberUtil.strToFloat(it.sensor_value)
                    if (curValue > 0) {
                        allGas.add(it)
                    }
                }
                for (i in 1..pageSize) {
                    for (item in allGas) {
                        val day = TimeUtil.changeTimeFormat(item.update_time, "yyyy-MM-dd HH:mm:ss", "dd").toInt()
                        val value = item.sensor_value
                        val curValue = NumberUtil.strToFloat(value)
                        if (i == day && curValue > 0) {
                            period.add(i)
                            break
                        }
                    }
                }
            }
        }
        // Passes the marked day numbers to the date layer; nothing happens if the layer has not
        // been opened.
        layer?.refreshDate(period)
    }

    /**
     * 设置限制线
     *
     * @param limitLow  下限值
     * @param limitHigh 上限值
     */
    private fun updateChartAttributes(
            limitLow: String?,
            limitHigh: String?,
            setMaxValue: Boolean
    ) {
        val yAxis = chart.axisLeft
        // Clears the previous day's lines so they do not pile up on each query.
        yAxis.removeAllLimitLines()

        // A maximum pinned for an earlier day is cleared when this day's readings reach the alarm.
        if (setMaxValue)
            yAxis.axisMaximum = defaultValue(limitHigh, "0.0").toFloat()
        else yAxis.resetAxisMaximum()
        //如果limitLow有值，设置下限线
        if (!limitLow.isNullOrEmpty()) {
            // Each line is drawn only when its value is present, as a red dash of 15 followed by a
            // gap of 10.
            val limitLine = LimitLine(defaultValue(limitLow, "0.0").toFloat())
            limitLine.lineColor = Color.RED//线颜色
            limitLine.lineWidth = 1f//线宽
            limitLine.enableDashedLine(15f, 10f, 0f)
            yAxis.addLimitLine(limitLine)
        }
        //如果limitHigh有值，设置上限线
        if (!limitHigh.isNullOrEmpty()) {
            val limitLine = LimitLine(defaultValue(limitHigh, "0.0").toFloat())
            limitLine.lineColor = Color.RED
            limitLine.lineWidth = 1f
            limitLine.enableDashedLine(15f, 10f, 0f)
            yAxis.addLimitLine(limitLine)
        }
    }

    override fun getShowContent(index: Int): String {
        // The size check keeps an index from the marker that lies past the current list from
        // throwing; such indexes fall through to the normal text.
        if (gasList.size > index) {
            // Alarm type 1 gives the low-alarm text and 2 the high-alarm text; any other value
            // shows the normal string.
            when (gasList[index].alarm_type) {
                "1" -> return "低报警"
                "2" -> return "高报警"
            }
        }
        return getString(R.string.normal)
    }

    override fun onDayClick(year: Int, month: Int, day: Int) {
        // The layer is hidden first, so it closes even when the picked date is rejected.
        layer?.hideDateLayer()
        // Zero padding builds a yyyy-MM-dd string; for example, month 3 and day 7 give 03 and 07.
        val monthStr = String.format(Locale.CHINA, "%02d", month)
        val dayStr = String.format(Locale.CHINA, "%02d", day)
        date = "$year-$monthStr-$dayStr"
        // A day after today shows a toast; tvDate keeps its old text and no query is sent.
        if (TimeUtil.bigger(date, TimeUtil.getToday())) {
            ToastUtil.show(this, getString(R.string.safe_please_select_valid_date))
            return
        }
        tvDate.text = date
        mPresenter?.queryGasDetectSensorRecord(unitProjectId, date, gas)
    }

    override fun onMonthChange(dateStr: String) {
        // dateStr comes from LayerDate as it is; the results return through
        // updateMonthlyStatistics or updateGasReportRecord to mark days.
        mPresenter?.queryGasDetectSensorRecordDate(unitProjectId, dateStr, gas)
    }

    /**
     * 通过设置全局的density从而适配高宽
     */
    override fun getResources(): Resources {
        // Adapts the density to a 750 design size based on height, which matches isBaseOnWidth and
        // getSizeInDp below. It runs on every call, so each resource lookup uses the adapted
        // density.
        AutoSizeCompat.autoConvertDensity(super.getResources(), 750f, false)

        return super.getResources()
    }

    /**
     * 屏幕适配是否依据宽度
     */
    override fun isBaseOnWidth(): Boolean {
        return false
    }

    /**
     * 屏幕适配尺寸
     */
    override fun getSizeInDp(): Float {
        return 750f
    }

    override fun useAutoSize(): Boolean {
        return false
    }

    override fun useTransparentStatusBar(): Boolean {
        return false
    }
}
