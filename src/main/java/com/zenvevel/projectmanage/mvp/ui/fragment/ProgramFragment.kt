/*
 * Lists technical entries for one project, optionally narrowed to a date range, with refresh and
 * paging. The project comes from ProjectUtil on lazy load or from the project dialog. The range
 * comes back from DateChooseActivity into tvStartDate and tvEndDate, and each of these changes
 * forces a refresh. loadListData reads the project id and the two date TextViews to build an
 * RTechical request, so the views also hold the filter state. updateData records the page count
 * and rows, and a row tap opens TechnicalDetailActivity with that row's technology_id.
 */
package com.zenvevel.projectmanage.mvp.ui.fragment

import android.app.Activity.RESULT_OK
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
import com.zenvevel.projectmanage.Entity.TechnicalE
import com.zenvevel.projectmanage.R
import com.zenvevel.projectmanage.Request.RTechical
import com.zenvevel.projectmanage.di.component.DaggerProgramComponent
import com.zenvevel.projectmanage.di.module.ProgramModule
import com.zenvevel.projectmanage.mvp.contract.ProgramContract
import com.zenvevel.projectmanage.mvp.presenter.ProgramPresenter
import com.zenvevel.projectmanage.mvp.ui.activity.TechnicalDetailActivity
import com.zenvevel.projectmanage.mvp.ui.adapter.AdapterSgfa
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.pm_fragment_program.*

import javax.inject.Inject

class ProgramFragment : IBaseFragment<ProgramPresenter>(), ProgramContract.View, RefreshRecyclerView.OnRefreshCallBack,
    RefreshRecyclerView.OnLoadMoreCallBack, RefreshRecyclerView.OnItemClickCallBack, View.OnClickListener {

    /**
     * mAdapter is filled by this injection, which must happen before initData passes it to
     * listView.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) = DaggerProgramComponent.builder()
        .appComponent(appComponent)
        .programModule(ProgramModule(this))
        .build().inject(this)

    override fun initView() = R.layout.pm_fragment_program

    @Inject
    lateinit var mAdapter: AdapterSgfa

    private var projectId = ""

    override fun initData(savedInstanceState: Bundle?) {

        listView.init(LinearLayoutManager(context), mAdapter, this, this, false, this)
        llRangeDate.setOnClickListener(this)
        btnProject.setOnClickListener(this)
    }

    override fun onLazyLoad() {
        // Stores the project id that loadListData sends as organ_nodes, before the first forced
        // refresh.
        projectId = ProjectUtil.initProjectOption1(this@ProgramFragment.context!!, tvProject, btnProject as View, projectArrow, false, false, mIsProjectLevel, null)
        listView.forceRefresh()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.llRangeDate -> {
                startActivityForResult(Intent(context, DateChooseActivity::class.java), 1102)
            }
            R.id.btnProject -> {
                // The chosen id replaces the filter, and the forced refresh reloads the list from
                // page 0 for that project.
                ProjectUtil.showDialog(this@ProgramFragment.context!!, this) { projectName, pId ->
                    projectId = pId.toString()
                    tvProject.text = projectName
                    listView.forceRefresh()
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1102: date range picked in DateChooseActivity
        if (resultCode == RESULT_OK && requestCode == 1102) {
            val (first, second) = data?.getSerializableExtra("data") as Pair<*, *>
            val startDate = "$first"
            // When both ends are equal, the end is left blank, so a single-day pick shows only a
            // start date and end_time is built from empty text.
            val endDate = if (first == second) "" else second.toString()
            tvStartDate.text = startDate
            tvEndDate.text = endDate
            listView.forceRefresh()
        }
    }

    override fun loadListData() {
        mPresenter?.getData(
            RTechical(
                organ_nodes = projectId,
                start_time = tvStartDate.text.toString().defaultValue(""),
                end_time = tvEndDate.text.toString().defaultValue(""),
                page = page
            )
        )
    }

    override fun loadListError() {
        listView.loadFail()
    }

    override fun onRefresh() {
        page = 0
        loadListData()
    }

    override fun onLoadMore() {
        // page is advanced before the check: with pageCount 2 and page 1, page becomes 2, which is
        // not below 2, so setNoMore is called instead of a request.
        page++
        if (page < pageCount)
            loadListData()
        else
            listView.setNoMore()
    }

    override fun updateData(data: NetListExt<TechnicalE>) {
        // total_pages is kept as pageCount for the check in onLoadMore.
        pageCount = data.total_pages
        listView.notifyData(data.result)
    }

    override fun onItemClick(position: Int) {
        launchActivity(Intent(context, TechnicalDetailActivity::class.java).apply {
            // The tapped row's technology_id is passed under the id key.
            putExtra("id", mAdapter.data[position].technology_id)
        })
    }

    companion object {
        fun newInstance() = ProgramFragment()
    }
}
