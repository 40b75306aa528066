/*
 * Lets a user pass or reject a linkage approval. The ids come from Intent extras, and a signature
 * URL comes from shared preferences under "sign_url". The radio choice, the remark and the
 * signature are packed into one request that the presenter sends. Submitting needs a signature:
 * tapping the tip opens SignActivity, and an OK result reloads the stored URL and shows it. On
 * success the presenter calls approvalSuccess, which posts an event, shows a success dialog and
 * closes the screen when the timer fires.
 */
package com.zenvevel.engin.linkage.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RadioGroup

import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.GlideUtil
import com.zenvevel.common.util.RxTimer
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.view.mvp.ui.activity.SignActivity
import com.zenvevel.engin.R
import com.zenvevel.engin.linkage.RequestLinkage
import com.zenvevel.engin.linkage.di.component.DaggerLinkageApprovalComponent
import com.zenvevel.engin.linkage.di.module.LinkageApprovalModule
import com.zenvevel.engin.linkage.mvp.contract.LinkageApprovalContract
import com.zenvevel.engin.linkage.mvp.presenter.LinkageApprovalPresenter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.integration.AppManager
import com.jess.arms.utils.DataHelper
import kotlinx.android.synthetic.main.engin_activity_linkage_approval.*

import org.simple.eventbus.EventBus

/**
 * 联动审批
 */
class LinkageApprovalActivity : IBaseActivity<LinkageApprovalPresenter>(), LinkageApprovalContract.View {

    private var approvalId = 0
    private var linkageId = 0
    private var approvalType = 0
    private var uploaderId = 0
    /**
     * Starts at 2 (pass). The radio listener sets it to 2 when rbPass is checked and to 1
     * otherwise. It stays 2 until the group's selection changes.
     */
    private var approvalState = 2//1 不通过，2通过
    private var approvePic =""

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerLinkageApprovalComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .linkageApprovalModule(LinkageApprovalModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.engin_activity_linkage_approval

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("审批")
        approvalId = intent.getIntExtra("approvalId",0)
        linkageId = intent.getIntExtra("linkageId",0)
        approvalType = intent.getIntExtra("approvalType",0)
        uploaderId = intent.getIntExtra("uploaderId",0)
        approvePic = DataHelper.getStringSF(baseContext,"sign_url") ?: ""

        // Hiding the tip here is what lets a stored signature pass the check in submit, because
        // submit tests tip visibility rather than approvePic.
        if(!approvePic.isNullOrBlank()){
            tvSignTip.visibility = View.GONE
            imgSign.visibility = View.VISIBLE
            GlideUtil.display(baseContext,approvePic,imgSign)
        }

        rgPassed.setOnCheckedChangeListener { radioGroup: RadioGroup, i: Int ->
            approvalState = if (rbPass.isChecked) 2 else 1
        }
    }

    /**
     * 按钮点击事件
     */
    fun btnClick(view: View) {
        when (view.id) {
            R.id.tvSignTip -> {
                // SignActivity is started from whichever activity AppManager reports as current,
                // so its result goes back to that activity's onActivityResult.
                AppManager.getAppManager().currentActivity?.let {
                    it.startActivityForResult(
                        Intent(it, SignActivity::class.java),
                        SignActivity.SIGN_REQUESTCODE
                    )
                }
            }

            R.id.btnSubmit -> {
                submit()
            }
        }
    }

    /**
     * 页面跳转返回
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled signing leaves the tip visible, so submit keeps blocking.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            SignActivity.SIGN_REQUESTCODE -> {//设置签名图片
                tvSignTip.visibility = View.GONE
                imgSign.visibility = View.VISIBLE
                // The URL is read again from the "sign_url" preference, not from the returned
                // Intent.
                approvePic = DataHelper.getStringSF(baseContext, "sign_url")
                GlideUtil.display(baseContext,approvePic,imgSign)
            }
        }
    }

    private fun submit() {
        // The tip is hidden only when initData finds a non-blank stored URL, or after an OK result
        // from SignActivity.
        if(tvSignTip.visibility == View.VISIBLE){
            ToastUtil.show(baseContext,"请设置签名")
            return
        }
        // accountId is read from preferences at submit time, and the remark is trimmed before it
        // is sent.
        mPresenter?.approvalLinkage(RequestLinkage.RLinkageApproval(approvalId,
            linkageId,
            approvalType,
            approvalState,
            DataHelper.getIntergerSF(this,"accountId"),
            uploaderId,
            etRemark.text.toString().trim(),
            approvePic))

    }

    override fun approvalSuccess() {
        // Subscribers to the "linkage_approval_success" tag get the value 1 before the screen
        // closes.
        EventBus.getDefault().post(1, "linkage_approval_success")
        //成功
        val layer =  DialogUtil.showSuccess(this, msgRes = R.string.submit_successful)
        layer.show()
        // The dialog stays up until the RxTimer callback dismisses it and closes this activity
        // through killMyself.
        timer = RxTimer()
        timer?.timer {
            layer.dismiss()
            killMyself()
        }
    }

    override fun useEventBus(): Boolean {
        return true
    }
}
