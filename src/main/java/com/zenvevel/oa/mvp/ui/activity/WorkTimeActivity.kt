/*
 * Shows a paged, refreshable list of overtime requests, filtered by a date range, an approval
 * state and, optionally, the signed-in account. Adding an entry or opening one's details first
 * goes through a permission check. A filter changes in one of three ways: a date-picker result,
 * the state dialog, or a "WorkTime" event bus post. Each stores the new filter in a field and
 * calls forceRefresh on the list. This activity is the list's refresh, load-more and item-click
 * callback. loadListData reads the filter fields on every call, and the presenter replies through
 * updateWorkTimeListSuc or loadListError. The page number and page count live in the base class.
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
import com.zenvevel.common.util.TimeUtil
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.view.mvp.ui.activity.DateChooseActivity
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.oa.R
import com.zenvevel.oa.di.component.DaggerWorkTimeComponent
import com.zenvevel.oa.di.module.WorkTimeModule
import com.zenvevel.oa.entity.WorkTimeE
import com.zenvevel.oa.mvp.contract.WorkTimeContract
import com.zenvevel.oa.mvp.presenter.WorkTimePresenter
import com.zenvevel.oa.mvp.ui.adapter.AdapterWorkTimeList
import com.zenvevel.oa.request.RWorkTime
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper
import javax.inject.Inject
import kotlinx.android.synthetic.main.oa_activity_work_time.*
import org.simple.eventbus.Subscriber

/**
 * @Description: 加班申请
 */
class WorkTimeActivity : IBaseActivity<WorkTimePresenter>(), WorkTimeContract.View,
    RefreshRecyclerView.OnRefreshCallBack, RefreshRecyclerView.OnLoadMoreCallBack,
    RefreshRecyclerView.OnItemClickCallBack {

    @Inject
    lateinit var adapterWorkTimeList: AdapterWorkTimeList

    /**
     * Date filter bounds as produced by TimeUtil.changeTimeFormat1. They are 0 until a range is
     * chosen and are sent unchanged in every query.
     */
    private var startTimeInt = 0
    private var endTimeInt = 0

    /**
     * Approval-state filter sent with each query. It is 0 until a state is picked, and afterwards
     * it is one of the values mapped in the state dialog.
     */
    private var typeState = 0

    /**
     * Stays 0 unless the activity was started with showType 1. In that case the stored accountId
     * is sent with every query.
     */
    private var accountId = 0

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerWorkTimeComponent.builder()
            .appComponent(appComponent)
            .workTimeModule(WorkTimeModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?) = R.layout.oa_activity_work_time

    override fun initData(savedInstanceState: Bundle?) {
        setTitle(getString(R.string.oa_work_time_apply))
        if (intent.getIntExtra("showType", 0) == 1) {
            accountId = DataHelper.getIntergerSF(baseContext, "accountId")
        }

        listView.init(
            LinearLayoutManager(this),
            adapterWorkTimeList,
            this, this, true, this
        )
    }

    fun btnClick(view: View) {
        when (view.id) {
            R.id.tvRight -> {
                // Adding needs UPLOAD permission on the overtime approval module. The callback
                // gets the result, and nothing happens when it is denied.
                PermissionOperateUtil.queryPermission(baseContext, PermissionOperateUtil.ModuleParentEng.OAWorkTimeApproval, PermissionOperateUtil.Action.UPLOAD) {
                    if (it) {
                        launchActivity(WorkTimeAddActivity::class.java)
                    }
                }
            }
            // Request code 1102 is matched in onActivityResult to read the chosen range.
            R.id.layoutDate -> startActivityForResult(
                Intent(
                    this,
                    DateChooseActivity::class.java
                ), 1102
            )
            R.id.layoutState -> {
                // state values matching the entries of oa_apply_state by index
                val state = listOf(0, 2, 3, 4, 5)
                DialogUtil.showSingleLoopDialog(
                    this, "",
                    resources.getStringArray(R.array.oa_apply_state).toMutableList()
                ) { value, index ->
                    tvState.text = value
                    // The dialog index picks the state value. For example, the third entry (index
                    // 2) sets typeState to 3. Only five indexes are mapped.
                    typeState = state[index]
                    listView.forceRefresh()
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick leaves the current date filter unchanged.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            1102 -> {
                // DateChooseActivity returns the range as a serializable Pair under the key
                // "data".
                var data1 = data?.getSerializableExtra("data") as Pair<*, *>
                var time1 = data1.first.toString()
                // When both ends are equal, the end is blanked. The label then shows only the
                // start, and endTimeInt is converted from an empty string.
                var time2 = if (data1.first == data1.second) "" else data1.second.toString()
                tvDate.text = time1 + "至" + time2
                startTimeInt = TimeUtil.changeTimeFormat1(time1)
                endTimeInt = TimeUtil.changeTimeFormat1(time2)
                listView.forceRefresh()
            }
        }
    }

    /**
     * The request is built from the current fields, so every filter change must be followed by a
     * refresh for it to take effect.
     */
    override fun loadListData() {
        mPresenter?.queryWorkTimeList(
            RWorkTime(
                mBaseOrganId,
                startTimeInt,
                endTimeInt,
                typeState,
                accountId, getPage()
            )
        )
    }

    override fun loadListError() {
        listView.loadFail()
    }

    override fun onRefresh() {
        // Pages are counted from zero, and a refresh always restarts at the first page.
        setPage(0)

        loadListData()
    }

    override fun onLoadMore() {
        // The page is advanced before the check. With 3 total pages and the current page at 2, the
        // page becomes 3, which is not below 3, so setNoMore runs instead of a request. The page
        // stays advanced until the next refresh.
        setPage(getPage() + 1)

        if (getPage() < getPageCount()) {
            loadListData()
        } else {
            listView.setNoMore()
        }
    }

    override fun onItemClick(position: Int) {
        // Opening details needs QUERY permission. The tapped row's overtime_id is passed as the
        // "id" extra.
        PermissionOperateUtil.queryPermission(baseContext, PermissionOperateUtil.ModuleParentEng.OAWorkTimeApproval, PermissionOperateUtil.Action.QUERY) {
            if (it) {
                launchActivity(
                    Intent(this, WorkTimeDetailActivity::class.java)
                        .putExtra("id", adapterWorkTimeList.data[position].overtime_id)
                )
            }
        }
    }

    override fun updateWorkTimeListSuc(t: NetListExt<WorkTimeE>) {
        // Stores total_pages so that onLoadMore knows when to stop requesting.
        setPageCount(t.total_pages)
        listView.notifyData(t.result)
    }

    /**
     * WorkTimeAddActivity posts 1 under this tag after a successful submit. The value is ignored,
     * and the list reloads with the current filters.
     */
    @Subscriber(tag = "WorkTime")
    fun updateList(type: Int) {
        listView.forceRefresh()
    }

    override fun needJudgmentLevel() = true

    /**
     * Returning true opts into the event bus, which the updateList subscription relies on.
     */
    override fun useEventBus() = true

}
