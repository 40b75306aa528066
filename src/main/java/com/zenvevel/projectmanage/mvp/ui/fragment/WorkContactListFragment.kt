/*
 * Shows a paged, refreshable list of work contact records, filtered by organ node, handling state
 * and a date range. The filter widgets set up in initData update a field or a date text view and
 * then call forceRefresh. That leads to onRefresh, which resets the page, and to loadListData,
 * which builds a Request.RWorkContact from the current filters for the presenter. The presenter
 * answers through updateData or loadListError, and updateData stores the total page count that
 * onLoadMore checks before loading more. onLazyLoad must run before any load, because it sets the
 * default dates and organId and initialises listView with the adapter and this fragment's
 * callbacks.
 */
package com.zenvevel.projectmanage.mvp.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.zenvevel.common.base.IBaseFragment
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.PermissionOperateUtil
import com.zenvevel.common.util.PermissionOperateUtil.Action
import com.zenvevel.common.util.PermissionOperateUtil.ModuleParentEng
import com.zenvevel.common.util.ProjectUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.toStr
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.view.mvp.ui.activity.DateChooseActivity
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.projectmanage.Entity
import com.zenvevel.projectmanage.R
import com.zenvevel.projectmanage.Request
import com.zenvevel.projectmanage.di.component.DaggerWorkContactListComponent
import com.zenvevel.projectmanage.di.module.WorkContactListModule
import com.zenvevel.projectmanage.mvp.contract.WorkContactListContract
import com.zenvevel.projectmanage.mvp.presenter.WorkContactListPresenter
import com.zenvevel.projectmanage.mvp.ui.activity.WorkContactListAddActivity
import com.zenvevel.projectmanage.mvp.ui.activity.WorkContactListDetailActivity
import com.zenvevel.projectmanage.mvp.ui.activity.WorkContactReplyActivity
import com.zenvevel.projectmanage.mvp.ui.adapter.AdapterWorkContactList
import com.jess.arms.di.component.AppComponent

import java.util.Calendar

import javax.inject.Inject

import kotlinx.android.synthetic.main.pm_fragment_work_contact_list.*

import org.simple.eventbus.Subscriber

class WorkContactListFragment : IBaseFragment<WorkContactListPresenter>(), WorkContactListContract.View, RefreshRecyclerView.OnRefreshCallBack, RefreshRecyclerView.OnLoadMoreCallBack, RefreshRecyclerView.OnItemClickCallBack, RefreshRecyclerView.OnItemChildClickCallBack {
    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * Any event posted with this tag reloads the list from page zero with the current filters,
     * whatever type value it carries.
     */
    @Subscriber(tag = "update_list_work_contract_dan")
    private fun updateCount(type: Int) {
        listView.forceRefresh()
    }

    companion object {
        fun newInstance() = WorkContactListFragment()
    }

    @Inject
    lateinit var adapterWorkContactList: AdapterWorkContactList

