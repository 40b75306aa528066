/*
 * Fills in and submits the reply to a rectification notice. initData reads the notice id, defaults
 * the reply time to the current moment, and asks the presenter for both the last record and the
 * notice detail. updateRecord prefills the completion and confirmation fields, while updateDetail
 * fills the receiver, principal, check time and question text. btnClick opens date pickers for the
 * two time fields and, for the confirm button, validates and submits a reply request with the
 * attached pictures. submitSuccessful confirms, signals list screens to refresh and closes the
 * screen after two seconds.
 */
package com.zenvevel.projectmanage.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.RxTimer
import com.zenvevel.common.util.TimeUtil
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.widget.DatePickerDialog
import com.zenvevel.projectmanage.Entity
import com.zenvevel.projectmanage.R
import com.zenvevel.projectmanage.Request
import com.zenvevel.projectmanage.di.component.DaggerRectificatuionNoticeReplyComponent
import com.zenvevel.projectmanage.di.module.RectificatuionNoticeReplyModule
import com.zenvevel.projectmanage.mvp.contract.RectificatuionNoticeReplyContract
import com.zenvevel.projectmanage.mvp.presenter.RectificatuionNoticeReplyPresenter
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.pm_activity_rectificatuion_notice_reply.*
import org.simple.eventbus.EventBus

class RectificatuionNoticeReplyActivity : IBaseActivity<RectificatuionNoticeReplyPresenter>(),
    RectificatuionNoticeReplyContract.View {
    /**
     * Read from the "id" extra in initData (0 when missing) and used both to load the detail and
     * as the reply's notice id.
     */
    private var noticeId = 0
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerRectificatuionNoticeReplyComponent.builder()
            .appComponent(appComponent)
            .rectificatuionNoticeReplyModule(RectificatuionNoticeReplyModule(this))
            .build()
            .inject(this)
    }

    override fun submitSuccessful() {
        val dialog = DialogUtil.showSuccess(this, null, R.string.submit_successful)
        dialog.show()
        // Uses its own tag, "update_list_rectification_dan", which is distinct from the review
        // screen's tag, so only subscribers for this tag reload.
        EventBus.getDefault().post(1, "update_list_rectification_dan")
        timer = RxTimer()
        timer?.timer(2000) {
            dialog.dismiss()
            finish()
        }
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.pm_activity_rectificatuion_notice_reply

    override fun initData(savedInstanceState: Bundle?) {
        setTitle(R.string.pm_rectification_notice_r_reply)
        noticeId = intent.getIntExtra("id", 0)
        // Seeded with seconds so it has the same shape as the values the date pickers produce. It
        // is sent unchanged if the user never picks a time.
        tvReplyTime.text = TimeUtil.getToday("yyyy-MM-dd HH:mm:ss")
        mPresenter?.getLastRecord()
        mPresenter?.getDetail(noticeId)
    }

    /**
     * Dispatches on the clicked view's id; ids other than the three listed do nothing.
     */
    fun btnClick(view: View) {
        when (view.id) {
            R.id.tvReplyTime -> {
                DialogUtil.showDatePickerDialog(this, object : DatePickerDialog.OnDateSelectedListener {
                    // The picker hides seconds, so ":00" is appended to match the default value.
                    override fun onDateSelected(position: IntArray?, selects: Array<out String>?, dateStr: String?) {
                        tvReplyTime.text = dateStr + ":00"
                    }
                }, showSecond = false)
            }
            R.id.tvCheckTime -> {
                DialogUtil.showDatePickerDialog(this, object : DatePickerDialog.OnDateSelectedListener {
                    override fun onDateSelected(position: IntArray?, selects: Array<out String>?, dateStr: String?) {
                        tvCheckTime.text = dateStr + ":00"
                    }
                }, showSecond = false)
            }
            R.id.btnSure -> {
                // The checks run in order, completion text first, so only the first missing field
                // is reported per tap.
                if (tvContent.text.isBlank()) {
                    ToastUtil.show(baseContext, "请输入整改完成情况")
                    return
                }

                if (tvSuggest.text.isBlank()) {
                    ToastUtil.show(baseContext, "请输入整改结果确认意见")
                    return
                }

                // The remark falls back to an empty string, the reply state is always 2, and the
                // reply time is whatever text the time field currently shows.
                mPresenter?.submit(
                    Request.RRectificationNoticeReply(
                        noticeId,
                        tvSuggest.text.toString(),
                        tvContent.text.toString(),
                        rectify_notice_reply_remark = tvRemark.text.toString().defaultValue(""),
                        rectify_notice_reply_state = 2,
                        rectify_notice_reply_time = tvReplyTime.text.toString()
                    ), pictureList.getData2()
                )
            }
        }
    }

    override fun updateRecord(detail: Entity.RectificationNotifyE) {
        tvContent.setText(detail.rectify_notice_reply_content.defaultValue(""))
        tvSuggest.setText(detail.rectify_notice_reply_confirm.defaultValue(""))
    }

    override fun updateDetail(detail: Entity.RectificationNotifyE) {
        tvReceiver.text = detail.sub_account_name.defaultValue("")
        tvPrincipal.text = detail.principal_account_name.defaultValue("")
        tvCheckTime.text = detail.rectify_notice_check_time.defaultValue("")
        // The question text embeds the notice's sub time exactly as the detail supplies it.
        tvQuestion.text = "被通知整改的内容，详见${detail.rectify_notice_sub_time}隧道公司安全监督部下发的《安全隐患整改通知单》所列内容"
    }

    override fun keyboardEnable(): Boolean {
        return true
    }

    /**
     * Only successful results with the picker's two request codes are forwarded to the picture
     * list; cancelled picks and other codes are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Camera / gallery results of the photo picker
        if (resultCode == Activity.RESULT_OK && (requestCode == 1013 || requestCode == 2013)) {
            pictureList.onActivityResult(requestCode, resultCode, data)
        }
    }
}
