/*
 * Shows a paged, refreshable list of loop entries for one organ node, and sends taps on a row
 * either to a detail screen or, after a permission check, to a clock-in screen. onLazyLoad picks
 * the starting node and sets up the list. The list then calls onRefresh and onLoadMore, which set
 * page and ask the presenter for data. The presenter returns the results and the page total
 * through updateData. Picking another node, or an event tagged TAG_PROCESS, reloads the list
 * through forceRefresh.
 */
package com.zenvevel.ring.mvp.ui.fragment

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvevel.common.base.IBaseFragment
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.PermissionOperateUtil
import com.zenvevel.common.util.ProjectUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.ring.Entity
import com.zenvevel.ring.R
import com.zenvevel.ring.Request
import com.zenvevel.ring.di.component.DaggerProcessLoopComponent
import com.zenvevel.ring.di.module.ProcessLoopModule
import com.zenvevel.ring.mvp.contract.ProcessLoopContract
import com.zenvevel.ring.mvp.presenter.ProcessLoopPresenter
import com.zenvevel.ring.mvp.ui.activity.Clock2Activity
import com.zenvevel.ring.mvp.ui.activity.ProjectActivity
import com.zenvevel.ring.mvp.ui.adapter.AdapterLoop
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.ring_fragment_process_loop.*
import org.simple.eventbus.Subscriber
import javax.inject.Inject

/**
 * A simple [Fragment] subclass.
 */
class ProcessLoopFragment : IBaseFragment<ProcessLoopPresenter>(), ProcessLoopContract.View,
    RefreshRecyclerView.OnRefreshCallBack, RefreshRecyclerView.OnLoadMoreCallBack,
    RefreshRecyclerView.OnItemChildClickCallBack {

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerProcessLoopComponent
            .builder().appComponent(appComponent)
            .processLoopModule(ProcessLoopModule(this))
            .build().inject(this)
    }

    @Inject lateinit var mAdapter: AdapterLoop
    /**
     * Any post tagged TAG_PROCESS reloads the list, whatever its payload.
     */
    @Subscriber(tag = "TAG_PROCESS")private fun tempChange(any: Any){
        listView.forceRefresh()
    }

    override fun initView(): Int {
        return R.layout.ring_fragment_process_loop
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    /**
     * Sent with every list request; set in onLazyLoad and replaced in updateUnitProject.
     */
    private var organNode = 0
    /**
     * The presenter answers through updateData or loadListError.
     */
    override fun loadListData() {
        mPresenter?.getData(Request.LoopR(organNode,page))
    }

    override fun loadListError() {
        listView.loadFail()
    }

    override fun onRefresh() {
        page = 0
        loadListData()
    }

    /**
     * The page is incremented before it is checked against the total, so with pageCount 3, moving
     * from page 2 to page 3 marks the list as having no more instead of loading.
     */
    override fun onLoadMore() {
        page++
        if (page >= pageCount)
            listView.setNoMore()
        else
            loadListData()
    }

    override fun onItemChildClick(position: Int, clickId: Int) {
        when (clickId) {
            R.id.btnContentView ->{
                val intent = Intent(context, ProjectActivity::class.java)
                intent.putExtra("id", mAdapter.data[position].set_sub_proj_id_un)
                intent.putExtra("name", mAdapter.data[position].sub_unit_name.defaultValue())
                launchActivity(intent)
            }
            R.id.btnDk -> {
                // Nothing opens unless the upload permission check passes.
                PermissionOperateUtil.queryPermission(context!!, PermissionOperateUtil.ModuleParentEng.ProcessConvergeCycle, PermissionOperateUtil.Action.UPLOAD) {
                    if (it) {
                        val item = mAdapter.data[position]
                        var loop = item.cycle_seq
                        // For example, cycle_seq 3 with cycle_state 4 gives loop 4, and cycle_seq
                        // 0 gives loop 1. cycle_seq 3 in any other state keeps loop 3.
                        if (item.cycle_state == 4 || item.cycle_seq <= 0) loop++//状态已完成，或不存在最近施工情况，轮次+1
                        val intent = Intent(context, Clock2Activity::class.java)
                        intent.putExtra("sub_unit_id", item.set_sub_proj_id_un)
                        intent.putExtra("zk", item.sub_unit_pile_prefix)
                        intent.putExtra("unit_id", item.unit_proj_id_union)
                        intent.putExtra("sub_unit_type", item.sub_unit_type)
                        intent.putExtra("set_sub_proj_id_un", item.set_sub_proj_id_un)
                        intent.putExtra("organ_id", item.organ_id)
                        intent.putExtra("loop", loop)
                        intent.putExtra("loopOld", item.cycle_seq)
                        intent.putExtra("pileStart", item.sub_unit_pile_start_string)
                        intent.putExtra("name", item.sub_unit_name)
                        if (item.cycle_state == 4) {
                            intent.putExtra("loopOld", item.cycle_seq)    //处于非施工状态
                        }
                        launchActivity(intent)
                    }
                }
            }
        }
    }

    /**
     * Keeps total_pages for the stop check in onLoadMore.
     */
    override fun updateData(d: NetListExt<Entity.LoopE>) {
        pageCount = d.total_pages
        listView.notifyData(d.result)
    }


    /**
     * With autoLoad on, the first request already uses the organ node returned by
     * initProjectOption.
     */
    override fun onLazyLoad() {
        organNode = ProjectUtil.initProjectOption(context!!, tvOrgan, btnOrgan, arrowIcon)
        listView.init(LinearLayoutManager(context), mAdapter = mAdapter, onRefreshCallBack = this, onLoadMoreCallBack = this,autoLoad = true,onItemChildClickCallBack = this)
        // The unit projects come back through updateUnitProject.
        btnOrgan.setOnClickListener { mPresenter?.getUnitProject() }
    }

    /**
     * names and ids are parallel lists, because ids[t] is looked up with the index of the name
     * picked in the dialog.
     */
    override fun updateUnitProject(names: List<String>, ids: List<Int>) {
        DialogUtil.showSingleLoopDialog(context!!, "", names) { i, t ->
            tvOrgan.text = i
            organNode = ids[t]
            listView.forceRefresh()
        }
    }

    /**
     * tempChange only receives posts if this returns true.
     */
    override fun useEventBus(): Boolean {
        return true
    }

    companion object {
        fun newInstance(): ProcessLoopFragment {
            return ProcessLoopFragment()
        }
    }

}
