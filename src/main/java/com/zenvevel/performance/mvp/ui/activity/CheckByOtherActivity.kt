/*
 * Shows one colleague's performance review so the logged-in account can score it as a peer
 * reviewer and submit a written assessment. initData reads the parcelled list entry and asks the
 * presenter for its detail. updateDetail then fills the self-review lists and builds three score
 * tables keyed by evaluation_type, with one column of masked cells per earlier peer reviewer; it
 * also picks the account's pending peer-review entry, whose reviewer_type decides which table's
 * fields are editable. computeScore keeps a running total of that table, and submit reads the same
 * rows through the Pair tag each row carries before handing the request to the presenter.
 * addSuccessful confirms, posts a list-refresh event and closes the screen after two seconds.
 */
package com.zenvevel.performance.mvp.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.AppLog
import com.zenvevel.common.util.RxTimer
import com.zenvevel.common.util.RxViewUtil
import com.zenvevel.common.util.addSuffix
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.widget.MYHScrollView
import com.zenvevel.performance.Entity
import com.zenvevel.performance.R
import com.zenvevel.performance.di.component.DaggerCheckByOtherComponent
import com.zenvevel.performance.di.module.CheckByOtherModule
import com.zenvevel.performance.mvp.contract.CheckByOtherContract
import com.zenvevel.performance.mvp.presenter.CheckByOtherPresenter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper
import com.jess.arms.utils.DeviceUtils
import kotlinx.android.synthetic.main.pf_activity_check_by_other.*
import kotlinx.android.synthetic.main.pf_item_check_other_desc.view.tvName
import kotlinx.android.synthetic.main.pf_item_check_standard_edit.view.*
import org.simple.eventbus.EventBus

class CheckByOtherActivity : IBaseActivity<CheckByOtherPresenter>(), CheckByOtherContract.View {

    /**
     * Parcelled list entry from the launching Intent; the non-null assertion in initData throws if
     * the "data" extra is missing.
     */
    private lateinit var data: Entity.EPerformanceList
    /**
     * Set by updateDetail from the loaded detail; submit copies these ids into every score record
     * and into the content record, so it relies on updateDetail having run first.
     */
    private var assess_id: Int = 0
    private var basic_id: Int = 0
    /**
     * Stay 0 unless updateDetail finds a pending type-2 score entry for the logged-in account;
     * with reviewer_type 0 no branch in computeScore or submit matches, so submit sends an empty
     * score list.
     */
    private var reviewer_id: Int = 0
    private var reviewer_type: Int = 0

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerCheckByOtherComponent
                .builder()
                .appComponent(appComponent)
                .checkByOtherModule(CheckByOtherModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.pf_activity_check_by_other
    }

    /**
     * Button clicks go straight to submit, which does its own validation; the detail is requested
     * by assessor_id.
     */
    override fun initData(savedInstanceState: Bundle?) {
        data = intent.getParcelableExtra("data")!!
        title = """考评${data.assessor_name}"""

        initHScrollView()

        RxViewUtil.click(btnSure) {
            submit()
        }

        mPresenter?.getDetail(data.assessor_id)
    }

    /**
     * Posts the integer 1 under the "update_check_other_list" tag so subscribers of that tag can
     * reload, then dismisses and closes after a 2000 ms timer held in the base class's timer
     * field.
     */
    override fun addSuccessful() {
        val dialog = DialogUtil.showSuccess(this, text = R.string.submit_successful)
        dialog.show()
        EventBus.getDefault().post(1, "update_check_other_list")
        timer = RxTimer()
        timer?.timer(2000, object : RxTimer.IRxNext {
            override fun doNext(number: Long) {
                dialog.dismiss()
                finish()
            }
        })
    }

