/*
 * Draws bar-chart bars as paths with rounded top corners and optional vertical gradients, and
 * draws highlighted bars in the same rounded shape. drawDataSet can first paint full-height
 * shadows. It then fills the shared BarBuffer with bar rectangles in pixels and walks them four
 * floats per bar, picking a shader and then drawing the rounded fill and an optional square
 * border. drawHighlighted rebuilds each highlighted bar into the inherited mBarRect and fills it
 * with a gradient or the set's highlight colour. Both methods share the radius array, so
 * highlights match the bar shape.
 */
package com.zenvevel.leakage.widgets;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.buffer.BarBuffer;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.highlight.Range;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.model.GradientColor;
import com.github.mikephil.charting.renderer.BarChartRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

class MyBarChartRenderer extends BarChartRenderer {
    /**
     * Reused for every shadow bar instead of allocating a new rectangle per entry.
     */
    private RectF mBarShadowRectBuffer = new RectF();
    /**
     * Holds the x and y radii for the top-left, top-right, bottom-right and bottom-left corners,
     * in that order. The first four values are 10 and the rest 0, so each top corner is rounded by
     * 10 px and the bottom stays square.
     */
    private float[] radius = new float[]{10, 10, 10, 10, 0, 0, 0, 0};

    public MyBarChartRenderer(BarDataProvider barDataProvider, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(barDataProvider, animator, viewPortHandler);
        mChart = barDataProvider;
        // An anti-aliased stroke paint; its colour and width are set per data set at the start of
        // drawDataSet.
        mBarBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mBarBorderPaint.setStyle(Paint.Style.STROKE);

        // The highlight paint starts fully opaque. A later setColor in drawHighlighted replaces
        // this alpha with the alpha of the set's highlight colour.
        mHighlightPaint.setAlpha(255);
    }

    @Override
    protected void drawDataSet(Canvas c, IBarDataSet dataSet, int index) {
        Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());
        mBarBorderPaint.setColor(dataSet.getBarBorderColor());
        // The border width is given in dp and converted to pixels. drawBorder tests the raw dp
        // value, so a width of 0 turns the border off.
        mBarBorderPaint.setStrokeWidth(Utils.convertDpToPixel(dataSet.getBarBorderWidth()));

        final boolean drawBorder = dataSet.getBarBorderWidth() > 0.f;

        float phaseX = mAnimator.getPhaseX();
        float phaseY = mAnimator.getPhaseY();

        if (mChart.isDrawBarShadowEnabled()) {
            mShadowPaint.setColor(dataSet.getBarShadowColor());

            BarData barData = mChart.getBarData();

            final float barWidth = barData.getBarWidth();
            final float barWidthHalf = barWidth / 2.0f;
            // Limits shadows to the part revealed by the x animation. For example, 10 entries at
            // phaseX 0.35 gives ceil(3.5) = 4 shadows; min keeps the count within the entry count.
            int i = 0, count = Math.min((int) Math.ceil((float) (dataSet.getEntryCount()) * phaseX), dataSet.getEntryCount());

            for (int j = i; j < count; j++) {

                BarEntry e = dataSet.getEntryForIndex(j);

                float x = e.getX();

                mBarShadowRectBuffer.left = x - barWidthHalf;
                mBarShadowRectBuffer.right = x + barWidthHalf;

                // Only the horizontal edges are converted from values to pixels. Top and bottom
                // are set directly in pixels below so the shadow spans the whole content height.
                trans.rectValueToPixel(mBarShadowRectBuffer);

                // Assumes entries are sorted by x: bars wholly left of the viewport are skipped,
                // and the first bar past the right edge ends the loop.
                if (!mViewPortHandler.isInBoundsLeft(mBarShadowRectBuffer.right))
                    continue;

                if (!mViewPortHandler.isInBoundsRight(mBarShadowRectBuffer.left))
                    break;

                mBarShadowRectBuffer.top = mViewPortHandler.contentTop();
                mBarShadowRectBuffer.bottom = mViewPortHandler.contentBottom();

                c.drawRect(mBarShadowRectBuffer, mShadowPaint);
            }
        }

        // initialize the buffer
        BarBuffer buffer = mBarBuffers[index];
        // Phases, data set index, inversion and bar width must all be set before feed, which uses
        // them to build the value-space rectangles. pointValuesToPixel then converts them in
        // place.
        buffer.setPhases(phaseX, phaseY);
        buffer.setDataSet(index);
        buffer.setInverted(mChart.isInverted(dataSet.getAxisDependency()));
        buffer.setBarWidth(mChart.getBarData().getBarWidth());

        buffer.feed(dataSet);

        trans.pointValuesToPixel(buffer.buffer);


        // One colour is set once for the whole set; otherwise the paint is updated per bar inside
        // the loop.
        final boolean isSingleColor = dataSet.getColors().size() == 1;

        if (isSingleColor) {
            mRenderPaint.setColor(dataSet.getColor());
        }

