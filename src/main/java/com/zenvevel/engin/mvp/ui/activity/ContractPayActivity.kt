/*
 * Shows a paged list of contract payment records, filtered by organization node, contract type and
 * a date range. Each filter choice updates a field, fixes the label on screen and calls
 * listView.forceRefresh(). loadListData then builds an RPayInfo from the current fields and the
 * zero-based page. The presenter sends results back to updateQueryPayInfoSuc, which records the
 * page count that onLoadMore checks. Tapping a row checks the query permission before opening the
 * detail screen, and events tagged "ContractPay" also refresh the list.
 */
package com.zenvevel.engin.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.common.util.PermissionOperateUtil
import com.zenvevel.common.util.ProjectUtil
import com.zenvevel.common.util.TimeUtil
import com.zenvevel.common.util.putExtra
import com.zenvevel.common.view.entity.OrgEntity
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.view.mvp.ui.activity.DateChooseActivity
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.engin.R
import com.zenvevel.engin.di.component.DaggerContractPayComponent
import com.zenvevel.engin.di.module.ContractPayModule
import com.zenvevel.engin.entity.PayInfoE
import com.zenvevel.engin.mvp.contract.ContractPayContract
import com.zenvevel.engin.mvp.presenter.ContractPayPresenter
import com.zenvevel.engin.mvp.ui.adapter.AdapterContractPay
import com.zenvevel.engin.request.RPayInfo
import com.jess.arms.di.component.AppComponent

import javax.inject.Inject

import kotlinx.android.synthetic.main.engin_activity_contract_pay.*

import org.simple.eventbus.Subscriber

class ContractPayActivity : IBaseActivity<ContractPayPresenter>(), ContractPayContract.View, RefreshRecyclerView.OnRefreshCallBack, RefreshRecyclerView.OnLoadMoreCallBack, RefreshRecyclerView.OnItemClickCallBack {

    /**
     * This field is lateinit and is only set by the inject call in setupActivityComponent, so
     * nothing may read it before that call runs.
     */
    @Inject
    lateinit var adapterContractPay: AdapterContractPay

    /**
     * An empty string means no organization has been picked yet. initData seeds it from
     * ProjectUtil, and result 2001 replaces it with the chosen organ_id.
     */
    private var organNodes: String = ""
    /**
     * An empty string means all types. It is set at start and again when the first dialog entry is
     * picked.
     */
    private var contractType: String = ""
    /**
     * The start date as a yyyyMMdd integer. It stays 0 until a date is picked.
     */
    private var startTimeInt: Int = 0
    /**
     * The end date as a yyyyMMdd integer. It is 0 both before a pick and when the picked range is
     * a single day.
     */
    private var endTimeInt: Int = 0

    override fun useEventBus(): Boolean {
        return true
    }

    override fun needJudgmentLevel(): Boolean {
        return true
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerContractPayComponent
            .builder()
            .appComponent(appComponent)
            .contractPayModule(ContractPayModule(this))
            .build()
            .inject(this)

    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.engin_activity_contract_pay
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle(getString(R.string.contract_payment))
        intent.getIntExtra("showType", 0)
        //合同类型
        tvType.text = "全部分类"//合同类型UI初始化
        // This matches the empty value that position 0 of the type dialog sets, so the first load
        // is unfiltered by type.
        contractType = ""
        //组织机构节点
        organNodes = ProjectUtil.initProjectOption1(this, tvProject, layoutProject, ivArrowRight1, isProjectLevel = mIsProjectLevel)
        //列表
        listView.init(LinearLayoutManager(this), adapterContractPay, this, this, true, this)
    }

