/*
 * Builds the safety home screen's tabs. A summary tab is added only when the permission query
 * returns SafeTotal. The dynamic monitoring and production management tabs are always appended
 * after it. Dagger injection wires the presenter through a module that holds this view.
 */
package com.zenvevel.safe.mvp.ui.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.PermissionOperateUtil
import com.zenvevel.safe.R
import com.zenvevel.safe.di.component.DaggerSafeHomeComponent
import com.zenvevel.safe.di.module.SafeHomeModule
import com.zenvevel.safe.mvp.contract.SafeHomeContract
import com.zenvevel.safe.mvp.presenter.SafeHomePresenter
import com.zenvevel.safe.mvp.ui.fragment.DynamicMonitoringFragment
import com.zenvevel.safe.mvp.ui.fragment.ProductionManagementFragment
import com.zenvevel.safe.mvp.ui.fragment.SafeSummaryFragment
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.safe_activity_safe_home.*

class SafeHomeActivity : IBaseActivity<SafeHomePresenter>(), SafeHomeContract.View {

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerSafeHomeComponent.builder()
            .appComponent(appComponent)
            .safeHomeModule(SafeHomeModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.safe_activity_safe_home
    }

    override fun initData(savedInstanceState: Bundle?) {
        val titles = ArrayList<String>()
        val fragments = ArrayList<Fragment>()

        // engs[0] is what the loop below matches against. NOT_JUDGE is requested but has no
        // matching branch, so it never adds a tab.
        val engs = arrayOf(
            PermissionOperateUtil.ModuleParentEng.SafeTotal,
            PermissionOperateUtil.ModuleParentEng.NOT_JUDGE
        )
        // needTips = false is passed here, unlike the education screen. A null or empty result
        // still reaches the code that builds the tabs.
        PermissionOperateUtil.queryPermission(baseContext, engs, PermissionOperateUtil.Action.QUERY, needTips = false) {
            if (!it.isNullOrEmpty()) {
                it.forEach { eng ->
                    when (eng) {
                        // The summary tab depends on the array's first entry, so reordering engs
                        // changes which module produces it.
                        engs[0] -> {
                            titles.add(resources.getString(R.string.safe_summary))
                            fragments.add(SafeSummaryFragment.newInstance())

                        }
                        else -> {}
                    }
                }

            }
            // These two tabs are added after the loop, so the summary tab, when present, is always
            // first. Granted SafeTotal gives Summary, Dynamic Monitoring, Production Management;
            // otherwise only the last two appear.
            titles.add(resources.getString(R.string.safe_dynamic_monitoring))
            fragments.add(DynamicMonitoringFragment.newInstance())
            titles.add(resources.getString(R.string.safe_production_management))
            fragments.add(ProductionManagementFragment.newInstance())

            // Both lists are locals filled in the same callback, so titles and fragments pair by
            // index.
            tabLayout.attachViewPager2(viewPager, titles, fragments, this)
        }

    }

    override fun useFragment(): Boolean {
        return true
    }

}
