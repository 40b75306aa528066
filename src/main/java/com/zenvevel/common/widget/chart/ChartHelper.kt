/*
 * Static helpers that apply a fixed look to MPAndroidChart charts and feed grouped bar data into
 * them. The class keeps no state of its own. Each helper changes only the chart, axis, marker or
 * data set passed to it, and type checks decide which settings a given chart receives. A caller
 * sets general options with initChart or initPieChart, styles the axes with initChartXY, may
 * attach a marker with addMarkerView, then supplies data through initPieDataSet or
 * updateCubeBarChart. Later data changes go through notifyDataChanged so the chart recomputes its
 * ranges before it redraws.
 */
package com.zenvevel.common.widget.chart

import android.content.Context
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Typeface
import androidx.core.content.ContextCompat
import com.zenvevel.common.R
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.Chart
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.formatter.PercentFormatter
import com.github.mikephil.charting.model.GradientColor

class ChartHelper {

    companion object {
        /**
         * 初始化饼状图
         */
        fun initPieChart(context: Context, chart: Chart<*>, isUsePercent: Boolean = false) {
            // A chart of any other type passes through unchanged. This helper never sets data on
            // the chart.
            if (chart is PieChart) {

                chart.setNoDataText(context.getString(R.string.default_no_data))
                chart.setNoDataTextColor(ContextCompat.getColor(context, R.color.color_tv_hint))

                chart.setLogEnabled(false)
                chart.setTouchEnabled(false)           //与图表的交互
                chart.setRotationAngle(0f)            //饼图起始角度

                // When this is true, the library shows each slice as a percentage of the total
                // rather than its raw value.
                chart.setUsePercentValues(isUsePercent)       //设置是否展示为百分比
                chart.highlightValues(null)           //设置选中效果 默认为null

                // The 40% hole and the 40% translucent circle have the same radius, so no
                // translucent ring shows around the hole.
                chart.isDrawHoleEnabled = true        //设置是否开启中心空心圆
                chart.holeRadius = 40f                 //设置中心空心圆半径百分比（相对于图表）
                chart.setHoleColor(ContextCompat.getColor(context, R.color.white))

                chart.transparentCircleRadius = 40f
                chart.setTransparentCircleColor(Color.WHITE)
                chart.setTransparentCircleAlpha(125)

                // Centre text is turned off and left empty. The colour, size and typeface below
                // only matter if a caller turns centre text back on.
                chart.setDrawCenterText(false)                //是否在中心空心圆中间绘制文本
                chart.centerText = ""                         //设置绘制中心空心圆标题
                chart.setCenterTextColor(ContextCompat.getColor(context, R.color.color_tv_main))
                chart.setCenterTextSizePixels(15f)
                chart.setCenterTextRadiusPercent(1f)
                //中心文本字体样式
                chart.setCenterTextTypeface(Typeface.DEFAULT)
                //设置中心圆偏移
                chart.setCenterTextOffset(0f, 0f)
                //设置是否绘制标签： 默认为false
                val description = chart.description
                description.isEnabled = false

                chart.setDrawEntryLabels(false)
                chart.setEntryLabelColor(Color.BLACK)
                chart.setEntryLabelTextSize(12f)
                chart.setEntryLabelTypeface(Typeface.DEFAULT)
                //设置饼图边缘的偏移量
                chart.setExtraOffsets(0f, 0f, 0f, 0f)

                chart.isRotationEnabled = false    //设置是否开启旋转功能
                //设置阻尼系数 范围在[0,1] 如果设置0则图表将在松开手指时立即停止转动 设置越大 惯性越大 默认0.9f
                chart.dragDecelerationFrictionCoef = 0.75f
                //图例
                val legend = chart.legend
                // The legend is disabled here, so the remaining legend settings have no visible
                // effect unless a caller enables it later.
                legend.isEnabled = false
                legend.setDrawInside(false)
                legend.verticalAlignment = Legend.LegendVerticalAlignment.TOP
                legend.horizontalAlignment = Legend.LegendHorizontalAlignment.RIGHT
                legend.orientation = Legend.LegendOrientation.VERTICAL
                legend.xEntrySpace = 0f
                legend.yEntrySpace = 0f
                legend.yOffset = 0f
                legend.xOffset = 0f

                legend.textColor = Color.RED
                legend.textSize = 12f
                legend.typeface = Typeface.DEFAULT    //字体样式
                legend.formToTextSpace = 2f            //标记与文本间偏移量
                legend.isWordWrapEnabled = true
                legend.setForm(Legend.LegendForm.SQUARE)
                legend.formSize = 12f
                legend.maxSizePercent = 0.95f

                //背景色
                chart.setBackgroundColor(Color.TRANSPARENT)
                // Each call starts a one-second eased vertical animation of the slices.
                chart.animateY(1 * 1000, Easing.EaseInOutQuad)
            }
        }

        /**
         * 初始化饼状图数据
         */
        fun initPieDataSet(context: Context, colors: List<Int>, yValues: List<PieEntry>, label: String, drawValue: Boolean = false): PieDataSet {
            // Builds a styled pie data set from the given slices. The colors list is applied to
            // slices in order.
            val set = PieDataSet(yValues, label)
            set.colors = colors     //设置扇形颜色
            set.selectionShift = 0f     //设置选中的偏移

            set.setDrawValues(drawValue)    //设置是否绘制数值

            set.valueTextSize = 12f
            set.valueTextColor = ContextCompat.getColor(context, R.color.color_tv_main)
            set.valueTypeface = Typeface.DEFAULT

            set.valueLinePart1Length = 0.6f    //设置饼块文本引出线长度占饼块半径百分比
            set.valueLinePart2Length = .2f     //设置折线中间部分占饼块半径百分比
            set.valueLinePart1OffsetPercentage = 100f   //设置折线中间部分相对于饼图中心偏移量
            set.valueLineColor = ContextCompat.getColor(context, R.color.color_tv_main)      //设置饼块文本引出折线绘制颜色

            // Values are placed outside the slices, joined by the lines set up above. They are
            // only drawn when drawValue is true.
            set.yValuePosition = PieDataSet.ValuePosition.OUTSIDE_SLICE    //设置Y值显示位置，将Y值显示在饼图外

            //设置偏移后饼块文本引出折线是否使用与饼块一致颜色 默认false
            set.isUsingSliceColorAsValueLineColor = false
            //设置折线中间部分长度是否可变 默认false
            set.isValueLineVariableLength = false

            set.sliceSpace = 0f      //设置饼块之间的间隔 默认0
            // This later assignment is the selectionShift value the returned set carries.
            set.selectionShift = 5f  //设置选中饼块横向偏移（默认）

            // Slice values are formatted by PercentFormatter, which appends a percent sign.
            set.valueFormatter = PercentFormatter()
            return set
        }


        /**
         * 图表基本设置
         */
        fun initChart(context: Context, chart: Chart<*>, drawBorders: Boolean = true, isScale: Boolean = false, drawMarker: Boolean = false) {
            // The legend is disabled for every chart type, not only bar and line charts.
            chart.legend.isEnabled = false

            // Bar and line charts get the same border setup. Only bar charts also lose the shadow
            // and get values drawn inside the bars.
            if (chart is BarChart) {
                chart.setDrawGridBackground(false)
                chart.setDrawBarShadow(false)
                chart.axisRight.isEnabled = false
                chart.setDrawValueAboveBar(false)
                //XY轴线
                chart.setDrawBorders(drawBorders)
                chart.setBorderWidth(2f)
                chart.setBorderColor(ContextCompat.getColor(context, R.color.color_line_bac))
            }

            if (chart is LineChart) {
                chart.setDrawGridBackground(false)
                chart.axisRight.isEnabled = false
                //XY轴线
                chart.setDrawBorders(drawBorders)
                chart.setBorderWidth(2f)
                chart.setBorderColor(ContextCompat.getColor(context, R.color.color_line_bac))
            }

            //无数据时显示内容
            chart.setNoDataText(context.getString(R.string.default_no_data))
            chart.setNoDataTextColor(ContextCompat.getColor(context, R.color.color_tv_hint))
            //animateY()指定y轴的动画时间，Easing.Linear指定动画类型
            chart.animateY(1 * 1000, Easing.Linear)
            //表格描述内容
            val description = Description()
            description.isEnabled = false
            chart.description = description

            chart.setTouchEnabled(true)    //设置与图表的交互
            // Zoom and pinch follow isScale, while dragging is always on. Other chart types keep
            // their default scaling.
            if (chart is BarChart) {
                chart.setScaleEnabled(isScale)
                //设置按比例放缩柱状图
                chart.setPinchZoom(isScale)
                //设置是否可拖拽
                chart.isDragEnabled = true
            } else if (chart is LineChart) {
                chart.setScaleEnabled(isScale)
                chart.setPinchZoom(isScale)
                //设置是否可拖拽
                chart.isDragEnabled = true
            }
        }


        /**
         * Chart的XY轴样式设置
         */
        fun initChartXY(context: Context, chart: Chart<*>, yAxis: YAxis, rotationAngle: Float = 0f, isWrap: Boolean = false,
                        yNeedInteger: Boolean = false) {
            // The Y axis is passed in separately so the caller decides which side's axis gets
            // styled. Only the X axis is taken from the chart itself.
            val xAxis = chart.xAxis
            xAxis.setDrawAxisLine(true)
            xAxis.setDrawGridLines(false)
            xAxis.setDrawLabels(true)
            xAxis.position = XAxis.XAxisPosition.BOTTOM
            // A granularity of 1 keeps X labels on whole steps, which matches labels looked up by
            // index.
            xAxis.granularity = 1f
            xAxis.textColor = ContextCompat.getColor(context, R.color.color_tv_main)
            xAxis.textSize = 11f

            chart.xAxis.labelRotationAngle = rotationAngle

            // Only bar charts get a custom X renderer: WrapXAxisRenderer when isWrap is true,
            // otherwise SlopeXAxisRenderer. Both use the left axis transformer.
            if (chart is BarChart) {
                if (isWrap) {
                    chart.setXAxisRenderer(WrapXAxisRenderer(chart.viewPortHandler, chart.xAxis, chart.getTransformer(YAxis.AxisDependency.LEFT)))
                } else {
                    chart.setXAxisRenderer(SlopeXAxisRenderer(chart.viewPortHandler, chart.xAxis, chart.getTransformer(YAxis.AxisDependency.LEFT)))
                }
            }

            yAxis.setDrawAxisLine(true)
            yAxis.enableGridDashedLine(10f, 10f, 0f)
            yAxis.setDrawLabels(true)
            // The Y axis always starts at zero, whatever the data's minimum is.
            yAxis.axisMinimum = 0f
            // With a granularity of 1 enforced, the Y labels cannot step by fractions such as 0.5.
            if (yNeedInteger) {
                yAxis.granularity = 1f
                yAxis.isGranularityEnabled = true
            }
            yAxis.textColor = ContextCompat.getColor(context, R.color.color_tv_aux)
            yAxis.textSize = 11f
            // Asks for five labels without forcing the count, so the library may pick a nearby
            // count that gives round steps.
            yAxis.setLabelCount(5, false)
        }


        /**
         * 添加标签显示
         */
        fun addMarkerView(chart: Chart<*>, markerView: MarkerView) {
            // Marker drawing is enabled and the marker is given a reference to the chart before it
            // is installed.
            chart.setDrawMarkers(true)
            markerView.setChartView(chart)
            chart.marker = markerView
        }

        /**
         * 当图表中的数据改变或顺序改变时必须调用此方法来更新图表
         */
        fun notifyDataChanged(chart: Chart<*>) {
            // The data object recalculates its own bounds first, and then the chart recalculates
            // axes and layout from it. When no data is set, only the chart step runs.
            if (chart.data != null) {
                chart.data.notifyDataChanged()
            }
            // 必须调用此方法
            chart.notifyDataSetChanged()
        }


        /**
         * Turns a label count into a horizontal zoom factor. For example, 10 labels at 0.2 give
         * 2.0.
         */
        fun scaleNum(xCount: Int, scalePercent: Float = 0.2f): Float {
            return xCount * scalePercent
        }

        /**
         * 缩放拆线图
         */
        fun scaleChart(chart: LineChart, dataSize: Int, fixedNumber: Int = 5) {
            // 动态的修改缩放
            val mSaveScaleX = 1f / chart.viewPortHandler.scaleX
            // mSaveScaleX is the inverse of the current zoom, so multiplying by it cancels the
            // existing zoom before the target is applied. The division is integer: 12 items with
            // fixedNumber 5 give 12/5 = 2, and 9 items give 1.
            val scaleX =
                if (dataSize > fixedNumber) {
                    mSaveScaleX * (dataSize / fixedNumber)
                } else {
                    mSaveScaleX
                }
            // Copies the current touch matrix so pan state is kept, scales only X, and hands the
            // result back to the view port.
            val m = Matrix(chart.viewPortHandler.matrixTouch)
            m.postScale(scaleX, 1f)
            chart.viewPortHandler.refresh(m, chart, false)
        }


        /**
         * 更新双柱分组的柱状图配置
         * 横坐标X轴数量不足 fixedNumber 时固定展示 fixedNumber 个
         */
        fun updateCubeBarChart(chart: CubeBarChart,
                               entries1: List<BarEntry>, entries2: List<BarEntry>, xAxisList: List<String>,
                               gradientColors1: List<GradientColor>, gradientColors2: List<GradientColor>,
                               label1: String, label2: String, fixedNumber: Int = 5, isFixed: Boolean = true) {
            // When data already exists, only the values of the first two sets are swapped. That
            // data must hold two BarDataSets. The labels and gradients passed in are not applied
            // on this path.
            if (chart.data != null && chart.data.dataSetCount > 0) {
                val set1 = chart.data.getDataSetByIndex(0) as BarDataSet
                val set2 = chart.data.getDataSetByIndex(1) as BarDataSet
                set1.values = entries1
                set2.values = entries2
                notifyDataChanged(chart)
            } else {
                // On first use, two gradient-filled sets are built with their value text hidden,
                // and then installed as the chart's data.
                val set1 = BarDataSet(entries1, label1)
                val set2 = BarDataSet(entries2, label2)
                set1.gradientColors = gradientColors1
                set1.setDrawValues(false)
                set2.gradientColors = gradientColors2
                set2.setDrawValues(false)

                val barData = BarData(set1, set2)
                chart.data = barData
            }

            // Fewer than 6 labels means no zoom. Otherwise the zoom is the count times 0.2, so 15
            // labels give 3x.
            val scaleNum = if (xAxisList.size < 6) 1f else scaleNum(xAxisList.size)
            //labelCount: 设置X轴坐标轴label的个数
            val labelCount = if (isFixed && xAxisList.size < fixedNumber) {
                // With isFixed and 3 labels, the axis is still sized for 5 groups, which leaves
                // empty room on the right.
                fixedNumber
            } else {
                xAxisList.size
            }


            chart.barData.barWidth = 0.2f//设置柱子的宽度
            chart.xAxis.axisMinimum = 0f//设置X轴的最小值
            // Group width is 2 sets × (0.2 bar + 0.1 space) + 0.4 group space = 1.0, so the axis
            // maximum equals labelCount. For example, 5 labels give an axis from 0 to 5.
            chart.xAxis.axisMaximum = chart.barData.getGroupWidth(0.4f, 0.1f) * labelCount + 0//设置X轴的最大值
            // 动态的修改缩放
            val m = Matrix()
            // A fresh matrix replaces the chart's current zoom and pan instead of building on
            // them.
            m.postScale(scaleNum, 1f)
            chart.viewPortHandler.refresh(m, chart, false)
            chart.xAxis.setLabelCount(labelCount, false)
            //设置X轴值居中显示
            chart.xAxis.setCenterAxisLabels(true)
            //设置X轴坐标值
            chart.xAxis.valueFormatter = IndexAxisValueFormatter(xAxisList)

            //设置group 起始点x=0，柱间距 = 0.1，组间距 = 0.4
            chart.groupBars(0f, 0.4f, 0.1f)
            // groupBars uses the same 0.4 and 0.1 spacing as getGroupWidth above, so the grouped
            // bars exactly fill the axis range.
            chart.postInvalidate()
        }


        /**blue,yellow,pink,green*/
        fun getGradientColorBlue(context: Context): GradientColor {
            // Each gradient helper builds a start and end colour pair from two colour resources.
            // The four helpers differ only in the resources they read.
            return GradientColor(ContextCompat.getColor(context, R.color.color_blue_1), ContextCompat.getColor(context, R.color.color_blue_2))
        }

        fun getGradientColorYellow(context: Context): GradientColor {
            return GradientColor(ContextCompat.getColor(context, R.color.color_yellow_1), ContextCompat.getColor(context, R.color.color_yellow_2))
        }

        fun getGradientColorPink(context: Context): GradientColor {
            return GradientColor(ContextCompat.getColor(context, R.color.color_pink_1), ContextCompat.getColor(context, R.color.color_pink_2))
        }

        fun getGradientColorGreen(context: Context): GradientColor {
            return GradientColor(ContextCompat.getColor(context, R.color.color_green_1), ContextCompat.getColor(context, R.color.color_green_2))
        }


        /**
         * 根据值的大小，获取图表Y轴最大值
         * @param number 需要判断的数
         * @param count Y轴最大值取到多少（10，100, 1000, 10000......）
         * Y轴最大值取到10，8 —> 10，10 —> 10，17 —> 20
         * Y轴最大值取到1000，300 —> 1000，1200 —> 2000
         */
        fun getYAxisMax(number: Int, count: Int): Float {
            // Rounds a value up to the next multiple of count. 0 with count 10 gives 10, 30 gives
            // 30, and 17 gives (1 + 1) × 10 = 20. count must not be zero.
            return if (number % count == 0) {
                if (number / count == 0) {
                    count.toFloat()
                } else {
                    number.toFloat()
                }
            } else {
                ((number / count + 1) * count).toFloat()
            }
        }
    }
}
