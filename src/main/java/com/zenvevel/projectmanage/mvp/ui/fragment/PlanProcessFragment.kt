/*
 * Shows a paged list of plan schedule entries filtered by organisation nodes. onLazyLoad seeds the
 * project filter from ProjectUtil and refreshes. Paging callbacks set page and call loadListData,
 * which sends an RPlan through the presenter. updateData stores the page count and rows, and a row
 * tap opens PlanProcessList2Activity.
 */
package com.zenvevel.projectmanage.mvp.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.zenvevel.common.base.IBaseFragment
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.ProjectUtil
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.projectmanage.Entity.PlanE
import com.zenvevel.projectmanage.R
import com.zenvevel.projectmanage.Request.RPlan
import com.zenvevel.projectmanage.di.component.DaggerPlanProcessComponent
import com.zenvevel.projectmanage.di.module.PlanProcessModule
import com.zenvevel.projectmanage.mvp.contract.PlanProcessContract
import com.zenvevel.projectmanage.mvp.presenter.PlanProcessPresenter
import com.zenvevel.projectmanage.mvp.ui.activity.PlanProcessList2Activity
import com.zenvevel.projectmanage.mvp.ui.adapter.AdapterPlanProcess
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.pm_fragment_plan_process.*

import javax.inject.Inject

class PlanProcessFragment : IBaseFragment<PlanProcessPresenter>(), PlanProcessContract.View,
    RefreshRecyclerView.OnRefreshCallBack, RefreshRecyclerView.OnLoadMoreCallBack, RefreshRecyclerView.OnItemClickCallBack {

    /**
     * mAdapter is injected here, so this has to run before initData hands mAdapter to listView.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) = DaggerPlanProcessComponent.builder()
        .appComponent(appComponent)
        .planProcessModule(PlanProcessModule(this))
        .build().inject(this)

    override fun initView() = R.layout.pm_fragment_plan_process

    @Inject
    lateinit var mAdapter: AdapterPlanProcess

    private var projectIds = ""
    private var organNodes = ""

    override fun initData(savedInstanceState: Bundle?) {

        btnProject.setOnClickListener {
            // The picked organId replaces the filter, and forceRefresh restarts the list so its
            // rows match the new project.
            ProjectUtil.showDialog(this@PlanProcessFragment.context!!, this,false, false, 0, projectIds) { projectName, organId ->
                // "All projects" falls back to the full list of project ids
                organNodes = if(projectName == "全部项目") {
                    projectIds
                }
                else {
                    organId.toString()
                }
                tvProject.text = projectName
                listView.forceRefresh()
            }
        }
        listView.init(LinearLayoutManager(activity), mAdapter, this, this, false, this)
    }

    override fun onLazyLoad() {
        // projectIds keeps the value from initProjectOption1 so the all-projects choice in the
        // dialog can restore it later; organNodes starts equal to it.
        projectIds = ProjectUtil.initProjectOption1(context!!,tvProject, btnProject as View, projectArrow, false, false, mIsProjectLevel,null)
        organNodes = projectIds
        listView.forceRefresh()
    }

    override fun needJudgmentLevel()=true

    override fun loadListData() {
        mPresenter?.getData(RPlan(organ_nodes = organNodes, plan_schedule_type = 1, page = page))
    }

    override fun loadListError() {
        // Undoes the increment from onLoadMore, so the next load-more asks for the same page
        // again; a failed refresh stays at 0.
        if (page > 0) page--
        listView.loadFail()
    }

    override fun onRefresh() {
        page = 0
        loadListData()
    }

    override fun onLoadMore() {
        // With pageCount 3 and page 2, page becomes 3, which is not below 3, so no request is sent
        // and the list is marked as having no more.
        page++
        if (page < pageCount)
            loadListData()
        else
            listView.setNoMore()
    }

    override fun updateData(data: NetListExt<PlanE>) {
        pageCount = data.total_pages
        listView.notifyData(data.result)
    }

    override fun onItemClick(position: Int) {
        launchActivity(Intent(context, PlanProcessList2Activity::class.java).apply {
            // The row's organ_id is passed as a string under the projectId key.
            putExtra("projectId",mAdapter.data[position].organ_id.toString())
        })

    }

    companion object {
        fun newInstance() = PlanProcessFragment()
    }
}
