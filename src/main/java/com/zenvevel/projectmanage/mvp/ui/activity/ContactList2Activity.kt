/*
 * Shows a paged list of contracts of one category for one project, optionally filtered by a date
 * range. The intent extras "type" and "projectId" fix the category and project for the life of the
 * screen. The date picker's result fills the start and end text views and forces a reload.
 * onRefresh and onLoadMore move the inherited page counter, and loadListData builds the request
 * from type, projectId, those two text views and page. The presenter answers through updateData or
 * loadListError, and a tapped row opens the contract's detail screen.
 */
package com.zenvevel.projectmanage.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.view.mvp.ui.activity.DateChooseActivity
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.projectmanage.Entity
import com.zenvevel.projectmanage.R
import com.zenvevel.projectmanage.Request
import com.zenvevel.projectmanage.di.component.DaggerContactList2Component
import com.zenvevel.projectmanage.di.module.ContactList2Module
import com.zenvevel.projectmanage.mvp.contract.ContactList2Contract
import com.zenvevel.projectmanage.mvp.presenter.ContactList2Presenter
import com.zenvevel.projectmanage.mvp.ui.adapter.AdapterContact2
import com.jess.arms.di.component.AppComponent

import javax.inject.Inject

import kotlinx.android.synthetic.main.pm_activity_contact_list2.*

class ContactList2Activity : IBaseActivity<ContactList2Presenter>(), ContactList2Contract.View,
    RefreshRecyclerView.OnRefreshCallBack, RefreshRecyclerView.OnLoadMoreCallBack,
    RefreshRecyclerView.OnItemClickCallBack {

    // Injection fills mAdapter, which initData hands to listView, so this must run before initData
    // or the lateinit access throws.
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerContactList2Component
            .builder()
            .appComponent(appComponent)
            .contactList2Module(ContactList2Module(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.pm_activity_contact_list2
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only OK results for request code 1102 (1100 + 2) are handled; this is the same code the
        // date row uses when it launches DateChooseActivity.
        if (resultCode == Activity.RESULT_OK && requestCode == 1100 + 2) {
            // The picker returns a Pair under "data": first is taken as the start and second as
            // the end.
            val pair = data?.getSerializableExtra("data") as Pair<*, *>
            val ts = pair.first.toString()
            // When both ends are equal, the end is blanked, so a one-day pick shows only the start
            // date and sends an empty end.
            val te = when (pair.first == pair.second) {
                true -> ""
                else -> pair.second.toString()
            }
            tvStartDate.text = ts
            tvEndDate.text = te
            // The reload matters because loadListData reads its dates straight from these text
            // views.
            listView.forceRefresh()
        }
    }

    @Inject
    lateinit var mAdapter: AdapterContact2
    // Both defaults match the defaults used when reading the intent, so a missing extra gives
    // project 0 and type 4.
    private var projectId = 0
    private var type = 4

    override fun initData(savedInstanceState: Bundle?) {
        type = intent.getIntExtra("type", 4)
        projectId = intent.getIntExtra("projectId", 0)

        // Types 1, 2 and 3 title the screen as labour, material and equipment contract details;
        // any other value is titled as other contracts.
        title = when (type) {
            1 -> "劳务合同明细"
            2 -> "材料合同明细"
            3 -> "设备合同明细"
            else -> "其他合同明细"
        }

        llRangeDate.setOnClickListener {
            startActivityForResult(
                Intent(
                    this,
                    DateChooseActivity::class.java
                ), 1100 + 2
            )
        }

        // This activity serves as the refresh, load-more and item-click callback for the list.
        listView.init(
            LinearLayoutManager(baseContext),
            mAdapter,
            this,
            this,
            true,
            this
        )
    }

    override fun loadListError() {
        // Undoes the increment from onLoadMore so the next load-more asks for the same page again;
        // page 0 is never pushed below zero.
        if (page > 0) page--
        listView.loadFail()
    }

    override fun onRefresh() {
        page = 0
        loadListData()
    }

    // Example: with pageCount 3 and page 2, page becomes 3, which is not below 3, so no request is
    // made and the list is marked as having no more.
    override fun onLoadMore() {
        page++
        if (page < pageCount)
            loadListData()
        else
            listView.setNoMore()
    }

    // The request carries 0, type, projectId, start date, end date and page in that order.
    override fun loadListData() {
        mPresenter?.getData(
            Request.RContact(
                0, type, projectId,
                tvStartDate.text.toString().defaultValue(""),
                tvEndDate.text.toString().defaultValue(""), page
            )
        )
    }

    override fun updateData(data: NetListExt<Entity.ContactE>) {
        // total_pages from the latest response caps how far onLoadMore may go.
        pageCount = data.total_pages
        listView.notifyData(data.result)
    }

    override fun onItemClick(position: Int) {
        val intent = Intent(this, ContactDetailActivity::class.java)
        intent.putExtra("type", type)
        // The adapter's data at the tapped position is cast to ContactE, and its contract_id goes
        // to the detail screen as "id" together with the list's type.
        intent.putExtra("id", (mAdapter.data[position] as Entity.ContactE).contract_id)
        launchActivity(intent)
    }

}
