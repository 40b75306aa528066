/*
 * A FrameLayout that shows the action buttons for one approval record. It keeps the values passed
 * to the public updateView and, on a click, opens one of four routes with them as extras. Which
 * group of buttons shows depends on the stored accountId, compared first with subAccountId (the
 * applicant) and then with the reviewer ID list, and also on revise_info_state and whether a leave
 * ID is set. Every constructor inflates the layout, wires the buttons to this view and hides both
 * groups, so nothing shows until updateView is called with arguments.
 */
package com.zenvevel.common.widget.approvalprocess

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.zenvevel.common.R
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.common.myinterface.FastClickListener
import com.zenvevel.common.util.AppLog
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.putExtra
import com.zenvevel.common.util.ToastUtil
import com.jess.arms.utils.DataHelper

/**
 * 审批动作view
 */
class ApprovalActionView : FrameLayout, FastClickListener {
    /**
     * All four constructors repeat the same inflate, listener and hide steps, so a change to the
     * button set must be made in each of them.
     */
    constructor(context: Context) : super(context) {
        View.inflate(context, R.layout.layout_approval_action, this)
        findViewById<TextView>(R.id.btnApproval).setOnClickListener(this)
        findViewById<TextView>(R.id.btnCopy).setOnClickListener(this)
        findViewById<TextView>(R.id.btnRevoke).setOnClickListener(this)
        findViewById<TextView>(R.id.btnRevoke).setOnClickListener(this)
        findViewById<TextView>(R.id.btnLeaveCancel).setOnClickListener(this)
        hideAllView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        View.inflate(context, R.layout.layout_approval_action, this)
        findViewById<TextView>(R.id.btnApproval).setOnClickListener(this)
        findViewById<TextView>(R.id.btnCopy).setOnClickListener(this)
        findViewById<TextView>(R.id.btnRevoke).setOnClickListener(this)
        findViewById<TextView>(R.id.btnRevoke).setOnClickListener(this)
        findViewById<TextView>(R.id.btnLeaveCancel).setOnClickListener(this)
        hideAllView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        View.inflate(context, R.layout.layout_approval_action, this)
        findViewById<TextView>(R.id.btnApproval).setOnClickListener(this)
        findViewById<TextView>(R.id.btnCopy).setOnClickListener(this)
        findViewById<TextView>(R.id.btnRevoke).setOnClickListener(this)
        findViewById<TextView>(R.id.btnRevoke).setOnClickListener(this)
        findViewById<TextView>(R.id.btnLeaveCancel).setOnClickListener(this)
        hideAllView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        View.inflate(context, R.layout.layout_approval_action, this)
        findViewById<TextView>(R.id.btnApproval).setOnClickListener(this)
        findViewById<TextView>(R.id.btnCopy).setOnClickListener(this)
        findViewById<TextView>(R.id.btnRevoke).setOnClickListener(this)
        findViewById<TextView>(R.id.btnRevoke).setOnClickListener(this)
        findViewById<TextView>(R.id.btnLeaveCancel).setOnClickListener(this)
        hideAllView()
    }

    /**
     * Applicant's account ID; when it equals the stored accountId, the applicant group is chosen.
     */
    private var subAccountId = 0
    private var revise_info_process_id_union = 0
    private var revise_info_id = 0
    private var revise_info_state = 0
    /**
     * Reviewer account IDs held as one string. updateView splits it on runs of non-digits, so
     * "12,34" gives 12 and 34.
     */
    private var revise_account_review_account_ids = ""
    private var revise_info_now_level = 0
    private var revise_info_title = ""
    /**
     * -1 marks a record that is not a leave request. Any other value opens the leave-cancel branch
     * and is sent as the "id" extra.
     */
    private var leaveId = -1
    //销假时候需要的
    private  var leave_revise_id_union = -1

    private var typeTitle = ""
    private var eventBusTag = ""
    /**
     * A value of 1 makes the leave-cancel button show a toast instead of navigating.
     */
    private var leaveCanMark = 0


    /**
     * Extras are read from the fields at click time, so they carry the values from the last
     * updateView call. The ?. skips navigation when the builder chain yields null.
     */
    override fun onFastClick(v: View?) {
        when (v?.id) {
            R.id.btnApproval -> {
                NavigateUtil.newIntent("/oa/HandApprovalActivity")
                        .putExtra("revise_info_process_id_union", revise_info_process_id_union)
                        .putExtra("revise_info_id", revise_info_id)
                        .putExtra("typeTitle", typeTitle)
                        .putExtra("revise_info_title", revise_info_title)
                        .putExtra("revise_account_review_account_ids", revise_account_review_account_ids)
                        .putExtra("revise_info_now_level", revise_info_now_level)
                        .putExtra("eventBusTag", eventBusTag)
                        ?.navigation(context)
            }

            R.id.btnCopy -> {
                NavigateUtil.newIntent("/oa/HandCopyActivity")
                        .putExtra("revise_info_id", revise_info_id)
                        .putExtra("typeTitle", typeTitle)
                        .putExtra("revise_info_title", revise_info_title)
                        .putExtra("eventBusTag", eventBusTag)
                        ?.navigation(context)
            }
            R.id.btnRevoke -> {
                NavigateUtil.newIntent("/oa/OaRevokeActivity")
                        .putExtra("revise_info_id", revise_info_id)
                        .putExtra("typeTitle", typeTitle)
                        .putExtra("revise_info_title", revise_info_title)
                        .putExtra("eventBusTag", eventBusTag)
                        ?.navigation(context)
            }
            R.id.btnLeaveCancel -> {
                AppLog.e("leaveCanMark1 = $leaveCanMark")
                // The check runs before any extras are built, so a marked leave never reaches the
                // leave-cancel screen.
                if (leaveCanMark == 1){
                    ToastUtil.show(context,"您已经销假了")
                    return
                }
                NavigateUtil.newIntent("/oa/OaLeaveOffAddActivity")
                        .putExtra("id", leaveId)
                        .putExtra("revise_info_process_id_union", revise_info_process_id_union)
                        .putExtra("leave_revise_id_union", leave_revise_id_union)
                        ?.navigation(context)
            }
        }
    }

