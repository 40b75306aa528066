/*
 * Shows a paged, pull-to-refresh list of compensation records, querying by the filters on screen:
 * an organisation, a date range and a status or compensation-type choice. The integer type passed
 * through newInstance decides the filters: 3 hides the status card and limits the query to the
 * stored account, 1 offers compensation types, and other values offer approval states. Dagger
 * injects the adapter, and onLazyLoad fills state, dates and organId before it initialises the
 * list. Every filter change, chooser result or update_list_compensate event ends in forceRefresh
 * on the list view. updateData records the page count that onLoadMore checks.
 */
package com.zenvevel.laborunion.mvp.ui.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvevel.common.base.IBaseFragment
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.common.util.PermissionOperateUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.toStr
import com.zenvevel.common.view.entity.OrgEntity
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.view.mvp.ui.activity.DateChooseActivity
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.laborunion.Entity
import com.zenvevel.laborunion.R
import com.zenvevel.laborunion.Request
import com.zenvevel.laborunion.di.component.DaggerCompensateListComponent
import com.zenvevel.laborunion.di.module.CompensateListModule
import com.zenvevel.laborunion.mvp.contract.CompensateListContract
import com.zenvevel.laborunion.mvp.presenter.CompensateListPresenter
import com.zenvevel.laborunion.mvp.ui.activity.CompensateDetailActivity
import com.zenvevel.laborunion.mvp.ui.adapter.AdapterCompensate
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper
import org.simple.eventbus.Subscriber
import java.util.Calendar
import javax.inject.Inject

