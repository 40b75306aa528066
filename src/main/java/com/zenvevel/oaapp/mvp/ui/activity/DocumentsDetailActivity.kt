/*
 * Shows the detail screen for one official document. initData reads id, documentType and
 * processingType from the launching Intent, sets the title and asks the presenter to load the
 * record. The presenter answers through updateDocumentDetail, which stores the entity in
 * documentsE and fills the views. The urge action, the deal-count screen and the reply request all
 * read that stored entity, so they work only after the first load returns. Delete and reply
 * uploads go through the presenter and come back through deleteSuccess or uploadSuccess, which
 * post "document_refresh" and close the screen. Two EventBus subscriptions reload the detail after
 * an approval and refresh the file list's status.
 */
package com.zenvevel.oaapp.mvp.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.ApprovalUtil
import com.zenvevel.common.util.DeviceUtil
import com.zenvevel.common.util.EventBusObject
import com.zenvevel.common.util.ProjectUtil
import com.zenvevel.common.util.RxTimer
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.widget.multiview.PhotoPicker
import com.zenvevel.oaapp.DocumentsE
import com.zenvevel.oaapp.PersonE
import com.zenvevel.oaapp.R
import com.zenvevel.oaapp.RUploadDocumentsReply
import com.zenvevel.oaapp.di.component.DaggerDocumentsDetailComponent
import com.zenvevel.oaapp.di.module.DocumentsDetailModule
import com.zenvevel.oaapp.mvp.contract.DocumentsDetailContract
import com.zenvevel.oaapp.mvp.presenter.DocumentsDetailPresenter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper

import kotlin.Pair

import kotlinx.android.synthetic.main.oaapp_activity_documents_detail.*

import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

import per.goweii.anylayer.AnyLayer
import per.goweii.anylayer.Layer

class DocumentsDetailActivity : IBaseActivity<DocumentsDetailPresenter>(), DocumentsDetailContract.View {

    /**
     * Assigned only when the reply dialog binds its views, so it stays null until then;
     * onActivityResult then forwards nothing and the upload falls back to two empty lists.
     */
    private var pictureList: PhotoPicker? = null
    /**
     * Null until updateDocumentDetail first runs; every later action reads the loaded record from
     * here.
     */
    private var documentsE: DocumentsE? = null
    /**
     * Read from the Intent (default 0) and passed on to both the urge-visibility check and the
     * approval operate view.
     */
    private var processingType: Int = 0
    /**
     * Type 0 and any unlisted value get the generic title; only 5 and 6 show the deal-count row,
     * and only 5 can show the reply row.
     */
    private var documentType: Int = 0//文件类型：2-我的发文、3-待发文、4-已发文、5-我的收文、6-收文监督

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerDocumentsDetailComponent
                .builder()
                .appComponent(appComponent)
                .documentsDetailModule(DocumentsDetailModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.oaapp_activity_documents_detail
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Defaults to 0 when the extra is missing; this id drives the delete and the first query,
        // while later reloads use the loaded entity's receive_file_id.
        val id = intent.getIntExtra("id", 0)
        documentType = intent.getIntExtra("documentType", 0)
        title = when (documentType) {
            0 -> getString(R.string.oaapp_document_detail)
            2 -> getString(R.string.oaapp_my_post_detail)
            3 -> getString(R.string.oaapp_upcoming_post_detail)
            4 -> getString(R.string.oaapp_published_documents_detail)
            5 -> getString(R.string.oaapp_my_receipt_detail)
            6 -> getString(R.string.oaapp_document_monitoring_detail)
            else -> getString(R.string.oaapp_document_detail)
        }
        processingType = intent.getIntExtra("processingType", 0)
        btnRightAdd?.let {
            // The callback reads documentsE when it is clicked, not when it is set up, so clicking
            // before the load returns does nothing.
            ProjectUtil.initUrge(this, it) {
                documentsE?.let { documentsE ->
                    ProjectUtil.showUrgeTipsDialog(this, this,
                            documentsE.revise_info_accessory_id,
                            documentsE.revise_info_accessory_module,
                            documentsE.revise_account_review_account_ids)
                }
            }
        }
        approvalRecordView.initView(this)
        // Deletion waits for the user to confirm in the ask dialog and uses the Intent id, not the
        // loaded entity.
        approvalOperateView.showBtnDelete(true) {
            DialogUtil.showAskDialog(this) {
                mPresenter?.delReceiveReceiveFile(id)
            }
        }

        when (documentType) {
            5, 6 -> {
                layoutDealNumber.visibility = View.VISIBLE
            }
        }
        mPresenter?.queryReceiveReceiveFile(id)
    }

