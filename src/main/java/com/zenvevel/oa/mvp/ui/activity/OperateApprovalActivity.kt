/*
 * Drives the screen where the signed-in user passes or rejects one step of a multi-level approval
 * process and, when a later step exists, picks who handles it. initData reads the record's ids and
 * level from the intent and asks the presenter for the process. updateProcess then hands it to
 * findLevel, which finds the user's step, fills applyInfo with the next level's number, name, type
 * and candidate reviewers, and sets which rows show. Reviewer choices from AccountChooseActivity
 * and the signature from SignActivity come back through onActivityResult and update applyInfo.
 * submit checks the visible rows and sends an RApproval2 through one of two presenter calls;
 * submitSuccessful then posts on the caller's EventBus tag and closes.
 */
package com.zenvevel.oa.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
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
import com.zenvevel.oa.di.component.DaggerOperateApprovalComponent
import com.zenvevel.oa.di.module.OperateApprovalModule
import com.zenvevel.oa.mvp.contract.OperateApprovalContract
import com.zenvevel.oa.mvp.presenter.OperateApprovalPresenter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.integration.AppManager
import com.jess.arms.utils.DataHelper
import java.io.Serializable
import org.simple.eventbus.EventBus

class OperateApprovalActivity : IBaseActivity<OperateApprovalPresenter>(), OperateApprovalContract.View {

    /**
     * Process loaded by the presenter; it stays null until updateProcess runs, so the pass/reject
     * listener does nothing before then.
     */
    private var process: Process2E? = null
    private var revise_info_process_id_union = 0
    private var revise_info_id: Int = 0
    private var revise_info_now_level: Int = 0
    /**
     * Reviewer id string from the intent, matched against the stored account id in findLevel;
     * showNextStep replaces it with the user's own id alone.
     */
    private var revise_account_review_account_ids = ""
    private var eventBusTag = ""
    /**
     * Reviewers picked for the next step; for type 2 it backs the chip list and is turned into a
     * comma-separated id string.
     */
    private var selAccount: ArrayList<ProcessAccount2E> = ArrayList()
    /**
     * Candidates for the next step, without accounts whose account_status is 2; null on the last
     * step, which makes both choose buttons show a toast instead of opening the chooser.
     */
    private var alternativeAccount: ArrayList<ProcessAccount2E>? = null
    /**
     * Name of the user's own step, sent as revise_info_now_name in submit, apart from the
     * next-level name kept in applyInfo.
     */
    private var revise_info_now_name = ""
    /**
     * Set by findLevel when the user's step has no step after it.
     */
    private var isLast = false
    /**
     * Collects the next-level fields and the signature name that submit copies into the request.
     */
    private var applyInfo: ApplyInfo = ApplyInfo()
    /**
     * Stays -1 unless the intent carries one; only a value above 0 switches the last step to the
     * file-number path.
     */
    private var hard_worker_id = -1

    // 在当前页面布局中查找控件
    private fun <T : View> find(id: Int): T = findViewById(id)

    /**
     * Builds the Dagger component with this view in the module and injects the presenter.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerOperateApprovalComponent.builder()
            .appComponent(appComponent)
            .operateApprovalModule(OperateApprovalModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.oa_activity_operate_approval
    }

    /**
     * Posts 1 under the tag the caller passed, then closes the screen.
     */
    override fun submitSuccessful() {
        ToastUtil.show(baseContext, "提交成功")
        EventBus.getDefault().post(1, eventBusTag)
        finish()
    }

    /**
     * Keeps the loaded process for later reruns of findLevel and lays out the next step from it.
     */
    override fun updateProcess(process: Process2E) {
        this.process = process
        findLevel(process)
    }

    /**
     * Makes the signed-in user the sole reviewer, so account 15 gives "15" and the equality checks
     * in findLevel show the next-step row; it reuses the cached process, or fetches it when none
     * is loaded, which then arrives through updateProcess.
     */
    override fun showNextStep() {
        revise_account_review_account_ids = DataHelper.getIntergerSF(baseContext, "accountId").toString()
        find<LinearLayout>(R.id.layoutNextStep).visibility = View.VISIBLE
        process?.run {
            findLevel(this)
        } ?: run {
            mPresenter?.getProcess(revise_info_process_id_union)
        }
    }

