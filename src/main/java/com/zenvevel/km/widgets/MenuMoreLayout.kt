/*
 * Provides a collapsible menu whose layoutMenu height animates between one row and five rows while
 * btnToggle turns between 0 and 45 degrees. toggle flips isExpand first, then runs both animations
 * together. The lock flag blocks further toggles until the animation set ends or is cancelled. The
 * four action buttons forward their clicks to one listener set through setOnClickCallback, which
 * tells them apart by the view passed in.
 */
package com.zenvevel.km.widgets

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.zenvevel.common.util.DeviceUtil
import com.zenvevel.km.R
import kotlinx.android.synthetic.main.km_home_menu_layout.view.*

class MenuMoreLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    var isExpand = false
        private set

    private var menuHeight = 0

    init {
        initWidgets()
    }

    private fun initWidgets() {
        // One row is 35.5dp in pixels, and the expanded height is five times that.
        menuHeight = DeviceUtil.dpToPixel2(context, 35.5f)
        inflate(context, R.layout.km_home_menu_layout, this)
        btnToggle.setOnClickListener { toggle() }
        // Clicks are ignored until a callback has been set.
        btnUnit.setOnClickListener { mOnClickListener?.onClick(it) }
        btnCamera.setOnClickListener { mOnClickListener?.onClick(it) }
        btnSet.setOnClickListener { mOnClickListener?.onClick(it) }
        btnEdit.setOnClickListener { mOnClickListener?.onClick(it) }
    }

    private var lock = false

    // Changing the existing params does not remeasure the view by itself, so requestLayout is
    // needed for the new height to take effect.
    private fun setViewHeight(height: Int) {
        layoutMenu.layoutParams.height = height
        layoutMenu.requestLayout()
    }

    private var mOnClickListener: View.OnClickListener? = null

    fun setOnClickCallback(c: View.OnClickListener) {
        mOnClickListener = c
    }

    fun toggle() {
        // Taps during a running animation are dropped, so isExpand never gets ahead of the height
        // being animated.
        if (lock) return
        isExpand = !isExpand
        lock = true
        val animator = if (!isExpand) ValueAnimator.ofInt(menuHeight * 5, menuHeight)
        else ValueAnimator.ofInt(menuHeight, menuHeight * 5)
        animator.addUpdateListener {
            val value = it.animatedValue as Int
            setViewHeight(value)
        }
        val arrowAnim = if (!isExpand) ValueAnimator.ofFloat(45f, 0f)
        else ValueAnimator.ofFloat(0f, 45f)
        arrowAnim.addUpdateListener {
            val value = it.animatedValue as Float
            btnToggle.rotation = value
        }
        animator.duration = 200
        arrowAnim.duration = 100
        val set = AnimatorSet()
        // The set's duration applies to every child, so the arrow also runs for 200 ms rather than
        // 100.
        set.duration = 200
        set.playTogether(animator, arrowAnim)
        set.start()
        // Clearing lock on both end and cancel keeps toggle usable after an interrupted animation.
        set.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animator: Animator?) {}
            override fun onAnimationEnd(animator: Animator?) {
                lock = false
            }

            override fun onAnimationCancel(animator: Animator?) {
                lock = false
            }

            override fun onAnimationStart(animator: Animator?) {}
        })
    }
}
