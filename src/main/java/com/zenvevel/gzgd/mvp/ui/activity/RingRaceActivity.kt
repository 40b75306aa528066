package com.zenvevel.gzgd.mvp.ui.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.gzgd.R
import com.zenvevel.gzgd.di.component.DaggerRingRaceComponent
import com.zenvevel.gzgd.di.module.RingRaceModule
import com.zenvevel.gzgd.mvp.adapter.AdapterRingRace
import com.zenvevel.gzgd.mvp.contract.RingRaceContract
import com.zenvevel.gzgd.mvp.presenter.RingRacePresenter
import com.jess.arms.di.component.AppComponent
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_ring_race.*

class RingRaceActivity : IBaseActivity<RingRacePresenter>(), RingRaceContract.View, RefreshRecyclerView.OnLoadMoreCallBack,
    RefreshRecyclerView.OnRefreshCallBack {
    // Injected through setupActivityComponent, so it must not be read before that runs.
    @Inject
    lateinit var mAdapter: AdapterRingRace

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerRingRaceComponent.builder()
            .appComponent(appComponent)
            .ringRaceModule(RingRaceModule(this))
            .build()
            .inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("擂台赛")
        // Registers this activity for the load-more and refresh callbacks.
        listView.init(LinearLayoutManager(this), mAdapter, this, this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_ring_race
    }

    override fun onRefresh() {
        // page and pageCount are not declared here. A refresh resets page to 0 before reloading.
        page = 0
        loadListData()
    }

    override fun onLoadMore() {
        // page is incremented before the check. For example, with pageCount 3 the first two
        // load-mores load data, and the third reaches 3 and calls setNoMore.
        page++
        if (page < pageCount) {
            loadListData()
        } else {
            listView.setNoMore()
        }
    }

    // Fills the list with placeholder items
    override fun loadListData() {
        listView.notifyData(ArrayList<Any>().apply {
            // The range 0..20 is inclusive, so each call adds 21 items whatever the value of page.
            for (i in 0..20) {
                this.add(Any())
            }
        })
    }

    override fun loadListError() {
        listView.loadFail()
    }
}
