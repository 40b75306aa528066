/*
 * Shows one overtime request in detail, loaded by the id passed in the intent. initData reads the
 * intent extras, wires the urge button and asks the presenter for the record. The presenter
 * answers through updateWorkTimeDetailSuc, which stores the record and fills the text, picture,
 * approval record and approval action views. Any event bus post tagged "WorkTime" runs the query
 * again.
 */
package com.zenvevel.oa.mvp.ui.activity

import android.os.Bundle
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.ApprovalUtil
import com.zenvevel.common.util.ProjectUtil
import com.zenvevel.common.util.extension.gone
import com.zenvevel.common.util.extension.visible
import com.zenvevel.oa.R
import com.zenvevel.oa.di.component.DaggerWorkTimeDetailComponent
import com.zenvevel.oa.di.module.WorkTimeDetailModule
import com.zenvevel.oa.entity.WorkTimeDetailE
import com.zenvevel.oa.mvp.contract.WorkTimeDetailContract
import com.zenvevel.oa.mvp.presenter.WorkTimeDetailPresenter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper
import kotlinx.android.synthetic.main.oa_activity_work_time_detail.*
import org.simple.eventbus.Subscriber

/**
 * @Description : 加班申请 详情
 */
class WorkTimeDetailActivity : IBaseActivity<WorkTimeDetailPresenter>(),
        WorkTimeDetailContract.View {
    /**
     * Read from the "id" extra, 0 when absent, and sent to the presenter on every load.
     */
    private var overtimeId = 0
    /**
     * Read from the "processingType" extra and passed to both the urge visibility check and the
     * approval action view.
     */
    private var processingType = 0
    /**
     * Null until the first non-empty result arrives, so an urge click before then shows no dialog.
     */
    private var workTimeDetailE: WorkTimeDetailE? = null

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerWorkTimeDetailComponent.builder()
                .appComponent(appComponent)
                .workTimeDetailModule(WorkTimeDetailModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?) = R.layout.oa_activity_work_time_detail

    override fun initData(savedInstanceState: Bundle?) {
        setTitle(getString(R.string.oa_work_time_apply_detail))
        overtimeId = intent.getIntExtra("id", 0)
        processingType = intent.getIntExtra("processingType", 0)

        // The click handler reads workTimeDetailE when the button is pressed, not here, so it
        // always uses the most recently loaded record.
        btnRightAdd?.run {
            ProjectUtil.initUrge(this@WorkTimeDetailActivity, this) {
                workTimeDetailE?.run {
                    ProjectUtil.showUrgeTipsDialog(
                            this@WorkTimeDetailActivity,
                            this@WorkTimeDetailActivity,
                            revise_info_accessory_id,
                            revise_info_accessory_module,
                            revise_account_review_account_ids)
                }
            }
        }

        approvalRecordView.initView(this)
        loadData()
    }

    private fun loadData() {
        mPresenter?.queryWorkTimeDetail(overtimeId)
    }

    override fun updateWorkTimeDetailSuc(t: List<WorkTimeDetailE>) {
        // An empty result leaves the views and workTimeDetailE as they were.
        if (t.isEmpty()) return

        // Only the first record is used; any others in the list are ignored.
        val e = t[0]
        workTimeDetailE = e

        btnRightAdd?.let {
            // Whether the urge button shows depends on processingType, the logged-in accountId
            // stored under "accountId", and the record's state, submitter and reviewer ids.
            ApprovalUtil.setUrgeGone(
                    it, processingType, DataHelper.getIntergerSF(this@WorkTimeDetailActivity, "accountId"), e.revise_info_state,
                    e.revise_info_sub_account_id_union, e.revise_account_review_account_ids)
        }

        tvManName.text = e.account_name
        tvStartTime.text = e.overtime_start_time
        tvEndTime.text = e.overtime_end_time
        tvDuration.text = e.overtime_time
        tvRemark.text = e.overtime_desc
        // The three picture views are hidden or shown together, so the label never appears without
        // a list.
        if (e.pic_list.isEmpty()){
            gone(viewPic)
            gone(tvAffixPic)
            gone(pictureList)
        }else{
            visible(viewPic)
            visible(tvAffixPic)
            visible(pictureList)
            pictureList.setNewData(e.pic_list)
        }
        approvalRecordView.setParam(e.revise_info_id)
        // The module key "WorkTime" is the same string as the event bus tag on updateDetail.
        approvalActionView.updateView("人员加班",
                "WorkTime",
                e.revise_info_title,
                e.overtime_account_id_un,
                e.revise_info_process_id_union,
                e.revise_info_id,
                e.revise_info_state,
                e.revise_info_now_level,
                e.revise_account_review_account_ids,
                -1,
                e.overtime_revise_info_id_un,
                0,
                0,
                null,
                0,
                processingType)
    }

    /**
     * The posted Int is ignored; any "WorkTime" event reloads the same overtimeId.
     */
    @Subscriber(tag = "WorkTime")
    private fun updateDetail(type: Int) {
        loadData()
    }

    override fun findBtnAdd() = true

    /**
     * Returning true turns on event bus registration, which the subscriber above needs.
     */
    override fun useEventBus() = true
}
