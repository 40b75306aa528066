/*
 * Hosts the attendance home screen as two tabbed pages in a view pager, one for punching and one
 * for the attendance record. Dagger injects the presenter first. Then initData builds the page
 * list and selects the tab that the launching intent asked for.
 */
package com.zenvevel.attendance.mvp.ui.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.zenvevel.attendance.R
import com.zenvevel.attendance.di.component.DaggerHomeComponent
import com.zenvevel.attendance.di.module.HomeModule
import com.zenvevel.attendance.mvp.contract.HomeContract
import com.zenvevel.attendance.mvp.presenter.HomePresenter
import com.zenvevel.attendance.mvp.ui.fragment.AttendanceFragment
import com.zenvevel.attendance.mvp.ui.fragment.PunchFragment
import com.zenvevel.common.base.IBaseActivity
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.attend_activity_home.*

class HomeActivity : IBaseActivity<HomePresenter>(), HomeContract.View {
    private lateinit var fragments: List<Fragment>
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerHomeComponent.builder()
                .appComponent(appComponent)
                .homeModule(HomeModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.attend_activity_home
    }

    override fun initData(savedInstanceState: Bundle?) {
        val fragments = mutableListOf<Fragment>()
        val titles = ArrayList<String>()
        // With only two pages, this limit keeps both retained when swiped away, so neither
        // fragment is recreated on a tab switch.
        viewPager.offscreenPageLimit = 2
        titles.add(resources.getString(R.string.attend_punch_frg))
        fragments.add(PunchFragment.newInstance())
        titles.add(resources.getString(R.string.attend_attend_frg))
        fragments.add(AttendanceFragment.newInstance())
        // Titles and fragments are added in pairs, so index 0 is the punch tab and index 1 the
        // attendance tab.
        tabLayout.attachViewPager(viewPager, titles, fragments, this)
        // A missing extra defaults to 0 and opens the punch tab, while 1 opens the attendance tab.
        val position = intent.getIntExtra("position", 0)
        tabLayout.setCurrentTab(position, true)
    }

    override fun useFragment(): Boolean {
        return true
    }


}
