/*
 * Shows a paged, filterable list of rectification notices and opens the add, detail or reply
 * screens from it. The filters are the section text with organId, the status text with
 * rectify_notice_reply_state, and the start and end date labels. A filter change, a picker result
 * or an event-bus post calls listView.forceRefresh. The list view then calls onRefresh or
 * onLoadMore, and loadListData builds a request from the current filters and sends it to the
 * presenter. The presenter answers through updateData, which stores the page count and pushes
 * rows, or through loadListError, which steps the page back.
 */
package com.zenvevel.projectmanage.mvp.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.zenvevel.common.base.IBaseFragment
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.PermissionOperateUtil
import com.zenvevel.common.util.ProjectUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.toStr
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.view.mvp.ui.activity.DateChooseActivity
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.projectmanage.Entity
import com.zenvevel.projectmanage.R
import com.zenvevel.projectmanage.Request
import com.zenvevel.projectmanage.di.component.DaggerRectificationNoticeListComponent
import com.zenvevel.projectmanage.di.module.RectificationNoticeListModule
import com.zenvevel.projectmanage.mvp.contract.RectificationNoticeListContract
import com.zenvevel.projectmanage.mvp.presenter.RectificationNoticeListPresenter
import com.zenvevel.projectmanage.mvp.ui.activity.RectificationNoticeAddActivity
import com.zenvevel.projectmanage.mvp.ui.activity.RectificationNoticeDetailActivity
import com.zenvevel.projectmanage.mvp.ui.activity.RectificatuionNoticeReplyActivity
import com.zenvevel.projectmanage.mvp.ui.adapter.AdapterRectificationNotice
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper

import java.util.Calendar

import javax.inject.Inject

import kotlinx.android.synthetic.main.pm_fragment_rectification_notice_list.*

import org.simple.eventbus.Subscriber

/**
 * Acts as the refresh, load-more and child-click callback for listView, wired up by listView.init
 * in onLazyLoad.
 */
