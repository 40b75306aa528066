/*
 * Shows a row of text tabs and keeps one index, current, that drives text colours, the selected
 * state, scrolling and the indicator painted in onDraw. A tap goes to the attached ViewPager when
 * there is one; the pager's onPageSelected then calls selectTab. Without a pager, the tap calls
 * selectTab directly. So selectTab is the single place where current changes and the listener
 * hears of it. Tabs must be set through setNewTables or an attach call before currentTab or
 * setCurrentTab do anything, because both ignore positions outside titles.
 */
package com.zenvevel.common.widget.tabLayout

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.zenvevel.common.R

/**
 * Row of text tabs with an indicator under the current one. Tabs come from setNewTables or from
 * a ViewPager attached with its titles and fragments, in which case tab and page follow each
 * other.
 */
class SlidingTabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    HorizontalScrollView(context, attrs, defStyleAttr), ViewPager.OnPageChangeListener {

    /**
     * The only child of this scroll view; it holds one TextView per title, and updateTabStyles and
     * onDraw read its children by tab index.
     */
    private val tabsContainer = LinearLayout(context)
    private val titles = mutableListOf<String>()
    private var viewPager: ViewPager? = null
    private var listener: OnTabSelectListener? = null
    /**
     * Index of the highlighted tab; it starts at 0 and is reset by setNewTables and attach without
     * calling the listener.
     */
    private var current = 0