    /**
     * Organ node sent with every request; set by ProjectUtil.initProjectOption in onLazyLoad and
     * later by the section dialog.
     */
    private var organId = 0
    /**
     * Index of the chosen entry in R.array.pm_handle_status, sent as work_contact_deal_state;
     * stays 0 until the user picks a state.
     */
    private var work_contact_deal_state = 0

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerWorkContactListComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .workContactListModule(WorkContactListModule(this))
                .build()
                .inject(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // Date range returned by DateChooseActivity
            if (requestCode == 21110) {
                val d = data?.getSerializableExtra("data") as Pair<*, *>
                tvStartDate.text = d.first.toString()
                // The result is a Pair of start and end; when both are equal, the end field is
                // cleared so a single day shows only the start date.
                tvEndDate.text = if (d.first == d.second) "" else d.second.toString()
                listView.forceRefresh()
            }
        }
    }

    override fun initView(): Int {
        return R.layout.pm_fragment_work_contact_list
    }

    override fun initData(savedInstanceState: Bundle?) {
        rlSection.setOnClickListener {
            // Both the label and organId are updated before refreshing, so the next request
            // carries the new node.
            ProjectUtil.showDialog(context!!, this@WorkContactListFragment) { name, id ->
                tvSection.text = name
                organId = id
                listView.forceRefresh()
            }
        }
        rlType.setOnClickListener {
            val strings = resources.getStringArray(R.array.pm_handle_status).toList()
            DialogUtil.showSinglePickDialog(context!!, "请选择处理状态", strings, object : DialogUtil.OnItemSelectedListener {
                override fun onItemSelected(selStr: String, position: Int) {
                    tvType.text = selStr
                    // The picked position is the deal state itself, so the first entry in the
                    // array sends 0.
                    work_contact_deal_state = position
                    listView.forceRefresh()
                }
            })
        }
        llRangeDate.setOnClickListener {
            startActivityForResult(Intent(context, DateChooseActivity::class.java), 21110)
        }

        btnAdd.setOnClickListener {
            // The add screen opens only when the upload permission check on the quality-control
            // work contact module returns true; otherwise the click does nothing.
            PermissionOperateUtil.queryPermission(context!!, ModuleParentEng.QualityCtrlWorkContact, Action.UPLOAD) { permission ->
                if (permission) {
                    startActivityForResult(Intent(context, WorkContactListAddActivity::class.java), 21111)
                }
            }
        }
    }

    override fun onLazyLoad() {
        // Default range: from one month ago up to today
        val calendar = Calendar.getInstance()
        // The end date is today; moving the calendar back one month then gives the start date, so
        // day 15 of one month pairs with day 15 of the month before.
        tvEndDate.text = calendar.time.toStr("yyyy-MM-dd")
        calendar.add(Calendar.MONTH, -1)
        tvStartDate.text = calendar.time.toStr("yyyy-MM-dd")
        organId = ProjectUtil.initProjectOption(context!!, tvSection, rlSection, projectArrow)
        // Registers this fragment for refresh, load more, item clicks and child clicks.
        listView.init(LinearLayoutManager(context!!), adapterWorkContactList, this, this, itemClickCallBack = this, itemChildClickCallBack = this)
    }

    override fun onItemClick(position: Int) {
        launchActivity(Intent(context, WorkContactListDetailActivity::class.java).apply {
            putExtra("id", adapterWorkContactList.data[position].work_contact_id)
        })

    }

    override fun onItemChildClick(position: Int, clickId: Int) {
        // Every child click opens the reply screen, whatever clickId it carries.
        launchActivity(Intent(context, WorkContactReplyActivity::class.java).apply {
            putExtra("id", adapterWorkContactList.data[position].work_contact_id)
            putExtra("sub_account_name", adapterWorkContactList.data[position].sub_account_name)
        })
    }

    override fun onRefresh() {
        // Pages are zero-based, so a refresh always asks for page 0.
        setPage(0)
        loadListData()
    }

    override fun onLoadMore() {
        // The page is advanced before the check. With total_pages 3, pages 0, 1 and 2 load, and
        // the next load-more sets page 3 and only shows no more.
        setPage(getPage() + 1)
        if (getPage() < getPageCount()) {
            loadListData()
        } else {
            listView.setNoMore()
        }
    }

    override fun loadListData() {
        // The dates are read back from the text views, so the request matches what the user sees;
        // a null presenter means no request is made.
        mPresenter?.getData(
                Request.RWorkContact(
                        end_time = tvEndDate.text.toString().defaultValue(""),
                        page = getPage(), start_time = tvStartDate.text.toString().defaultValue(""),
                        work_contact_deal_state = work_contact_deal_state,
                        organ_node = organId))
    }

    override fun updateData(data: NetListExt<Entity.WorkContactE>) {
        // total_pages becomes the bound that onLoadMore compares against.
        setPageCount(data.total_pages)
        listView.notifyData(data.result)
    }

    override fun loadListError() {
        listView.loadFail()
    }
}
