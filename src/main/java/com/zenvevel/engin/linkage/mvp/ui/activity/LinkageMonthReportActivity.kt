/*
 * Shows a paged, searchable list of monthly linkage reports for one month and lets the user
 * batch-publish chosen entries. Filters come from stored preferences (account id and role), the
 * search box and a month picker. Each of these feeds loadListData, and the presenter's reply lands
 * in updateLinkageList or loadListError. The list view gets this activity as its refresh,
 * load-more and item-click callback. Tapping btnPublishTop toggles a multi-select mode, which
 * changes the query's state filters and the item-click behaviour, while selectedList collects the
 * entries to publish.
 */
package com.zenvevel.engin.linkage.mvp.ui.activity

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.AppLog
import com.zenvevel.common.util.KeyBoardUtil
import com.zenvevel.common.util.TimeUtil
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.util.twoDigits
import com.zenvevel.common.util.extension.gone
import com.zenvevel.common.util.extension.visible
import com.zenvevel.common.util.permission.PermissionUtil
import com.zenvevel.common.widget.RefreshRecyclerView.OnItemClickCallBack
import com.zenvevel.common.widget.RefreshRecyclerView.OnLoadMoreCallBack
import com.zenvevel.common.widget.RefreshRecyclerView.OnRefreshCallBack
import com.zenvevel.common.widget.SingleMonthPicker
import com.zenvevel.engin.R
import com.zenvevel.engin.linkage.EntityLinkage.LinkageE
import com.zenvevel.engin.linkage.RequestLinkage.RLinkageList
import com.zenvevel.engin.linkage.di.component.DaggerLinkageMonthReportComponent
import com.zenvevel.engin.linkage.di.module.LinkageMonthReportModule
import com.zenvevel.engin.linkage.mvp.contract.LinkageMonthReportContract
import com.zenvevel.engin.linkage.mvp.presenter.LinkageMonthReportPresenter
import com.zenvevel.engin.linkage.mvp.ui.adapter.AdapterLinkageMonthReport
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.zenvevel.common.base.NetListExt
import kotlinx.android.synthetic.main.engin_activity_linkage_month_report.*
import org.simple.eventbus.Subscriber
import javax.inject.Inject

