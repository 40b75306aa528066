/*
 * Edits a change record: initData reads the id, organ, money and url extras, loads a web form, and
 * asks the presenter for the record stored under id. The presenter answers through
 * updateChangeData, which fills the inputs and the type codes. The pickers overwrite changeType
 * and type1 to type5, and submit packs every field into one RUploadChange for the presenter. On
 * uploadSuccess the screen posts an event, shows a success layer and closes itself when a timer
 * fires. The type codes are shared by the loader, the pickers and submit, so whichever wrote a
 * code last decides what is sent.
 */
package com.zenvevel.engin.changemanage.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.TextView
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.RxTimer
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.widget.webview.WebViewHelper
import com.zenvevel.engin.R
import com.zenvevel.engin.changemanage.EntityChange
import com.zenvevel.engin.changemanage.RequestChange
import com.zenvevel.engin.changemanage.di.component.DaggerChangeUpdateAddComponent
import com.zenvevel.engin.changemanage.di.module.ChangeUpdateAddModule
import com.zenvevel.engin.changemanage.mvp.contract.ChangeUpdateAddContract
import com.zenvevel.engin.changemanage.mvp.presenter.ChangeUpdateAddPresenter
import com.zenvevel.engin.mvp.ui.activity.FormDetailActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper
import kotlinx.android.synthetic.main.engin_activity_change_update_add.*
import org.simple.eventbus.EventBus

class ChangeUpdateAddActivity : IBaseActivity<ChangeUpdateAddPresenter>(), ChangeUpdateAddContract.View {

    /**
     * Filled from a string array resource in initData, and used by all six picker dialogs.
     */
    private var changeTypeList = listOf<String>()
    private var formUrl: String = ""
    /**
     * 0 means no change type is chosen yet, and submit refuses to send while it stays 0.
     */
    private var changeType = 0
    /**
     * Taken from the "id" extra, or 0 if the extra is missing; it is used both to load the record
     * and inside the upload request.
     */
    private var id = 0
    /**
     * Builds the Dagger component with this view in the module and injects the presenter that
     * initData and submit reach through mPresenter.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerChangeUpdateAddComponent
                .builder()
                .appComponent(appComponent)
                .changeUpdateAddModule(ChangeUpdateAddModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.engin_activity_change_update_add
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle(getString(R.string.engin_change_update_add))
        changeTypeList = resources.getStringArray(R.array.engin_change_type).toList()
        id = intent.getIntExtra("id", 0)
        tvProject.text = intent.getStringExtra("organ") ?: ""
        // A missing "money" extra falls back to "0.00"; the same value seeds both the report and
        // the estimated amount, and updateChangeData may replace it later.
        val defaultNum = intent.getStringExtra("money") ?: "0.00"
        etReportAmount.setText(defaultNum)
        etEstimatedAmount.setText(defaultNum)
        //表单
        WebViewHelper.initWebSetting(this, webView)
        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                // The zoom button is made visible only when the page reports 100 progress, so the
                // full-screen form is offered only after loading finishes.
                if (newProgress == 100) {
                    ivZoom.visibility = View.VISIBLE
                }
                super.onProgressChanged(view, newProgress)
            }
        }
        // A missing "url" extra leaves formUrl empty, and that empty value is both loaded here and
        // passed on by the zoom button.
        formUrl = intent.getStringExtra("url") ?: ""
        webView.loadUrl(formUrl)
        //数据加载
        mPresenter?.queryChangeParameterParameterInfoList(id)
    }

    /**
     * type1 to type5 hold 1-based codes, 0 while unset; in submit each is sent next to its
     * matching mold amount.
     */
    private var type1: Int = 0
    private var type2: Int = 0
    private var type3: Int = 0
    private var type4: Int = 0
    private var type5: Int = 0

    /**
     * Dispatches on the clicked view's id. Each picker stores the chosen index plus one, so
     * picking the third entry stores 3 and 0 still means nothing chosen.
     */
    fun btnClick(view: View) {
        when (view.id) {
            R.id.ivZoom -> {
                launchActivity(
                        Intent(this, FormDetailActivity::class.java)
                                .putExtra("url", formUrl)
                )
            }
            R.id.tvChangeType -> {
                DialogUtil.showSinglePickDialog(this, list = changeTypeList) { selStr, i ->
                    changeType = i + 1
                    tvChangeType.text = selStr
                }
            }
            R.id.tvType1 -> {
                DialogUtil.showSinglePickDialog(this, list = changeTypeList) { selStr, i ->
                    type1 = i + 1
                    tvType1.text = selStr
                }
            }
            R.id.tvType2 -> {
                DialogUtil.showSinglePickDialog(this, list = changeTypeList) { selStr, i ->
                    type2 = i + 1
                    tvType2.text = selStr
                }
            }
            R.id.tvType3 -> {
                DialogUtil.showSinglePickDialog(this, list = changeTypeList) { selStr, i ->
                    type3 = i + 1
                    tvType3.text = selStr
                }
            }
            R.id.tvType4 -> {
                DialogUtil.showSinglePickDialog(this, list = changeTypeList) { selStr, i ->
                    type4 = i + 1
                    tvType4.text = selStr
                }
            }
            R.id.tvType5 -> {
                DialogUtil.showSinglePickDialog(this, list = changeTypeList) { selStr, i ->
                    type5 = i + 1
                    tvType5.text = selStr
                }
            }
            R.id.rlSubmit -> submit()
        }
    }

