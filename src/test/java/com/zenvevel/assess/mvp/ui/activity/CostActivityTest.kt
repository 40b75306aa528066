/*
 * Drives CostActivity under Robolectric against AppTest's stubbed server. answer() sets what a
 * named call returns, and server.calls, lastCall and clearCalls inspect what the screen sent.
 * open() starts the screen with a CustomCostValueE, the way the cost tab does. page() finds the
 * MoneyFragment of one period by its date line, and texts() and rows() flatten visible views into
 * strings so whole rows can be compared. Each test grants one edit action, answers the analysis
 * calls, checks the groups shown, then edits an amount in a dialog and checks the request body
 * field by field.
 */
package com.zenvevel.assess.mvp.ui.activity

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenvevel.assess.R
import com.zenvevel.assess.analysis
import com.zenvevel.assess.assessAccount
import com.zenvevel.assess.costRow
import com.zenvevel.assess.entity.CustomCostValueE
import com.zenvevel.assess.enumtype.TypeArea
import com.zenvevel.assess.enumtype.TypeCost
import com.zenvevel.assess.mvp.ui.fragment.MoneyFragment
import com.zenvevel.testsupport.AppTest
import com.zenvevel.testsupport.listAnswer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

class CostActivityTest : AppTest() {

    /**
     * Read anew on each access, so each test gets the application Robolectric set up for it.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** The cost screen of work area 一工区 (111) in week 2 of December 2026, as the cost tab opens it. */
    private fun open(cost: TypeCost): CostActivity {
        // The first Triple supplies the week number, the month int and the year that the request
        // bodies carry. The second supplies the date lines that page() searches for. 111 comes
        // back in the bodies as organ_node and as cost_analysis_organ_id_union.
        val value = CustomCostValueE(111, "一号线项目-一工区", 111, 20261209, Triple("2", "202612", "2026"),
            Triple("2026年12月第2周", "2026年12月", "2026年"), cost, TypeArea.PART)
        // This is the same key the cost tab uses when it starts this screen, as the home test
        // reads it back.
        val intent = Intent(app, CostActivity::class.java).putExtra("customCostValueE", value)
        // setup() runs create, start, post-create and resume and makes the activity visible before
        // get() returns it.
        return Robolectric.buildActivity(CostActivity::class.java, intent).setup().get()
    }

    /** The page of the period whose date line reads [date]. */
    private fun CostActivity.page(date: String): View {
        var found: View? = null
        // The pager may not have created a page yet, so the search repeats until one shows the
        // wanted date. found!! below relies on waitUntil having returned only after this held.
        waitUntil {
            // mapNotNull skips fragments whose view is not yet created. If two pages showed the
            // same date, the first in the manager's order would win.
            found = supportFragmentManager.fragments.filterIsInstance<MoneyFragment>().mapNotNull { it.view }
                .firstOrNull { it.findViewById<TextView>(R.id.tvDate).text == date }
            found != null
        }
        return found!!
    }

