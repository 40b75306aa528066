/*
 * Serves as a chart marker that, for a highlighted point, shows the Y values at the same entry
 * index in the attached chart's first four line data sets. The constructor inflates and measures
 * the layout once. refreshContent fills the four labels and re-measures.
 * getOffsetForDrawingAtPoint keeps the marker inside the chart, and draw translates the canvas to
 * the point. setChartView must be called before any values are shown or the right and bottom edges
 * are checked.
 */
package com.zenvevel.projectmanage;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

import java.lang.ref.WeakReference;

/**
 * 自定义markerView的气泡布局效果
 * 内置系统实现效果
 */
public class MeasureMarkerView extends RelativeLayout implements IMarker {

    private TextView tvContent1, tvContent2, tvContent3, tvContent4;

    /**
     * Weak reference: getChartView returns null before setChartView is called or once the chart is
     * garbage collected.
     */
    private WeakReference<Chart> mWeakChart;
    /**
     * 偏移参数
     */
    private MPPointF mOffset;
    /**
     * 偏移参数
     */
    private MPPointF mOffset2 = new MPPointF();
    private Path path;

    public MeasureMarkerView(Context context) {
        this(context, null);
    }

    public MeasureMarkerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MeasureMarkerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // markerView的布局渲染
        setupLayoutResource();

        tvContent1 = (TextView) findViewById(R.id.tvContent1);
        tvContent2 = (TextView) findViewById(R.id.tvContent2);
        tvContent3 = (TextView) findViewById(R.id.tvContent3);
        tvContent4 = (TextView) findViewById(R.id.tvContent4);
        // 设置偏移参数
        mOffset = new MPPointF(-50, -getMeasuredHeight());
    }

    private void setupLayoutResource() {
        // With this view as root, inflate attaches the layout and returns this view itself, so the
        // calls below size the marker.
        View inflated = LayoutInflater.from(getContext()).inflate(R.layout.pm_measure_layout_chart_marker, this);
        inflated.setLayoutParams(new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // UNSPECIFIED lets the content take its natural size. For example, 120 by 60 px content
        // gives the constructor a default offset of (-50, -60), so the marker's top-left sits 50
        // px left of and 60 px above the point.
        inflated.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        inflated.layout(0, 0, inflated.getMeasuredWidth(), inflated.getMeasuredHeight());
    }

    /**
     * 设置偏移参数
     */
    public void setOffset(MPPointF offset) {
        // Null becomes (0, 0), so getOffset and the two-float setOffset never see null.
        mOffset = offset;
        if (mOffset == null) {
            mOffset = new MPPointF();
        }
    }

    /**
     * 设置偏移参数
     */
    public void setOffset(float offsetX, float offsetY) {
        mOffset.x = offsetX;
        mOffset.y = offsetY;
    }

    @Override
    public MPPointF getOffset() {
        return mOffset;
    }

    public void setChartView(Chart chart) {
        mWeakChart = new WeakReference<Chart>(chart);
    }

    public Chart getChartView() {
        return mWeakChart == null ? null : mWeakChart.get();
    }

    @Override
    public MPPointF getOffsetForDrawingAtPoint(float posX, float posY) {
        // Clamping works on the copy in mOffset2, so the configured offset stays unchanged; the
        // same object is returned and overwritten on every call.
        MPPointF offset = getOffset();
        mOffset2.x = offset.x;
        mOffset2.y = offset.y;
        Chart chart = getChartView();

        /**范围*/
        float width = getWidth();
        float height = getHeight();

        // With posX 10 and offset x -50 the marker would start at -40, so x becomes -10 and it
        // starts at 0. Otherwise, for a 500 px chart, posX 480 and width 100, the end of 530 gives
        // x = -80, ending at 500.
        if (mOffset2.x + posX < 0) {
            mOffset2.x = -posX;
        } else if (chart != null && posX + width + mOffset2.x > chart.getWidth()) {
            mOffset2.x = chart.getWidth() - posX - width;
        }

        // Same rule vertically: posY 30 with offset y -60 gives y = -30, putting the top at 0.
        // Only one branch runs per axis.
        if (mOffset2.y + posY < 0) {
            mOffset2.y = -posY;
        } else if (chart != null && posY + height + mOffset2.y > chart.getHeight()) {
            mOffset2.y = chart.getHeight() - posY - height;
        }
        return mOffset2;
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        Chart chart = getChartView();
        if (chart != null) {
            //refresh content
            LineData combinedData = (LineData) chart.getData();
            LineDataSet lineDataSet = (LineDataSet) combinedData.getDataSetByIndex(0);
            LineDataSet lineDataSet1 = (LineDataSet) combinedData.getDataSetByIndex(1);
            LineDataSet lineDataSet2 = (LineDataSet) combinedData.getDataSetByIndex(2);
            LineDataSet lineDataSet3 = (LineDataSet) combinedData.getDataSetByIndex(3);
            int i = 0;
            // The index comes from whichever set holds the highlighted entry; any other data set
            // index leaves i at 0.
            switch (highlight.getDataSetIndex()) {
                case 0:
                    i = lineDataSet.getEntryIndex(e);
                    break;
                case 1:
                    i = lineDataSet1.getEntryIndex(e);
                    break;
                case 2:
                    i = lineDataSet2.getEntryIndex(e);
                    break;
                case 3:
                    i = lineDataSet3.getEntryIndex(e);
                    break;
                default:
                    break;
            }
            // The same index is read from all four sets, so they must line up entry for entry; a Y
            // of 12.5 shows as "12.5".
            Entry entry = lineDataSet.getEntryForIndex(i);
            Entry entry1 = lineDataSet1.getEntryForIndex(i);
            Entry entry2 = lineDataSet2.getEntryForIndex(i);
            Entry entry3= lineDataSet3.getEntryForIndex(i);
            tvContent1.setText(entry.getY() + "");
            tvContent2.setText(entry1.getY() + "");
            tvContent3.setText(entry2.getY() + "");
            tvContent4.setText(entry3.getY() + "");
        }
        // Re-measuring after the text changes keeps getWidth and getHeight, which the clamping
        // uses, matched to the new content.
        measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
    }

    @Override
    public void draw(Canvas canvas, float posX, float posY) {
        MPPointF offset = getOffsetForDrawingAtPoint(posX, posY);
        // Saving and restoring leaves the chart's canvas untransformed for whatever it draws next.
        int saveId = canvas.save();
        // translate to the correct position and draw
        canvas.translate(posX + offset.x, posY + offset.y);
        draw(canvas);
        canvas.restoreToCount(saveId);
    }

    private Path getAngle() {
        // Built once: a closed triangle with its tip at (0, 0) and a 40 px base 20 px above it.
        if (path == null) {
            path = new Path();
            path.moveTo(0, 0);
            path.lineTo(-20, -20);
            path.lineTo(20, -20);
            path.close();
        }
        return path;
    }
}
