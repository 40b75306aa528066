/*
 * Shows a tab bar with a single tab whose page is a WorkerActivity used as a fragment.
 */
package com.zenvevel.person.mvp.ui.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.widget.tabLayout.SlidingTabLayout
import com.zenvevel.person.R
import com.jess.arms.mvp.IPresenter

class WorkHomeAty:IBaseActivity<IPresenter>() {
    override fun useFragment(): Boolean {
        return true
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.person_aty_work_home_layout
    }

    override fun initData(savedInstanceState: Bundle?) {
        var titles = mutableListOf<String>()
        var frafs = mutableListOf<Fragment>()
        // WorkerActivity is put in the fragment list, so the pager shows it as its only page under
        // the one title added below.
        var workfrag = WorkerActivity()
        frafs.add(workfrag)

        titles.add("劳务班组")

        findViewById<SlidingTabLayout>(R.id.tabLayout).attachViewPager(findViewById(R.id.viewPager),titles,frafs,this)




    }
}
