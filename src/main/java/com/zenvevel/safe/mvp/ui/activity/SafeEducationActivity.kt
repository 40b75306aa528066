/*
 * Builds a tabbed education screen from a permission query over three modules. Each module the
 * query returns adds one title and one fragment, in the order the list comes back. A null or empty
 * result closes the activity. The date button shows only on the pre-education tab and opens
 * monthly statistics for the organ chosen in that tab's fragment.
 */
package com.zenvevel.safe.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.PermissionOperateUtil
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.widget.tabLayout.OnTabSelectListener
import com.zenvevel.safe.R
import com.zenvevel.safe.di.component.DaggerSafeEducationComponent
import com.zenvevel.safe.di.module.SafeEducationModule
import com.zenvevel.safe.mvp.contract.SafeEducationContract
import com.zenvevel.safe.mvp.presenter.SafeEducationPresenter
import com.zenvevel.safe.mvp.ui.fragment.PreEducationFragment
import com.zenvevel.safe.mvp.ui.fragment.SafeAssessmentFragment
import com.zenvevel.safe.mvp.ui.fragment.SafeCommunicationFragment
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.safe_activity_education.*

class SafeEducationActivity : IBaseActivity<SafeEducationPresenter>(), SafeEducationContract.View,
    OnTabSelectListener {

    // Tab labels kept in step with the fragment list. onTabSelect looks them up by position, so
    // the two lists must grow together.
    private val titles = ArrayList<String>()
    private var organId: Int = 0
    // Read by btnClick, so it has to be set in initData before the button can be pressed.
    private lateinit var preEducationFragment: PreEducationFragment

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerSafeEducationComponent.builder()
            .appComponent(appComponent)
            .safeEducationModule(SafeEducationModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?) = R.layout.safe_activity_education

    override fun initData(savedInstanceState: Bundle?) {
        // Retains three pages on each side. With at most three tabs, no fragment is recreated when
        // switching tabs.
        viewPager.offscreenPageLimit = 3
        val fragments = ArrayList<Fragment>()

        val engs = arrayOf(
            PermissionOperateUtil.ModuleParentEng.SafeEducation,
            PermissionOperateUtil.ModuleParentEng.SafeExamine,
            PermissionOperateUtil.ModuleParentEng.SafeCommunicate
        )

        // Created before the query, so the field is set whatever the callback returns.
        preEducationFragment = PreEducationFragment.newInstance()
        PermissionOperateUtil.queryPermission(baseContext, engs, PermissionOperateUtil.Action.QUERY){ list ->
            if (list.isNullOrEmpty()) finish()
            else {
                // Adds one title and one fragment per returned module, always in pairs, so index i
                // of both lists means the same tab.
                list.forEach {
                    when (it) {
                        PermissionOperateUtil.ModuleParentEng.SafeEducation -> {
                            // Shown here for the first layout; onTabSelect hides it again when
                            // another tab is chosen.
                            btnDate.visibility = View.VISIBLE
                            titles.add(resources.getString(R.string.safe_pre_education))
                            fragments.add(preEducationFragment)
                        }
                        PermissionOperateUtil.ModuleParentEng.SafeExamine -> {
                            titles.add(resources.getString(R.string.safe_assessment))
                            fragments.add(SafeAssessmentFragment.newInstance())
                        }
                        else -> {
                            // Any returned value other than the first two cases, SafeCommunicate
                            // included, adds the communication tab.
                            titles.add(resources.getString(R.string.safe_communication))
                            fragments.add(SafeCommunicationFragment.newInstance())
                        }
                    }
                }

                tabLayout.attachViewPager2(viewPager, titles, fragments, this)

                tabLayout.setOnTabSelectListener(this)
            }

        }
    }

    fun btnClick(view: View) {
        // An organ id of 0 means none is chosen in the pre-education fragment, so the user sees a
        // toast and nothing is launched.
        if (preEducationFragment.getOrganId() == 0) {
            ToastUtil.show(this, getString(R.string.safe_please_select_organ))
            return
        }

        val intent = Intent(this, EduMonthlyStatisticsActivity::class.java)
        intent.putExtra("organId", preEducationFragment.getOrganId())
        launchActivity(intent)
    }

    override fun useFragment(): Boolean {
        return true
    }

    override fun onTabSelect(position: Int) {
        // Matches by title rather than by index because positions shift with permissions. If only
        // SafeExamine and SafeCommunicate come back, position 0 is the assessment tab.
        if (titles[position] == getString(R.string.safe_pre_education)){
            btnDate.visibility = View.VISIBLE
        } else {
            btnDate.visibility = View.GONE
        }
    }

    override fun onTabReselect(position: Int) {

    }
}