    /**
     * Missing int extras become 0 and missing strings become empty, except hard_worker_id, which
     * falls back to -1.
     */
    override fun initData(savedInstanceState: Bundle?) {
        revise_info_process_id_union = intent.getIntExtra("revise_info_process_id_union", 0)
        revise_info_id = intent.getIntExtra("revise_info_id", 0)
        revise_info_now_level = intent.getIntExtra("revise_info_now_level", 0)
        revise_account_review_account_ids = intent.getStringExtra("revise_account_review_account_ids") ?: ""
        eventBusTag = intent.getStringExtra("eventBusTag") ?: ""
        title = intent.getStringExtra("typeTitle") + "审批"
        find<TextView>(R.id.tvFlowChartName).text = intent.getStringExtra("revise_info_title")
        hard_worker_id = intent.getIntExtra("hard_worker_id", -1)
        // A signature saved earlier is shown at once and the prompt hidden; submit treats a
        // visible prompt as no signature.
        val sign = DataHelper.getStringSF(baseContext, "sign_url")
        if (!sign.isNullOrBlank()) {
            find<TextView>(R.id.tvSignTip).visibility = View.GONE
            find<ImageView>(R.id.imgSign).visibility = View.VISIBLE
            GlideUtil.display(baseContext, sign, find(R.id.imgSign))
            applyInfo.revise_record_sign_pic = defaultValue(DataHelper.getStringSF(baseContext, "sing_name"), "")
        }

        // Removing a chip drops that account and rebuilds the id string through updateFlowLayout.
        find<FlowDelLayout>(R.id.personFlowLayoutClr).setOnItemDelListener(object :
            FlowDelLayout.OnItemDelListener {
            override fun onItemDelClick(position: Int, count: Int) {
                selAccount.removeAt(position)
                updateFlowLayout()
            }
        })

        // Rejecting clears every chosen reviewer and hides the next-step row, so submit sends no
        // next level; going back to pass reruns findLevel to rebuild the choices.
        find<RadioGroup>(R.id.rbg).setOnCheckedChangeListener { _, _ ->
            if (find<RadioButton>(R.id.rbNotPass).isChecked) {
                find<FlowDelLayout>(R.id.personFlowLayoutClr).removeAll()
                selAccount.clear()
                applyInfo.revise_account_review_account_ids = ""
                find<TextView>(R.id.tvClr).text = ""
                updateFlowLayout()
                find<LinearLayout>(R.id.layoutNextStep).visibility = View.GONE
            } else {
                process?.run {
                    findLevel(process!!)
                }
            }
        }

        // The process comes back later through updateProcess.
        mPresenter?.getProcess(revise_info_process_id_union)
    }

