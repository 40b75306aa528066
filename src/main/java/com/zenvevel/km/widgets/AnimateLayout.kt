/*
 * A FrameLayout that slides child views sideways. goneView moves a child right by its own width
 * over 300 ms and then hides it. showView makes the child visible again and slides it back from
 * the right to its laid-out spot.
 */
package com.zenvevel.km.widgets

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

class AnimateLayout : FrameLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    fun goneView(childView: View) {
        // The end value is the child's own width: a child 200 px wide ends 200 px right of where
        // it was laid out.
        val v = ObjectAnimator.ofFloat(childView, "translationX", 0f, childView.width.toFloat())
        v.duration = 300
        v.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator?) {
            }

            override fun onAnimationRepeat(p0: Animator?) {
            }

            // The view is hidden only on end, so a cancelled slide leaves it visible and offset.
            override fun onAnimationEnd(p0: Animator?) {
                childView.visibility = View.GONE
            }

            override fun onAnimationCancel(p0: Animator?) {
            }
        })
        v.start()
    }

    fun showView(childView: View) {
        if (childView.visibility == View.GONE) {
            childView.visibility = View.VISIBLE
        }
        // A child that has not been measured reports width 0, so the slide starts from the
        // layout's own width instead.
        var x: Float = childView.measuredWidth.toFloat()
        if (x <= 0) x = width.toFloat()
        val v = ObjectAnimator.ofFloat(childView, "translationX", x, 0f)
        v.duration = 300
        v.start()
    }
}
