/*
 * Loads one shared invoice by the id passed in the intent and shows its fields, its detail rows,
 * its approval record and the approval actions. The presenter calls back into updateDetail, which
 * stores the invoice for the urge button and fills the views. An "invoice" event hides the
 * approval actions and reloads the same id. processingType comes from the intent and is passed
 * both to the urge button's visibility check and to the approval action view.
 */
package com.zenvevel.oa.mvp.ui.activity

import android.os.Bundle
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.ApprovalUtil
import com.zenvevel.common.util.ProjectUtil
import com.zenvevel.common.util.addSuffix
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.getReal
import com.zenvevel.oa.Entity
import com.zenvevel.oa.R
import com.zenvevel.oa.di.component.DaggerInvoiceDetailComponent
import com.zenvevel.oa.di.module.InvoiceDetailModule
import com.zenvevel.oa.mvp.contract.InvoiceDetailContract
import com.zenvevel.oa.mvp.presenter.InvoiceDetailPresenter
import com.zenvevel.oa.mvp.ui.adapter.AdapterInvoiceDetail
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper
import kotlinx.android.synthetic.main.oa_activity_invoice_detail.*
import org.simple.eventbus.Subscriber

class InvoiceDetailActivity : IBaseActivity<InvoiceDetailPresenter>(), InvoiceDetailContract.View {

    private var id = 0
    private var processingType = 0
    /**
     * Null until the first updateDetail, so the urge click handler does nothing before the detail
     * has loaded.
     */
    private var invoiceE: Entity.InvoiceE?=null

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerInvoiceDetailComponent
            .builder()
            .appComponent(appComponent)
            .invoiceDetailModule(InvoiceDetailModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.oa_activity_invoice_detail
    }

    /**
     * Created directly rather than injected, and bound to listView in initData before the first
     * fetch.
     */
    private val mAdapter = AdapterInvoiceDetail()

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("共享发票详情")
        processingType = intent.getIntExtra("processingType", 0)

        // The urge click is wired here before any data arrives and reads invoiceE lazily when
        // tapped.
        btnRightAdd?.let { btnUrge->
            ProjectUtil.initUrge(this,btnUrge){
                invoiceE?.let {
                    ProjectUtil.showUrgeTipsDialog(this,this,it.revise_info_accessory_id,it.revise_info_accessory_module,it.revise_account_review_account_ids)
                }
            }
        }
        approvalRecordView.initView(this)
        // Defaults to 0 when the caller passes no "id".
        id = intent.getIntExtra("id", 0)
        listView.adapter = mAdapter
        mPresenter?.getDetail(id)
    }

    override fun findBtnAdd(): Boolean {
        return true
    }

    override fun updateDetail(detail: Entity.InvoiceE) {
        invoiceE = detail
        btnRightAdd?.let {btnUrge->
            DataHelper.getIntergerSF(this, "accountId")?.let { accountIdSf->
                ApprovalUtil.setUrgeGone(btnUrge,processingType,accountIdSf,detail.revise_info_state,detail.revise_info_sub_account_id_union,detail.revise_account_review_account_ids)
            }
        }

        tvOrgan.text = detail.organ_area.defaultValue()
        tvType.text = detail.invoice_share_type_string.defaultValue()
        tvSupplyName.text = detail.provider_account_name.defaultValue()
        tvCount.text = detail.invoice_share_num.toString().addSuffix("张")
        tvTotalMoney.text = detail.invoice_share_amount.getReal().addSuffix("元")
        tvTotalIntegral.text = detail.invoice_share_points.getReal().addSuffix("分")
        mAdapter.setNewData(detail.detail_list)
        approvalRecordView.setParam(detail.revise_info_id)
        // Receives the same processingType as setUrgeGone so that both controls follow the
        // caller's mode.
        approvalOperateView.updateView("共享发票","invoice",detail.revise_info_title,detail.sub_account_id,detail.revise_info_process_id_union,detail.revise_info_id,detail.revise_info_state,detail.revise_info_now_level,detail.revise_account_review_account_ids,processingType = processingType)
    }

    @Subscriber(tag = "invoice")
    private fun refreshDetail(any: Any) {
        // Clears the current approval buttons before reloading, so they are rebuilt from the fresh
        // state in updateDetail.
        approvalOperateView.hideAllView()
        mPresenter?.getDetail(id)
    }

    override fun useEventBus(): Boolean =true
}
