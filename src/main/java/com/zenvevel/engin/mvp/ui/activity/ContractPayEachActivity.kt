/*
 * Lists the payments for one id, filtered by approval state and date range, with refresh, paging
 * and item clicks handled through RefreshRecyclerView. onRefresh sets page to 0, and filter
 * changes and ContractPay events call forceRefresh. loadListData sends eachId, applyState, both
 * date ints and page to the presenter, and updateQueryPayListSuc stores the page count and passes
 * the rows to the list. Tapping a row checks query permission before opening
 * ContractPayDetailActivity for that payment.
 */
package com.zenvevel.engin.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.PermissionOperateUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.TimeUtil
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.view.mvp.ui.activity.DateChooseActivity
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.engin.R
import com.zenvevel.engin.di.component.DaggerContractPayEachComponent
import com.zenvevel.engin.di.module.ContractPayEachModule
import com.zenvevel.engin.entity.PayEachE
import com.zenvevel.engin.mvp.contract.ContractPayEachContract
import com.zenvevel.engin.mvp.presenter.ContractPayEachPresenter
import com.zenvevel.engin.mvp.ui.adapter.AdapterContractPayEach
import com.zenvevel.engin.request.RPayEach
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.engin_activity_contract_pay_each.*

import javax.inject.Inject

import org.simple.eventbus.Subscriber

/**
 *每次付款列表
 */
class ContractPayEachActivity : IBaseActivity<ContractPayEachPresenter>(), ContractPayEachContract.View, RefreshRecyclerView.OnRefreshCallBack, RefreshRecyclerView.OnLoadMoreCallBack, RefreshRecyclerView.OnItemClickCallBack {
    @Inject
    lateinit var adapterContractPayEach: AdapterContractPayEach
    /**
     * Dates are held as yyyyMMdd ints; 0 means no bound is set.
     */
    private var startTimeInt = 0
    private var endTimeInt = 0
    private var contractApprovalId = 0
    private var organId = 0
    private var organName = ""
    /**
     * Holds a state code from the position table in btnClick, not the dialog index; 0 until a
     * state is picked.
     */
    private var applyState = 0
    private var eachId = 0

    /**
     * 通过此方法可以使 Module 与 Activity 产生关联，最终由 Dagger 注入
     *
     * @param appComponent
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerContractPayEachComponent.builder().appComponent(appComponent).contractPayEachModule(ContractPayEachModule(this)).build().inject(this)
    }

    override fun useEventBus(): Boolean {
        return true
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.engin_activity_contract_pay_each
    }

    override fun initData(savedInstanceState: Bundle?) {
        title = getString(R.string.contract_payment_each)

        intent.getIntExtra("showType", 0)

        // When the intent also carries contractApprovalId, that value replaces this one as the id
        // that is sent.
        eachId = intent.getIntExtra("id", 0)
        if (intent.hasExtra("contractApprovalId")) {
            contractApprovalId = intent.getIntExtra("contractApprovalId", contractApprovalId)
            organId = intent.getIntExtra("organId", organId)
            organName = intent.getStringExtra("organName").defaultValue()

            eachId = contractApprovalId
        }

        // The activity serves as the refresh, load-more and item-click callback all at once.
        listView.init(LinearLayoutManager(this), adapterContractPayEach, this, this, true, this)
    }

    fun btnClick(view: View) {
        when (view.id) {
            R.id.layoutState -> {
                // Maps dialog index to state code: index 0 sends 0 and index 2 sends 3.
                val position = listOf(0, 2, 3, 4, 5)
                DialogUtil.showSingleLoopDialog(this, "", resources.getStringArray(R.array.engin_apply_state).toMutableList()) { result, num ->
                    tvState.text = result
                    applyState = position[num]
                    listView.forceRefresh()
                }
            }
            R.id.layoutDate -> {
                startActivityForResult(Intent(this, DateChooseActivity::class.java), 1102)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled date pick leaves the current filter unchanged.
        if (resultCode != RESULT_OK) return
        when (requestCode) {
            1102 -> {
                // Expects a Pair whose two values are yyyy-MM-dd strings.
                val pair = data?.getSerializableExtra("data") as Pair<*, *>
                val startTime = "${pair.first}"
                // When start equals end, the range is a single day: for the pair (a, a) the label
                // is just "a" and endTimeInt is 0, while (a, b) shows "a至b".
                val endTime = if (pair.first == pair.second) "" else "${pair.second}"
                tvDate.text = "$startTime${if (endTime == "") "" else "至$endTime"}"
                // Turns the yyyy-MM-dd string into the yyyyMMdd int the request carries.
                startTimeInt = TimeUtil.changeTimeFormat1(startTime, "yyyy-MM-dd", "yyyyMMdd")
                endTimeInt = if (endTime == "") 0 else TimeUtil.changeTimeFormat1(endTime, "yyyy-MM-dd", "yyyyMMdd")
                listView.forceRefresh()
            }
        }
    }

    override fun loadListData() {
        mPresenter?.queryProjectReportEngineeringPayList(RPayEach(eachId,
                applyState, startTimeInt, endTimeInt,
                page))
    }

    /**
     * Steps page back so the next load-more asks for the page that failed; page 0 stays 0.
     */
    override fun loadListError() {
        if (page > 0) page--
        listView.loadFail()
    }

    override fun onRefresh() {
        page = 0
        loadListData()
    }

    override fun onLoadMore() {
        // page is raised before the check, so with pageCount 3, pages 1 and 2 load and the next
        // call ends in setNoMore with page left at 3.
        page++
        if (page < pageCount) loadListData() else listView.setNoMore()
    }

    override fun onItemClick(position: Int) {
        // The detail screen opens only when the permission callback reports true, and position
        // indexes the adapter's current data.
        PermissionOperateUtil.queryPermission(baseContext, PermissionOperateUtil.ModuleParentEng.ContractPayment, PermissionOperateUtil.Action.QUERY) {
            if (it) launchActivity(Intent(this, ContractPayDetailActivity::class.java)
                    .putExtra("id", adapterContractPayEach.data[position].engineering_pay_id))
        }
    }

    override fun updateQueryPayListSuc(t: NetListExt<PayEachE>) {
        // total_pages sets the cutoff that onLoadMore checks.
        pageCount = t.total_pages
        listView.notifyData(t.result)
    }

    /**
     * The int payload is ignored, and any ContractPay event reloads the list.
     */
    @Subscriber(tag = "ContractPay")
    private fun updateDetail(type: Int) {
        listView.forceRefresh()
    }
}
