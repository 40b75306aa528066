/*
 * Builds the main tab screen from the permissions the current user holds. It asks
 * PermissionOperateUtil for QUERY access on four modules, and in the callback it adds one tab per
 * granted module group. The activity finishes when the result is null or empty. Tabs are attached
 * to the view pager only inside the callback, so the screen has no tabs until the query answers.
 */
package com.zenvevel.laborunion.mvp.ui.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.PermissionOperateUtil
import com.zenvevel.common.widget.tabLayout.SlidingTabLayout
import com.zenvevel.laborunion.R
import com.zenvevel.laborunion.mvp.ui.fragment.AidFragment
import com.zenvevel.laborunion.mvp.ui.fragment.DifficultWorkFragment
import com.zenvevel.laborunion.mvp.ui.fragment.MutualInsuranceFragment
import com.jess.arms.mvp.IPresenter

class MainActivity : IBaseActivity<IPresenter>() {

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.labor_activity_main
    }

    override fun initData(savedInstanceState: Bundle?) {
        val titles = arrayListOf<String>()
        val fragments = arrayListOf<Fragment>()
        val engs = arrayOf(
            PermissionOperateUtil.ModuleParentEng.UnionPartyHardWorker,
            PermissionOperateUtil.ModuleParentEng.UnionPartySubsidyStudy,
            PermissionOperateUtil.ModuleParentEng.UnionPartySubsidySick,    //生病住院慰问
            PermissionOperateUtil.ModuleParentEng.UnionPartySubsidyCompensate, //意外赔偿
        )
        // Titles and fragments are filled in the order the callback lists the modules, and that
        // order becomes the tab order.
        PermissionOperateUtil.queryPermission(
            baseContext,
            engs,
            PermissionOperateUtil.Action.QUERY) {
            // With a null or empty result the activity finishes and no tabs are attached.
            if (it.isNullOrEmpty()) {
                finish()
                return@queryPermission
            }
            it.forEach {
                when (it) {
                    PermissionOperateUtil.ModuleParentEng.UnionPartyHardWorker -> {
                        // Checking the title keeps each tab to a single instance, even if a module
                        // appears twice in the result.
                        if (!titles.contains("困难职工")) {
                            titles.add("困难职工")
                            fragments.add(DifficultWorkFragment.newInstance())
                        }
                    }
                    PermissionOperateUtil.ModuleParentEng.UnionPartySubsidyStudy -> {
                        if (!titles.contains("金秋助学")) {
                            titles.add( "金秋助学")
                            fragments.add(AidFragment.newInstance())
                        }
                    }
                    // Sick and compensate both map to the same MutualInsuranceFragment tab; if
                    // both are granted, the title check adds it only once.
                    PermissionOperateUtil.ModuleParentEng.UnionPartySubsidySick,
                    PermissionOperateUtil.ModuleParentEng.UnionPartySubsidyCompensate -> {
                        if (!titles.contains("互助保险")) {
                            titles.add("互助保险")
                            fragments.add(MutualInsuranceFragment.newInstance())
                        }
                    }
                    else -> {}
                }
            }
            findViewById<SlidingTabLayout>(R.id.tabLayout)
                .attachViewPager(findViewById(R.id.viewPager), titles, fragments, this)
        }

    }

    override fun useFragment(): Boolean = true
}