    private var selectColor = ContextCompat.getColor(context, R.color.color_tab_select)
    private var unselectColor = ContextCompat.getColor(context, R.color.color_tab_unselect)
    private var indicatorColor = ContextCompat.getColor(context, R.color.color_tab_select)
    private var textSize = 15f
    private var tabSpaceEqual = true
    /**
     * Two density-independent pixels converted to pixels, e.g. 6 px at density 3.
     */
    private val indicatorHeight = 2 * resources.displayMetrics.density
    private val indicatorPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    init {
        // Stretches the container to at least this view's width, so equally weighted tabs fill the
        // row instead of collapsing.
        isFillViewport = true
        isHorizontalScrollBarEnabled = false
        // Keeps onDraw running for this view, which is where the indicator is painted.
        setWillNotDraw(false)
        if (attrs != null) {
            context.obtainStyledAttributes(attrs, R.styleable.SlidingTabLayout).apply {
                selectColor = getColor(R.styleable.SlidingTabLayout_tl_textSelectColor, selectColor)
                unselectColor = getColor(R.styleable.SlidingTabLayout_tl_textUnselectColor, unselectColor)
                indicatorColor = getColor(R.styleable.SlidingTabLayout_tl_indicator_color, indicatorColor)
                tabSpaceEqual = getBoolean(R.styleable.SlidingTabLayout_tl_tab_space_equal, tabSpaceEqual)
                recycle()
            }
        }
        addView(tabsContainer, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /**
     * The current tab. Setting it selects the tab (and the attached page) and calls onTabSelect
     * when it changes.
     */
    var currentTab: Int
        get() = current
        set(value) {
            // Out-of-range values, including any value before tabs exist, are dropped silently.
            if (value < 0 || value >= titles.size) return
            val pager = viewPager
            // With a pager, changing its item makes the pager call onPageSelected, which runs
            // selectTab, so the listener fires on either path.
            if (pager != null) pager.currentItem = value else selectTab(value)
        }

    /**
     * Selects the tab at position; the attached page scrolls there smoothly when smoothScroll.
     */
    fun setCurrentTab(position: Int, smoothScroll: Boolean) {
        if (position < 0 || position >= titles.size) return
        // setCurrentItem returns Unit, not null, so the elvis branch runs selectTab only when no
        // pager is attached.
        viewPager?.setCurrentItem(position, smoothScroll) ?: selectTab(position)
    }

    /**
     * The same position as currentTab.
     */
    val currentItem: Int
        get() = current

    val tabCount: Int
        get() = titles.size

    fun setOnTabSelectListener(listener: OnTabSelectListener?) {
        this.listener = listener
    }

    /**
     * Shows these tabs without a ViewPager; the first one becomes current.
     */
    fun setNewTables(titles: List<String>) {
        this.titles.clear()
        this.titles.addAll(titles)
        // Only current is reset here; buildTabs then styles tab 0 as selected, and the listener is
        // not told.
        current = 0
        buildTabs()
    }

    /**
     * Pages keep their fragments while the user switches tabs (FragmentPagerAdapter).
     */
    fun attachViewPager(viewPager: ViewPager, titles: List<String>, fragments: List<Fragment>, activity: FragmentActivity) {
        // With this behaviour only the shown fragment reaches RESUMED; the others stay at most
        // STARTED.
        attach(viewPager, titles, object : FragmentPagerAdapter(activity.supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int = fragments.size
            override fun getItem(position: Int): Fragment = fragments[position]
            // A missing title gives an empty page title rather than an exception when there are
            // more fragments than titles.
            override fun getPageTitle(position: Int): CharSequence = titles.getOrElse(position) { "" }
        })
    }

    /**
     * Like attachViewPager, but pages out of the offscreen limit release their views
     * (FragmentStatePagerAdapter).
     */
    fun attachViewPager2(viewPager: ViewPager, titles: List<String>, fragments: List<Fragment>, activity: FragmentActivity) {
        attach(viewPager, titles, object : FragmentStatePagerAdapter(activity.supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int = fragments.size
            override fun getItem(position: Int): Fragment = fragments[position]
            override fun getPageTitle(position: Int): CharSequence = titles.getOrElse(position) { "" }
        })
    }

    private fun attach(viewPager: ViewPager, titles: List<String>, adapter: androidx.viewpager.widget.PagerAdapter) {
        // Unhooks the previously attached pager so it no longer drives this layout.
        this.viewPager?.removeOnPageChangeListener(this)
        this.viewPager = viewPager
        viewPager.adapter = adapter
        viewPager.addOnPageChangeListener(this)
        this.titles.clear()
        this.titles.addAll(titles)
        // Starts from whatever page the pager already shows instead of forcing tab 0.
        current = viewPager.currentItem
        buildTabs()
    }

    /**
     * Gives every tab the same text colour (a colour resource), selected or not.
     */
    fun getChangeAllTextColor(colorRes: Int) {
        // The indicator takes the same colour; invalidate repaints it with the new colour.
        val color = ContextCompat.getColor(context, colorRes)
        selectColor = color
        unselectColor = color
        indicatorColor = color
        updateTabStyles()
        invalidate()
    }

    private fun buildTabs() {
        tabsContainer.removeAllViews()
        titles.forEachIndexed { index, title ->
            val tv = TextView(context)
            tv.text = title
            tv.gravity = Gravity.CENTER
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
            // Side padding of 12 dp, converted to pixels for each tab.
            val padding = (12 * resources.displayMetrics.density).toInt()
            tv.setPadding(padding, 0, padding, 0)
            tv.setOnClickListener { onTabClick(index) }
            // Zero width with weight 1 gives every tab an equal share; otherwise each tab is as
            // wide as its text, and the row can scroll.
            val lp = if (tabSpaceEqual) LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
            else LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT)
            tabsContainer.addView(tv, lp)
        }
        updateTabStyles()
    }

    private fun onTabClick(index: Int) {
        // Tapping the current tab only reports a reselect; the page and styles stay as they are.
        if (index == current) {
            listener?.onTabReselect(index)
            return
        }
        val pager = viewPager
        if (pager != null) pager.currentItem = index else selectTab(index)
    }

    private fun selectTab(index: Int) {
        // Stops the listener from firing twice or for no change, e.g. when the pager reports the
        // page that is already current.
        if (index == current) return
        current = index
        updateTabStyles()
        scrollToTab(index)
        invalidate()
        listener?.onTabSelect(index)
    }

    private fun updateTabStyles() {
        for (i in 0 until tabsContainer.childCount) {
            val tv = tabsContainer.getChildAt(i) as TextView
            tv.setTextColor(if (i == current) selectColor else unselectColor)
            tv.isSelected = i == current
        }
    }

    private fun scrollToTab(index: Int) {
        val tab: View = tabsContainer.getChildAt(index) ?: return
        // Centres the tab in the view: width 1080, tab left 900 and width 200 give a scroll to 900
        // − 440 = 460. The scroll view clamps out-of-range targets.
        smoothScrollTo(tab.left - (width - tab.width) / 2, 0)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Returns early when there are no tabs or current has no child yet, e.g. before buildTabs.
        val tab = tabsContainer.getChildAt(current) ?: return
        indicatorPaint.color = indicatorColor
        // The indicator is a third of the tab's width and centred under it: tab left 0 and width
        // 300 give width 100 from x 100 to 200.
        val w = tab.width / 3f
        val left = tab.left + (tab.width - w) / 2
        canvas.drawRect(left, height - indicatorHeight, left + w, height.toFloat(), indicatorPaint)
    }

    /**
     * The indicator does not follow a drag; it moves only when a page is selected.
     */
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {
        selectTab(position)
    }

    override fun onPageScrollStateChanged(state: Int) {}
}
