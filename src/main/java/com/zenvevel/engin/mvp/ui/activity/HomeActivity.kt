/*
 * Builds the engineering module's home menu as a list of section titles, each followed by its
 * entries. Each entry holds a label, an icon, an Intent for its target activity and a permission
 * module key. initData reads the stored role before the list is built, because the adapter's click
 * handler checks it. On a click, PermissionOperateUtil.queryShowPermission looks up the entry's
 * module key. When it reports a show type of 0 or more, the entry's Intent is launched with that
 * type attached.
 */
package com.zenvevel.engin.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.PermissionOperateUtil
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.engin.R
import com.zenvevel.engin.changemanage.mvp.ui.activity.ChangeBookActivity
import com.zenvevel.engin.changemanage.mvp.ui.activity.ChangeGatherActivity
import com.zenvevel.engin.di.component.DaggerHomeComponent
import com.zenvevel.engin.di.module.HomeModule
import com.zenvevel.engin.entity.HomeItem
import com.zenvevel.engin.entity.HomeSection
import com.zenvevel.engin.linkage.mvp.ui.activity.LinkageMonthReportActivity
import com.zenvevel.engin.mvp.contract.HomeContract
import com.zenvevel.engin.mvp.presenter.HomePresenter
import com.zenvevel.engin.mvp.ui.adapter.AdapterAllEngin
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper
import kotlinx.android.synthetic.main.engin_activity_home.*

class HomeActivity : IBaseActivity<HomePresenter>(), HomeContract.View {



    // Role read from the "Role" preference entry, where 1 blocks the linkage monthly report. It is
    // read once in initData, so later changes to the stored value are not seen by this screen.
    private var role = 0

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerHomeComponent
            .builder()
            .appComponent(appComponent)
            .homeModule(HomeModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?) = R.layout.engin_activity_home

    override fun initData(savedInstanceState: Bundle?) {
        setTitle(getString(R.string.module_engin))

        role = DataHelper.getIntergerSF(this, "Role")
        initListView()
    }

    private fun initListView() {
        // Entries appear in the order they are added. The String constructor of HomeSection is
        // used for section titles and the HomeItem constructor for menu entries, each of which
        // belongs under the title added before it.
        val data = ArrayList<HomeSection>()
        data.add(HomeSection(getString(R.string.link_month_form)))
        // This entry passes NOT_JUDGE as its module key, and its access is still limited by the
        // role check in the click handler.
        data.add(
            HomeSection(
                HomeItem(
                    getString(R.string.link_month),
                    R.mipmap.btn_menu_mortgage,
                    Intent(this, LinkageMonthReportActivity::class.java),
                    PermissionOperateUtil.ModuleParentEng.NOT_JUDGE
                )
            )
        )
        data.add(HomeSection(getString(R.string.measure_manage)))
        data.add(
            HomeSection(
                HomeItem(
                    getString(R.string.team_measure),
                    R.mipmap.btn_menu_member,
                    Intent(this, TeamMeasureActivity::class.java),
                    PermissionOperateUtil.ModuleParentEng.TeamMeasure
                )
            )
        )
        data.add(
            HomeSection(
                HomeItem(
                    getString(R.string.contract_payment),
                    R.mipmap.btn_menu_agreement,
                    Intent(this, ContractPayActivity::class.java),
                    PermissionOperateUtil.ModuleParentEng.ContractPayment
                )
            )
        )
        data.add(HomeSection(getString(R.string.change_manage)))
        data.add(
            HomeSection(
                HomeItem(
                    getString(R.string.change_gather),
                    R.mipmap.btn_menu_change,
                    Intent(this, ChangeGatherActivity::class.java),
                    PermissionOperateUtil.ModuleParentEng.ChangeGather
                )
            )
        )
        data.add(
            HomeSection(
                HomeItem(
                    getString(R.string.change_book),
                    R.mipmap.btn_menu_account_change,
                    Intent(this, ChangeBookActivity::class.java),
                    PermissionOperateUtil.ModuleParentEng.ChangeBook
                )
            )
        )

        // The callback receives the entry's module key, label and Intent, and the permission is
        // queried again on every click.
        val homeItemAdapter =
            AdapterAllEngin(data) { moduleParent, parentName, intent ->
                PermissionOperateUtil.queryShowPermission(
                    baseContext,
                    moduleParent
                ) { showType ->
                    if (showType >= 0) {
                        // Role 1 may not open the linkage monthly report
                        if (parentName == getString(R.string.link_month) && role == 1) {
                            // The entry is recognised by its label text, so this check depends on
                            // R.string.link_month and stops matching if the entry is given another
                            // label.
                            ToastUtil.show(this, "您没有查看权限")
                            // Returning here skips the launch; for example, role 1 with showType 0
                            // sees only the toast.
                            return@queryShowPermission
                        }
                        // A null Intent ends the click without any message. The same Intent object
                        // is reused across clicks, so a later putExtra overwrites the earlier
                        // showType, for example 2 replacing 0.
                        intent?.run {
                            // Only show types of 0 or more reach this point; a negative type
                            // launches nothing.
                            putExtra("showType", showType)
                            launchActivity(this)
                        }
                    }
                }
            }

        // The adapter is assigned only after every section has been added to data.
        listAllEngin.adapter = homeItemAdapter
    }
}