    //隐藏按钮的View
    fun hideAllView() {
        // Only the two group layouts are hidden. The buttons inside keep whatever visibility
        // showOnlyRevoke or showOnlyLeaveCancel last gave them.
        findViewById<LinearLayout>(R.id.layoutApprover).visibility = View.GONE
        findViewById<LinearLayout>(R.id.layoutApplier).visibility = View.GONE
    }


    //只显示撤销按钮
    private fun showOnlyRevoke() {
        // The applicant group is shown with only the revoke button inside, and the approver group
        // is hidden, so the two groups never show together.
        findViewById<LinearLayout>(R.id.layoutApplier).visibility = View.VISIBLE
        findViewById<TextView>(R.id.btnLeaveCancel).visibility = View.GONE
        findViewById<TextView>(R.id.btnRevoke).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.layoutApprover).visibility = View.GONE
    }

    //只显示销假按钮
    private fun showOnlyLeaveCancel () {
        findViewById<LinearLayout>(R.id.layoutApplier).visibility = View.VISIBLE
        findViewById<TextView>(R.id.btnLeaveCancel).visibility = View.VISIBLE
        findViewById<TextView>(R.id.btnRevoke).visibility = View.GONE
        findViewById<LinearLayout>(R.id.layoutApprover).visibility = View.GONE
    }

    //审批者的View，有审批和抄送
    private fun showApproverView() {
        // The visibility of the buttons inside the approver group is left as the layout sets it.
        findViewById<LinearLayout>(R.id.layoutApprover).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.layoutApplier).visibility = View.GONE
    }

    /**
     * For example, with accountId 7: subAccountId 7, leaveId -1 and state 2 shows revoke; leaveId
     * 5 with state 3 shows leave cancel. With accountId 12, subAccountId 7, IDs "12,34" and state
     * 2, the approver group shows. Any other combination hides both groups.
     */
    private fun updateView() {
        // The stored "accountId" is read again on each call rather than cached.
        val accountId = DataHelper.getIntergerSF(context, "accountId")
        if (accountId == subAccountId) {
            if (leaveId == -1){
              if(revise_info_state == 2){
                  showOnlyRevoke()
              }else{
                  hideAllView()
              }
            } else{
                when(revise_info_state){
                    2 ->{
                        showOnlyRevoke()
                    }
                    3 ->{
                        showOnlyLeaveCancel()
                    }else ->{
                        hideAllView()
                    }
                }
            }
        } else if (revise_account_review_account_ids.split(Regex("\\D+")).contains(accountId.toString()) && revise_info_state == 2) {
            showApproverView()
        } else {
            hideAllView()
        }
    }

    /**
     * Stores every value the buttons send, then picks the visible buttons. Non-leave callers can
     * leave out the last three arguments and get leave_id -1 and a mark of 0. processingType is
     * taken as ApprovalOperateView takes it; the buttons here do not depend on it.
     */
    fun updateView(typeTitle: String, eventBusTag: String, revise_info_title: String, subAccountId: Int, revise_info_process_id_union: Int, revise_info_id: Int, revise_info_state: Int, revise_info_now_level: Int, revise_account_review_account_ids: String?,leave_id:Int = -1,leave_revise_id_union : Int = 0, leave_cancel_mark : Int = 0, processingType: Int = -1) {
        this.typeTitle = typeTitle
        this.eventBusTag = eventBusTag
        this.revise_info_title = revise_info_title
        this.subAccountId = subAccountId
        this.revise_info_process_id_union = revise_info_process_id_union
        this.revise_info_id = revise_info_id
        this.revise_info_state = revise_info_state
        this.revise_info_now_level=revise_info_now_level
        // A null ID list is stored as the "" passed here, which puts the view on the non-approver
        // path.
        this.revise_account_review_account_ids = defaultValue(revise_account_review_account_ids, "")
        this.leaveId = leave_id
        this.leave_revise_id_union = leave_revise_id_union
        this.leaveCanMark = leave_cancel_mark
        AppLog.e("leaveCanMark = $leaveCanMark")
        // The private overload then picks the visible buttons from the values just stored.
        // processingType is never stored.
        updateView()
    }
}
