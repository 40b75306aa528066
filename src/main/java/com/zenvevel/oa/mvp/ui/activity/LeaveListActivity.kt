/*
 * Shows a paged list of leave records filtered by approval status, a date range and, when opened
 * with showType 1, the stored account id. Every filter change ends with listView.forceRefresh().
 * onRefresh resets the inherited page counter to 0, and loadListData sends the current filters to
 * the presenter. The presenter answers with updateData, which stores the page count, or with
 * loadListError. onLoadMore uses that stored count to decide whether another page exists.
 */
package com.zenvevel.oa.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.PermissionOperateUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.view.mvp.ui.activity.DateChooseActivity
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.oa.Entity
import com.zenvevel.oa.R
import com.zenvevel.oa.Request
import com.zenvevel.oa.di.component.DaggerLeaveListComponent
import com.zenvevel.oa.di.module.LeaveListModule
import com.zenvevel.oa.mvp.contract.LeaveListContract
import com.zenvevel.oa.mvp.presenter.LeaveListPresenter
import com.zenvevel.oa.mvp.ui.adapter.AdapterLeave
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper
import javax.inject.Inject
import kotlinx.android.synthetic.main.oa_activity_leave_list.*
import org.simple.eventbus.Subscriber

class LeaveListActivity : IBaseActivity<LeaveListPresenter>(), LeaveListContract.View,
    RefreshRecyclerView.OnRefreshCallBack, RefreshRecyclerView.OnLoadMoreCallBack,
    RefreshRecyclerView.OnItemClickCallBack {

    @Inject
    lateinit var mAdapter: AdapterLeave

    /**
     * Sent as leave_approval_state. It stays 0 until a status is picked in the status dialog.
     */
    private var approvalState = 0
    /**
     * Sent as account_id_union. It is 0 unless initData reads a stored id.
     */
    private var accountId = 0

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerLeaveListComponent.builder().appComponent(appComponent)
            .leaveListModule(LeaveListModule(this)).build().inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.oa_activity_leave_list

    override fun initData(savedInstanceState: Bundle?) {

        setTitle(getString(R.string.oa_leave_application))

        // The stored accountId is read only when the showType extra is exactly 1. For any other
        // value, or a missing extra, accountId stays 0.
        if (intent.getIntExtra("showType", 0) == 1)
            accountId = DataHelper.getIntergerSF(baseContext, "accountId")

        listView.init(LinearLayoutManager(baseContext), mAdapter, this, this, onItemClickCallBack = this)
    }

    fun btnClick(view: View) {
        when (view.id) {
            R.id.btnStatus -> {
                DialogUtil.showSingleLoopDialog(
                    this,
                    "请选择审批状态",
                    resources.getStringArray(R.array.approval_status).toList()
                ) { result, position ->
                    tvStatus.text = result
                    // the second status entry maps to state 2, so every non-zero position is shifted by one
                    approvalState = if (position == 0) 0 else position + 1
                    // Reload so that loadListData picks up the new approvalState.
                    listView.forceRefresh()
                }
            }
            R.id.llRangeDate -> {
                // Request code 1102 is matched in onActivityResult, which reads a Pair of start
                // and end dates from the result.
                startActivityForResult(
                    Intent(this, DateChooseActivity::class.java),
                    1102
                )
            }
            R.id.btnAdd -> {
                // The add screen opens only if the upload permission check for the leave module
                // returns true. Its result code 1103 triggers a reload.
                PermissionOperateUtil.queryPermission(
                    baseContext,
                    PermissionOperateUtil.ModuleParentEng.OALeave,
                    PermissionOperateUtil.Action.UPLOAD
                ) { bool ->
                    if (bool) {
                        startActivityForResult(
                            Intent(this, LeaveAddActivity::class.java),
                            1103
                        )
                    }
                }
            }
        }
    }

    override fun onItemClick(position: Int) {
        val intent = Intent(this, LeaveDetailActivity::class.java)
        // Passes the clicked row's leave_id as the "id" extra to the detail screen.
        launchActivity(intent.putExtra("id", mAdapter.data[position].leave_id))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when {
            // Cancelled results are ignored, so the filters and the list stay as they were.
            resultCode == RESULT_OK -> {
                when (requestCode) {
                    1102 -> {
                        val pair = data?.getSerializableExtra("data") as Pair<*, *>
                        tvStartDate.text = pair.first.toString()
                        // When both ends of the Pair are equal, the end date field is left blank
                        // and only the start date is shown.
                        tvEndDate.text = if (pair.first == pair.second) "" else pair.second.toString()
                        listView.forceRefresh()
                    }
                    1103 -> listView.forceRefresh()
                }
            }
        }
    }

    override fun onRefresh() {
        page = 0
        loadListData()
    }

    override fun onLoadMore() {
        // The page is advanced before the check. For example, with pageCount 3, pages 0, 1 and 2
        // load, and the next call makes page 3, which hits setNoMore.
        page++

        if (page < pageCount) {
            loadListData()
        } else {
            listView.setNoMore()
        }
    }

    override fun loadListData() {
        mPresenter?.getData(
            Request.LeaveR(
                leave_end_date = defaultValue(tvEndDate.text.toString(), ""),
                organ = mBaseOrganId,
                leave_start_date = defaultValue(tvStartDate.text.toString(), ""),
                account_id_union = accountId,
                page = page,
                leave_approval_state = approvalState
            )
        )
    }

    override fun loadListError() {
        // Undoes the increment from onLoadMore so a retry asks for the same page. Page 0 is never
        // decremented.
        if (page > 0) page--
        listView.loadFail()
    }

    override fun updateData(data: NetListExt<Entity.LeaveE>) {
        // The total_pages value from the last response is the bound that onLoadMore compares
        // against.
        pageCount = data.total_pages
        listView.notifyData(data.result)
    }

    /**
     * Receives events tagged "leave", such as the one LeaveOffActivity posts after a successful
     * submit. The type argument is not used.
     */
    @Subscriber(tag = "leave")
    fun refreshList(type: Int) {
        listView.forceRefresh()
    }

    override fun useEventBus(): Boolean = true

    override fun needJudgmentLevel(): Boolean = true
}
