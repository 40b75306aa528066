/*
 * Shows one internal document's details and approval state, loaded through the presenter by the id
 * taken from the intent. updateInternalDocumentDetail fills the views and stores the entity, and
 * the urge button's click handler later reads that entity. Event-bus subscribers reload the detail
 * on "document_refresh_detail" and refresh attachment status on "update_file_status".
 */
package com.zenvevel.oaapp.mvp.ui.activity

import android.os.Bundle

import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.ApprovalUtil
import com.zenvevel.common.util.EventBusObject
import com.zenvevel.common.util.ProjectUtil
import com.zenvevel.oaapp.InternalDocumentDetailE
import com.zenvevel.oaapp.R
import com.zenvevel.oaapp.di.component.DaggerInternalDocumentsDetailComponent
import com.zenvevel.oaapp.di.module.InternalDocumentsDetailModule
import com.zenvevel.oaapp.mvp.contract.InternalDocumentsDetailContract
import com.zenvevel.oaapp.mvp.presenter.InternalDocumentsDetailPresenter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper

import kotlinx.android.synthetic.main.oaapp_activity_internal_documents_detail.*

import org.simple.eventbus.Subscriber

class InternalDocumentsDetailActivity : IBaseActivity<InternalDocumentsDetailPresenter>(),
    InternalDocumentsDetailContract.View {
    /**
     * Document id from the intent; 0 if the extra is missing, and reused on every reload.
     */
    private var id_2: Int = 0
    private var processingType: Int = 0//0待提交 1待审核和催办 2已审核 3已审批 4已提交
    private var internalDocumentDetailE: InternalDocumentDetailE? = null

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerInternalDocumentsDetailComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .internalDocumentsDetailModule(InternalDocumentsDetailModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.oaapp_activity_internal_documents_detail //如果你不需要框架帮你设置 contentView, 请 return 0
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle(getString(R.string.oaapp_internal_documents_detail))

        id_2 = intent.getIntExtra("id", 0)
        // processingType is passed on to both the urge-button visibility check and the approval
        // operate view.
        processingType = intent.getIntExtra("processingType", 0)

        btnRightAdd?.let {
            // The click handler reads the stored entity, so clicks made before the detail has
            // loaded do nothing.
            ProjectUtil.initUrge(this, it) {
                internalDocumentDetailE?.let { item ->
                    ProjectUtil.showUrgeTipsDialog(
                            this, this,
                            item.revise_info_accessory_id, item.revise_info_accessory_module, item.revise_account_review_account_ids
                    )
                }
            }
        }

        approvalRecordView.initView(this)

        // The loaded entity is shown by updateInternalDocumentDetail.
        mPresenter?.queryOAInternalDocument(id_2)
    }

    override fun updateInternalDocumentDetail(entity: InternalDocumentDetailE) {
        internalDocumentDetailE = entity
        btnRightAdd?.apply {
            // Whether the urge button is hidden depends on processingType, the current user's
            // saved accountId, and the document's state, submitter and reviewer ids.
            ApprovalUtil.setUrgeGone(this, processingType, DataHelper.getIntergerSF(this@InternalDocumentsDetailActivity, "accountId"),
                    entity.revise_info_state, entity.revise_info_sub_account_id_union, entity.revise_account_review_account_ids)
        }

        tvBelongOrgan.text = entity.organ
        tvFileName.text = entity.internal_document_name
        tvRemarks.text = entity.internal_document_remark
        annexShow.setAnnexData(entity.pic_list, entity.file_list)

        approvalRecordView.setParam(entity.revise_info_id)
        // The tag "document_refresh_detail" given here matches the one refreshDetail subscribes
        // to, which links the operate view to this screen's reload.
        approvalOperateView.updateView(
                "内部文件", "document_refresh_detail", entity.revise_info_title, entity.internal_document_account_id_un,
                entity.revise_info_process_id_union, entity.revise_info_id, entity.revise_info_state, entity.revise_info_now_level,
                entity.revise_account_review_account_ids, processingType = processingType
        )

    }

    @Subscriber(tag = "document_refresh_detail")
    private fun refreshDetail(any: Any?) {
        // Hides the approval buttons before requesting the detail again, so stale actions are not
        // offered while it reloads.
        approvalOperateView.hideAllView()
        mPresenter?.queryOAInternalDocument(id_2)
    }

    //文件处理状态更新
    @Subscriber(tag = "update_file_status")
    fun updateFileStatus(value: EventBusObject<Int>) {
        // Asks the attachment view to refresh the status of its file items.
        annexShow.updateFileItemStatus()
    }

    override fun useEventBus(): Boolean {
        return true
    }

    override fun findBtnAdd(): Boolean {
        return true
    }

}
