/*
 * Shows one purchase application, fetched by the id passed in the intent, and offers urge and
 * approval actions on it. initData reads the id and processingType and asks the presenter for the
 * detail. updateDetail stores the result in purchaseE and fills the text fields, the picture and
 * file sections, the approval record and the approval operate view. A purchase event hides the
 * operate views and fetches the same id again, so the screen redraws after an approval action.
 */
package com.zenvevel.oa.mvp.ui.activity

import android.os.Bundle
import android.view.View
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.ApprovalUtil
import com.zenvevel.common.util.EventBusObject
import com.zenvevel.common.util.ProjectUtil
import com.zenvevel.common.util.addSuffix
import com.zenvevel.common.util.defaultValue
import com.zenvevel.oa.Entity
import com.zenvevel.oa.R
import com.zenvevel.oa.di.component.DaggerPurchaseDetailComponent
import com.zenvevel.oa.di.module.PurchaseDetailModule
import com.zenvevel.oa.mvp.contract.PurchaseDetailContract
import com.zenvevel.oa.mvp.presenter.PurchaseDetailPresenter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper
import kotlinx.android.synthetic.main.oa_activity_purchase_detail.*
import org.simple.eventbus.Subscriber

class PurchaseDetailActivity : IBaseActivity<PurchaseDetailPresenter>(), PurchaseDetailContract.View {
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerPurchaseDetailComponent
            .builder()
            .appComponent(appComponent)
            .purchaseDetailModule(PurchaseDetailModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.oa_activity_purchase_detail
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("采购申请详情")

        // Passed on both to the check that sets urge button visibility and to the approval operate
        // view.
        processingType = intent.getIntExtra("processingType", 0)

        btnRightAdd?.let {
            // The urge action reads purchaseE, which stays null until the first updateDetail, so a
            // tap before the detail arrives does nothing.
            ProjectUtil.initUrge(this, it) {
                purchaseE?.run {
                    ProjectUtil.showUrgeTipsDialog(this@PurchaseDetailActivity, this@PurchaseDetailActivity,
                        revise_info_accessory_id, revise_info_accessory_module, revise_account_review_account_ids)
                }
            }
        }

        approvalRecordView.initView(this)

        // Kept in a field so that refreshDetail can reload the same record later.
        id = intent.getIntExtra("id", 0)
        mPresenter?.getDetail(id)
    }

    private var id = 0
    private var processingType = 0
    override fun updateDetail(detail: Entity.PurchaseE) {
        purchaseE = detail
        btnRightAdd?.let {
            // Whether the urge button shows depends on the stored account id, the processing type
            // and the record's review state and account ids.
            ApprovalUtil.setUrgeGone(it, processingType, DataHelper.getIntergerSF(this, "accountId"),
                detail.revise_info_state,
                detail.revise_info_sub_account_id_union,
                detail.revise_account_review_account_ids)
        }
        tvProjectName.text = detail.project.defaultValue()
        tvOrgan.text = detail.organ_area.defaultValue()
        tvDate.text = detail.purchase_approval_sub_time.defaultValue()
        tvClName.text = detail.purchase_approval_name.defaultValue()
        tvGgXh.text = detail.purchase_approval_spec.defaultValue()
        // Numeric fields are shown with toString rather than defaultValue; the price and the total
        // get a yuan suffix.
        tvCount.text = detail.purchase_approval_num.toString()
        tvUnit.text = detail.purchase_approval_unit.defaultValue()
        tvPrice.text = detail.purchase_approval_price.toString().addSuffix("元")
        tTotal.text = detail.purchase_approval_total_amount.toString().addSuffix("元")
        tvUseWay.text = detail.purchase_approval_use_for.defaultValue()
        tvIntoDate.text = detail.purchase_approval_in_time.defaultValue()
        tvPayWay.text = detail.purchase_approval_settlement.defaultValue()
        tvContractUnit.text = detail.purchase_approval_sign_company.defaultValue()
        tvMark.text = detail.purchase_approval_remark.defaultValue()

        // An empty or null list hides the picture section and clears its old pictures, so a reload
        // does not keep the earlier record's.
        if (!detail.pic_list.isNullOrEmpty()) {
            layoutPic.visibility = View.VISIBLE
            pictureList.setNewData(detail.pic_list)
        } else {
            layoutPic.visibility = View.GONE
            pictureList.setNewData(detail.pic_list)
        }

        // Like pictures, the file block is set visible or gone on every update.
        if (detail.file_list.isNullOrEmpty()) {
            layoutFile.visibility = View.GONE
        } else {
            layoutFile.visibility = View.VISIBLE
            listFile.setFileData(detail.file_list)
        }

        // The record view and the operate view both receive revise_info_id, which ties this screen
        // to its approval flow.
        approvalRecordView.setParam(detail.revise_info_id)
        approvalOperateView.updateView("采购申请",
            "purchase",
            detail.revise_info_title,
            detail.sub_account_id,
            detail.revise_info_process_id_union,
            detail.revise_info_id,
            detail.revise_info_state,
            detail.revise_info_now_level,
            detail.revise_account_review_account_ids,
            processingType = processingType)
    }

    override fun findBtnAdd() = true
    override fun useEventBus() = true

    @Subscriber(tag = "update_file_status")
    fun changeFileStatus(value: EventBusObject<Int>) {
        // Every update_file_status event refreshes the file list's status, whatever value was
        // posted.
        listFile.updateFileStatus()
    }

    private var purchaseE: Entity.PurchaseE? = null

    @Subscriber(tag = "purchase")
    private fun refreshDetail(any: Any) {
        // Hides the operate buttons before reloading, so they stay hidden until updateDetail
        // passes the new state to updateView.
        approvalOperateView.hideAllView()
        mPresenter?.getDetail(id)
    }
}
