/*
 * Reuses the rectification reply screen and shows the pass/fail choice that it keeps hidden. It
 * replaces submit so that the status comes from the radio buttons and the text is sent as
 * return_reply, with the presenter flag set to true.
 */
package com.zenvevel.safe.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.zenvevel.safe.R
import com.zenvevel.safe.entity.DailyInspectionE
import com.zenvevel.safe.request.RSafeDailyInspection
import kotlinx.android.synthetic.main.safe_activity_reply_inspection.*

/**
 * 复查回复：复检人选复查通过（6）或不通过（7）并写下意见，其余同整改回复。
 */
class ReplyRecheckActivity : ReplyRectificationActivity() {

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        setTitle(R.string.safe_review_reply)
        // The choice group is made visible after the base setup, so the base layout keeps it
        // hidden for rectification.
        rgResult.visibility = View.VISIBLE
    }

    override fun submit(reply: String) {
        // Any state other than rbPass being checked, including nothing checked, sends 7.
        val status = if (rbPass.isChecked) 6 else 7
        mPresenter?.reply(pictureList.data2, RSafeDailyInspection(inspection.daily_inspection_id, status, return_reply = reply), true)
    }

    companion object {
        fun newsIntent(context: Context, inspection: DailyInspectionE): Intent =
            Intent(context, ReplyRecheckActivity::class.java).putExtra("inspection", inspection)
    }
}
