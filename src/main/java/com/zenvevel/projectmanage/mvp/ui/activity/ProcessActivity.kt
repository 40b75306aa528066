/*
 * Builds the tabs of this screen from a permission check. queryPermission reports which of the
 * listed modules allow QUERY, each granted module adds its tab, and the tabs are then attached to
 * the view pager. Dagger injects the presenter in setupActivityComponent. If no module is granted,
 * the activity closes itself.
 */
package com.zenvevel.projectmanage.mvp.ui.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.PermissionOperateUtil.Action
import com.zenvevel.common.util.PermissionOperateUtil.ModuleParentEng
import com.zenvevel.common.util.PermissionOperateUtil.queryPermission
import com.zenvevel.projectmanage.R
import com.zenvevel.projectmanage.di.component.DaggerProcessComponent
import com.zenvevel.projectmanage.di.module.ProcessModule
import com.zenvevel.projectmanage.mvp.contract.ProcessContract
import com.zenvevel.projectmanage.mvp.presenter.ProcessPresenter
import com.zenvevel.projectmanage.mvp.ui.fragment.PlanProcessFragment
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.pm_activity_process.*

class ProcessActivity : IBaseActivity<ProcessPresenter>(), ProcessContract.View {

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerProcessComponent
                .builder()
                .appComponent(appComponent)
                .processModule(ProcessModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.pm_activity_process
    }

    override fun initData(savedInstanceState: Bundle?) {
        val mFragments = ArrayList<Fragment>()
        val mTitle = ArrayList<String>()

        // Only one module is checked, so the screen shows at most one tab, the
        // PlanProcessFragment.
        val engs = arrayOf(ModuleParentEng.QuantitiesChapterPlanValue)
        queryPermission(baseContext, engs, Action.QUERY, onActionGet = { enable: Array<ModuleParentEng>? ->
            if (enable == null || enable.isEmpty()) {
                finish()
                return@queryPermission
            }

            enable.forEach {
                when (it) {
                    // The title and the fragment are added together, which keeps the two lists
                    // aligned by index. Returned modules that do not match add nothing.
                    engs[0] -> {
                        mTitle.add("计划进度")
                        mFragments.add(PlanProcessFragment.newInstance())
                    }
                    else -> {}
                }
            }

            tabLayout.attachViewPager(viewPager, mTitle, mFragments, this)
        })
    }

    override fun useFragment(): Boolean = true

}
