// Stand-in for MPAndroidChart (com.github.mikephil.charting): a plain stand-in; a line chart view
// drawing each data set as straight segments (curved modes too), with optional fill, circles,
// value texts and highlight lines, all with plain paints.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;

/**
 * Draws each visible line data set in three passes: drawData strokes the path with optional fill
 * and circles, drawHighlights draws crosshair lines, and drawValues writes value texts. drawData
 * and drawValues convert entries to pixels through pixels(), and all three passes restyle one
 * shared paint before each use. Cubic and horizontal bezier modes are drawn as straight segments
 * in this stub, unlike MPAndroidChart, which curves them.
 */
public class LineChart extends BarLineChartBase<LineData> {

    // Set in init(), so declared without initializers (see Chart).
    private Paint mLinePaint;
    private Paint mValuePaint;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mValuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mValuePaint.setTextAlign(Paint.Align.CENTER);
    }

    public LineData getLineData() {
        return mData;
    }

    private float[] pixels(ILineDataSet set) {
        int count = set.getEntryCount();
        float[] pts = new float[count * 2];
        for (int i = 0; i < count; i++) {
            Entry e = set.getEntryForIndex(i);
            pts[i * 2] = e.getX();
            pts[i * 2 + 1] = e.getY();
        }
        getTransformer(set.getAxisDependency()).pointValuesToPixel(pts);
        return pts;
    }

    @Override
    protected void drawData(Canvas c) {
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            ILineDataSet set = mData.getDataSetByIndex(s);
            if (set == null || !set.isVisible() || set.getEntryCount() < 1) {
                continue;
            }
            float[] pts = pixels(set);
            boolean stepped = set instanceof LineDataSet && ((LineDataSet) set).getMode() == LineDataSet.Mode.STEPPED;
            Path path = new Path();
            path.moveTo(pts[0], pts[1]);
            for (int i = 2; i < pts.length; i += 2) {
                if (stepped) {
                    path.lineTo(pts[i], pts[i - 1]);
                }
                path.lineTo(pts[i], pts[i + 1]);
            }

            if (set.isDrawFilledEnabled() && pts.length >= 4) {
                Path fill = new Path(path);
                float bottom = mViewPortHandler.contentBottom();
                // The fill always reaches the content bottom in this stub, while MPAndroidChart
                // fills to the line given by the set's fill formatter, which by default is zero
                // when the set's values cross it.
                fill.lineTo(pts[pts.length - 2], bottom);
                fill.lineTo(pts[0], bottom);
                fill.close();
                Drawable drawable = set.getFillDrawable();
                if (drawable != null) {
                    int save = c.save();
                    c.clipPath(fill);
                    drawable.setBounds((int) mViewPortHandler.contentLeft(), (int) mViewPortHandler.contentTop(),
                            (int) mViewPortHandler.contentRight(), (int) mViewPortHandler.contentBottom());
                    drawable.draw(c);
                    c.restoreToCount(save);
                } else {
                    mLinePaint.setStyle(Paint.Style.FILL);
                    mLinePaint.setColor(set.getFillColor());
                    mLinePaint.setAlpha(set.getFillAlpha());
                    c.drawPath(fill, mLinePaint);
                }
            }

            mLinePaint.setStyle(Paint.Style.STROKE);
            mLinePaint.setColor(set.getColor());
            mLinePaint.setStrokeWidth(set.getLineWidth());
            c.drawPath(path, mLinePaint);

            if (set.isDrawCirclesEnabled()) {
                mLinePaint.setStyle(Paint.Style.FILL);
                for (int i = 0; i < pts.length; i += 2) {
                    mLinePaint.setColor(set.getCircleColor(i / 2));
                    c.drawCircle(pts[i], pts[i + 1], set.getCircleRadius(), mLinePaint);
                    if (set.isDrawCircleHoleEnabled()) {
                        mLinePaint.setColor(set.getCircleHoleColor());
                        c.drawCircle(pts[i], pts[i + 1], set.getCircleHoleRadius(), mLinePaint);
                    }
                }
            }
        }
    }

    @Override
    protected void drawHighlights(Canvas c) {
        for (Highlight high : mIndicesToHighlight) {
            ILineDataSet set = mData.getDataSetByIndex(high.getDataSetIndex());
            if (set == null || !set.isHighlightEnabled()) {
                continue;
            }
            Entry e = set.getEntryForXValue(high.getX(), high.getY());
            if (e == null) {
                continue;
            }
            Transformer trans = getTransformer(set.getAxisDependency());
            float[] px = new float[]{e.getX(), e.getY()};
            trans.pointValuesToPixel(px);
            high.setDraw(px[0], px[1]);

            mLinePaint.setStyle(Paint.Style.STROKE);
            mLinePaint.setColor(set.getHighLightColor());
            // The width is fixed at 1 dp and the vertical line is always drawn in this stub, while
            // MPAndroidChart uses the set's highlight line width, its dash effect and its
            // vertical-indicator switch.
            mLinePaint.setStrokeWidth(Utils.convertDpToPixel(1f));
            c.drawLine(px[0], mViewPortHandler.contentTop(), px[0], mViewPortHandler.contentBottom(), mLinePaint);
            if (set.isHorizontalHighlightIndicatorEnabled()) {
                c.drawLine(mViewPortHandler.contentLeft(), px[1], mViewPortHandler.contentRight(), px[1], mLinePaint);
            }
        }
    }

    @Override
    protected void drawValues(Canvas c) {
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            ILineDataSet set = mData.getDataSetByIndex(s);
            if (set == null || !set.isVisible() || !set.isDrawValuesEnabled() || set.getEntryCount() < 1) {
                continue;
            }
            mValuePaint.setTypeface(set.getValueTypeface());
            mValuePaint.setTextSize(set.getValueTextSize());
            mValuePaint.setColor(set.getValueTextColor());
            ValueFormatter formatter = set.getValueFormatter();
            float[] pts = pixels(set);
            float lift = (set.isDrawCirclesEnabled() ? set.getCircleRadius() : 0f) + Utils.convertDpToPixel(4f);
            // This stub writes a text for every entry inside the bounds, while MPAndroidChart
            // skips all value texts once the entry count passes the chart's max visible count.
            for (int i = 0; i < pts.length; i += 2) {
                if (!mViewPortHandler.isInBounds(pts[i], pts[i + 1])) {
                    continue;
                }
                c.drawText(formatter.getPointLabel(set.getEntryForIndex(i / 2)), pts[i], pts[i + 1] - lift, mValuePaint);
            }
        }
    }
}
