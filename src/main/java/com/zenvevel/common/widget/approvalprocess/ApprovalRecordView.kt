/*
 * Shows the approval history of one submission as a list that does not scroll by itself. initView
 * must come first, because setParam uses the stored screen for its loading state. setParam asks
 * for the records and replaces the rows with them. The nested adapter turns each record into a
 * level name, a handler, a status text, an optional comment and signature, and a time.
 */
package com.zenvevel.common.widget.approvalprocess

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jess.arms.mvp.IView
import com.zenvevel.common.R
import com.zenvevel.common.util.CommonRequestUtils
import com.zenvevel.common.util.GlideUtil
import com.zenvevel.common.view.entity.ApprovalRecord2

/**
 * The approval record of one submission: each handled step with its level name, the handler, the
 * decision, the opinion, the signature and the time. initView gives the screen (for the loading
 * state), setParam the submission whose record is loaded.
 */
class ApprovalRecordView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Set by initView and passed to the request as the screen for its loading state.
     */
    private var iView: IView? = null
    private val recordAdapter = AdapterApprovalRecord()

    init {
        orientation = VERTICAL
        View.inflate(context, R.layout.layout_approval_record, this)
        findViewById<RecyclerView>(R.id.listRecord)!!.apply {
            layoutManager = LinearLayoutManager(context)
            // Turned off so the list scrolls with the surrounding page and does not handle the
            // scroll itself.
            isNestedScrollingEnabled = false
            adapter = recordAdapter
        }
    }

    fun initView(view: IView?) {
        iView = view
    }

    /**
     * Each call replaces the rows shown before with the newly loaded records.
     */
    fun setParam(revise_info_id: Int) {
        CommonRequestUtils.getApprovalRecord(context, iView, revise_info_id) { records ->
            recordAdapter.setNewData(records.toMutableList())
        }
    }

    private class AdapterApprovalRecord : BaseQuickAdapter<ApprovalRecord2, BaseViewHolder>(R.layout.item_approval_record) {
        override fun convert(helper: BaseViewHolder, item: ApprovalRecord2) {
            val context = helper.itemView.context
            // Status 0 is waiting, 1 passed, 2 refused and 3 revoked; any other value shows an
            // empty status.
            val status = when (item.revise_record_status) {
                0 -> context.getString(R.string.approval_state_wait)
                1 -> context.getString(R.string.approval_state_pass)
                2 -> context.getString(R.string.approval_state_refuse)
                3 -> context.getString(R.string.approval_state_revoke)
                else -> ""
            }
            // A missing level or handler name is shown as "— —" rather than left blank.
            helper.setText(R.id.tvLevelName, item.process_detail_name ?: "— —")
                .setText(R.id.tvName, item.account_name ?: "— —")
                .setText(R.id.tvStatus, status)
                .setText(R.id.tvComment, item.revise_record_comment ?: "")
                .setText(R.id.tvTime, item.revise_record_time ?: "")
                .setGone(R.id.tvComment, !item.revise_record_comment.isNullOrEmpty())
                .setGone(R.id.ivSign, !item.revise_record_sign_pic.isNullOrEmpty())
            // The image loads only when there is a signature address, so rows without one load
            // nothing.
            if (!item.revise_record_sign_pic.isNullOrEmpty()) {
                GlideUtil.display(context, item.revise_record_sign_pic, helper.getView<ImageView>(R.id.ivSign))
            }
        }
    }
}
