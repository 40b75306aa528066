/*
 * Provides a base DialogFragment that shows a frameless, fullscreen dialog with system bars hidden
 * and inflates the layout whose id the subclass returns from initView(). It hands the framework a
 * lazily built fragment cache and a lifecycle subject, and holds an injected presenter that
 * onDestroy destroys and clears. Loading uses a lazily built AlertDialog with a GIF, counted by
 * showLoadingCount in the same way as the activity base class. Subclasses can change the theme via
 * getStyle and the window attributes via setWindow.
 */
package com.zenvevel.common.base

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.zenvevel.common.R
import com.zenvevel.common.util.DeviceUtil
import com.zenvevel.common.util.GlideUtil
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.jess.arms.base.delegate.IFragment
import com.jess.arms.integration.cache.Cache
import com.jess.arms.integration.cache.CacheType
import com.jess.arms.integration.lifecycle.FragmentLifecycleable
import com.jess.arms.mvp.IPresenter
import com.jess.arms.utils.ArmsUtils
import com.trello.rxlifecycle2.android.FragmentEvent
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import javax.inject.Inject

abstract class IBaseDialogFragment<P : IPresenter?> : DialogFragment(), IFragment,
        FragmentLifecycleable, BaseView {
    protected val TAG: String = javaClass.simpleName

    /**
     * Returned by provideLifecycleSubject; a BehaviorSubject replays its latest event to each new
     * subscriber.
     */
    private val mLifecycleSubject = BehaviorSubject.create<FragmentEvent>()
    private var mCache: Cache<String, Any>? = null

    @JvmField
    @Inject
    protected var mPresenter: P? = null
    protected var loadingView: Dialog? = null
    protected var showLoadingCount = 0
    var page: Int = 0
    /**
     * Starts at 0 here, unlike the activity base class, where it starts at 1.
     */
    var pageCount: Int = 0

    /**
     * Synchronized so concurrent first calls build a single cache; the fragment must be attached,
     * because the app component is taken from its activity.
     */
    @Synchronized
    override fun provideCache(): Cache<String, Any> {
        if (mCache == null) {
            mCache = ArmsUtils.obtainAppComponentFromContext(activity)
                    .cacheFactory()
                    .build(CacheType.FRAGMENT_CACHE) as Cache<String, Any>
        }
        return mCache!!
    }

    override fun provideLifecycleSubject(): Subject<FragmentEvent> {
        return mLifecycleSubject
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return initView(inflater, container, savedInstanceState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The frameless style and theme are set before super.onCreate so they are in place when
        // the dialog is created.
        setStyle(DialogFragment.STYLE_NO_FRAME, getStyle())
        super.onCreate(savedInstanceState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        //show fullscreen
        isCancelable = false
        dialog?.setCanceledOnTouchOutside(true)
        hideSystemUi(dialog?.window)
    }

    private fun hideSystemUi(window: Window?) {
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).init()
        // Set window fullscreen
        window?.run {
            val decorView = window.decorView
            // Immersive sticky lets swiped-in bars hide again; the listener below also re-applies
            // ImmersionBar's hiding on every visibility change.
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            decorView.setOnSystemUiVisibilityChangeListener {
                ImmersionBar.with(this@IBaseDialogFragment).hideBar(BarHide.FLAG_HIDE_BAR).init()
            }
            // Hands the window's attribute object to setWindow for subclass changes; the default
            // only centres it.
            setWindow(window.attributes)
        }
    }

    abstract fun initView(): Int

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated against the container without attaching; the DialogFragment places the view
        // itself.
        return inflater.inflate(initView(), container, false)
    }

    override fun onDestroy() {
        showLoadingCount = 0
        loadingView?.apply {
            if (isShowing) {
                dismiss()
            }
        }
        super.onDestroy()
        // The presenter is destroyed after super.onDestroy and then cleared so the fragment no
        // longer references it.
        mPresenter?.onDestroy()
        mPresenter = null
    }

    override fun useEventBus(): Boolean {
        return false
    }

    override fun showMessage(msg: Int) {
        showMessage(resources.getString(msg))
    }

    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    protected open fun getStyle(): Int {
        return R.style.DialogFragmentStyle
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Dismissing an instance that is already added lets the same fragment be shown again
        // instead of being added twice.
        if (isAdded) {
            dismiss()
        }
        super.show(manager, tag)
    }

    override fun showLoading() {
        showLoadingCount++
        if (loadingView == null) {
            // Built once and reused; with no context it stays null and nothing appears, though the
            // count still rises.
            loadingView = context?.run {
                val view = layoutInflater.inflate(
                        R.layout.dialog_loading_layout,
                        null
                )
                GlideUtil.displayGif(this, R.drawable.loading_gif, view.findViewById<View>(R.id.loadingView) as ImageView)
                AlertDialog.Builder(this, R.style.DialogStyle).setView(view).create()
            }
        }

        loadingView?.apply {
            if (!isShowing) {
                show()
                // The window is changed after show(): transparent, 94dp wide, no dimming and not
                // focusable, so it does not take focus from the dialog beneath, and it keeps the
                // bars hidden.
                setCanceledOnTouchOutside(false)

                window?.run {
                    setBackgroundDrawableResource(android.R.color.transparent)
                    attributes = attributes?.apply {
                        width = DeviceUtil.dpToPixel2(context, 94f)
                        height = WindowManager.LayoutParams.WRAP_CONTENT
                        dimAmount = 0f
                    }
                    setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
                    decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_FULLSCREEN or
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                }
            }
        }
    }

    override fun hideLoading() {
        showLoadingCount--
        loadingView?.apply {
            // As in the activity, the dialog closes only on the call that brings the count to
            // zero.
            if (isShowing && showLoadingCount == 0) {
                dismiss()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        dialog?.apply {
            window?.run {
            }
        }
    }

    override fun setData(data: Any?) {}

    protected open fun setWindow(params: WindowManager.LayoutParams) {
        params.gravity = Gravity.CENTER
    }
}
