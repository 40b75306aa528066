/*
 * Shows a paged list of purchase applications that can be filtered by approval state, organisation
 * and date range, and opens screens to add one or view one. The refresh callbacks set or advance
 * the page, and loadListData builds a request from the filter fields and the date text. The
 * presenter answers through updateData or loadListError. A filter change, a returned add screen or
 * a purchase event each call forceRefresh, so the list reloads with the current filters.
 */
package com.zenvevel.oa.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.common.util.PermissionOperateUtil
import com.zenvevel.common.util.dateToLong
import com.zenvevel.common.util.putExtra
import com.zenvevel.common.view.entity.OrgEntity
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.view.mvp.ui.activity.DateChooseActivity
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.oa.Entity
import com.zenvevel.oa.R
import com.zenvevel.oa.Request
import com.zenvevel.oa.di.component.DaggerPurchaseComponent
import com.zenvevel.oa.di.module.PurchaseModule
import com.zenvevel.oa.mvp.contract.PurchaseContract
import com.zenvevel.oa.mvp.presenter.PurchasePresenter
import com.zenvevel.oa.mvp.ui.adapter.AdapterPurchase
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper
import javax.inject.Inject
import kotlinx.android.synthetic.main.oa_activity_purchase.*
import org.simple.eventbus.Subscriber

class PurchaseActivity : IBaseActivity<PurchasePresenter>(), PurchaseContract.View,
    RefreshRecyclerView.OnRefreshCallBack, RefreshRecyclerView.OnLoadMoreCallBack, RefreshRecyclerView.OnItemClickCallBack {
    /**
     * Stays 0 unless the screen was opened with showType 1, in which case the stored account id is
     * sent with every list request.
     */
    private var accountId = 0

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerPurchaseComponent
            .builder()
            .appComponent(appComponent)
            .purchaseModule(PurchaseModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.oa_activity_purchase
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle(getString(R.string.oa_purchase_apply))
        statusList = resources.getStringArray(R.array.approval_status).toList()
        // Starts as the base organisation; a result from the organisation chooser replaces it with
        // the chosen node's id.
        organNodes = mBaseOrganId
        if (intent.getIntExtra("showType", 0) == 1) {
            accountId = DataHelper.getIntergerSF(baseContext, "accountId")
        }

        findViewById<ImageView>(R.id.toolbar_icon_right).setImageResource(R.mipmap.icon_oa_add)

        listView.init(LinearLayoutManager(baseContext), mAdapter,
            this, this, onItemClickCallBack = this)
    }

    @Inject
    lateinit var mAdapter: AdapterPurchase
    /*审批状态*/
    private var statusList = listOf<String>()
    /**
     * Sent as the approval-state filter; it is 0 at start and when the first dialog entry is
     * picked.
     */
    private var approvalState = 0
    /*OrganNode*/
    private var organNodes = ""

    override fun onRefresh() {
        // Pages count from 0, so a refresh always asks for the first page.
        page = 0
        loadListData()
    }

    override fun onLoadMore() {
        // Example: with pageCount 3 and page 2, page becomes 3 and the list shows no-more instead
        // of loading.
        page++
        if (page < pageCount) {
            loadListData()
        } else {
            listView.setNoMore()
        }
    }

    override fun loadListData() {
        // Reads the date text on screen at call time, so the date filter follows whatever
        // onActivityResult last wrote there.
        mPresenter?.getData(Request.PurchaseR(tvEndDate.text.toString().dateToLong(), organNodes, accountId, approvalState,
            page, start_time_u = (tvStartDate.text.toString().dateToLong())))
    }

    override fun loadListError() {
        // Undoes the increment from onLoadMore so the next load-more asks for the same page again;
        // page 0 is left unchanged.
        if (page > 0) page--
        listView.loadFail()
    }

    override fun updateData(data: NetListExt<Entity.PurchaseE>) {
        pageCount = data.total_pages
        listView.notifyData(data.result)
    }

    fun btnClick(view: View) {
        when (view.id) {
            R.id.btnStatusType -> {
                DialogUtil.showSingleLoopDialog(this, "请选择审批状态", statusList) { value, i ->
                    tvStatusType.text = value
                    // The mapping skips the value 1: index 0 gives 0, index 1 gives 2 and index 2
                    // gives 3.
                    approvalState = if (i == 0) 0 else i.inc()
                    listView.forceRefresh()
                }
            }
            R.id.btnOrgan -> {
                // Request code 2002 is handled in onActivityResult, which reads the chosen
                // organisation.
                NavigateUtil.newIntent("/personnel/OrgChoose")
                    .putExtra("organNodes", mBaseOrganId)
                    ?.navigation(this, 2002)
            }
            R.id.llRangeDate -> startActivityForResult(Intent(this, DateChooseActivity::class.java), 1102)
            R.id.btnAdd -> {
                PermissionOperateUtil.queryPermission(baseContext, PermissionOperateUtil.ModuleParentEng.OAPurchaseApproval,
                    PermissionOperateUtil.Action.UPLOAD) { result ->
                    if (result) {
                        Intent(this, PurchaseAddActivity::class.java).run { startActivityForResult(this, 1103) }
                    }
                }
            }
        }
    }

    override fun onItemClick(position: Int) {
        Intent(this, PurchaseDetailActivity::class.java)
            .run {
                putExtra("id", mAdapter.data[position].purchase_approval_id)
                launchActivity(this)
            }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results are ignored, so the filters keep their earlier values.
        if (resultCode != RESULT_OK) return
        when (requestCode) {
            2002 -> {
                if (data != null) {
                    data.getSerializableExtra("data")
                        ?.let { it as ArrayList<OrgEntity> }
                        ?.let {
                            // Only the first chosen organisation is used, for both the label and
                            // the filter id.
                            tvOrgan.text = it[0].node.organ
                            organNodes = it[0].node.organ_id.toString()
                            listView.forceRefresh()
                        }
                }
            }
            1102 -> {
                (data?.getSerializableExtra("data") as Pair<*, *>).run {
                    tvStartDate.text = first.toString()
                    // If the same day is picked for start and end, the end date is left empty and
                    // only the start date is shown.
                    tvEndDate.text = if (first == second) "" else second.toString()
                    listView.forceRefresh()
                }
            }
            1103 -> {
                // Reloads after the add screen returns OK so the new entry appears.
                listView.forceRefresh()
            }
        }
    }

    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * Any event posted with the tag purchase reloads the list; useEventBus returning true is what
     * lets this screen receive it.
     */
    @Subscriber(tag = "purchase")
    private fun updateList(any: Any) {
        listView.forceRefresh()
    }

    override fun needJudgmentLevel() = true
}
