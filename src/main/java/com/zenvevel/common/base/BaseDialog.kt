/*
 * Base for full-width dialog fragments that inflate a layout chosen by subclasses, hide the status
 * and navigation bars by default, and can pad their window above a soft keyboard. Subclasses
 * supply getLayout and init and may override the open hooks. onCreate applies the style, and
 * onActivityCreated configures the window, cancel behaviour and keyboard listener. onResume then
 * lets the window take focus again, and onDismiss removes the listener.
 */
package com.zenvevel.common.base

import android.content.DialogInterface
import android.graphics.Rect
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.zenvevel.common.R
import com.zenvevel.common.util.AppLog
import com.zenvevel.common.util.DeviceUtil
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar

abstract class BaseDialog : DialogFragment(), DialogInterface.OnKeyListener {

    protected open fun getStyle(): Int = R.style.DialogStyle

    /**
     * Uses the state-loss variant, so dismissing after the host has saved its state does not throw
     * IllegalStateException.
     */
    override fun dismiss() {
        dismissAllowingStateLoss()
    }

    /**
     * Unregisters the keyboard listener that onActivityCreated may have added to the decor view's
     * observer.
     */
    override fun onDismiss(dialog: DialogInterface) {
        this.dialog?.window?.decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(onGlobalLayoutListener)
        super.onDismiss(dialog)
    }

    /**
     * Skips showing when a fragment with the same tag is already present; showNow commits
     * synchronously, so a rapid second call finds the first one.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        if (manager.findFragmentByTag(tag) != null) return
        super.showNow(manager, tag)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run in onCreate, before the dialog is built, for the no-frame style and theme to
        // take effect.
        setStyle(STYLE_NO_FRAME, getStyle())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Requesting no title has to happen before content is attached to the dialog window.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return inflater.inflate(getLayout(), container, false)
    }

    abstract fun getLayout(): Int

    /**
     * Default is full width with height wrapping content; subclasses change params here, and
     * onActivityCreated writes them back to the window.
     */
    protected open fun setWindow(params: WindowManager.LayoutParams) {
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
    }

    private fun hideStatus() {
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).init()
    }

    protected open fun isHideStatus(): Boolean = true

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        val window = dialog?.window
        if (isHideStatus()) {
            hideStatus()
        }
        if (window != null) {
            val attributes = window.attributes
            setWindow(attributes)
            // Reassigning the attributes object is what pushes the changed values to the window.
            window.attributes = attributes
            // The window stays non-focusable from here until onResume clears this flag.
            window.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
            val decorView = window.decorView
            if (isHideStatus()) {
                decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE // 布局位于状态栏下方,达到全屏效果
                        or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION // 隐藏导航栏
                        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN // 全屏
                        or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // 隐藏导航栏
                        or View.SYSTEM_UI_FLAG_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
                // Any change in system UI visibility, such as the bars reappearing, calls
                // hideStatus again.
                decorView.setOnSystemUiVisibilityChangeListener { hideStatus() }
            }
            /*
             * 软键盘监听
             * */
            if (needSoftListener()) {
                val observer = decorView.viewTreeObserver
                if (observer != null) {
                    // Removing before adding keeps a single registration if this callback runs
                    // more than once for the same window.
                    observer.removeOnGlobalLayoutListener(onGlobalLayoutListener)
                    observer.addOnGlobalLayoutListener(onGlobalLayoutListener)
                }
            }
        }
        dialog?.setCanceledOnTouchOutside(setCanceledOnTouchOutside())

        // Both cancel settings come from overridable hooks that default to true.
        isCancelable = setCancelAble()

        super.onActivityCreated(savedInstanceState)
    }

    protected open fun needSoftListener() = false

    // 键盘监听
    private val onGlobalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        val rect = Rect()
        // context!! throws if the fragment is no longer attached when a layout pass fires.
        val available = DeviceUtil.getScreenHeight(context!!)
        dialog?.window?.decorView?.apply {
            this.getWindowVisibleDisplayFrame(rect)
            // This is the gap in pixels between screen height and visible frame height. For
            // example, a 2340 screen with a 1500 frame gives 840, which is above 400, so the decor
            // view gets 400 px of bottom padding. A gap of 140 resets the padding to 0.
            val bo = available - (rect.bottom - rect.top)
            if (bo > 400) {//软键盘弹起状态
                AppLog.e("软键盘弹起")
                val padding = 400
                setPadding(0, 0, 0, padding)
            } else {//软键盘不显示
                AppLog.e("软键盘收起")
                setPadding(0, 0, 0, 0)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Clears the flag set in onActivityCreated so the resumed dialog can take focus and
        // keyboard input.
        dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Subclass init runs after the layout is inflated and receives its root view.
        init(view, savedInstanceState)
    }


    abstract fun init(view: View, savedInstanceState: Bundle?)

    /**
     * Returning false leaves every key event to default handling.
     */
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean = false

    protected open fun setCanceledOnTouchOutside(): Boolean = true

    protected open fun setCancelAble():Boolean = true

    protected open fun setAnimal(): Int = -1
}
