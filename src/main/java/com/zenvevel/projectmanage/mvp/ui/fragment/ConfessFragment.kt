/*
 * Shows a paged, refreshable list of Entity.ConfessE records filtered by project and a date range.
 * A refresh resets page to 0 and calls loadListData, which builds a Request.ConfessR for the
 * presenter. The presenter answers through updateData or loadListError. Changing the project in
 * the dialog or the dates in DateChooseActivity updates the fields and forces a refresh. Tapping a
 * row opens ConfessDetailActivity with that record's id.
 */
package com.zenvevel.projectmanage.mvp.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvevel.common.base.IBaseFragment
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.ProjectUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.view.mvp.ui.activity.DateChooseActivity
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.projectmanage.Entity
import com.zenvevel.projectmanage.R
import com.zenvevel.projectmanage.Request
import com.zenvevel.projectmanage.di.component.DaggerConfessComponent
import com.zenvevel.projectmanage.di.module.ConfessModule
import com.zenvevel.projectmanage.mvp.contract.ConfessContract
import com.zenvevel.projectmanage.mvp.presenter.ConfessPresenter
import com.zenvevel.projectmanage.mvp.ui.activity.ConfessDetailActivity
import com.zenvevel.projectmanage.mvp.ui.adapter.AdapterConfess
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.pm_fragment_confess.*
import javax.inject.Inject

class ConfessFragment : IBaseFragment<ConfessPresenter>(), ConfessContract.View, RefreshRecyclerView.OnRefreshCallBack, RefreshRecyclerView.OnLoadMoreCallBack, RefreshRecyclerView.OnItemClickCallBack, View.OnClickListener {

    companion object {
        fun newInstance(): ConfessFragment {
            val fragment = ConfessFragment()

            return fragment
        }
    }

    @Inject
    lateinit var mAdapter: AdapterConfess


    /**
     * Project filter sent with every request; it is set from ProjectUtil on the first lazy load
     * and replaced by the project dialog.
     */
    private var projectId = ""

    override fun setupFragmentComponent(appComponent: AppComponent) {
        // Builds the Dagger component around this view and fills mAdapter, which initData and
        // onItemClick read.
        DaggerConfessComponent
                .builder()
                .appComponent(appComponent)
                .confessModule(ConfessModule(this))
                .build()
                .inject(this)
    }

    override fun initView(): Int {
        return R.layout.pm_fragment_confess
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The fragment passes itself three times, matching the refresh, load-more and item-click
        // callbacks it implements.
        listView.init(LinearLayoutManager(context), mAdapter, this, this, false, this)

        llRangeDate.setOnClickListener(this)
        btnProject.setOnClickListener(this)
    }

    override fun onLazyLoad() {
        projectId = ProjectUtil.initProjectOption1(context!!, tvProject, btnProject, projectArrow, isProjectLevel = getMIsProjectLevel())

        listView.forceRefresh()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.llRangeDate -> {
                // Date range picker; result handled in onActivityResult
                startActivityForResult(Intent(context, DateChooseActivity::class.java), 1103)
            }
            R.id.btnProject -> {
                ProjectUtil.showDialog(context!!, this) { name, id ->
                    projectId = id.toString()
                    tvProject.text = name
                    listView.forceRefresh()
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                1103 -> {
                    val pair = data?.getSerializableExtra("data") as Pair<*, *>
                    var date1 = pair.first.toString()
                    // When the picker returns the same value for both ends, the end field is left
                    // blank, so a single date shows only as the start.
                    val date2 = if (pair.first == pair.second) {
                        ""
                    } else {
                        pair.second.toString()
                    }
                    tvStartDate.text = date1
                    tvEndDate.text = date2
                    listView.forceRefresh()
                }
            }
        }
    }

    /**
     * The chosen range lives only in tvStartDate and tvEndDate, so each request reads it back from
     * the text views.
     */
    override fun loadListData() {
        // The start date goes in start_time and the end date in end_time; projectId is sent as
        // organ_nodes.
        mPresenter?.getData(Request.ConfessR(end_time = tvEndDate.text.toString() defaultValue "", organ_nodes = projectId, start_time = tvStartDate.text.toString() defaultValue "", page = page))
    }

    override fun loadListError() {
        listView.loadFail()
    }

    override fun onRefresh() {
        page = 0
        loadListData()
    }

    override fun onLoadMore() {
        page += 1
        // pageCount comes from the last updateData, so it must be set before load more; with
        // total_pages 3, pages 0, 1 and 2 load and the next call ends in setNoMore.
        if (page < pageCount!!) {
            loadListData()
        } else {
            listView.setNoMore()
        }
    }

    override fun updateData(data: NetListExt<Entity.ConfessE>) {
        // Store the server's page total for onLoadMore's bound before handing the rows to the
        // list.
        pageCount = data.total_pages
        listView.notifyData(data.result)
    }

    override fun onItemClick(position: Int) {
        val intent = Intent(context, ConfessDetailActivity::class.java)
        // position indexes the adapter's current data, and the record must have a non-null
        // tech_confess_id.
        intent.putExtra("id", mAdapter.data[position].tech_confess_id!!)
        launchActivity(intent)
    }
}