class LinkageMonthReportActivity :
    IBaseActivity<LinkageMonthReportPresenter>(),
    LinkageMonthReportContract.View,
    OnRefreshCallBack,
    OnLoadMoreCallBack,
    OnItemClickCallBack {

    /**
     * Both are read from stored preferences in initData; role picks the default publish filter in
     * initData and the creator filter in loadListData.
     */
    private var accountId = 0
    private var role = 0

    @Inject
    lateinit var adapterLinkageMonthReport: AdapterLinkageMonthReport

    /**
     * Sent as linkage_project_state and linkage_approve_total_state. Both start at 0, except that
     * role 5 starts publishState at 1. Entering multi-select mode sets both to 2, and cancelSelect
     * sets both back to 0.
     */
    private var publishState = 0
    private var approvalState = 0

    //全选标志
    private var selectAll = false

    //选择的制表（月报表）
    private var selectedList = ArrayList<LinkageE>()

    /**
     * Query filters. The month starts as TimeUtil.getLastMonth(); the picker sets it to year, a
     * dash, then month.twoDigits().
     */
    private var mKeyword = ""
    private var time = ""

    //列表条目点击事件标志
    private var toDetail = true

    /**
     * Builds the Dagger component with a module given this view and injects
     * adapterLinkageMonthReport, which initData then hands to listView.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerLinkageMonthReportComponent
            .builder()
            .appComponent(appComponent)
            .linkageMonthReportModule(LinkageMonthReportModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.engin_activity_linkage_month_report
    }

    override fun initData(savedInstanceState: Bundle?) {
        title = getString(R.string.engin_linkage_monthly_report)

        // The role read here drives the role 5 default below and loadListData's creator filter.
        accountId = DataHelper.getIntergerSF(this, "accountId")
        role = DataHelper.getIntergerSF(this, "Role")
        if (role == 5) publishState = 1
        time = TimeUtil.getLastMonth()
        tvOptions1.text = time

        //对管理人员类型进行判断
        initLinkageRole()

        // The keyboard search action passes the text untrimmed, while ivSearch trims it. Returning
        // true consumes the action.
        etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search(etSearch.text.toString())
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
        listView.init(LinearLayoutManager(this), adapterLinkageMonthReport, this, this, false, this)
    }

    /**
     * Reads Role again from preferences rather than the field. Role 2 shows btnAdd, role 3 shows
     * btnPublishTop, and any other role shows neither.
     */
    private fun initLinkageRole() {
        when (DataHelper.getIntergerSF(this, "Role")) {
            2 -> btnAdd.visible()
            3 -> btnPublishTop.visible()
        }
    }

    /**
     * Resets page to 0 so the forced refresh starts from the first page with the new keyword.
     */
    private fun search(keyword: String) {
        mKeyword = keyword
        KeyBoardUtil.hideSoftInput(baseContext, etSearch)
        page = 0
        listView.forceRefresh()
    }

    fun btnClick(view: View) {
        when (view.id) {
            R.id.btnAdd -> {
                requestPermission()
            }

            R.id.ivSearch -> {
                val s = etSearch.text.toString()
                search(s.trim())
            }

            R.id.rlOptions1 -> {
                SingleMonthPicker.getPicker(this, true) { year, month, _ ->
                    time = "$year-${month.twoDigits()}"
                    tvOptions1.text = time
                    listView.forceRefresh()
                }
            }

            //多选
            R.id.btnPublishTop -> {
                // The button's own text tells the mode. While it reads the check-publish string, a
                // tap enters select mode; otherwise the tap leaves it. Either way the tap is
                // ignored while the list is refreshing or loading, and entering also needs loaded
                // data. The forceRefresh after this block reloads with the changed state filters.
                if (btnPublishTop.text.toString() == getString(R.string.engin_check_publish)) {
                    if (adapterLinkageMonthReport.data.isNullOrEmpty()) return
                    AppLog.i("state = ${listView.state}")
                    // 列表刷新或加载时不可点
                    if (listView.state != RefreshState.None) {
                        return
                    }
                    publishState = 2
                    approvalState = 2
                    btnPublishTop.text = getString(R.string.cancel)
                    rlSelectAll.visible()
                    toDetail = false
                    adapterLinkageMonthReport.showSelect(true)
                } else {
                    AppLog.i("state = ${listView.state}")
                    // 列表刷新或加载时不可点
                    if (listView.state != RefreshState.None) {
                        return
                    }
                    cancelSelect()
                    selectAll(false)
                }
                listView.forceRefresh()
            }

            //发布
            R.id.btnPublishBottom -> {
                // Joins the selected ids with commas, then drops the trailing comma. For example,
                // ids 7 and 9 give "7,9," and then "7,9". A non-empty list always leaves at least
                // one comma to remove.
                if (selectedList.isEmpty()) {
                    ToastUtil.show(this, "至少选择一条数据")
                    return
                }
                val idList = StringBuilder()
                selectedList.forEach { idList.append("${it.project_linkage_id},") }
                if (idList.length > 1) {
                    idList.deleteCharAt(idList.length - 1)
                }
                mPresenter?.publishLinkage(idList.toString())
            }

            //全选, 取消全选
            R.id.btnSelectAll -> {
                // Chooses the branch by comparing the label to the literal text. The helper flips
                // the selectAll field, and selectAll(selectAll) then applies it to every loaded
                // item.
                if (btnSelectAll.text == "全选") {
                    if (adapterLinkageMonthReport.data.isNullOrEmpty()) return
                    btnSelectAll()
                } else {
                    btnCancelSelectAll()
                }
                selectAll(selectAll)
            }
        }
    }

    /**
     * With no data it returns before touching selectedList. Otherwise it clears selectedList,
     * refills it with every item when selecting, and sets each item's select flag to match.
     */
    private fun selectAll(selectAll: Boolean) {
        if (adapterLinkageMonthReport.data.isEmpty()) return
        selectedList.clear()
        adapterLinkageMonthReport.data.forEach {
            if (selectAll) {
                selectedList.add(it)
            }
            it.select = selectAll
        }
        adapterLinkageMonthReport.notifyDataSetChanged()
    }

    /**
     * Restores normal mode: publish label, state filters at 0, taps opening details, select-all
     * row hidden and the adapter's selection hidden. It clears selectedList but leaves the items'
     * select flags as they are.
     */
    private fun cancelSelect() {
        btnPublishTop.text = getString(R.string.engin_check_publish)

        publishState = 0
        approvalState = 0
        toDetail = true
        rlSelectAll.gone()
        btnCancelSelectAll()
        adapterLinkageMonthReport.showSelect(false)
        selectedList.clear()
    }

    private fun btnCancelSelectAll() {
        selectAll = false
        btnSelectAll.text = "全选"
        btnSelectAll.setBackgroundResource(R.drawable.shape_blue_r10)
    }

    private fun btnSelectAll() {
        selectAll = true
        btnSelectAll.text = "取消全选"
        btnSelectAll.setBackgroundResource(R.drawable.shape_light_blue_r10)
    }

    /**
     * In detail mode a tap opens the detail screen with project_linkage_id under "id". In select
     * mode the item's old select flag decides whether it is removed or added, before the flag is
     * flipped. The select-all label follows whether every loaded item is chosen: with 10 loaded
     * and 9 chosen, tapping the tenth makes the size 10, so the label switches to cancel-all.
     */
    override fun onItemClick(position: Int) {
        val item = adapterLinkageMonthReport.data[position]
        if (toDetail) {
            launchActivity(
                Intent(this, LinkageMonthReportDetailActivity::class.java)
                    .putExtra("id", item.project_linkage_id))
        } else {
            if (item.select) selectedList.remove(item) else selectedList.add(item)
            when (selectedList.size) {
                adapterLinkageMonthReport.data.size -> btnSelectAll()
                else -> btnCancelSelectAll()
            }
            item.select = !item.select
            adapterLinkageMonthReport.notifyItemChanged(position)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Matches the request code passed to toSetPage in onFail. Returning from settings, with
        // whatever result, asks for the location permissions again.
        if (requestCode == 1112) {
            requestPermission()
        }
    }

    /**
     * Asks for coarse and fine location. When granted, it opens the add screen with pageType 1. On
     * denial it shows a toast and opens settings with request code 1112, and onActivityResult
     * answers that code by asking again.
     */
    private fun requestPermission() {
        PermissionUtil.requestPermission(this, object : PermissionUtil.PermissionCallBack {
            override fun onGranted() {
                launchActivity(
                    Intent(this@LinkageMonthReportActivity, LinkageMonthReportAddActivity::class.java)
                        .putExtra("pageType", 1))
            }

            override fun onFail() {
                ToastUtil.show(this@LinkageMonthReportActivity, getString(R.string.permission_fail_tip))
                PermissionUtil.toSetPage(this@LinkageMonthReportActivity, 1112)
            }
        }, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
    }

    /**
     * A refresh restarts at page 0 and drops any selection count and select-all label left from
     * the old data.
     */
    override fun onRefresh() {
        page = 0
        btnCancelSelectAll()
        selectedList.clear()
        loadListData()
    }

    /**
     * The page is advanced before the check. With pageCount 3, pages 0, 1 and 2 load, and reaching
     * page 3 marks the list as having no more.
     */
    override fun onLoadMore() {
        page++
        if (page < pageCount) loadListData() else listView.setNoMore()
    }

    /**
     * The creator filter is the account id only for role 2 and 0 otherwise;
     * rule_line_account_id_un always carries the account id.
     */
    override fun loadListData() {
        mPresenter?.queryProjectInfoProjectLinkageList(RLinkageList(
            project_linkage_create_account_id_un = if (role == 2) accountId else 0,
            rule_line_account_id_un = accountId,
            organ_nodes = mBaseOrganId,
            linkage_project_state = publishState,
            linkage_approve_total_state = approvalState,
            search = mKeyword,
            search_time = time,
            page = page))
    }

    /**
     * Steps page back after a failed load so the next load-more asks for the same page again; page
     * 0 stays at 0.
     */
    override fun loadListError() {
        if (page > 0) page--
        listView.loadFail()
    }

    /**
     * Stores total_pages for onLoadMore's bound and gives the page's results to the list view.
     */
    override fun updateLinkageList(listExt: NetListExt<LinkageE>) {
        pageCount = listExt.total_pages
        listView.notifyData(listExt.result)
    }

    /**
     * After a successful publish, leaves select mode and reloads the list.
     */
    override fun uploadSuccess() {
        cancelSelect()
        listView.forceRefresh()
    }

    /**
     * Posts tagged update_linkage_list or linkage_approval_success both just force a reload;
     * useEventBus returning true opts this screen into receiving them.
     */
    @Subscriber(tag = "update_linkage_list")
    private fun refreshList (o: Any) {
        listView.forceRefresh()
    }

    @Subscriber(tag = "linkage_approval_success")
    private fun refreshList1(o: Any) {
        listView.forceRefresh()
    }

    override fun needJudgmentLevel(): Boolean {
        return true
    }

    override fun useEventBus(): Boolean {
        return true
    }
}
