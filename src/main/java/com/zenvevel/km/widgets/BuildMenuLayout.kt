/*
 * A menu bar that animates its layout width between 36.5 dp (collapsed) and 386.5 dp (expanded),
 * and swaps the toggle arrow image when each animation ends. Clicking one of the five build
 * buttons marks it as selected: the marker moves under it, the button drops to half alpha and
 * selType gets a numeric code. Any other click goes to the callback set by setOnClickCallback. The
 * lock flag stops toggle from starting a second width animation while one is still running.
 */
package com.zenvevel.km.widgets

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.zenvevel.common.util.DeviceUtil
import com.zenvevel.common.util.GlideUtil
import com.zenvevel.common.util.extension.gone
import com.zenvevel.common.util.extension.visible
import com.zenvevel.km.R
import kotlinx.android.synthetic.main.km_home_build_menu_layout.view.*

class BuildMenuLayout : LinearLayout, View.OnClickListener {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : this(
        context,
        attrs,
        defStyleAttr,
        0
    )

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        // Every constructor delegates here, so the children are inflated and the listeners bound
        // no matter which constructor was used.
        initWidgets()
    }

    // Flips as soon as a toggle animation starts, not when it ends.
    var isExpand = false
        private set
    // Set while a width animation runs; it is cleared in onAnimationEnd or onAnimationCancel.
    private var lock = false
    private var minWidth = 0
    private var maxWidth = 0

    // Type code of the selected build button, 0 until one is picked; toggle hides the marker but
    // keeps this value.
    var selType = 0
    private var mOnClickListener: View.OnClickListener? = null

    private fun initWidgets() {
        inflate(context, R.layout.km_home_build_menu_layout, this)
        minWidth = DeviceUtil.dpToPixel2(context, 36.5f)
        maxWidth = DeviceUtil.dpToPixel2(context, 386.5f)
        // Deferred with post because layoutParams only exists once the bar has a parent, and
        // setViewWidth writes into it.
        post {
            setViewWidth(minWidth)
            GlideUtil.displayGif(context!!, R.mipmap.btn_home_arrow_max, btnSwitch)
        }
        btnSwitch.setOnClickListener {
            toggle()
        }
        btnBuild.setOnClickListener(this)
        btnInfo.setOnClickListener(this)

        btnBuildXmb.setOnClickListener(this)
        btnBuildBhz.setOnClickListener(this)
        btnBuildGjJgc.setOnClickListener(this)
        btnBuildClk.setOnClickListener(this)
        btnBuildZyf.setOnClickListener(this)

    }

    // The width goes straight into the layout params, and requestLayout makes the parent apply the
    // new size.
    private fun setViewWidth(width: Int) {
        layoutParams.width = width
        requestLayout()
    }


    fun setOnClickCallback(c: View.OnClickListener) {
        mOnClickListener = c
    }

    // Every call hides the marker and restores all button alphas, even one that the lock then
    // ignores.
    fun toggle() {
        layoutIcon.gone()
        setAlpha()
        if (lock) return
        isExpand = !isExpand
        // The local copy shadows the property, so the direction picked below uses the freshly
        // flipped value.
        val isExpand = isExpand
        lock = true
        // Collapsing runs from maxWidth down to minWidth and expanding runs the reverse; each
        // frame's integer becomes the bar's width over 500 ms.
        val animator = if (!isExpand) ValueAnimator.ofInt(maxWidth, minWidth)
        else ValueAnimator.ofInt(minWidth, maxWidth)
        animator.addUpdateListener { animation: ValueAnimator ->
            val value = animation.animatedValue as Int
            setViewWidth(value)
        }
        animator.duration = 500
        AnimatorSet().apply {
            duration = 500
            playTogether(animator)
            start()
            // The listener is added after start(), but it still gets the end callback because the
            // animation finishes on later frames.
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator?) {

                }

                override fun onAnimationEnd(animation: Animator?) {
                    lock = false
                    // An expanded bar shows the static collapse arrow; a collapsed bar plays the
                    // expand GIF again.
                    if (this@BuildMenuLayout.isExpand) btnSwitch.setImageResource(R.mipmap.btn_home_arrow_min)
                    else GlideUtil.displayGif(context!!,R.mipmap.btn_home_arrow_max,btnSwitch)


                }

                override fun onAnimationCancel(animation: Animator?) {
                    lock = false
                }

                override fun onAnimationRepeat(animation: Animator?) {
                }

            })
        }
    }


    // The numbers passed in become selType; any other id, such as btnBuild or btnInfo, goes to the
    // external listener.
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnBuildXmb -> showLayoutIcon(75, btnBuildXmb)
            R.id.btnBuildBhz -> showLayoutIcon(79, btnBuildBhz)
            R.id.btnBuildGjJgc -> showLayoutIcon(78, btnBuildGjJgc)
            R.id.btnBuildClk -> showLayoutIcon(296, btnBuildClk)
            R.id.btnBuildZyf -> showLayoutIcon(82, btnBuildZyf)
            else -> mOnClickListener?.onClick(v)
        }
    }

    private fun showLayoutIcon(type: Int, view: View) {
        var x = view.x
        val dpToPixel2 = DeviceUtil.dpToPixel2(context, 80f)
        val dpToPixel3 = DeviceUtil.dpToPixel2(context, 67.5f)
        // Treats the marker as 80 dp wide and the button as 67.5 dp, and shifts the marker left by
        // half the pixel difference (integer division) to centre it over the button.
        x -= (dpToPixel2 - dpToPixel3) / 2
        layoutIcon.x = x
        layoutIcon.visible()
        selType = type
        setAlpha(view)
    }

    // With no argument, every build button returns to full alpha; with one, only that button is
    // dimmed to 0.5.
    private fun setAlpha(view: View? = null) {
        btnBuildXmb.alpha = 1f
        btnBuildBhz.alpha = 1f
        btnBuildGjJgc.alpha = 1f
        btnBuildClk.alpha = 1f
        btnBuildZyf.alpha = 1f
        view?.alpha = 0.5f
    }
}
