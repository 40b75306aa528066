/*
 * A screen for creating or editing a contract approval request. It collects the institution,
 * contract type, classification, both parties, amounts, signing date, handling person, pictures
 * and an approval flow, then hands a Request.ContractAddR to the presenter. initData fills in the
 * logged-in user and today's date, and it locks the classification input until an institution is
 * chosen. Taps go through btnClick to pickers and chooser screens, and their results come back
 * through onActivityResult by request code. Choosing an institution makes the presenter query
 * contract types, and the presenter's belongAStrList then feeds the duplicate check and the
 * belong-to picker. submit runs checkEmpty before building the request, and submitSuccessful posts
 * an event and closes the screen after a timer.
 */
package com.zenvevel.oa.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.common.util.KeyBoardUtil
import com.zenvevel.common.util.PermissionOperateUtil
import com.zenvevel.common.util.RxTimer
import com.zenvevel.common.util.StringUtil
import com.zenvevel.common.util.TimeUtil
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.extension.gone
import com.zenvevel.common.util.extension.visible
import com.zenvevel.common.util.putExtra
import com.zenvevel.common.view.entity.LoginE
import com.zenvevel.common.view.entity.OrgEntity
import com.zenvevel.common.view.entity.PersonE
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.oa.Entity
import com.zenvevel.oa.R
import com.zenvevel.oa.Request
import com.zenvevel.oa.di.component.DaggerContractAddComponent
import com.zenvevel.oa.di.module.ContractAddModule
import com.zenvevel.oa.mvp.contract.ContractAddContract
import com.zenvevel.oa.mvp.presenter.ContractAddPresenter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.integration.AppManager
import com.jess.arms.utils.DataHelper

import java.util.ArrayList

import kotlinx.android.synthetic.main.oa_activity_contract_add.*

import org.simple.eventbus.EventBus

/**
 * The fields hold ids and codes that the form does not display, and submit sends them with the
 * visible text.
 */
class ContractAddActivity : IBaseActivity<ContractAddPresenter>(), ContractAddContract.View {
    /**
     * Id of the owner contract picked in the tvBelongA dialog; it is reset to 0 whenever the
     * contract type or institution changes.
     */
    private var belongAId = 0
    /**
     * Set by the institution chooser (code 2002); it is sent on submit and used for the contract
     * type query.
     */
    private var organId = 0
    /**
     * Account id of the logged-in user, set once in initData.
     */
    private var accountId = 0
    /**
     * One-based: the type dialog stores position + 1, so the first entry gives 1 (owner contract)
     * and the second gives 2 (team contract), as setWidgetValue also reads it.
     */
    private var contractType = 0 // 合同类型
    /**
     * For team contracts this comes from the tvSortOther picker; for owner contracts checkEmpty
     * builds it from the tvSortA prefix plus the etSortA input.
     */
    private var contractClassification = ""
    /**
     * Starts as the logged-in user and is replaced by the person chooser (code 2003) or by a
     * loaded contract.
     */
    private var dealManId = 0
    /**
     * Stays 0 unless setWidgetValue loads an existing contract.
     */
    private var contractId = 0
    /**
     * Passed to the presenter on submit. A value of 2 makes setWidgetValue pass revise_info_id to
     * the process view, and any value other than 1 also closes ContractDetailActivity after
     * success.
     */
    private var pageType = 1
    /**
     * Filled only from a loaded contract (empty otherwise) and sent unchanged.
     */
    private var contractFile = ""
    private var contractFileJson = ""

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerContractAddComponent.builder().appComponent(appComponent)
            .contractAddModule(ContractAddModule(this))
            .build().inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.oa_activity_contract_add
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle(getString(R.string.oa_contract_apply_add))
        // 填充当前人
        DataHelper.getDeviceData<LoginE>(baseContext, "user")?.let<LoginE, Unit> {
            tvDealMan.text = it.account_name
            accountId = it.account_id
            dealManId = it.account_id
        }
        // 填充时间
        tvSignDate.text = TimeUtil.getToday()

