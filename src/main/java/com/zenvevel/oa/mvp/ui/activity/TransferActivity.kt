/*
 * Shows a paged list of transfers whose filters live in requestBody, an immutable request that is
 * replaced through copy whenever a filter changes. The type and status dialogs, the date-range
 * screen and the showType extra each edit requestBody, and every edit except the showType one is
 * followed by refreshView.forceRefresh. The list data comes from the presenter through
 * setTransferList or loadListError, and the page and pageCount counters decide when onLoadMore
 * stops. A transfer added through request 100, or a bus event tagged "transfer", also reloads the
 * list.
 */
package com.zenvevel.oa.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.PermissionOperateUtil
import com.zenvevel.common.util.extension.dpInt
import com.zenvevel.common.util.extension.setOnClickWithGroup
import com.zenvevel.common.view.entity.LoginE
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.view.mvp.ui.activity.DateChooseActivity
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.common.widget.SpaceDecoration
import com.zenvevel.oa.Entity
import com.zenvevel.oa.R
import com.zenvevel.oa.Request
import com.zenvevel.oa.di.component.DaggerTransferComponent
import com.zenvevel.oa.di.module.TransferModule
import com.zenvevel.oa.mvp.contract.TransferContract
import com.zenvevel.oa.mvp.presenter.TransferPresenter
import com.zenvevel.oa.mvp.ui.adapter.AdapterTransferList
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper

import kotlinx.android.synthetic.main.oa_activity_transfer.*

import org.simple.eventbus.Subscriber

class TransferActivity : IBaseActivity<TransferPresenter>(), TransferContract.View, RefreshRecyclerView.OnLoadMoreCallBack, RefreshRecyclerView.OnRefreshCallBack {
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerTransferComponent.builder()
            .appComponent(appComponent)
            .transferModule(TransferModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.oa_activity_transfer
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The status list must be loaded before initEvent runs, so the status dialog has items to
        // show.
        statusList = resources.getStringArray(R.array.approval_status).toList()
        initHeader()
        initRecyclerView()
        initEvent()
    }

    private fun initHeader() {
        val user = DataHelper.getDeviceData<LoginE>(baseContext, "user")
        val showType = intent.getIntExtra("showType", 0)
        when (showType) {
            1 -> {
                // showType 1 limits the query to the logged-in user's account id, and any other
                // value keeps the default request body.
                requestBody = requestBody.copy(revise_info_sub_account_id_union = user?.account_id)
            }
        }
    }

    /**
     * The defaults of 0 match index 0 of both dialogs, which is the all-types entry in the type
     * dialog.
     */
    private var requestBody = Request.RTransferList(revise_info_state = 0, allocation_type = 0)
    private val typeList = listOf("全部类型", "材料类调拨", "设备类调拨")
    private var statusList: List<String> = emptyList<String>()
    private val adapter = AdapterTransferList()

    private fun initRecyclerView() {
        adapter.onItemClick = { _, info ->
            info?.let {
                // An item without an allocation_id returns from let, so tapping it opens nothing.
                startActivity(TransferDetailActivity.newIntent(this@TransferActivity, it.allocation_id ?: return@let))
            }
        }

        refreshView.init(LinearLayoutManager(this), adapter, this, this, itemDecoration = SpaceDecoration(10f.dpInt()))
    }

    override fun onRefresh() {
        page = 0
        loadListData()
    }

    override fun loadListData() {
        mPresenter?.queryTransferList(requestBody)
    }

    override fun loadListError() {
        // This undoes the increment from onLoadMore so a retry asks for the same page again, and
        // page never drops below 0.
        if (page > 0) page--
        refreshView.loadFail()
    }

    override fun onLoadMore() {
        // The increment comes before the check. For example, with pageCount 3, pages 1 and 2 load,
        // and once page reaches 3 the view is marked as having no more and page stays at 3.
        page++
        if (page < pageCount)
            loadListData()
        else
            refreshView.setNoMore()
    }

    /**
     * An EventBus event tagged "transfer" reloads the list, and its payload is ignored.
     */
    @Subscriber(tag = "transfer")
    private fun updateList(any: Any?) {
        refreshView.forceRefresh()
    }

    override fun setTransferList(data: NetListExt<Entity.TransferListE>) {
        // The total is updated with every response so that onLoadMore knows where the last page
        // is.
        pageCount = data.total_pages
        refreshView.notifyData(data.result)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK)
            when (requestCode) {
                100 -> {
                    refreshView.forceRefresh()
                }
                1002 -> {
                    // The date screen returns a Pair. When both ends are equal, the end date is
                    // sent as an empty string, which makes a single-day pick look like an open
                    // range.
                    val pair = data?.getSerializableExtra("data") as Pair<*, *>
                    val start = pair.first.toString()
                    val end = if (pair.first == pair.second) "" else pair.second.toString()
                    tvStartDate.text = start
                    tvEndDate.text = end
                    requestBody = requestBody.copy(allocation_date_start = start, allocation_date_end = end)
                    refreshView.forceRefresh()
                }
            }
    }

    private fun initEvent() {
        toolbarBack.setOnClickListener { finish() }
        arrayOf<View>(ivAdd, tvAdd).setOnClickWithGroup {
            PermissionOperateUtil.queryPermission(
                baseContext,
                PermissionOperateUtil.ModuleParentEng.OATransfer,
                PermissionOperateUtil.Action.UPLOAD
            ) { granted ->
                if (granted)
                    // Request code 100 is matched in onActivityResult, and the list reloads only
                    // when this screen returns RESULT_OK.
                    startActivityForResult(TransferAddActivity.newIntent(this), 100)
            }


        }
        // 类型
        btnType.setOnClickListener {
            DialogUtil.showSingleLoopDialog(this, items = typeList) { n, i ->
                tvTypeName.text = n
                // The dialog index is passed straight through as allocation_type, so the order of
                // typeList must match the server's type codes.
                requestBody = requestBody.copy(allocation_type = i)
                refreshView.forceRefresh()
            }
        }
        // 状态
        btnStatus.setOnClickListener {
            DialogUtil.showSingleLoopDialog(this, items = statusList) { n, i ->
                tvStatus.text = n
                // Index 0 stays 0, and every other index shifts up by one. For example, the second
                // entry (i = 1) sends state 2, so this dialog never sends state 1.
                val mStatus = when (i) {
                    0 -> 0
                    else -> i + 1
                }
                requestBody = requestBody.copy(revise_info_state = mStatus)
                refreshView.forceRefresh()
            }
        }
        // 时间
        btnRangeData.setOnClickListener {
            // Request code 1002 is matched in onActivityResult, which reads the chosen range from
            // the result.
            startActivityForResult(Intent(this, DateChooseActivity::class.java), 1002)
        }
    }
}
