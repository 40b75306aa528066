/*
 * Builds a sectioned menu of application types, shows it in a list, and opens the tapped entry
 * only after looking up the user's permission level for that entry's module. Dagger injection runs
 * first in setupActivityComponent, then initView supplies the layout and initData fills the list.
 * Each row carries either an explicit Intent to an activity or a null Intent; the tap callback
 * uses the Intent when present and otherwise chooses a route by comparing the row's displayed name
 * with string resources. Launching through an Intent also closes this screen, while routed
 * navigation leaves it open.
 */
package com.zenvevel.oa.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.common.util.PermissionOperateUtil
import com.zenvevel.common.util.putExtra
import com.zenvevel.oa.Entity
import com.zenvevel.oa.Entity.HomeItem
import com.zenvevel.oa.Entity.HomeSection
import com.zenvevel.oa.R
import com.zenvevel.oa.di.component.DaggerApplyManagementComponent
import com.zenvevel.oa.di.module.ApplyManagementModule
import com.zenvevel.oa.mvp.contract.ApplyManagementContract
import com.zenvevel.oa.mvp.presenter.ApplyManagementPresenter
import com.zenvevel.oa.mvp.ui.adapter.AdapterAllApply
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.oa_activity_apply_management.*

class ApplyManagementActivity : IBaseActivity<ApplyManagementPresenter>(), ApplyManagementContract.View {
    // Builds the component with a module bound to this activity as the View and injects it, so the
    // presenter is ready before initData uses the screen.
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerApplyManagementComponent.builder().appComponent(appComponent).applyManagementModule(ApplyManagementModule(this)).build().inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.oa_activity_apply_management

    override fun initData(savedInstanceState: Bundle?) {
        // An empty string clears whatever title the base class would otherwise show.
        setTitle("")
        initListView()
    }

