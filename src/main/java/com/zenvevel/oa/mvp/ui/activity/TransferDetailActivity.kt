/*
 * Shows the detail screen for one transfer application. The id arrives in the launching intent and
 * is sent to the presenter, and the presenter's callback setTransferDetail fills the header,
 * material table, attachments and approval views in turn. Dagger injection supplies mPresenter,
 * which is null-checked before every query. The "transfer" tag handed to approvalOperateView
 * matches the refreshDetail subscriber, which reloads the same id. A second subscriber refreshes
 * file statuses in place.
 */
package com.zenvevel.oa.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.EventBusObject
import com.zenvevel.common.util.extension.gone
import com.zenvevel.common.util.extension.ifBlankTo
import com.zenvevel.common.util.extension.or
import com.zenvevel.common.util.extension.orZero
import com.zenvevel.common.util.extension.visible
import com.zenvevel.common.widget.MYHScrollView
import com.zenvevel.oa.R
import com.zenvevel.oa.Request
import com.zenvevel.oa.di.component.DaggerTransferDetailComponent
import com.zenvevel.oa.di.module.TransferDetailModule
import com.zenvevel.oa.entity.TransferDetailE
import com.zenvevel.oa.mvp.contract.TransferDetailContract
import com.zenvevel.oa.mvp.presenter.TransferDetailPresenter
import com.zenvevel.oa.mvp.ui.adapter.AdapterTransferTable
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DeviceUtils

import kotlinx.android.synthetic.main.oa_activity_transfer_detail.*

import org.simple.eventbus.Subscriber

class TransferDetailActivity : IBaseActivity<TransferDetailPresenter>(), TransferDetailContract.View {
    private val adapterM = AdapterTransferTable(true)
    /**
     * A value of -1 means no usable id; initContentView finishes the activity in that case, and
     * refreshDetail reuses whatever is stored here.
     */
    private var id = -1

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerTransferDetailComponent
            .builder()
            .appComponent(appComponent)
            .transferDetailModule(TransferDetailModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.oa_activity_transfer_detail

    override fun initData(savedInstanceState: Bundle?) {
        initContentView()
        initRecyclerView()
    }

    private fun initContentView() {
        setTitle("调拨申请详情")

        // A missing extra yields -1, so an id explicitly passed as -1 is treated the same as a
        // missing one.
        id = intent.getIntExtra("id", -1)
        if (id == -1) {
            finish()
            // This return only leaves initContentView, so initData still goes on to
            // initRecyclerView after finish() is requested.
            return
        }

        approvalRecordView.initView(this)
        mPresenter?.queryTransferDetail(Request.TransferDetail(id))
    }

    private fun initRecyclerView() {
        listTableAdd.adapter = adapterM
        hScrollView.setCallBack(object : MYHScrollView.OnScrollChangedCallback {
            override fun onScrollChanged(view: MYHScrollView, l: Int, t: Int, oldl: Int, oldt: Int) {
                val width = view.width
                val childAt = view.getChildAt(0)
                // Scrollable distance is content width minus viewport width. For example, a 600px
                // child in a 400px view gives 200, so scrollX 100 puts the indicator halfway along
                // the 20dp track.
                val scrollRange = childAt.width - width
                // Moves the indicator across a 20dp track in proportion to the horizontal scroll
                val acceleratePxValue =
                    view.scrollX * 1f / scrollRange * DeviceUtils.dpToPixel(baseContext, 20f)
                scrollbar.translationX = acceleratePxValue
            }
        })
    }

    /**
     * Each call rebinds every section from the latest data, so a reload after refreshDetail
     * replaces the earlier content rather than appending to it.
     */
    override fun setTransferDetail(data: TransferDetailE) {
        bindHeader(data)
        bindMaterial(data)
        bindFile(data)
        bindApprove(data)
    }

    private fun bindHeader(data: TransferDetailE) {
        tvOutProContent.text = data.organ.ifBlankTo("--")
        tvInProContent.text = data.receive_organ.ifBlankTo("--")
        tvSendTimeContent.text = data.allocation_date.or()
        tvSendManContent.text = data.allocation_account_name.or()
        tvReceiveTimeContent.text = data.allocation_receive_date.or()
        tvReceiveManContent.text = data.allocation_receive_account_name.or()
        // A blank total is shown as "0元" instead of the placeholder dash used by the text fields.
        tvMoneyContent.text = "${data.allocation_total_money.ifBlankTo("0")}元"
        tvInfoContent.text = data.allocation_remark.ifBlankTo("--")
        // Type 1 is shown as material and every other value as equipment. The count is the
        // details_list size, with null counted as 0; type 2 with three details reads "设备类 (3)种".
        tvContentContent.text =
            "${if (data.allocation_type == 1) "材料类" else "设备类"} (${data.details_list?.size.orZero()})种"
    }

    private fun bindFile(data: TransferDetailE) {
        // The whole attachment block is hidden only when both lists are null or empty. Otherwise
        // pictures and files are toggled on their own, so a screen with pictures but no files
        // shows just the picture row.
        if (data.pics_list.isNullOrEmpty() && data.files_list.isNullOrEmpty()) {
            layoutPic.gone()
            return
        }

        layoutPic.visible()

        if (data.pics_list.isNullOrEmpty()) {
            tvPicTitle.gone()
            pictureList.gone()
        } else {
            tvPicTitle.visible()
            pictureList.visible()
            pictureList.setNewData(data.pics_list)
        }

        if (data.files_list.isNullOrEmpty()) {
            tvFileTitle.gone()
            listFile.gone()
        } else {
            tvFileTitle.visible()
            listFile.visible()
            listFile.setFileData(data.files_list)
        }
    }

    @Subscriber(tag = "update_file_status")
    fun changeFileStatus(value: EventBusObject<Int>) {
        // The event payload is ignored; only the existing file list is refreshed, without a new
        // query.
        listFile.updateFileStatus()
    }

    @Subscriber(tag = "transfer")
    private fun refreshDetail(any: Any?) {
        // The operate buttons are hidden until the new detail arrives and bindApprove reconfigures
        // them through updateView.
        approvalOperateView.hideAllView()
        mPresenter?.queryTransferDetail(Request.TransferDetail(id))
    }

    private fun bindMaterial(data: TransferDetailE) {
        adapterM.setNewData(data.material)
    }

    private fun bindApprove(data: TransferDetailE) {
        // A null approval id falls back to 0.
        approvalRecordView.setParam(data.allocation_revise_info_id_un ?: 0)
        approvalOperateView.updateView(
            typeTitle = "调拨申请",
            eventBusTag = "transfer",
            revise_info_title = data.revise_info_title.or(),
            subAccountId = data.revise_info_sub_account_id_union.orZero(),
            revise_info_process_id_union = data.revise_info_process_id_union.orZero(),
            revise_info_id = data.revise_info_id.orZero(),
            revise_info_state = data.revise_info_state.orZero(), revise_info_now_level = data.revise_info_now_level
                .orZero(), revise_account_review_account_ids = data.revise_account_review_account_ids
        )
    }

    override fun useEventBus(): Boolean = true

    companion object {
        /**
         * Stores the id under the same "id" key that initContentView reads.
         */
        fun newIntent(activity: Activity, id: Int) = Intent(activity, TransferDetailActivity::class.java).apply {
            putExtra("id", id)
        }
    }
}
