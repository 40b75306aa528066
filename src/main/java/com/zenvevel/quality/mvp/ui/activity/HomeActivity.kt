/*
 * Builds the quality home screen's tabs from the user's permissions. initData asks
 * PermissionOperateUtil which of three modules allow QUERY. In the callback it adds one title and
 * one fragment for each permitted module, then binds them to the ViewPager through the
 * SlidingTabLayout.
 */
package com.zenvevel.quality.mvp.ui.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.PermissionOperateUtil
import com.zenvevel.common.widget.tabLayout.SlidingTabLayout
import com.zenvevel.quality.R
import com.zenvevel.quality.di.component.DaggerHomeComponent
import com.zenvevel.quality.di.module.HomeModule
import com.zenvevel.quality.mvp.contract.HomeContract
import com.zenvevel.quality.mvp.presenter.HomePresenter
import com.zenvevel.quality.mvp.ui.fragment.InspectionFragment
import com.zenvevel.quality.mvp.ui.fragment.ProcessFragment
import com.zenvevel.quality.mvp.ui.fragment.TechnicalFragment
import com.jess.arms.di.component.AppComponent

class HomeActivity : IBaseActivity<HomePresenter>(), HomeContract.View {

    override fun setupActivityComponent(appComponent: AppComponent) {
        // HomeModule is built with this activity as the HomeContract.View, and the built component
        // then injects into this activity.
        DaggerHomeComponent.builder().appComponent(appComponent).homeModule(HomeModule(this)).build().inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        // Returns the layout id; that layout must contain the tabLayout and viewPager ids looked
        // up in initData.
        return R.layout.quality_activity_home
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Filled together so that titles[i] labels fragments[i].
        val titles = java.util.ArrayList<String>()
        val fragments = java.util.ArrayList<Fragment>()
        val modules = arrayOf(PermissionOperateUtil.ModuleParentEng.QuantityDailyInspection, PermissionOperateUtil.ModuleParentEng.QualityProcessInspection, PermissionOperateUtil.ModuleParentEng.QualityQualityTechConfess)
        // Only the modules the user may query get a tab; with none, the screen closes
        PermissionOperateUtil.queryPermission(baseContext, modules, PermissionOperateUtil.Action.QUERY) { engs ->
            if (engs == null || engs.isEmpty()) {
                finish()
                // Leaves only the lambda, skipping tab setup.
                return@queryPermission
            }

            // Tab order follows engs, not modules: engs of [modules[2], modules[0]] puts the
            // technical tab first.
            for (eng in engs) {
                // === compares identity, so a match needs the very instances held in modules.
                if (eng === modules[0]) {
                    titles.add(resources.getString(R.string.quality_inspection))
                    fragments.add(InspectionFragment.newInstance())
                } else if (eng === modules[1]) {
                    titles.add(resources.getString(R.string.quality_concealment))
                    fragments.add(ProcessFragment.newInstance())
                } else if (eng === modules[2]) {
                    titles.add(resources.getString(R.string.quality_technical_know_how))
                    fragments.add(TechnicalFragment.newInstance())
                }
            }
            val tabLayout = findViewById<SlidingTabLayout>(R.id.tabLayout)
            val pager = findViewById<ViewPager>(R.id.viewPager)
            // Called once after the loop, so the pager gets the complete lists.
            tabLayout.attachViewPager(pager, titles, fragments, this)
        }
    }

    override fun useEventBus(): Boolean {
        return true
    }

    override fun useFragment(): Boolean {
        return true
    }
}
