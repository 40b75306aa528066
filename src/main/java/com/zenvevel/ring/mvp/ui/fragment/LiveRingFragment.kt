/*
 * Shows a daily progress page for one organization and one date: tunnel, bridge and road daily
 * records, a schedule list and a paged comment feed with a comment box. initData picks the default
 * date and organization, then loadData sends the presenter queries. The presenter answers through
 * the set...Suc callbacks, which fill the injected adapters. The fields page and pageCount are
 * shared by loadData, loadMore, setCommentDataSuc and setUploadCommentSuc to track comment paging.
 * Changing the organization or the date reloads everything, and getShareContent reads the
 * adapters' current data back out as plain text.
 */
package com.zenvevel.ring.mvp.ui.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvevel.common.base.IBaseFragment
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.common.util.CommonRequestUtils
import com.zenvevel.common.util.KeyBoardUtil
import com.zenvevel.common.util.ProjectUtil
import com.zenvevel.common.util.putExtra
import com.zenvevel.common.util.toStr
import com.zenvevel.common.util.TimeUtil
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.view.entity.OrgEntity
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.ring.R
import com.zenvevel.ring.di.component.DaggerLiveRingComponent
import com.zenvevel.ring.di.module.LiveRingModule
import com.zenvevel.ring.entity.DailyRecordBridgeE
import com.zenvevel.ring.entity.DailyRecordRoadE
import com.zenvevel.ring.entity.DailyRecordTunnelE
import com.zenvevel.ring.entity.LiveBroadcastE
import com.zenvevel.ring.entity.LiveBroadcastScheduleE
import com.zenvevel.ring.mvp.contract.LiveRingContract
import com.zenvevel.ring.mvp.presenter.LiveRingPresenter
import com.zenvevel.ring.mvp.ui.adapter.AdapterComment
import com.zenvevel.ring.mvp.ui.adapter.AdapterCompetition
import com.zenvevel.ring.mvp.ui.adapter.AdapterProgressBridge
import com.zenvevel.ring.mvp.ui.adapter.AdapterProgressBridgeInner
import com.zenvevel.ring.mvp.ui.adapter.AdapterProgressBridgeInnerNext
import com.zenvevel.ring.mvp.ui.adapter.AdapterProgressReportTennel
import com.zenvevel.ring.mvp.ui.adapter.AdapterProgressRoad
import com.zenvevel.ring.mvp.ui.adapter.AdapterProgressTennelInner
import com.zenvevel.ring.request.RDailyRecordBridge
import com.zenvevel.ring.request.RDailyRecordRoad
import com.zenvevel.ring.request.RDailyRecordTunnel
import com.zenvevel.ring.request.RLiveBroadcast
import com.zenvevel.ring.request.RLiveBroadcastSchedule
import com.zenvevel.ring.request.RUploadLiveBroadcast
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.ring_fragment_live_ring.*
import java.util.ArrayList
import java.util.Calendar
import javax.inject.Inject

class LiveRingFragment : IBaseFragment<LiveRingPresenter>(), LiveRingContract.View, View.OnClickListener {

    companion object {

        fun newInstance(): LiveRingFragment {
            return LiveRingFragment()
        }
    }

    @Inject
    lateinit var adapterComment: AdapterComment

    @Inject
    lateinit var adapterProgressBridge: AdapterProgressBridge

    @Inject
    lateinit var adapterProgressReportTennel: AdapterProgressReportTennel

    @Inject
    lateinit var adapterProgressRoad: AdapterProgressRoad

    @Inject
    lateinit var adapterCompetition: AdapterCompetition

    override fun setupFragmentComponent(appComponent: AppComponent) {
        // Builds the component with a module that holds this view and injects the five adapters.
        // This must run before initRecyclerView, which reads the lateinit adapter fields.
        DaggerLiveRingComponent
            .builder()
            .appComponent(appComponent)
            .liveRingModule(LiveRingModule(this))
            .build()
            .inject(this)
    }

    override fun onLazyLoad() {

    }

    override fun initView(): Int {
        return R.layout.ring_fragment_live_ring
    }

    /**
     * Organization id sent with every request. In the non-project path, loadData runs only after
     * the organ tree callback has set it.
     */
    private var organNode: Int = 0

    /**
     * Start of the selected day, recomputed from tvDate on every loadData so it always matches the
     * date shown.
     */
    private var timeLong = 0L

    /**
     * Decides how the organization is picked at start-up and which organType the chooser screen is
     * opened with (50 for project level, 30 otherwise).
     */
    private var levelProject = false

