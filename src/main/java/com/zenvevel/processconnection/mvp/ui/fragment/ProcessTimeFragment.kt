/*
 * Shows records of process timings in two side-by-side lists that scroll together, with
 * pull-to-refresh and load-more paging, and lets the user filter them by unit project and sub-unit
 * project. onLazyLoad sets up the refresh layout, the mirrored scrolling, the row clicks and the
 * two project pickers, then asks the presenter for default projects. Each default or picker choice
 * stores the project ids and calls autoRefresh, which resets page to 0 and calls loadListData. The
 * presenter passes the result to updateData. The inherited page and pageCount, together with
 * unitProjectId and subUnitProjectId, are the state shared between these steps.
 */
package com.zenvevel.processconnection.mvp.ui.fragment

import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.zenvevel.common.base.IBaseFragment
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.ProjectUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.TimeUtil
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.view.entity.Quadruple
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.processconnection.Entity.RankTimeE
import com.zenvevel.processconnection.R
import com.zenvevel.processconnection.Request
import com.zenvevel.processconnection.di.component.DaggerProcessTimeComponent
import com.zenvevel.processconnection.di.module.ProcessTimeModule
import com.zenvevel.processconnection.mvp.contract.ProcessTimeContract
import com.zenvevel.processconnection.mvp.presenter.ProcessTimePresenter
import com.zenvevel.processconnection.mvp.ui.activity.LoopDetailActivity
import com.zenvevel.processconnection.mvp.ui.adapter.AdapterDuration1
import com.zenvevel.processconnection.mvp.ui.adapter.AdapterDuration2
import com.jess.arms.di.component.AppComponent
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import kotlinx.android.synthetic.main.connect_fragment_process_time.*

import javax.inject.Inject

class ProcessTimeFragment : IBaseFragment<ProcessTimePresenter>(), ProcessTimeContract.View {

    companion object {

        fun newInstance(): ProcessTimeFragment {
            return ProcessTimeFragment()
        }
    }

    /**
     * Injected by setupFragmentComponent and bound to listView1; tapping one of its rows opens the
     * detail screen for that row.
     */
    @Inject
    lateinit var mAdapter1: AdapterDuration1

    /**
     * Bound to listView2 and given the same rows as mAdapter1, so row positions line up across the
     * two lists.
     */
    @Inject
    lateinit var mAdapter2: AdapterDuration2

    /**
     * Index 0 belongs to listView1 and index 1 to listView2; each listener refers to the other by
     * index, so the order must stay as it is.
     */
    private var scrollListeners: Array<RecyclerView.OnScrollListener>? = null

    /**
     * Holds 0 until a sub-unit is chosen or set by default; it is cleared back to 0 whenever the
     * unit project changes.
     */
    private var subUnitProjectId: Int = 0
    /**
     * Holds 0 when no unit project is known, and btnSubProject refuses to open its picker in that
     * case.
     */
    private var unitProjectId: Int = 0

