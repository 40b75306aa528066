/*
 * Shows a paged ranking list for one organization, built from the values that newsIntent packs
 * into the intent. initData reads those extras and a stored permission node id, then sets up the
 * list with its own adapter. Each refresh or load-more sends all these values, plus the current
 * page, to the presenter. Successful results arrive in setQueryTunnelSprayMixingRankSuc, which
 * stores the page count, and a failed load-more steps page back.
 */
package com.zenvevel.ring.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.ring.R
import com.zenvevel.ring.di.component.DaggerSprayRankMonthComponent
import com.zenvevel.ring.di.module.SprayRankMonthModule
import com.zenvevel.ring.entity.SprayMixingRankE
import com.zenvevel.ring.mvp.contract.SprayRankMonthContract
import com.zenvevel.ring.mvp.presenter.SprayRankMonthPresenter
import com.zenvevel.ring.mvp.ui.adapter.AdapterSprayRank
import com.zenvevel.ring.request.RSprayMixingRank
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper
import kotlinx.android.synthetic.main.ring_activity_spray_rank_month.*

import javax.inject.Inject

class SprayRankMonthActivity : IBaseActivity<SprayRankMonthPresenter>(), SprayRankMonthContract.View,
    RefreshRecyclerView.OnRefreshCallBack, RefreshRecyclerView.OnLoadMoreCallBack {
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerSprayRankMonthComponent.builder()
            .appComponent(appComponent)
            .sprayRankMonthModule(SprayRankMonthModule(this))
            .build()
            .inject(this)
    }

    private var organNodeDefault: Int = 0

    companion object {
        /**
         * The extra keys here must match the ones that initData reads.
         */
        fun newsIntent(
            activity: Activity,
            organ: String,
            organId: Int,
            startTime: Int,
            endTime: Int,
            queryType: Int
        ): Intent = Intent(activity, SprayRankMonthActivity::class.java).apply {
            putExtra("organ", organ)
            putExtra("organId", organId)
            putExtra("startTime", startTime)
            putExtra("endTime", endTime)
            putExtra("queryType", queryType)
        }
    }

    private var organ = ""
    private var organId = 0
    private var startTime = 0
    private var endTime = 0
    private var queryType = 0

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.ring_activity_spray_rank_month
    }


    @Inject
    lateinit var adapterMonth: AdapterSprayRank

    override fun initData(savedInstanceState: Bundle?) {
        // The node id comes from stored preferences, not from the intent.
        organNodeDefault = DataHelper.getIntergerSF(this, "permission_node_id")
        // The "organ" extra is required, because a missing one throws at the !! operator.
        organ = intent.getStringExtra("organ")!!
        organId = intent.getIntExtra("organId", 0)
        startTime = intent.getIntExtra("startTime", 0)
        endTime = intent.getIntExtra("endTime", 0)
        queryType = intent.getIntExtra("queryType", 0)
        title = "${organ}单位工程排名"
        // The injected adapter is replaced here by a new instance configured with setType(31), and
        // that instance is the one given to the list.
        adapterMonth = AdapterSprayRank().apply {
            setType(31)
        }
        listView.init(LinearLayoutManager(this), adapterMonth, this, this, useDivier = true)
    }

    override fun loadListData() {
        mPresenter?.queryTunnelSprayMixingRank(
            RSprayMixingRank(
                organ_node = organNodeDefault,
                organ_id = organId,
                query_type = queryType,
                start_time = startTime,
                end_time = endTime,
                page = page
            )
        )
    }


    override fun loadListError() {
        // Undoing the increment lets a retry ask for the same page, so a failed page 2 drops back
        // to 1 and the next load-more requests 2 again.
        if (page > 0) page--
        listView.loadFail()
    }

    override fun onRefresh() {
        page = 0
        loadListData()
    }

    override fun onLoadMore() {
        page++
        if (page < pageCount) {
            loadListData()
        } else {
            listView.setNoMore()
        }
    }

    override fun setQueryTunnelSprayMixingRankSuc(t: NetListExt<SprayMixingRankE>) {
        // pageCount is taken from the server's total_pages so that onLoadMore knows when to stop.
        pageCount = t.total_pages
        listView.notifyData(t.result)
    }
}
