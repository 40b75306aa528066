/*
 * Shows a paged list of plan entries for one project, filtered by chapter type. Dagger injects the
 * presenter and mAdapter in setupActivityComponent, and listView.init in initData then uses that
 * adapter. The list's refresh and load-more callbacks set page and call loadListData, which sends
 * a Request.RPlan to the presenter. The presenter answers through updateData, which stores the
 * page count and passes the rows to the list, or through loadListError.
 */
package com.zenvevel.projectmanage.mvp.ui.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.projectmanage.Entity
import com.zenvevel.projectmanage.R
import com.zenvevel.projectmanage.Request
import com.zenvevel.projectmanage.di.component.DaggerPlanProcessList2Component
import com.zenvevel.projectmanage.di.module.PlanProcessList2Module
import com.zenvevel.projectmanage.mvp.contract.PlanProcessList2Contract
import com.zenvevel.projectmanage.mvp.presenter.PlanProcessList2Presenter
import com.zenvevel.projectmanage.mvp.ui.adapter.AdapterPlanProcess2
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.pm_activity_plan_process_list2.*
import javax.inject.Inject

class PlanProcessList2Activity : IBaseActivity<PlanProcessList2Presenter>(), PlanProcessList2Contract.View
    , RefreshRecyclerView.OnRefreshCallBack, RefreshRecyclerView.OnLoadMoreCallBack
    , RefreshRecyclerView.OnItemClickCallBack {

    override fun onItemClick(position: Int) {
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerPlanProcessList2Component
                .builder()
                .appComponent(appComponent)
                .planProcessList2Module(PlanProcessList2Module(this))
                .build()
                .inject(this)
    }

    /****
     * 视图部分
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.pm_activity_plan_process_list2
    }

    // This is the chapter filter sent as plan_schedule_type. It is 0 for all types, otherwise 100
    // times the picked index.
    private var type = 0

    private var projectId = ""
    override fun initData(savedInstanceState: Bundle?) {
        setTitle("计划进度明细")

        // A missing extra falls back to an empty string, which is still sent as organ_nodes.
        projectId = intent.getStringExtra("projectId") ?: ""

        btnType.setOnClickListener {
            DialogUtil.showSinglePickDialog(this, "请选择章节类型",
                listOf("全部类型", "第100章", "第200章", "第300章", "第400章", "第500章", "第600章", "第700章"),{ selStr, index->
                    tvType.text = selStr
                    // The picked index maps straight to the chapter number. Index 0 (all types)
                    // gives 0, index 3 gives 300 and index 7 gives 700. The list is then asked to
                    // refresh so the new filter is applied.
                    type = 100*index
                    listView.forceRefresh()
                })
        }

        //RefreshRecyclerView
        listView.init(LinearLayoutManager(baseContext), mAdapter
                , this, this, true, this)
    }

    // This is filled by the inject call in setupActivityComponent. Reading it before that call
    // throws UninitializedPropertyAccessException.
    @Inject
    lateinit var mAdapter: AdapterPlanProcess2

    /****
     * 回调部分
     */
    override fun updateData(data: NetListExt<Entity.PlanE>) {
        // total_pages is kept so that onLoadMore can tell when the last page has been reached.
        setPageCount(data.total_pages)
        listView.notifyData(data.result)
    }

    override fun loadListError() {
        listView.loadFail()
    }

    /****
     * 列表基础
     */
    override fun onRefresh() {
        // Pages are counted from 0, so a refresh always asks for the first page again.
        page = 0

        loadListData()
    }
    override fun onLoadMore() {
        // Example: with pageCount 3 the list loads pages 0, 1 and 2. The next load-more makes page
        // 3, which is not below 3, so the list is marked as having no more data. page stays at 3
        // until the next refresh resets it.
        page += 1
        if (page < pageCount)
            loadListData()
        else
            listView.setNoMore()
    }
    override fun loadListData() {
        // The first argument 2 and query_type 2 are fixed for this screen. Only projectId, type and
        // page vary.
        mPresenter?.getData(Request.RPlan(
                2,
        organ_nodes = projectId,
                plan_schedule_type = type,
                query_type = 2
                , page = page
        ))
    }


}
