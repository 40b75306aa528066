/*
 * Runs a form screen that creates a new program approval or edits an existing one, depending on
 * the "pageType" intent extra. initData fills the form either from stored preferences or from a
 * passed detail entity, then asks the presenter for project type suggestions, which come back
 * through updateProgramPrjType. The organ, program type, scheme id and file values are kept in
 * activity fields, filled by pickers and onActivityResult, and combined with the text inputs,
 * picture data and approval result into one submit call once validation passes. uploadSuccess then
 * shows a dialog and closes the screen after the timer fires.
 */
package com.zenvevel.oaapp.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.common.util.PermissionOperateUtil
import com.zenvevel.common.util.RxTimer
import com.zenvevel.common.util.putExtra
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.view.entity.OrgEntity
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.view.mvp.ui.activity.SignActivity
import com.zenvevel.common.widget.AutoCompleteEdit
import com.zenvevel.oaapp.ProgramApprovalDetailE
import com.zenvevel.oaapp.R
import com.zenvevel.oaapp.RUploadProgramApproval
import com.zenvevel.oaapp.di.component.DaggerProgramApprovalAddComponent
import com.zenvevel.oaapp.di.module.ProgramApprovalAddModule
import com.zenvevel.oaapp.mvp.contract.ProgramApprovalAddContract
import com.zenvevel.oaapp.mvp.presenter.ProgramApprovalAddPresenter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.integration.AppManager
import com.jess.arms.utils.DataHelper

import kotlinx.android.synthetic.main.oaapp_activity_program_approval_add.*

import org.simple.eventbus.EventBus

class ProgramApprovalAddActivity : IBaseActivity<ProgramApprovalAddPresenter>(), ProgramApprovalAddContract.View {

    /**
     * Zero means no organ is chosen, and checkEmpty blocks submission while it stays zero.
     */
    private var organId = 0
    /**
     * Zero means no type is chosen; the picker stores its position plus one, matching the 1/2/3
     * codes read in setWidgetValue.
     */
    private var programType = 0
    /**
     * Stays zero in add mode, because setWidgetValue only copies scheme_id when pageType is 2.
     */
    private var schemeId = 0
    private var programList = listOf<String>()
    private var pageType = 1//1新增、2修改
    /**
     * These two are only filled from the edit entity and are sent back unchanged on submit.
     */
    private var schemeFile = ""
    private var schemeFileJson = ""

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerProgramApprovalAddComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .programApprovalAddModule(ProgramApprovalAddModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?) =
            R.layout.oaapp_activity_program_approval_add

    override fun initData(savedInstanceState: Bundle?) {
        // drop(1) removes the first array entry, so picker position p gives programType p+1; for
        // example, position 0 gives type 1.
        programList = this.resources.getStringArray(R.array.oaapp_program_status).toList().drop(1)
        pageType = intent.getIntExtra("pageType", 1)
        title =
                if (pageType == 2) getString(R.string.oaapp_program_approval_edit) else {
                    getString(R.string.oaapp_program_approval_add)
                }
        approvalProcess.updateTitle(getString(R.string.program_approval))
        // In add mode the organ comes from stored preferences, and the name key depends on
        // mIsProjectLevel.
        if (pageType == 1) {
            organId = DataHelper.getIntergerSF(this, "organ_id_union")
            tvOrgan.text =
                    DataHelper.getStringSF(this, if (mIsProjectLevel) "accountProject" else "organ")
            approvalProcess.initView(PermissionOperateUtil.ModuleParentEng.OAScheme.key, this)
        } else
            setWidgetValue(intent.getParcelableExtra("entity"))
        etProjectType.setAutoClickCallBack(object : AutoCompleteEdit.AutoClickCallBack {
            override fun onAutoClick(position: Int) {
            }

        })
        // The suggestion list starts empty and is replaced when the presenter calls
        // updateProgramPrjType.
        etProjectType.setNewData(listOf())
        mPresenter?.queryOASchemeProjectType()
    }

    private fun setWidgetValue(entity: ProgramApprovalDetailE?) {
        entity?.let {
            if (pageType == 2)
                schemeId = it.scheme_id
            organId = it.scheme_organ_id_un
            programType = it.scheme_type
            schemeFile = it.scheme_file
            schemeFileJson = it.scheme_file_json
            tvOrgan.text = it.organ_area
            etProjectType.setText(it.scheme_project_type)
            etChiefEngineer.setText(it.scheme_project_account_name)
            // Any code other than 1, 2 or 3 shows an empty label, while programType still holds
            // that code.
            tvProgramType.text = when (it.scheme_type) {
                1 -> getString(R.string.oaapp_full_line)
                2 -> getString(R.string.oaapp_general)
                3 -> getString(R.string.oaapp_major)
                else -> ""
            }
            etProgramName.setText(it.scheme_name)
            etProgramDescription.setText(it.scheme_intro)
            pictureList.addItem(it.pic_list)
            // A revision id is passed only in edit mode; otherwise 0 is passed.
            approvalProcess.initView(
                    PermissionOperateUtil.ModuleParentEng.OAScheme.key,
                    this,
                    if (pageType == 2) it.revise_info_id else 0
            )
        }
    }

