/*
 * Builds a tabbed technical screen from the user's module permissions. initData asks
 * PermissionOperateUtil which of three modules are allowed. In its callback, it turns each granted
 * module into either a tab with its fragment or a visible drawing button, then attaches the
 * collected tabs to the view pager. If no module is granted, the screen closes.
 */
package com.zenvevel.projectmanage.mvp.ui.activity

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.common.util.PermissionOperateUtil
import com.zenvevel.common.util.putExtra
import com.zenvevel.projectmanage.R
import com.zenvevel.projectmanage.mvp.ui.fragment.ConfessFragment
import com.zenvevel.projectmanage.mvp.ui.fragment.ProgramFragment
import com.jess.arms.mvp.IPresenter
import kotlinx.android.synthetic.main.pm_activity_technical.*

class TechnicalActivity : IBaseActivity<IPresenter>() {
    override fun initView(savedInstanceState: Bundle?): Int = R.layout.pm_activity_technical

    override fun useFragment(): Boolean = true

    override fun initData(savedInstanceState: Bundle?) {
        val titles = mutableListOf<String>()
        val fragments = mutableListOf<Fragment>()
        val sublist = arrayOf(PermissionOperateUtil.ModuleParentEng.ProjectInfoTechnology, PermissionOperateUtil.ModuleParentEng.ProjectInfoTechConfess, PermissionOperateUtil.ModuleParentEng.ProjectInfoProjectDoc)

        PermissionOperateUtil.queryPermission(
            baseContext,
            sublist,
            PermissionOperateUtil.Action.QUERY
        ) {
            // A null or empty result finishes the activity before any tab is attached.
            if (it.isNullOrEmpty()) {
                finish()
                return@queryPermission
            }
            // Titles and fragments are added together, so their indices stay paired and the tab
            // order follows the order of the returned list.
            it?.forEach { eng ->
                when (eng) {
                    sublist[0] -> {
                        titles.add("施工方案")
                        fragments.add(ProgramFragment.newInstance())
                    }
                    sublist[1] -> {
                        titles.add("施工技术交底")
                        fragments.add(ConfessFragment.newInstance())
                    }
                    sublist[2] -> {
                        btnDrawing.visibility = View.VISIBLE
                        btnDrawing.setOnClickListener {
                            // Opens the PDF screen route with the title passed as an extra.
                            NavigateUtil.newIntent("/pdf/HomeActivity").putExtra("title", "施工图纸")?.navigation(this)
                        }
                    }
                    else -> {}
                }
            }
            tabLayout.attachViewPager(viewPager, titles, fragments, this)
        }

    }
}
