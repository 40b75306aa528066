/*
 * Shows a paged ranking list of spray mixing records for one date range and rank type, with the
 * data fetched through the injected presenter. The list widget drives paging: a refresh resets
 * page to 0, load-more advances it until pageCount from the last response is reached, and a failed
 * load steps the page back. refreshData swaps the range and type, then reloads. Tapping a row
 * opens a bottom dialog for type 2 or a month page for type 3. A "shot_spray" event makes it
 * combine the list screenshot with the received header bitmap and post the result as "shot_suc".
 */
package com.zenvevel.ring.mvp.ui.fragment

import android.graphics.Bitmap
import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.base.IBaseFragment
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.AppLog
import com.zenvevel.common.util.RxUtils
import com.zenvevel.common.util.ScreenShotUtil
import com.zenvevel.common.util.TimeUtil
import com.zenvevel.common.view.entity.EventMsg
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.ring.R
import com.zenvevel.ring.di.component.DaggerSprayRankComponent
import com.zenvevel.ring.di.module.SprayRankModule
import com.zenvevel.ring.entity.SprayMixingRankE
import com.zenvevel.ring.mvp.contract.SprayRankContract
import com.zenvevel.ring.mvp.presenter.SprayRankPresenter
import com.zenvevel.ring.mvp.ui.activity.SprayRankMonthActivity
import com.zenvevel.ring.mvp.ui.adapter.AdapterSprayRank
import com.zenvevel.ring.mvp.ui.adapter.AdapterSprayRankInner
import com.zenvevel.ring.mvp.ui.widget.MaxCountLayoutManager
import com.zenvevel.ring.request.RSprayMixingRank
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper
import kotlin.Triple
import kotlinx.android.synthetic.main.ring_fragment_spray_rank.*
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import per.goweii.anylayer.Layer
import javax.inject.Inject

