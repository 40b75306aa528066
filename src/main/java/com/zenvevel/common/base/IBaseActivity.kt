/*
 * Provides a base activity that sets up immersive system bars, pushes the toolbar below the status
 * bar, rescales resource density through AutoSize and hides the soft keyboard when a tap lands
 * outside the focused EditText. Subclasses tune this by overriding the open flag methods, which
 * onCreate, setContentView and getResources consult. showLoading, hideLoading and onDestroy share
 * showLoadingCount and one lazily built loading layer. timer, set by showSuccessDialog, is
 * cancelled in onDestroy. When needJudgmentLevel is true, onCreate reads the account level from
 * shared preferences before super.onCreate.
 */
package com.zenvevel.common.base

import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Rect
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.MarginLayoutParamsCompat
import com.zenvevel.common.R
import com.zenvevel.common.util.DeviceUtil
import com.zenvevel.common.util.RxTimer
import com.zenvevel.common.view.layer.DialogUtil
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.mvp.IPresenter
import com.jess.arms.utils.ArmsUtils
import com.jess.arms.utils.DataHelper
import com.jess.arms.utils.DeviceUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import me.jessyan.autosize.AutoSizeCompat
import per.goweii.anylayer.Layer

abstract class IBaseActivity<P : IPresenter?> : BaseActivity<P>(), BaseView {

    /**
     * Holds only the most recent timer from showSuccessDialog, so onDestroy can cancel its pending
     * callback.
     */
    protected var timer: RxTimer? = null
    protected var loadingView: Layer? = null
    /**
     * Counts showLoading calls not yet matched by hideLoading; the loading layer is dismissed only
     * when this returns to zero.
     */
    protected var showLoadingCount: Int = 0
    @JvmField
    protected var page: Int = 0
    @JvmField
    protected var pageCount: Int = 1

    fun getPage(): Int = page

    fun setPage(page: Int) {
        this.page = page
    }

    fun getPageCount(): Int = pageCount

    fun setPageCount(pageCount: Int) {
        this.pageCount = pageCount
    }

    //当前屏幕的高度
    private var screenHeight = 0

    /**
     * When the keyboard opens or closes, a thick line of bands appears in the view,
     * Causing size changes which are repeatedly monitored.
     * Use oldKeyboardHeight to keep the previous keyboard height.
     */
    private var oldKeyboardHeight = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        // If accountLevel is 2 the activity is project level and the organ id is the stored
        // ProjectOrganIdUnion number as text (for example 57 gives "57"); otherwise it is the
        // ProjectIds string, or "" when that is absent.
        if (needJudgmentLevel()) {
            (DataHelper.getIntergerSF(baseContext, "accountLevel") == 2).let {
                this.mIsProjectLevel = it
                mBaseOrganId =
                        if (it) {
                            mBaseProjectId = DataHelper.getIntergerSF(baseContext, "ProjectOrganIdUnion")
                            mBaseProjectId.toString()
                        } else
                            DataHelper.getStringSF(baseContext, "ProjectIds") ?: ""
            }
        }
        // The fields above are assigned before super.onCreate, so anything run during base
        // creation already sees them.
        super.onCreate(savedInstanceState)