    fun btnClick(view: View) {
        when (view.id) {
            R.id.layoutProject -> {
                NavigateUtil.newIntent("/personnel/OrgChoose")
                    .putExtra("showTip", false)
                    .putExtra("organType", 30)
                    .putExtra("organNodes", mBaseOrganId)
                    .putExtra("showSearch", false)
                    ?.navigation(this, 2001)
            }
            R.id.layoutType -> {
                // If there is no presenter, the dialog opens with an empty list.
                DialogUtil.showSingleLoopDialog(this, "", mPresenter?.typeList ?: emptyList()) { str: String, position: Int ->
                    tvType.text = str
                    if (position == 0) {
                        contractType = "";
                    } else {
                        contractType = str;
                    }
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
        when (resultCode) {
            Activity.RESULT_OK -> {
                if (data == null) return
                when (requestCode) {
                    2001 -> {
                        // Only the first entry of the returned list is used, so a multi-selection
                        // is reduced to one organization.
                        val list = data.getSerializableExtra("data") as ArrayList<*>?
                        if (list != null) {
                            val orgEntity = list[0] as OrgEntity
                            tvProject.text = orgEntity.node.organ
                            organNodes = orgEntity.node.organ_id.toString()
                            listView.forceRefresh()
                        }
                    }
                    1102 -> {
                        // The result is a Pair of yyyy-MM-dd strings. When first equals second,
                        // the range is treated as one day: the label shows only the start date and
                        // endTimeInt becomes 0, the same as no end date.
                        val map = data.getSerializableExtra("data") as Pair<*, *>
                        val startTime = map.first.toString()
                        val endTime =
                            if (map.first == map.second) "" else map.second.toString()
                        tvDate.text = "$startTime${if (endTime == "") "" else ("至" + endTime)}"
                        startTimeInt = TimeUtil.changeTimeFormat1(startTime, "yyyy-MM-dd", "yyyyMMdd")
                        endTimeInt = if (endTime == "") 0 else TimeUtil.changeTimeFormat1(endTime, "yyyy-MM-dd", "yyyyMMdd")
                        listView.forceRefresh()
                    }
                }
            }
        }
    }

    override fun loadListData() {
        // The request is rebuilt from the current filter fields each time, so any filter change
        // made before a refresh is applied to every later page.
        mPresenter?.queryProjectReportPayInfo(RPayInfo(organNodes, 2, contractType, startTimeInt, endTimeInt, page))
    }

    override fun loadListError() {
        // Stepping back undoes the increment from onLoadMore, so the next load-more asks for the
        // same page again. The page is never moved below 0.
        if (page > 0) page--
        listView.loadFail()
    }

    override fun onRefresh() {
        page = 0
        loadListData()
    }

    override fun onLoadMore() {
        // The page is incremented before the check. With pageCount 3, pages 0 to 2 load, and the
        // next call makes page 3; since 3 < 3 is false, setNoMore is called instead of another
        // load.
        page++
        if (page < pageCount) {
            loadListData()
        } else {
            listView.setNoMore()
        }
    }

    override fun onItemClick(position: Int) {
        // The detail screen opens only when the permission callback reports pass. It receives the
        // row's contract_approval_id under the key "id".
        PermissionOperateUtil.queryPermission(baseContext, PermissionOperateUtil.ModuleParentEng.ContractPayment, PermissionOperateUtil.Action.QUERY) { pass ->
            if (pass) {
                launchActivity(
                    Intent(
                        this@ContractPayActivity,
                        ContractPayEachActivity::class.java
                    ).putExtra(
                        "id", adapterContractPay.data[position].contract_approval_id
                    )
                )
            }
        }
    }

    override fun updateQueryPayInfoSuc(t: NetListExt<PayInfoE>) {
        // Stores total_pages for the bound check in onLoadMore.
        pageCount = t.total_pages
        listView.notifyData(t.result)
    }

    /**
     * Receives events posted with the tag "ContractPay". The Int is not used; any such event just
     * forces a refresh. This relies on useEventBus() returning true.
     */
    @Subscriber(tag = "ContractPay")
    private fun updateDetail(type: Int) {//更新合同支出
        listView.forceRefresh()
    }
}
