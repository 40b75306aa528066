/*
 * Shows three tabs of CompensateListFragment, created with 1, 2 and 3, and binds them to the view
 * pager through SlidingTabLayout.
 */
package com.zenvevel.laborunion.mvp.ui.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.widget.tabLayout.SlidingTabLayout
import com.zenvevel.laborunion.R
import com.zenvevel.laborunion.mvp.ui.fragment.CompensateListFragment
import com.jess.arms.mvp.IPresenter

class CompensateActivity : IBaseActivity<IPresenter>() {
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.labor_activity_illness
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Titles are matched to fragments by position, so both lists must keep the same length and
        // order.
        val titles = listOf("意外赔偿列表", "申请列表", "审批列表")
        val fragments = mutableListOf<Fragment>().apply {
            add(CompensateListFragment.newInstance(1))
            add(CompensateListFragment.newInstance(2))
            add(CompensateListFragment.newInstance(3))
        }
        findViewById<SlidingTabLayout>(R.id.tabLayout)
            .attachViewPager(findViewById(R.id.viewPager), titles, fragments, this)
    }
    override fun useFragment(): Boolean = true
}
