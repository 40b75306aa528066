// Stand-in for MPAndroidChart (com.github.mikephil.charting): a plain stand-in; a pie chart view
// drawing one arc per entry in its set's colours, an optional hole with centre text, and value /
// entry label texts, all with plain paints. A tap selects the slice under it.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;

/**
 * Draws the pie's single data set in onDraw. calcAngles turns entry values into sweep angles and
 * cumulative end angles, calcCircleBox fits the pie's square into the view, and the slices, hole,
 * centre text and value texts are then drawn from those angles. Touch lookup and marker placement
 * reuse the same arrays and box, so they follow the last draw or the last notifyDataSetChanged.
 */
public class PieChart extends Chart<PieData> {

    // Set in init(), so declared without initializers (see Chart).
    private Paint mSlicePaint;
    private Paint mHolePaint;
    private Paint mTransparentCirclePaint;
    private Paint mCenterTextPaint;
    private Paint mEntryLabelsPaint;
    private Paint mValuePaint;
    private MPPointF mCenterTextOffset;

    private boolean mDrawEntryLabels = true;
    private boolean mDrawHole = true;
    private boolean mDrawCenterText = true;
    private boolean mUsePercentValues = false;
    /**
     * This flag is only stored: nothing in this class spins the pie, while MPAndroidChart lets a
     * drag rotate it when the flag is on.
     */
    private boolean mRotateEnabled = true;
    private CharSequence mCenterText = "";
    private float mHoleRadiusPercent = 50f;
    private float mTransparentCircleRadiusPercent = 55f;
    /**
     * This value is stored but never read in this stub, while MPAndroidChart uses it to size the
     * box that the centre text wraps in.
     */
    private float mCenterTextRadiusPercent = 100.f;
    private float mRotationAngle = 270f;

