/*
 * Hosts four tabs of contract lists. Each tab is a ContactListFragment built with an integer code
 * and bound to a ViewPager through tabLayout.attachViewPager. Apart from the Dagger setup, the
 * activity makes no presenter calls. useFragment returns true, declaring that this screen holds
 * fragments.
 */
package com.zenvevel.projectmanage.mvp.ui.activity

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.projectmanage.R
import com.zenvevel.projectmanage.di.component.DaggerContactComponent
import com.zenvevel.projectmanage.di.module.ContactModule
import com.zenvevel.projectmanage.mvp.contract.ContactContract
import com.zenvevel.projectmanage.mvp.presenter.ContactPresenter
import com.zenvevel.projectmanage.mvp.ui.fragment.ContactListFragment
import com.jess.arms.di.component.AppComponent

import kotlinx.android.synthetic.main.pm_activity_contact.*

class ContactActivity : IBaseActivity<ContactPresenter>(), ContactContract.View {

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerContactComponent
            .builder()
            .appComponent(appComponent)
            .contactModule(ContactModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.pm_activity_contact
    }

    override fun initData(savedInstanceState: Bundle?) {
        // titles and fragments are parallel lists: the title at index i labels the fragment at
        // index i, so entries must be added in pairs and in the same order.
        val titles = mutableListOf<String>()
        val fragments = mutableListOf<Fragment>()
        titles.add("材料合同")
        // The codes go in as 2, 3, 1, 4 in tab order, so a code is not the tab's position. For
        // example, the third tab gets 1 and the fourth gets 4.
        fragments.add(ContactListFragment.newInstance(2))
        titles.add("设备合同")
        fragments.add(ContactListFragment.newInstance(3))
        titles.add("劳务合同")
        fragments.add(ContactListFragment.newInstance(1))
        titles.add("其他合同")
        fragments.add(ContactListFragment.newInstance(4))
        // This runs only after both lists are complete, so the pager receives all four pages at
        // once.
        tabLayout.attachViewPager(viewPager, titles, fragments, this)
    }

    override fun useFragment(): Boolean {
        return true
    }
}
