/*
 * Loads a module's approval process and shows its first level, with the reviewers the applicant
 * picks for it. initView requests the process and sends its first level to showLevel. showLevel
 * sets the candidates and the default choice, and showChosen displays them as a list or a single
 * name. Changes come from removing an item in the flow layout, or from the result of the account
 * chooser passed to onActivityResult. isEmpty checks that the form can be submitted, and result
 * builds the approval step from the level and the chosen reviewers.
 */
package com.zenvevel.common.widget.approvalprocess

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.jess.arms.mvp.IView
import com.zenvevel.common.R
import com.zenvevel.common.util.CommonRequestUtils
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.view.entity.ApplyInfo
import com.zenvevel.common.view.entity.Process2E
import com.zenvevel.common.view.entity.ProcessAccount2E
import com.zenvevel.common.view.mvp.ui.activity.AccountChooseActivity
import com.zenvevel.common.widget.FlowDelLayout
import java.io.Serializable

/**
 * The approval process of a new submission: loads the module's process, shows its first level
 * and lets the applicant choose that level's reviewers. Level types: 2 several reviewers (all
 * candidates chosen at first), 3 no reviewer to choose, others one reviewer (the first candidate
 * at first). result is what the submission sends as its approval step.
 */
class ApprovalProcessView2 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {

    private var process: Process2E? = null
    /**
     * The level shown, which is always the first level of the loaded process, or null.
     */
    private var level: Process2E.ProcessLevel? = null
    /**
     * Reviewers who may be chosen: the level's accounts apart from those with account_status 2.
     */
    private var candidates = ArrayList<ProcessAccount2E>()
    /**
     * Reviewers chosen now. For type 2 it mirrors the flow layout item by item, so a delete
     * position maps directly to an index.
     */
    private var chosen = ArrayList<ProcessAccount2E>()
    /**
     * Starts the account chooser, so the result returns to this activity.
     */
    private var activity: Activity? = null

    private val tvTitle: TextView
    private val tvProcessName: TextView
    private val tvNextStep: TextView
    private val tvReviewer: TextView
    private val layoutReviewer: View
    private val flowReviewer: FlowDelLayout

    init {
        orientation = VERTICAL
        View.inflate(context, R.layout.layout_approval_process2, this)
        tvTitle = findViewById(R.id.tvTitle)!!
        tvProcessName = findViewById(R.id.tvProcessName)!!
        tvNextStep = findViewById(R.id.tvNextStep)!!
        tvReviewer = findViewById(R.id.tvReviewer)!!
        layoutReviewer = findViewById(R.id.layoutReviewer)!!
        flowReviewer = findViewById(R.id.flowReviewer)!!
        flowReviewer.setOnItemDelListener(object : FlowDelLayout.OnItemDelListener {
            override fun onItemDelClick(position: Int, count: Int) {
                // The index check ignores a stale position instead of throwing.
                if (position in chosen.indices) chosen.removeAt(position)
                showChosen()
            }
        })
        // The single name opens the chooser in single mode, and the add button in multi mode.
        tvReviewer.setOnClickListener { choose(false) }
        findViewById<View>(R.id.btnAddReviewer)!!.setOnClickListener { choose(true) }
    }

    /**
     * Loads the process of module moduleKey. processId picks that process when the module has
     * several (an edited submission keeps its process); 0 takes the first.
     */
    fun initView(moduleKey: String, activity: Activity, processId: Int = 0) {
        this.activity = activity
        CommonRequestUtils.getProcess2(context, activity as? IView, moduleKey) { list ->
            val p = list.firstOrNull { processId != 0 && it.process_id == processId } ?: list.firstOrNull()
            process = p
            tvProcessName.text = p?.process_name ?: ""
            // Only the first level is shown. An empty list or a process without levels leads to
            // the "no process" state.
            showLevel(p?.process_list?.firstOrNull())
        }
    }

    fun updateTitle(title: String) {
        tvTitle.text = title
    }

    private fun showLevel(first: Process2E.ProcessLevel?) {
        level = first
        tvNextStep.text = first?.process_detail_name ?: context.getString(R.string.approval_no_process)
        candidates = ArrayList(first?.account_list?.filter { it.account_status != 2 } ?: emptyList())
        chosen = when (first?.process_detail_type) {
            // Type 3 and a missing level start with no one chosen, type 2 with every candidate,
            // and the other types with the first candidate only.
            null, 3 -> ArrayList()
            2 -> ArrayList(candidates)
            else -> ArrayList(candidates.take(1))
        }
        // The reviewer area is hidden when there is nothing to choose.
        layoutReviewer.visibility = if (first == null || first.process_detail_type == 3) View.GONE else View.VISIBLE
        showChosen()
    }

    private fun showChosen() {
        val multi = level?.process_detail_type == 2
        flowReviewer.visibility = if (multi) View.VISIBLE else View.GONE
        findViewById<View>(R.id.btnAddReviewer)!!.visibility = if (multi) View.VISIBLE else View.GONE
        tvReviewer.visibility = if (multi) View.GONE else View.VISIBLE
        // A reviewer without a name is shown as "— —" so the item is still visible and can be
        // deleted.
        if (multi) flowReviewer.setNewData(chosen.map { it.account_name ?: "— —" })
        else tvReviewer.text = chosen.firstOrNull()?.account_name ?: ""
    }

    private fun choose(multi: Boolean) {
        // With no candidates the chooser is not opened; a toast appears instead.
        if (candidates.isEmpty()) {
            ToastUtil.show(context, R.string.approval_no_reviewer)
            return
        }
        val intent = Intent(context, AccountChooseActivity::class.java)
            .putExtra("data", candidates as Serializable)
            .putExtra("type", if (multi) 1 else 2)
        if (multi) intent.putExtra("select", chosen as Serializable)
        activity?.startActivityForResult(intent, REQUEST_REVIEWER)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode != REQUEST_REVIEWER || resultCode != Activity.RESULT_OK || data == null) return
        // The returned list replaces the choice completely; a result without the extra empties it.
        chosen = data.getParcelableArrayListExtra<ProcessAccount2E>("data") ?: ArrayList()
        showChosen()
    }

    /**
     * True, with a toast, while the submission cannot go out: no process loaded, or a level that
     * needs reviewers has none chosen.
     */
    fun isEmpty(): Boolean {
        val l = level
        if (process == null || l == null) {
            ToastUtil.show(context, R.string.approval_no_process)
            return true
        }
        // Type 3 levels need no reviewer, so an empty choice passes for them.
        if (l.process_detail_type != 3 && chosen.isEmpty()) {
            ToastUtil.show(context, R.string.approval_choose_reviewer)
            return true
        }
        return false
    }

    /**
     * The first level with the chosen reviewers' ids joined by commas.
     */
    val result: ApplyInfo
        /**
         * Reviewer ids are joined with commas, so ids 5 and 9 give "5,9". With no level, the type
         * and level number are 0 and the name is empty.
         */
        @JvmName("result") get() = ApplyInfo(
            revise_account_review_account_ids = chosen.joinToString(",") { it.account_id.toString() },
            revise_account_review_type = level?.process_detail_type ?: 0,
            revise_info_now_level = level?.process_level ?: 0,
            revise_info_now_name = level?.process_detail_name ?: ""
        )

    fun getResult(): ApplyInfo = result

    companion object {
        /**
         * The request code that choose starts with and onActivityResult checks.
         */
        const val REQUEST_REVIEWER = 8112
    }
}
