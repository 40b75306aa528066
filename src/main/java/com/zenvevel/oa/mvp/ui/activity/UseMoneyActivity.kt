/*
 * Shows a paged list of fund-use applications that can be filtered by approval or payment state,
 * use type, organisation node and date range. Filter choices are kept in fields and text labels,
 * and each change calls forceRefresh, which leads to onRefresh. onRefresh resets the page and
 * calls loadListData, which builds a UseMoneyR request for the presenter. The presenter answers
 * through updateData or loadListError. Tapping an item opens its detail screen, and a "use_money"
 * event-bus post reloads the list.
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
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.extension.gone
import com.zenvevel.common.util.putExtra
import com.zenvevel.common.view.entity.OrgEntity
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.view.mvp.ui.activity.DateChooseActivity
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.oa.Entity
import com.zenvevel.oa.Request
import com.zenvevel.oa.di.component.DaggerUseMoneyComponent
import com.zenvevel.oa.di.module.UseMoneyModule
import com.zenvevel.oa.mvp.contract.UseMoneyContract
import com.zenvevel.oa.mvp.presenter.UseMoneyPresenter
import com.zenvevel.oa.mvp.ui.adapter.AdapterUseMoney
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper
import kotlinx.android.synthetic.main.oa_activity_use_money.*
import org.simple.eventbus.Subscriber
import java.util.ArrayList
import javax.inject.Inject

class UseMoneyActivity : IBaseActivity<UseMoneyPresenter>(), UseMoneyContract.View,
    RefreshRecyclerView.OnRefreshCallBack, RefreshRecyclerView.OnLoadMoreCallBack,
    RefreshRecyclerView.OnItemClickCallBack {

    private var statusList: List<String> = emptyList()
    /**
     * When above zero, the list is scoped to this union id, the request carries a module key, and
     * the add button and filter rows are hidden.
     */
    private var money_approval_union_id = 0
    private var type = 0
    private var organNodes = ""
    private var accountId = 0
    private var approvalState = 0
    private var paymentState = 0

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerUseMoneyComponent.builder()
            .appComponent(appComponent)
            .useMoneyModule(UseMoneyModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return com.zenvevel.oa.R.layout.oa_activity_use_money
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("用款申请")
        statusList = this.resources.getStringArray(com.zenvevel.oa.R.array.approval_status).toList()
        organNodes = mBaseOrganId
        // Only showType 1 limits the list to the stored account. Otherwise accountId stays 0 in
        // the request.
        if (intent.getIntExtra("showType", 0) == 1) {
            accountId = DataHelper.getIntergerSF(baseContext, "accountId")
        }
        if (intent.hasExtra("money_approval_union_id")) {
            money_approval_union_id = intent.getIntExtra("money_approval_union_id", 0)
            findViewById<View>(com.zenvevel.oa.R.id.btnAdd).gone()
            layoutOption1.gone()
            layoutOption2.gone()
        }

        toolbar_icon_right.setImageResource(com.zenvevel.oa.R.mipmap.icon_oa_add)
        // mAdapter is a lateinit field injected in setupActivityComponent, so injection must have
        // happened before this line runs.
        listView.init(LinearLayoutManager(baseContext), mAdapter, this, this, itemClickCallBack = this)
    }

    fun btnClick(view: View) {
        when (view.id) {
            com.zenvevel.oa.R.id.btnStatusType -> {
                val statusType = listOf(0, 2, 3, 4, 5, 3, 2)
                val statusName = listOf("全部", "正在审批", "已通过", "未通过", "已撤销")
                DialogUtil.showSingleLoopDialog(this, "请选择审批状态", statusName,
                    onConfirm = { s, i ->
                        if (i in 0..4) {
                            // Maps the dialog index to an approval state: index 0 keeps 0 (all),
                            // and others become i + 1. For example "正在审批" at index 1 gives 2 and
                            // "已撤销" at index 4 gives 5. The payment filter is cleared so only one
                            // filter applies.
                            approvalState = if (i == 0) 0 else i + 1
                            paymentState = 0
                        } else {
                            // Indices past 4 take a payment state from statusType and clear the
                            // approval filter instead.
                            paymentState = statusType[i]
                            approvalState = 0
                        }
                        tvStatusType.text = s
                        listView.forceRefresh()
                    })
            }
            com.zenvevel.oa.R.id.btnOrgan -> {
                // The chosen organisation comes back in onActivityResult under request code 2002.
                NavigateUtil.newIntent("/personnel/OrgChoose").putExtra("organNodes", mBaseOrganId)?.navigation(this, 2002)
            }
            com.zenvevel.oa.R.id.btnType -> {
                val statusList = listOf("全部", "付款申请", "资金共享", "资金计划");
                DialogUtil.showSingleLoopDialog(this, "请选择用款类型", statusList,
                    onConfirm = { s, i ->
                        tvType.text = s
                        type = i
                        listView.forceRefresh()
                    })
            }
            com.zenvevel.oa.R.id.llRangeDate -> {
                //日期时间选择器
                startActivityForResult(Intent(this, DateChooseActivity::class.java), 1102)
            }
            com.zenvevel.oa.R.id.btnAdd -> {//新增
                // Opens the add screen only when the UPLOAD permission on the money-approval
                // module is granted.
                PermissionOperateUtil.queryPermission(baseContext
                    , PermissionOperateUtil.ModuleParentEng.OAMoneyApproval
                    , PermissionOperateUtil.Action.UPLOAD, onActionGet
                = {
                    if (it) {
                        launchActivity(UseMoneyAddActivity::class.java)
                    }
                })

            }
        }
    }

    override fun onItemClick(position: Int) {
        // Assumes every adapter item is a UseMoneyE. A null module key is sent as an empty string.
        val e = mAdapter.data[position] as Entity.UseMoneyE
        launchActivity(Intent(this,UseMoneyDetailActivity::class.java)
            .putExtra("id", e.money_approval_id)
            .putExtra("module_key",e.money_approval_union_module.defaultValue("")))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                2002 -> {
                    data?.let {
                        it.getSerializableExtra("data")?.let {
                            // Only the first selected organisation is used, and its organ_id
                            // becomes the organNodes filter.
                            val node = (it as ArrayList<*>)[0] as OrgEntity
                            tvOrgan.text = node.node.organ
                            organNodes = node.node.organ_id.toString()
                            listView.forceRefresh()
                        }
                    }
                }
                1102 -> {
                    val resultData = data?.getSerializableExtra("data") as Pair<*, *>
                    val start = "${resultData.first}"
                    // When both ends of the range are equal, the end label is left empty, so one
                    // picked day shows only a start date.
                    val end = if (resultData.first == resultData.second) "" else "${resultData.second}"
                    tvStartDate.text = start
                    tvEndDate.text = end
                    listView.forceRefresh()
                }
            }
        }
    }

    override fun onRefresh() {
        // Pages are zero-based, so a refresh always starts again from page 0.
        setPage(0)
        loadListData()
    }

    override fun onLoadMore() {
        // The page advances before the bound check. With total_pages 3, pages 0, 1 and 2 load, and
        // the next attempt reaches 3 and calls setNoMore.
        setPage(getPage() + 1)
        if (getPage() < getPageCount()) {
            loadListData()
        } else {
            listView.setNoMore()
        }
    }

    override fun loadListData() {
        val page = getPage()
        // The date filter is read back from the label text, so the labels themselves hold the
        // range state.
        val startTime = tvStartDate.text.toString().dateToLong()
        val endTime = tvEndDate.text.toString().dateToLong()
        // A union-scoped list sends the contract-approval module key; an unscoped list sends an
        // empty key.
        val key = if (money_approval_union_id > 0) PermissionOperateUtil.ModuleParentEng.OAContractApproval.key else ""
        mPresenter?.getData(Request.UseMoneyR(money_approval_union_id, key,
            startTime, endTime,  0, 0, type
            , organNodes, accountId , page, 0, approvalState, paymentState))
    }

    override fun loadListError() {
        listView.loadFail()
    }

    override fun updateData(data: NetListExt<Entity.UseMoneyE>) {
        // Stores the total page count that onLoadMore checks against.
        setPageCount(data.total_pages)
        listView.notifyData(data.result)
    }

    @Inject
    lateinit var mAdapter: AdapterUseMoney

    override fun needJudgmentLevel() = true

    /**
     * Triggered by event-bus posts tagged "use_money". Receiving them depends on useEventBus
     * returning true.
     */
    @Subscriber(tag = "use_money")
    private fun updateList(any: Any) {
        listView.forceRefresh()
    }

    override fun useEventBus(): Boolean = true
}
