/*
 * Shows one project's loop records in a paged, refreshable list that is filtered by a date range
 * the user picks, and shows a bottom dialog with the processes of a tapped loop. Refresh resets
 * the page to 0 and load-more moves to the next page. Both call loadListData, which builds the
 * request from projectId, timeStart, timeEnd and page. The presenter's answers come back through
 * updateData, loadListError and updateProcess. The calendar callback rewrites timeStart and
 * timeEnd from the chosen range, then forces a refresh so the list reloads under the new bounds.
 */
package com.zenvevel.processconnection.mvp.ui.activity

import android.os.Bundle
import android.view.Gravity

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.dateToLong
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.view.entity.RangeDateE
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.widget.RangeDatePicker
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.processconnection.Entity
import com.zenvevel.processconnection.R
import com.zenvevel.processconnection.Request
import com.zenvevel.processconnection.di.component.DaggerProjectComponent
import com.zenvevel.processconnection.di.module.ProjectModule
import com.zenvevel.processconnection.mvp.contract.ProjectContract
import com.zenvevel.processconnection.mvp.presenter.ProjectPresenter
import com.zenvevel.processconnection.mvp.ui.adapter.AdapterClock2
import com.zenvevel.processconnection.mvp.ui.adapter.AdapterProject
import com.gyf.immersionbar.ImmersionBar
import com.jess.arms.di.component.AppComponent

import javax.inject.Inject

import kotlinx.android.synthetic.main.connect_activity_project.*

import per.goweii.anylayer.AnyLayer

class ProjectActivity : IBaseActivity<ProjectPresenter>(), ProjectContract.View,
    RefreshRecyclerView.OnRefreshCallBack,
    RefreshRecyclerView.OnLoadMoreCallBack,
    RefreshRecyclerView.OnItemClickCallBack {

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerProjectComponent
            .builder()
            .appComponent(appComponent)
            .projectModule(ProjectModule(this))
            .build()
            .inject(this)
    }

    @Inject
    lateinit var mAdapter: AdapterProject

    /**
     * Taken from the "id" intent extra in initData, and 0 when the extra is absent.
     */
    private var projectId = 0
    /**
     * Together with timeEnd, this holds the bounds of the date filter as strings. They are
     * converted with dateToLong only when a request is built, and are replaced each time the
     * picker returns.
     */
    private var timeStart = "0"
    private var timeEnd = "0"

    override fun loadListError() {
        listView.loadFail()
    }

    override fun onRefresh() {
        page = 0
        loadListData()
    }

    /**
     * The page is increased before the check. For example, with pageCount 3, pages 0, 1 and 2
     * load, and the next call makes page 3 and marks the list as having no more. onRefresh later
     * resets page to 0.
     */
    override fun onLoadMore() {
        page++
        if (page < pageCount)
            loadListData()
        else
            listView.setNoMore()
    }

    override fun setContentView(layoutResID: Int) {
        // img exists only after the layout is inflated by the super call, so its height can be set
        // only after it. The height is the status-bar height plus 180 pixels.
        super.setContentView(layoutResID)
        val statusBarHeight = ImmersionBar.getStatusBarHeight(this);
        img.layoutParams.height = statusBarHeight + 180
    }

    /**
     * Stores total_pages for onLoadMore's bound before handing this page's rows to the list.
     */
    override fun updateData(d: NetListExt<Entity.LoopDE>) {
        pageCount = d.total_pages
        listView.notifyData(d.result)
    }

    override fun initView(savedInstanceState: Bundle?) = R.layout.connect_activity_project

    override fun loadListData() {
        mPresenter?.getData(
            Request.LoopDR(
                cycle_sub_proj_id_un = projectId,
                cycle_time_limit_start = timeStart.dateToLong(),
                cycle_time_limit_end = timeEnd.dateToLong(),
                page = page
            )
        )
    }

    /**
     * Uses the tapped row's sub-project id and cycle sequence to ask the presenter for that loop's
     * processes. updateProcess is the View callback that shows them.
     */
    override fun onItemClick(position: Int) {
        val item = mAdapter.data[position]
        mPresenter?.getProcess(
            Request.RLoopDetail(
                sub_unit_id = item.cycle_sub_proj_id_un,
                cycle_seq = item.cycle_seq
            )
        )
    }

    override fun initData(savedInstanceState: Bundle?) {
        projectId = intent.getIntExtra("id", 0)
        title = intent.getStringExtra("name").defaultValue()
        listView.init(
            LinearLayoutManager(baseContext),
            mAdapter,
            this,
            this,
            false,
            this
        )
        // The picker gets the current selectDate and hands back a new one, which replaces it.
        btnCalendar.setOnClickListener {
            RangeDatePicker.getPicker(
                this@ProjectActivity,
                selectDate,
                this
            ) {
                selectDate = it
                // type_range 0 takes the day bounds and 1 takes the week bounds. Any other value
                // takes the month bounds.
                when (selectDate.type_range) {
                    0 -> {
                        timeStart = selectDate.day_start_time
                        timeEnd = selectDate.day_end_time
                    }
                    1 -> {
                        timeStart = selectDate.week_start_time
                        timeEnd = selectDate.week_end_time
                    }
                    else -> {
                        timeStart = selectDate.month_start_time
                        timeEnd = selectDate.month_end_time
                    }
                }
                // Both bounds are set before this call, so any reload it starts reads the new
                // range.
                listView.forceRefresh()
            }

        }
    }

    /**
     * Keeps the last chosen range across picker openings.
     */
    private var selectDate: RangeDateE = RangeDateE()

    /**
     * Opens a bottom dialog that can't be closed by tapping outside it or by pressing back; only
     * btnCancel dismisses it. The process rows use AdapterClock2 with isReport left false.
     */
    private fun showDetailLayer(detail: List<Entity.LoopBuildE>) {
        AnyLayer.dialog(this)
            .contentView(R.layout.connect_layer_project_detail)
            .backgroundColorRes(com.zenvevel.common.R.color.color_dialog_background)
            .cancelableOnTouchOutside(false)
            .cancelableOnClickKeyBack(false)
            .gravity(Gravity.BOTTOM)
            .contentAnimator(DialogUtil.unifyAnimatorBottom)
            .onClickToDismiss(R.id.btnCancel)
            .bindData {
                it.getView<RecyclerView>(R.id.layerListView).run {
                    this.adapter = AdapterClock2().apply { setNewData(detail) }
                }
            }
            .show()
    }

    override fun updateProcess(process: List<Entity.LoopBuildE>?) {
        // A null or empty list gets a toast instead of an empty dialog.
        if (process == null || process.isEmpty()) {
            ToastUtil.show(baseContext, "没有工序")
        } else {
            showDetailLayer(process)
        }
    }

}