        // 所属机构
        if (tvOrgan.text.isNullOrBlank()) {
            // A new form has no institution yet, so the classification field is made unfocusable;
            // the 2002 result unlocks it.
            setEtFocus(false)
        }
        // While the field is unfocusable a tap only reaches this click listener, so it explains
        // why the field cannot be typed in yet.
        etSortA.setOnClickListener {
            if (tvOrgan.text.isNullOrBlank()) {
                ToastUtil.show(this, "请选择所属机构")
            }
        }
        // The check runs only when focus leaves the field with non-blank text. It joins the
        // tvSortA prefix and the typed text, and clears the input if that exact string is already
        // in the presenter's belongAStrList.
        etSortA.setOnFocusChangeListener { _, b ->
            if (etSortA.text.toString().isBlank()) return@setOnFocusChangeListener
            val content = tvSortA.text.toString() + etSortA.text.toString()
            if (!b) {
                var exists = false
                // With no presenter the loop does not run and the input is kept.
                mPresenter?.belongAStrList?.forEach {
                    if (it == content) {
                        exists = true
                    }
                }
                if (exists) {
                    ToastUtil.show(this, "已存在合同分类，请重新输入")
                    etSortA.setText("")
                }
            }
        }
        // Sets up the approval flow view for the contract approval module; submit later reads its
        // result and checkEmpty reads its isEmpty.
        signProcessView.initView(PermissionOperateUtil.ModuleParentEng.OAContractApproval.key, this)
        signProcessView.updateTitle("合同申请")
    }

    /**
     * 是否可编辑
     */
    private fun setEtFocus(boolean: Boolean) {
        // true makes the field focusable, focuses it and opens the keyboard. false removes
        // focusability, clears focus (which triggers the focus listener) and hides the keyboard.
        if (boolean) { //可编辑
            etSortA.isFocusable = true
            etSortA.isFocusableInTouchMode = true
            etSortA.requestFocus()
            etSortA.findFocus()
            KeyBoardUtil.showSoftInput(etSortA)
        } else {
            etSortA.isFocusable = false
            etSortA.clearFocus()
            KeyBoardUtil.hideSoftInput(this, etSortA)
        }
    }

    /**
     * Fills the form from an existing contract; a null entity leaves everything unchanged.
     */
    private fun setWidgetValue(entity: Entity.ContractE?) {
        if (entity == null) return
        contractId = entity.contract_approval_id
        dealManId = entity.contract_approval_due_person_id
        contractType = entity.contract_approval_type
        contractFile = entity.contract_approval_files ?: ""
        contractFileJson = entity.contract_approval_files_json ?: ""
        tvOrgan.text = entity.organ
        // 分类是 业主 还是 班组
        tvType.text = when (entity.contract_approval_type) {
            1 -> {
                etSortA.setText(entity.contract_approval_type_str)
                "业主合同"
            }
            2 -> {
                // 合同类型回显
                tvSortA.gone()
                etSortA.gone()
                tvSortOther.visible()
                ivSortOther.visible()
                layoutBelongA.visible()
                lineBelongA.visible()
                tvSortOther.text = entity.contract_approval_type_str

                "班组合同"
            }
            else -> {
                etSortA.setText(entity.contract_approval_type_str)
                ""
            }
        }

        tvName.setText(entity.contract_approval_name)
        tvNumber.setText(entity.contract_approval_number)
        etVersionNum.setText(entity.contract_approval_version)
        tvMyCompany.setText(entity.contract_approval_department)
        tvMyFzr.setText(entity.contract_approval_department_linkman)
        tvMyFzrTel.setText(entity.contract_approval_department_mobile)
        tvOtherCompany.setText(entity.contract_approval_supplier)
        tvOtherFzr.setText(entity.contract_approval_supplier_linkman)
        tvOtherFzrTel.setText(entity.contract_approval_supplier_mobile)
        tvPrice.setText(entity.contract_approval_money)
        etThree.setText(entity.contract_approval_thread)
        etMileage.setText(entity.contract_approval_meter)
        tvPlanPrice.setText(entity.contract_approval_present_money)
        etPeriod.setText(entity.contract_approval_finish_time)
        // 属于业主回显
        tvBelongA.text = entity.contract_approval_parent_name
        tvSignDate.text = entity.contract_approval_time
        tvDealMan.text = entity.contract_approval_due_person

        tvRemark.setText(entity.contract_approval_advice)

        // 图片回显
        entity.pic_list?.let {
            pictureList.addItem(it)
        }

        // Reinitialises the process view, passing revise_info_id only when pageType is 2 and 0
        // otherwise.
        signProcessView.initView(PermissionOperateUtil.ModuleParentEng.OAContractApproval.key, this, if (pageType == 2) entity.revise_info_id else 0)
    }

    fun btnClick(view: View) {
        when (view.id) {
            // The chooser opens with mBaseOrganId, and its result comes back under 2002.
            R.id.tvOrgan -> {
                NavigateUtil.newIntent("/personnel/OrgChoose")
                    .putExtra("organNodes", mBaseOrganId)
                    ?.navigation(this, 2002)
            }
            R.id.tvType -> {
                // Changing the type clears classification and belong-to choices so values from the
                // other type are not sent. The first entry clears our company, prefills the other
                // party and shows free-text classification; any other entry prefills our company
                // and shows the picker and belong-to rows.
                DialogUtil.showSingleLoopDialog(this, "请选择合同类型", resources.getStringArray(R.array.oa_type_contract).toMutableList()) { value, position ->
                    tvType.text = value
                    contractType = position + 1
                    // 切换时清除选项
                    etSortA.setText("")
                    tvSortOther.text = ""
                    contractClassification = ""
                    tvBelongA.text = ""
                    belongAId = 0
                    if (position == 0) {
                        tvMyCompany.setText("")
                        tvOtherCompany.setText("示例工程集团")
                        tvSortA.visible()
                        etSortA.visible()
                        tvSortOther.gone()
                        ivSortOther.gone()
                        layoutBelongA.gone()
                        lineBelongA.gone()
                    } else {
                        tvMyCompany.setText("示例工程集团")
                        tvOtherCompany.setText("")
                        tvSortA.gone()
                        etSortA.gone()
                        tvSortOther.visible()
                        ivSortOther.visible()
                        layoutBelongA.visible()
                        lineBelongA.visible()
                    }
                }
            }
            R.id.tvSortOther -> {
                // 班组合同 其他分类
                val classificationList = mPresenter?.contractClassificationList ?: emptyList()
                DialogUtil.showSingleLoopDialog(this, "请选择合同类型", classificationList) { value, _ ->
                    tvSortOther.text = value
                    contractClassification = tvSortOther.text.toString()
                }
            }
            R.id.tvBelongA -> {
                // A null presenter also counts as empty here, so the toast is shown and no dialog
                // opens.
                if (mPresenter?.belongAList.isNullOrEmpty()) {
                    ToastUtil.show(this, "暂无数据")
                    return
                }
                // The dialog's position is mapped to a contract id by the presenter; with no
                // presenter the id falls back to 0.
                DialogUtil.showSingleLoopDialog(this, "", mPresenter?.belongAStrList ?: emptyList()) { value, position ->
                    tvBelongA.text = value
                    belongAId = mPresenter?.getBelongAContractId(position) ?: 0
                }
            }
            R.id.tvSignDate -> {
                DialogUtil.showDatePickerDialog1(this) { _, _, date ->
                    tvSignDate.text = date
                }
            }
            // The picked person comes back under 2003.
            R.id.tvDealMan -> {
                NavigateUtil.newIntent("/personnel/PersonChoose")
                    .navigation(this, 2003)
            }
            R.id.btnSubmit -> {
                submit()
            }
        }
    }

    /**
     * Only RESULT_OK results are handled; cancelled results are ignored, including those meant for
     * the picture list and process view.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK)
            when (requestCode) {
                2002 -> {
                    @Suppress("UNCHECKED_CAST")
                    (data?.getSerializableExtra("data") as ArrayList<OrgEntity>?)?.get(0)?.let {
                        tvOrgan.text = it.node.organ
                        organId = it.node.organ_id
                        // Classification and belong-to depend on the institution, so they are
                        // cleared and the types for the new institution are queried.
                        setEtFocus(true)
                        etSortA.setText("")
                        // 刷新分类
                        tvBelongA.text = ""
                        belongAId = 0
                        mPresenter?.queryContractType(Request.ContractApprovalHistoryR(organId.toString()))
                    }
                }
                2003 -> {
                    // If no person is returned, the previous handling person is kept.
                    val person = data?.getParcelableExtra<PersonE>("data") ?: return
                    dealManId = person.account_id
                    tvDealMan.text = person.account_name
                }
                2013 -> {
                    pictureList.onActivityResult(requestCode, resultCode, data)
                }
                else -> {
                    // Any request code not matched above is passed to the process view.
                    signProcessView.onActivityResult(requestCode, resultCode, data)
                }
            }
    }

    override fun needJudgmentLevel(): Boolean {
        return true
    }

    override fun updateContractType(t: List<Entity.ContractTypeE>) {
    }

    override fun submitSuccessful() {
        // Shows the success dialog and posts 1 tagged "contract" for EventBus subscribers. When
        // the RxTimer fires, it dismisses the dialog and closes this screen.
        val dialog = DialogUtil.showSuccess(this, submitStr = R.string.submit_successful)
        dialog.show()
        EventBus.getDefault().post(1, "contract")
        timer = RxTimer().apply {
            timer {
                dialog.dismiss()
                if (pageType != 1)
                    AppManager.getAppManager().killActivity(ContractDetailActivity::class.java)
                killMyself()
            }
        }
    }

    // 提交
    private fun submit() {
        // Nothing is sent if validation fails. The request is positional, with submission time,
        // its int form and the revise union id fixed to empty or 0.
        if (checkEmpty()) return
        val request = Request.ContractAddR(contractId,
            belongAId,
            organId, contract_approval_sub_time = "", contract_approval_sub_time_int = 0,
            accountId, contractType, contractClassification, tvName.text.toString(), tvNumber.text.toString(),

            etVersionNum.text.toString().trim(), tvMyCompany.text.toString(), tvMyFzr.text.toString(), tvMyFzrTel.text.toString(),
            tvOtherCompany.text.toString(), tvOtherFzr.text.toString(), tvOtherFzrTel.text.toString(),

            etThree.text.toString().trim(), etMileage.text.toString().trim(), tvPrice.getString(), tvPlanPrice.getString(), etPeriod.text.toString().trim(),

            tvSignDate.text.toString(), tvDealMan.text.toString(), dealManId, defaultValue(tvRemark.text.toString(), ""),
            contract_approval_files = contractFile, contract_approval_files_json = contractFileJson, contract_approval_revise_id_union = 0,
            new_approve_request = signProcessView.result
        )
        // Pictures from pictureList.data3 and pageType go to the presenter with the request.
        mPresenter?.submit(request, pictureList.data3, pageType)
    }

    /**
     * Returns true to stop submission after toasting the first failing field, so the order of the
     * checks is the order in which the user sees the messages.
     */
    private fun checkEmpty(): Boolean {
        if (tvOrgan.text.isNullOrBlank()) {
            ToastUtil.show(baseContext, "请选择所属机构")
            return true
        }
        if (tvType.text.isNullOrBlank()) {
            ToastUtil.show(baseContext, "请选择合同类型")
            return true
        }
        if (tvName.text.isNullOrBlank()) {
            ToastUtil.show(baseContext, "请输入合同名称")
            return true
        }
        if (tvNumber.text.isNullOrBlank()) {
            ToastUtil.show(baseContext, "请输入合同编号")
            return true
        }

        // Owner contracts are recognised by comparing the type label with the oa_homer_contract
        // string.
        if (tvType.text == getString(R.string.oa_homer_contract)) {
            if (etSortA.text.isNullOrBlank()) {
                ToastUtil.show(baseContext, "请输入合同分类")
                return true
            }
            // Leaving the field runs the duplicate check in the focus listener, which clears a
            // duplicate and says so.
            etSortA.clearFocus()
            // If the listener just blanked a duplicate it has already shown its toast, so
            // submission stops quietly.
            if (etSortA.text.isNullOrBlank()) return true
            // For example, prefix "A" and input "12" give the classification "A12".
            contractClassification = tvSortA.text.toString() + etSortA.text.toString()
        } else {
            if (tvSortOther.text.isNullOrBlank()) {
                ToastUtil.show(baseContext, "请选择合同分类")
                return true
            }
        }

        if (tvMyCompany.text.isNullOrBlank()) {
            ToastUtil.show(baseContext, "请输入甲方单位名称")
            return true
        }
        if (tvMyFzr.text.isNullOrBlank()) {
            ToastUtil.show(baseContext, "请输入甲方负责人")
            return true
        }
        if (tvMyFzrTel.text.isNullOrBlank()) {
            ToastUtil.show(baseContext, "请输入甲方单位负责人联系方式")
            return true
        }
        // The phone number must pass StringUtil.isTel, not just be non-blank.
        if (!StringUtil.isTel(tvMyFzrTel.text.toString())) {
            ToastUtil.show(baseContext, "请输入正确的甲方负责人联系方式")
            return true
        }
        if (tvOtherCompany.text.isNullOrBlank()) {
            ToastUtil.show(baseContext, "请输入乙方单位名称")
            return true
        }
        if (tvOtherFzr.text.isNullOrBlank()) {
            ToastUtil.show(baseContext, "请输入乙方负责人")
            return true
        }
        if (tvOtherFzrTel.text.isNullOrBlank()) {
            ToastUtil.show(baseContext, "请输入乙方单位负责人联系方式")
            return true
        }
        if (!StringUtil.isTel(tvOtherFzrTel.text.toString())) {
            ToastUtil.show(baseContext, "请输入正确的乙方负责人联系方式")
            return true
        }

        // 审批流程
        if (signProcessView.isEmpty()) {
            // No toast here; the process view's isEmpty decides whether the flow is incomplete.
            return true
        }
        return false
    }
}
