/*
 * Shows a paged list of approval items for the signed-in account, in one of four modes picked by
 * the "type" intent extra. Module, status and date-range filters are kept in fields and on-screen
 * text, and every filter change triggers a forced list refresh. The refresh and load-more
 * callbacks move the inherited page counter, and loadListData turns the mode and filters into one
 * RApprovalInfo request for the presenter. The presenter answers through updateData or
 * loadListError, and tapping a row opens the item's detail screen.
 */
package com.zenvevel.oa.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.config.ModuleUtil.MsgConfig
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.common.util.PermissionOperateUtil
import com.zenvevel.common.util.dateToLong
import com.zenvevel.common.util.putExtra
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.view.mvp.ui.activity.DateChooseActivity
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.oa.Entity.ApprovalInfoE
import com.zenvevel.oa.R
import com.zenvevel.oa.Request.RApprovalInfo
import com.zenvevel.oa.di.component.DaggerMyCaseComponent
import com.zenvevel.oa.di.module.MyCaseModule
import com.zenvevel.oa.mvp.contract.MyCaseContract
import com.zenvevel.oa.mvp.presenter.MyCasePresenter
import com.zenvevel.oa.mvp.ui.adapter.AdapterMyCase
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper
import kotlinx.android.synthetic.main.oa_activity_my_case.*
import java.util.Locale
import javax.inject.Inject