        // Each bar takes four floats (left, top, right, bottom), so j advances by 4 and bar number
        // j/4 picks its colour. The same skip and break rule as for shadows applies.
        for (int j = 0; j < buffer.size(); j += 4) {

            if (!mViewPortHandler.isInBoundsLeft(buffer.buffer[j + 2]))
                continue;

            if (!mViewPortHandler.isInBoundsRight(buffer.buffer[j]))
                break;

            // Several colours give each bar a vertical gradient from the set's first colour at the
            // bar top to its last colour at the bottom. For example, colours [A, B, C] run from A
            // to C, and B is not used in the gradient.
            if (!isSingleColor) {
                // Set the color for the currently drawn value. If the index
                // is out of bounds, reuse colors.

                Shader mShader = new LinearGradient(0, buffer.buffer[j + 1], 0, buffer.buffer[j + 3], dataSet.getColor(0), dataSet.getColor(dataSet.getColors().size() - 1), Shader.TileMode.CLAMP);//线性渐变
                mRenderPaint.setShader(mShader);
                mRenderPaint.setColor(dataSet.getColor(j / 4));
            }

            // A single GradientColor replaces the shader chosen above. It runs from the bar bottom
            // with the start colour to the bar top with the end colour.
            if (dataSet.getGradientColor() != null) {
                GradientColor gradientColor = dataSet.getGradientColor();
                mRenderPaint.setShader(
                        new LinearGradient(buffer.buffer[j],
                                buffer.buffer[j + 3],
                                buffer.buffer[j],
                                buffer.buffer[j + 1],
                                gradientColor.getStartColor(),
                                gradientColor.getEndColor(),
                                Shader.TileMode.MIRROR));
            }

            // A gradient list overrides again using only its first entry. Precedence is therefore
            // gradient list, then single GradientColor, then the multi-colour gradient.
            if (dataSet.getGradientColors() != null) {
                mRenderPaint.setShader(
                        new LinearGradient(buffer.buffer[j],
                                buffer.buffer[j + 3],
                                buffer.buffer[j],
                                buffer.buffer[j + 1],
                                dataSet.getGradientColor(0).getStartColor(),
                                dataSet.getGradientColor(0).getEndColor(),
                                Shader.TileMode.MIRROR));
            }

            // Builds a new path per bar with the rounded top. The border below is a plain
            // rectangle, so its corners stay square over the rounded fill.
            Path RecPath = new Path();
            RecPath.addRoundRect(new RectF(
                    buffer.buffer[j],
                    buffer.buffer[j + 1],
                    buffer.buffer[j + 2],
                    buffer.buffer[j + 3])
                    , radius, Path.Direction.CW);//设置渐变顶部圆角
            c.drawPath(RecPath, mRenderPaint);

            if (drawBorder) {
                c.drawRect(buffer.buffer[j],
                        buffer.buffer[j + 1],
                        buffer.buffer[j + 2],
                        buffer.buffer[j + 3],
                        mBarBorderPaint);
            }
        }
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {


        BarData barData = mChart.getBarData();

        // Each highlight names a data set and an x/y value; the matching entry is looked up and
        // redrawn as one bar in the highlight paint.
        for (Highlight high : indices) {

            IBarDataSet set = barData.getDataSetByIndex(high.getDataSetIndex());

            // Sets that are missing or have highlighting turned off are skipped.
            if (set == null || !set.isHighlightEnabled())
                continue;

            BarEntry e = set.getEntryForXValue(high.getX(), high.getY());

            // Entries the parent reports as outside the visible x range are not drawn.
            if (!isInBoundsX(e, set))
                continue;

            Transformer trans = mChart.getTransformer(set.getAxisDependency());
            float top = 0;
            float bottom = 0;
            // For a stacked entry, full-bar highlighting spans from the negative sum to the
            // positive sum. Otherwise only the selected stack segment's range is used.
            if (high.getStackIndex() >= 0 && e.isStacked()) {

                if (mChart.isHighlightFullBarEnabled()) {

                    top = e.getPositiveSum();
                    bottom = -e.getNegativeSum();

                } else {

                    Range range = e.getRanges()[high.getStackIndex()];

                    top = range.from;
                    bottom = range.to;
                }

            } else {
                // A plain bar is highlighted from 0 up to its y value.
                top = e.getY();
                bottom = 0.f;
            }

            // Fills the inherited mBarRect with the bar's pixel rectangle, using half the bar
            // width on each side of x.
            prepareBarHighlight(e.getX(), top, bottom, barData.getBarWidth() / 2f, trans);

            // With a gradient list, the highlight uses its second entry, running from the bar
            // bottom to the top, so the list needs at least two entries. Otherwise the shader is
            // cleared so the plain highlight colour shows.
            if (set.getGradientColors() != null) {
                mHighlightPaint.setShader(
                        new LinearGradient(mBarRect.left,
                                mBarRect.bottom,
                                mBarRect.left,
                                mBarRect.top,
                                set.getGradientColor(1).getStartColor(),
                                set.getGradientColor(1).getEndColor(),
                                Shader.TileMode.MIRROR));
            } else {
                mHighlightPaint.setShader(null);
                mHighlightPaint.setColor(set.getHighLightColor());
            }

            // Records the highlight's draw position from the bar rectangle before the fill is
            // drawn.
            setHighlightDrawPos(high, mBarRect);
            // Uses the same rounded-top shape as the bars, so the highlight covers the bar
            // exactly.
            Path RecPath = new Path();
            RecPath.addRoundRect(new RectF(
                    mBarRect.left,
                    mBarRect.top,
                    mBarRect.right,
                    mBarRect.bottom)
                    , radius, Path.Direction.CW);
            c.drawPath(RecPath, mHighlightPaint);
        }
    }
}
