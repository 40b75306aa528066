/*
 * Screen where the current user acts on one approval step by passing or rejecting it, with a
 * signature, an opinion and, when a later level exists, the handlers for that level. initData
 * reads the record, its level and its reviewer ids from the Intent, then asks the presenter for
 * the process definition. updateProcess stores the process and calls findLevel, which finds the
 * user's level, copies the next level into applyInfo and picks default handlers through
 * setDefault. Handler picks and the signature come back through onActivityResult and change
 * selAccount and applyInfo. submit checks the form and sends an RApproval2; submitSuccessful posts
 * on the event bus and closes the screen.
 */
package com.zenvevel.oa.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.GlideUtil
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.view.entity.ApplyInfo
import com.zenvevel.common.view.entity.NextApproveLevel
import com.zenvevel.common.view.entity.Process2E
import com.zenvevel.common.view.entity.ProcessAccount2E
import com.zenvevel.common.view.entity.RApproval2
import com.zenvevel.common.view.mvp.ui.activity.AccountChooseActivity
import com.zenvevel.common.view.mvp.ui.activity.SignActivity
import com.zenvevel.common.widget.FlowDelLayout
import com.zenvevel.oa.R
import com.zenvevel.oa.di.component.DaggerHandApprovalComponent
import com.zenvevel.oa.di.module.HandApprovalModule
import com.zenvevel.oa.mvp.contract.HandApprovalContract
import com.zenvevel.oa.mvp.presenter.HandApprovalPresenter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.integration.AppManager
import com.jess.arms.utils.DataHelper
import kotlinx.android.synthetic.main.oa_activity_hand_approval.*
import org.simple.eventbus.EventBus

class HandApprovalActivity : IBaseActivity<HandApprovalPresenter>(), HandApprovalContract.View {

    /**
     * Values read from the launching Intent: the process id passed to getProcess, the record id
     * sent with the approval, and the record's current level.
     */
    private var revise_info_process_id_union = 0
    private var revise_info_id = 0
    private var revise_info_now_level = 0
    /**
     * Comma-separated reviewer ids for the current level; findLevel checks the logged-in account
     * against it, and showNextStep overwrites it with that account alone.
     */
    private var revise_account_review_account_ids = ""
    /**
     * Name of the level the user is approving, set in findLevel and sent as now_content.
     */
    private var revise_info_now_name = ""
    private var isLast: Boolean = false
    private var process: Process2E? = null
    /**
     * Handlers picked for the next level. It is replaced wholesale by picker results and rebuilt
     * by setDefault for type 2.
     */
    private var selAccount = arrayListOf<ProcessAccount2E>()
    /**
     * Candidate handlers for the next level, excluding accounts whose account_status is 2. It is
     * null when the current level is the last one, and the picker buttons then only show a toast.
     */
    private var alternativeAccount: ArrayList<ProcessAccount2E>? = null
    /**
     * Holds next-level data and the signature picture between findLevel, the pickers and submit.
     */
    private var applyInfo = ApplyInfo()
    /**
     * Tag, taken from the Intent, under which submitSuccessful posts its event.
     */
    private var eventBusTag = ""

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerHandApprovalComponent
                .builder()
                .appComponent(appComponent)
                .handApprovalModule(HandApprovalModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.oa_activity_hand_approval
    }

