/*
 * Shows three IllnessListFragment pages behind a sliding tab bar. Each page is created with its
 * own list type argument (1, 2 or 3) and is paired by position with one of the three titles.
 */
package com.zenvevel.laborunion.mvp.ui.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.widget.tabLayout.SlidingTabLayout
import com.zenvevel.laborunion.R
import com.zenvevel.laborunion.mvp.ui.fragment.IllnessListFragment
import com.jess.arms.mvp.IPresenter

class IllnessActivity : IBaseActivity<IPresenter>() {
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.labor_activity_illness
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Titles and fragments are matched by index, so both lists must keep the same length and
        // order; for example, the first title goes with newInstance(1).
        val titles = listOf("生病住院慰问列表", "申请列表", "审批列表")
        val fragments = mutableListOf<Fragment>().apply {
            add(IllnessListFragment.newInstance(1))
            add(IllnessListFragment.newInstance(2))
            add(IllnessListFragment.newInstance(3))
        }
        findViewById<SlidingTabLayout>(R.id.tabLayout)
            .attachViewPager(findViewById(R.id.viewPager), titles, fragments, this)
    }
    override fun useFragment(): Boolean = true
}