    /**
     * The module wraps this fragment as the contract view, and injection fills both adapters,
     * which onLazyLoad needs.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerProcessTimeComponent
            .builder()
            .appComponent(appComponent)
            .processTimeModule(ProcessTimeModule(this))
            .build()
            .inject(this)
    }

    override fun initView(): Int {
        return R.layout.connect_fragment_process_time
    }

    override fun onLazyLoad() {
        refreshView.run {
            setDisableContentWhenRefresh(true) // 刷新时关闭内容交互
            setDisableContentWhenLoading(true)//是否在加载的时候禁止列表的操作
            setEnableScrollContentWhenLoaded(false)
            setEnableRefresh(true)
            setEnableLoadMore(true)
            setEnableAutoLoadMore(false)
            setEnableHeaderTranslationContent(true)
            setEnableFooterTranslationContent(true)
            setEnableLoadMoreWhenContentNotFull(false)
            setOnRefreshListener {
                // Resetting to page 0 makes updateData take the "standard" row for the header and
                // replace the list contents.
                page = 0
                loadListData()
            }
            setOnLoadMoreListener(object : OnLoadMoreListener {
                override fun onLoadMore(it: RefreshLayout) {
                    // For example, with pageCount 3: from page 1 the page becomes 2 and a request
                    // is sent; from page 2 it becomes 3, so the footer shows no-more-data and
                    // nothing is requested.
                    page++
                    if (page >= pageCount) refreshView.finishLoadMoreWithNoMoreData()
                    else loadListData()
                }
            })
        }

        // Keep both lists scrolled in sync; each listener detaches the other while mirroring the scroll
        if (scrollListeners == null) {
            scrollListeners =
                arrayOf(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        // The mirror's own listener is removed during scrollBy; otherwise
                        // listView2's listener would scroll listView1 back and the two would
                        // trigger each other. Only the vertical offset dy is mirrored.
                        listView2.removeOnScrollListener(scrollListeners!![1])
                        listView2!!.scrollBy(0, dy)
                        listView2.addOnScrollListener(scrollListeners!![1])

                    }
                }, object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        // Same detach, scroll and reattach as above, in the other direction.
                        listView1.removeOnScrollListener(scrollListeners!![0])
                        listView1!!.scrollBy(0, dy)
                        listView1.addOnScrollListener(scrollListeners!![0])
                    }
                })
        }

        listView1.adapter = mAdapter1
        listView2.adapter = mAdapter2
        listView1.addOnScrollListener(scrollListeners!![0])
        listView2.addOnScrollListener(scrollListeners!![1])

        mAdapter1.setOnItemClickListener { adapter, view, position ->
            val intent = Intent(context, LoopDetailActivity::class.java)
            // Passes the tapped row's set_sub_proj_id_un under the key "id" and its cycle_seq
            // under the key "loop".
            intent.putExtra("id", mAdapter1.data[position].set_sub_proj_id_un)
            intent.putExtra("loop", mAdapter1.data[position].cycle_seq)
            launchActivity(intent)
        }

        // The returned id becomes the starting unitProjectId. The same call also configures the
        // project text, button and icon views.
        ProjectUtil.initProjectOption(context!!, tvProject, btnProject, iconProject).let {
            unitProjectId = it
        }

        btnSubProject.setOnClickListener {
            // A sub-unit list can only be fetched for a chosen unit project, so the click stops
            // with a prompt when the name is blank or the id is 0.
            if (tvProject.text.isNullOrBlank() || unitProjectId == 0) {
                ToastUtil.show(context, "请选择单位工程")
                return@setOnClickListener
            }

            mPresenter?.getTunnelSubUnit(unitProjectId)
        }
        btnProject.setOnClickListener {
            mPresenter?.getUnitProject()
        }

        // The presenter replies through updateDefaultProject or updateDefaultEnterprise, and both
        // of them start the first refresh.
        mPresenter?.getDefault(ProjectUtil.isProjectLevel(context!!), unitProjectId)
    }

    override fun loadListData() {
        // The request carries the current filter ids and the page number that the refresh and
        // load-more listeners set.
        mPresenter?.getData(Request.RankTimeR(subUnitProjectId, unitProjectId, page))
    }

    override fun loadListError() {

    }

    /**
     * Shows a single-choice dialog; ids must line up with names, because the chosen index is used
     * to look up the id.
     */
    override fun updateUnitProject(names: List<String>, ids: List<Int>) {
        DialogUtil.showSingleLoopDialog(context!!, "", names) { name, index ->
            tvProject.text = name
            unitProjectId = ids[index]

            // A sub-unit belongs to its unit project, so a new unit clears the old sub-unit before
            // refreshing.
            tvSubProject.text = ""
            subUnitProjectId = 0
            refreshView?.autoRefresh()
        }
    }

    override fun updateSubUnitProject(names: List<String>, ids: List<Int>) {
        DialogUtil.showSingleLoopDialog(context!!, "", names) { name, index ->
            tvSubProject.text = name
            subUnitProjectId = ids[index]

            refreshView?.autoRefresh()
        }
    }

