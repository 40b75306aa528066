/*
 * Folds and opens its content by animating its own layout-params height between 0 and the measured
 * height of its children. initExpand sets the starting state after layout through post. collapse,
 * expand and toggleExpand animate from the current height. The expand flag changes at once, before
 * any animation runs, so isExpand reports the target state. An arrow given to initExpand turns to
 * sweepAngel when open and to 0 when closed.
 */
package com.zenvevel.common.widget.expandableview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Container that folds its content away and opens it again with a height animation. An optional
 * arrow view turns by the given angle while the content is open.
 */
public class ExpandLayout extends FrameLayout {
    private int viewHeight = 0;
    /**
     * Target state; it starts open until initExpand or a toggle changes it.
     */
    private boolean expand = true;
    private View arrow;
    private float sweepAngel = 0f;
    /**
     * Milliseconds, used for both the height animation and the arrow turn.
     */
    private long animationDuration = 300;

    public ExpandLayout(Context context) {
        this(context, null);
    }

    public ExpandLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClipChildren(true);
    }

    /**
     * Sets the starting state without animation. The open height is the content's natural
     * height, measured here at the current width.
     */
    public void initExpand(boolean isExpand) {
        this.expand = isExpand;
        // Posting runs the measurement after layout, when a width is known; the flag is read only
        // then, so a later call made before it runs wins.
        post(new Runnable() {
            @Override
            public void run() {
                viewHeight = measureContentHeight();
                setViewHeight(ExpandLayout.this, expand ? viewHeight : 0);
            }
        });
        if (arrow != null) {
            arrow.setRotation(isExpand ? sweepAngel : 0f);
        }
    }

    public void initExpand(boolean isExpand, View arrow, float sweepAngel) {
        this.arrow = arrow;
        this.sweepAngel = sweepAngel;
        initExpand(isExpand);
    }

    public boolean isExpand() {
        return expand;
    }

    public void setAnimationDuration(long animationDuration) {
        this.animationDuration = animationDuration;
    }

    public void collapse() {
        expand = false;
        // Animates down to 0 from the height currently on screen.
        animateHeight(getHeight(), 0);
        if (arrow != null) {
            arrow.animate().rotation(0f).setDuration(animationDuration).start();
        }
    }

    public void expand() {
        expand = true;
        // The content is measured again each time, so content that changed while folded opens to
        // its new height.
        viewHeight = measureContentHeight();
        animateHeight(getHeight(), viewHeight);
        if (arrow != null) {
            arrow.animate().rotation(sweepAngel).setDuration(animationDuration).start();
        }
    }

    public void toggleExpand() {
        if (isExpand()) {
            collapse();
        } else {
            expand();
        }
    }

    private int measureContentHeight() {
        // The laid-out width is used first, then the measured width; with neither, children are
        // measured without a width limit.
        int width = getWidth() > 0 ? getWidth() : getMeasuredWidth();
        int widthSpec = width > 0 ? MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY)
                : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // With no height limit, each child reports its full height. The tallest child plus
            // padding gives the open height, e.g. 120 and 80 with 8 px top and bottom give 136.
            child.measure(widthSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            height = Math.max(height, child.getMeasuredHeight());
        }
        return height + getPaddingTop() + getPaddingBottom();
    }

    private void animateHeight(int from, int to) {
        ValueAnimator animator = ValueAnimator.ofInt(from, to);
        animator.setDuration(animationDuration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Each frame writes the new height into the layout params, which asks for a new
                // layout.
                setViewHeight(ExpandLayout.this, (Integer) animation.getAnimatedValue());
            }
        });
        animator.start();
    }

    protected void setViewHeight(View view, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // With no layout params, the height is left unchanged.
        if (params == null) {
            return;
        }
        params.height = height;
        view.setLayoutParams(params);
    }
}
