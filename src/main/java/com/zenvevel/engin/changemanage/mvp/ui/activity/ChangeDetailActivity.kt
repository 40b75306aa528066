/*
 * Shows the detail of one change record, identified by the "id" extra, in an activity whose
 * presenter is injected by Dagger. initData embeds a web form for that id, sets up the urge button
 * and approval record view, and asks the presenter for the detail. updateChangeLedger, the
 * contract View callback, stores the entity, fills the text fields, attachment lists and approval
 * views, and decides which buttons are shown. btnClick opens follow-up screens, and an event
 * tagged "change_approval" triggers the query again.
 */
package com.zenvevel.engin.changemanage.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.ApprovalUtil
import com.zenvevel.common.util.PermissionOperateUtil
import com.zenvevel.common.util.ProjectUtil
import com.zenvevel.common.util.extension.gone
import com.zenvevel.common.util.extension.visible
import com.zenvevel.common.widget.webview.WebViewHelper
import com.zenvevel.engin.R
import com.zenvevel.engin.changemanage.EntityChange
import com.zenvevel.engin.changemanage.di.component.DaggerChangeDetailComponent
import com.zenvevel.engin.changemanage.di.module.ChangeDetailModule
import com.zenvevel.engin.changemanage.mvp.contract.ChangeDetailContract
import com.zenvevel.engin.changemanage.mvp.presenter.ChangeDetailPresenter
import com.zenvevel.engin.mvp.ui.activity.FormDetailActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper
import kotlinx.android.synthetic.main.engin_activity_change_detail.*
import org.simple.eventbus.Subscriber

class ChangeDetailActivity : IBaseActivity<ChangeDetailPresenter>(), ChangeDetailContract.View {

    /**
     * Stays null until updateChangeLedger runs, so the urge dialog and the extras passed on the
     * status screen depend on the detail having loaded.
     */
    private var changeLedgerDetailE: EntityChange.ChangeLedgerDetailE?= null
    /**
     * Falls back to 0 when the "id" extra is missing. The same value feeds the query, the form URL
     * and every child screen.
     */
    private var detailId = 0
    private var processingType = 0
    /**
     * Built once in initData and reused by both the zoom and the status-update screens, so they
     * show the same form page.
     */
    private var formUrl = ""

    /**
     * The module is handed this activity as the contract View, and inject fills mPresenter. It
     * must run before initData uses mPresenter.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerChangeDetailComponent.builder()
                .appComponent(appComponent)
                .changeDetailModule(ChangeDetailModule(this))
                .build()
                .inject(this)
    }

    override fun findBtnAdd(): Boolean = true

    override fun useEventBus(): Boolean = true

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.engin_activity_change_detail

    override fun initData(savedInstanceState: Bundle?) {
        setTitle(getString(R.string.engin_change_detail))
        detailId = intent.getIntExtra("id", 0)
        processingType = intent.getIntExtra("processingType",0)
        // The urge callback checks changeLedgerDetailE, so a tap made before the detail arrives
        // does nothing.
        btnRightAdd?.run { ProjectUtil.initUrge(this@ChangeDetailActivity, this) {
            changeLedgerDetailE?.let{
                ProjectUtil.showUrgeTipsDialog(this@ChangeDetailActivity, this@ChangeDetailActivity, it.revise_info_accessory_id, it.revise_info_accessory_module, it.revise_account_review_account_ids)
            }
        } }
        WebViewHelper.initWebSetting(this, webView)
        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                // Show the zoom button once the form page has finished loading
                if (newProgress == 100) {
                    ivZoom.visibility = View.VISIBLE
                }
                super.onProgressChanged(view, newProgress)
            }
        }
        formUrl = "https://forms.example/app/web/h5/contractInfo/index3.html?id=$detailId"
        webView.loadUrl(formUrl)
        approvalRecordView.initView(this)
        // The returned entity is delivered through updateChangeLedger. The @Subscriber handler
        // below repeats this call to refresh the screen.
        mPresenter?.queryChangeParameterParameter(detailId)
    }

    /**
     * Dispatches on the clicked view's id. The two update buttons start their screens only when
     * the permission callback reports true, while zoom opens without any check.
     */
    fun btnClick(view: View) {
        when(view.id){
            R.id.btnUpdateData -> {
                // Opening the data-update screen requires the QUERY action.
                PermissionOperateUtil.queryPermission(baseContext, module_parent_eng = PermissionOperateUtil.ModuleParentEng.ChangeParameterParameterInfo, action = PermissionOperateUtil.Action.QUERY, onActionGet = {
                    if (it) launchActivity(Intent(this, ChangeUpdateDataActivity::class.java).putExtra("id", detailId))
                })
            }
            R.id.btnUpdateStatus -> {
                // Opening the status screen requires the UPLOAD action. The organ and money extras
                // are null if the detail has not loaded yet.
                PermissionOperateUtil.queryPermission(baseContext, module_parent_eng = PermissionOperateUtil.ModuleParentEng.ChangeParameterParameterInfo, action = PermissionOperateUtil.Action.UPLOAD, onActionGet = {
                    if (it) launchActivity(Intent(this, ChangeUpdateAddActivity::class.java).putExtra("id", detailId).putExtra("url", formUrl).putExtra("organ", changeLedgerDetailE?.organ).putExtra("money", changeLedgerDetailE?.parameter_money))
                })
            }
            R.id.ivZoom -> {
                launchActivity(Intent(this, FormDetailActivity::class.java).putExtra("url",formUrl))
            }
        }
    }