    /**
     * Moves the custom scrollbar in proportion to horizontal scroll: the fraction scrollX /
     * (content width − view width) is scaled to a 20 dp track. For a 1000 px table in a 600 px
     * view scrolled by 200 px, the fraction is 200 / 400 = 0.5, so the bar shifts by the pixel
     * size of 10 dp.
     */
    private fun initHScrollView() {
        hScrollView.setCallBack(object : MYHScrollView.OnScrollChangedCallback {
            override fun onScrollChanged(scrollView: MYHScrollView, scrollX: Int, scrollY: Int, oldX: Int, oldy: Int) {
                val scrollW = scrollView.width
                val allW = scrollView.getChildAt(0).width
                val off = allW - scrollW
                val pox = (scrollView.scrollX * 1.0f / off * DeviceUtils.dpToPixel(baseContext, 20f))
                scrollbar.translationX = pox
            }
        })
    }

    /**
     * Appends one self-review line numbered from the current child count, so rows read 1, 2, 3 in
     * the order they are added.
     */
    private fun addItem1(content: String?) {
        val index = listView1.childCount + 1
        val view = layoutInflater.inflate(R.layout.pf_item_check_self, listView1, false)
        view.tvIndex.text = "$index"
        view.tvContent.text = defaultValue(content)
        listView1.addView(view)
    }

