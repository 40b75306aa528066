/*
 * Shows the approval-action buttons for a record and sends each click either to a routed activity
 * or to a callback the caller supplies. Callers first register callbacks with setCallback or
 * showBtnDelete, then call the public updateView. That method clears all visibility with
 * hideAllView, stores the record fields, and runs the private updateView. The private updateView
 * compares the logged-in account with the applicant and reviewer ids to decide which layout and
 * buttons to reveal. mShowBtnCancel is read during updateView, so showBtnDelete must run before it
 * for the delete button to appear.
 */
package com.zenvevel.common.widget.approvalprocess

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.zenvevel.common.R
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.common.myinterface.FastClickListener
import com.zenvevel.common.util.AppLog
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.extension.gone
import com.zenvevel.common.util.extension.visible
import com.zenvevel.common.util.putExtra
import com.jess.arms.utils.DataHelper
import kotlinx.android.synthetic.main.layout_approval_operate.view.*

/**
 * 审批流程中使用按钮
 * 发起人：
 * 1.撤销 待审批
 * 2.销假 已审批通过
 * 3.移除
 * 审批人：
 * 4.审批
 *
 */
class ApprovalOperateView : FrameLayout, FastClickListener {

    // Receives 2 when the edit button is clicked and 3 when the re-initiate button is clicked, so
    // one handler can tell the two entry points apart.
    private var mToAddCallback: ((whereType: Int) -> Unit)? = null
    private var mEditCallback: (() -> Unit)? = null
    private var mReInitiateCallback: (() -> Unit)? = null
    private var mDeleteCallback: (() -> Unit)? = null

    // The private updateView treats 2 as the state where revoke or approve is offered, 3 (with a
    // leave id) as the state offering leave cancellation, and 4 or 5 as states where delete may
    // appear.
    private var revise_info_state: Int = 0
    // Account ids may be separated by any non-digit characters; isReviewer splits on runs of
    // non-digits.
    private var revise_account_review_account_ids: String = ""
    // When this is blank while the state is 2, nobody has reviewed yet, and the applicant may be
    // offered delete.
    private var revise_account_reviewed_account_ids: String = ""
    private var subAccountId: Int = 0
    private var revise_info_process_id_union: Int = 0
    private var revise_info_id: Int = 0
    private var revise_info_title: String = ""
    private var revise_info_now_level: Int = 0
    // The default -1 means there is no leave record, which keeps the leave-cancel button hidden.
    private var leaveId: Int = -1
    private var leave_revise_id_union: Int = -1
    private var eventBusTag: String = ""
    private var typeTitle: String = ""
    private var hard_worker_id: Int = -1

    // A value of 1 blocks the leave-cancel navigation and shows a toast instead.
    private var leaveCanMark: Int = 0

    // A value of 3 stops an applicant who is also a reviewer from getting the approver layout;
    // they get the revoke button instead.
    private var processingType = -1

    //显示移除按钮
    private var mShowBtnCancel = false

    private var money_state: Int = 0

    // All four constructors repeat the same inflate and listener wiring, so any new button must be
    // wired in each of them.
    constructor(context: Context) : super(context) {
        View.inflate(context, R.layout.layout_approval_operate, this)

        btnApproval.setOnClickListener(this)
        btnCopy.setOnClickListener(this)
        btnRevoke.setOnClickListener(this)
        btnLeaveCancel.setOnClickListener(this)
        btnEdit.setOnClickListener(this)
        btnReInitiate.setOnClickListener(this)
        btnDelete.setOnClickListener(this)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        View.inflate(context, R.layout.layout_approval_operate, this)

        btnApproval.setOnClickListener(this)
        btnCopy.setOnClickListener(this)
        btnRevoke.setOnClickListener(this)
        btnLeaveCancel.setOnClickListener(this)
        btnEdit.setOnClickListener(this)
        btnReInitiate.setOnClickListener(this)
        btnDelete.setOnClickListener(this)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        View.inflate(context, R.layout.layout_approval_operate, this)

        btnApproval.setOnClickListener(this)
        btnCopy.setOnClickListener(this)
        btnRevoke.setOnClickListener(this)
        btnLeaveCancel.setOnClickListener(this)
        btnEdit.setOnClickListener(this)
        btnReInitiate.setOnClickListener(this)
        btnDelete.setOnClickListener(this)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        View.inflate(context, R.layout.layout_approval_operate, this)

        btnApproval.setOnClickListener(this)
        btnCopy.setOnClickListener(this)
        btnRevoke.setOnClickListener(this)
        btnLeaveCancel.setOnClickListener(this)
        btnEdit.setOnClickListener(this)
        btnReInitiate.setOnClickListener(this)
        btnDelete.setOnClickListener(this)
    }