class MyCaseActivity : IBaseActivity<MyCasePresenter>(), MyCaseContract.View,
    RefreshRecyclerView.OnRefreshCallBack, RefreshRecyclerView.OnLoadMoreCallBack,
    RefreshRecyclerView.OnItemClickCallBack {

    /**
     * Injected by the Dagger component built in setupActivityComponent, so it is only usable after
     * that injection has run.
     */
    @Inject
    lateinit var mAdapter: AdapterMyCase
    /**
     * Status filter sent with each request; it is set from the status dialog's value list, and
     * mode 1 ignores it.
     */
    private var revise_info_state = 0
    /**
     * Module filter sent with each request; it holds the entry picked from the module dialog's
     * value list.
     */
    private var revise_info_accessory_module = ""
    /**
     * Mode taken from the "type" extra in initData; it selects the title, the user-id field in the
     * request and the detail-screen variant.
     */
    private var pageType = 1

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerMyCaseComponent
            .builder()
            .appComponent(appComponent)
            .myCaseModule(MyCaseModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.oa_activity_my_case
    }

    override fun loadListError() {
        // Rolls back the page that load-more moved forward, so the next attempt asks for the same
        // page again; page 0 stays at 0.
        if (page > 0) page--
        listView.loadFail()
    }

    override fun onRefresh() {
        // Pages are zero-based; a refresh always starts again from the first page.
        page = 0
        loadListData()
    }

    override fun onLoadMore() {
        // The counter is moved forward before the check. For example, with pageCount 3, pages 0 to
        // 2 load, and when page reaches 3 the list is marked as having no more data.
        page++
        if (page < pageCount) {
            loadListData()
        } else {
            listView.setNoMore()
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every return to the foreground, so items handled on a detail screen drop off
        // or update when the user comes back.
        listView.forceRefresh()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // request code of the date range picker
                1102 -> {
                    // The picker returns its range as a Serializable Pair; only its toString forms
                    // are used as dates.
                    val pair = data?.getSerializableExtra("data") as Pair<*, *>
                    var start = pair.first.toString()
                    var end = ""
                    // When the same day is picked for both ends, the end label is left blank and
                    // only the start date is shown.
                    if (pair.first != pair.second)
                        end = pair.second.toString()

                    tvStartDate.text = start
                    tvEndDate.text = end
                    // loadListData reads the dates back from these labels, so they must be set
                    // before the refresh.
                    listView.forceRefresh()
                }
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Modes 1 to 4 have their own titles; any value outside 2, 3 and 4 falls into the else
        // branch with mode 1.
        pageType = intent.getIntExtra("type", 1)

        title = when (pageType) {
            2 -> {
                "我的已办"
            }
            3 -> {
                "我的申请"
            }
            4 -> {
                "我的待阅"
            }
            else -> {
                // Only the else branch hides the status filter, because mode 1 always sends state
                // 2 no matter what is picked.
                btnStatusType.visibility = View.GONE
                "我的待办"
            }
        }

        // This activity serves as the refresh, load-more and item-click callback for the list
        // view.
        listView.init(
            LinearLayoutManager(baseContext),
            mAdapter,
            this,
            this,
            onItemClickCallBack = this
        )
    }

    override fun loadListData() {
        // The stored account id is sent in a different request field in each mode.
        val alarm_uid = DataHelper.getIntergerSF(baseContext, "accountId")
        // The filter dates come from the label text, so the labels are the single source for the
        // date filter.
        val timeStart = tvStartDate.text.toString().dateToLong()
        val timeEnd = tvEndDate.text.toString().dateToLong()

        mPresenter?.getData(
            when (pageType) {
                // Mode 2 sends the id as next_uid.
                2 ->
                    RApprovalInfo(
                        page = page,
                        next_uid = alarm_uid.toString(),
                        revise_info_state = revise_info_state,
                        revise_info_accessory_module = revise_info_accessory_module,
                        revise_info_submit_time_from = timeStart,
                        revise_info_submit_time_to = timeEnd
                    )
                // Mode 1 sends the id as approve_uid and fixes revise_info_state to 2, overriding
                // the status filter.
                1 ->
                    RApprovalInfo(
                        page = page,
                        approve_uid = alarm_uid.toString(),
                        revise_info_state = 2,
                        revise_info_accessory_module = revise_info_accessory_module,
                        revise_info_submit_time_from = timeStart,
                        revise_info_submit_time_to = timeEnd
                    )
                // Mode 4 sends the id as copy_uid. The else branch below covers mode 3 and sends
                // the id as the integer account_id.
                4 ->
                    RApprovalInfo(
                        page = page,
                        copy_uid = alarm_uid.toString(),
                        revise_info_state = revise_info_state,
                        revise_info_accessory_module = revise_info_accessory_module,
                        revise_info_submit_time_from = timeStart,
                        revise_info_submit_time_to = timeEnd
                    )
                else ->
                    RApprovalInfo(
                        page = page,
                        account_id = alarm_uid,
                        revise_info_state = revise_info_state,
                        revise_info_accessory_module = revise_info_accessory_module,
                        revise_info_submit_time_from = timeStart,
                        revise_info_submit_time_to = timeEnd
                    )
            }
        )
    }

    override fun updateData(data: NetListExt<ApprovalInfoE>) {
        // Saved so that onLoadMore can tell when the last page has been reached.
        pageCount = data.total_pages
        listView.notifyData(data.result)
    }

    override fun onItemClick(position: Int) {
        val obj = mAdapter.data[position] as ApprovalInfoE
        try {
            val msgConfig = when {
                // Branches are tried in order. "Applyment" gets its own approval screen only in
                // mode 1; in the other modes it falls through to the generic branch.
                obj.revise_info_accessory_module == "Applyment" && pageType == 1 -> {
                    MsgConfig.valueOf("APPLYMENTAPPROVAL")
                }
                obj.revise_info_accessory_module == "Lease" || obj.revise_info_accessory_module == "Apply" -> {
                    MsgConfig.valueOf("APPLYAPPROVAL")
                }
                else -> {
                    // The module name is uppercased to form the enum constant name, e.g. "OALeave"
                    // becomes "OALEAVE". A name with no matching constant makes valueOf throw, and
                    // the catch below then shows a failure toast.
                    MsgConfig.valueOf(obj.revise_info_accessory_module.uppercase(Locale.ROOT))
                }
            }
            val intent = NavigateUtil.newIntent(msgConfig.path)
                .putExtra("id", obj.revise_info_accessory_id)
                .putExtra("processingType", pageType)
            if(msgConfig.extra.isNotBlank())
                intent.putExtra("extra",msgConfig.extra)
            // Some modules need extra keys on top of the common id, and each of these keys is
            // added on top of the common extras.
            when (obj.revise_info_accessory_module) {
                "OALeaveCancel" -> {
                    intent.putExtra("cancel_id", obj.revise_info_accessory_id)
                }
                "ReceiveFileReceiveReply" -> {
                    intent.putExtra("documentType", 5)
                }
                "Apply", "Lease" -> {
                    intent.putExtra("type", obj.revise_info_accessory_module)
                }
            }
            intent.putExtra("is_msg", true)
            intent?.navigation(this)
        } catch (e: Exception) {
            e.printStackTrace()
            ToastUtil.show(baseContext, "页面跳转失败")
        }
    }

    fun btnClick(view: View) {
        when (view.id) {
            R.id.btnNameType -> {
                // The labels list and the value list below are matched by index, so the two lists
                // must keep the same length and order.
                val list = listOf(
                    "全部", "人员请假", "人员销假", "出差申请", "加班申请", "用款申请", "合同申请",
                    "采购申请", "用章申请", "共享发票", "方案审批", "内部文件", "公文管理",
                    "公文回复", "金秋助学", "生病慰问", "补偿申请", "困难职工", "入党申请","班组计量","合同付款","变更台账"
                )
                val value = listOf(
                    "", PermissionOperateUtil.ModuleParentEng.OALeave.key,
                    PermissionOperateUtil.ModuleParentEng.OALeaveCancel.key,
                    PermissionOperateUtil.ModuleParentEng.OATripWayApproval.key,
                    PermissionOperateUtil.ModuleParentEng.OAWorkTimeApproval.key,
                    PermissionOperateUtil.ModuleParentEng.OAMoneyApproval.key,
                    PermissionOperateUtil.ModuleParentEng.OAContractApproval.key,
                    PermissionOperateUtil.ModuleParentEng.OAPurchaseApproval.key,
                    PermissionOperateUtil.ModuleParentEng.OAStampApproval.key,
                    PermissionOperateUtil.ModuleParentEng.OAInvoiceShare.key,
                    PermissionOperateUtil.ModuleParentEng.OAScheme.key,
                    PermissionOperateUtil.ModuleParentEng.OAInternalDocument.key,
                    PermissionOperateUtil.ModuleParentEng.ReceiveReceiveFile.key,
                    PermissionOperateUtil.ModuleParentEng.ReceiveFileReceiveReply.key,
                    PermissionOperateUtil.ModuleParentEng.UnionPartySubsidyStudy.key,
                    PermissionOperateUtil.ModuleParentEng.UnionPartySubsidySick.key,
                    PermissionOperateUtil.ModuleParentEng.UnionPartySubsidyCompensate.key,
                    PermissionOperateUtil.ModuleParentEng.UnionPartyHardWorker.key,
                    PermissionOperateUtil.ModuleParentEng.UnionPartyPersonnelDevelop.key,
                    PermissionOperateUtil.ModuleParentEng.TeamMeasure.key,
                    PermissionOperateUtil.ModuleParentEng.ContractPayment.key,
                    PermissionOperateUtil.ModuleParentEng.ChangeBook.key
                )

                // pos indexes both lists: the label is shown on screen and the matching module key
                // becomes the request filter.
                DialogUtil.showSingleLoopDialog(this, "请选择类型", list, select = { name, pos ->
                    tvNameType.text = name
                    revise_info_accessory_module = value[pos]
                    listView.forceRefresh()
                })
            }
            R.id.btnStatusType -> {
                val list = listOf("全部", "正在审批", "已通过", "未通过", "已撤销")
                // Matched by index with the labels above, e.g. the second label maps to state 2.
                val value = listOf(0, 2, 3, 4, 5)
                DialogUtil.showSingleLoopDialog(this, "请选择状态", list, select = { name, pos ->
                    tvStatusType.text = name
                    revise_info_state = value[pos]
                    listView.forceRefresh()
                })
            }
            R.id.llRangeDate -> {
                // Request code 1102 must match the branch in onActivityResult that reads the
                // picked range.
                startActivityForResult(
                    Intent(this, DateChooseActivity::class.java),
                    1102
                )
            }
        }
    }
}
