/*
 * Hosts two tabs over viewPager, the monitoring-measure table and the chart analysis. The pager's
 * own scrolling is switched off. The tab listener shows the add button (tvRight) and tvRemark only
 * on the table tab, and tvRight also needs mIsProjectLevel to be true. Tapping tvRight checks the
 * upload permission for SafeMonitorMeasure before opening JklcAddActivity. onCreate hides the
 * system bars and pads the decor view by the notch height.
 */
package com.zenvevel.jklc.mvp.ui.activity

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.PermissionOperateUtil
import com.zenvevel.common.widget.tabLayout.OnTabSelectListener
import com.zenvevel.jklc.R
import com.zenvevel.jklc.mvp.ui.fragment.JklcChartFragmentFragment
import com.zenvevel.jklc.mvp.ui.fragment.JklcExcelFragmentFragment
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.jess.arms.mvp.IPresenter
import kotlinx.android.synthetic.main.jklc_activity_jklc.*

/**
 * 监控量测
 *
 */
class JklcActivity : IBaseActivity<IPresenter>() {


    override fun useTransparentStatusBar() = false

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.jklc_activity_jklc
    }

    override fun initData(savedInstanceState: Bundle?) {

        viewPager.setScanScroll(false)

        // The titles and fragments lists are paired by index: title 0 goes with the table fragment
        // and title 1 with the chart fragment.
        val mFragments = ArrayList<Fragment>()
        val mTitles = ArrayList<String>()
        mTitles.add("监控量测")
        mTitles.add("图表分析")

        mFragments.add(JklcExcelFragmentFragment.newInstance())
        mFragments.add(JklcChartFragmentFragment.newInstance())

        tabLayout.attachViewPager(viewPager, mTitles, mFragments, this)
        // Sets tvRight's starting state from mIsProjectLevel alone, before any tab callback runs;
        // tvRemark is left as the layout declares it.
        tvRight.visibility = if (mIsProjectLevel) View.VISIBLE else View.GONE

        tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // Position 0 is the table fragment. tvRemark shows there at any level, while
                // tvRight also needs project level, so at a lower level only tvRemark appears.
                if (0 == position) {
                    if (mIsProjectLevel) {
                        tvRight.visibility = View.VISIBLE
                    }
                    tvRemark.visibility = View.VISIBLE
                } else {
                    tvRight.visibility = View.GONE
                    tvRemark.visibility = View.GONE
                }
            }

            override fun onTabReselect(position: Int) {}
        })

        tvRight.setOnClickListener {
            //添加数据上传权限校验
            PermissionOperateUtil.queryPermission(baseContext, PermissionOperateUtil.ModuleParentEng.SafeMonitorMeasure, PermissionOperateUtil.Action.UPLOAD) {
                // The callback gets the permission result. When it is false, nothing opens and no
                // message is shown here.
                if (it) {
                    launchActivity(JklcAddActivity::class.java)
                }
            }
        }
    }

    override fun useFragment(): Boolean = true

    override fun needJudgmentLevel(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window?.decorView?.apply {
            setBackgroundResource(R.color.color_default_background)
            // Posted so the notch height is read once the view is attached to this activity's
            // window. The padding is applied to the left edge only.
            post {
                val notchHeight = ImmersionBar.getNotchHeight(this@JklcActivity)
                setPadding(notchHeight, 0, 0, 0)
            }
        }

        // FLAG_HIDE_BAR hides both the status bar and the navigation bar, which fits
        // useTransparentStatusBar returning false.
        ImmersionBar.with(this)
                .hideBar(BarHide.FLAG_HIDE_BAR)
                .init()
    }
}
