/*
 * Sizes x-axis labels from one fixed sample string rather than from the real labels, so every
 * label slot gets the same width and height. computeSize lets the parent measure first. It then
 * overwrites the axis's label width, label height and rotated label size with values measured from
 * that sample, using the axis's typeface and text size.
 */
package com.zenvevel.leakage.widgets;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.FSize;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class CustomXAxisRenderer extends XAxisRenderer {
    public CustomXAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        super(viewPortHandler, xAxis, trans);
    }

    @Override
    protected void computeSize() {
        super.computeSize();
        // The paint must carry the axis typeface and text size before measuring, or the sample
        // would be measured with whatever settings the paint held before.
        mAxisLabelPaint.setTypeface(mXAxis.getTypeface());
        mAxisLabelPaint.setTextSize(mXAxis.getTextSize());

        // The sample's measured width becomes the width of every label, so labels up to this
        // length fit in their slot.
        String longest = "2019-12-39";
        FSize labelSize = Utils.calcTextSize(mAxisLabelPaint, longest);
        float labelWidth = labelSize.width;
        // Height is measured from a single character, so it does not depend on the sample's
        // contents.
        float labelHeight = Utils.calcTextHeight(mAxisLabelPaint, "Q");
        // 适用于开启了旋转的横坐标
        FSize rotatedLabelSize = Utils.getSizeOfRotatedRectangleByDegrees(labelWidth, labelHeight, mXAxis.getLabelRotationAngle());
        // The rotated box is measured on the line above. At 0 degrees it equals the unrotated
        // size, and at 90 degrees the width and height swap. All four sizes are rounded to whole
        // pixels here.
        mXAxis.mLabelWidth = Math.round(labelWidth);
        mXAxis.mLabelHeight = Math.round(labelHeight);
        mXAxis.mLabelRotatedWidth = Math.round(rotatedLabelSize.width);
        mXAxis.mLabelRotatedHeight = Math.round(rotatedLabelSize.height);
        // Both FSize objects come from the library's pool and are returned only after their values
        // have been copied into the axis.
        FSize.recycleInstance(rotatedLabelSize);
        FSize.recycleInstance(labelSize);
    }
}