    /**
     * Works out the user's place in the process and prepares the next step; it clears the chosen
     * reviewers first, so each rerun starts from an empty selection.
     */
    private fun findLevel(process: Process2E) {
        // For example, ids "12,15" split on runs of non-digits give 12 and 15, so stored account
        // 15 goes on while 16 returns early.
        val accountId = DataHelper.getIntergerSF(baseContext, "accountId")
        // Continues only when the stored account id is one of the ids in the reviewer id string;
        // otherwise the screen keeps its layout and no next step is prepared.
        if (!revise_account_review_account_ids.split(Regex("\\D+")).contains(accountId.toString())) return
        find<TextView>(R.id.tvClr).text = ""
        selAccount.clear()
        find<FlowDelLayout>(R.id.personFlowLayoutClr).removeAll()
        // Starts at index level minus one, as if there were one entry per level; the loop replaces
        // it with the index of the entry at the current level that lists this account. Level 3 in
        // levels 1,2,3,4 gives index 2, so the next step is index 3.
        var rlt = Pair(revise_info_now_level - 1, revise_info_now_level)
        process.process_list.forEachIndexed { findex, e ->
            if (e.process_level == rlt.second) {
                e.account_list.forEach { accountE ->
                    if (accountId == accountE.account_id) {
                        rlt = Pair(findex, e.process_level)
                    }
                }
            }
        }
        revise_info_now_name = process.process_list[rlt.first].process_detail_name
        if (process.process_list.size > rlt.first + 1) {
            isLast = false
            // Within this branch the next-step row shows only when the user's id is the whole
            // reviewer string, "15" but not "12,15"; otherwise the next-level ids are cleared.
            if (accountId.toString() == revise_account_review_account_ids)
                find<LinearLayout>(R.id.layoutNextStep).visibility = View.VISIBLE
            else {
                find<LinearLayout>(R.id.layoutNextStep).visibility = View.GONE
                applyInfo.revise_account_review_account_ids = ""
            }
            process.process_list[rlt.first + 1].run nextLevel@{
                find<TextView>(R.id.tvNextStep).text = defaultValue(process_detail_name, "— —")
                applyInfo.run {
                    // These names resolve to applyInfo's fields, not the activity's, while
                    // process_detail_name and the type come from the next step.
                    revise_info_now_level = this@nextLevel.process_level
                    revise_info_now_name = defaultValue(process_detail_name, "")
                    revise_account_review_type = process_detail_type
                }
                alternativeAccount = ArrayList(account_list.filter { it.account_status != 2 })
                // Type 2 lets several reviewers be added through the add button, type 3 hides the
                // chooser row, and any other type picks one person through the text row.
                when (process_detail_type) {
                    2 -> {
                        find<LinearLayout>(R.id.layoutClr).visibility = View.VISIBLE
                        find<ImageView>(R.id.arrow).visibility = View.GONE
                        find<ImageView>(R.id.btnAddClr).visibility = View.VISIBLE
                        find<TextView>(R.id.tvClr).isEnabled = false
                        // Type 2 preselects all candidates only when the user is the sole
                        // reviewer.
                        if (accountId.toString() == revise_account_review_account_ids) {
                            find<LinearLayout>(R.id.layoutNextStep).visibility = View.VISIBLE
                            setDefault()//多选直接全选
                        } else {
                            find<LinearLayout>(R.id.layoutNextStep).visibility = View.GONE
                            applyInfo.revise_account_review_account_ids = ""
                        }
                    }
                    3 -> {
                        find<LinearLayout>(R.id.layoutClr).visibility = View.GONE
                    }
                    else -> {
                        find<LinearLayout>(R.id.layoutClr).visibility = View.VISIBLE
                        find<ImageView>(R.id.arrow).visibility = View.VISIBLE
                        find<ImageView>(R.id.btnAddClr).visibility = View.GONE
                        find<TextView>(R.id.tvClr).visibility = View.VISIBLE
                        find<TextView>(R.id.tvClr).isEnabled = true
                        setDefault()//非多选默认选第一个人
                    }
                }
            }

        } else {
            // No step follows, so there is nobody to choose and the chooser buttons show a toast.
            isLast = true
            // The file-number row appears only when passing a record with a hard-worker id above
            // 0; submit then requires that field.
            if (find<RadioButton>(R.id.rbPass).isChecked && hard_worker_id > 0) {
                find<LinearLayout>(R.id.layoutFileNumber).visibility = View.VISIBLE
                find<View>(R.id.divideLine).visibility = View.VISIBLE
            }
            find<LinearLayout>(R.id.layoutNextStep).visibility = View.GONE
            applyInfo.run {
                // Level one past the user's step, with no name, type or reviewers.
                revise_info_now_level = rlt.second + 1
                revise_info_now_name = ""
                revise_account_review_type = 0
                revise_account_review_account_ids = ""
            }
            alternativeAccount = null
        }
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK results are handled.
        if (resultCode != Activity.RESULT_OK) return
        if (requestCode == SignActivity.SIGN_REQUESTCODE) {
            find<TextView>(R.id.tvSignTip).visibility = View.GONE
            find<ImageView>(R.id.imgSign).visibility = View.VISIBLE
            GlideUtil.display(baseContext, DataHelper.getStringSF(baseContext, "sign_url"), find(R.id.imgSign))
            applyInfo.revise_record_sign_pic = defaultValue(DataHelper.getStringSF(baseContext, "sing_name"), "")
        } else if (requestCode == 8111 && null != data) {
            // The returned list replaces the selection; type 2 shows it as chips, and any other
            // type keeps only the first account's name and id.
            selAccount = data.getParcelableArrayListExtra("data")!!
            if (applyInfo.revise_account_review_type == 2) updateFlowLayout()
            else {
                find<TextView>(R.id.tvClr).text = defaultValue(selAccount[0].account_name, "— —")
                applyInfo.revise_account_review_account_ids = selAccount[0].account_id.toString()
            }
        }
    }

