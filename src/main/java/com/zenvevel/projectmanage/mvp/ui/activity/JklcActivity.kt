/*
 * Hosts two tabs in a view pager, a table fragment and a chart fragment, after calling
 * setScanScroll(false) on the pager. The upload action tvRight and the remark text tvRemark are
 * shown only while the first tab is selected. tvRight is also shown only when mIsProjectLevel,
 * inherited from the base activity, is set. Tapping tvRight asks PermissionOperateUtil for upload
 * rights on the SafeMonitorMeasure module and opens JklcAddActivity only when the callback reports
 * true.
 */
package com.zenvevel.projectmanage.mvp.ui.activity

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.PermissionOperateUtil
import com.zenvevel.common.widget.tabLayout.OnTabSelectListener
import com.zenvevel.projectmanage.R
import com.zenvevel.projectmanage.mvp.ui.fragment.JklcChartFragment
import com.zenvevel.projectmanage.mvp.ui.fragment.JklcExcelFragment
import com.jess.arms.mvp.IPresenter
import kotlinx.android.synthetic.main.pm_activity_jklc.*

class JklcActivity : IBaseActivity<IPresenter>() {


    override fun onCreate(savedInstanceState: Bundle?) {
        // The hide-navigation, full-screen and immersive-sticky flags are set on the decor view
        // before super.onCreate runs.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        super.onCreate(savedInstanceState)
    }
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.pm_activity_jklc
    }

    override fun initData(savedInstanceState: Bundle?) {
        viewPager.setScanScroll(false)

        val mFragments = ArrayList<Fragment>()
        val mTitle = ArrayList<String>()
        mTitle.add("监控量测")
        mTitle.add("图表分析")
        mFragments.add(JklcExcelFragment.newInstance())
        mFragments.add(JklcChartFragment.newInstance())
        // Titles and fragments are matched by index, so both lists must keep the same length and
        // order. Index 0 is the table tab that onTabSelect below treats specially.
        tabLayout.attachViewPager(viewPager, mTitle, mFragments, this)

        // This sets the starting state for the first tab, and the listener below keeps it in step
        // on later tab changes.
        tvRight.visibility = if(mIsProjectLevel) View.VISIBLE else View.GONE
        tabLayout.setOnTabSelectListener(object:OnTabSelectListener{
            override fun onTabSelect(position: Int) {
                // Tab 0 shows tvRight again only at project level, while tvRemark always comes
                // back. Any other position hides both.
                if(position == 0){
                    if(mIsProjectLevel){
                        tvRight.visibility = View.VISIBLE
                    }
                    tvRemark.visibility = View.VISIBLE
                }else{
                    tvRight.visibility = View.GONE
                    tvRemark.visibility = View.GONE
                }
            }
            override fun onTabReselect(position: Int) {

            }
        })
        //上传报表
        tvRight.setOnClickListener {
            PermissionOperateUtil.queryPermission(
                baseContext,
                PermissionOperateUtil.ModuleParentEng.SafeMonitorMeasure,
                PermissionOperateUtil.Action.UPLOAD
            ) {
                // it is the permission result. When it is false, the user stays on this screen and
                // no message is shown.
                if(it){
                        launchActivity(JklcAddActivity::class.java)
                }
            }
        }

    }

    override fun needJudgmentLevel() = true

    override fun useFragment(): Boolean = true

    override fun useTransparentStatusBar(): Boolean {
        return false
    }
}
