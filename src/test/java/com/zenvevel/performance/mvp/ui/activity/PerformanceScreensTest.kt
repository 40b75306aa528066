/*
 * Exercises the performance module under Robolectric: the three-tab home opened by its route, the
 * ranking of one assessment, a reviewer's scoring screen, the reviewers' detail and the self
 * assessment. Every test starts as account 7 in organ 21, with a basic-list answer holding one
 * quarterly assessment that the first tab takes as its default filter. The fixtures basic, person
 * and detail are the answers the screens receive. Tab pages are found by class among the home's
 * fragments, and each click is checked through the extras of the intent it starts.
 */
package com.zenvevel.performance.mvp.ui.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.jess.arms.utils.DataHelper
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.common.util.putExtra
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.performance.Entity
import com.zenvevel.performance.R
import com.zenvevel.performance.mvp.ui.fragment.PerformanceFragment
import com.zenvevel.testsupport.AppTest
import com.zenvevel.testsupport.permit
import java.time.Duration
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class PerformanceScreensTest : AppTest() {

    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Read from the device clock when the test instance is built; the first tab sends it as
     * basic_year.
     */
    private val year = Calendar.getInstance().get(Calendar.YEAR).toString()

    /**
     * Wraps rows in the server's list envelope. total defaults to the row count and can be set
     * higher, as the ranking test does with 3 for a single row.
     */
    private fun list(vararg rows: String, total: Int = rows.size) =
        """{"state":0,"message":"","ext":{"result":[${rows.joinToString(",")}],"total_count":$total,"total_pages":1}}"""

    /** A quarterly assessment of one department (the second quarter), finished, led by this account. */
    private val basic = """{"basic_id":3,"basic_type":2,"basic_quarter":2,"basic_state":2,"basic_organ_id_union":21,
        "basic_principal_account_id_union":7,"basic_avg_score":88.5,"basic_total_num":2,"organ":"一分部","ranking":1,
        "child":[{"assessor_name":"张三","assessor_account_id_union":7,"assessor_is_assess":1,"assessor_avg_score":90.0,"ranking":1}]}"""

    /**
     * One assessed person with assessor_id 5. The members tab shows person(1) as 已自评, and the self
     * tab shows person(0) as 去自评.
     */
    private fun person(selfAssessed: Int) = """{"assessor_id":5,"assessor_name":"李四","assessor_account_id_union":8,
        "assessor_is_assess":0,"assessor_is_self_assess":$selfAssessed,"is_review":1,"basic_id":3,"basic_type":2,
        "basic_end_time":"2026-12-31 00:00:00","performance_basic_type_cycle":"第二季度","performance_basic_principal":"王经理","organ":"一分部"}"""

    /** Two standards (quantitative 10 points at 60 %, qualitative 20 points at 40 %); this account (7) has still to score. */
    private val detail = """{"assessor_id":5,"basic_id":3,"basic_state":1,"assessor_is_self_assess":1,
        "self_content":{"assessor_content":"完成了隧道监测"},"self_job_contents":[{"assessor_content":"编写月报"}],
        "evaluation":[{"evaluation_id":11,"evaluation_type":1,"evaluation_desc":"进度完成率","evaluation_score":10,"evaluation_weight":60},
            {"evaluation_id":12,"evaluation_type":2,"evaluation_desc":"工作态度","evaluation_score":20,"evaluation_weight":40}],
        "score":[{"score_type":2,"reviewer_id":31,"reviewer_type":1,"reviewer_account_id_union":7,"reviewer_account_name":"王经理"},
            {"score_type":2,"reviewer_id":32,"reviewer_type":2,"reviewer_account_id_union":9,"reviewer_account_name":"赵六","total_score":15,
            "reviewer_contents":[{"assessor_content":"表现良好"}],"score_info":[{"assessor_score":15,"assessor_score_evaluation_id_union":12}]}]}"""

    @Before
    fun account() {
        // Each test starts as account 7 in organ 21, with the basic list answered by the single
        // assessment.
        DataHelper.setIntergerSF(app, "accountId", 7)
        DataHelper.setIntergerSF(app, "organ_id_union", 21)
        answer("QueryPerformanceBasicList", list(basic))
    }

    /** The module's home by its route, on [tab]; gives the tab's page. */
    private fun <T : Fragment> home(tab: Int, page: Class<T>): Pair<HomeActivity, T> {
        // navigation only records the intent, and the home is then built from it.
        NavigateUtil.newIntent("/performance/Home")?.navigation(app)
        val home = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // Switching without animation and then idling the main looper lets the tab's fragment be
        // created before it is searched for.
        home.findViewById<ViewPager>(R.id.viewPager).setCurrentItem(tab, false)
        shadowOf(Looper.getMainLooper()).idle()
        // Takes the first fragment of the wanted class; first throws if that tab's page was never
        // created.
        return home to page.cast(home.supportFragmentManager.fragments.first { page.isInstance(it) })
    }

    private fun Fragment.list() = requireView().findViewById<RefreshRecyclerView>(R.id.listView)

    /** The texts shown in a view, also where it lies beyond the screen's edge. */
    private fun View.texts(): List<String> = when {
        // isShown is false when the view or any ancestor is hidden, so hidden subtrees add
        // nothing, while views scrolled off screen still count.
        !isShown -> emptyList()
        this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        this is TextView -> listOf(text.toString())
        else -> emptyList()
    }

    @Test
    fun theHomeRouteListsTheDefaultQuartersAssessmentsAndOneOpensItsRanking() {
        answer("QueryPerformanceBasic", list(basic))
        val (home, page) = home(0, PerformanceFragment::class.java)
        val listView = page.list()
        // The list loads when it opens and again once the default assessment is in.
        waitUntil { "一分部" in listView.texts() && server.lastCall("QueryPerformanceBasic").body.contains("\"quarter\":2") }
        // 88.5 is basic_avg_score, Top1 is ranking 1, and 90.0分 is the child's assessor_avg_score.
        assertTrue(listView.texts().toString(), listView.texts().containsAll(listOf("一分部", "88.5", "Top1", "张三", "90.0分")))
        assertEquals("第二季度", page.requireView().findViewById<TextView>(R.id.tvQuarter).text.toString())
        // The default assessment's type and quarter are the filters of the first query.
        val sent = server.lastCall("QueryPerformanceBasic").body
        assertTrue(sent, listOf("\"basic_type\":2", "\"basic_year\":\"$year\"", "\"organ_id_union\":21", "\"quarter\":2").all { sent.contains(it) })

        listView.recyclerView.getChildAt(0).performClick()
        val ranking = shadowOf(home).nextStartedActivity
        assertEquals(PerformanceListActivity::class.java.name, ranking.component!!.className)
        // The ranking gets basic_id 3, organ 21, type 2 and quarter 2 from the clicked assessment.
        assertEquals(listOf(3, 21, 2, 2), listOf("basic_id", "organId", "type", "quarter").map { ranking.getIntExtra(it, 0) })
        home.finish()
    }

    @Test
    fun theRankingCountsItsPeopleAndOpensADetailForAManager() {
        // One row with total 3, so tvCount1 shows the answer's total rather than the number of
        // rows.
        answer("QueryPerformanceAssessorList", list(person(1), total = 3))
        // The seeall right, which the test's name ties to a manager opening the detail.
        permit("PerformanceBasic", "seeall")
        NavigateUtil.newIntent("/performance/PerformanceList").putExtra("organ", "一分部").putExtra("year", year)
            .putExtra("organId", 21).putExtra("quarter", 2).putExtra("type", 2)?.navigation(app)
        val screen = Robolectric.buildActivity(PerformanceListActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val listView = screen.findViewById<RefreshRecyclerView>(R.id.listView)
        // Two queries are made, the rows and then the assessed count, and the row must be shown
        // before anything is checked.
        waitUntil { server.calls("QueryPerformanceAssessorList").size == 2 && "李四" in listView.texts() }
        waitUntil { screen.findViewById<TextView>(R.id.tvCount1).text == "3" }
        assertTrue(listView.texts().toString(), listView.texts().containsAll(listOf("李四", "一分部", "季度考核", "第二季度", "2026-12-31", "王经理")))
        // The second query counts the assessed people among them.
        val (rows, assessed) = server.calls("QueryPerformanceAssessorList").map { it.body }
        assertTrue(rows, listOf("\"assessment_type\":2", "\"node_id\":21", "\"is_finished\":0", "\"page\":0").all { rows.contains(it) })
        assertTrue(assessed, assessed.contains("\"assessor_is_assess\":1") && assessed.contains("\"page\":-2"))

        listView.recyclerView.getChildAt(0).performClick()
        // The detail is started after an asynchronous step, so wait for the intent before taking
        // it.
        waitUntil { shadowOf(screen).peekNextStartedActivity() != null }
        val detail = shadowOf(screen).nextStartedActivity
        assertEquals(CheckByOtherDetailActivity::class.java.name, detail.component!!.className)
        // The detail opens by the row's assessor_id, 5.
        assertEquals(5, detail.getIntExtra("id", 0))
        screen.finish()
    }

    @Test
    fun theMembersTabListsPeopleToReviewAndOpensTheReview() {
        answer("QueryPerformanceAssessorList", list(person(1)))
        // Tab 1's page is the fragment of class CheckByOtherListActivity.
        val (home, page) = home(1, CheckByOtherListActivity::class.java)
        val listView = page.list()
        waitUntil { "李四" in listView.texts() && server.lastCall("QueryPerformanceAssessorList").body.contains("\"quarter\":2") }
        assertTrue(listView.texts().toString(), listView.texts().containsAll(listOf("李四", "已自评", "去考评")))
        val sent = server.lastCall("QueryPerformanceAssessorList").body
        assertTrue(sent, listOf("\"assessment_type\":2", "\"quarter\":2", "\"state\":1", "\"type\":3").all { sent.contains(it) })

        listView.recyclerView.getChildAt(0).findViewById<View>(R.id.btnCheck).performClick()
        val review = shadowOf(home).nextStartedActivity
        assertEquals(CheckByOtherActivity::class.java.name, review.component!!.className)
        // The review screen receives the whole row as a parcelable, not just an id.
        assertEquals(5, review.getParcelableExtra<Entity.EPerformanceList>("data")!!.assessor_id)
        home.finish()
    }

    @Test
    fun aReviewScoresTheReviewersOwnStandardsAndSendsThemWithTheComment() {
        answer("QueryPerformanceAssessor", list(detail))
        // Only the id and name are passed; everything else comes from the detail answer.
        val intent = Intent(app, CheckByOtherActivity::class.java).putExtra("data", Entity.EPerformanceList(assessor_id = 5, assessor_name = "李四"))
        val screen = Robolectric.buildActivity(CheckByOtherActivity::class.java, intent).setup().get()
        val table1 = screen.findViewById<LinearLayout>(R.id.table1)
        waitUntil { table1.childCount == 1 }
        assertTrue(server.lastCall("QueryPerformanceAssessor").body.contains("\"assessor_id\":5"))
        // The full weighted score: 10 × 60 % + 20 × 40 % = 6 + 8 = 14.0.
        assertEquals("14.0", screen.findViewById<TextView>(R.id.tvScoreAll).text.toString())
        // The quantitative header shows the weight with one decimal.
        assertEquals("定量标准(60.0%)", screen.findViewById<TextView>(R.id.tvZg).text.toString())
        // This account reviews as type 1: only the quantitative row takes a score, at most its 10 points.
        val score = table1.getChildAt(0).findViewById<EditText>(R.id.tvGetScore)
        // 12 is over the row's 10 points, so the screen shows a toast and clears the field.
        score.setText("12")
        assertEquals("单项打分不能大于单项总分，请重新打分", ShadowToast.getTextOfLatestToast())
        assertEquals("", score.text.toString())
        score.setText("8")
        // The total follows each entry, so the single score of 8 makes 8.0.
        assertEquals("8.0", screen.findViewById<TextView>(R.id.tvGetScoreAll).text.toString())
        // The qualitative row belongs to another reviewer type and shows - - instead of a score.
        assertEquals("- -", screen.findViewById<LinearLayout>(R.id.table2).getChildAt(0).findViewById<EditText>(R.id.tvGetScore).text.toString())

        screen.findViewById<View>(R.id.btnSure).performClick()
        // A comment is required before anything is sent.
        assertEquals("请输入考评", ShadowToast.getTextOfLatestToast())
        screen.findViewById<EditText>(R.id.tvDesc).setText("认真负责")
        // Let two seconds of main-looper time run before pressing again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        screen.findViewById<View>(R.id.btnSure).performClick()
        waitUntil { server.calls("UploadPerformanceAssessorEvaluation").isNotEmpty() }
        val sent = server.lastCall("UploadPerformanceAssessorEvaluation").body
        // A review goes out with type 2, against type 1 in the self-assessment upload below.
        assertTrue(sent, sent.contains("\"assessor_id\":5,\"type\":2") && sent.contains("\"assessor_content\":\"认真负责\""))
        // The score row carries 8.0, the standard's weight 60.0, and reviewer id 31, which is the
        // score entry of account 7.
        assertTrue(sent, sent.contains("{\"assessor_score\":8.0,\"assessor_score_weight\":60.0,\"assessor_score_reviewer_id_union\":31,"))
        // The score row also names standard 11, the quantitative one, as its evaluation.
        assertTrue(sent, sent.contains("\"assessor_score_evaluation_id_union\":11,\"assessor_score_type\":2}]"))
        screen.finish()
    }

    @Test
    fun theDetailShowsEveryReviewersScoresAndLetsTheAssessedPersonEditTheirOwn() {
        answer("QueryPerformanceAssessor", list(detail))
        // The name extra goes into the screen title, checked among the texts below.
        val intent = Intent(app, CheckByOtherDetailActivity::class.java).putExtra("id", 5).putExtra("name", "李四").putExtra("pageType", 2)
        val screen = Robolectric.buildActivity(CheckByOtherDetailActivity::class.java, intent).setup().get()
        // Two rows, one for each entry of the detail's score list.
        waitUntil { screen.findViewById<LinearLayout>(R.id.table3).childCount == 2 }
        val texts = screen.findViewById<View>(android.R.id.content).texts()
        // 15.0 is the second reviewer's total_score, and that reviewer's comment follows the name
        // and a colon.
        assertTrue(texts.toString(), texts.containsAll(listOf("考评李四详情", "完成了隧道监测", "编写月报", "王经理", "赵六", "15.0", "赵六：", "表现良好")))
        // A reviewer who gave no scores shows "- -" in the total row.
        assertEquals("- -", (screen.findViewById<LinearLayout>(R.id.table4).getChildAt(0) as TextView).text.toString())

        screen.findViewById<View>(R.id.btnEdit).performClick()
        val edit = shadowOf(screen).nextStartedActivity
        assertEquals(CheckSelfActivity::class.java.name, edit.component!!.className)
        // Edit opens the self assessment with basic_id 3, assessor_id 5 and type 1.
        assertEquals(listOf(3, 5, 1), listOf("basic_id", "assessor_id", "type").map { edit.getIntExtra(it, 0) })
        screen.finish()
    }

    @Test
    fun theSelfTabListsOwnAssessmentsAndOpensTheSelfAssessment() {
        answer("QueryPerformanceAssessorList", list(person(0)))
        // Tab 2's page is the fragment of class CheckSelfListActivity.
        val (home, page) = home(2, CheckSelfListActivity::class.java)
        val listView = page.list()
        waitUntil { "李四" in listView.texts() }
        assertTrue(listView.texts().toString(), listView.texts().containsAll(listOf("李四", "去自评")))
        val sent = server.lastCall("QueryPerformanceAssessorList").body
        // The self tab asks by the stored account 7 under the key assensor_id.
        assertTrue(sent, sent.contains("\"assensor_id\":7") && sent.contains("\"pageType\":4"))

        listView.recyclerView.getChildAt(0).findViewById<View>(R.id.btnCheckSelf).performClick()
        val self = shadowOf(home).nextStartedActivity
        assertEquals(CheckSelfActivity::class.java.name, self.component!!.className)
        // The self assessment gets the row's basic_id 3 and assessor_id 5.
        assertEquals(listOf(3, 5), listOf("basic_id", "assessor_id").map { self.getIntExtra(it, 0) })
        home.finish()
    }

    @Test
    fun aSelfAssessmentNeedsTheSummaryAndAWorkLineAndSendsEveryLine() {
        val intent = Intent(app, CheckSelfActivity::class.java).putExtra("basic_id", 3).putExtra("assessor_id", 5)
        val screen = Robolectric.buildActivity(CheckSelfActivity::class.java, intent).setup().get()
        val rows = screen.findViewById<LinearLayout>(R.id.listView)
        // Runs two seconds of main-looper time; it is called between each text change and the next
        // press.
        val later = { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) }
        screen.findViewById<View>(R.id.btnSure).performClick()
        // The summary is checked first, then the work lines.
        assertEquals("请填写自我评价", ShadowToast.getTextOfLatestToast())
        screen.findViewById<EditText>(R.id.tvDesc).setText("按期完成")
        later()
        screen.findViewById<View>(R.id.btnSure).performClick()
        assertEquals("请填写个人工作写实", ShadowToast.getTextOfLatestToast())

        rows.getChildAt(0).findViewById<EditText>(R.id.tvContent).setText("编写月报")
        // btnIcon on the first row adds the second row, which is filled in next.
        rows.getChildAt(0).findViewById<View>(R.id.btnIcon).performClick()
        rows.getChildAt(1).findViewById<EditText>(R.id.tvContent).setText("现场巡查")
        later()
        screen.findViewById<View>(R.id.btnSure).performClick()
        waitUntil { server.calls("UploadPerformanceAssessorEvaluation").isNotEmpty() }
        val sent = server.lastCall("UploadPerformanceAssessorEvaluation").body
        // The summary goes out with account 7 as assessor_content_account_id_union, and each work
        // line as its own assessor_content.
        assertTrue(sent, sent.contains("\"assessor_id\":5,\"type\":1,\"content\":{\"assessor_content\":\"按期完成\",\"assessor_content_account_id_union\":7"))
        assertTrue(sent, sent.contains("\"assessor_content\":\"编写月报\"") && sent.contains("\"assessor_content\":\"现场巡查\""))
        screen.finish()
    }
}