    /**
     * Ids 7 and 9 are appended as "7,9," and the last comma is deleted, giving "7,9"; the
     * non-empty check makes sure there is a comma to delete.
     */
    private fun updateFlowLayout() {
        if (selAccount.isNotEmpty()) {
            find<FlowDelLayout>(R.id.personFlowLayoutClr).run {
                visibility = View.VISIBLE
                find<TextView>(R.id.tvClr).visibility = View.GONE
                val targetStr = mutableListOf<String>()
                val accountIds = mutableListOf<Int>()
                selAccount.forEach { e ->
                    targetStr.add(defaultValue(e.account_name, "— —"))
                    accountIds.add(e.account_id)
                }
                applyInfo.revise_account_review_account_ids = StringBuilder().apply {
                    accountIds.forEach {
                        append(it).append(',')
                    }
                    deleteCharAt(length - 1)
                }.toString()
                setNewData(targetStr)
            }
        } else {
            // With nobody chosen the id string is emptied, so submit asks for a reviewer while the
            // chooser row is visible.
            applyInfo.revise_account_review_account_ids = ""
            find<FlowDelLayout>(R.id.personFlowLayoutClr).visibility = View.GONE
            find<TextView>(R.id.tvClr).visibility = View.VISIBLE
        }
    }

    /**
     * Dispatches clicks by view id; the launches start from the activity AppManager reports as
     * current.
     */
    fun btnClick(view: View) {
        when (view.id) {
            // Single choice: opens the chooser with the candidates and type 2.
            R.id.tvClr -> {
                if (alternativeAccount == null) {
                    ToastUtil.show(baseContext, "没有可选人员")
                    return
                }
                AppManager.getAppManager().currentActivity.startActivityForResult(
                    Intent(this, AccountChooseActivity::class.java)
                        .putExtra("data", alternativeAccount as Serializable)
                        .putExtra("type", 2),
                    8111
                )
            }
            // Multiple choice: also passes the current selection as "select", with type 1.
            R.id.btnAddClr -> {
                if (alternativeAccount == null) {
                    ToastUtil.show(baseContext, "没有可选人员")
                    return
                }
                AppManager.getAppManager().currentActivity.startActivityForResult(
                    Intent(this, AccountChooseActivity::class.java)
                        .putExtra("select", selAccount as Serializable).putExtra("data", alternativeAccount as Serializable)
                        .putExtra("type", 1),
                    8111
                )

            }
            R.id.tvSignTip -> AppManager.getAppManager().currentActivity.startActivityForResult(
                Intent(
                    AppManager.getAppManager().currentActivity, SignActivity::class.java
                ), SignActivity.SIGN_REQUESTCODE
            )
            R.id.btnSubmit -> submit()
        }
    }

