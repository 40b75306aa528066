/*
 * Shows a paged list of seal approval records that can be filtered by approval status,
 * organization and date range. Each filter change stores its value in a field or a text view and
 * calls forceRefresh on the list. That resets the page and calls loadListData, which builds the
 * request from all current filters and sends it to the presenter. The presenter answers through
 * updateData, which stores the total page count that onLoadMore checks, or through loadListError.
 * Adding a record is allowed only after a permission check, and a successful add, as well as any
 * "seal" event-bus message, reloads the list.
 */
package com.zenvevel.oa.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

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
import com.zenvevel.oa.di.component.DaggerSealComponent
import com.zenvevel.oa.di.module.SealModule
import com.zenvevel.oa.mvp.contract.SealContract
import com.zenvevel.oa.mvp.presenter.SealPresenter
import com.zenvevel.oa.mvp.ui.adapter.AdapterSeal
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper

import javax.inject.Inject

import kotlinx.android.synthetic.main.oa_activity_seal.*

import org.simple.eventbus.Subscriber

class SealActivity : IBaseActivity<SealPresenter>(), SealContract.View,
    RefreshRecyclerView.OnRefreshCallBack,
    RefreshRecyclerView.OnLoadMoreCallBack,
    RefreshRecyclerView.OnItemClickCallBack {

    @Inject
    lateinit var mAdapter: AdapterSeal
    /**
     * Labels shown in the status picker, filled from a string array in initData; the picker's
     * position maps to approvalState.
     */
    private var statusList = listOf<String>()
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerSealComponent.builder()
            .appComponent(appComponent)
            .sealModule(SealModule(this))
            .build().inject(this)
    }

    override fun needJudgmentLevel(): Boolean {
        return true
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.oa_activity_seal

    }

    /**
     * Sent as the account filter; it stays 0 unless the activity was opened with showType set to
     * 1.
     */
    private var accountId: Int = 0
    private var approvalState: Int = 0
    /**
     * Organization filter sent with every request; it starts as the base organization and is
     * replaced by the first node picked in the organization chooser.
     */
    private var organNodes: String = ""

    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * Lets other screens reload this list by posting an event-bus message with the tag "seal"; the
     * message content is ignored.
     */
    @Subscriber(tag = "seal")
    private fun updateList(msg: Any) {
        listView.forceRefresh()
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle(getString(R.string.oa_seal_apply))
        statusList = resources.getStringArray(R.array.approval_status).toList()

        organNodes = mBaseOrganId

        if (intent.getIntExtra("showType", 0) == 1) {
            accountId = DataHelper.getIntergerSF(baseContext, "accountId")
        }

        toolbar_icon_right.setImageResource(R.mipmap.icon_oa_add)

        listView.init(LinearLayoutManager(baseContext), mAdapter, this, this, onItemClickCallBack = this)
    }

    fun btnClick(view: View) {
        when (view.id) {

            R.id.btnStatusType -> {
                DialogUtil.showSingleLoopDialog(
                    this, "请选择审批状态", statusList, wheelItemClickCallBack = { item, pos ->
                        tvStatusType.text = item
                        approvalState = if (pos == 0) 0 else pos + 1
                        listView.forceRefresh()
                    }
                )
            }
            R.id.btnOrgan -> {
                NavigateUtil.newIntent("/personnel/OrgChoose")
                    .putExtra("organNodes", mBaseOrganId)
                    ?.navigation(this, 2002)

            }

            R.id.llRangeDate -> {

                startActivityForResult(
                    Intent(this, DateChooseActivity::class.java), 1102
                )
            }

            R.id.btnAdd -> {

                // The add screen opens only when the upload permission query returns true; a
                // refusal does nothing here.
                PermissionOperateUtil.queryPermission(
                    baseContext,
                    PermissionOperateUtil.ModuleParentEng.OAStampApproval,
                    PermissionOperateUtil.Action.UPLOAD,
                    onActionGet = { per ->
                        if (per) {
                            startActivityForResult(
                                Intent(this, SealAddActivity::class.java),
                                1101
                            )
                        }
                    }
                )

            }
        }
    }

    override fun onItemClick(position: Int) {
        launchActivity(
            Intent(
                this,
                SealDetailActivity::class.java
            ).putExtra("id", mAdapter.data[position].stamp_approval_id)
        )
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) when (requestCode) {

            // Only the first organization in the returned list is used, and it is cast to
            // OrgEntity without a type check.
            2002 -> data?.getSerializableExtra("data")?.let {
                (it as ArrayList<*>)[0].let {
                    it as OrgEntity
                    tvOrgan.text = it.node.organ
                    organNodes = it.node.organ_id.toString()
                    listView.forceRefresh()
                }

            }

            1101 -> listView.forceRefresh()

            1102 -> {
                (data?.getSerializableExtra("data") as Pair<*, *>).let {

                    var startDate = it.first.toString()
                    // If the same day is picked as both start and end, the end field is left blank
                    // and only the start date is shown.
                    var endDate = if (it.first == it.second) "" else it.second.toString()

                    tvStartDate.text = startDate
                    tvEndDate.text = endDate
                    listView.forceRefresh()
                }

            }


        }
    }


    override fun onRefresh() {
        // Pages are counted from 0, so a refresh always reloads the first page.
        page = 0
        loadListData()
    }

    override fun onLoadMore() {
        // The page is incremented before the check. With pageCount 3, pages 1 and 2 load, and the
        // next call reaches 3 and marks the list as having no more pages.
        ++page
        if (page < pageCount) {
            loadListData()
        } else {
            listView.setNoMore()
        }
    }

    override fun loadListData() {
        // Dates are read back from the text views at request time, so the request sends whatever
        // those views currently show, converted by dateToLong.
        mPresenter?.getData(
            Request.SealR(
                organNodes, accountId,
                tvEndDate.text.toString().dateToLong(), page,
                approval_state = approvalState,
                start_time = tvStartDate.text.toString().dateToLong()
            )
        )
    }

    override fun loadListError() {
        listView.loadFail()
    }

    override fun updateData(data: NetListExt<Entity.SealE>) {
        // The next onLoadMore compares the page against this total.
        pageCount = data.total_pages
        listView.notifyData(data.result)
    }

}
