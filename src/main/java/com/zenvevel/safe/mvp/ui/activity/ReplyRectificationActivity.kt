/*
 * Reads a DailyInspectionE from the intent, shows its title, and on submit sends the trimmed reply
 * and the photo picker's data2 to the presenter. btnClick does the shared checks and then calls
 * the overridable submit, which ReplyRecheckActivity replaces to send another status and field.
 * Photo picks return through onActivityResult, and on success two event-bus tags are posted before
 * the screen closes.
 */
package com.zenvevel.safe.mvp.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.EventBusObject
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.safe.R
import com.zenvevel.safe.di.component.DaggerReplyInspectionComponent
import com.zenvevel.safe.di.module.ReplyInspectionModule
import com.zenvevel.safe.entity.DailyInspectionE
import com.zenvevel.safe.mvp.contract.ReplyInspectionContract
import com.zenvevel.safe.mvp.presenter.ReplyInspectionPresenter
import com.zenvevel.safe.request.RSafeDailyInspection
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.safe_activity_reply_inspection.*
import org.simple.eventbus.EventBus

/**
 * 整改回复：整改人写下整改情况并附图片，巡检改为待复查（5）；成功后巡检详情重新查询。
 */
open class ReplyRectificationActivity : IBaseActivity<ReplyInspectionPresenter>(), ReplyInspectionContract.View {

    /**
     * Set at the start of initData, so submit and subclasses can read it only after initData has
     * run.
     */
    protected lateinit var inspection: DailyInspectionE

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerReplyInspectionComponent.builder()
            .appComponent(appComponent)
            .replyInspectionModule(ReplyInspectionModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.safe_activity_reply_inspection

    override fun initData(savedInstanceState: Bundle?) {
        // The intent must carry an "inspection" extra that is a DailyInspectionE, or the cast
        // throws.
        inspection = intent.getSerializableExtra("inspection") as DailyInspectionE
        setTitle(R.string.safe_rectification_reply)
        tvRight.text = getString(R.string.submit)
        tvTitle.text = inspection.daily_inspection_title
    }

    fun btnClick(view: View) {
        // Only the top-right submit view is handled, and other clicks are ignored.
        if (view.id != R.id.tvRight) return
        val reply = etReply.text.toString().trim()
        // A blank or whitespace-only reply is refused before submit, so overrides never see an
        // empty reply.
        if (reply.isEmpty()) {
            ToastUtil.show(this, "请输入回复内容")
            return
        }
        submit(reply)
    }

    protected open fun submit(reply: String) {
        // The reply text goes into rec_reply, and the presenter flag is false, unlike the recheck
        // screen.
        mPresenter?.reply(pictureList.data2, RSafeDailyInspection(inspection.daily_inspection_id, 5, rec_reply = reply), false)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only successful results with codes 1013 or 2013 reach the photo list.
        if (resultCode == Activity.RESULT_OK && (requestCode == 1013 || requestCode == 2013))
            pictureList.onActivityResult(requestCode, resultCode, data)
    }

    override fun replySuccessful() {
        ToastUtil.show(this, R.string.submit_successful)
        // Both events are posted before killMyself, so listeners are notified even though this
        // screen then closes.
        EventBus.getDefault().post(EventBusObject(1), "changeBtnScore")
        EventBus.getDefault().post(EventBusObject(1), "update_inspection_list")
        killMyself()
    }

    companion object {
        fun newsIntent(context: Context, inspection: DailyInspectionE): Intent =
            Intent(context, ReplyRectificationActivity::class.java).putExtra("inspection", inspection)
    }
}
