/*
 * Shows one staff leave request and its approval state. initData wires the urge button, the two
 * approval record views and the operate view, then loads either a leave-cancellation record, when
 * a non-zero cancel_id is passed, or the leave itself by id. The presenter's answer comes back
 * through updateDetail, which caches it in leaveE and fills the screen. leave_cancel_mark picks
 * which set of approval fields drives the urge button and the operate view: the cancellation set
 * when it is 1, the original leave set otherwise. An event tagged "leave" clears the operate
 * controls and reloads the detail.
 */
package com.zenvevel.oa.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.ApprovalUtil
import com.zenvevel.common.util.ProjectUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.widget.approvalprocess.ApprovalOperateView
import com.zenvevel.common.widget.approvalprocess.ApprovalRecordView
import com.zenvevel.common.widget.multiview.PhotoPicker
import com.zenvevel.oa.Entity
import com.zenvevel.oa.R
import com.zenvevel.oa.di.component.DaggerLeaveDetailComponent
import com.zenvevel.oa.di.module.LeaveDetailModule
import com.zenvevel.oa.mvp.contract.LeaveDetailContract
import com.zenvevel.oa.mvp.presenter.LeaveDetailPresenter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper

import org.simple.eventbus.Subscriber

class LeaveDetailActivity : IBaseActivity<LeaveDetailPresenter>(), LeaveDetailContract.View {
    /**
     * Leave id from the intent, 0 when absent; reused when refreshing after an approval event.
     */
    private var id: Int = 0
    /**
     * Null until the first updateDetail; the urge and operate callbacks read it at click time, so
     * they see the latest loaded record.
     */
    private var leaveE: Entity.LeaveE? = null

    /**
     * Passed unchanged to the urge visibility check and the operate view; 0 when the intent has
     * none.
     */
    private var processingType = 0

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerLeaveDetailComponent
            .builder()
            .appComponent(appComponent)
            .leaveDetailModule(LeaveDetailModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.oa_activity_leave_detail
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle(getString(R.string.oa_staff_leave_details))
        btnRightAdd?.let {
            ProjectUtil.initUrge(this, it) {
                // Before the detail has loaded leaveE is null and tapping urge does nothing. When
                // leave_cancel_mark is 1 the cancellation reviewers are passed, otherwise the
                // original reviewers.
                leaveE?.apply {
                    ProjectUtil.showUrgeTipsDialog(
                        this@LeaveDetailActivity,
                        this@LeaveDetailActivity,
                        revise_info_accessory_id,
                        revise_info_accessory_module,
                        if (leave_cancel_mark == 1) cancel_revise_account_review_account_ids else revise_account_review_account_ids
                    )
                }
            }
        }
        findViewById<ApprovalRecordView>(R.id.approvalRecordView).initView(this)
        findViewById<ApprovalRecordView>(R.id.cancelRecordView).initView(this)
        findViewById<ApprovalOperateView>(R.id.approvalOperateView).setCallback {
            // Opens the leave form with the action type reported by the operate view and the
            // currently loaded record, which is still null if the detail has not arrived.
            launchActivity(Intent(this@LeaveDetailActivity, LeaveAddActivity::class.java)
                .putExtra("pageType", it)
                .putExtra("entity", leaveE))
        }

        id = intent.getIntExtra("id", 0)
        processingType = intent.getIntExtra("processingType", 0)
        // A non-zero cancel_id takes priority over id: cancel_id 7 with id 3 loads cancellation 7
        // and getDetail(3) is not called here.
        if (intent.getIntExtra("cancel_id", 0) != 0) {
            val cancelId = intent.getIntExtra("cancel_id", 0)
            mPresenter?.getCancelLeave(cancelId)
        } else {
            mPresenter?.getDetail(id)
        }
    }