class SprayRankFragment : IBaseFragment<SprayRankPresenter>(), SprayRankContract.View,
    RefreshRecyclerView.OnRefreshCallBack, RefreshRecyclerView.OnLoadMoreCallBack,
    RefreshRecyclerView.OnItemClickCallBack, AdapterSprayRank.OnClickOutCallBack {

    companion object {
        fun newInstance(): SprayRankFragment {
            return SprayRankFragment()
        }
    }

    private var organNodeDefault: Int = 0
    /**
     * One-based rank type. Only 2 and 3 react to clicks; any other value ignores them.
     */
    private var typeRank: Int = 0
    /**
     * startTime and endTime are eight-digit yyyyMMdd integers sent unchanged in the query.
     */
    private var startTime: Int = 0
    private var endTime: Int = 0

    @Inject
    lateinit var adapterSprayRank: AdapterSprayRank

    private lateinit var adapterWeekPop: AdapterSprayRankInner

    /**
     * initData uses the injected adapterSprayRank, so this injection has to run before it.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerSprayRankComponent.builder().appComponent(appComponent)
            .sprayRankModule(SprayRankModule(this))
            .build().inject(this)
    }

    override fun initView(): Int {
        return R.layout.ring_fragment_spray_rank
    }

    /**
     * The default query covers only the previous day (start equals end) with rank type 1.
     */
    override fun initData(savedInstanceState: Bundle?) {
        organNodeDefault = DataHelper.getIntergerSF(activity, "permission_node_id")
        typeRank = 1
        startTime = TimeUtil.getBeforeOneDay("yyyyMMdd").toInt()
        endTime = startTime

        adapterSprayRank.setType(typeRank)
        adapterSprayRank.setOnClickOutCallBack(this)
        initRecyclerView(adapterSprayRank)
    }

    /**
     * refreshData also calls this to reload after the range or type changes.
     */
    override fun onLazyLoad() {
        listView.forceRefresh()
    }

    /**
     * The fragment itself is passed as the refresh, load-more and item-click callback.
     */
    private fun <T> initRecyclerView(adapter: BaseAdapter<T>) {
        listView.init(
            LinearLayoutManager(context),
            adapter,
            this,
            this,
            false,
            this)
    }

    /**
     * The Triple holds start date, end date and a zero-based type index. For example, Triple(s, e,
     * 1) gives typeRank 2, so row clicks then open the week dialog.
     */
    fun refreshData(t: Triple<Int, Int, Int>) {
        startTime = t.first
        endTime = t.second
        typeRank = t.third + 1
        adapterSprayRank.setType(typeRank)
        onLazyLoad()
    }

    override fun loadListData() {
        // The first two request arguments are fixed at 0. Paging comes from the inherited page
        // counter.
        mPresenter?.queryTunnelSprayMixingRank(RSprayMixingRank(0, 0, typeRank, startTime, endTime, page = page))
    }

    override fun loadListError() {
        // Undoes the increment from onLoadMore so a retry asks for the same page again. Page 0 is
        // never decremented below zero.
        if (page > 0) page--
        listView.loadFail()
    }

    override fun onRefresh() {
        page = 0
        loadListData()
    }

    override fun onLoadMore() {
        // With pageCount 3, pages 1 and 2 are loaded. At 3 setNoMore is called instead, and page
        // stays at 3.
        page++
        if (page < pageCount) loadListData() else listView.setNoMore()
    }

    // Type 2 shows the week ranking in a dialog, type 3 opens the month ranking page
    override fun onItemClick(position: Int) {
        // The position indexes adapterSprayRank.data directly and is cast to SprayMixingRankE. The
        // month page receives the current range and type.
        when (typeRank) {
            2 -> {
                showWeekRank(adapterSprayRank.data[position] as SprayMixingRankE)
            }
            3 -> {
                launchActivity(SprayRankMonthActivity.newsIntent(activity!!,
                    (adapterSprayRank.data[position] as SprayMixingRankE).organ,
                    (adapterSprayRank.data[position] as SprayMixingRankE).organ_id, startTime, endTime, typeRank))
            }
        }
    }

    /**
     * Behaves the same as onItemClick, with the same type branches.
     */
    override fun onClickOut(position: Int) {
        when (typeRank) {
            2 -> {
                showWeekRank(adapterSprayRank.data[position] as SprayMixingRankE)
            }
            3 -> {
                launchActivity(SprayRankMonthActivity.newsIntent(activity!!,
                    (adapterSprayRank.data[position] as SprayMixingRankE).organ,
                    (adapterSprayRank.data[position] as SprayMixingRankE).organ_id, startTime, endTime, typeRank))
            }
        }
    }

    private fun showWeekRank(data: SprayMixingRankE) {
        DialogUtil.showCustomDialog1(context!!,
            R.layout.ring_layout_week_rank,
            Layer.DataBinder {
                val tvSection: TextView = it.getView(R.id.tvSection)
                val tvMinor: TextView = it.getView(R.id.tvMinor)
                val listWeekPop: RecyclerView = it.getView(R.id.listWeekPop)

                // A new inner adapter is created each time the dialog binds, and it replaces the
                // adapterWeekPop field.
                adapterWeekPop = AdapterSprayRankInner()
                adapterWeekPop.setInnerType(21)
                listWeekPop.layoutManager = MaxCountLayoutManager(mContext).apply {
                    maxCount = 4
                }
                // When build_list is empty, the default empty layout is shown inside the dialog
                // list.
                adapterWeekPop.setEmptyView(com.zenvevel.common.R.layout.default_empty_layout, listWeekPop)
                listWeekPop.adapter = adapterWeekPop

                tvSection.text = data.organ
                tvMinor.text = data.sub_unit_name
                adapterWeekPop.setNewData(data.build_list)
            },
            baseAnimator = DialogUtil.unifyAnimatorBottom,
            fullWidth = true,
            gravity = Gravity.BOTTOM,
            onClickToDismiss = false,
            cancelClick = R.id.imgCancel)
    }

    override fun setQueryTunnelSprayMixingRankSuc(t: NetListExt<SprayMixingRankE>) {
        // onLoadMore compares the page against this value to decide whether more pages remain.
        pageCount = t.total_pages
        listView.notifyData(t.result)
    }

    // Joins the received header bitmap with a screenshot of the list and posts the result
    @Subscriber(mode = ThreadMode.MAIN)
    private fun shotSpray(msg: EventMsg) {
        if (msg.tag == "shot_spray") {
            // The cast assumes every "shot_spray" event carries a Bitmap. Any other payload throws
            // ClassCastException.
            val header = msg.any as Bitmap
            // Only the RecyclerView content is captured here. The header comes from the event.
            val bitmap = ScreenShotUtil.shotRecyclerView(listView.recyclerView)
            val bitmapTend = ScreenShotUtil.groupToBitmaps(header, bitmap)
            RxUtils.getScreenShotBitmap(bitmapTend,
                onNext = {
                    EventBus.getDefault().post(EventMsg("shot_suc", it))
                },
                onError = {
                    AppLog.e("喷混截图失败->${it.message}")
                })
        }

    }

    override fun useEventBus(): Boolean {
        return true
    }
}