    private final RectF mCircleBox = new RectF();
    private float[] mDrawAngles = new float[1];
    private float[] mAbsoluteAngles = new float[1];

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mSlicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mSlicePaint.setStyle(Paint.Style.FILL);
        mHolePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mHolePaint.setColor(Color.WHITE);
        mTransparentCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTransparentCirclePaint.setColor(Color.WHITE);
        mTransparentCirclePaint.setAlpha(105);
        mCenterTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mCenterTextPaint.setColor(Color.BLACK);
        mCenterTextPaint.setTextAlign(Paint.Align.CENTER);
        mCenterTextPaint.setTextSize(Utils.convertDpToPixel(12f));
        mEntryLabelsPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mEntryLabelsPaint.setColor(Color.WHITE);
        mEntryLabelsPaint.setTextAlign(Paint.Align.CENTER);
        mEntryLabelsPaint.setTextSize(Utils.convertDpToPixel(13f));
        mValuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mValuePaint.setTextAlign(Paint.Align.CENTER);
        mCenterTextOffset = MPPointF.getInstance(0, 0);
    }

    @Override
    public void notifyDataSetChanged() {
        if (mData == null) {
            return;
        }
        mData.notifyDataChanged();
        calcAngles();
    }

    /** Sweep of each slice and where each slice ends, from the rotation start, in degrees. */
    private void calcAngles() {
        IPieDataSet set = mData == null ? null : mData.getDataSet();
        int count = set == null ? 0 : set.getEntryCount();
        mDrawAngles = new float[count];
        mAbsoluteAngles = new float[count];
        float sum = mData == null ? 0 : mData.getYValueSum();
        for (int i = 0; i < count; i++) {
            float value = Math.abs(set.getEntryForIndex(i).getY());
            mDrawAngles[i] = sum == 0 ? 0 : value / sum * 360f;
            mAbsoluteAngles[i] = (i == 0 ? 0 : mAbsoluteAngles[i - 1]) + mDrawAngles[i];
        }
    }

    private boolean valuesOutside(IPieDataSet set) {
        return set instanceof PieDataSet
                && ((PieDataSet) set).getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE;
    }

    /** Square box of the pie, centred in the view inside the offsets. */
    private void calcCircleBox(IPieDataSet set) {
        float minOffset = Utils.convertDpToPixel(5f);
        float left = getExtraLeftOffset() + minOffset;
        float top = getExtraTopOffset() + minOffset;
        float right = getWidth() - getExtraRightOffset() - minOffset;
        float bottom = getHeight() - getExtraBottomOffset() - minOffset;
        mViewPortHandler.restrainViewPort(left, top, getWidth() - right, getHeight() - bottom);
        float diameter = Math.max(0f, Math.min(right - left, bottom - top));
        if (valuesOutside(set)) {
            // For outside values this stub only shrinks the pie to 70% and draws no connector
            // lines, while MPAndroidChart draws value lines out to the outside labels.
            diameter *= 0.7f;
        }
        float cx = (left + right) / 2f;
        float cy = (top + bottom) / 2f;
        mCircleBox.set(cx - diameter / 2f, cy - diameter / 2f, cx + diameter / 2f, cy + diameter / 2f);
    }

    public float getRadius() {
        return mCircleBox.width() / 2f;
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isEmpty()) {
            return;
        }
        IPieDataSet set = mData.getDataSet();
        calcAngles();
        calcCircleBox(set);
        float radius = getRadius();
        float cx = mCircleBox.centerX();
        float cy = mCircleBox.centerY();

        for (int i = 0; i < mDrawAngles.length; i++) {
            float start = mRotationAngle + (i == 0 ? 0 : mAbsoluteAngles[i - 1]);
            mSlicePaint.setColor(set.getColor(i));
            // Highlighted slices are drawn like all the others in this stub, while MPAndroidChart
            // pushes them outward by the set's selection shift.
            canvas.drawArc(mCircleBox, start, mDrawAngles[i], true, mSlicePaint);
        }

        if (mDrawHole) {
            if (mTransparentCircleRadiusPercent > mHoleRadiusPercent) {
                canvas.drawCircle(cx, cy, radius * mTransparentCircleRadiusPercent / 100f, mTransparentCirclePaint);
            }
            canvas.drawCircle(cx, cy, radius * mHoleRadiusPercent / 100f, mHolePaint);
            if (mDrawCenterText && !TextUtils.isEmpty(mCenterText)) {
                // The centre text is drawn as one line with drawText, so its line breaks and spans
                // are not laid out, unlike MPAndroidChart, which lays the text out over several
                // lines.
                canvas.drawText(mCenterText.toString(), cx + mCenterTextOffset.x,
                        cy + mCenterTextOffset.y + mCenterTextPaint.getTextSize() / 3f, mCenterTextPaint);
            }
        }

        drawValues(canvas, set, cx, cy, radius);
        drawMarkers(canvas);
    }

    private void drawValues(Canvas canvas, IPieDataSet set, float cx, float cy, float radius) {
        boolean outside = valuesOutside(set);
        float textRadius = outside ? radius * 1.2f
                : (mDrawHole ? radius * (1f + mHoleRadiusPercent / 100f) / 2f : radius * 0.6f);
        float sum = mData.getYValueSum();
        ValueFormatter formatter = set.getValueFormatter();
        mValuePaint.setTypeface(set.getValueTypeface());
        mValuePaint.setTextSize(set.getValueTextSize());
        mValuePaint.setColor(set.getValueTextColor());
        float lineHeight = Utils.getLineHeight(mValuePaint);
        for (int i = 0; i < mDrawAngles.length; i++) {
            PieEntry entry = set.getEntryForIndex(i);
            float mid = mRotationAngle + (i == 0 ? 0 : mAbsoluteAngles[i - 1]) + mDrawAngles[i] / 2f;
            double rad = Math.toRadians(mid);
            float x = (float) (cx + textRadius * Math.cos(rad));
            float y = (float) (cy + textRadius * Math.sin(rad));
            boolean drawValue = set.isDrawValuesEnabled();
            boolean drawLabel = mDrawEntryLabels && !TextUtils.isEmpty(entry.getLabel());
            if (drawValue) {
                float value = mUsePercentValues ? (sum == 0 ? 0 : entry.getY() / sum * 100f) : entry.getY();
                canvas.drawText(formatter.getPieLabel(value, entry), x, y + (drawLabel ? 0 : lineHeight / 3f), mValuePaint);
            }
            if (drawLabel) {
                canvas.drawText(entry.getLabel(), x, y + (drawValue ? lineHeight : lineHeight / 3f), mEntryLabelsPaint);
            }
        }
    }

    @Override
    protected float[] getMarkerPosition(Highlight highlight) {
        int index = (int) highlight.getX();
        if (index < 0 || index >= mDrawAngles.length) {
            return new float[]{mCircleBox.centerX(), mCircleBox.centerY()};
        }
        float mid = mRotationAngle + (index == 0 ? 0 : mAbsoluteAngles[index - 1]) + mDrawAngles[index] / 2f;
        float r = getRadius() * (mDrawHole ? (1f + mHoleRadiusPercent / 100f) / 2f : 0.6f);
        double rad = Math.toRadians(mid);
        return new float[]{(float) (mCircleBox.centerX() + r * Math.cos(rad)), (float) (mCircleBox.centerY() + r * Math.sin(rad))};
    }

    /** The slice under the point, or null outside the pie (or in its hole). */
    @Override
    public Highlight getHighlightByTouchPoint(float x, float y) {
        if (isEmpty()) {
            return null;
        }
        float dx = x - mCircleBox.centerX();
        float dy = y - mCircleBox.centerY();
        float distance = (float) Math.hypot(dx, dy);
        if (distance > getRadius() || (mDrawHole && distance < getRadius() * mHoleRadiusPercent / 100f)) {
            return null;
        }
        float angle = Utils.getNormalizedAngle((float) Math.toDegrees(Math.atan2(dy, dx)) - mRotationAngle);
        for (int i = 0; i < mAbsoluteAngles.length; i++) {
            if (mAbsoluteAngles[i] > angle) {
                PieEntry e = mData.getDataSet().getEntryForIndex(i);
                return new Highlight(i, e.getY(), x, y, 0, mData.getDataSet().getAxisDependency());
            }
        }
        return null;
    }

    public void setUsePercentValues(boolean enabled) {
        mUsePercentValues = enabled;
    }

    public boolean isUsePercentValuesEnabled() {
        return mUsePercentValues;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        this.mDrawHole = enabled;
    }

    public boolean isDrawHoleEnabled() {
        return mDrawHole;
    }

    public void setHoleRadius(float percent) {
        mHoleRadiusPercent = percent;
    }

    public float getHoleRadius() {
        return mHoleRadiusPercent;
    }

    public void setHoleColor(int color) {
        mHolePaint.setColor(color);
    }

    public void setTransparentCircleRadius(float percent) {
        mTransparentCircleRadiusPercent = percent;
    }

    public float getTransparentCircleRadius() {
        return mTransparentCircleRadiusPercent;
    }

    public void setTransparentCircleColor(int color) {
        int alpha = mTransparentCirclePaint.getAlpha();
        mTransparentCirclePaint.setColor(color);
        mTransparentCirclePaint.setAlpha(alpha);
    }

    public void setTransparentCircleAlpha(int alpha) {
        mTransparentCirclePaint.setAlpha(alpha);
    }

    public void setDrawCenterText(boolean enabled) {
        this.mDrawCenterText = enabled;
    }


    public void setCenterText(CharSequence text) {
        mCenterText = text == null ? "" : text;
    }

    public CharSequence getCenterText() {
        return mCenterText;
    }

    public void setCenterTextColor(int color) {
        mCenterTextPaint.setColor(color);
    }


    public void setCenterTextSizePixels(float sizePixels) {
        mCenterTextPaint.setTextSize(sizePixels);
    }

    public void setCenterTextRadiusPercent(float percent) {
        mCenterTextRadiusPercent = percent;
    }

    public void setCenterTextTypeface(Typeface t) {
        mCenterTextPaint.setTypeface(t);
    }

    /** Offset in dp. */
    public void setCenterTextOffset(float x, float y) {
        mCenterTextOffset.x = Utils.convertDpToPixel(x);
        mCenterTextOffset.y = Utils.convertDpToPixel(y);
    }

    public void setDrawEntryLabels(boolean enabled) {
        mDrawEntryLabels = enabled;
    }


    public void setEntryLabelColor(int color) {
        mEntryLabelsPaint.setColor(color);
    }

    /** Size in dp. */
    public void setEntryLabelTextSize(float size) {
        mEntryLabelsPaint.setTextSize(Utils.convertDpToPixel(size));
    }

    public void setEntryLabelTypeface(Typeface tf) {
        mEntryLabelsPaint.setTypeface(tf);
    }

    public void setRotationAngle(float angle) {
        mRotationAngle = Utils.getNormalizedAngle(angle);
    }

    public float getRotationAngle() {
        return mRotationAngle;
    }

    public void setRotationEnabled(boolean enabled) {
        mRotateEnabled = enabled;
    }

    public boolean isRotationEnabled() {
        return mRotateEnabled;
    }
}