    // Dispatches on the clicked view's id; putExtra can yield null, hence the safe call before
    // navigation.
    override fun onFastClick(v: View?) {
        when (v?.id) {
            R.id.btnApproval -> {//审批
                NavigateUtil.newIntent("/oa/OaApprovalActivity")
                        .putExtra("revise_info_process_id_union", revise_info_process_id_union)
                        .putExtra("revise_info_id", revise_info_id)
                        .putExtra("typeTitle", typeTitle)
                        .putExtra("revise_info_title", revise_info_title)
                        .putExtra("revise_account_review_account_ids", revise_account_review_account_ids)
                        .putExtra("revise_info_now_level", revise_info_now_level)
                        .putExtra("eventBusTag", eventBusTag)
                        .putExtra("hard_worker_id", hard_worker_id)
                        ?.navigation(context)
            }
            R.id.btnCopy -> {//抄送
                NavigateUtil.newIntent("/oa/OaCopyActivity")
                        .putExtra("revise_info_id", revise_info_id)
                        .putExtra("typeTitle", typeTitle)
                        .putExtra("revise_info_title", revise_info_title)
                        .putExtra("eventBusTag", eventBusTag)
                        ?.navigation(context)
            }
            R.id.btnRevoke -> {//撤销
                NavigateUtil.newIntent("/oa/OaRevokeActivity")
                        .putExtra("revise_info_id", revise_info_id)
                        .putExtra("typeTitle", typeTitle)
                        .putExtra("revise_info_title", revise_info_title)
                        .putExtra("eventBusTag", eventBusTag)
                        ?.navigation(context)
            }
            R.id.btnLeaveCancel -> {//销假
                AppLog.e("leaveCanMark1 = $leaveCanMark")
                // A record already marked as cancelled returns early, so no activity is opened.
                if (leaveCanMark == 1) {
                    ToastUtil.show(context, "您已经销假了")
                    return;
                }
                NavigateUtil.newIntent("/oa/OaLeaveOffAddActivity")
                        .putExtra("id", leaveId)
                        .putExtra("revise_info_process_id_union", revise_info_process_id_union)
                        .putExtra("leave_revise_id_union", leave_revise_id_union)
                        ?.navigation(context)
            }
            R.id.btnEdit -> {//编辑
                mToAddCallback?.invoke(2)
            }
            R.id.btnReInitiate -> {//重新发起
                mToAddCallback?.invoke(3)
            }
            R.id.btnDelete -> {//移除
                mDeleteCallback?.invoke()
            }
        }
    }