    override fun updateData(d: NetListExt<RankTimeE>) {
        // The total page count drives the no-more-data check in the load-more listener.
        pageCount = d.total_pages

        var e2: RankTimeE? = null
        val list = ArrayList<RankTimeE>()
        // For example, a page-0 result [standard, avg, A, B] gives the header the standard row and
        // the list [A, B]. On later pages the standard row is dropped.
        d.result.forEach {
            when (it.tag) {
                "standard" -> {
                    if (page == 0) {
                        e2 = it
                    }
                }
                "avg" -> {
                    // The average row is not shown in the list
                }
                else -> {
                    list.add(it)
                }
            }
        }

        // A refresh replaces both lists and the header, and any other load appends rows. When no
        // rows come back, the finish call is passed false.
        if (refreshView.isRefreshing) {
            setStandardHeader(e2)
            // Both adapters get the same rows so the rows of the two synced lists line up.
            mAdapter1.setNewData(list)
            // The second adapter gets its own ArrayList, so the two adapters are not handed the
            // same list object.
            mAdapter2.setNewData(ArrayList(list))
            refreshView?.finishRefresh(list.isNotEmpty())
        } else {
            mAdapter1.addData(list)
            mAdapter2.addData(list)
            refreshView?.finishLoadMore(list.isNotEmpty())
        }
    }

    /**
     * Fills the second header pair from a RankTimeE: processes 1 to 8 through getProcessStr and
     * the cycle length through TimeUtil.getDuration. A null item hides the header.
     */
    private fun setAvgHeader(item: RankTimeE?) {
        if (item == null) {
            header21?.visibility = View.GONE
            header22?.visibility = View.GONE
        } else {
            header21?.visibility = View.VISIBLE
            header22?.visibility = View.VISIBLE
            tvProcess21?.text = item.getProcessStr(1, true).first
            tvProcess22?.text = item.getProcessStr(2, true).first
            tvProcess23?.text = item.getProcessStr(3, true).first
            tvProcess24?.text = item.getProcessStr(4, true).first
            tvProcess25?.text = item.getProcessStr(5, true).first
            tvProcess26?.text = item.getProcessStr(6, true).first
            tvProcess27?.text = item.getProcessStr(7, true).first
            tvProcess28?.text = item.getProcessStr(8, true).first
            tvProcess29?.text = TimeUtil.getDuration(item.cycle_seconds)
        }
    }

    /**
     * Called on refresh with the page-0 "standard" row. A result without such a row passes null,
     * which hides this header.
     */
    private fun setStandardHeader(item: RankTimeE?) {
        if (item == null) {
            header11?.visibility = View.GONE
            header12?.visibility = View.GONE
        } else {
            header11?.visibility = View.VISIBLE
            header12?.visibility = View.VISIBLE
            tvProcess11?.text = item.getProcessStr(1, true).first
            tvProcess12?.text = item.getProcessStr(2, true).first
            tvProcess13?.text = item.getProcessStr(3, true).first
            tvProcess14?.text = item.getProcessStr(4, true).first
            tvProcess15?.text = item.getProcessStr(5, true).first
            tvProcess16?.text = item.getProcessStr(6, true).first
            tvProcess17?.text = item.getProcessStr(7, true).first
            tvProcess18?.text = item.getProcessStr(8, true).first
            tvProcess19?.text = TimeUtil.getDuration(item.cycle_seconds)
        }
    }

    /**
     * Only the sub-unit is set here; unitProjectId keeps the value from initProjectOption.
     */
    override fun updateDefaultProject(t: Pair<String, Int>) {
        tvSubProject.text = t.first.defaultValue("")
        subUnitProjectId = t.second
        refreshView?.autoRefresh()
    }

    /**
     * first and third give the unit name and id, and second and fourth give the sub-unit name and
     * id.
     */
    override fun updateDefaultEnterprise(t: Quadruple<String, String, Int, Int>) {
        tvProject.text = t.first.defaultValue("")
        unitProjectId = t.third

        tvSubProject.text = t.second.defaultValue("")
        subUnitProjectId = t.fourth
        refreshView?.autoRefresh()
    }
}