class RectificationNoticeListFragment : IBaseFragment<RectificationNoticeListPresenter>(), RectificationNoticeListContract.View,
    RefreshRecyclerView.OnRefreshCallBack, RefreshRecyclerView.OnLoadMoreCallBack, RefreshRecyclerView.OnItemChildClickCallBack {

    companion object {
        fun newInstance(): RectificationNoticeListFragment {
            return RectificationNoticeListFragment()
        }
    }

    /**
     * Dagger fills this in setupFragmentComponent; it backs the list and is read by position in
     * onItemChildClick.
     */
    @Inject
    lateinit var adapterRectificationNotice: AdapterRectificationNotice

    /**
     * Runs for event-bus posts with this tag, which useEventBus enables; the Int argument is
     * ignored and the list reloads from page 0.
     */
    @Subscriber(tag = "update_list_rectification_dan")
    private fun updateCount(type: Int) {
        listView.forceRefresh()
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerRectificationNoticeListComponent
            .builder()
            .appComponent(appComponent)
            .rectificationNoticeListModule(RectificationNoticeListModule(this))
            .build()
            .inject(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled pickers return early, so the filters keep their old values.
        if (resultCode != Activity.RESULT_OK) return
        // Date range picked in DateChooseActivity
        if (requestCode == 21110) {
            // The date picker returns a serialized Pair under "data": the first value is the start
            // label and the second is the end label. When both are equal, the end label is
            // cleared, so loadListData sends defaultValue() of an empty string as the end date.
            val pair = data?.getSerializableExtra("data") as Pair<*, *>
            tvStartDate.run { text = pair.first.toString() }
            tvEndDate.run { text = if (pair.first == pair.second) "" else pair.second.toString() }

            listView.forceRefresh()
        }
    }

    override fun initView(): Int {
        return R.layout.pm_fragment_rectification_notice_list
    }

    override fun initData(savedInstanceState: Bundle?) {
        rlSection.setOnClickListener {
            ProjectUtil.showDialog(context!!, this) { label, id ->
                tvSection.text = label
                organId = id
                listView.forceRefresh()
            }
        }
        rlType.setOnClickListener {
            DialogUtil.showSinglePickDialog(
                context!!,
                "请选择整改状态",
                resources.getStringArray(R.array.pm_rectify_status).toList(),
                object : DialogUtil.OnItemSelectedListener {
                    // The list position is stored unchanged as the reply-state filter, so the
                    // order of the pm_rectify_status entries decides the value sent.
                    override fun onItemSelected(selStr: String, position: Int) {
                        tvType.text = selStr
                        rectify_notice_reply_state = position
                        listView.forceRefresh()
                    }
                }
            )
        }
        llRangeDate.setOnClickListener {
            startActivityForResult(Intent(context, DateChooseActivity::class.java), 21110)
        }
        btnAdd.setOnClickListener {
            // The add screen opens only when the permission query reports true for UPLOAD on the
            // rectify-notice module.
            PermissionOperateUtil.queryPermission(context!!, PermissionOperateUtil.ModuleParentEng.QualityCtrlRectifyNotice, PermissionOperateUtil.Action.UPLOAD) {
                if (it)
                    startActivityForResult(Intent(context, RectificationNoticeAddActivity::class.java), 21111)
            }
        }
    }

    override fun onLazyLoad() {
        // Sets the default range: the end is today and the start is one month earlier. Calendar
        // clamps the day, so an end on the 31st gives a start on the last day of a shorter month.
        val c = Calendar.getInstance()
        tvEndDate.text = c.time.toStr("yyyy-MM-dd")
        c.add(Calendar.MONTH, -1)
        tvStartDate.text = c.time.toStr("yyyy-MM-dd")
        // Besides returning the initial section id, initProjectOption is given the section views
        // to set up.
        organId = ProjectUtil.initProjectOption(context!!, tvSection, rlSection, projectArrow)

        listView.init(LinearLayoutManager(context), adapterRectificationNotice, this, this,
            onItemChildClickCallBack = this)
    }

    override fun onItemChildClick(position: Int, clickId: Int) {
        val item = adapterRectificationNotice.data[position]
        if (clickId == R.id.rlNotice || clickId == R.id.btnNotifyDetail) {
            launchActivity(Intent(context, RectificationNoticeDetailActivity::class.java).putExtra("id", item.rectify_notice_id).putExtra("type", 1))
        } else if (clickId == R.id.btnReplyDetail) {
            // The reply screen opens only when the state is not 2 and the stored "accountId"
            // equals the principal id. The > 0 check means a zero principal id never matches;
            // every other case falls to the read-only detail with type 2.
            if (item.rectify_notice_reply_state != 2 && item.principal_account_id == DataHelper.getIntergerSF(context, "accountId") && item.principal_account_id > 0) {
                val intent = Intent(context, RectificatuionNoticeReplyActivity::class.java)
                intent.putExtra("id", item.rectify_notice_id)
                launchActivity(intent)
            } else {
                val intent = Intent(context, RectificationNoticeDetailActivity::class.java)
                intent.putExtra("id", item.rectify_notice_id)
                intent.putExtra("type", 2)
                launchActivity(intent)
            }
        }
    }

    /**
     * Both filters start at 0; onLazyLoad replaces organId before the first load.
     */
    private var organId = 0
    private var rectify_notice_reply_state = 0

    override fun onRefresh() {
        // Pages are 0-based, and a refresh always restarts at the first one.
        page = 0
        loadListData()
    }

    override fun onLoadMore() {
        // The page is incremented before the check. With pageCount 3, pages 0 to 2 load; the next
        // load-more sets page to 3 and calls setNoMore instead.
        page++
        if (page < pageCount) loadListData()
        else listView.setNoMore()
    }

    override fun loadListData() {
        // The end date goes first and the start date last, with page size 20; the other filter
        // slots are sent as 0.
        mPresenter?.getData(
            Request.RRectificationNotify(
                tvEndDate.text.toString().defaultValue(),
                0,
                organId,
                page,
                20,
                0,
                0,
                0,
                0,
                0,
                rectify_notice_reply_state,
                0,
                0,
                0,
                tvStartDate.text.toString().defaultValue()
            )
        )
    }

    override fun loadListError() {
        // Stepping back makes the next load-more ask for the same page again; a failed first page
        // stays at 0.
        if (page > 0) page--
        listView.loadFail()
    }

    override fun updateData(data: NetListExt<Entity.RectificationNotifyE>) {
        // Keeps total_pages so that onLoadMore knows when to stop.
        this.pageCount = data.total_pages
        listView.notifyData(data.result)
    }

    override fun useEventBus(): Boolean {
        return true
    }
}
