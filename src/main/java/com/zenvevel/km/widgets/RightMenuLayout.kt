/*
 * Builds a side menu panel that opens and closes by animating its layout width between 0 and a
 * width derived from 180 dp. Construction inflates a grid of items, wires each grid child to an
 * action by its index, and collapses the panel once it is attached. toggle flips isExpand and runs
 * a 300 ms width animation, and a lock flag blocks further toggles until the animation ends or is
 * cancelled. Item clicks open an activity from the current foreground activity, then call toggle
 * and ask the callback to hide the parent view.
 */
package com.zenvevel.km.widgets

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.GridLayout
import com.zenvevel.common.util.DeviceUtil
import com.zenvevel.km.R
import com.zenvevel.km.mvp.ui.activity.MsgKmActivity
import com.zenvevel.km.mvp.ui.activity.PersonActivity
import com.zenvevel.km.mvp.ui.activity.Progress2Activity
import com.zenvevel.km.mvp.ui.activity.RankActivity
import com.zenvevel.km.mvp.ui.activity.VideoListActivity
import com.zenvevel.km.mvp.ui.activity.WeighbridgeActivity
import com.jess.arms.integration.AppManager

class RightMenuLayout : FrameLayout {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attr: AttributeSet?) : this(context, attr, 0)
    constructor(context: Context, attr: AttributeSet?, defStyleAttr: Int) : this(context, attr, defStyleAttr, 0)
    /**
     * All constructors end here, so initWidgets runs exactly once per instance.
     */
    constructor(context: Context, attr: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attr, defStyleAttr, defStyleRes) {
        initWidgets()
    }

    //<editor-fold desc="初始化">

    private var viewWidth = 0

    private fun initWidgets() {
        // The expanded width in pixels, used as the animation's open end.
        viewWidth = DeviceUtil.dpToPixel2(context, 180f)

        inflate(context, R.layout.km_home_right_menu_layout, this)

        (0 until findViewById<GridLayout>(R.id.gridView).childCount).forEach { index ->
            findViewById<GridLayout>(R.id.gridView).getChildAt(index).setOnClickListener {
                onItemClick(index)
            }
        }

        // layoutParams is not set until the view is added to a parent, so the first collapse is
        // posted; the panel starts hidden whatever width the XML gives.
        post {
            setViewWidth(0)
        }
    }

    private fun setViewWidth(width: Int) {//宽度值，0为隐藏，viewWidth为展开
        // Called on every animation frame; requestLayout makes the new width take effect.
        layoutParams.width = width
        requestLayout()
    }

    //</editor-fold>

    //<editor-fold desc="外部接口">

    private var isExpand = false

    fun isExpand(): Boolean {
        return isExpand
    }

    private var callback: Callback? = null

    fun setCallback(callback: Callback) {
        this.callback = callback
    }

    interface Callback {
        fun hideParentView()
        fun onEnd()//菜单隐藏后（将外层布局隐藏）
    }

    private var lock = false//防止连点，动画未执行完前不能再次执行

    fun toggle() {
        // While locked, calls return without flipping isExpand.
        if (lock) return//动画执行过程中不响应事件

        // isExpand is flipped before the animation, so isExpand() reports the target state while
        // it runs.
        isExpand = !isExpand
        val showView = isExpand
        lock = true
        // Collapsing runs viewWidth down to 0 and expanding runs 0 up to viewWidth, each frame
        // setting the width.
        val animator = if (!showView) ValueAnimator.ofInt(viewWidth, 0) else ValueAnimator.ofInt(0, viewWidth)
        animator.addUpdateListener {
            (it.animatedValue as Int).let {
                setViewWidth(it)
            }
        }
        animator.duration = 300
        animator.start()
        // The listener is added after start(), but end and cancel arrive later, so they still
        // reach it.
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator?) {}

            // Clears the lock; onEnd fires only when the finished animation was a collapse.
            override fun onAnimationEnd(animation: Animator?) {
                lock = false
                if (!isExpand) {
                    callback?.onEnd()
                }
            }

            override fun onAnimationCancel(animation: Animator?) {
                lock = false
                if (!isExpand) {
                    callback?.onEnd()
                }
            }

            override fun onAnimationStart(animation: Animator?) {}
        })
    }
    //</editor-fold>

    private fun onItemClick(position: Int) {
        // Positions 0 to 5 map to six activities, and other positions open nothing. Nothing starts
        // when there is no current activity.
        when (position) {
            0 -> {//安全信息
                AppManager.getAppManager().currentActivity?.let { it.startActivity(Intent(it, MsgKmActivity::class.java)) }
            }
            1 -> {//漂亮围挡
                AppManager.getAppManager().currentActivity?.let { it.startActivity(Intent(it, RankActivity::class.java)) }
            }
            2 -> {//实名制
                AppManager.getAppManager().currentActivity?.let { it.startActivity(Intent(it, PersonActivity::class.java)) }
            }
            3 -> {//形像进度
                AppManager.getAppManager().currentActivity?.let { it.startActivity(Intent(it, Progress2Activity::class.java)) }
            }
            4 -> {//地磅数据
                AppManager.getAppManager().currentActivity?.let { it.startActivity(Intent(it, WeighbridgeActivity::class.java)) }
            }
            5 -> {//视频
                AppManager.getAppManager().currentActivity?.let { it.startActivity(Intent(it, VideoListActivity::class.java)) }
            }
        }
        // When an animation is still running, toggle returns at once while hideParentView is still
        // called.
        toggle()
        callback?.hideParentView()
    }
}