    override fun initData(savedInstanceState: Bundle?) {
        val now = Calendar.getInstance()
        // For example, at 09:30 the previous day's date is shown, while at 14:00 today's date is
        // shown.
        if (now.get(Calendar.HOUR_OF_DAY) < 12)   //12点以前默认显示前一天日期
            now.add(Calendar.DAY_OF_YEAR, -1)
        tvDate.text = now.time.toStr("yyyy-MM-dd")

        initRecyclerView()

        layoutOrgan.setOnClickListener(this)
        layoutDate.setOnClickListener(this)

        //project公司
        val act = requireActivity()
        // At project level the organization comes from ProjectUtil and data loads at once.
        // Otherwise the organ tree is fetched with type 30, its first entry is used, and loading
        // waits for that callback.
        levelProject = ProjectUtil.isProjectLevel(act)
        if (levelProject) {
            organNode = ProjectUtil.initProjectOption(act, tvOrgan, layoutOrgan, ivArrowRight1, false)
            tvOrgan.isEnabled = true
            loadData() //网络请求数据
        } else {
            CommonRequestUtils.getOrganTreePos(act, 30, this@LiveRingFragment) {
                organNode = it[0].node.organ_id
                tvOrgan.text = it[0].node.organ
                loadData()
            }
        }

        nestedScrollView.setOnScrollChangeListener { v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            val view = v.getChildAt(0)
            // diff is the greatest scroll offset. Paging starts only when scrollY lands exactly on
            // it, which means the user reached the very bottom.
            val diff = view.measuredHeight - v.measuredHeight
            if (scrollY == diff) loadMore()
        }

        // Only the IME send action is handled. A blank input shows a toast and returns true, which
        // consumes the event. Otherwise the trimmed text is uploaded and false is returned.
        edt_say_something.setOnEditorActionListener { v: TextView?, actionId: Int, _: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                if (edt_say_something.text.isNullOrBlank()) {
                    ToastUtil.show(activity, "请输入评论内容")
                    return@setOnEditorActionListener true
                } else {
                    mPresenter?.uploadComment(RUploadLiveBroadcast(organNode,edt_say_something.text.toString().trim()))
                }
                return@setOnEditorActionListener false
            }
            false
        }
    }

    /**
     * Nested scrolling is turned off on every list so that they scroll together with
     * nestedScrollView, whose scroll listener drives comment paging.
     */
    private fun initRecyclerView() {
        listViewTunnel.layoutManager = LinearLayoutManager(activity)
        listViewTunnel.adapter = adapterProgressReportTennel
        listViewTunnel.isNestedScrollingEnabled = false

        listViewBridge.layoutManager = LinearLayoutManager(activity)
        listViewBridge.adapter = adapterProgressBridge
        listViewBridge.isNestedScrollingEnabled = false

        listViewRoad.layoutManager = LinearLayoutManager(activity)
        listViewRoad.adapter = adapterProgressRoad
        listViewRoad.isNestedScrollingEnabled = false

        listViewLabour.layoutManager = LinearLayoutManager(activity)
        listViewLabour.adapter = adapterCompetition
        listViewLabour.isNestedScrollingEnabled = false
        
        listViewComment.layoutManager = LinearLayoutManager(activity)
        listViewComment.adapter = adapterComment
        listViewComment.setHasFixedSize(true)
        listViewComment.isNestedScrollingEnabled = false
    }

    @SuppressLint("NewApi")
    private fun loadData(type: Int = 0) {
        timeLong = TimeUtil.getTimeLongInt(tvDate.text.toString().trim())
        when (type) {
            1-> {
                mPresenter?.queryComment(RLiveBroadcast(organNode, page))
                return
            }
            else -> {
                mPresenter?.queryTunnelDailyRecord(RDailyRecordTunnel(organNode, timeLong))
                mPresenter?.queryBridgeDailyRecord(RDailyRecordBridge(organNode, timeLong))
                mPresenter?.queryRoadDailyRecord(RDailyRecordRoad(organNode, timeLong, 0, 100))
                mPresenter?.queryLiveBroadcastSchedule(RLiveBroadcastSchedule(organNode, timeLong))
                page = 0
                mPresenter?.queryComment(RLiveBroadcast(organNode, page))
            }
        }

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.layoutOrgan -> {
                // Request code 2001 is the one that onActivityResult matches to read the chosen
                // organization.
                NavigateUtil.newIntent("/personnel/OrgChoose")
                    ?.putExtra("organType", if (levelProject) 50 else 30)
                    ?.navigation(requireActivity(), 2001)
            }

            R.id.layoutDate -> {
                // Picking a date writes it into tvDate, and loadData then derives timeLong from
                // that text.
                DialogUtil.showDatePickerDialog1(requireActivity(), showHour = false, showMinute = false) { _, _, date ->
                    tvDate.text = date
                    loadData()
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled chooser changes nothing. When it succeeds, only the first organization in
        // the returned list is used, and the full load runs again.
        if (resultCode != Activity.RESULT_OK)
            return
        when (requestCode) {
            2001 -> {
                if (data != null) {
                    val list = data.getSerializableExtra("data") as ArrayList<OrgEntity>?
                    if (list != null) {
                        val nodes = list[0].node
                        tvOrgan.text = nodes.organ
                        organNode = nodes.organ_id

                        loadData()
                    }
                }

            }
        }
    }

    private fun loadMore() {
        // page is raised before the check. With pageCount 3, reaching the bottom at page 0 and
        // then at page 1 fetches pages 1 and 2. The next time the bottom is reached, page becomes
        // 3 and nothing is fetched.
        this.page++
        if (page < pageCount) {
            loadData(1)
        }
    }


    override fun setTunnelDailyRecordSuc(t: List<DailyRecordTunnelE>) {
        adapterProgressReportTennel.setNewData(t)
    }

    override fun setBridgeDailyRecordSuc(t: List<DailyRecordBridgeE>) {
        adapterProgressBridge.setNewData(t)
    }

    override fun setRoadDailyRecordSuc(t: List<DailyRecordRoadE>) {
        adapterProgressRoad.setNewData(t)
    }

    override fun setLiveBroadcastScheduleSuc(t: List<LiveBroadcastScheduleE>) {
        adapterCompetition.setNewData(t)
    }

    override fun setCommentDataSuc(t: NetListExt<LiveBroadcastE>) {
        // The header shows the server's total comment count, not the number of rows loaded so far.
        tvCommentCount.text = "(共${t.total_count}条)"
        // pageCount feeds the loadMore bound. The first page replaces the comment list, later
        // pages are appended to it.
        pageCount = t.total_pages
        if (page == 0) adapterComment.setNewData(t.result) else adapterComment.addData(t.result)
    }

    override fun setUploadCommentSuc() {
        // Resetting page to 0 before loadData(1) makes the refreshed first page replace the list,
        // so the new comment appears.
        edt_say_something.setText("")
        KeyBoardUtil.hideSoftInput(activity, edt_say_something)
        page = 0
        loadData(1)
    }

    fun getShareContent(): String {
        // Output order is: organization, the date reformatted from yyyy-MM-dd, a blank line, then
        // tunnel blocks, bridge blocks and road lines.
        val builder = StringBuilder()
        builder.append(tvOrgan.text.toString().trim()).append("\n")
        builder.append(TimeUtil.changeTimeFormat(tvDate.text.toString().trim(), "yyyy-MM-dd", "yyyy年MM月dd日")).append("\n\n")
        if (adapterProgressReportTennel.data.size > 0) {
            // A standalone inner adapter is created only to format detail rows. It is refilled
            // with setNewData for each unit, so rows from one unit never carry over to the next.
            val tennelInnerAdapter = AdapterProgressTennelInner()
            for (entity in adapterProgressReportTennel.data) {
                builder.append(entity.sub_unit_name).append("\n")
                tennelInnerAdapter.setNewData(entity.detail_list)
                for (tennelInnerEntity in tennelInnerAdapter.data) {
                    builder.append(tennelInnerAdapter.getTennelInnerShare(tennelInnerEntity)).append("\n")
                }
                // Each tunnel block is the unit name, one line per detail and then the unit's
                // summary line.
                builder.append(adapterProgressReportTennel.getTennelShare(entity)).append("\n")
            }
        }
        if (adapterProgressBridge.data.size > 0) {
            val bridgeInnerAdapter = AdapterProgressBridgeInner()
            val bridgeNextInnerAdapter = AdapterProgressBridgeInnerNext()
            for (entity in adapterProgressBridge.data) {
                builder.append(entity.sub_unit_name).append("\n")
                bridgeInnerAdapter.setNewData(entity.detail_list)
                for (detailList in bridgeInnerAdapter.data) {
                    // The bridge detail text is followed by no newline, so it runs straight into
                    // the first number line that follows. Bridges are formatted on three levels:
                    // unit, detail and number list.
                    builder.append(bridgeInnerAdapter.getBridgeInnerShare(detailList))
                    bridgeNextInnerAdapter.setNewData(detailList.number_list)
                    for (bridgeNextInnerEntity in bridgeNextInnerAdapter.data) {
                        builder.append(bridgeNextInnerAdapter.getBridgeInnerNextShare(requireContext(), bridgeNextInnerEntity)).append("\n")
                    }
                }
                builder.append(adapterProgressBridge.getBridgeShare(entity)).append("\n")
            }
        }
        if (adapterProgressRoad.data.size > 0) {
            for (entity in adapterProgressRoad.data) {
                builder.append(adapterProgressRoad.getRoadShare(entity)).append("\n")
            }
        }
        // Removes one trailing newline. When all three lists are empty, the "\n\n" after the date
        // becomes a single "\n". The builder always holds at least those characters, so the
        // removal never runs on an empty builder.
        builder.deleteCharAt(builder.length - 1)
        return builder.toString()
    }
}
