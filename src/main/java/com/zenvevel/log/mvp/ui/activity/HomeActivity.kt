/*
 * Hosts a two-page screen that shows ProgressFC and PlanFC in a ViewPager with swipe paging turned
 * off, switched through the tab layout, plus one shared add button. An upload-permission query
 * decides whether the button is shown at all. Selecting a tab changes the button label. A click
 * posts the value -1 to EventBus under a tag picked from the page that is showing, so the order
 * request reaches whichever page's listener uses that tag.
 */
package com.zenvevel.log.mvp.ui.activity

import android.os.Bundle
import android.view.View
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.PermissionOperateUtil
import com.zenvevel.common.widget.tabLayout.OnTabSelectListener
import com.zenvevel.log.R
import com.zenvevel.log.di.component.DaggerHomeComponent
import com.zenvevel.log.di.module.HomeModule
import com.zenvevel.log.mvp.contract.HomeContract
import com.zenvevel.log.mvp.presenter.HomePresenter
import com.zenvevel.log.mvp.ui.fragment.PlanFC
import com.zenvevel.log.mvp.ui.fragment.ProgressFC
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.log_activity_home.*
import org.simple.eventbus.EventBus

class HomeActivity : IBaseActivity<HomePresenter>(), HomeContract.View {
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerHomeComponent
            .builder()
            .appComponent(appComponent)
            .homeModule(HomeModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?) = R.layout.log_activity_home
    override fun initData(savedInstanceState: Bundle?) {
        viewPager.setScanScroll(false)
        // With only two pages, a limit of 2 keeps both fragments alive when switching, so neither
        // page is rebuilt.
        viewPager.offscreenPageLimit = 2
        tabLayout.attachViewPager(
            viewPager,
            listOf("日进度", "月计划"),
            listOf(ProgressFC.newInstance(), PlanFC.newInstance()), this
        )
        PermissionOperateUtil.queryPermission(
            baseContext,
            PermissionOperateUtil.ModuleParentEng.TunnelDailyRecord,
            PermissionOperateUtil.Action.UPLOAD,
            needTip = false
        ) {
            // The button stays visible only when the permission callback reports true; otherwise
            // it is removed from the layout.
            if (it) btnAdd.visibility = View.VISIBLE
            else btnAdd.visibility = View.GONE
        }

        tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // Position 0 is the progress page because of the list order given to
                // attachViewPager above.
                btnAdd.text = if (position == 0) "上报日进度" else "上报月计划"
            }

            override fun onTabReselect(position: Int) {

            }
        })
        btnAdd.setOnClickListener {
            // The tag comes from viewPager.currentItem, not the last tab event, so it always
            // matches the page on screen.
            val event = if (viewPager.currentItem == 0) "ProgressUploadOrder" else "PlanUploadOrder"
            EventBus.getDefault().post(-1, event)
        }
    }

    override fun useFragment(): Boolean {
        return true
    }
}
