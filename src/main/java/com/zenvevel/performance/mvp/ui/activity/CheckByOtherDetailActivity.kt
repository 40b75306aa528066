/*
 * Shows the detail of one performance evaluation: the self-assessment text, job contents, reviewer
 * comments and a score grid with one column per reviewer. initData reads the id, name and pageType
 * extras, sets up the horizontal scroll indicator and asks the presenter for the detail. The
 * presenter delivers the result to updateDetail, which clears every container and rebuilds them
 * from it. An event-bus post tagged "update_check_self_list" repeats the same request, and the
 * edit button opens CheckSelfActivity.
 */
package com.zenvevel.performance.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.addSuffix
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.widget.MYHScrollView
import com.zenvevel.performance.Entity
import com.zenvevel.performance.R
import com.zenvevel.performance.di.component.DaggerCheckByOtherDetailComponent
import com.zenvevel.performance.di.module.CheckByOtherDetailModule
import com.zenvevel.performance.mvp.contract.CheckByOtherDetailContract
import com.zenvevel.performance.mvp.presenter.CheckByOtherDetailPresenter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DeviceUtils
import kotlinx.android.synthetic.main.pf_activity_check_by_other_detail.*
import org.simple.eventbus.Subscriber

class CheckByOtherDetailActivity : IBaseActivity<CheckByOtherDetailPresenter>(), CheckByOtherDetailContract.View {

