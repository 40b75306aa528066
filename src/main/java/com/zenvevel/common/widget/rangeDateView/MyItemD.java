/*
 * Paints a one-pixel line along the bottom edge of each child currently attached to the
 * RecyclerView; onDrawOver runs after the children draw, so the line sits above their content.
 */
package com.zenvevel.common.widget.rangeDateView;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Thin grey line under every calendar row.
 */
class MyItemD extends RecyclerView.ItemDecoration {
    private final Paint paint = new Paint();

    MyItemD() {
        paint.setColor(Color.parseColor("#FFE5E5E5"));
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // The rectangle runs from bottom minus one to bottom, so the line covers the child's
            // own last pixel row and adds no height to it.
            c.drawRect(child.getLeft(), child.getBottom() - 1, child.getRight(), child.getBottom(), paint);
        }
    }
}
