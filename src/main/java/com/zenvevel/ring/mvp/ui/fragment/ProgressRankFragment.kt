/*
 * Shows a paged progress ranking for a date range, and on request joins a posted header image onto
 * a screenshot of the list. startTime and endTime hold yyyyMMdd days as integers. Both start on
 * the day from TimeUtil.getBeforeOneDay and are later replaced through refreshData. Paging keeps a
 * counter: onRefresh resets it to 0, and onLoadMore advances it until it reaches total_pages from
 * the last response.
 */
package com.zenvevel.ring.mvp.ui.fragment

import android.graphics.Bitmap
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.zenvevel.common.base.IBaseFragment
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.common.util.ScreenShotUtil
import com.zenvevel.common.util.AppLog
import com.zenvevel.common.util.TimeUtil
import com.zenvevel.common.view.entity.EventMsg
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.ring.R
import com.zenvevel.ring.di.component.DaggerProgressRankComponent
import com.zenvevel.ring.di.module.ProgressRankModule
import com.zenvevel.ring.entity.ProgressRankE
import com.zenvevel.ring.mvp.contract.ProgressRankContract
import com.zenvevel.ring.mvp.presenter.ProgressRankPresenter
import com.zenvevel.ring.mvp.ui.adapter.AdapterProgressRank
import com.zenvevel.ring.request.RProgressRank
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper

import javax.inject.Inject

import kotlin.Triple

import kotlinx.android.synthetic.main.ring_fragment_progress_rank.*

import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

class ProgressRankFragment : IBaseFragment<ProgressRankPresenter>(), ProgressRankContract.View,
    RefreshRecyclerView.OnRefreshCallBack, RefreshRecyclerView.OnLoadMoreCallBack {

    companion object {
        fun newInstance(): ProgressRankFragment {
            return ProgressRankFragment()
        }
    }

    @Inject
    lateinit var adapterProgressRank: AdapterProgressRank
    private var isOnce = true
    private var organNodeDefault: Int = 0
    /**
     * yyyyMMdd digits parsed to Int, so later days compare as larger numbers.
     */
    private var startTime: Int = 0
    private var endTime: Int = 0

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerProgressRankComponent.builder().appComponent(appComponent).progressRankModule(ProgressRankModule(this)).build().inject(this)
    }

    override fun initView(): Int = R.layout.ring_fragment_progress_rank

    override fun initData(savedInstanceState: Bundle?) {
        // Reads the int stored under "permission_node_id" through DataHelper.
        organNodeDefault = DataHelper.getIntergerSF(activity, "permission_node_id")
        // toInt throws NumberFormatException if the formatted string is not all digits.
        startTime = TimeUtil.getBeforeOneDay("yyyyMMdd").toInt()
        endTime = startTime
        listView.init(LinearLayoutManager(context), adapterProgressRank,
            this, this, false)
    }

    override fun onLazyLoad() {
        // The first visible showing forces a load of the list.
        listView.forceRefresh()
    }

    /**
     * Only the first two values of the triple are read, as start and end. The list is then
     * reloaded.
     */
    fun refreshData(t: Triple<Int, Int, Int>) {
        startTime = t.first
        endTime = t.second
        listView.forceRefresh()
    }

    override fun loadListData() {
        // The first request argument is always 0 here, and the page comes from the base fragment's
        // counter.
        mPresenter?.queryProgress(RProgressRank(0, startTime, endTime, getPage()))
    }

    override fun loadListError() {
        listView.loadFail()
    }

    override fun onRefresh() {
        setPage(0)
        loadListData()
    }

    override fun onLoadMore() {
        setPage(getPage() + 1)
        // With a page count of 2 and page 1, the page becomes 2, which is not below 2, so no-more
        // is shown and no request is sent.
        if (getPage() < getPageCount()) {
            loadListData()
        } else listView.setNoMore()
    }


    override fun setTunnelProgressRuleSuc(t: NetListExt<ProgressRankE>) {
        // Stores total_pages for the onLoadMore check.
        setPageCount(t.total_pages)
        listView.notifyData(t.result)
    }

    // Joins the posted header bitmap with a screenshot of the list
    @Subscriber(mode = ThreadMode.MAIN)
    private fun shotProgress(msg: EventMsg) {
        // Every EventMsg reaches this method, so only the "shot_progress" tag is handled.
        if (msg.tag == "shot_progress") {
            // The cast throws ClassCastException if the payload is not a Bitmap.
            val headerBitmap = msg.any as Bitmap
            val recycleBitmap = ScreenShotUtil.shotRecyclerView(listView.recyclerView)
            val result = ScreenShotUtil.groupToBitmaps(headerBitmap, recycleBitmap)
            // On success the combined result is posted as "shot_suc". On failure only the error
            // message is logged.
            RxUtils.getScreenShotBitmap(result, {
                EventBus.getDefault().post(EventMsg("shot_suc", it))
            }) {
                AppLog.e("我的进度截图失败->${it.message}")
            }
        }
    }

    override fun useEventBus(): Boolean = true
}