    /**
     * Replaced in initData by the "pageType" extra, which falls back to 0 when absent. Only the
     * value 2 allows the edit button to appear.
     */
    private var pageType = 1

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerCheckByOtherDetailComponent
            .builder()
            .appComponent(appComponent)
            .checkByOtherDetailModule(CheckByOtherDetailModule(this))
            .build()
            .inject(this)
    }

    /**
     * Fires only because useEventBus returns true. The posted type is ignored, and the detail is
     * fetched again for the same id.
     */
    @Subscriber(tag = "update_check_self_list")
    private fun updateCount(type: Int) {
        mPresenter?.getDetail(intent.getIntExtra("id", 0))
    }

    override fun initView(savedInstanceState: Bundle?) = R.layout.pf_activity_check_by_other_detail

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("考评${intent.getStringExtra("name").defaultValue()}详情")
        pageType = intent.getIntExtra("pageType", 0)
        initHScrollView()
        mPresenter?.getDetail(intent.getIntExtra("id", 0))
    }


    private fun initHScrollView() {
        hScrollView.setCallBack(object : MYHScrollView.OnScrollChangedCallback {
            override fun onScrollChanged(scrollView: MYHScrollView, l: Int, t: Int, oldl: Int, oldt: Int) {
                val totalWidth = scrollView.width
                val scrollTotalWidth = scrollView.getChildAt(0).width
                val scrollXToEndWidth = scrollTotalWidth - totalWidth
                // Moves the indicator in proportion to how far the view has scrolled, up to 20dp.
                // For example, with a 300px viewport, a 500px child and scrollX 100, the result is
                // 100/200 * 20dp = 10dp.
                val scrollBarWidth = scrollView.scrollX.toFloat() * 1f / scrollXToEndWidth * DeviceUtils.dpToPixel(baseContext, 20f)
                scrollbar.translationX = scrollBarWidth
            }
        })
    }

    private fun addItem1(content: String?) {
        // Row numbers come from the current child count, so they run 1..n in insertion order. They
        // restart at 1 only because updateDetail clears listView1 first.
        val count = listView1.childCount + 1
        val itemView = layoutInflater.inflate(R.layout.pf_item_check_self, listView1, false)
        itemView.findViewById<TextView>(R.id.tvIndex).text = count.toString()
        itemView.findViewById<TextView>(R.id.tvContent).text = content.defaultValue()
        listView1.addView(itemView)
    }

    private fun addItem2(name: String?, content: String?) {
        val itemView = layoutInflater.inflate(R.layout.pf_item_check_other_desc, listView2, false)
        itemView.findViewById<TextView>(R.id.tvName).text = name.addSuffix("：")
        itemView.findViewById<TextView>(R.id.tvContent).text = content.defaultValue()
        listView2.addView(itemView)
    }

    private fun addItem3(excelItem: Entity.ExcelItem) {
        // Type 1 rows go to table1, type 2 rows to table2, and every other type goes to table21.
        // Numbering is counted separately in each table.
        val tableView = when (excelItem.evaluation.evaluation_type) {
            1 -> table1
            2 -> table2
            else -> table21
        }
        val itemView = layoutInflater.inflate(R.layout.pf_item_check_standard, tableView, false)
        val count = tableView.childCount + 1
        itemView.findViewById<TextView>(R.id.tvIndex).text = count.toString()
        itemView.findViewById<TextView>(R.id.tvContent).text = excelItem.evaluation.evaluation_desc.defaultValue()
        itemView.findViewById<TextView>(R.id.tvScore).text = excelItem.evaluation.evaluation_score.toString().defaultValue()
        val scoreView = itemView.findViewById<LinearLayout>(R.id.scoreView)
        // Adds one cell per reviewer column, in the order of the list. The -1 and -2 placeholders
        // set in updateDetail are both shown as "- -".
        excelItem.score.forEach { score ->
            val scoreItemView = layoutInflater.inflate(R.layout.pf_item_check_excel, scoreView, false)
            scoreItemView.findViewById<TextView>(R.id.tvContent).text = when (score.assessor_score) {
                -1f -> "- -"
                -2f -> "- -"
                else -> score.assessor_score.toString()
            }
            scoreView.addView(scoreItemView)
        }
        tableView.addView(itemView)
    }

    /**
     * Fills the reviewer name header row in table3, in the same column order as the score cells.
     */
    private fun addNames(names: List<String>) {
        names.forEach { name ->
            val nameItemView = layoutInflater.inflate(R.layout.pf_item_check_excel, table3, false)
            nameItemView.findViewById<TextView>(R.id.tvContent).text = name.defaultValue()
            nameItemView.findViewById<TextView>(R.id.tvContent).setTextColor(resources.getColor(R.color.color_tv_aux))
            table3.addView(nameItemView)
        }
    }

    /**
     * Fills the totals row in table4, using "- -" as the defaultValue fallback. This row receives
     * the empty entries added for reviewers without score info.
     */
    private fun addTotalScore(names: List<String>) {
        names.forEach { name ->
            val nameItemView = layoutInflater.inflate(R.layout.pf_item_check_excel, table4, false)
            nameItemView.findViewById<TextView>(R.id.tvContent).text = name.defaultValue("- -")
            table4.addView(nameItemView)
        }
    }

    override fun updateDetail(detail: Entity.EPerformanceDetail) {
        // Every container is cleared first, because the event-bus refresh calls this again and
        // rows would otherwise be appended twice.
        listView1.removeAllViews()
        listView2.removeAllViews()
        table1.removeAllViews()
        table2.removeAllViews()
        table21.removeAllViews()
        table3.removeAllViews()
        table4.removeAllViews()
        tvEvaBySelf.text = detail.self_content.assessor_content.defaultValue()
        // The edit button appears only when assessor_any_assess is not 1, basic_state is 1,
        // assessor_is_self_assess is 1 and the page was opened with pageType 2.
        if (detail.assessor_any_assess != 1 && detail.basic_state == 1 &&
            detail.assessor_is_self_assess == 1 && pageType == 2
        ) {
            btnEdit.visibility = View.VISIBLE
            btnEdit.setOnClickListener {
                val intent = Intent(this@CheckByOtherDetailActivity, CheckSelfActivity::class.java)
                intent.putExtra("basic_id", detail.basic_id)
                intent.putExtra("assessor_id", detail.assessor_id)
                intent.putExtra("type", 1)
                launchActivity(intent)
            }
        } else
            btnEdit.visibility = View.GONE

        detail.self_job_contents.forEach { content -> addItem1(content.assessor_content) }

        // names, totalScore and scoreList are parallel lists with one entry per shown reviewer.
        // idList holds the evaluation ids in the order of detail.evaluation.
        val names = ArrayList<String>()
        val totalScore = ArrayList<String>()
        val scoreList = ArrayList<Entity.Score>()
        val idList = ArrayList<Int>()
        var totalScoreAll = 0f
        var totalScoreZl = -1f
        var totalScoreKl = -1f
        var totalScoreSj = -1f
        detail.evaluation.forEach { evaluation ->
            idList.add(evaluation.evaluation_id)
            // Adds up score times weight and divides by 100 for display. For example, score 10 at
            // weight 60 plus score 20 at weight 40 gives 600 + 800 = 1400, shown as 14.0.
            totalScoreAll += evaluation.evaluation_score * evaluation.evaluation_weight
            // Each heading uses the weight of the first evaluation of its type. If no evaluation
            // has that type, the value stays -1 and shows as "(-1.0%)".
            if (totalScoreZl == -1f && evaluation.evaluation_type == 1)
                totalScoreZl = evaluation.evaluation_weight
            if (totalScoreKl == -1f && evaluation.evaluation_type == 2)
                totalScoreKl = evaluation.evaluation_weight
            if (totalScoreSj == -1f && evaluation.evaluation_type == 3)
                totalScoreSj = evaluation.evaluation_weight
        }
        tvScoreAll.text = "${totalScoreAll / 100}"
        tvZg.text = "定量标准($totalScoreZl%)"
        tvKg.text = "定性标准($totalScoreKl%)"
        tvSj.text = "上级评分($totalScoreSj%)"

        // Scores of type 1 are skipped
        detail.score.forEach { score ->
            if (score.score_type != 1) {
                if (!score.reviewer_contents.isNullOrEmpty()) {
                    addItem2(score.reviewer_account_name, score.reviewer_contents!![0].assessor_content)
                }
                // Each slot starts as a placeholder: -2 when the reviewer has no score info, -1
                // when it has some but none for that evaluation.
                val initScore = if (score.score_info.isNullOrEmpty()) -2f else -1f
                val scores = Array(idList.size) { Entity.PerformanceScoreInfo(initScore) }
                // Info is matched to a slot by evaluation id. Info whose id matches nothing is
                // dropped, and when two entries share an id, the later one wins.
                score.score_info.forEach { scoreInfo ->
                    idList.forEachIndexed { idIndex, id ->
                        if (id == scoreInfo.assessor_score_evaluation_id_union) {
                            scores[idIndex] = scoreInfo
                        }
                    }
                }
                if (score.score_info.isNullOrEmpty())
                    totalScore.add("")
                else
                    totalScore.add(if (score.score_type == 3) detail.assessor_avg_score.toString() else score.total_score.toString())
                names.add(score.reviewer_account_name)
                // Overwrites the reviewer's score_info with the aligned array, so index i now
                // refers to detail.evaluation[i]. This mutates the objects inside detail.
                score.score_info = scores.toList()
                scoreList.add(score)
            }
        }
        // Turns the per-reviewer lists into rows: for each evaluation, it takes that evaluation's
        // cell from every reviewer in column order.
        detail.evaluation.forEachIndexed { index, evaluation ->
            val scoreInfoList = ArrayList<Entity.PerformanceScoreInfo>()
            scoreList.forEach { score -> scoreInfoList.add(score.score_info[index]) }
            addItem3(Entity.ExcelItem(evaluation, scoreInfoList))
        }

        addNames(names)
        addTotalScore(totalScore)
    }

    override fun useEventBus(): Boolean {
        return true
    }

}