        if (useTransparentStatusBar()) {
            ImmersionBar.with(this)
                    .transparentStatusBar()
                    .statusBarDarkFont(isDarkFont())
                    .navigationBarColor(navigationBarColor())
                    .navigationBarDarkIcon(isDarkIcon())
                    .keyboardEnable(keyboardEnable())
                    .also { immersionBar ->

                        if (hideNavigationBar() && hideStatusBar())
                            immersionBar.hideBar(BarHide.FLAG_HIDE_BAR)
                        else if (hideNavigationBar())
                            immersionBar.hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
                        else if (hideStatusBar())
                            immersionBar.hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
                    }
                    .init()
        }
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
    }

    override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)
        // The status bar is drawn over the content, so the toolbar's top margin becomes the status
        // bar height; start, end and bottom margins are kept, or set to 0 if its layout params
        // carry no margins.
        val statusBarHeight = ImmersionBar.getStatusBarHeight(this)

        val toolbar = findViewById<View>(R.id.toolbar)
        if (toolbar != null)
            DeviceUtil.setMargins(
                    toolbar,
                    (toolbar.layoutParams as? ViewGroup.MarginLayoutParams)?.let { MarginLayoutParamsCompat.getMarginStart(it) } ?: 0,
                    statusBarHeight,
                    (toolbar.layoutParams as? ViewGroup.MarginLayoutParams)?.let { MarginLayoutParamsCompat.getMarginEnd(it) } ?: 0,
                    (toolbar.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
            )

        // Only looked up when a subclass returns true from findBtnAdd, and only after the layout
        // has been inflated.
        if (findBtnAdd())
            btnRightAdd = findViewById(R.id.btnAdd)
    }

    protected var btnRightAdd: TextView? = null
    open fun findBtnAdd() = false
    open fun navigationBarColor() = R.color.color_default_background
    open fun keyboardEnable() = true
    open fun isDarkFont() = true
    open fun isDarkIcon() = true
    open fun hideNavigationBar() = true
    open fun hideStatusBar() = false
    open fun useTransparentStatusBar() = true

    override fun getResources(): Resources {
        if (useAutoSize()) {
            // Landscape adapts density to a fixed 1334 design size based on width; portrait uses
            // AutoSize's global settings. This runs on every resources access.
            if (super.getResources().configuration.orientation == Configuration.ORIENTATION_LANDSCAPE)
                AutoSizeCompat.autoConvertDensity(super.getResources(), 1334f, true)
            else
                AutoSizeCompat.autoConvertDensityOfGlobal(super.getResources())
        }
        return super.getResources()
    }

    open fun needJudgmentLevel(): Boolean = false

    var mIsProjectLevel = false
        protected set

    protected var mBaseOrganId: String = ""

    protected var mBaseProjectId: Int = 0
    open fun useAutoSize() = true

    override fun showLoading() {
        // The count rises on every call, even when the layer is already showing; two showLoading
        // calls need two hideLoading calls before it disappears.
        showLoadingCount++
        if (loadingView == null)
            loadingView = DialogUtil.showLoading(this)


        loadingView?.apply {
            if (!isShow()) {
                show()
            }
        }
    }

    override fun hideLoading() {
        showLoadingCount--
        loadingView?.apply {
            // Dismissal happens only on the call that brings the count to exactly zero.
            if (isShow() && showLoadingCount == 0) {
                dismiss()
            }
        }
    }

    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun showMessage(msg: Int) {
        showMessage(resources.getString(msg))
    }

    fun launchActivity(cls: Class<*>) {
        launchActivity(Intent(this, cls))
    }

    override fun killMyself() {
        finish()
    }

    open fun autoEditLossFocus(): Boolean = true
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (autoEditLossFocus()) {
            // Acts only on ACTION_DOWN, and the event is always passed to super, so the tapped
            // view still receives it.
            if (ev.action == MotionEvent.ACTION_DOWN) {
                val v = currentFocus
                if (isShouldHideInput(v, ev)) {
                    DeviceUtils.hideSoftKeyboard(baseContext, v)
                    v?.clearFocus()
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Returns true only when the focused view is an EditText and the touch lies outside its window
     * bounds. Example: a 300×80 EditText at (100, 200); a touch at (150, 250) is inside, so false;
     * (150, 300) is outside, so true. Edges count as outside because the comparisons are strict.
     */
    private fun isShouldHideInput(v: View?, event: MotionEvent): Boolean {
        if (v != null && v is EditText) {
            val leftTop = intArrayOf(0, 0)
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop)
            val left = leftTop[0]
            val top = leftTop[1]
            val bottom = top + v.getHeight()
            val right = left + v.getWidth()
            return !(event.x > left && event.x < right
                    && event.y > top && event.y < bottom)
        }
        // 如果焦点不是EditText则忽略
        return false
    }

    override fun onDestroy() {
        // The count is reset first so a visible loading layer is dismissed outright, and the timer
        // is cancelled so onNext cannot run after destruction.
        showLoadingCount = 0
        loadingView?.apply {
            if (isShow()) {
                dismiss()
            }
        }
        timer?.cancel()
        super.onDestroy()
    }

    /**
     * 是否使用 [EventBus]
     *
     * 默认不使用
     */
    override fun useEventBus(): Boolean {
        return false
    }

    override fun useFragment(): Boolean {
        return false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // useFragment is false here, so forwarding only happens when a subclass enables it.
        if (useFragment()) { //如果要使用 Fragment , 请将此方法的请求结果转发给 Fragment
            for (fragment in supportFragmentManager.fragments) {
                fragment.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    /**
     *  放到 `Activity` 的顶层布局:
     * ```
     * android:fitsSystemWindows="true"
     * android:clipToPadding="true"
     * ```
     *  在`Activity` 或 `Fragment` 中添加方法:
     * ```
     * setSoftKeyboardListener((softKeyboardVisible, height) -> {
     *             Log.i(TAG, "软键盘显示状态: " + softKeyboardVisible);
     *             Log.i(TAG, "软键盘高度: " + height);
     *         });
     * ```
     *
     */
    fun setSoftKeyboardListener(keyboardCallback: (Boolean, Int) -> Unit) {
        val window = window
        val decorView = window.decorView
        // Each call registers another listener that is never removed. The first layout sets the
        // baseline, which assumes the keyboard is closed then. Example: baseline 2340 and a
        // current bottom of 1500 give height 840, so the callback gets (true, 840). The callback
        // fires on every global layout, not only when the height changes.
        decorView.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                //获取当前窗体视图在屏幕中的位置
                val r = Rect()
                window.decorView.getWindowVisibleDisplayFrame(r)
                if (screenHeight == 0) screenHeight = r.bottom
                val height = screenHeight - r.bottom
                if (oldKeyboardHeight != height) { //when keyboard open or close
                    oldKeyboardHeight = height
                }
                if (height > 0) { //键盘展开中
                    keyboardCallback(true, oldKeyboardHeight)
                } else { //键盘关闭了
                    keyboardCallback(false, oldKeyboardHeight)
                }

                //回调键盘的开启状态oldKeyboardHeight
            }
        })
    }

    fun setDefaultDateRange(tvStart: TextView, tvEnd: TextView) {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
        val cur = Calendar.getInstance(Locale.CHINA)
        tvEnd.text = dateFormat.format(cur.time)
        // The end is today and the start is one month back plus one day, so if today is the 15th
        // the start is the 16th of the previous month. Calendar clamps the month step to the
        // shorter month's last day before the day is added.
        cur.add(Calendar.MONTH, -1)
        cur.add(Calendar.DATE, 1)
        tvStart.text = dateFormat.format(cur.time)
    }

    fun showSuccessDialog(onNext: () -> Unit) {
        val successDialog = DialogUtil.showSuccess(this, null, R.string.submit_successful)
        successDialog.show()
        // The dialog is dismissed and onNext runs when RxTimer fires; storing it lets onDestroy
        // cancel it first.
        timer = RxTimer().apply {
            timer {
                successDialog.dismiss()
                onNext()
            }
        }
    }
}