    override fun updateDetail(detail: Entity.LeaveE) {
        leaveE = detail
        findViewById<TextView>(R.id.tvName).text = detail.sub_account_name.defaultValue()
        findViewById<TextView>(R.id.tvType).text = ApprovalUtil.getLeaveStr(detail.leave_type)
        findViewById<TextView>(R.id.tvTimeStart).text = detail.leave_start_date + " " + detail.leave_start_time
        findViewById<TextView>(R.id.tvTimeEnd).text = detail.leave_end_date + " " + detail.leave_end_time
        findViewById<TextView>(R.id.tvReason).text = detail.leave_reason.defaultValue()
        // A null or empty picture list hides the whole picture block rather than showing an empty
        // picker.
        if (detail.pic_list.isNullOrEmpty()) {
            findViewById<LinearLayout>(R.id.layoutPic).visibility = View.GONE
        } else {
            findViewById<LinearLayout>(R.id.layoutPic).visibility = View.VISIBLE
            findViewById<PhotoPicker>(R.id.pictureList).setNewData(detail.pic_list)
        }
        findViewById<ApprovalRecordView>(R.id.approvalRecordView).setParam(detail.revise_info_id)
        // In cancellation mode the urge check, the second record view and the operate view use the
        // cancel_revise_* fields, while the first record view above still tracks the original
        // approval.
        if (detail.leave_cancel_mark == 1) {
            btnRightAdd?.apply {
                ApprovalUtil.setUrgeGone(
                    this,
                    processingType,
                    DataHelper.getIntergerSF(this@LeaveDetailActivity, "accountId"),
                    detail.cancel_revise_info_state,
                    detail.revise_info_sub_account_id_union,
                    detail.cancel_revise_account_review_account_ids
                )
            }
            findViewById<RelativeLayout>(R.id.layoutCancel).visibility = View.VISIBLE
            findViewById<ApprovalRecordView>(R.id.cancelRecordView).visibility = View.VISIBLE

            findViewById<TextView>(R.id.tvCancelStart).text = detail.leave_cancel_start_date + " " + detail.leave_cancel_start_time
            findViewById<TextView>(R.id.tvCancelEnd).text = detail.leave_cancel_end_date + " " + detail.leave_cancel_end_time
            findViewById<TextView>(R.id.tvCancelReason).text = detail.leave_cancel.defaultValue()
            findViewById<ApprovalRecordView>(R.id.cancelRecordView).setParam(detail.cancel_revise_info_id)
            if (detail.cancel_pic_list.isNullOrEmpty()) {
                findViewById<LinearLayout>(R.id.layoutPicCancel).visibility = View.GONE
            } else {
                findViewById<LinearLayout>(R.id.layoutPicCancel).visibility = View.VISIBLE
                findViewById<PhotoPicker>(R.id.pictureListCancel).setNewData(detail.cancel_pic_list)
            }
            // The cancellation title, process, state, level and reviewers go in with
            // leave_cancel_mark = 1, alongside this screen's id and the original
            // leave_revise_id_union.
            findViewById<ApprovalOperateView>(R.id.approvalOperateView).updateView(
                "人员销假",
                "leave",
                detail.cancel_revise_info_title,
                detail.sub_account_id,
                detail.cancel_revise_info_process_id_union,
                detail.cancel_revise_info_id,
                detail.cancel_revise_info_state,
                detail.cancel_revise_info_now_level,
                detail.cancel_revise_account_review_account_ids,
                id,
                detail.leave_revise_id_union,
                leave_cancel_mark = 1,
                processingType = processingType
            )
        } else {
            btnRightAdd?.apply {
                ApprovalUtil.setUrgeGone(
                    this,
                    processingType,
                    DataHelper.getIntergerSF(this@LeaveDetailActivity, "accountId"),
                    detail.revise_info_state,
                    detail.revise_info_sub_account_id_union,
                    detail.revise_account_review_account_ids
                )
            }
            // Both cancellation views are hidden explicitly so a reload that comes back without
            // the cancel mark leaves no stale cancellation data on screen.
            findViewById<RelativeLayout>(R.id.layoutCancel).visibility = View.GONE
            findViewById<ApprovalRecordView>(R.id.cancelRecordView).visibility = View.GONE
            findViewById<ApprovalOperateView>(R.id.approvalOperateView).updateView(
                "人员请假",
                "leave",
                detail.revise_info_title,
                detail.sub_account_id,
                detail.revise_info_process_id_union,
                detail.revise_info_id,
                detail.revise_info_state,
                detail.revise_info_now_level,
                detail.revise_account_review_account_ids,
                id,
                detail.leave_revise_id_union,
                leave_cancel_mark = 0,
                processingType = processingType
            )
        }
    }

    /**
     * Returning true lets refreshDetail receive events tagged "leave".
     */
    override fun useEventBus(): Boolean {
        return true
    }

    @Subscriber(tag = "leave")
    private fun refreshDetail(any: Any) {
        // Controls are hidden first so no approval action is taken on the old state while the
        // reload is pending; the reload uses id, not the cancel_id from the intent.
        findViewById<ApprovalOperateView>(R.id.approvalOperateView).hideAllView()
        mPresenter?.getDetail(id)
    }

    /**
     * Returns true; btnRightAdd, used here as the urge button, is touched only through null-safe
     * calls in initData and updateDetail.
     */
    override fun findBtnAdd(): Boolean {
        return true
    }
}
