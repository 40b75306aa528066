/*
 * Collects a reviewer's confirmation of a rectification notice and submits it through the
 * presenter. initData reads the notice id, shows the stored user name as reviewer, wires the
 * submit button and asks the presenter for the last record, which updateRecord can copy into the
 * text field. submit checks the text, builds the review request with the attached pictures and
 * hands both to the presenter. submitSuccessful then confirms, tells list screens to refresh and
 * closes the screen after two seconds.
 */
package com.zenvevel.projectmanage.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.RxTimer
import com.zenvevel.common.util.RxViewUtil
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.projectmanage.Entity
import com.zenvevel.projectmanage.R
import com.zenvevel.projectmanage.Request
import com.zenvevel.projectmanage.di.component.DaggerRectificationNoticeReplyComponent
import com.zenvevel.projectmanage.di.module.RectificationNoticeReplyModule
import com.zenvevel.projectmanage.mvp.contract.RectificationNoticeReplyContract
import com.zenvevel.projectmanage.mvp.presenter.RectificationNoticeReplyPresenter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper
import kotlinx.android.synthetic.main.pm_activity_rectification_notice_reply.*
import org.simple.eventbus.EventBus

class RectificationNoticeReplyActivity : IBaseActivity<RectificationNoticeReplyPresenter>(),
    RectificationNoticeReplyContract.View {
    /**
     * Taken from the "id" extra in initData; it stays 0 if the extra is absent, and that 0 is sent
     * as is.
     */
    private var noticeId = 0
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerRectificationNoticeReplyComponent//如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .rectificationNoticeReplyModule(RectificationNoticeReplyModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int =
        R.layout.pm_activity_rectification_notice_reply

    override fun submitSuccessful() {
        val dialog = DialogUtil.showSuccess(this, null, R.string.submit_successful)
        dialog.show()
        // Posts under the tag "update_list_rectification_reply" so subscribers for that tag can
        // reload their lists.
        EventBus.getDefault().post(1, "update_list_rectification_reply")
        // The callback dismisses the dialog and finishes only after 2000 ms, so the success
        // message stays visible that long before the screen closes.
        timer = RxTimer()
        timer?.timer(2000) {
            dialog.dismiss()
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Camera / gallery results of the photo picker
        if (resultCode == Activity.RESULT_OK && (requestCode == 1013 || requestCode == 2013)) {
            pictureList.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle(getString(R.string.pm_rectification_notice_recheck_reply))
        noticeId = intent.getIntExtra("id", 0)
        tvReviewer.text = DataHelper.getStringSF(baseContext, "userName")

        RxViewUtil.click(btnSubmit) { submit() }
        mPresenter?.getLastRecord()
    }

    override fun updateRecord(detail: Entity.RectificationNotifyE) {
        etHappening.setText(detail.rectify_notice_review_content.defaultValue())
    }

    private fun submit() {
        val contentS = etHappening.text.toString()
        // Blank or whitespace-only text stops submission with a toast, and nothing reaches the
        // presenter.
        if (contentS.isBlank()) {
            ToastUtil.show(baseContext, "请输入整改结果确认意见")
            return
        }

        // A checked agree button maps to result state 1 and anything else to 2; the review state
        // is fixed at 2.
        mPresenter?.submit(
            Request.RRectificationReview(
                noticeId,
                etHappening.text.toString(),
                rectify_notice_review_result_state = if (rbAgree.isChecked) 1 else 2,
                rectify_notice_review_state = 2
            ), pictureList.getData2()
        )
    }
}
