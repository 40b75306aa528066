/*
 * Shows a paged, filterable list of transfer records. A date range and an approval status feed
 * loadListData, which rebuilds an Entity.RQueryTransfer from the fields here and hands it to the
 * injected presenter. Results arrive through updateData and failures through loadListError.
 * onLazyLoad seeds a one-month range before calling listView.init with this fragment as its
 * callbacks. After that, each filter change, each date result and each "update_transfer_list"
 * event simply calls listView.forceRefresh().
 */
package com.zenvevel.transfer.mvp.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.zenvevel.common.base.IBaseFragment
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.toStr
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.view.mvp.ui.activity.DateChooseActivity
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.transfer.Entity
import com.zenvevel.transfer.R
import com.zenvevel.transfer.di.component.DaggerTransferComponent
import com.zenvevel.transfer.di.module.TransferModule
import com.zenvevel.transfer.mvp.contract.TransferContract
import com.zenvevel.transfer.mvp.presenter.TransferPresenter
import com.zenvevel.transfer.mvp.ui.activity.TransferDetailActivity
import com.zenvevel.transfer.mvp.ui.adapter.AdapterTransfer
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper

import java.util.Calendar

import javax.inject.Inject

import kotlinx.android.synthetic.main.ts_fragment_transfer.*

import org.simple.eventbus.Subscriber

/**
 * @Description 调冻管理-列表
 */
class TransferFragment : IBaseFragment<TransferPresenter>(), TransferContract.View, RefreshRecyclerView.OnItemClickCallBack, RefreshRecyclerView.OnLoadMoreCallBack,
    RefreshRecyclerView.OnRefreshCallBack {
    companion object {
        fun newInstance(): TransferFragment {
            return TransferFragment()
        }
    }

    /**
     * Stays 0 unless the arguments carry showType 1. In that case onLazyLoad reads it from stored
     * preferences, and it is sent as the last query field.
     */
    private var accountId: Int = 0

    @Inject
    lateinit var mAdapter: AdapterTransfer

    var statusList = listOf<String>()
    var status: Int = 2
    private var startTime = ""
    private var endTime = ""


    /**
     * Reloads the list with the current filters whenever this tag is posted. The Int payload is
     * ignored.
     */
    @Subscriber(tag = "update_transfer_list")
    private fun updateCount(type: Int) {
        listView.forceRefresh()
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerTransferComponent.builder()
            .appComponent(appComponent)
            .transferModule(TransferModule(this))
            .build()
            .inject(this)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                1102 -> {
                    val extra = data?.getSerializableExtra("data") as Pair<*, *>
                    startTime = extra.first.toString()
                    // When both ends are the same day, the end date is cleared. For example,
                    // picking one day for both ends leaves endTime and tvEndDate empty.
                    endTime = if (extra.first == extra.second) "" else extra.second.toString()
                    tvStartDate.text = startTime
                    tvEndDate.text = endTime
                    listView.forceRefresh()
                }
            }
        }
    }

    override fun initView(): Int {
        return R.layout.ts_fragment_transfer
    }

    override fun initData(savedInstanceState: Bundle?) {
        statusList = resources.getStringArray(R.array.approval_status).toList()

        //时间间隔选择
        llRangeDate.setOnClickListener {
            startActivityForResult(Intent(context, DateChooseActivity::class.java), 1102)
        }
        //状态选择
        btnStatus.setOnClickListener {
            DialogUtil.showSingleLoopDialog(context!!, "请选择状态", statusList) { value, index ->
                tvStatus.text = value
                // Index 0 is sent as 0, and every later index is shifted up by one. Index 1 sends
                // 2 and index 2 sends 3, so the value 1 never comes from this dialog. The initial
                // status of 2 equals what index 1 sends.
                status = if (index == 0) index else index + 1
                listView.forceRefresh()
            }
        }
    }

    //只有在第一次显示当前页面时，才会调这个方法。
    override fun onLazyLoad() {
        //设置初始时间为最近一个月
        val cal = Calendar.getInstance()
        // Both dates use yyyy-MM-dd. The end is today and the start is one calendar month earlier.
        // Both are set before listView.init so that the first load already carries this range.
        endTime = cal.time.toStr("yyyy-MM-dd")
        tvEndDate.text = endTime
        cal.add(Calendar.MONTH, -1)
        startTime = cal.time.toStr("yyyy-MM-dd")
        tvStartDate.text = startTime

        //analyse args
        val showType = arguments?.getInt("showType")
        if (showType == 1) {
            //个人端
            accountId = DataHelper.getIntergerSF(activity, "accountId")
        }

        listView.init(LinearLayoutManager(context), mAdapter, this, this, true, this)
    }

    override fun loadListError() {
        // Undoes the increment made by onLoadMore, so a retry requests the same page. Page 0 is
        // never taken below zero.
        if (page > 0) page--
        listView.loadFail()
    }

    override fun onRefresh() {
        page = 0
        loadListData()
    }

    override fun onLoadMore() {
        // page is raised before the check. With pageCount 3, pages 1 and 2 load. A third load-more
        // leaves page at 3 and only marks that there is no more data.
        page++
        if (page < pageCount) {
            loadListData()
        } else {
            listView.setNoMore()
        }
    }

    override fun updateData(data: NetListExt<Entity.ETransfer>) {
        // pageCount is replaced on every response, so onLoadMore always compares against the
        // latest total_pages.
        pageCount = data.total_pages
        listView.notifyData(data.result)
    }

    override fun loadListData() {
        mPresenter?.getData(Entity.RQueryTransfer(0, page, 0, mBaseOrganId, startTime, endTime, status, accountId))
    }


    override fun onItemClick(position: Int) {
        //跳转详情
        val intent = Intent(context, TransferDetailActivity::class.java)
        // The position indexes mAdapter.data directly, and that row's mobilize_id and
        // revise_info_id are passed to the detail screen.
        intent.putExtra("id", mAdapter.data[position].mobilize_id)
        intent.putExtra("revise_info_id",  mAdapter.data[position].revise_info_id)
        launchActivity(intent)
    }

    override fun needJudgmentLevel(): Boolean {
        return true
    }

    override fun useEventBus(): Boolean {
        return true
    }


}
