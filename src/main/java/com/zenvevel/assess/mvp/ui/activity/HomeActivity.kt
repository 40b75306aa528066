/*
 * Shows a tabbed assessment screen whose tabs depend on the user's permissions, and restyles its
 * header for the project tab. Dagger injects the two page fragments in setupActivityComponent
 * before initData reads them. initData asks PermissionOperateUtil for permissions and builds the
 * tabs in its callback. The titles list then maps each tab position to a page, and both the tab
 * listener and btnClick use it to tell whether the project page is showing. setLayoutChangePage is
 * the one place that switches between the light-on-image header and the plain header.
 */
package com.zenvevel.assess.mvp.ui.activity

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.zenvevel.assess.R
import com.zenvevel.assess.di.component.DaggerHomeComponent
import com.zenvevel.assess.di.module.HomeModule
import com.zenvevel.assess.mvp.contract.HomeContract
import com.zenvevel.assess.mvp.presenter.HomePresenter
import com.zenvevel.assess.mvp.ui.fragment.AssessCostFragment
import com.zenvevel.assess.mvp.ui.fragment.AssessProFragment
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.PermissionOperateUtil
import com.zenvevel.common.util.PermissionOperateUtil.ModuleParentEng
import com.zenvevel.common.view.entity.RangeDateE
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.widget.DatePickerDialog2
import com.zenvevel.common.widget.tabLayout.OnTabSelectListener
import com.gyf.immersionbar.ImmersionBar
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.assess_activity_home.*
import javax.inject.Inject

class HomeActivity : IBaseActivity<HomePresenter>(), HomeContract.View {

    @Inject
    lateinit var assessProFragment: AssessProFragment

    @Inject
    lateinit var assessCostFragment: AssessCostFragment

    /**
     * Tab titles in the same order as the fragments handed to the tab layout, so a ViewPager
     * position indexes straight into this list.
     */
    private var titles: MutableList<String> = mutableListOf()
    private var selectMonth: RangeDateE = RangeDateE()

    /**
     * The fragment fields are lateinit, so reading them before this injection has run throws.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerHomeComponent
                .builder()
                .appComponent(appComponent)
                .homeModule(HomeModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.assess_activity_home
    }

    override fun initData(savedInstanceState: Bundle?) {

        // Local list captured by the permission callback and filled in step with titles.
        val fragments: ArrayList<Fragment> = ArrayList()
        // Cleared so that running initData again does not append duplicate tabs.
        titles.clear()

        // Tabs are built only for the modules the user is permitted to query
        PermissionOperateUtil.queryPermission(this,
                arrayOf(ModuleParentEng.AssessProject, ModuleParentEng.AssessCost),
                PermissionOperateUtil.Action.QUERY) { permission ->
            permission?.let {
                // Tabs appear in the order the permission callback lists the modules; if
                // permission is null, both lists stay empty and an empty pager is still attached
                // below.
                for (item in it) {
                    when(item) {
                        ModuleParentEng.AssessProject -> {
                            // The project tab is added only when mIsProjectLevel is false, even if
                            // the permission allows it.
                            if (mIsProjectLevel.not()) {
                                titles.add(getString(R.string.assess_project))
                                fragments.add(assessProFragment)
                            }
                        }

                        ModuleParentEng.AssessCost -> {
                            titles.add(getString(R.string.assess_cost))
                            fragments.add(assessCostFragment)
                        }

                        else -> {}
                    }
                }
            }

            // Because titles and fragments were appended together, titles[i] always labels
            // fragments[i].
            tabLayout.attachViewPager(viewPager, titles, fragments, this)

            // With no permitted tabs, indexing titles would throw, so the plain header is used
            // instead.
            if (titles.size > 0) {
                // The page is recognised by its title rather than its position, because the
                // project tab may be missing; e.g. if only cost is permitted, titles[0] is the
                // cost title and the plain header is chosen.
                if (titles[viewPager.currentItem] == getString(R.string.assess_project)) {
                    setLayoutChangePage(true)
                } else {
                    setLayoutChangePage(false)
                }
            } else {
                setLayoutChangePage(false)
            }

            tabLayout.setOnTabSelectListener(object : OnTabSelectListener{
                override fun onTabSelect(position: Int) {
                    // Repeats the same title check on every tab switch, so the header follows the
                    // visible page.
                    if (titles[position] == getString(R.string.assess_project)) {
                        setLayoutChangePage(true)
                    }else{
                        setLayoutChangePage(false)
                    }
                }

                override fun onTabReselect(position: Int) {

                }
            })

        }



    }

    /**
     * true shows the month button and background image, light return icon and white tab text, with
     * a light status-bar font; false hides them and uses dark text and a dark status-bar font,
     * with the same navigation-bar settings in both.
     */
    fun setLayoutChangePage(isPro: Boolean) {
        if (isPro) {
            btnMonth.visibility = View.VISIBLE
            ivBg.visibility = View.VISIBLE
            toolbar_back.setImageResource(R.mipmap.btn_personal_return)
            tabLayout.getChangeAllTextColor(R.color.white)
            ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarDarkFont(false)
                .navigationBarColor(R.color.color_default_background)
                .navigationBarDarkIcon(true)
                .keyboardEnable(true)
                .init()
        } else {
            btnMonth.visibility = View.GONE
            ivBg.visibility = View.GONE
            toolbar_back.setImageResource(R.mipmap.btn_return)
            tabLayout.getChangeAllTextColor(R.color.color_tv_main)
            ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.color_default_background)
                .navigationBarDarkIcon(true)
                .keyboardEnable(true)
                .init()
        }
    }

    /**
     * Only btnMonth is handled; clicks from any other view id fall through the when and do
     * nothing.
     */
    fun btnClick(view: View) {
        when(view.id) {
            R.id.btnMonth -> {
                DialogUtil.showDatePickerDialog2(this,
                    onDateSelectedListener = object: DatePickerDialog2.OnDateSelectedListener {
                        override fun onDateSelected(
                            values: IntArray,
                            displays: Array<out String>,
                            select: String
                        ) {
                            // The picked value reaches only the project fragment, and only while
                            // its tab is current; the month button is visible only on that tab
                            // anyway.
                            if (titles[viewPager.currentItem] == getString(R.string.assess_project)) {
                                assessProFragment.refreshData(select)
                            }
                        }

                    }
                )
            }
        }
    }

    override fun needJudgmentLevel(): Boolean {
        return true
    }

    override fun useFragment(): Boolean {
        return true
    }
}
