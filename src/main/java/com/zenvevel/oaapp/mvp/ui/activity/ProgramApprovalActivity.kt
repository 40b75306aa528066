/*
 * Shows a paged list of scheme approvals that the user narrows with four filters: organization,
 * project type, scheme status and approval state. Each filter choice is stored in a field and then
 * listProgram is asked to refresh. loadListData packs the current filters and page into one
 * RProgramApproval request to the presenter. The presenter answers through updateProgramApproval,
 * or through loadListError, which rolls the page back. Request code 3100 returns an organization
 * pick and 3200 returns from the add screen; a "program_refresh" event also reloads the list.
 */
package com.zenvevel.oaapp.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.common.util.PermissionOperateUtil
import com.zenvevel.common.util.putExtra
import com.zenvevel.common.view.entity.OrgEntity
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.oaapp.ProgramApprovalE
import com.zenvevel.oaapp.ProgramPrjTypeE
import com.zenvevel.oaapp.R
import com.zenvevel.oaapp.RProgramApproval
import com.zenvevel.oaapp.di.component.DaggerProgramApprovalComponent
import com.zenvevel.oaapp.di.module.ProgramApprovalModule
import com.zenvevel.oaapp.mvp.contract.ProgramApprovalContract
import com.zenvevel.oaapp.mvp.presenter.ProgramApprovalPresenter
import com.zenvevel.oaapp.mvp.ui.adapter.AdapterProgramApproval
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper
import kotlinx.android.synthetic.main.oaapp_activity_program_approval.*
import org.simple.eventbus.Subscriber
import javax.inject.Inject

/**
 *Des： 方案审批
 */
