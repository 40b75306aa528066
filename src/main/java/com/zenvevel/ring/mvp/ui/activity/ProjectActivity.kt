/*
 * Shows a paged list of loop records for one project, whose id and title come from the launching
 * intent. The list is limited by a date range chosen with the calendar button. Refreshing or
 * loading more sends the page, project id and range bounds to the presenter. Results come back
 * through updateData, which stores the page count, and failures come back through loadListError.
 * Tapping a record asks the presenter for its processes, and updateProcess either shows them in a
 * bottom dialog or shows a toast when there are none.
 */
package com.zenvevel.ring.mvp.ui.activity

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
import com.zenvevel.ring.Entity
import com.zenvevel.ring.R
import com.zenvevel.ring.Request
import com.zenvevel.ring.di.component.DaggerProjectComponent
import com.zenvevel.ring.di.module.ProjectModule
import com.zenvevel.ring.mvp.contract.ProjectContract
import com.zenvevel.ring.mvp.presenter.ProjectPresenter
import com.zenvevel.ring.mvp.ui.adapter.AdapterClock2
import com.zenvevel.ring.mvp.ui.adapter.AdapterProject
import com.gyf.immersionbar.ImmersionBar
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.ring_activity_project.*

import javax.inject.Inject

import per.goweii.anylayer.AnyLayer
import per.goweii.anylayer.Layer

class ProjectActivity : IBaseActivity<ProjectPresenter>(), ProjectContract.View,
    RefreshRecyclerView.OnRefreshCallBack, RefreshRecyclerView.OnLoadMoreCallBack, RefreshRecyclerView.OnItemClickCallBack {

    @Inject
    lateinit var mAdapter: AdapterProject
    /**
     * Falls back to 0 when the launching intent carries no "id" extra.
     */
    private var projectId: Int = 0
    /**
     * Both bounds stay "0" until a range is picked, and every request converts them with
     * dateToLong.
     */
    private var timeStart = "0"
    private var timeEnd = "0"

    /**
     * The last picked range is kept so that the picker reopens on it.
     */
    var selectDate = RangeDateE()

    override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)
        // Header image extends beneath the status bar
        var theImageHeight = ImmersionBar.getStatusBarHeight(this) + 180
        // This runs after super.setContentView so that img is inflated before its height is
        // changed.
        this.img.layoutParams.height = theImageHeight
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerProjectComponent.builder()
            .appComponent(appComponent)
            .projectModule(ProjectModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.ring_activity_project
    }

    override fun initData(savedInstanceState: Bundle?) {
        projectId = intent.getIntExtra("id", 0)
        title = intent.getStringExtra("name").defaultValue()
        // The activity itself serves as the refresh, load-more and item-click callback.
        listView.init(
            LinearLayoutManager(baseContext), mAdapter,
            this, this,
            onItemClickListener = this
        )

        btnCalendar.setOnClickListener {
            RangeDatePicker.getPicker(this, selectDate, this) {
                selectDate = it
                // 0 = day range, 1 = week range, otherwise month range
                when (it.type_range) {
                    0 -> {
                        timeStart = it.day_start_time
                        timeEnd = it.day_end_time
                    }
                    1 -> {
                        timeStart = it.week_start_time
                        timeEnd = it.week_end_time
                    }
                    else -> {
                        timeStart = it.month_start_time
                        timeEnd = it.month_end_time
                    }
                }
                // Reloads the list so that the next requests carry the new timeStart and timeEnd.
                listView.forceRefresh()
            }
        }
    }

    override fun onRefresh() {
        page = 0
        loadListData()
    }

    override fun onLoadMore() {
        // With pageCount 3, once page 2 has loaded, the next call raises page to 3 and stops
        // paging instead of requesting.
        page++
        if (page < pageCount) loadListData() else listView.setNoMore()
    }

    override fun loadListData() {
        mPresenter?.getData(Request.LoopDR(page = page, cycle_sub_proj_id_un = projectId, cycle_time_limit_start = timeStart.dateToLong(), cycle_time_limit_end = timeEnd.dateToLong()))
    }

    override fun loadListError() {
        listView.loadFail()
    }

    override fun updateData(d: NetListExt<Entity.LoopDE>) {
        // onLoadMore compares against this stored total.
        pageCount = d.total_pages
        listView.notifyData(d.result)
    }

    override fun onItemClick(position: Int) {
        // The position indexes the adapter's data, so the cast needs every item to be a LoopDE.
        val de = mAdapter.data[position] as Entity.LoopDE
        // The request passes the record's own sub-project id and sequence, with page set to -1.
        mPresenter?.getProcess(
            Request.RLoopDetail(
                sub_unit_id = de.cycle_sub_proj_id_un,
                cycle_seq = de.cycle_seq,
                page = -1
            )
        )
    }

    private fun showDetailLayer(detail: List<Entity.LoopBuildE>) {
        AnyLayer.dialog(this)
            .contentView(R.layout.ring_layer_project_detail)
            .backgroundColorRes(com.zenvevel.common.R.color.color_dialog_background)
            .cancelableOnTouchOutside(false)
            .cancelableOnClickKeyBack(false)
            .gravity(Gravity.BOTTOM)
            .contentAnimator(DialogUtil.unifyAnimatorBottom)
            .onClickToDismiss(
                R.id.btnCancel
            )
            .bindData(object : Layer.DataBinder {
                override fun bindData(layer: Layer) {
                    val list = layer.getView<RecyclerView>(R.id.layerListView)
                    // A new adapter is created each time the dialog is shown, so no earlier detail
                    // list carries over.
                    val clock = AdapterClock2()
                    list.adapter = clock
                    clock.setNewData(detail)
                }
            })
            .show()
    }

    override fun updateProcess(process: List<Entity.LoopBuildE>?) {
        // A null or empty list shows a toast and opens no dialog.
        if (process == null || process.isEmpty()) {
            ToastUtil.show(baseContext, "没有工序")
            return
        }
        showDetailLayer(process)
    }

}
