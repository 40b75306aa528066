/*
 * Shows a paged list of contact statistics, filtered by project and date range, and opens a detail
 * screen when an item is tapped. initData reads the type argument, sets the starting project and
 * wires the filter buttons. onLazyLoad attaches the adapter and this fragment's callbacks to the
 * list and forces a refresh. Each load passes the current filters and page to the presenter, which
 * answers through updateData or loadListError. The inherited page and pageCount fields carry
 * paging state between the refresh, load-more and update callbacks.
 */
package com.zenvevel.projectmanage.mvp.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.zenvevel.common.base.IBaseFragment
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.ProjectUtil
import com.zenvevel.common.view.mvp.ui.activity.DateChooseActivity
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.projectmanage.Entity
import com.zenvevel.projectmanage.R
import com.zenvevel.projectmanage.Request
import com.zenvevel.projectmanage.di.component.DaggerContactListComponent
import com.zenvevel.projectmanage.di.module.ContactListModule
import com.zenvevel.projectmanage.mvp.contract.ContactListContract
import com.zenvevel.projectmanage.mvp.presenter.ContactListPresenter
import com.zenvevel.projectmanage.mvp.ui.activity.ContactList2Activity
import com.zenvevel.projectmanage.mvp.ui.adapter.AdapterContact
import com.jess.arms.di.component.AppComponent

import javax.inject.Inject

/**
 * The RefreshRecyclerView calls back into this fragment for refresh, load-more and item clicks,
 * because it is passed as all three callbacks in onLazyLoad.
 */
class ContactListFragment : IBaseFragment<ContactListPresenter>(), ContactListContract.View, RefreshRecyclerView.OnRefreshCallBack, RefreshRecyclerView.OnLoadMoreCallBack, RefreshRecyclerView.OnItemClickCallBack {


    /**
     * Injected in setupFragmentComponent, which must run before onLazyLoad uses the adapter.
     */
    @Inject
    lateinit var mAdapter: AdapterContact
    /**
     * Stays 0 until initData takes the value returned by ProjectUtil; the project dialog can
     * replace it later.
     */
    private var projectId = 0
    /**
     * Falls back to 4 when no argument is given; it goes into every request and is also passed to
     * the detail screen.
     */
    private var type = 4

    companion object {
        /**
         * Stores the type under "type", the key that initData reads back.
         */
        fun newInstance(type: Int): ContactListFragment {
            return ContactListFragment().apply {
                arguments = Bundle().apply {
                    putInt("type", type)
                }
            }
        }
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerContactListComponent.builder().appComponent(appComponent).contactListModule(ContactListModule(this)).build().inject(this)
    }

    override fun initView(): Int {
        return R.layout.pm_fragment_contact_list
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // 1102: result of the date range picker
            if (requestCode == 1102) {
                (data?.getSerializableExtra("data") as Pair<*, *>).apply {
                    // The pair's first value becomes the start date text.
                    requireView().findViewById<TextView>(R.id.tvStartDate).text = "${first}"
                    // A single-day choice such as (x, x) leaves the end date blank, so the request
                    // then carries an empty end date.
                    requireView().findViewById<TextView>(R.id.tvEndDate).text = if (first == second) "" else "${second}"
                    // Reloads so the list matches the new range.
                    requireView().findViewById<RefreshRecyclerView>(R.id.listView).forceRefresh()
                }
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        ProjectUtil.initProjectOption(requireContext(), requireView().findViewById<TextView>(R.id.tvProject), requireView().findViewById<RelativeLayout>(R.id.btnProject), requireView().findViewById<ImageView>(R.id.projectArrow)).apply {
            // The Int returned by initProjectOption becomes the starting project filter.
            projectId = this

        }

        arguments?.apply {
            type = getInt("type", 4)
        }

        requireView().findViewById<LinearLayout>(R.id.llRangeDate).setOnClickListener {
            // Request code 1102 matches the check in onActivityResult.
            startActivityForResult(Intent(requireContext(), DateChooseActivity::class.java), 1102)
        }

        requireView().findViewById<RelativeLayout>(R.id.btnProject).setOnClickListener {
            ProjectUtil.showDialog(requireContext(), this) { name, id ->
                projectId = id
                requireView().findViewById<TextView>(R.id.tvProject).text = name
                requireView().findViewById<RefreshRecyclerView>(R.id.listView).forceRefresh()
            }
        }
    }

    override fun onLazyLoad() {

        requireView().findViewById<RefreshRecyclerView>(R.id.listView).init(
                LinearLayoutManager(requireActivity())
                , mAdapter
                , this
                , this
                , false
                , this)
        // Starts the first load once the list has its adapter and callbacks.
        requireView().findViewById<RefreshRecyclerView>(R.id.listView).forceRefresh()
    }

    override fun loadListData() {
        mPresenter?.apply {
            // The dates are read back from the TextViews, so whatever they show is what gets sent.
            getData(Request.RContact(0, type, projectId,
                    requireView().findViewById<TextView>(R.id.tvStartDate).text.toString(),
                    requireView().findViewById<TextView>(R.id.tvEndDate).text.toString(), page))
        }
    }

    override fun loadListError() {
        requireView().findViewById<RefreshRecyclerView>(R.id.listView).loadFail()
    }

    override fun onRefresh() {
        // Resetting to 0 makes a refresh start again from the first page.
        page = 0
        loadListData()
    }

    override fun onLoadMore() {
        // The page number goes up before the check. With pageCount 3, pages 0, 1 and 2 load, and
        // reaching page 3 marks the list as having no more items.
        page += 1
        if (page < pageCount) {
            loadListData()
        } else {
            requireView().findViewById<RefreshRecyclerView>(R.id.listView).setNoMore()
        }
    }

    override fun updateData(data: NetListExt<Entity.ContactStatE>) {
        // Saves total_pages for onLoadMore's bound.
        pageCount = data.total_pages
        requireView().findViewById<RefreshRecyclerView>(R.id.listView).notifyData(data.result)
    }

    override fun onItemClick(position: Int) {
        launchActivity(Intent(requireContext(), ContactList2Activity::class.java).apply {
            putExtra("type", type)
            // The item's organ_id is sent under the "projectId" key.
            putExtra("projectId", mAdapter.data[position].organ_id)
        })
    }
}