    override fun initData(savedInstanceState: Bundle?) {
        revise_info_process_id_union = intent.getIntExtra("revise_info_process_id_union", 0)
        revise_info_id = intent.getIntExtra("revise_info_id", 0)
        revise_info_now_level = intent.getIntExtra("revise_info_now_level", 0)
        revise_account_review_account_ids = intent.getStringExtra("revise_account_review_account_ids") ?: ""
        eventBusTag = intent.getStringExtra("eventBusTag") ?: ""
        title = "${intent.getStringExtra("typeTitle")}审批"
        tvApproveName.text = intent.getStringExtra("revise_info_title")
        tvFormName.text = intent.getStringExtra("revise_info_title")

        //签名
        DataHelper.getStringSF(baseContext, "sign_url")?.takeIf { it.isNotBlank() }?.let { url ->
            tvSignTip.visibility = View.GONE
            // Uses a signature URL that is already stored, so the user does not have to sign again
            // on this screen.
            imgSign.visibility = View.VISIBLE
            GlideUtil.display(baseContext, url, imgSign)
            applyInfo.revise_record_sign_pic = DataHelper.getStringSF(baseContext, "sing_name").defaultValue("")
        }

        personFlowLayoutClr.setOnItemDelListener(object : FlowDelLayout.OnItemDelListener {
            override fun onItemDelClick(position: Int, tvOrder: Int) {
                // position is the index in the flow layout, which matches selAccount because
                // updateFlowLayout builds the layout from selAccount in order.
                selAccount.removeAt(position)
                updateFlowLayout()
            }
        })

        radioGroup.setOnCheckedChangeListener { group, i ->
            if (rbNotPass.isChecked) {
                personFlowLayoutClr.removeAll()
                selAccount.clear()
                applyInfo.revise_account_review_account_ids = ""
                tvClr.text = ""
                updateFlowLayout()
                layoutNextStep.visibility = View.GONE
            } else {
                process?.also {
                    findLevel(it)
                }
            }
        }

        // The result arrives through updateProcess, which sets process and runs findLevel.
        mPresenter?.getProcess(revise_info_process_id_union)
    }

    fun btnClick(view: View) {
        when (view.id) {
            R.id.tvSignTip -> {
                // The request starts from whichever activity AppManager reports as current, so
                // onActivityResult here only gets the result when this screen is the one on top.
                val currentActivity = AppManager.getAppManager().currentActivity!!
                currentActivity.startActivityForResult(Intent(currentActivity, SignActivity::class.java), SignActivity.SIGN_REQUESTCODE)
            }
            R.id.tvNextStep -> {

            }
            R.id.tvClr -> {
                if (alternativeAccount == null) {
                    ToastUtil.show(baseContext, "没有可选人员")
                    return
                }
                // Type 2 opens the picker with no preselection; the btnAddClr branch below passes
                // selAccount as "select" with type 1.
                AppManager.getAppManager().currentActivity!!.startActivityForResult(Intent(this, AccountChooseActivity::class.java)
                        .putExtra("data", alternativeAccount!!)
                        .putExtra("type", 2), 8111)
            }
            R.id.btnAddClr -> {
                if (alternativeAccount == null) {
                    ToastUtil.show(baseContext, "没有可选人员")
                    return
                }
                AppManager.getAppManager().currentActivity!!.startActivityForResult(Intent(this, AccountChooseActivity::class.java)
                        .putExtra("select", selAccount)
                        .putExtra("data", alternativeAccount!!)
                        .putExtra("type", 1), 8111)
            }
            R.id.tvSubmit -> {
                submit()
            }
        }
    }

    private fun updateFlowLayout() {
        // Builds one name chip and one id per selected account. For ids 3 and 7 the builder holds
        // "3,7," and the trailing comma is dropped, giving "3,7". The size check ensures there is
        // always a comma to remove.
        if (selAccount.size > 0) {
            personFlowLayoutClr.visibility = View.VISIBLE
            tvClr.visibility = View.GONE
            val list: MutableList<String> = mutableListOf()
            val accountIds = StringBuilder()
            selAccount.forEach {
                list.add(it.account_name.defaultValue("— —"))
                accountIds.append("${it.account_id},")
            }
            accountIds.deleteCharAt(accountIds.length - 1)
            applyInfo.revise_account_review_account_ids = accountIds.toString()
            personFlowLayoutClr.setNewData(list)
        } else {
            applyInfo.revise_account_review_account_ids = ""
            personFlowLayoutClr.visibility = View.GONE
            tvClr.visibility = View.VISIBLE
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != RESULT_OK) return
        when (requestCode) {
            SignActivity.SIGN_REQUESTCODE -> {
                tvSignTip.visibility = View.GONE
                imgSign.visibility = View.VISIBLE
                GlideUtil.display(baseContext, DataHelper.getStringSF(baseContext, "sign_url"), imgSign)
                applyInfo.revise_record_sign_pic = DataHelper.getStringSF(baseContext, "sing_name").defaultValue("")
            }
            8111 -> {
                if (data != null) {
                    // Replaces the selection with the picker's list. For review type 2 the whole
                    // list is shown as chips; for any other type only the first account is used as
                    // the single handler.
                    selAccount = data.getParcelableArrayListExtra("data")!!
                    if (applyInfo.revise_account_review_type == 2) {
                        updateFlowLayout()
                    } else {
                        tvClr.text = selAccount[0].account_name.defaultValue("— —")
                        applyInfo.revise_account_review_account_ids = selAccount[0].account_id.toString()
                    }
                }
            }
        }
    }