    /** The texts a view shows (those below the fold too). */
    private fun View.texts(): List<String> = when {
        // isShown is false when the view or any ancestor is not visible, so hidden parts add
        // nothing. Scroll position does not affect it.
        !isShown -> emptyList()
        // Blank texts are dropped so an empty TextView does not add an empty entry to a row.
        this is TextView -> listOf(text.toString()).filter { it.isNotBlank() }
        // Children are visited depth-first in child order, so a row lists its texts in layout
        // order.
        this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    /**
     * There is one list per attached child, which covers only the rows the RecyclerView has laid
     * out, not every adapter item.
     */
    private fun RecyclerView.rows() = (0 until childCount).map { getChildAt(it).texts() }

    /**
     * Covers the income week page. Group rows are built from the rows with a positive big type,
     * plus any group the server did not send. Submitting the edit dialog posts the week amount and
     * queries the page again.
     */
    @Test
    fun theWeekPageShowsTheIncomeGroupsAndSendsAnEditedWeekAmount() {
        assessAccount(app, "updateWeek")
        // The -1 row is the income total, and rows 5 and 6 are big types 1 and 2. Amounts run
        // week, month, year, total, so the week page shows 800.00, 500.00 and 300.00.
        answer("QueryAssessmentCostAnalysis", analysis(
            costRow(1, 1, -1, "收入", 0, "", "800.00", "3000.00", "36000.00", "90000.00"),
            costRow(5, 1, 1, "产值收入", 0, "", "500.00", "2000.00", "30000.00", "70000.00"),
            costRow(6, 1, 2, "其他收入", 0, "", "300.00", "1000.00", "6000.00", "20000.00")))
        val screen = open(TypeCost.IN)
        assertEquals("成本分析", screen.findViewById<TextView>(R.id.toolbar_title).text.toString())
        val week = screen.page("2026年12月第2周")
        val groups = week.findViewById<RecyclerView>(R.id.recyclerView)
        // There are three rows although the server sent two groups: 营业外收入 has no server row and is
        // shown at 0.00.
        waitUntil { groups.childCount == 3 }
        assertEquals("收入(元)", week.findViewById<TextView>(R.id.tvInOutMoney).text.toString())
        // 800.00 is the week amount of the -1 total row.
        assertEquals("800.00", week.findViewById<TextView>(R.id.tvMoney).text.toString())
        assertEquals(listOf(listOf("产值收入(元)", "500.00", "编辑"), listOf("其他收入(元)", "300.00", "编辑"), listOf("营业外收入(元)", "0.00", "编辑")), groups.rows())
        // organ_node and the month int come from the CustomCostValueE built in open().
        assertTrue(server.lastCall("QueryAssessmentCostAnalysis").body.let { it.contains("\"organ_node\":111") && it.contains("\"cost_analysis_week_month_int\":202612") })

        groups.getChildAt(0).findViewById<View>(R.id.ivEdit).performClick()
        // The dialog appears asynchronously. getLatestDialog is the newest dialog and is null
        // before any has opened.
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btnEditSubmit) != null }
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("产值收入", dialog.findViewById<TextView>(R.id.tvEditName).text.toString())
        // One decimal is typed, and the body below expects the plain number 650.5.
        dialog.findViewById<EditText>(R.id.etEditMoney).setText("650.5")
        dialog.findViewById<EditText>(R.id.etEditRemark).setText("补录")
        // Cleared so the wait below sees only the analysis query that follows the submit, not the
        // one made when the screen opened.
        server.clearCalls()
        dialog.findViewById<View>(R.id.btnEditSubmit).performClick()
        // Submitting both closes the dialog and triggers a fresh analysis query.
        waitUntil { !dialog.isShowing && server.calls("QueryAssessmentCostAnalysis").isNotEmpty() }
        val sent = server.lastCall("UpdateAssessmentCostAnalysisWeek").body
        // Money type 1 and big type 1 come from the edited 产值收入 row. Organ id, week number and
        // year come from the screen's CustomCostValueE. A failing check prints the whole body.
        listOf("\"cost_analysis_money_type\":1", "\"cost_analysis_b_type\":1", "\"cost_analysis_b_type_name\":\"产值收入\"", "\"cost_analysis_week_money\":650.5",
            "\"cost_analysis_organ_id_union\":111", "\"cost_analysis_week_num\":2", "\"cost_analysis_week_year\":2026", "\"cost_analysis_remark\":\"补录\"",
            "\"organ_name\":\"一号线项目-一工区\"").forEach { assertTrue(sent, sent.contains(it)) }
        screen.finish()
    }

    /**
     * Covers the outgoings month page. All seven expense groups are listed, a group opens a dialog
     * of its items, and editing an item sends the difference between the new and the current month
     * amount.
     */
    @Test
    fun theMonthPageListsEveryLabourItemAndSendsTheDifferenceOfAnEditedMonth() {
        assessAccount(app, "updateMonth")
        // Row 9 is 人工费 (big type 4), item 包月 (small type 2), with a month amount of 900.00, change
        // money of 50.00 and one earlier change.
        answer("QueryAssessmentCostAnalysis", analysis(
            costRow(2, 2, -2, "支出", 0, "", "680.00", "900.00", "30800.00", "80900.00"),
            costRow(9, 2, 4, "人工费", 2, "包月", "680.00", "900.00", "30800.00", "80900.00", "50.00", changes = 1)))
        // The current month amount of the item being edited, which the modify dialog shows.
        answer("QueryAssessmentCostAnalysisMonth", listAnswer("""{"month_money":1200.00}"""))
        val screen = open(TypeCost.OUT)
        val month = screen.page("2026年12月")
        val groups = month.findViewById<RecyclerView>(R.id.recyclerView)
        // There are seven group rows although the server sent only 人工费.
        waitUntil { groups.childCount == 7 }
        assertEquals("支出(元)", month.findViewById<TextView>(R.id.tvInOutMoney).text.toString())
        // This is the month column: 900.00 is the second amount of row 9.
        assertEquals(listOf("人工费(元)", "900.00"), groups.rows()[0])
        assertEquals(listOf("机械费(元)", "0.00"), groups.rows()[1])

        // A group opens its items: the labour items the server has no row for stand at zero.
        groups.getChildAt(0).performClick()
        // There are four labour items, of which the server sent only 包月.
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<RecyclerView>(R.id.recyclerViewAlone)?.childCount == 4 }
        val items = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recyclerViewAlone)
        assertEquals(listOf("包工(元)", "0.00", "编辑", "月差额(元)", "0.00"), items.rows()[0])
        // 月差额 is row 9's change money, 50.00. 包工 was not sent and shows 0.00 for both values.
        assertEquals(listOf("包月(元)", "900.00", "编辑", "月差额(元)", "50.00"), items.rows()[1])

        items.getChildAt(1).findViewById<View>(R.id.ivAloneEdit).performClick()
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btnModifySubmit) != null }
        val dialog = ShadowDialog.getLatestDialog()
        // 1200.00 is month_money from QueryAssessmentCostAnalysisMonth, not the 900.00 shown in
        // the list.
        assertEquals("1200.00", dialog.findViewById<TextView>(R.id.tvModifyMoney).text.toString())
        // The month query names the item by its big and small types.
        assertTrue(server.lastCall("QueryAssessmentCostAnalysisMonth").body.let { it.contains("\"cost_analysis_b_type\":4") && it.contains("\"cost_analysis_s_type\":2") })
        dialog.findViewById<EditText>(R.id.etModifyMoney).setText("1500")
        // Recomputed as the text changes: 1500 − 1200 = 300.00.
        assertEquals("300.00", dialog.findViewById<TextView>(R.id.tvModifyDiffMoney).text.toString())
        dialog.findViewById<View>(R.id.btnModifySubmit).performClick()
        waitUntil { !dialog.isShowing }
        val sent = server.lastCall("UpdateAssessmentCostAnalysis").body
        // change_count is 2, one more than the row's earlier 1. change_money is the 300.00
        // difference, not the typed 1500.
        listOf("\"cost_analysis_change_organ_id_union\":111", "\"cost_analysis_change_money_type\":2", "\"cost_analysis_change_b_type\":4",
            "\"cost_analysis_change_s_type\":2", "\"cost_analysis_change_month_int\":202612", "\"cost_analysis_change_count\":2",
            "\"cost_analysis_change_money\":300.00").forEach { assertTrue(sent, sent.contains(it)) }
        // Submitting also closes the items dialog, so its list is no longer shown.
        assertFalse(items.isShown)
        screen.finish()
    }
}
