/*
 * Shows a work-hours table for a chosen unit project and sub-project, split across two lists whose
 * vertical scrolling is mirrored, with a "standard" row shown as a header above them. The user
 * picks the unit project and sub-project through dialogs filled by the presenter, and the
 * presenter can also supply defaults. Each change stores the ids in the two fields and calls
 * autoRefresh. The refresh listener resets the page and requests data, and updateData either
 * replaces or appends rows depending on whether a refresh or a load-more is in progress.
 */
package com.zenvevel.ring.mvp.ui.fragment

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zenvevel.common.base.IBaseFragment
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.ProjectUtil
import com.zenvevel.common.util.TimeUtil
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.view.entity.Quadruple
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.ring.Entity
import com.zenvevel.ring.R
import com.zenvevel.ring.Request
import com.zenvevel.ring.di.component.DaggerProcessTimeComponent
import com.zenvevel.ring.di.module.ProcessTimeModule
import com.zenvevel.ring.mvp.contract.ProcessTimeContract
import com.zenvevel.ring.mvp.presenter.ProcessTimePresenter
import com.zenvevel.ring.mvp.ui.activity.LoopDetailActivity
import com.zenvevel.ring.mvp.ui.adapter.AdapterDuration1
import com.zenvevel.ring.mvp.ui.adapter.AdapterDuration2
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.ring_fragment_process_time.*
import javax.inject.Inject

/**
 * 工时统计
 */
class ProcessTimeFragment : IBaseFragment<ProcessTimePresenter>(), ProcessTimeContract.View {

    /**
     * An id of 0 means nothing is chosen. The sub-project button refuses to open while
     * unitProjectId is 0, and both ids go into each data request.
     */
    private var unitProjectId: Int = 0
    private var subUnitProjectId: Int = 0

    // Keeps the two lists scrolling in sync
    private var scrollListeners: Array<RecyclerView.OnScrollListener>? = null

    /**
     * Both adapters are filled by the Dagger injection in setupFragmentComponent, which must run
     * before onLazyLoad touches them.
     */
    @Inject
    lateinit var mAdapter1: AdapterDuration1
    @Inject
    lateinit var mAdapter2: AdapterDuration2

    companion object {
        fun newInstance(): ProcessTimeFragment {
            return ProcessTimeFragment()
        }
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerProcessTimeComponent
            .builder()
            .appComponent(appComponent)
            .processTimeModule(ProcessTimeModule(this))
            .build()
            .inject(this)
    }

    override fun initView(): Int {
        return R.layout.ring_fragment_process_time
    }