    private fun setDefault() {
        // Type 1 and type 4 preselect the first candidate as the single handler, type 2 preselects
        // every candidate, and any other type leaves the choice empty.
        if (alternativeAccount.isNullOrEmpty()) return
        when (applyInfo.revise_account_review_type) {
            1 -> {
                tvClr.text = alternativeAccount!![0].account_name.defaultValue("— —")
                applyInfo.revise_account_review_account_ids = alternativeAccount!![0].account_id.toString()
            }
            2 -> {
                selAccount.addAll(alternativeAccount!!)
                updateFlowLayout()
            }
            4 -> {
                tvClr.text = alternativeAccount!![0].account_name.defaultValue("— —")
                applyInfo.revise_account_review_account_ids = alternativeAccount!![0].account_id.toString()
            }
        }
    }

    private fun findLevel(process: Process2E) {
        // Does nothing unless the logged-in account appears in the reviewer ids. For example, with
        // "12, 15" the trimmed parts are "12" and "15", so account 15 goes on.
        val accountId = DataHelper.getIntergerSF(baseContext, "accountId")
        if (!revise_account_review_account_ids.split(",").map { it.trim() }.contains(accountId.toString())) return
        tvClr.text = ""
        selAccount.clear()
        personFlowLayoutClr.removeAll()
        // Defaults to index now_level - 1, which assumes levels are numbered from 1 in list order.
        // A level whose process_level equals now_level and whose accounts include this user
        // replaces it with that level's real index.
        var p = Pair(revise_info_now_level - 1, revise_info_now_level)
        process.process_list.forEachIndexed { index, list ->
            if (list.process_level == p.second)
                for (account in list.account_list) {
                    if (accountId == account.account_id) {
                        p = Pair(index, list.process_level)
                    }
                }
        }
        revise_info_now_name =process.process_list[p.first].process_detail_name
        // A later entry in process_list means there is a next level to assign. Otherwise this is
        // the last level and the else branch clears the next-level data.
        if (process.process_list.size > p.first + 1) {
            isLast = false

            // The next-step section is shown only when this user is the only reviewer id (or
            // showNextStep has set it that way). Otherwise the next-level handler ids are cleared.
            if (accountId.toString() == revise_account_review_account_ids) {
                layoutNextStep.visibility = View.VISIBLE
            } else {
                layoutNextStep.visibility = View.GONE
                applyInfo.revise_account_review_account_ids = ""
            }

            process.process_list[p.first + 1].also {
                tvNextStep.text = it.process_detail_name.defaultValue("— —")
                applyInfo.revise_info_now_level = it.process_level
                applyInfo.revise_info_now_name = it.process_detail_name.defaultValue("")
                applyInfo.revise_account_review_type = it.process_detail_type

                // Drops candidates with account_status 2 before they reach setDefault or the
                // picker.
                alternativeAccount = ArrayList(it.account_list.filter { it.account_status != 2 })
                when (it.process_detail_type) {
                    1 -> {
                        layoutClr.visibility = View.VISIBLE
                        arrow.visibility = View.VISIBLE
                        btnAddClr.visibility = View.GONE

                        tvClr.visibility = View.VISIBLE
                        tvClr.isEnabled = true
                        setDefault()
                    }
                    // Type 2 uses the chip list and the add button instead of the single-pick text
                    // view, and it only preselects defaults when the next-step section is shown.
                    2 -> {
                        layoutClr.visibility = View.VISIBLE
                        arrow.visibility = View.GONE
                        btnAddClr.visibility = View.VISIBLE

                        tvClr.isEnabled = false
                        if (accountId.toString() == revise_account_review_account_ids) {
                            layoutNextStep.visibility = View.VISIBLE
                            setDefault()
                        } else {
                            layoutNextStep.visibility = View.GONE
                            applyInfo.revise_account_review_account_ids = ""
                        }
                    }
                    // Type 3 hides the handler section, so the handler check in submit is skipped.
                    3 -> {
                        layoutClr.visibility = View.GONE
                    }
                    else -> {
                        layoutClr.visibility = View.VISIBLE
                        arrow.visibility = View.VISIBLE
                        btnAddClr.visibility = View.GONE

                        tvClr.visibility = View.VISIBLE
                        tvClr.isEnabled = true
                        setDefault()
                    }
                }
            }
        } else {
            isLast = true
            layoutNextStep.visibility = View.GONE
            // At the last level the next level is sent as the current level plus one, for example
            // 4 after level 3, with no name, type or handlers.
            applyInfo.revise_info_now_level = p.second + 1
            applyInfo.revise_info_now_name = ""
            applyInfo.revise_account_review_type = 0
            applyInfo.revise_account_review_account_ids = ""
            alternativeAccount = null
        }
    }