@SuppressLint("SetTextI18n")
class CompensateListFragment :
    IBaseFragment<CompensateListPresenter>(),
                               CompensateListContract.View,
                               RefreshRecyclerView.OnRefreshCallBack,
                               RefreshRecyclerView.OnLoadMoreCallBack,
                               RefreshRecyclerView.OnItemClickCallBack,
                               View.OnClickListener {

    /**
     * Organisation filter sent as organId. It starts at 0, is replaced in onLazyLoad by the stored
     * permission_node_id, and is replaced again by the organisation chooser's result.
     */
    private var organId: Int = 0
    private var type = 1
    /**
     * Holds (state, type) for the request: first goes to Request.RSingTake.state and second to its
     * type. It is lateinit and first assigned in onLazyLoad, so loadListData must not run before
     * that.
     */
    private lateinit var state: Pair<Int, Int>
    @Inject
    lateinit var mAdapter: AdapterCompensate

    /**
     * Runs when an event with this tag is posted, which relies on useEventBus returning true, and
     * forces the list to refresh.
     */
    @Subscriber(tag = "update_list_compensate")
    private fun updateCount(type: Int){
        requireView().findViewById<RefreshRecyclerView>(R.id.listView).forceRefresh()
    }

    /**
     * Builds the Dagger component with this fragment as the contract view and injects fields such
     * as mAdapter, which must happen before the list is set up.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerCompensateListComponent.builder()
            .appComponent(appComponent)
            .compensateListModule(CompensateListModule(this))
            .build()
            .inject(this)
    }

    companion object {
        fun newInstance(type: Int): CompensateListFragment {
            val f = CompensateListFragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            f.arguments = bundle
            return f
        }
    }

    override fun useEventBus(): Boolean {
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) return
        // 1102: date range chosen, 2002: organisation chosen
        when (requestCode) {
            1102 -> {
                val pair = data?.getSerializableExtra("data") as Pair<*, *>
                val startDate = pair.first.toString()
                // A range whose two values are equal, such as the same day chosen twice, leaves
                // the end date blank, so loadListData then sends an empty endDate.
                val endDate =
                    if (pair.first == pair.second) "" else pair.second.toString()

                requireView().findViewById<TextView>(R.id.tvStartDate).text = startDate
                requireView().findViewById<TextView>(R.id.tvEndDate).text = endDate
                requireView().findViewById<RefreshRecyclerView>(R.id.listView).forceRefresh()
            }
            2002 -> {
                data ?: return
                // Only the first chosen organisation is used; its name is shown and its id becomes
                // the organId filter.
                val l = data.getSerializableExtra("data") as ArrayList<*>? ?: return
                val orgObj = l[0] as OrgEntity
                requireView().findViewById<TextView>(R.id.tvCompany).text = orgObj.node.organ
                organId = orgObj.node.organ_id
                requireView().findViewById<RefreshRecyclerView>(R.id.listView).forceRefresh()
            }
        }

    }

    override fun loadListError() {
        // Undoes the page step taken by onLoadMore so a retry asks for the same page. If page 2
        // fails, page goes back to 1 and the next load-more requests 2 again.
        if (page > 0) page--
        requireView().findViewById<RefreshRecyclerView>(R.id.listView).loadFail()
    }

    override fun onRefresh() {
        page = 0;loadListData()
    }

    override fun onLoadMore() {
        // page counts from 0. With total_pages 3, pages 0, 1 and 2 load, and the load-more that
        // reaches 3 calls setNoMore instead.
        page++
        if (page < pageCount) loadListData()
        else requireView().findViewById<RefreshRecyclerView>(R.id.listView).setNoMore()
    }

    override fun loadListData() {
        mPresenter?.getData(
            Request.RSingTake(
                userId = if (type == 3) DataHelper.getIntergerSF(context, "accountId").toString() else "",
                organId = organId,
                state = state.first,
                type = state.second,
                appellation = 4,
                startDate = requireView().findViewById<TextView>(R.id.tvStartDate).text.toString()
                    .defaultValue(""),
                endDate = requireView().findViewById<TextView>(R.id.tvEndDate).text.toString()
                    .defaultValue("")
            )
        )
    }

    override fun updateData(data: NetListExt<Entity.SignTakeE>) {
        // This stored total is the bound that onLoadMore compares page against.
        pageCount = data.total_pages
        requireView().findViewById<RefreshRecyclerView>(R.id.listView).notifyData(data.result)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnCompany -> {
                // Request code 2002 matches the organisation branch of onActivityResult.
                NavigateUtil.newIntent("/personnel/OrgChoose")
                    .navigation(activity, 2002)
            }
            R.id.llRangeDate -> {
                startActivityForResult(
                    Intent(context, DateChooseActivity::class.java),
                    1102
                )
            }
            R.id.btnStatus -> {
                var titles: List<String>
                var states: List<Pair<Int, Int>>
                var title: String
                // Type 1 varies the second value, the request's type, while state stays fixed at
                // 3. Other types vary the first value and keep type at 0.
                if (type == 1) {
                    titles = listOf("全部", "大病补偿", "伤残补偿", "死亡补偿")
                    states = listOf(
                        Pair(3, 0),
                        Pair(3, 1),
                        Pair(3, 2),
                        Pair(3, 3)
                    )
                    title = "请选择补偿类型"
                } else {
                    titles = listOf("全部", "待审批", "正在审批", "已撤销", "已通过", "未通过")
                    states =
                        listOf(Pair(0, 0), Pair(1, 0), Pair(2, 0), Pair(6, 0), Pair(3, 0), Pair(4, 0))
                    title = "请选择状态"
                }
                DialogUtil.showSingleLoopDialog(
                    requireContext(), title,
                    titles
                ) { s, position ->
                    requireView().findViewById<TextView>(R.id.tvStatus).text = s
                    // The dialog position indexes states directly, so titles and states must keep
                    // the same length and order. For type 1, picking the third label gives Pair(3,
                    // 2).
                    state = states[position]
                    requireView().findViewById<RefreshRecyclerView>(R.id.listView).forceRefresh()
                }
            }
        }
    }

    override fun initView(): Int {
        return R.layout.labor_fragment_compensate_list
    }

    override fun initData(savedInstanceState: Bundle?) {
        requireView().findViewById<RelativeLayout>(R.id.btnCompany)
            .setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.llRangeDate)
            .setOnClickListener(this)
        requireView().findViewById<RelativeLayout>(R.id.btnStatus).setOnClickListener(this)
    }

    override fun onLazyLoad() {
        // type keeps its default of 1 until this runs, and a missing bundle or key also yields 1.
        type = arguments?.getInt("type", 1) ?: 1
        organId = DataHelper.getIntergerSF(context, "permission_node_id")
        requireView().findViewById<CardView>(R.id.layoutStatus).visibility = if (type == 3) View.GONE else View.VISIBLE

        // Chooses the initial state and its label for each type. For type 1 the label only gets a
        // hint, with Pair(3, 0), the same pair as the first entry of the compensation-type dialog.
        when (type) {
            3 -> {
                state = Pair(0, 0)
                requireView().findViewById<TextView>(R.id.tvStatus).text = "待审批"
            }
            2 -> {
                state = Pair(2, 0)
                requireView().findViewById<TextView>(R.id.tvStatus).text = "正在审批"
            }
            else -> {
                state = Pair(3,0)
                requireView().findViewById<TextView>(R.id.tvStatus).hint = "补偿类型"
            }
        }

        // The callback's result goes straight to the adapter's setHide; needJudge and needTip are
        // both turned off for this check.
        PermissionOperateUtil.queryPermission(requireContext(),
            PermissionOperateUtil.ModuleParentEng.UnionPartySubsidyCompensate,
            arrayOf( PermissionOperateUtil.Action.UPLOAD,
                PermissionOperateUtil.Action.DELETE,
                PermissionOperateUtil.Action.UPDATE),
            needJudge = false,
            needTip = false
        ){ hasPermission ->
            mAdapter.setHide(hasPermission)
        }

        // Default range: the last month up to today
        val calendar = Calendar.getInstance()
        // The end date is written before the calendar is moved back, because add changes the same
        // Calendar instance.
        requireView().findViewById<TextView>(R.id.tvEndDate).text = calendar.time.toStr("yyyy-MM-dd")
        calendar.add(Calendar.MONTH, -1)
        requireView().findViewById<TextView>(R.id.tvStartDate).text = calendar.time.toStr("yyyy-MM-dd")

        mAdapter.setType(type)
        // The list is initialised last because the request built in loadListData reads state, the
        // dates, organId and the adapter type, all of which are set above.
        requireView().findViewById<RefreshRecyclerView>(R.id.listView).init(LinearLayoutManager(context), mAdapter, this, this, true, this)
    }

    override fun onItemClick(position: Int) {
        // Passes the record's subsidy_id and this fragment's type, so the detail screen knows
        // which list it came from.
        val e = mAdapter.data[position]
        val intent = Intent(context, CompensateDetailActivity::class.java)
        intent.putExtra("id", e.subsidy_id)
        intent.putExtra("type", type)
        launchActivity(intent)
    }
}
