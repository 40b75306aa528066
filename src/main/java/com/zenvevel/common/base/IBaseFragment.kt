package com.zenvevel.common.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zenvevel.common.view.layer.DialogUtil
import com.jess.arms.base.BaseFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.mvp.IPresenter
import com.jess.arms.utils.ArmsUtils
import com.jess.arms.utils.DataHelper
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import per.goweii.anylayer.Layer

/**
 * The fragment twin of [IBaseActivity]: layout by resource id, a counted loading layer, the
 * account level fields and paging state. [onLazyLoad] runs once, the first time the fragment is
 * resumed while not hidden, so pages of a pager load only when they are first shown.
 */
abstract class IBaseFragment<P : IPresenter?> : BaseFragment<P>(), BaseView {

    protected var loadingView: Layer? = null
    protected var showLoadingCount: Int = 0

    @JvmField
    var page: Int = 0

    @JvmField
    var pageCount: Int = 1

    fun getPage(): Int = page

    fun setPage(page: Int) {
        this.page = page
    }

    fun getPageCount(): Int = pageCount

    fun setPageCount(pageCount: Int) {
        this.pageCount = pageCount
    }

    @JvmField
    protected var mIsProjectLevel: Boolean = false

    @JvmField
    protected var mBaseOrganId: String = ""

    @JvmField
    protected var mBaseProjectId: Int = 0

    fun getMIsProjectLevel(): Boolean = mIsProjectLevel

    fun getMBaseOrganId(): String = mBaseOrganId

    fun getMBaseProjectId(): Int = mBaseProjectId

    private var isLoaded = false

    abstract fun initView(): Int

    abstract fun onLazyLoad()

    open fun needJudgmentLevel(): Boolean = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Same rule as the activity: level 2 is a project account, whose organ id is the project
        // id as text; any other account uses the stored ProjectIds, or empty when none is stored.
        if (needJudgmentLevel()) {
            (DataHelper.getIntergerSF(context, "accountLevel") == 2).let {
                mIsProjectLevel = it
                mBaseOrganId =
                        if (it) {
                            mBaseProjectId = DataHelper.getIntergerSF(context, "ProjectOrganIdUnion")
                            mBaseProjectId.toString()
                        } else
                            DataHelper.getStringSF(context, "ProjectIds") ?: ""
            }
        }
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(initView(), container, false)
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun setData(data: Any?) {
    }

    override fun onResume() {
        super.onResume()
        if (!isLoaded && !isHidden) {
            isLoaded = true
            onLazyLoad()
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden && !isLoaded && isResumed) {
            isLoaded = true
            onLazyLoad()
        }
    }

    override fun showLoading() {
        // Calls nest as in the activity: the layer goes away only when every showLoading has been
        // paired with a hideLoading.
        showLoadingCount++
        if (loadingView == null)
            loadingView = activity?.let { DialogUtil.showLoading(it) }

        loadingView?.apply {
            if (!isShow()) {
                show()
            }
        }
    }

    override fun hideLoading() {
        showLoadingCount--
        loadingView?.apply {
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
        launchActivity(Intent(context, cls))
    }

    override fun useEventBus(): Boolean {
        return false
    }

    override fun onDestroy() {
        showLoadingCount = 0
        loadingView?.apply {
            if (isShow()) {
                dismiss()
            }
        }
        super.onDestroy()
    }

    fun setDefaultDateRange(tvStart: TextView, tvEnd: TextView) {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
        val cur = Calendar.getInstance(Locale.CHINA)
        tvEnd.text = dateFormat.format(cur.time)
        cur.add(Calendar.MONTH, -1)
        cur.add(Calendar.DATE, 1)
        tvStart.text = dateFormat.format(cur.time)
    }
}