    override fun updateChangeLedger(entity: EntityChange.ChangeLedgerDetailE) {
        this.changeLedgerDetailE = entity
        // Whether the urge button is hidden depends on the processing type, the accountId read
        // from stored preferences, the record state, and the account lists in the entity.
        btnRightAdd?.run { ApprovalUtil.setUrgeGone(this, processingType,DataHelper.getIntergerSF(this@ChangeDetailActivity,"accountId"),entity.revise_info_state,entity.revise_info_sub_account_id_union,entity.revise_account_review_account_ids ?: "") }
        tvProject.text = entity.organ
        tvChangeNum.text = entity.parameter_no
        tvContractStage.text = entity.parameter_contract_period
        tvStakeMark.text = entity.parameter_pile_no
        tvProjectName.text = entity.parameter_name

        // Hides the picture section for both a null list and an empty one. A null list makes the
        // safe call yield null, and null != false is true. An empty list gives true != false,
        // which is also true. Only a non-empty list gives false and shows pictures.
        if(entity.pic_list?.isNullOrEmpty() != false){
            divideLinePic.gone()
            tvAnnexPicture.gone()
            pictureList.gone()
        }else{
            pictureList.setNewData(entity.pic_list)
        }

        if(entity.file_list?.isNullOrEmpty() != false){
            divideLineFile.gone()
            tvAnnexManuscript.gone()
            listFile.gone()
        }else{
            listFile.setFileData(entity.file_list)
        }

        // At state 3 the update buttons are shown and the approval operation view is hidden. Other
        // states leave the layout's defaults unchanged.
        if (entity.revise_info_state == 3) {
            layoutUpdate.visible()
            approvalOperateView.gone()
        }

        approvalRecordView.setParam(entity.revise_info_id)
        // Passes "change_approval" as its tag, the same tag the subscriber below listens on.
        approvalOperateView.updateView(getString(R.string.engin_change_apply), "change_approval", entity.revise_info_title, entity.revise_info_sub_account_id_union,
                entity.revise_info_process_id_union, entity.revise_info_id, entity.revise_info_state, entity.revise_info_now_level, entity.revise_account_review_account_ids,
                processingType = processingType)
    }

    /**
     * Receives events only because useEventBus returns true. The type argument is ignored, and
     * every event reloads the detail for detailId.
     */
    @Subscriber(tag = "change_approval")
    private fun updateDetail(type:Int) {
        mPresenter?.queryChangeParameterParameter(detailId)
    }

}
