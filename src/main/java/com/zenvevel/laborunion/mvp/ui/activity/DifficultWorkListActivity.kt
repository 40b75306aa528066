/*
 * Lists hard-worker records page by page for one type and opens DifficultWorkDetailActivity for a
 * tapped row. initData takes the "type" extra that DifficultWorkFragment sets, then connects the
 * RefreshRecyclerView to AdapterDifficultWork and to this activity's callbacks. Refresh resets
 * page to 0 and load-more steps it up. Each load sends type and page to the presenter in an RHard,
 * and updateData shows the result and keeps total_pages.
 */
package com.zenvevel.laborunion.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.laborunion.Entity
import com.zenvevel.laborunion.R
import com.zenvevel.laborunion.Request
import com.zenvevel.laborunion.di.component.DaggerDifficultWorkListComponent
import com.zenvevel.laborunion.di.module.DifficultWorkListModule
import com.zenvevel.laborunion.mvp.contract.DifficultWorkListContract
import com.zenvevel.laborunion.mvp.presenter.DifficultWorkListPresenter
import com.zenvevel.laborunion.mvp.ui.adapter.AdapterDifficultWork
import com.jess.arms.di.component.AppComponent
import javax.inject.Inject

/**
 * The list that the module's entry buttons open; "type" (1 to 4) is sent as the request type.
 */
class DifficultWorkListActivity : IBaseActivity<DifficultWorkListPresenter>(), DifficultWorkListContract.View,
    RefreshRecyclerView.OnRefreshCallBack, RefreshRecyclerView.OnLoadMoreCallBack, RefreshRecyclerView.OnItemClickCallBack {

    @Inject
    lateinit var mAdapter: AdapterDifficultWork

    /**
     * This stays 1 when the extra is missing, which also happens when DifficultWorkFragment's
     * onClick gets an unknown view id.
     */
    private var type = 1

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerDifficultWorkListComponent.builder()
            .appComponent(appComponent)
            .difficultWorkListModule(DifficultWorkListModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.labor_activity_list

    override fun initData(savedInstanceState: Bundle?) {
        type = intent.getIntExtra("type", 1)
        findViewById<RefreshRecyclerView>(R.id.listView).init(LinearLayoutManager(this), mAdapter, this, this, true, this)
    }

    /**
     * After a failure, this undoes the page step from onLoadMore so a retry requests the same
     * page. page is never made negative.
     */
    override fun loadListError() {
        if (page > 0) page--
        findViewById<RefreshRecyclerView>(R.id.listView).loadFail()
    }

    override fun onRefresh() {
        page = 0;loadListData()
    }

    /**
     * With pageCount 4 and page 2, page becomes 3 and that page loads. The next call makes page 4
     * and calls setNoMore instead.
     */
    override fun onLoadMore() {
        page++
        if (page < pageCount) loadListData()
        else findViewById<RefreshRecyclerView>(R.id.listView).setNoMore()
    }

    override fun loadListData() {
        mPresenter?.getData(Request.RHard(type = type, page = page))
    }

    override fun updateData(data: NetListExt<Entity.HardE>) {
        pageCount = data.total_pages
        findViewById<RefreshRecyclerView>(R.id.listView).notifyData(data.result)
    }

    /**
     * The tapped row's hard_worker_id is sent as "id", along with the list's type.
     */
    override fun onItemClick(position: Int) {
        val intent = Intent(this, DifficultWorkDetailActivity::class.java)
        intent.putExtra("id", mAdapter.data[position].hard_worker_id)
        intent.putExtra("type", type)
        launchActivity(intent)
    }
}