    private fun submit() {
        // The checks run in this order: signature, then a handler when both next-step sections are
        // visible, then an opinion when the user rejects.
        if (tvSignTip.isVisible) {
            ToastUtil.show(baseContext, "请设置签名")
            return
        }
        if (layoutNextStep.isVisible && layoutClr.isVisible && applyInfo.revise_account_review_account_ids.isEmpty()) {
            ToastUtil.show(baseContext, "请选择下步处理人")
            return
        }
        if (rbNotPass.isChecked && etApproveOpinion.text.isNullOrBlank()) {
            ToastUtil.show(baseContext, "请输入不通过原因")
            return
        }

        // No next step: clear the next-level fields, keep the rest
        if (layoutNextStep.isGone) applyInfo = applyInfo.copy(applyInfo.component1(), "", 0, 0, "")
        mPresenter?.approval(RApproval2(
                NextApproveLevel(applyInfo.revise_account_review_account_ids,
                        applyInfo.revise_account_review_type,
                        applyInfo.revise_info_now_level,
                        applyInfo.revise_info_now_name),
                revise_info_id,
                now_content = revise_info_now_name,
                revise_record_comment = etApproveOpinion.text.toString().defaultValue(""),
                revise_record_sign_pic = applyInfo.revise_record_sign_pic,
                revise_record_status = if (rbPass.isChecked) 4 else 6))
    }

    override fun submitSuccessful() {
        ToastUtil.show(baseContext, "提交成功")
        // Posts 1 under the caller's tag so that subscribers registered for that tag are notified
        // before this screen closes.
        EventBus.getDefault().post(1, eventBusTag)
        finish()
    }

    override fun updateProcess(process: Process2E) {
        this.process = process
        findLevel(process)
    }

    override fun showNextStep() {
        // Makes the logged-in account the only reviewer, which passes the checks in findLevel that
        // show the next-step section.
        revise_account_review_account_ids = DataHelper.getIntergerSF(baseContext, "accountId").toString()
        layoutNextStep.visibility = View.VISIBLE
        // Runs findLevel at once if the process is loaded; otherwise it fetches the process, and
        // updateProcess then runs findLevel.
        process?.let { findLevel(it) }?: mPresenter?.getProcess(revise_info_process_id_union)
    }
}