    fun btnClick(view: View) {
        when (view.id) {
            R.id.tvOrgan -> {
                // The chosen organ comes back under request code 1111 in onActivityResult.
                putExtra(
                        NavigateUtil.newIntent("/personnel/OrgChoose"),
                        "organNodes",
                        mBaseOrganId
                )?.navigation(this, 1111)
            }
            R.id.tvProgramType -> {
                DialogUtil.showSinglePickDialog(this, getString(R.string.oaapp_select_program_type), programList,
                        {selStr, selPosition ->
                            tvProgramType.text = selStr
                            // For example, picking the second entry (position 1) stores type 2.
                            programType = selPosition+1
                        }
                )
            }
            R.id.btnSubmit -> {
                // checkEmpty runs before the approval process check, and submission stops at the
                // first failure.
                if (checkEmpty()) return
                if (approvalProcess.isEmpty()) return
                // pageType is passed along with the request and the picture data.
                mPresenter?.submit(
                        RUploadProgramApproval(
                                etProjectType.text!!.trim().toString(),
                                organId,
                                etChiefEngineer.text.trim().toString(),
                                programType,
                                etProgramName.text.trim().toString(),
                                etProgramDescription.text.trim().toString(),
                                approvalProcess.result,
                                scheme_id = schemeId,
                                scheme_file = schemeFile,
                                scheme_file_json = schemeFileJson
                        ), pictureList.data3,
                        pageType
                )
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results and results without data are ignored for every request code.
        if (resultCode == Activity.RESULT_OK && data != null) {
            when (requestCode) {
                1111 -> {
                    (data.getSerializableExtra("data") as List<OrgEntity>).let {
                        tvOrgan.text = if (mIsProjectLevel) it[0].node.getProjectName() else it[0].node.organ
                        organId = it[0].node.organ_id
                    }
                }
                // Picture picking results are forwarded to the picture list under these codes.
                1013, 2013 -> pictureList.onActivityResult(
                        requestCode,
                        resultCode,
                        data
                )
                // Approver selection and signature results are forwarded to the approval process
                // view.
                8111, SignActivity.SIGN_REQUESTCODE -> approvalProcess.onActivityResult(
                        requestCode,
                        resultCode,
                        data
                )
            }
        }
    }

    override fun uploadSuccess() {
        val dialog = DialogUtil.showSuccess(this, null, R.string.submit_successful)
        dialog.show()
        // The timer is kept in a field and delays closing until the success dialog has been shown.
        timer = RxTimer()
        timer?.timer {
            dialog.dismiss()
            // In add mode the caller receives RESULT_OK. In edit mode the detail screen is closed
            // and a "program_refresh" event with value 1 is posted so listeners can reload.
            if (pageType == 1)
                setResult(Activity.RESULT_OK)
            else {
                AppManager.getAppManager().killActivity(ProgramApprovalDetailActivity::class.java)
                EventBus.getDefault().post(1, "program_refresh")
            }
            killMyself()
        }
    }

    override fun updateProgramPrjType(list: List<String>) {
      etProjectType.setNewData(list)
    }

    /**
     * Returns true and shows a toast for the first missing field, checked in this order: organ,
     * project type, chief engineer, program type, name. The description is never checked.
     */
    private fun checkEmpty(): Boolean {
        if (organId == 0) {
            ToastUtil.show(this, "请选择所属机构")
            return true
        }
        if (etProjectType.text!!.isBlank()) {
            ToastUtil.show(this, "请输入或选择项目类型")
            return true
        }
        if (etChiefEngineer.text.isBlank()) {
            ToastUtil.show(this, "请输入项目总工")
            return true
        }
        if (programType == 0) {
            ToastUtil.show(this, "请选择方案类型")
            return true
        }
        if (etProgramName.text.isBlank()) {
            ToastUtil.show(this, "请输入方案名称")
            return true
        }
        return false
    }

    override fun needJudgmentLevel() = true

    /**
     * Enables event bus use for this screen, which uploadSuccess relies on for the refresh event
     * it posts.
     */
    override fun useEventBus() = true
}