    /**
     * Checks run in this order and stop at the first failure with a toast: file number, signature,
     * then a next reviewer when the chooser row is visible.
     */
    private fun submit() {
        if (isLast && hard_worker_id > 0 && find<RadioButton>(R.id.rbPass).isChecked &&
            find<EditText>(R.id.etFileNumbers).text.toString().isBlank()
        ) {
            ToastUtil.show(baseContext, "请输入档案编号")
            return
        }
        if (find<TextView>(R.id.tvSignTip).visibility == View.VISIBLE) {
            ToastUtil.show(baseContext, "请设置签名")
            return
        }
        if (find<LinearLayout>(R.id.layoutNextStep).visibility == View.VISIBLE &&
            find<LinearLayout>(R.id.layoutClr).visibility == View.VISIBLE &&
            applyInfo.revise_account_review_account_ids.isEmpty()
        ) {
            ToastUtil.show(baseContext, "请选择下步处理人")
            return
        }
        // With the next-step row hidden, as on rejection, on the last step or when the user is not
        // the sole reviewer, the next-level fields are reset to empty and 0 so none is sent.
        if (find<LinearLayout>(R.id.layoutNextStep).visibility == View.GONE) {
            applyInfo = applyInfo.copy(revise_account_review_account_ids = "", revise_info_now_level = 0, revise_info_now_name = "", revise_account_review_type = 0)
        }
        // The last step of a record with a hard-worker id goes through the dedicated call with the
        // trimmed file number; any other case uses approval. Both send status 4 for pass and 6
        // otherwise.
        if (isLast && hard_worker_id > 0) {
            mPresenter?.updateUnionPartyHardWorkerExt(
                RApproval2(
                    nextApproveLevel = NextApproveLevel(
                        revise_account_review_account_ids = applyInfo.revise_account_review_account_ids,
                        revise_account_review_type = applyInfo.revise_account_review_type,
                        revise_info_now_level = applyInfo.revise_info_now_level,
                        revise_info_now_name = applyInfo.revise_info_now_name
                    ),
                    revise_info_id = revise_info_id,
                    revise_info_now_name = revise_info_now_name,
                    revise_info_status = if (find<RadioButton>(R.id.rbPass).isChecked) 4 else 6,
                    revise_record_ext = defaultValue(find<EditText>(R.id.tvRemark).text.toString(), ""),
                    revise_record_sign_pic = applyInfo.revise_record_sign_pic
                ),
                hard_worker_id,
                find<EditText>(R.id.etFileNumbers).text.toString().trim()
            )
        } else {
            mPresenter?.approval(
                RApproval2(
                    nextApproveLevel = NextApproveLevel(
                        revise_account_review_account_ids = applyInfo.revise_account_review_account_ids,
                        revise_account_review_type = applyInfo.revise_account_review_type,
                        revise_info_now_level = applyInfo.revise_info_now_level,
                        revise_info_now_name = applyInfo.revise_info_now_name
                    ),
                    revise_info_id = revise_info_id,
                    revise_info_now_name = revise_info_now_name,
                    revise_info_status = if (find<RadioButton>(R.id.rbPass).isChecked) 4 else 6,
                    revise_record_ext = defaultValue(find<EditText>(R.id.tvRemark).text.toString(), ""),
                    revise_record_sign_pic = applyInfo.revise_record_sign_pic
                )
            )
        }
    }

    /**
     * Preselects from the candidates: types 1 and 4 take the first one, type 2 takes all of them,
     * other types choose nobody, and nothing happens with no candidates.
     */
    private fun setDefault() {
        if (alternativeAccount.isNullOrEmpty()) return
        when (applyInfo.revise_account_review_type) {
            1 -> {
                find<TextView>(R.id.tvClr).text = defaultValue(alternativeAccount!![0].account_name, "— —")
                applyInfo.revise_account_review_account_ids = alternativeAccount!![0].account_id.toString()
            }
            2 -> {
                // findLevel cleared selAccount before calling this, so it now holds exactly the
                // candidates.
                selAccount.addAll(alternativeAccount!!)
                updateFlowLayout()
            }
            4 -> {
                find<TextView>(R.id.tvClr).text = defaultValue(alternativeAccount!![0].account_name, "— —")
                applyInfo.revise_account_review_account_ids = alternativeAccount!![0].account_id.toString()
            }
        }
    }
}
