/*
 * A host activity that shows three fragments in a ViewPager2 with a tab strip. The performance
 * fragment, the other-review list and the self-review list are attached in that order.
 */
package com.zenvevel.performance.mvp.ui.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.performance.R
import com.zenvevel.performance.mvp.ui.fragment.PerformanceFragment
import com.jess.arms.mvp.IPresenter
import kotlinx.android.synthetic.main.pf_activity_home.*

class HomeActivity : IBaseActivity<IPresenter>() {
    override fun useFragment(): Boolean {
        return true
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.pf_activity_home
    }

    override fun initData(savedInstanceState: Bundle?) {
        val titles = listOf("绩效考核", "成员考评", "自我考评")
        // Titles and fragments are paired by position, so both lists must stay the same length and
        // order.
        val fragments = arrayListOf<Fragment>(PerformanceFragment.newInstance(), CheckByOtherListActivity.newInstance(), CheckSelfListActivity.newInstance())
        tabLayout.attachViewPager2(viewPager, titles, fragments, this)
    }
}