    private fun updateView() {
        // Reads the logged-in account id from shared preferences under "accountId"; it is compared
        // with subAccountId to decide whether the viewer is the applicant.
        val accountId = DataHelper.getIntergerSF(context, "accountId")
        // Example: accountId 12, subAccountId 12, state 2, review ids "5,12" and processingType
        // -1. This shows only layoutApprover and returns, so the revoke, leave-cancel and delete
        // checks are skipped.
        if (accountId == subAccountId) { //发起人
            if (revise_info_state == 2) {
                if (processingType != 3 && isReviewer(accountId)) {
                    layoutApprover.visible()
                    return
                } else {
                    layoutApplier.visible()
                    btnRevoke.visible()
                }
            }

            // This check runs independently of the state-2 branch above; the two cannot both match
            // because the state values differ.
            if (revise_info_state == 3 && leaveId != -1) {
                layoutApplier.visible()
                btnLeaveCancel.visible()
            }

            if (mShowBtnCancel) {
                // && binds tighter than ||, so this reads as (state 2 and nothing reviewed yet) or
                // state 4 or state 5.
                if (revise_info_state == 2 && revise_account_reviewed_account_ids.isBlank() || revise_info_state == 4 || revise_info_state == 5) {
                    layoutApplier.visible()
                    btnDelete.visible()
                }
            }

        } else if (revise_info_state == 2 && isReviewer(accountId)) { //审批人
            // A viewer who is not the applicant sees only the approver layout, and only while the
            // state is 2 and they appear in the reviewer list.
            layoutApprover.visible()
        }
    }

    // Matches whole tokens, so "5,112" split into ["5","112"] does not match account 12. A blank
    // list splits into [""], which never equals a number string.
    private fun isReviewer(accountId: Int): Boolean =
            revise_account_review_account_ids.split(Regex("\\D+")).contains(accountId.toString())

    // Replaces every stored field on each call, so any trailing argument the caller omits falls
    // back to its default.
    fun updateView(typeTitle: String, eventBusTag: String, revise_info_title: String, subAccountId: Int, revise_info_process_id_union: Int, revise_info_id: Int, revise_info_state: Int, revise_info_now_level: Int, revise_account_review_account_ids: String?, leave_id: Int = -1,
                   leave_revise_id_union: Int = 0, leave_cancel_mark: Int = 0, money_state: Int = 0, revise_account_reviewed_account_ids: String? = "", hard_worker_id: Int = -1, processingType: Int=-1) {
        // The private updateView only ever makes views visible, so everything must be hidden first
        // or buttons from a previous record would stay shown.
        hideAllView()
        this.typeTitle = typeTitle
        this.eventBusTag = eventBusTag
        this.revise_info_title = revise_info_title
        this.subAccountId = subAccountId
        this.revise_info_process_id_union = revise_info_process_id_union
        this.revise_info_id = revise_info_id
        this.revise_info_state = revise_info_state
        this.revise_info_now_level = revise_info_now_level
        // A null id list is stored as an empty string, which isReviewer then treats as having no
        // reviewers.
        this.revise_account_review_account_ids = revise_account_review_account_ids.defaultValue("")
        this.revise_account_reviewed_account_ids = revise_account_reviewed_account_ids.defaultValue("")
        this.leaveId = leave_id
        this.leave_revise_id_union = leave_revise_id_union
        this.leaveCanMark = leave_cancel_mark
        this.money_state = money_state
        this.hard_worker_id = hard_worker_id
        this.processingType = processingType
        updateView()
    }

    // Sets the same mDeleteCallback as setCallback, so whichever of the two runs last wins.
    fun showBtnDelete(whetherShow: Boolean, deleteCallback: () -> Unit) {
        this.mShowBtnCancel = whetherShow
        this.mDeleteCallback = deleteCallback
    }

    // Overwrites all four callbacks; any argument left out is set to null, which turns its
    // button's click into a no-op.
    fun setCallback(editCallback: (() -> Unit)? = null, reInitiateCallback: (() -> Unit)? = null, deleteCallback: (() -> Unit)? = null, toAddCallback: ((whereType: Int) -> Unit)? = null) {
        this.mEditCallback = editCallback
        this.mReInitiateCallback = reInitiateCallback
        this.mDeleteCallback = deleteCallback
        this.mToAddCallback = toAddCallback
    }

    // Resets every view that the private updateView can make visible, returning the view to a
    // blank state.
    fun hideAllView() {
        layoutApprover.gone()
        layoutApplier.gone()
        btnLeaveCancel.gone()
        btnRevoke.gone()
        btnEdit.gone()
        btnReInitiate.gone()
        btnDelete.gone()
    }
}
