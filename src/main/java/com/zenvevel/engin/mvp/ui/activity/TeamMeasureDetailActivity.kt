/*
 * Shows the details of one team measurement record. initData reads the record id and
 * processingType from the launching Intent, sets up the urge button, the approval record view and
 * the WebView, then calls loadData. loadData asks the presenter for the record. The presenter
 * answers through updateQueryMeasureDetailSuc, which caches the entity, fills the text fields,
 * loads the form page and shows or hides the picture and file sections. It also passes the
 * approval fields to the two approval views. An event bus message tagged "TeamMeasure", the same
 * tag given to approvalActionView, runs loadData again to refresh the screen.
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
import com.zenvevel.common.util.extension.gone
import com.zenvevel.common.util.extension.visible
import com.zenvevel.common.widget.webview.WebViewHelper
import com.zenvevel.engin.R
import com.zenvevel.engin.di.component.DaggerTeamMeasureDetailComponent
import com.zenvevel.engin.di.module.TeamMeasureDetailModule
import com.zenvevel.engin.entity.MeasureDetailE
import com.zenvevel.engin.mvp.contract.TeamMeasureDetailContract
import com.zenvevel.engin.mvp.presenter.TeamMeasureDetailPresenter
import com.zenvevel.engin.request.RMeasureDetail
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper
import kotlinx.android.synthetic.main.engin_activity_team_measure_detail.*
import org.simple.eventbus.Subscriber

/**
 * 班组计量详情
 */
class TeamMeasureDetailActivity: IBaseActivity<TeamMeasureDetailPresenter>(), TeamMeasureDetailContract.View {

    /**
     * Read from the "id" extra, with 0 if absent, and used both in the presenter request and in
     * the form page URL.
     */
    private var engineeringMainId = 0
    private var processingType = 0
    /**
     * Stays null until the first successful query, so the ?.apply in the urge callback does
     * nothing when tapped earlier.
     */
    private var measureDetailE: MeasureDetailE? = null
    /**
     * Built in updateQueryMeasureDetailSuc and reused by btnClick, so the full-screen form opens
     * the same page the WebView shows.
     */
    private var url = ""

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerTeamMeasureDetailComponent
                .builder()
                .appComponent(appComponent)
                .teamMeasureDetailModule(TeamMeasureDetailModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?) = R.layout.engin_activity_team_measure_detail

    override fun initData(savedInstanceState: Bundle?) {

        setTitle(getString(R.string.engin_intermediate_meter))

        engineeringMainId = intent.getIntExtra("id", 0)
        processingType = intent.getIntExtra("processingType", 0)

        // btnRightAdd is nullable here, so the urge setup is skipped when the view is absent.
        btnRightAdd?.let {
            ProjectUtil.initUrge(this, it){
                measureDetailE?.apply {
                    ProjectUtil.showUrgeTipsDialog(
                        this@TeamMeasureDetailActivity,
                        this@TeamMeasureDetailActivity,
                        this.revise_info_accessory_id,
                        this.revise_info_accessory_module,
                        this.revise_account_review_account_ids
                    )
                }
            }
        }

        approvalRecordView.initView(this)

        WebViewHelper.initWebSetting(this, webView)
        // The zoom icon is made visible only when load progress reaches 100.
        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                if (newProgress == 100) {
                    ivZoom.visibility = View.VISIBLE
                }
                super.onProgressChanged(view, newProgress)
            }
        }

        // Runs last because the callback it leads to writes into the views set up above.
        loadData()
    }

    /**
     * Only ivZoom is handled; clicks from any other view id do nothing.
     */
    fun btnClick(view: View) {
        when (view.id) {
            R.id.ivZoom -> {
                launchActivity(Intent(this, FormDetailActivity::class.java).putExtra("url", url))
            }
        }
    }

    private fun loadData() {
        mPresenter?.queryProjectReportEngineeringMain(RMeasureDetail(engineeringMainId))
    }

    override fun updateQueryMeasureDetailSuc(entity: MeasureDetailE) {
        measureDetailE = entity
        // The urge button's visibility is decided from processingType, the stored "accountId" and
        // the record's state and account id fields.
        btnRightAdd?.let {
            ApprovalUtil.setUrgeGone(
                it,
                processingType,
                DataHelper.getIntergerSF(this, "accountId"),
                entity.revise_info_state,
                entity.revise_info_sub_account_id_union,
                entity.revise_account_review_account_ids
            )
        }
        tvProjectName.text = entity.organ
        tvContractName.text = entity.contract_approval_name
        tvContractNum.text = entity.contract_approval_number
        tvMeasureTime.text = entity.engineering_main_time
        tvTeamName.text = entity.engineering_main_team
        // Start and end times are joined with "~", so the field reads as "start~end".
        tvTime.text = "${entity.engineering_main_start_time}~${entity.engineering_main_end_time}"
        tvNumber.text = entity.engineering_main_number
        url = "https://h5.example/web/h5/contractInfo/index.html?id=$engineeringMainId"
        webView.loadUrl(url)
        // The divider, title and list of each attachment section are always shown or hidden
        // together. pic_list is checked with isEmpty and file_list with isNullOrEmpty.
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

        //审批流程
        approvalRecordView.setParam(entity.revise_info_id)
        // The "TeamMeasure" argument matches the @Subscriber tag on updateDetail below.
        approvalActionView.updateView(
            "计量详情",
            "TeamMeasure",
            entity.revise_info_title,
            entity.revise_info_sub_account_id_union,
            entity.revise_info_process_id_union,
            entity.revise_info_id,
            entity.revise_info_state,
            entity.revise_info_now_level,
            entity.revise_account_review_account_ids,
            -1,
            entity.engineering_approve_info_id_un,
            0,
            processingType = processingType
        )

    }

    override fun findBtnAdd() = true

    /**
     * Enables event bus registration; updateDetail receives nothing without it.
     */
    override fun useEventBus() = true

    @Subscriber(tag = "TeamMeasure")
    private fun updateDetail(type: Int) {
        loadData()
    }
}