    /**
     * Adds one standard row to the table chosen by evaluation_type (1 → table1, 2 → table2, any
     * other → table21). The row's tag holds Pair(evaluation_id, evaluation_weight), which
     * computeScore and submit cast back to read the id and weight. isSelf is the current
     * reviewer_type: only rows whose evaluation_type equals it get a working input field, the
     * others show "- -".
     */
    @SuppressLint("SetTextI18n")
    private fun addItem3(item: Entity.ExcelItem, isSelf: Int) {


        //归类
        val table = when (item.evaluation.evaluation_type) {
            1 -> table1
            2 -> table2
            else -> table21
        }

        @SuppressLint("ViewHolder") val view = layoutInflater.inflate(R.layout.pf_item_check_standard_edit, table as ViewGroup?, false)

        val index = table.childCount + 1
        val editView = view.tvGetScore as EditText

        view.tvIndex.text = "$index"
        view.tvContent.text = defaultValue(item.evaluation.evaluation_desc)
        view.tvScore.text = defaultValue(item.evaluation.evaluation_score.toString())

        val scoreView = view.scoreView
        view.tag = Pair(item.evaluation.evaluation_id, item.evaluation.evaluation_weight)
        // One cell per earlier peer reviewer, in the column order updateDetail built; a score of
        // -1 shows as "- -" and any other value is masked as "**".
        item.score.forEach {
            val view = layoutInflater.inflate(R.layout.pf_item_check_excel, scoreView, false)
            view.tvContent.text = if (it.assessor_score == -1f) "- -" else "**"
            scoreView.addView(view)
        }


        // Locked rows keep isEnabled true but refuse touch focus, so the "- -" placeholder cannot
        // be typed over.
        if (isSelf != item.evaluation.evaluation_type) {
            editView.isEnabled = true
            editView.isFocusableInTouchMode = false
            editView.setText("- -")
        } else {
            editView.isEnabled = true
            editView.isFocusableInTouchMode = true
            // On leaving the field a trailing dot is completed, so "8." becomes "8.0".
            editView.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    if (editView.text.endsWith(".")) {
                        editView.text.insert(editView.text.length, "0")
                    }
                }
            }
            editView.addTextChangedListener(object : TextWatcher {
                // The row's maximum is parsed from tvScore; empty input is given "0" as the
                // defaultValue fallback, and text that still fails to parse returns without
                // recomputing. Input above the maximum, e.g. 12 against 10, shows a toast and
                // clears the field.
                override fun afterTextChanged(s: Editable?) {

                    val score = view.tvScore.text.toString().toFloat()
                    val entered = defaultValue(editView.text.toString(), "0").toFloatOrNull() ?: return
                    if (entered > score) {
                        ToastUtil.show(baseContext, "单项打分不能大于单项总分，请重新打分")
                        s?.delete(0, s.length)
                        return
                    }

                    // The total is recomputed on every accepted edit, with isJudge false so blank
                    // rows are skipped rather than rejected.
                    computeScore(false, isSelf)
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
            })
        }
        table.addView(view)
    }

    /**
     * Column headers for the peer-reviewer columns, in the same order as the score cells added by
     * addItem3.
     */
    private fun addNames(names: List<String>) {
        names.forEach {
            val view = layoutInflater.inflate(R.layout.pf_item_check_excel, table3, false)
            view.tvContent.text = defaultValue(it)
            view.tvContent.setTextColor(resources.getColor(R.color.color_tv_aux))
            table3.addView(view)
        }
    }

    /**
     * One total cell per reviewer column, with "- -" passed to defaultValue as the fallback text.
     */
    private fun addTotalScore(names: List<String>) {
        names.forEach {
            val view = layoutInflater.inflate(R.layout.pf_item_check_excel, table4, false)
            view.tvContent.text = defaultValue(it, "- -")
            table4.addView(view)
        }
    }

    /**
     * A reviewer's written comment row: the name followed by a full-width colon via addSuffix,
     * then the comment text.
     */
    private fun addItem2(name: String?, content: String?) {
        val view = layoutInflater.inflate(R.layout.pf_item_check_other_desc, listView2, false)
        view.tvName.text = addSuffix(name, "：")
        view.tvContent.text = defaultValue(content)
        listView2.addView(view)
    }

    /**
     * Sums the raw entered scores of the table matching isSelf (1 → table1, 2 → table2, 3 →
     * table21) into tvGetScoreAll; weights are not applied. With isJudge false blank fields are
     * skipped, so "8", "", "6.5" give 14.5; with isJudge true the first blank field shows a toast
     * and returns before the total is updated.
     */
    private fun computeScore(isJudge: Boolean = false, isSelf: Int) {

        var sum = 0f


        if (isSelf == 1) {
            for (index in 0 until table1.childCount) {
                val info = table1.getChildAt(index).tag as Pair<Int, Float>
                val weight = info.second
                val tvGetScore = table1.getChildAt(index).findViewById<EditText>(R.id.tvGetScore)
                if (tvGetScore.text.isBlank()) {
                    if (isJudge) {
                        ToastUtil.show(baseContext, "打分未完成，请先完成打分")
                        return
                    }
                } else {
                    sum += tvGetScore.text.toString().toFloat()
                }
            }
        }


        if (isSelf == 2) {
            for (index in 0 until table2.childCount) {
                val info = table2.getChildAt(index).tag as Pair<Int, Float>
                val weight = info.second
                val tvGetScore = table2.getChildAt(index).findViewById<EditText>(R.id.tvGetScore)
                if (tvGetScore.text.isBlank()) {
                    if (isJudge) {
                        ToastUtil.show(baseContext, "打分未完成，请先完成打分")
                        return
                    }
                } else {
                    sum += tvGetScore.text.toString().toFloat()
                }
            }
        }


        if (isSelf == 3) {
            for (index in 0 until table21.childCount) {
                val info = table21.getChildAt(index).tag as Pair<Int, Float>
                val weight = info.second
                val tvGetScore = table21.getChildAt(index).findViewById<EditText>(R.id.tvGetScore)
                if (tvGetScore.text.isBlank()) {
                    if (isJudge) {
                        ToastUtil.show(baseContext, "打分未完成，请先完成打分")
                        return
                    }
                } else {
                    sum += tvGetScore.text.toString().toFloat()
                }
            }
        }
        tvGetScoreAll.text = "$sum"
    }

    /**
     * Fills the screen from the loaded detail. Evaluation ids are kept in detail order in evaIds,
     * and every earlier peer reviewer's scores are realigned to that order, so column index i of
     * each reviewer refers to evaluation i when the rows are built.
     */
    override fun updateDetail(detail: Entity.EPerformanceDetail) {

        assess_id = detail.assessor_id
        basic_id = detail.basic_id

        // The submit button is made visible here, once detail data has arrived.
        btnSure.visibility = View.VISIBLE


//        自评
        tvEvaBySelf.text = defaultValue(detail.self_content.assessor_content)

        detail.self_job_contents.forEach {
            addItem1(it.assessor_content)
        }

        val names = ArrayList<String>()

        val names2 = ArrayList<String>()
        val evaluations = ArrayList<Entity.Score>()


        val evaIds = ArrayList<Int>()
//        总分
        var totalScore = 0f
        var totalWeight1 = -1f
        var totalWeight2 = -1f
        var totalWeight3 = -1f

        // The total possible score is the weighted sum of item scores divided by 100: items of 10
        // points at weight 30 and 20 points at weight 70 give (300 + 1400) / 100 = 17.0. Each
        // header shows the weight of the first item of its type; -1 remains when no item of that
        // type exists.
        detail.evaluation.forEach {
            evaIds.add(it.evaluation_id)
            totalScore += it.evaluation_score * it.evaluation_weight
            if (totalWeight1 == -1f) {
                if (it.evaluation_type == 1) {
                    totalWeight1 = it.evaluation_weight
                }
            }
            if (totalWeight2 == -1f) {
                if (it.evaluation_type == 2) {
                    totalWeight2 = it.evaluation_weight
                }
            }
            if (totalWeight3 == -1f) {
                if (it.evaluation_type == 3) {
                    totalWeight3 = it.evaluation_weight
                }
            }
        }

        tvScoreAll.text = "${totalScore / 100}"
        tvZg.text = "定量标准(${totalWeight1}%)"
        tvKg.text = "定性标准(${totalWeight2}%)"
        tvSj.text = "上级评分(${totalWeight3}%)"

        // Account id of the logged-in user from shared preferences; submit reads the same key
        // again.
        val accountId = DataHelper.getIntergerSF(baseContext, "accountId")

        // The first type-2 entry for this account that has no scores yet is taken as the pending
        // review, and its reviewer_type and reviewer_id drive editing and submission.
        for (score in detail.score) {

            AppLog.e("accountId = $accountId, reviewer_account_id_union = ${score.reviewer_account_id_union}")
            if (score.score_type != 2) continue

            if (score.score_info.isNullOrEmpty() && accountId == score.reviewer_account_id_union) {

                reviewer_type = score.reviewer_type
                reviewer_id = score.reviewer_id

                break
            }
        }

        // Only entries outside types 1 and 3 that already hold scores become reviewer columns.
        detail.score.forEach {
            if (it.score_type == 1 || it.score_type == 3) return@forEach //自评和上级评分跳过

            if (it.score_info.isNullOrEmpty().not()) {
                if (it.reviewer_contents.isNullOrEmpty().not()) {
                    addItem2(it.reviewer_account_name, it.reviewer_contents[0].assessor_content)
                }
                // Slots for evaluation ids not found in score_info keep a default-constructed
                // PerformanceScoreInfo, so the array has exactly one element per evaluation.
                val infos = Array(evaIds.size) { Entity.PerformanceScoreInfo() }
                it.score_info.forEach { info ->
                    evaIds.forEachIndexed { index, id ->
                        if (id == info.assessor_score_evaluation_id_union) {
                            infos[index] = info
                        }
                    }
                }
                if (it.score_info.isNullOrEmpty()) {
                    names2.add("")
                } else {
                    names2.add("**")
                }
                names.add(it.reviewer_account_name)

                // The entry's score_info is replaced in place with the aligned list before the
                // entry is kept in evaluations.
                it.score_info = infos.toList()
                evaluations.add(it)
            }
        }

//        添加项目标准
        for ((index, evaluation) in detail.evaluation.withIndex()) {
            val evaluations2 = ArrayList<Entity.PerformanceScoreInfo>()
            evaluations.forEachIndexed { _, e ->
                evaluations2.add(e.score_info[index])
            }
            addItem3(Entity.ExcelItem(evaluation, evaluations2), reviewer_type)
        }

        addNames(names)

//        总分
        addTotalScore(names2)


    }

    /**
     * Builds the submission. The description must be non-blank and every field of the table
     * matching reviewer_type must be filled, otherwise a toast is shown and nothing is sent. Each
     * row yields a score record of type 2 with the entered score, the weight and evaluation id
     * from the row's tag, and the ids stored by updateDetail; the written assessment goes as a
     * content record of type 3. The presenter receives assess_id, the literal 2 and both parts.
     */
    private fun submit() {
        val tvDesc = tvDesc.text.toString()
        if (tvDesc.isBlank()) {
            ToastUtil.show(baseContext, "请输入考评")
            return
        }


        val scoreList = ArrayList<Entity.PerformanceScoreInfo>()


        if (reviewer_type == 1) {
            for (index in 0 until table1.childCount) {
                val get = table1.getChildAt(index).findViewById<EditText>(R.id.tvGetScore).text.toString()
                if (get.isBlank()) {
                    ToastUtil.show(baseContext, "请先完成打分后提交")
                    return
                }
                val getScore = get.toFloat()
                val reviewerId = reviewer_id
                val assessorId = assess_id
                val evaluationBasicIdUnion = basic_id
                val scoreType = 2

                val reviewerAccountId = DataHelper.getIntergerSF(baseContext, "accountId")
                val evaluationId = (table1.getChildAt(index).tag as Pair<Int, Float>).first
                val weight = (table1.getChildAt(index).tag as Pair<Int, Float>).second

                scoreList.add(Entity.PerformanceScoreInfo(getScore, weight.toFloat(), reviewerId, reviewerAccountId, assessorId, evaluationBasicIdUnion, evaluationId, assessor_score_type = scoreType))
            }
        }

        if (reviewer_type == 2) {
            for (index in 0 until table2.childCount) {
                val get = table2.getChildAt(index).findViewById<EditText>(R.id.tvGetScore).text.toString()
                if (get.isBlank()) {
                    ToastUtil.show(baseContext, "请先完成打分后提交")
                    return
                }
                val getScore = get.toFloat()
                val reviewerId = reviewer_id
                val assessorId = assess_id
                val evaluationBasicIdUnion = basic_id
                val scoreType = 2

                val reviewerAccountId = DataHelper.getIntergerSF(baseContext, "accountId")
                val evaluationId = (table2.getChildAt(index).tag as Pair<Int, Float>).first
                val weight = (table2.getChildAt(index).tag as Pair<Int, Float>).second

                scoreList.add(Entity.PerformanceScoreInfo(getScore, weight.toFloat(), reviewerId, reviewerAccountId, assessorId, evaluationBasicIdUnion, evaluationId, assessor_score_type = scoreType))
            }
        }

        if (reviewer_type == 3) {
            for (index in 0 until table21.childCount) {
                val get = table21.getChildAt(index).findViewById<EditText>(R.id.tvGetScore).text.toString()
                if (get.isBlank()) {
                    ToastUtil.show(baseContext, "请先完成打分后提交")
                    return
                }
                val getScore = get.toFloat()
                val reviewerId = reviewer_id
                val assessorId = assess_id
                val evaluationBasicIdUnion = basic_id
                val scoreType = 2

                val reviewerAccountId = DataHelper.getIntergerSF(baseContext, "accountId")
                val evaluationId = (table21.getChildAt(index).tag as Pair<Int, Float>).first
                val weight = (table21.getChildAt(index).tag as Pair<Int, Float>).second

                scoreList.add(Entity.PerformanceScoreInfo(getScore, weight.toFloat(), reviewerId, reviewerAccountId, assessorId, evaluationBasicIdUnion, evaluationId, assessor_score_type = scoreType))
            }
        }

        val reviewerAccountId = DataHelper.getIntergerSF(baseContext, "accountId")
        val reviewerId = reviewer_id
        val evaluationBasicIdUnion = basic_id
        val assessorId = assess_id
        val type = 3

        val performanceContent = Entity.PerformanceContent(tvDesc, reviewerAccountId, reviewerId, type, assessorId, evaluationBasicIdUnion)
        mPresenter?.add(Entity.RAddPerformance(assess_id, 2, performanceContent, scoreList))
    }

    /**
     * The keyboard is hidden after super.finish so a still-focused score field does not leave it
     * open.
     */
    override fun finish() {
        super.finish()
        hideKeyBoard()
    }

    /**
     * 隐藏键盘
     */
    private fun hideKeyBoard() {
        // Hides only when the input method is active and the focused view still has a window
        // token, which hideSoftInputFromWindow needs.
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (imm.isActive && currentFocus != null) {
            if (currentFocus!!.windowToken != null) {
                imm.hideSoftInputFromWindow(currentFocus!!.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            }
        }
    }

    override fun autoEditLossFocus(): Boolean {
        return false
    }

    override fun keyboardEnable(): Boolean {
        return true
    }
}
