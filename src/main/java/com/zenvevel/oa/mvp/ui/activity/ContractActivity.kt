/*
 * Shows a paged, refreshable list of contract approval records that can be filtered by approval
 * state, organization, contract type and date range. Each filter choice stores its value in a
 * field or text view and then calls forceRefresh on the list view. loadListData builds one
 * Request.ContractR from all current filters and the inherited page counter, and passes it to the
 * presenter. The presenter replies through updateData or loadListError, and updateData saves the
 * total page count that onLoadMore checks before it asks for another page.
 */
package com.zenvevel.oa.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.common.util.PermissionOperateUtil
import com.zenvevel.common.util.dateToLong
import com.zenvevel.common.util.putExtra
import com.zenvevel.common.view.entity.OrgEntity
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.view.mvp.ui.activity.DateChooseActivity
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.oa.Entity
import com.zenvevel.oa.R
import com.zenvevel.oa.Request
import com.zenvevel.oa.di.component.DaggerContractComponent
import com.zenvevel.oa.di.module.ContractModule
import com.zenvevel.oa.mvp.contract.ContractContract
import com.zenvevel.oa.mvp.presenter.ContractPresenter
import com.zenvevel.oa.mvp.ui.adapter.AdapterContract
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper

import javax.inject.Inject

import kotlinx.android.synthetic.main.oa_activity_contract.*

import org.simple.eventbus.Subscriber

class ContractActivity : IBaseActivity<ContractPresenter>(), ContractContract.View, RefreshRecyclerView.OnRefreshCallBack, RefreshRecyclerView.OnLoadMoreCallBack, RefreshRecyclerView.OnItemClickCallBack {

    /**
     * The approval-state filter, where 0 means no filter; it is set only by the status dialog in
     * btnClick.
     */
    private var approvalState = 0

    @Inject
    lateinit var mAdapter: AdapterContract

    private var statusList = listOf<String>()
    /**
     * Starts as mBaseOrganId in initData and is replaced by the organ_id picked in the
     * organization chooser.
     */
    private var organNodes = ""
    /**
     * An empty value means all types; showTypeDialog sets it.
     */
    private var contractType = ""

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerContractComponent.builder()
                .appComponent(appComponent)
                .contractModule(ContractModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.oa_activity_contract

    override fun initData(savedInstanceState: Bundle?) {
        title = "合同申请"
        statusList = resources.getStringArray(R.array.approval_status).toList()
        organNodes = mBaseOrganId

        toolbar_icon_right.setImageResource(R.mipmap.icon_oa_add)

        // This activity is registered as the refresh, load-more and item-click callback, so those
        // list events come back to onRefresh, onLoadMore and onItemClick.
        listView.init(LinearLayoutManager(baseContext),
                mAdapter, this, this, delegate = this)
    }

    fun btnClick(view: View){
        when(view.id){
            // As a worked example, index 1 sends approvalState 2 and index 2 sends 3, so the value
            // 1 is never sent.
            R.id.btnStatusType -> DialogUtil.showSingleLoopDialog(this, "请选择审批状态", statusList) { value, index ->
                tvStatusType.text = value
                // The first entry means "all"; the other entries skip one state value
                approvalState = if (index == 0) 0 else index + 1
                listView.forceRefresh()
            }
            // Request code 2002 is handled in onActivityResult; the chooser gets mBaseOrganId, not
            // the currently selected organNodes.
            R.id.btnOrgan -> NavigateUtil.newIntent("/personnel/OrgChoose").putExtra("organNodes", mBaseOrganId)?.navigation(this, 2002)
            R.id.btnType -> showTypeDialog()
            R.id.llRangeDate -> startActivityForResult(Intent(this, DateChooseActivity::class.java), 1102)
            // The add screen opens only when the permission query for UPLOAD on contract approval
            // reports true.
            R.id.btnAdd -> PermissionOperateUtil.queryPermission(baseContext, PermissionOperateUtil.ModuleParentEng.OAContractApproval,
                    PermissionOperateUtil.Action.UPLOAD){ if (it) launchActivity(ContractAddActivity::class.java) }
        }
    }

    override fun onItemClick(position: Int) {
        // The position indexes the adapter's current data, and its contract_approval_id is passed
        // to the detail screen as "id".
        launchActivity(Intent(this, ContractDetailActivity::class.java).putExtra("id", mAdapter.data[position].contract_approval_id))
    }

    override fun needJudgmentLevel(): Boolean = true

    override fun updateContractType(list: List<String>) {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // The result is a Pair of start and end; when both are equal the end date is
                // cleared, so only a single day is shown.
                1102 ->                         //日期回调
                    (data?.getSerializableExtra("data") as Pair<*, *>)
                            .let {
                                val startT = it.first.toString()
                                val endT = if (it.first == it.second) "" else it.second.toString()
                                tvStartDate.text = startT
                                tvEndDate.text = endT

                                listView.forceRefresh()
                            }
                2002 ->                         //组织机构
                    (data?.getSerializableExtra("data") as ArrayList<*>?)
                            ?.let {
                                // Only the first selected organization is used.
                                val entity = it[0] as OrgEntity

                                tvOrgan.text = entity.node.organ
                                organNodes = entity.node.organ_id.toString()
                                listView.forceRefresh()
                            }
            }
        }
    }

    /**
     * With showType 1 the stored accountId is sent; any other value, or a missing extra, gives 0.
     */
    private val subAccountId: Int
        get() = when (intent.getIntExtra("showType", 0)) {
        1 -> DataHelper.getIntergerSF(baseContext, "accountId")
        else -> 0
    }

    /**
     * The dates are read back from the text views, so the request always reflects what is
     * displayed.
     */
    override fun loadListData() {
        mPresenter?.getData(Request.ContractR(0, contractType,
                tvEndDate.text.toString().dateToLong(), organNodes,
                subAccountId, page, 0, approvalState,
                tvStartDate.text.toString().dateToLong()))
    }

    override fun loadListError() {
        listView.loadFail()
    }

    override fun onRefresh() {
        // Resetting to 0 makes the next load fetch the first page again.
        page = 0
        loadListData()
    }

    override fun onLoadMore() {
        // Worked example: with pageCount 3, pages 0 to 2 load, and when page reaches 3 the list is
        // marked as having no more data.
        page++
        if (page < pageCount) loadListData() else listView.setNoMore()
    }

    override fun updateData(data: NetListExt<Entity.ContractE>) {
        // total_pages becomes the upper bound that onLoadMore compares page against.
        pageCount = data.total_pages
        listView.notifyData(data.result)
    }

    private fun showTypeDialog() {
        // The list comes from the presenter and is empty if the presenter is null; index 0 clears
        // the type filter instead of storing its label.
        DialogUtil.showSingleLoopDialog(this, "请选择合同分类", mPresenter?.typeList ?: listOf()) { value, index ->
            tvType.text = value
            contractType = if (index == 0) "" else value

            listView.forceRefresh()
        }
    }

    /**
     * Any event posted with the tag "contract" reloads the list. This works only because
     * useEventBus returns true.
     */
    @Subscriber(tag = "contract")
    private fun updateList(any: Any){
        listView.forceRefresh()
    }

    override fun useEventBus(): Boolean = true

}
