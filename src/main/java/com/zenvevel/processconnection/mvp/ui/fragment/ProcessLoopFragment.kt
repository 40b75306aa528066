/*
 * Shows a paged, refreshable list of loop records for one selected organization node, and lets the
 * user open a row's details or start a clock-in for it. onLazyLoad reads the first node, wires the
 * list to this fragment's refresh, load-more and child-click callbacks, and hooks up the node
 * picker. The list then calls onRefresh or onLoadMore, which ask the presenter for a page, and the
 * presenter answers through updateData or loadListError. organNode and the base-class page
 * counters feed every request, and a node change or a "TAG_PROCESS" event forces a reload from
 * page 0.
 */
package com.zenvevel.processconnection.mvp.ui.fragment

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
import com.zenvevel.processconnection.Entity
import com.zenvevel.processconnection.R
import com.zenvevel.processconnection.Request
import com.zenvevel.processconnection.di.component.DaggerProcessLoopComponent
import com.zenvevel.processconnection.di.module.ProcessLoopModule
import com.zenvevel.processconnection.mvp.contract.ProcessLoopContract
import com.zenvevel.processconnection.mvp.presenter.ProcessLoopPresenter
import com.zenvevel.processconnection.mvp.ui.activity.Clock2Activity
import com.zenvevel.processconnection.mvp.ui.activity.ProjectActivity
import com.zenvevel.processconnection.mvp.ui.adapter.AdapterLoop
import com.jess.arms.di.component.AppComponent
import javax.inject.Inject
import kotlinx.android.synthetic.main.connect_fragment_process_loop.*
import org.simple.eventbus.Subscriber

class ProcessLoopFragment : IBaseFragment<ProcessLoopPresenter>(), ProcessLoopContract.View,
    RefreshRecyclerView.OnRefreshCallBack,
    RefreshRecyclerView.OnLoadMoreCallBack,
    RefreshRecyclerView.OnItemChildClickCallBack{

    companion object {
        fun newInstance(): ProcessLoopFragment {
            return ProcessLoopFragment()
        }
    }

    @Inject
    lateinit var mAdapter: AdapterLoop

    /**
     * Node id sent with each list request. It stays 0 until onLazyLoad sets it and is replaced
     * whenever the user picks a node from the dialog.
     */
    private var organNode: Int = 0

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerProcessLoopComponent.builder()
                .appComponent(appComponent)
                .processLoopModule(ProcessLoopModule(this))
                .build()
                .inject(this)
    }

    override fun initView(): Int = R.layout.connect_fragment_process_loop

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun loadListData() {
        // The page index comes from the base class and starts at 0, since onRefresh resets it to
        // 0.
        mPresenter?.getData(Request.LoopR(organNode, getPage()))
    }

    override fun loadListError() {
        listView.loadFail()
    }

    override fun useEventBus(): Boolean = true

    @Subscriber(tag = "TAG_PROCESS")
    private fun update(any: Any) {
        listView.forceRefresh()
    }

    override fun onRefresh() {
        setPage(0)
        loadListData()
    }

    override fun onLoadMore() {
        // The page advances before the check. With 3 total pages, after page 2 has loaded the next
        // call sets the page to 3, and since 3 >= 3 the list shows "no more" instead of sending a
        // request.
        setPage(getPage() + 1)
        if (getPage() >= getPageCount())
            listView.setNoMore()
        else
            loadListData()
    }

    override fun onItemChildClick(position: Int, clickId: Int) {
        when (clickId) {
            R.id.btnContentView -> {
                //汇聚明细
                val intent = Intent(context, ProjectActivity::class.java)
                intent.putExtra("id", mAdapter.data[position].set_sub_proj_id_un)
                intent.putExtra("name", mAdapter.data[position].sub_unit_name.defaultValue())
                launchActivity(intent)
            }
            R.id.btnDk -> {
                // The Clock2Activity launch happens only when the callback reports upload
                // permission for this module.
                PermissionOperateUtil.queryPermission(context!!, PermissionOperateUtil.ModuleParentEng.ProcessConvergeCycle, PermissionOperateUtil.Action.UPLOAD) {
                    if (it) {
                        val item = mAdapter.data[position]
                        var loop = item.cycle_seq
                        // A new loop starts when the state is 4 or no cycle exists yet. For
                        // example, seq 2 with state 4 gives loop 3 and loopOld 2, and seq 0 gives
                        // loop 1. Otherwise the current cycle number is reused.
                        if (item.cycle_state == 4 || loop <= 0) {//添加一循环
                            loop++
                        }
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
                        if (item.cycle_state == 4) intent.putExtra("loopOld", item.cycle_seq)//存入上次申报循环
                        launchActivity(intent)
                    }
                }
            }
        }
    }

    override fun updateData(d: NetListExt<Entity.LoopE>) {
        d.let {
            // The total page count is stored before the list refreshes, so the next onLoadMore
            // compares against the latest count.
            setPageCount(it.total_pages)
            listView.notifyData(it.result)
        }
    }

    override fun onLazyLoad() {
        // The initial node comes from the shared project helper, which also receives the organ
        // label, button and arrow views.
        organNode = ProjectUtil.initProjectOption(context!!, tvOrgan, btnOrgan, arrowIcon)

        // This must run before any refresh, because the list reports refresh, load-more and child
        // clicks back to this fragment.
        listView.init(LinearLayoutManager(context), mAdapter, this, this, true, OnItemChildClickCallBack = this)

        btnOrgan.setOnClickListener { mPresenter?.getUnitProject() }
    }

    override fun updateUnitProject(names: List<String>, ids: List<Int>) {
        DialogUtil.showSingleLoopDialog(context!!, "", names) { value, index ->
            tvOrgan.text = value
            // ids lines up with names, so the chosen index picks the matching node id before the
            // reload.
            organNode = ids[index]
            listView.forceRefresh()
        }
    }
}
