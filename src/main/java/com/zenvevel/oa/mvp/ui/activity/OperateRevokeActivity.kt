/*
 * Screen for revoking an approval record: it reads the record id, title and event tag from the
 * launching intent, shows a signature stored in preferences or one made in SignActivity, and
 * requires it before submitting. Submission goes through CommonRequestUtils.unDoApproval rather
 * than the presenter, and its callback runs the same success path: a toast, a post under the
 * caller's event tag, and finish.
 */
package com.zenvevel.oa.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.CommonRequestUtils
import com.zenvevel.common.util.GlideUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.view.entity.RUndoApproval
import com.zenvevel.common.view.mvp.ui.activity.SignActivity
import com.zenvevel.oa.R
import com.zenvevel.oa.di.component.DaggerOperateRevokeComponent
import com.zenvevel.oa.di.module.OperateRevokeModule
import com.zenvevel.oa.mvp.contract.OperateRevokeContract
import com.zenvevel.oa.mvp.presenter.OperateRevokePresenter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.integration.AppManager
import com.jess.arms.utils.DataHelper
import kotlinx.android.synthetic.main.oa_activity_operate_revoke.*
import org.simple.eventbus.EventBus

class OperateRevokeActivity : IBaseActivity<OperateRevokePresenter>(), OperateRevokeContract.View {

    /**
     * Record id from the intent extra "revise_info_id", 0 when absent.
     */
    private var revise_info_id = 0
    /**
     * Stays empty until a non-blank "sign_url" preference is found, then holds the "sing_name"
     * preference value.
     */
    private var revise_record_sign_pic = ""
    /**
     * Tag for the success post; empty when the intent has no "eventBusTag".
     */
    private var eventBusTag = ""

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerOperateRevokeComponent
            .builder()
            .appComponent(appComponent)
            .operateRevokeModule(OperateRevokeModule(this))
            .build().inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.oa_activity_operate_revoke
    }

    /**
     * Only a RESULT_OK from SignActivity changes state: it shows the saved signature and records
     * its "sing_name" value.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(resultCode != Activity.RESULT_OK)
            return
        if(requestCode == SignActivity.SIGN_REQUESTCODE){
            tvSignTip.visibility = View.GONE
            imgSign.visibility = View.VISIBLE
            GlideUtil.display(baseContext, DataHelper.getStringSF(baseContext, "sign_url"), imgSign)
            revise_record_sign_pic = defaultValue(DataHelper.getStringSF(baseContext, "sing_name"),"")
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        revise_info_id = intent.getIntExtra("revise_info_id", 0)
        eventBusTag = intent.getStringExtra("eventBusTag") ?: ""
        title = intent.getStringExtra("typeTitle") + "撤销"
        tvFlowChartName.text = intent.getStringExtra("revise_info_title")

        // A signature saved earlier is reused, which hides the tip that submit checks.
        val signUrl = DataHelper.getStringSF(baseContext, "sign_url")
        if(!signUrl.isNullOrBlank()){
            tvSignTip.visibility = View.GONE
            imgSign.visibility = View.VISIBLE
            GlideUtil.display(baseContext, signUrl, imgSign)
            revise_record_sign_pic = defaultValue(DataHelper.getStringSF(baseContext, "sing_name"),"")
        }
    }

    fun btnClick(view: View){
        when(view.id){
            R.id.tvSignTip -> {
                // The result goes to whichever activity AppManager reports as current.
                val currentActivity = AppManager.getAppManager().currentActivity!!
                currentActivity.startActivityForResult(Intent(currentActivity, SignActivity::class.java), SignActivity.SIGN_REQUESTCODE)
            }
            R.id.btnSubmit -> {
                submit()
            }
        }
    }

    private fun submit() {
        // A visible sign tip means no signature has been loaded, so the request is not sent.
        if(tvSignTip.visibility == View.VISIBLE){
            ToastUtil.show(baseContext, "请设置签名")
            return
        }
        // The remark text fills both the report and the note fields; only the report goes through
        // defaultValue.
        val revise_report = defaultValue(tvRemark.text.toString(), "")
        val revise_info_note = tvRemark.text.toString()
        // The trailing lambda runs submitSuccessful, so success leads to the same toast, event
        // post and finish as the contract method.
        CommonRequestUtils.unDoApproval(this, this, RUndoApproval(revise_info_id, revise_report, revise_info_note, revise_record_sign_pic)){
            submitSuccessful()
        }
    }

    override fun submitSuccessful() {
        ToastUtil.show(baseContext, "提交成功")
        // Posts 1 under the caller's tag before closing.
        EventBus.getDefault().post(1, eventBusTag)
        finish()
    }

    /**
     * Returns true, which opts this screen into the base class's EventBus handling.
     */
    override fun useEventBus(): Boolean {
        return true
    }
}