    override fun onLazyLoad() {

        refreshView.setDisableContentWhenRefresh(true)//刷新的时候禁止操作内容视图
        refreshView.setDisableContentWhenLoading(true)//加载的时候禁止操作内容视图
        refreshView.setEnableScrollContentWhenLoaded(false)//是否在加载完成时滚动列表显示新的内容

        refreshView.setEnableRefresh(true)//启用或禁用下拉刷新
        refreshView.setEnableLoadMore(true)//启用或禁用上拉加载
        refreshView.setEnableAutoLoadMore(false)//是否启用列表惯性滑动到底部时自动加载更多
        refreshView.setEnableHeaderTranslationContent(true)//是否启用下拉Header的时候向下平移列表或内容
        refreshView.setEnableFooterTranslationContent(true)//是否启用上拉Footer的时候向上平移列表或内容
        refreshView.setEnableLoadMoreWhenContentNotFull(false)//是否在列表不满一页时候开启上拉加载功能

        // A pull-down refresh always restarts from page 0, so updateData's refresh branch replaces
        // the whole table.
        refreshView.setOnRefreshListener { setPage(0);loadListData() }
        refreshView.setOnLoadMoreListener {
            // The page is incremented before it is compared, so it is zero-based. With pageCount
            // 3, pages 0, 1 and 2 load, and the next pull makes page 3, which is not below 3, so
            // no more data is shown.
            if (++page >= pageCount) refreshView.finishLoadMoreWithNoMoreData() else loadListData()
        }
        // The listeners are built only once so the same instances can be removed and re-added.
        // removeOnScrollListener only detaches the exact object that was added.
        if (scrollListeners == null)
            scrollListeners = arrayOf(
                object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        // The partner's listener is detached around scrollBy, so the mirrored
                        // scroll does not echo back and scroll this list again in an endless loop.
                        // Only dy is copied because the lists line up vertically.
                        listView2.removeOnScrollListener(scrollListeners!![1])
                        listView2.scrollBy(0, dy)
                        listView2.addOnScrollListener(scrollListeners!![1])
                    }
                },
                object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        listView1.removeOnScrollListener(scrollListeners!![0])
                        listView1.scrollBy(0, dy)
                        listView1.addOnScrollListener(scrollListeners!![0])
                    }
                })


        listView1.adapter = mAdapter1
        listView2.adapter = mAdapter2
        listView1.addOnScrollListener(scrollListeners!![0])
        listView2.addOnScrollListener(scrollListeners!![1])
        // A tapped row opens the loop detail screen with the row's set_sub_proj_id_un as "id" and
        // its cycle_seq as "loop".
        mAdapter1.setOnItemClickListener { adapter, view, i ->
            launchActivity(Intent(context, LoopDetailActivity::class.java).apply {
                putExtra("id", mAdapter1.data[i].set_sub_proj_id_un)
                putExtra("loop", mAdapter1.data[i].cycle_seq)
            })
        }

        // initProjectOption returns the preselected unit project id. The !! throws if the fragment
        // is not attached to a context.
        unitProjectId = ProjectUtil.initProjectOption(context!!, tvProject, btnProject, iconProject)
        btnSubProject.setOnClickListener {
            // A sub-project list needs a unit project, so the button only shows a toast until both
            // the label and the id are set.
            if (tvProject.text.isNullOrBlank() || unitProjectId == 0) ToastUtil.show(
                context,
                "请选择单位工程"
            )
            else mPresenter?.getTunnelSubUnit(unitProjectId)
        }
        btnProject.setOnClickListener { mPresenter?.getUnitProject() }

        // The project-level flag and the current unit id are handed to the presenter when the view
        // first loads.
        mPresenter?.getDefault(ProjectUtil.isProjectLevel(context!!), unitProjectId)
    }

    override fun loadListData() {
        // The request carries the current sub-project id, unit id and page, so it always reflects
        // the latest dialog or default selection.
        mPresenter?.getData(Request.RankTimeR(subUnitProjectId, unitProjectId, page))
    }

    override fun loadListError() {
    }

    override fun updateUnitProject(names: List<String>, ids: List<Int>) {
        DialogUtil.showSingleLoopDialog(context!!, "", names) { text, which ->
            tvProject.text = text
            // The chosen index maps into ids, which must be parallel to names.
            unitProjectId = ids[which]
            // The old sub-project belonged to the previous unit, so it is cleared before
            // refreshing.
            tvSubProject.text = ""
            subUnitProjectId = 0
            refreshView.autoRefresh()
        }
    }

    override fun updateSubUnitProject(names: List<String>, ids: List<Int>) {
        DialogUtil.showSingleLoopDialog(context!!, "", names) { text, which ->
            tvSubProject.text = text
            subUnitProjectId = ids[which]
            refreshView.autoRefresh()
        }
    }

    /**
     * Rows tagged "standard" become the header, and only page 0's is kept. Rows tagged "avg" are
     * dropped, and every other row goes into both lists.
     */
    override fun updateData(d: NetListExt<Entity.RankTimeE>) {
        // total_pages is stored as the page count used by the load-more check.
        setPageCount(d.total_pages)

        val data = mutableListOf<Entity.RankTimeE>()
        var standardHeader: Entity.RankTimeE? = null
        d.result.forEach {
            when (it.tag) {
                "standard" -> {
                    if (page == 0) {
                        standardHeader = it
                    }
                }
                "avg" -> {
                    // average rows are not listed
                }
                else -> data.add(it)
            }
        }

        // isRefreshing tells a refresh apart from a load-more. Only a refresh replaces the
        // adapters' data and updates the header, so later pages never touch the header.
        if (refreshView.isRefreshing) {
            setStandardHeader(standardHeader)
            mAdapter1.setNewData(data)
            // Both adapters get the same rows so they line up side by side while scrolling
            // in sync.
            mAdapter2.setNewData(data.toMutableList())
            // An empty result finishes the refresh with a false success flag.
            refreshView.finishRefresh(data.isNotEmpty())
        } else {
            mAdapter1.addData(data)
            mAdapter2.addData(data)
            refreshView.finishLoadMore(data.isNotEmpty())
        }

    }

    private fun setAvgHeader(item: Entity.RankTimeE?) {
        if (item == null) {
            header21.visibility = View.GONE
            header22.visibility = View.GONE
        } else {
            header21.visibility = View.VISIBLE
            header22.visibility = View.VISIBLE
            tvProcess21.text = item.getProcessStr(1, true).first
            tvProcess22.text = item.getProcessStr(2, true).first
            tvProcess23.text = item.getProcessStr(3, true).first
            tvProcess24.text = item.getProcessStr(4, true).first
            tvProcess25.text = item.getProcessStr(5, true).first
            tvProcess26.text = item.getProcessStr(6, true).first
            tvProcess27.text = item.getProcessStr(7, true).first
            tvProcess28.text = item.getProcessStr(8, true).first
            tvProcess29.text = TimeUtil.getDuration(item.cycle_seconds)
        }
    }

    /**
     * A null item hides both standard header rows. Otherwise columns 1 to 8 take the first string
     * from getProcessStr for each process number, and the ninth shows cycle_seconds formatted by
     * TimeUtil.getDuration.
     */
    private fun setStandardHeader(item: Entity.RankTimeE?) {
        if (item == null) {
            header11.visibility = View.GONE
            header12.visibility = View.GONE
        } else {
            header11.visibility = View.VISIBLE
            header12.visibility = View.VISIBLE
            tvProcess11.text = item.getProcessStr(1, true).first
            tvProcess12.text = item.getProcessStr(2, true).first
            tvProcess13.text = item.getProcessStr(3, true).first
            tvProcess14.text = item.getProcessStr(4, true).first
            tvProcess15.text = item.getProcessStr(5, true).first
            tvProcess16.text = item.getProcessStr(6, true).first
            tvProcess17.text = item.getProcessStr(7, true).first
            tvProcess18.text = item.getProcessStr(8, true).first
            tvProcess19.text = TimeUtil.getDuration(item.cycle_seconds)
        }
    }

    override fun updateDefaultProject(t: Pair<String, Int>) {
        // A null name shows as empty text through defaultValue, and the id is applied as given.
        tvSubProject.text = t.first.defaultValue("")
        subUnitProjectId = t.second
        refreshView.autoRefresh()
    }

    /**
     * first and third hold the unit project name and id, and second and fourth hold the
     * sub-project name and id. Both are set before a single autoRefresh.
     */
    override fun updateDefaultEnterprise(t: Quadruple<String, String, Int, Int>) {
        tvProject.text = t.first.defaultValue("")
        unitProjectId = t.third
        tvSubProject.text = t.second.defaultValue("")
        subUnitProjectId = t.fourth
        refreshView.autoRefresh()
    }

}
