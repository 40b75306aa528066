/*
 * Lets the user enter a rectification reply to a daily inspection, along with pictures and videos.
 * It reads the inspection from the launching intent and prefills the rectifier from the stored
 * login. Pressing tvRight asks for confirmation. Confirming runs submit, which validates the reply
 * and passes both media lists and an RSafeDailyInspection to the presenter. onActivityResult
 * routes picker results by request code to the rectifier fields, pictureList or adapterVideo. On
 * success it posts two EventBus tags, shows a success layer and finishes two seconds later.
 */
package com.zenvevel.quality.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.EventBusObject
import com.zenvevel.common.util.RxTimer
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.view.entity.LoginE
import com.zenvevel.common.view.entity.PersonE
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.widget.multiview.AdapterVideo
import com.zenvevel.quality.R
import com.zenvevel.quality.di.component.DaggerReplyRectificationComponent
import com.zenvevel.quality.di.module.ReplyRectificationModule
import com.zenvevel.quality.entity.DailyInspectionE
import com.zenvevel.quality.mvp.contract.ReplyRectificationContract
import com.zenvevel.quality.mvp.presenter.ReplyRectificationPresenter
import com.zenvevel.quality.request.RSafeDailyInspection
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper

import javax.inject.Inject

import kotlinx.android.synthetic.main.quality_activity_reply_rectification.*

import org.simple.eventbus.EventBus

class ReplyRectificationActivity : IBaseActivity<ReplyRectificationPresenter>(), ReplyRectificationContract.View {

    private var dailyE: DailyInspectionE? = null

    /**
     * Sent as rec_union. It starts as the logged-in account, is overwritten by a person picked
     * under request 2001, and stays 0 when there is no stored login.
     */
    private var rectifierId: Int = 0
    @Inject
    lateinit var adapterVideo: AdapterVideo

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerReplyRectificationComponent.builder()
                .appComponent(appComponent)
                .replyRectificationModule(ReplyRectificationModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.quality_activity_reply_rectification

    override fun initData(savedInstanceState: Bundle?) {
        setTitle(R.string.quality_rectification_reply)
        // The non-null cast throws when "dailyE" is absent. This makes the intent extra a
        // precondition and also keeps the dailyE!! in submit from failing.
        dailyE = intent.getSerializableExtra("dailyE") as DailyInspectionE
        val login = DataHelper.getDeviceData(baseContext, "user") as LoginE?
        if(login != null){
            tvRectifier.text = login.account_name
            rectifierId = login.account_id
        }
        // adapterVideo is lateinit and filled by the Dagger inject call in setupActivityComponent.
        // Reading it before that injection throws.
        adapterVideo.addFooter(this)
        videoList.setData(adapterVideo)
    }

    fun btnClick(view: View) {
        when (view.id) {
            // Submission runs only from the dialog's confirm callback, never directly from the
            // click.
            R.id.tvRight -> DialogUtil.showDialog(this, "是否提交？", object : DialogUtil.ConfirmListener {
                override fun onConfirm() = submit()
            })
            R.id.tvRectifier -> {
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result other than RESULT_OK returns early, so cancelling a picker changes neither
        // the rectifier nor the media.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            2001 -> {
                // A null intent or a missing "data" extra skips the let block and keeps the
                // current rectifier.
                val person = data?.getParcelableExtra<PersonE>("data")
                person?.let {
                    rectifierId = person.account_id
                    tvRectifier.text = person.account_name
                }
            }
            // Media request codes are passed on with the original result to pictureList or
            // adapterVideo, which handle them.
            2013, 1013 -> pictureList.onActivityResult(requestCode, resultCode, data)
            3013, 21111 -> adapterVideo.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun checkNotNull(): Boolean {
        // Trimming first makes a whitespace-only reply count as empty. The payload sends the same
        // trimmed text as rec_reply.
        if (etReply.text.toString().trim().isBlank()) {
            ToastUtil.show(this, "请填写回复内容")
            return false
        }
        return true
    }

    private fun submit() {
        if (checkNotNull()) {
            // Sent as update_safe_type 0 (rectification) with no pass value. Only the rectifier id
            // and reply accompany the media.
            mPresenter?.updateRectificationReply(
                    adapterVideo.data,
                    pictureList.getData2(),
                    RSafeDailyInspection(
                            daily_inspection_id = dailyE!!.daily_inspection_id,
                            update_safe_type = 0,
                            rec_union = rectifierId,
                            rec_reply = etReply.text.toString().trim()
                    )
            )
        }
    }

    override fun setUpdateRectificationSuc() {
        // Both tags carry EventBusObject(1), so subscribers to either tag can react to the change.
        // The dialog and the close happen whether or not anyone listens.
        EventBus.getDefault().post(EventBusObject(1), "update_inspection_list")
        EventBus.getDefault().post(EventBusObject(1), "changeBtnScore")
        val layer = DialogUtil.showSuccess(this, null, "")
        layer.show()
        timer = RxTimer()
        // The delay is 2 * 1000 = 2000 ms. Then the layer is dismissed and killMyself closes the
        // screen.
        timer?.timer(2 * 1000.toLong(), object : RxTimer.IRxNext {
            override fun doNext(time: Long) {
                layer.dismiss()
                killMyself()
            }
        })
    }

}
