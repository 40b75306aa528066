/*
 * Entry screen for the project-management modules. It reveals only the buttons whose modules the
 * user may query. initData sends six module keys to PermissionOperateUtil, and the callback makes
 * the matching buttons visible. An empty or null result closes the screen. btnClick maps a clicked
 * view's id to the activity for that module.
 */
package com.zenvevel.projectmanage.mvp.ui.activity

import android.os.Bundle
import android.view.View

import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.PermissionOperateUtil
import com.zenvevel.common.util.PermissionOperateUtil.Action
import com.zenvevel.common.util.PermissionOperateUtil.ModuleParentEng
import com.zenvevel.projectmanage.R
import com.zenvevel.projectmanage.di.component.DaggerHomeComponent
import com.zenvevel.projectmanage.di.module.HomeModule
import com.zenvevel.projectmanage.mvp.contract.HomeContract
import com.zenvevel.projectmanage.mvp.presenter.HomePresenter
import com.jess.arms.di.component.AppComponent

import kotlinx.android.synthetic.main.pm_activity_home.*

class HomeActivity : IBaseActivity<HomePresenter>(), HomeContract.View {

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerHomeComponent
            .builder()
            .appComponent(appComponent)
            .homeModule(HomeModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.pm_activity_home
    }

    override fun initData(savedInstanceState: Bundle?) {
        title = "项目管理"

        // These six keys are all the modules this screen can show; each maps to a button below.
        val array = arrayOf(
            ModuleParentEng.ProjectInfoPlanSchedule,
            ModuleParentEng.ProjectInfoQuality,
            ModuleParentEng.ProjectInfoContract,
            ModuleParentEng.ProjectInfoTechnology,
            ModuleParentEng.ProjectInfoTechConfess,
            ModuleParentEng.SafeMonitorMeasure
        )
        // Show only the entry buttons the user has permission for; close when none is allowed
        PermissionOperateUtil.queryPermission(baseContext, array, Action.QUERY) {
            // finish() does not stop the callback: for an empty list the loop simply has nothing
            // to visit, and for null the safe call skips it.
            if (it.isNullOrEmpty()) finish()
            it?.forEach {
                when (it) {
                    ModuleParentEng.ProjectInfoPlanSchedule -> {
                        btnProcess.visibility = View.VISIBLE
                    }
                    ModuleParentEng.ProjectInfoContract -> {
                        btnContact.visibility = View.VISIBLE
                    }
                    ModuleParentEng.ProjectInfoQuality -> {
                        btnQuality.visibility = View.VISIBLE
                    }
                    // Technology and technical-disclosure permissions share one button, so either
                    // one is enough to show it.
                    ModuleParentEng.ProjectInfoTechnology,ModuleParentEng.ProjectInfoTechConfess -> {
                        btnTechnical.visibility = View.VISIBLE
                    }
                    ModuleParentEng.SafeMonitorMeasure -> {
                        btnMeasure.visibility = View.VISIBLE
                    }
                    else -> {}
                }
            }
        }
    }

    // Views with ids other than these five do nothing; the measure button opens JklcActivity.
    fun btnClick(v: View) {
        when (v.id) {
            R.id.btnProcess -> launchActivity(ProcessActivity::class.java)
            R.id.btnContact -> launchActivity(ContactActivity::class.java)
            R.id.btnQuality -> launchActivity(QualityActivity::class.java)
            R.id.btnTechnical -> launchActivity(TechnicalActivity::class.java)
            R.id.btnMeasure -> launchActivity(JklcActivity::class.java)
        }
    }
}
