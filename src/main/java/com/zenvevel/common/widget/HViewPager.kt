package com.zenvevel.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.viewpager.widget.ViewPager

/**
 * ViewPager whose swiping can be switched off with setScanScroll(false); pages then change only
 * through setCurrentItem, e.g. from a tab layout.
 */
class HViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs) {
    private var isCanScroll = true

    fun setScanScroll(isCanScroll: Boolean) {
        this.isCanScroll = isCanScroll
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return isCanScroll && super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return isCanScroll && super.onTouchEvent(ev)
    }

    /**
     * Without swiping, a page change jumps straight to the page instead of sliding through the
     * ones between.
     */
    override fun setCurrentItem(item: Int) {
        super.setCurrentItem(item, isCanScroll)
    }

    /** Keeps a radio group and the pages in step: the i-th button shows the i-th page. */
    fun attachRadioGroup(group: RadioGroup) {
        group.setOnCheckedChangeListener { g, id -> currentItem = g.indexOfChild(g.findViewById(id)) }
        addOnPageChangeListener(object : SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                (group.getChildAt(position) as? RadioButton)?.isChecked = true
            }
        })
        (group.getChildAt(currentItem) as? RadioButton)?.isChecked = true
    }
}
