/*
 * Lets the user reply to one work contact. It reads the contact id and receiver name from the
 * launching intent and asks the presenter for the last record. It then submits the reply content,
 * remark, chosen handler and pictures through the presenter. The person chooser and the picture
 * list return through onActivityResult, which stores the picked handler or forwards results to
 * pictureList. After a successful submit it posts a list-update event, shows a success dialog and
 * closes the screen once a two-second timer fires.
 */
package com.zenvevel.projectmanage.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.common.util.RxTimer
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.view.entity.PersonE
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.projectmanage.Entity
import com.zenvevel.projectmanage.R
import com.zenvevel.projectmanage.Request
import com.zenvevel.projectmanage.di.component.DaggerWorkContactReplyComponent
import com.zenvevel.projectmanage.di.module.WorkContactReplyModule
import com.zenvevel.projectmanage.mvp.contract.WorkContactReplyContract
import com.zenvevel.projectmanage.mvp.presenter.WorkContactReplyPresenter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper
import kotlinx.android.synthetic.main.pm_activity_work_contact_reply.*
import org.simple.eventbus.EventBus

class WorkContactReplyActivity : IBaseActivity<WorkContactReplyPresenter>(), WorkContactReplyContract.View {

    /**
     * Read from the "id" intent extra, with 0 when the extra is missing, and sent as-is in the
     * reply request.
     */
    private var workContactId = 0
    /**
     * Set only by a person-chooser result under request code 2001. Until such a result arrives it
     * stays 0, even though tvHandler starts out showing the stored userName.
     */
    private var personId = 0

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerWorkContactReplyComponent.builder().appComponent(appComponent)
            .workContactReplyModule(WorkContactReplyModule(this))
            .build().inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.pm_activity_work_contact_reply
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("工作联系单回复")
        workContactId = intent.getIntExtra("id", 0)
        tvReceiver.text = intent.getStringExtra("sub_account_name").defaultValue("")
        tvHandler.text = DataHelper.getStringSF(baseContext, "userName").defaultValue("")

        mPresenter?.getLastRecord()
    }

    override fun keyboardEnable(): Boolean {
        return true
    }

    /**
     * View callback that copies the record's reply content into tvContent, using an empty default
     * through defaultValue.
     */
    override fun updateRecord(record: Entity.WorkContactE) {
        tvContent.setText(record.work_contact_reply_content.defaultValue(""))
    }

    fun btnClick(view: View) {
        when (view.id) {
            R.id.tvHandler -> {
                // Request code 2001 is matched in onActivityResult to read the chosen person back.
                NavigateUtil.newIntent("/personnel/PersonChoose")
                    .navigation(this, 2001)
            }
            R.id.btnSure -> {
                // Blank or whitespace-only content stops here with a toast and nothing is
                // submitted. The remark may be empty.
                if (tvContent.text.isBlank()) {
                    ToastUtil.show(baseContext, "请输入处理内容")
                    return
                }
                // The request carries the fixed first argument 2, the contact id, the current
                // personId, the raw content text and the remark. The picture list's data2 is
                // passed alongside the request.
                mPresenter?.submit(
                    Request.RAddWorkContactReply(
                        2,
                        workContactId,
                        personId,
                        work_contact_reply_content = tvContent.text.toString(),
                        work_contact_reply_remark = tvRemark.text.toString().defaultValue("")
                    ),
                    pictureList.data2
                )
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Non-OK results are dropped before any request code is checked, so pictureList only
        // receives RESULT_OK results.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            // A null intent or a missing "data" extra leaves both personId and the handler label
            // unchanged.
            2001 -> data?.getParcelableExtra<PersonE>("data")?.let {
                personId = it.account_id
                tvHandler.text = it.account_name.defaultValue()
            }
            // Both codes are forwarded unchanged to pictureList.
            1013, 2013 -> {
                pictureList.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    override fun submitSuccessful() {
        // The dialog is shown first. The event tagged "update_list_work_contract_dan" is posted
        // next, and a 2000 ms RxTimer then closes everything.
        DialogUtil.showSuccess(this, msg = R.string.submit_successful)
            .apply { show() }
            .let { dialog ->
                EventBus.getDefault().post(1, "update_list_work_contract_dan")
                timer = RxTimer()
                timer?.timer(2000, object : RxTimer.IRxNext {
                    override fun doNext(number: Long) {
                        // The dialog is dismissed before finish so that it closes while its window
                        // is still attached.
                        dialog.dismiss()
                        finish()
                    }
                })
            }
    }
}