    fun btnClick(view: View) {
        when (view.id) {
            R.id.tvTextContent -> {
                launchActivity(Intent(this, DocumentsTextContentActivity::class.java).putExtra("content", documentsE?.receive_content))
            }
            R.id.tvDealNumber -> {
                launchActivity(Intent(this, DocumentsDealDetailActivity::class.java).putExtra("documentId", documentsE?.receive_file_id ?: 0))
            }
            R.id.tvProcessingReply -> {
                showProcessingReplyDialog()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun updateDocumentDetail(entity: DocumentsE) {
        this.documentsE = entity

        btnRightAdd?.let {
            // Whether the urge button shows depends on processingType, the accountId stored in
            // shared preferences, the record's state and its account id lists.
            ApprovalUtil.setUrgeGone(it, processingType, DataHelper.getIntergerSF(this, "accountId"), entity.revise_info_state, entity.revise_info_sub_account_id_union, entity.revise_account_review_account_ids)
        }
        approvalRecordView.setParam(entity.revise_info_id)
        //收文管理显示处理复文
        if (documentType == 5 && entity.receive_file_id_un <= 0) {
            rlProcessingReply.visibility = View.VISIBLE
        }

        tvTextNumber.text = entity.receive_num
        tvTitle.text = entity.receive_title
        // Unmapped codes, including 0, fall through to the default label, and the same holds for
        // the secrecy codes below.
        tvUrgency.text = when (entity.receive_urgent) {
            1 -> "特急公文(特急)"
            2 -> "紧急公文(急件)"
            3 -> "常规公文(平件)"
            else -> "默认"
        }
        tvSecretLevel.text = when (entity.receive_secret) {
            1 -> "绝密"
            2 -> "机密"
            3 -> "秘密"
            4 -> "普通"
            5 -> "此件不公开"
            else -> "默认"
        }
        tvIssue.text = getPersonStr(entity.sign_list)
        tvCountersign.text = getPersonStr(entity.hq_list)
        tvMainDelivery.text = getPersonStr(entity.main_list)
        tvCs.text = getPersonStr(entity.copy_list)
        tvDraftingUnit.text = entity.organ
        tvDraftMan.text = entity.creat_name?.account_name
        tvCopiesNumber.text = entity.receive_c.toString()
        tvProofreading.text = entity.check_name?.account_name
        tvPrint.text = entity.receive_print
        tvDealNumber.text = "${entity.receive_resolve_c}人"
        // With no files, the annex header, list and divider are hidden together; nothing here
        // makes them visible again if a reload brings files.
        if (entity.file_list.isNullOrEmpty()) {
            annexManuscript.visibility = View.GONE
            listFile.visibility = View.GONE
            divideLine.visibility = View.GONE
        } else {
            listFile.setFileData(entity.file_list)
        }

        // The tag passed here matches refreshDetail's subscription, so a successful approval in
        // this view triggers a reload of this screen.
        approvalOperateView.updateView("公文管理", "document_approval_success",
                entity.revise_info_title, entity.receive_create, entity.revise_info_process_id_union, entity.revise_info_id, entity.revise_info_state,
                entity.revise_info_now_level, entity.revise_account_review_account_ids, 0, 0, 0, 0,
                entity.revise_account_reviewed_account_ids, processingType = processingType)
    }

    override fun deleteSuccess() {
        ToastUtil.show(this, "删除成功")
        // Tells subscribers to refresh their document lists before this screen closes.
        EventBus.getDefault().post(1, "document_refresh")
        killMyself()
    }

    override fun uploadSuccess() {
        val layer = DialogUtil.showSuccess(this, msg = R.string.submit_successful)
        layer.show()
        // The refresh post, the dismissal and the close all happen only when the timer fires, so
        // the success dialog stays visible until then.
        timer = RxTimer()
        timer?.timer {
            EventBus.getDefault().post(1, "document_refresh")
            layer.dismiss()
            killMyself()
        }
    }

    //获取字符串
    private fun getPersonStr(list: List<PersonE>?): String {
        // Joins names with 、 and then drops the trailing separator, e.g. [A, B] gives "A、B、",
        // which becomes "A、B"; a null or empty list leaves the builder empty and returns "".
        var builder = StringBuilder()
        list?.forEach {
            builder.append(it.account_name).append("、")
        }
        return if (builder.length > 1) builder.deleteCharAt(builder.length - 1).toString() else ""
    }

    private fun showProcessingReplyDialog() {
        val context = this@DocumentsDetailActivity

        val view = LayoutInflater.from(context).inflate(R.layout.oaapp_dialog_processing_reply, null, false)
        val params = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // The sheet takes 80% of the screen height, e.g. 2000 px gives 1600 px, and is anchored to
        // the bottom.
        params.height = (DeviceUtil.getScreenHeight(context) * 0.8f).toInt()
        view.layoutParams = params
        AnyLayer.dialog(context)
                .contentView(view)
                .gravity(Gravity.BOTTOM)
                .backgroundColorRes(R.color.color_dialog_background)
                .cancelableOnTouchOutside(true)
                .cancelableOnClickKeyBack(true)
                .contentAnimator(DialogUtil.unifyAnimatorBottom)
                .bindData { layer ->
                    val tvSender = layer.getView<TextView>(R.id.tvSender)
                    val tvHandler = layer.getView<TextView>(R.id.tvHandler)
                    pictureList = layer.getView(R.id.pictureList)
                    // Copies the drafter name already shown on screen, so it reflects whatever
                    // updateDocumentDetail last set.
                    tvSender.text = tvDraftMan.text.toString()//发送人
                    tvHandler.text = DataHelper.getStringSF(this, "userName")//处理人
                }
                .onClick({ layer, v ->
                    when (v.id) {
                        R.id.btnSubmit -> {
                            val content = layer.getView<EditText>(R.id.etContent).text.toString()
                            // Sends the file id and creator (0 if no record is loaded), the
                            // current accountId and the typed text, with the picker's images or
                            // two empty lists.
                            mPresenter?.uploadReceiveFileReceiveReply(RUploadDocumentsReply(
                                    documentsE?.receive_file_id ?: 0, documentsE?.receive_create
                                    ?: 0, DataHelper.getIntergerSF(this, "accountId"),
                                    content), pictureList?.getData3()
                                    ?: Pair(listOf(), listOf()))
                        }
                    }
                }, R.id.btnSubmit)
                .onClickToDismiss(R.id.btnClose)
                .show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && data != null) {
            when (requestCode) {
                // Only these two request codes, and only with RESULT_OK and non-null data, are
                // passed to the picker.
                1013, 2013 -> {
                    pictureList?.onActivityResult(requestCode, resultCode, data)
                }
            }
        }
    }

    @Subscriber(tag = "update_file_status")
    fun updateFileStatus(value: EventBusObject<Int>) {
        // The event payload is ignored; the attachment list re-checks its own file status.
        listFile.updateFileStatus()
    }

    @Subscriber(tag = "document_approval_success")
    private fun refreshDetail(any: Any?) {
        // Hides the operate buttons first, then reloads using the loaded entity's id (0 if none),
        // so updateDocumentDetail can rebuild the view.
        approvalOperateView.hideAllView()
        mPresenter?.queryReceiveReceiveFile(documentsE?.receive_file_id ?: 0)
    }

    override fun findBtnAdd(): Boolean {
        return true
    }

    override fun useEventBus(): Boolean {
        return true
    }
}