    private fun initListView() {
        // Insertion order is display order: each HomeSection built from a string comes before the
        // HomeSection rows built from HomeItems that follow it, up to the next string section.
        val listOfMenu = mutableListOf<Entity.HomeSection>()

        listOfMenu.add(HomeSection(getString(R.string.personnel_application)))
        listOfMenu.add(HomeSection(HomeItem(getString(R.string.leave_application), R.mipmap.btn_menu_apply, Intent(this, LeaveListActivity::class.java), PermissionOperateUtil.ModuleParentEng.OALeave)))
        listOfMenu.add(HomeSection(HomeItem(getString(R.string.travel_application), R.mipmap.btn_menu_business, Intent(this, TripWayActivity::class.java), PermissionOperateUtil.ModuleParentEng.OATripWayApproval)))
        listOfMenu.add(HomeSection(HomeItem(getString(R.string.overtime_application), R.mipmap.btn_menu_evaluation, Intent(this, WorkTimeActivity::class.java), PermissionOperateUtil.ModuleParentEng.OAWorkTimeApproval)))
        // No Intent here, so a tap on this row goes through the name-based routing in the callback
        // below rather than launchActivity.
        listOfMenu.add(HomeSection(HomeItem(getString(R.string.manpower_shuffling), R.mipmap.btn_menu_transfer, null, PermissionOperateUtil.ModuleParentEng.StaffMobilize, "/transfer/Transfer")))

        listOfMenu.add(HomeSection(getString(R.string.administrative_management)))
        listOfMenu.add(HomeSection(HomeItem(getString(R.string.purchase_application), R.mipmap.btn_menu_purchase, Intent(this, PurchaseActivity::class.java), PermissionOperateUtil.ModuleParentEng.OAPurchaseApproval)))
        listOfMenu.add(HomeSection(HomeItem(getString(R.string.contract_application), R.mipmap.btn_menu_agreement, Intent(this, ContractActivity::class.java), PermissionOperateUtil.ModuleParentEng.OAContractApproval)))
        listOfMenu.add(HomeSection(HomeItem(getString(R.string.seal_application), R.mipmap.btn_menu_seal, Intent(this, SealActivity::class.java), PermissionOperateUtil.ModuleParentEng.OAStampApproval)))

        listOfMenu.add(HomeSection(getString(R.string.financial_management)))
        listOfMenu.add(HomeSection(HomeItem(getString(R.string.payment_application), R.mipmap.btn_menu_compensation, Intent(this, UseMoneyActivity::class.java), PermissionOperateUtil.ModuleParentEng.OAMoneyApproval)))
        listOfMenu.add(HomeSection(HomeItem(getString(R.string.invoice_sharing), R.mipmap.btn_menu_invoice, Intent(this, InvoiceActivity::class.java), PermissionOperateUtil.ModuleParentEng.OAInvoiceShare)))

        listOfMenu.add(HomeSection(getString(R.string.other_application)))
        listOfMenu.add(HomeSection(HomeItem(getString(R.string.program_approval), R.mipmap.btn_menu_solved, null, PermissionOperateUtil.ModuleParentEng.OAScheme, "/oaApp/ProgramApprovalActivity")))
        listOfMenu.add(HomeSection(HomeItem(getString(R.string.internal_documents), R.mipmap.btn_menu_folder, null, PermissionOperateUtil.ModuleParentEng.OAInternalDocument, "/oaApp/InternalDocumentsActivity")))

        listOfMenu.add(HomeSection(getString(R.string.engin_application)))
        listOfMenu.add(HomeSection(HomeItem(getString(R.string.team_measure), R.mipmap.btn_menu_member, null, PermissionOperateUtil.ModuleParentEng.TeamMeasure, "/engin/TeamMeasureActivity")))
        listOfMenu.add(HomeSection(HomeItem(getString(R.string.contract_payment), R.mipmap.btn_menu_agreement, null, PermissionOperateUtil.ModuleParentEng.ContractPayment, "/engin/ContractPayActivity")))
        listOfMenu.add(HomeSection(HomeItem(getString(R.string.change_book), R.mipmap.btn_menu_account_change, null, PermissionOperateUtil.ModuleParentEng.ChangeBook, "/engin/ChangeBookActivity")))

        // The callback gets the tapped row's permission module, display name and Intent; nothing
        // is opened until queryShowPermission reports a level, and any negative level makes the
        // tap do nothing.
        val adapter = AdapterAllApply(listOfMenu,callback = {
            permission, name, intent ->

            PermissionOperateUtil.queryShowPermission(baseContext, permission) { level ->
                if (level >= 0) {
                    // the permission level is handed to the target screen as "showType"
                    if (intent!=null){
                        // For example, a reported level of 2 reaches the target screen as the int
                        // extra showType = 2.
                        intent.putExtra("showType" ,level)
                        launchActivity(intent)
                        // Finishing here means Back from the opened screen skips this menu; the
                        // routed branch below does not finish this activity.
                        killMyself()
                    }else{
                        // Matching uses the localized display name, so a row whose name equals
                        // none of these strings is silently ignored; the ?. skips navigation when
                        // putExtra returns null.
                        if (name==getString(com.zenvevel.oa.R.string.manpower_shuffling)){
                            NavigateUtil.newIntent("/transfer/Transfer").putExtra("showType" ,level)?.navigation(baseContext)
                        }else if(name==getString(com.zenvevel.oa.R.string.program_approval)){
                            NavigateUtil.newIntent("/oaApp/ProgramApprovalActivity").putExtra("showType" , level)?.navigation(baseContext)
                        }else if(name==getString(com.zenvevel.oa.R.string.internal_documents)){
                            NavigateUtil.newIntent("/oaApp/InternalDocumentsActivity").putExtra("showType" , level)?.navigation(baseContext)
                        }else if(name==getString(com.zenvevel.oa.R.string.team_measure)){
                            NavigateUtil.newIntent("/engin/TeamMeasureActivity").putExtra("showType" , level)?.navigation(baseContext)
                        }else if(name==getString(com.zenvevel.oa.R.string.contract_payment)){
                            NavigateUtil.newIntent("/engin/ContractPayActivity").putExtra("showType" , level)?.navigation(baseContext)
                        }else if(name==getString(com.zenvevel.oa.R.string.change_book)){
                            NavigateUtil.newIntent("/engin/ChangeBookActivity").putExtra("showType" , level)?.navigation(baseContext)
                        }

                    }
                }
            }
        })
        // The adapter owns listOfMenu from here on; rows are built once per initData call.
        listAllApply.adapter = adapter
    }

    // Only the close icon is handled; clicks from any other view id fall through the when without
    // effect.
    fun btnClick(view: View) {
        when (view.id) {
            R.id.ivClose -> finish()
        }
    }

    override fun finish() {
        super.finish()
        // Runs on every finish call on this activity, so closing through ivClose also plays the
        // dialog_bottom_out_alpha exit animation.
        overridePendingTransition(-1, R.anim.dialog_bottom_out_alpha)
    }
}
