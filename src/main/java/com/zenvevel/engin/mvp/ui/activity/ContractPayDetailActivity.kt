/*
 * Shows the detail of one contract payment and its approval state. initData reads the payment id
 * and processing type from the intent, then sets up the urge button, the approval record view and
 * the web view. It then calls loadData, which asks the presenter for the record. The presenter
 * answers through updateQueryPayDetailSuc, which stores the entity, fills the text fields, loads
 * the web page for the same id and shows or hides the picture and file sections. The urge dialog
 * and the zoom button read payDetailE and url, so both stay empty until that callback has run, and
 * any ContractPay event on the bus repeats the query.
 */
package com.zenvevel.engin.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView

import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.ApprovalUtil
import com.zenvevel.common.util.ProjectUtil
import com.zenvevel.common.util.addSuffix
import com.zenvevel.common.util.extension.gone
import com.zenvevel.common.util.extension.visible
import com.zenvevel.common.widget.webview.WebViewHelper
import com.zenvevel.engin.R
import com.zenvevel.engin.di.component.DaggerContractPayDetailComponent
import com.zenvevel.engin.di.module.ContractPayDetailModule
import com.zenvevel.engin.entity.PayDetailE
import com.zenvevel.engin.mvp.contract.ContractPayDetailContract
import com.zenvevel.engin.mvp.presenter.ContractPayDetailPresenter
import com.zenvevel.engin.request.RPayDetail
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper
import kotlinx.android.synthetic.main.engin_activity_contract_pay_detail.*

import org.simple.eventbus.Subscriber

/**
 *付款详情
 */
class ContractPayDetailActivity : IBaseActivity<ContractPayDetailPresenter>(), ContractPayDetailContract.View {
    /**
     * Taken from the intent extra "id" and sent unchanged in both the request and the page url; it
     * is 0 when the extra is absent.
     */
    private var engineeringPayId = 0
    private var url = ""
    /**
     * Stays null until the first successful query, and the urge click handler does nothing while
     * it is null.
     */
    private var payDetailE: PayDetailE? = null
    /**
     * Used by both the urge-button visibility check and the approval action view.
     */
    private var processingType = 0

    /**
     * 通过此方法可以使 Module 与 Activity 产生关联，最终由 Dagger 注入
     *
     * @param appComponent
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerContractPayDetailComponent.builder().appComponent(appComponent).contractPayDetailModule(ContractPayDetailModule(this)).build().inject(this)
    }

    override fun findBtnAdd(): Boolean {
        return true
    }

    override fun useEventBus(): Boolean {
        return true
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.engin_activity_contract_pay_detail
    }

    override fun initData(savedInstanceState: Bundle?) {
        title = "付款详情"
        engineeringPayId = intent.getIntExtra("id", 0)
        processingType = intent.getIntExtra("processingType", 0)
        // The click lambda reads payDetailE when tapped, not when set up, so it picks up the
        // latest loaded record.
        btnRightAdd?.let { btn ->
            ProjectUtil.initUrge(this, btn) {
                payDetailE?.let { ProjectUtil.showUrgeTipsDialog(this, this, it.revise_info_accessory_id,
                        it.revise_info_accessory_module, it.revise_account_review_account_ids) }
            }
        }
        approvalRecordView.initView(this)
        WebViewHelper.initWebSetting(this, webView)
        // ivZoom is made visible once the page reports 100 percent progress, and nothing here
        // hides it again.
        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                if (newProgress == 100) {
                    ivZoom.visibility = View.VISIBLE
                }
                super.onProgressChanged(view, newProgress)
            }
        }
        loadData()
    }

    /**
     * ivZoom opens FormDetailActivity with the same url as the embedded page; this is an empty
     * string if the detail has not loaded yet.
     */
    fun btnClick(view: View) {
        when (view.id) {
            R.id.ivZoom -> launchActivity(Intent(this, FormDetailActivity::class.java).putExtra("url", url))
        }
    }


    private fun loadData() {
        mPresenter?.queryProjectReportEngineeringPay(RPayDetail(engineeringPayId))
    }

    /**
     * Runs on every successful query, including reloads after ContractPay events, so each view is
     * set again from the new entity in both its shown and hidden states.
     */
    override fun updateQueryPayDetailSuc(entity: PayDetailE) {
        this.payDetailE = entity
        btnRightAdd?.let {
            // Compares against the account id kept in shared preferences; a null review id string
            // is passed as empty.
            ApprovalUtil.setUrgeGone(it, processingType, DataHelper.getIntergerSF(this, "accountId"),
                    entity.revise_info_state, entity.revise_info_sub_account_id_union, entity.revise_account_review_account_ids
                    ?: "")
        }
        // Replaces the plain title set in initData with one that starts with the contract name.
        title = entity.contract_approval_name + "付款详情"
        tvPayNum.text = entity.engineering_pay_no
        tvContractName.text = entity.contract_approval_name
        tvContractNum.text = entity.contract_approval_number
        tvMakeDate.text = entity.engineering_pay_date
        tvPayUnit.text = entity.engineering_pay_receive_unit
        tvContractPrice.text = entity.contract_approval_money.addSuffix("元")
        tvOpenBank.text = entity.engineering_pay_bank
        tvBankAccount.text = entity.engineering_pay_bank_num

        // Built from engineeringPayId, not from any field of the entity, so it matches the id the
        // query used.
        url = "https://h5.example/web/h5/contractInfo/index2.html?id=" + engineeringPayId
        webView.loadUrl(url)

        // pic_list is checked with isEmpty while file_list is checked with isNullOrEmpty below.
        if (entity.pic_list.isEmpty()) {
            viewPic.gone()
            tvAffixPic.gone()
            pictureList.gone()
        } else {
            viewPic.visible()
            tvAffixPic.visible()
            pictureList.visible()
            pictureList.setNewData(entity.pic_list)
        }

        if (entity.file_list.isNullOrEmpty()) {
            divideLineFile.gone()
            tvAnnexManuscript.gone()
            listFile.gone()
        } else {
            divideLineFile.visible()
            tvAnnexManuscript.visible()
            listFile.visible()
            listFile.setFileData(entity.file_list)
        }

        approvalRecordView.setParam(entity.revise_info_id)
        approvalActionView.updateView("付款详情", "ContractPay", entity.revise_info_title
                , entity.engineering_pay_account_id_un, entity.revise_info_process_id_union,
                entity.revise_info_id, entity.revise_info_state,
                entity.revise_info_now_level, entity.revise_account_review_account_ids, -1, entity.engineering_pay_revise_info_id_un, 0,
                processingType = processingType)
    }

    /**
     * The int payload is ignored, and any ContractPay event reloads the detail.
     */
    @Subscriber(tag = "ContractPay")
    private fun updateDetail(type: Int) {
        loadData()
    }
}
