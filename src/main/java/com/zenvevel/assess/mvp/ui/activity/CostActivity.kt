/*
 * Shows one cost record across four tabs (week, month, year and total), each a MoneyFragment built
 * from the same CustomCostValueE. newsIntent packs the record into the intent. initData reads it
 * back, creates the fragments and attaches them with their titles to the tab layout and pager. An
 * event tagged refresh_assess_data later makes all four fragments reload.
 */
package com.zenvevel.assess.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.zenvevel.assess.R
import com.zenvevel.assess.di.component.DaggerCostComponent
import com.zenvevel.assess.di.module.CostModule
import com.zenvevel.assess.entity.CustomCostValueE
import com.zenvevel.assess.enumtype.TypeTime
import com.zenvevel.assess.mvp.contract.CostContract
import com.zenvevel.assess.mvp.presenter.CostPresenter
import com.zenvevel.assess.mvp.ui.fragment.MoneyFragment
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.widget.HViewPager
import com.zenvevel.common.widget.tabLayout.SlidingTabLayout
import com.jess.arms.di.component.AppComponent

import org.simple.eventbus.Subscriber

class CostActivity : IBaseActivity<CostPresenter>(), CostContract.View {

    companion object {
        /**
         * The key must match the one initData reads back.
         */
        fun newsIntent(activity: Activity, customCostValueE: CustomCostValueE): Intent {
            val intent = Intent(activity, CostActivity::class.java)
            intent.putExtra("customCostValueE", customCostValueE)
            return intent
        }
    }

    private lateinit var customCostValueE: CustomCostValueE

    /**
     * These fields are assigned only in initData, so a refresh event arriving earlier would throw.
     */
    private lateinit var weekMoneyFragment: MoneyFragment
    private lateinit var monthMoneyFragment: MoneyFragment
    private lateinit var yearMoneyFragment: MoneyFragment
    private lateinit var totalMoneyFragment: MoneyFragment

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Builds the Dagger graph with CostModule bound to this activity, which supplies the
        // CostPresenter.
        DaggerCostComponent.builder().appComponent(appComponent).costModule(CostModule(this)).build().inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.assess_activity_cost
    }

    override fun initData(savedInstanceState: Bundle?) {
        // If the extra is missing, casting null to this non-null type throws, so the screen must
        // be opened through newsIntent.
        customCostValueE = intent.getSerializableExtra("customCostValueE") as CustomCostValueE

        // Titles and fragments are added in the same order, so tab i labels fragment i. Reordering
        // one list without the other mislabels the tabs.
        val tabs = ArrayList<String>()
        val fragments = ArrayList<MoneyFragment>()

        tabs.add(getString(R.string.assess_week_money))
        tabs.add(getString(R.string.assess_month_money))
        tabs.add(getString(R.string.assess_year_money))
        tabs.add(getString(R.string.assess_work_total_money))

        weekMoneyFragment = MoneyFragment.newInstance(customCostValueE, TypeTime.WEEK)
        monthMoneyFragment = MoneyFragment.newInstance(customCostValueE, TypeTime.MONTH)
        yearMoneyFragment = MoneyFragment.newInstance(customCostValueE, TypeTime.YEAR)
        totalMoneyFragment = MoneyFragment.newInstance(customCostValueE, TypeTime.TOTAL)

        fragments.add(weekMoneyFragment)
        fragments.add(monthMoneyFragment)
        fragments.add(yearMoneyFragment)
        fragments.add(totalMoneyFragment)

        val tabLayout = findViewById<SlidingTabLayout>(R.id.tabLayout)
        val viewPager = findViewById<HViewPager>(R.id.viewPager)
        tabLayout.attachViewPager(viewPager, tabs, fragments, this)
    }

    /**
     * Reloads all four tabs, week to total, for every event with this tag.
     */
    @Subscriber(tag = "refresh_assess_data")
    private fun updateAssessData(pageType: Int) {
        weekMoneyFragment.loadData()
        monthMoneyFragment.loadData()
        yearMoneyFragment.loadData()
        totalMoneyFragment.loadData()
    }

    /**
     * Stays true so the tagged handler above can receive events.
     */
    override fun useEventBus(): Boolean {
        return true
    }

    override fun useFragment(): Boolean {
        return true
    }
}