    private fun submit() {
        // Only the change type is checked here; names, texts and type1 to type5 may all be sent
        // empty or 0.
        if (changeType == 0) {
            ToastUtil.show(this, "请选择变更类型")
            return
        }
        // Returns quietly if no presenter was injected, so the fields below are not read.
        if (mPresenter == null) return
        val name = etChangeName.text.toString().trim()
        val conference = etMeetingMinutes.text.toString().trim()
        val letter = etLetter.text.toString().trim()
        // Amount fields go through defaultValue with "0.00", while plain text fields such as name,
        // basis and remarks are sent exactly as trimmed.
        val reportMoney = defaultValue(etReportAmount.text.toString().trim(), "0.00")
        val estimateMoney = defaultValue(etEstimatedAmount.text.toString().trim(), "0.00")
        val changeBasis = etChangeBasis.text.toString().trim()
        val changeContain = etMainContent.text.toString().trim()
        val mold1 = defaultValue(etApprovedAmount1.text.toString().trim(), "0.00")
        val mold2 = defaultValue(etApprovedAmount2.text.toString().trim(), "0.00")
        val mold3 = defaultValue(etApprovedAmount3.text.toString().trim(), "0.00")
        val mold4 = defaultValue(etApprovedAmount4.text.toString().trim(), "0.00")
        val mold5 = defaultValue(etApprovedAmount5.text.toString().trim(), "0.00")
        val examineMoney = defaultValue(etMeasurementAmount.text.toString().trim(), "0.00")
        val ownerFinish = etOwnerPayment.text.toString().trim()
        val companyFinish = etCompanyPayment.text.toString().trim()
        val remarks = etRemarks.text.toString().trim()
        // The account id is read from stored data under the key "accountId" and is sent with the
        // request.
        val accountId = DataHelper.getIntergerSF(this, "accountId")
        // Arguments are positional, so their order must match RUploadChange's constructor;
        // swapping two String arguments would still compile and send the values in the wrong
        // slots.
        mPresenter?.uploadChangeParameterParameterInfo(
                RequestChange.RUploadChange(
                        changeType,
                        id,
                        name,
                        conference,
                        letter,
                        reportMoney,
                        estimateMoney,
                        changeBasis,
                        changeContain,
                        type1,
                        mold1,
                        type2,
                        mold2,
                        type3,
                        mold3,
                        type4,
                        mold4,
                        type5,
                        mold5,
                        examineMoney,
                        ownerFinish,
                        companyFinish,
                        remarks,
                        accountId
                )
        )
    }

    override fun uploadSuccess() {
        // Posts the value 1 under the tag "change_update_state", so subscribers on that tag learn
        // that an upload succeeded.
        EventBus.getDefault().post(1, "change_update_state")
        val layer = DialogUtil.showSuccess(this, msgId = R.string.submit_successful)
        layer.show()
        // The layer is dismissed and the activity closed only in the timer callback, so the
        // success message stays visible until the timer fires.
        timer = RxTimer()
        timer?.timer {
            layer.dismiss()
            killMyself()
        }
    }

    /**
     * Copies the stored type codes into the fields, so submitting again without opening any picker
     * sends the same codes back.
     */
    override fun updateChangeData(entity: EntityChange.ChangeUpdateE) {
        changeType = entity.parameter_info_type
        type1 = entity.parameter_info_contractor_type
        type2 = entity.parameter_info_supervisor_type
        type3 = entity.parameter_info_owner_type
        type4 = entity.parameter_info_superior_type
        type5 = entity.parameter_info_design_type
        etChangeName.setText(entity.parameter_info_name)
        etMeetingMinutes.setText(entity.parameter_info_meeting)
        etLetter.setText(entity.parameter_info_service_letter)
        // A blank stored amount keeps the value seeded from the intent, which is "0.00" if no
        // money extra was given.
        if (!entity.parameter_info_money.isNullOrBlank()) {//上报费用
            etReportAmount.setText(entity.parameter_info_money)
        }
        if (!entity.parameter_info_estimate_money.isNullOrBlank()) {//预估费用
            etEstimatedAmount.setText(entity.parameter_info_estimate_money)
        }
        etChangeBasis.setText(entity.parameter_info_basis)//变更依据
        etMainContent.setText(entity.parameter_info_content)//主要变更内容
        // Labels are set by setState, not from changeTypeList, so the text shown here can differ
        // from what the picker would show for the same code.
        setState(tvChangeType, entity.parameter_info_type)//变更类型
        etMeasurementAmount.setText(entity.parameter_info_report_money)
        etOwnerPayment.setText(entity.parameter_info_owner_finished)
        etCompanyPayment.setText(entity.parameter_info_company_finished)

        // Each type label is set right before its approved amount, pairing contractor, supervisor,
        // owner, superior and design with slots 1 to 5.
        setState(tvType1, entity.parameter_info_contractor_type)
        etApprovedAmount1.setText(entity.parameter_info_contractor_money)
        setState(tvType2, entity.parameter_info_supervisor_type)
        etApprovedAmount2.setText(entity.parameter_info_supervisor_money)
        setState(tvType3, entity.parameter_info_owner_type)
        etApprovedAmount3.setText(entity.parameter_info_owner_money)
        setState(tvType4, entity.parameter_info_superior_type)
        etApprovedAmount4.setText(entity.parameter_info_superior_money)
        setState(tvType5, entity.parameter_info_design_type)
        etApprovedAmount5.setText(entity.parameter_info_design_money)

        etRemarks.setText(entity.parameter_info_remark)
    }

    /**
     * Maps code 1 to "not reported", 2 to "reported, not approved" and 3 to "reported and
     * approved"; any other code, 0 included, clears the label.
     */
    private fun setState(tvState: TextView, type: Int) {
        when (type) {
            1 -> tvState.text = "未上报"
            2 -> tvState.text = "已上报未批复"
            3 -> tvState.text = "已上报已批复"
            else -> tvState.text = ""
        }
    }

}