class ProgramApprovalActivity : IBaseActivity<ProgramApprovalPresenter>(), ProgramApprovalContract.View,
    RefreshRecyclerView.OnRefreshCallBack, RefreshRecyclerView.OnLoadMoreCallBack, RefreshRecyclerView.OnItemClickCallBack {
    /**
     * Nonzero only when the activity is started with showType 1; it is then read from the stored
     * "accountId" value. It is sent with every query.
     */
    private var accountId: Int = 0   //审批待办
    private var statusList: List<String>  = listOf()
    private var programList: List<String>  = listOf()
    /**
     * Empty when the first project-type entry is picked, otherwise the picked type's text.
     */
    private var type = ""
    private var programType = 0
    private var organNodes = ""
    /**
     * Index 0 of the approval-status picker stays 0, and later indexes shift up by one: index 1
     * sends 2, index 2 sends 3.
     */
    private var approvalState = 0

    @Inject
    lateinit var adapterProgramApproval: AdapterProgramApproval

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerProgramApprovalComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .programApprovalModule(ProgramApprovalModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?) =
            R.layout.oaapp_activity_program_approval //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0

    override fun initData(savedInstanceState: Bundle?) {
        statusList = this.resources.getStringArray(R.array.approval_status).toList()
        programList = this.resources.getStringArray(R.array.oaapp_program_status).toList()
        title = getString(R.string.program_approval)
        accountId = if (intent.getIntExtra("showType",0) == 1) {
            DataHelper.getIntergerSF(baseContext, "accountId")
        } else {
            0
        }
        // Starts as the base organization and is replaced by the first node returned from the
        // organization picker.
        organNodes = mBaseOrganId
        listProgram.init( LinearLayoutManager(this),  adapterProgramApproval,  this,this, haveLine = false,this)
    }

    fun btnClick(view: View) {
        when (view.id) {
            R.id.rlOptions1 -> {    //组织筛选
                // The result comes back to onActivityResult under request code 3100.
                NavigateUtil.newIntent("/personnel/OrgChoose").putExtra("organNodes", mBaseOrganId)?.navigation(this, 3100)

            }
            R.id.rlOptions2 -> {    //类型
                // The type picker opens only after the presenter replies through
                // updateProgramPrjType.
                mPresenter?.queryOASchemeProjectType()
            }
            R.id.rlOptions3 -> {    //方案状态
                DialogUtil.showSinglePickDialog(this, getString(R.string.oaapp_select_program_type), programList) { s, i ->
                    tvOptions3.text = s
                    // Index 0 (all) sends 0; index i sends scheme type i, as on the add screen.
                    programType = if (i==0) {
                        0
                    } else {
                        i
                    }
                    listProgram.forceRefresh()
                }
            }

            R.id.rlOptions4 -> {    //审批状态
                DialogUtil.showSinglePickDialog(this, getString(R.string.select_status), statusList) { s, i ->
                    tvOptions4.text = s
                    // For example, picking the third entry (i = 2) sends approvalState 3.
                    approvalState = if (i == 0) i else i + 1
                    listProgram.forceRefresh()
                }
            }


            R.id.btnAdd -> {   //添加审批方案
                // The add screen opens only when the UPLOAD permission check passes; its result
                // code 3200 triggers a refresh.
                PermissionOperateUtil.queryPermission(baseContext, PermissionOperateUtil.ModuleParentEng.OAScheme,  PermissionOperateUtil.Action.UPLOAD) { r ->
                    if (r) {
                        startActivityForResult(Intent(this, ProgramApprovalAddActivity::class.java), 3200)
                    }
                }
            }


        }

    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results change no filter and reload nothing.
        if (resultCode != Activity.RESULT_OK) return

        when (requestCode) {
            3100 -> {
                data?.let{
                    // Only the first selected organization is used for the label and the
                    // organNodes filter.
                    val organ = it.getSerializableExtra("data") as ArrayList<OrgEntity>?
                    organ?.let {
                        val it = organ[0].node
                        tvOptions1.text = it.organ
                        organNodes = it.organ_id.toString()
                        listProgram.forceRefresh()
                    }
                }
            }

            3200 -> {
                listProgram.forceRefresh()
            }
        }
    }

    override fun onRefresh() {
        // Pages are zero-based, so a refresh always asks for the first page again.
        page = 0
        loadListData()
    }

    override fun onLoadMore() {
        // Increment first, then compare. With pageCount 3, pages 0 to 2 load; the next call raises
        // page to 3 and marks the list as having no more.
        page++
        if (page < pageCount) {
            loadListData()
        } else {
            listProgram.setNoMore()
        }
    }

    override fun onItemClick(position: Int) {

        PermissionOperateUtil.queryPermission(baseContext, PermissionOperateUtil.ModuleParentEng.OAScheme, PermissionOperateUtil.Action.QUERY) { r ->
            if (r) {
                // The item is read from the adapter's data when the permission callback runs, so
                // position must still be valid then.
                val it = adapterProgramApproval.data[position]
                launchActivity(Intent(this, ProgramApprovalDetailActivity::class.java).putExtra("id", it.scheme_id))

            }
        }

    }

    override fun loadListData() {

        // Every request carries all current filters, so a page fetched after a filter change uses
        // the new values.
        mPresenter?.queryOASchemeList(RProgramApproval(organNodes, type, programType, approvalState, accountId, page))
    }

    override fun loadListError() {
        // Undoing the increment lets a retry ask for the same page; page 0 is never decremented
        // below zero.
        if (page > 0) page--
        listProgram.loadFail()
    }

    override fun updateProgramApproval(listExt: NetListExt<ProgramApprovalE>) {
        // pageCount is refreshed from each response and bounds later onLoadMore calls.
        pageCount = listExt.total_pages
        listProgram.notifyData(listExt.result)
    }

    override fun updateProgramPrjType(list: List<ProgramPrjTypeE>) {
        // The dialog takes its entries from the presenter's prjTypeList, not from this parameter.
        showProgramPrjTypeDialog()
    }

    private fun showProgramPrjTypeDialog() {
        // An empty list is shown if the presenter is absent.
        DialogUtil.showSinglePickDialog(this, getString(R.string.oaapp_select_program_prj_type), mPresenter?.prjTypeList?: listOf()) { s, i ->
            type = if (i == 0) "" else s
            tvOptions2.text = s
            listProgram.forceRefresh()
        }
    }

    /**
     * Receives only events posted with the "program_refresh" tag, and only because useEventBus
     * returns true.
     */
    @Subscriber(tag = "program_refresh")
    private fun updateList(any: Any) {
        listProgram.forceRefresh()
    }

    override fun needJudgmentLevel(): Boolean {
        return true
    }


    override fun useEventBus(): Boolean {
        return true
    }

}
