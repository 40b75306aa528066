/*
 * Shows a paged list of shared invoices that can be filtered by date range, organization, approval
 * status and invoice type. Each filter is kept in a field or on-screen label. Changing a filter
 * updates that value and forces the list to refresh. loadListData gathers every filter into one
 * request for the presenter, which answers through updateData or loadListError. The date picker
 * and organization chooser return their choices through onActivityResult. Tapping a row opens the
 * detail screen, and the add button opens the upload screen only after a permission check passes.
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
import com.zenvevel.oa.di.component.DaggerInvoiceComponent
import com.zenvevel.oa.di.module.InvoiceModule
import com.zenvevel.oa.mvp.contract.InvoiceContract
import com.zenvevel.oa.mvp.presenter.InvoicePresenter
import com.zenvevel.oa.mvp.ui.adapter.AdapterInvoice
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper
import javax.inject.Inject
import kotlinx.android.synthetic.main.oa_activity_invoice.*
import org.simple.eventbus.Subscriber

class InvoiceActivity : IBaseActivity<InvoicePresenter>(), InvoiceContract.View, RefreshRecyclerView.OnRefreshCallBack, RefreshRecyclerView.OnLoadMoreCallBack, RefreshRecyclerView.OnItemClickCallBack {

    /**
     * Invoice type code sent as invoice_share_type; 0 for the first "all" option, set from
     * showValue in btnClick.
     */
    private var type = 0
    /**
     * Approval state sent to the server, mapped from the dialog index in btnClick rather than used
     * as the index itself.
     */
    private var approval_state = 0
    private var statusList = listOf<String>()
    /**
     * Organization id filter, seeded from mBaseOrganId in initData and replaced by the organ_id
     * chosen in the organization picker.
     */
    private var organNodes = ""

    @Inject
    lateinit var mAdapter: AdapterInvoice

    /**
     * Reloads the list from the first page when an event with tag "invoice" is posted;
     * InvoiceDetailActivity listens on the same tag.
     */
    @Subscriber(tag = "invoice")
    private fun updateList(any: Any) {
        listView.forceRefresh()
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerInvoiceComponent
            .builder()
            .appComponent(appComponent)
            .invoiceModule(InvoiceModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.oa_activity_invoice
    }

    override fun loadListData() {
        // The start and end dates are read back from the labels' text, so the labels are the only
        // store of the chosen range.
        mPresenter?.getData(Request.InvoiceR(end_time = tvEndDate.text.toString().dateToLong(), invoice_share_type = type, organ_node = organNodes, sub_account_id = getSubAccountId(), page = getPage(), approval_state = approval_state, start_time = tvStartDate.text.toString().dateToLong()))
    }

    // Only the "mine" view (showType == 1) filters by the logged-in account
    private fun getSubAccountId(): Int {
        // A missing showType extra defaults to 0, so the list is not narrowed to one account.
        return when(intent.getIntExtra("showType",0)){
            1->DataHelper.getIntergerSF(baseContext,"accountId")
            else->0
        }
    }

    override fun loadListError() {
        listView.loadFail()
    }

    override fun onRefresh() {
        setPage(0)
        loadListData()
    }

    override fun onLoadMore() {
        // The page number is advanced before the check. With total_pages 3, pages 1 and 2 are
        // loaded, and the step to page 3 marks the list as having no more.
        setPage(getPage() + 1)
        if (getPage() < getPageCount()) loadListData() else listView.setNoMore()
    }

    override fun updateData(data: NetListExt<Entity.InvoiceE>) {
        // Stores the server's page count so onLoadMore knows when to stop.
        setPageCount(data.total_pages)
        listView.notifyData(data.result)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                1102 -> {
                    // The date picker returns a Pair of start and end strings.
                    val it = data?.getSerializableExtra("data") as Pair<*, *>
                    val startTime = it.first.toString()
                    // Choosing a single day (first equals second) leaves the end label empty.
                    val endTime = if (it.first == it.second) "" else it.second.toString()

                    tvStartDate.text = startTime
                    tvEndDate.text = endTime
                    listView.forceRefresh()
                }
                2002 -> {
                    if (data != null) {
                        data.getSerializableExtra("data")?.let {
                            (it as ArrayList<*>?)?.let { list ->
                                val entity = list[0] as OrgEntity
                                tvOrgan.text = entity.node.organ
                                organNodes = entity.node.organ_id.toString()
                                listView.forceRefresh()
                            }
                        }
                    }
                }
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("共享发票")
        statusList = resources.getStringArray(R.array.approval_status).toList()
        // Starts with the user's base organization until another is chosen.
        organNodes = mBaseOrganId

        toolbar_icon_right.setImageResource(R.mipmap.icon_oa_add)
        listView.init(LinearLayoutManager(baseContext), mAdapter, this, this, false, this)
    }

    fun btnClick(view: View) {
        when (view.id) {
            R.id.btnOrgan -> {
                NavigateUtil
                        .newIntent("/personnel/OrgChoose")
                        .putExtra("organNodes", mBaseOrganId)
                        ?.navigation(this, 2002)
            }
            R.id.btnStatusType -> {
                DialogUtil.showSingleLoopDialog(this, "请选择审批状态", statusList) { select, index ->
                    tvStatusType.text = select
                    // Index 0 maps to 0, and every other index is shifted by one: index 1 gives 2,
                    // and index 2 gives 3. The value 1 is never sent.
                    approval_state = if (index == 0) 0 else index + 1
                    listView.forceRefresh()
                }
            }
            R.id.btnType -> {
                val showTitle = listOf("全部", "餐费", "差旅费/滴滴发票", "电子产品", "家用电器/家具", "加油/过路/维修/保养", "生活用品/食品", "培训费/书籍", "装修费用","办公费/网费", "其他")
                // Matched to showTitle by position, so both lists must keep the same length and
                // order; index 10 sends 9999.
                val showValue = listOf(0, 1, 2, 3, 4, 5, 6, 7, 8,9, 9999)
                DialogUtil.showSingleLoopDialog(this, "请选择发票类型", showTitle) { select, index ->
                    tvType.text = select
                    type = showValue[index]
                    listView.forceRefresh()
                }
            }
            R.id.llRangeDate -> {
                startActivityForResult(Intent(this, DateChooseActivity::class.java), 1102)
            }
            R.id.btnAdd->{
                // The add screen opens only when the callback reports that the upload permission
                // is granted.
                PermissionOperateUtil.queryPermission(baseContext,PermissionOperateUtil.ModuleParentEng.OAInvoiceShare,PermissionOperateUtil.Action.UPLOAD){
                    if (it){
                        launchActivity(InvoiceAddActivity::class.java)
                    }
                }
            }
        }
    }

    override fun onItemClick(position: Int) {
        // Passes the row's invoice_share_id as "id", which InvoiceDetailActivity reads with a
        // default of 0.
        launchActivity(Intent(this, InvoiceDetailActivity::class.java).putExtra("id", mAdapter.data[position].invoice_share_id))
    }

    override fun needJudgmentLevel(): Boolean {
        return true
    }

    override fun useEventBus(): Boolean {
        return true
    }
}
