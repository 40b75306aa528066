/*
 * Robolectric tests for the change management screens: the year summary, the ledger list, the
 * ledger detail, the change data list, the data detail and the data entry form. @Before stores
 * account 7 and project 11 for every test. Each test registers replies wrapped by page, and where
 * needed grants module rights with allow. It then builds the activity directly, waits for the
 * reply to reach the views, and checks texts, request bodies and started intents. The ledger and
 * data JSON rows are shared, and one test merges them into a single detail reply.
 */
package com.zenvevel.engin.changemanage.mvp.ui.activity

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jess.arms.utils.DataHelper
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.engin.R
import com.zenvevel.engin.allow
import com.zenvevel.engin.changemanage.mvp.ui.adapter.AdapterDesignChange
import com.zenvevel.engin.page
import com.zenvevel.engin.rowTexts
import com.zenvevel.engin.shows
import com.zenvevel.testsupport.AppTest
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The change management screens: summary, ledger, ledger detail, change data list, detail and entry. */
class ChangeScreensTest : AppTest() {

    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Reads a TextView's text as a String on any activity.
     */
    private fun text(screen: android.app.Activity, id: Int) = screen.findViewById<TextView>(id).text.toString()
    /**
     * A ledger row with parameter_info_type 2 and revise_info_state 3, which the screens label
     * "已上报未批复". Its money of 50 is shown with the 元 suffix.
     */
    private val ledger = """{"parameter_id":21,"organ":"一号线","parameter_no":"BG-01","parameter_contract_period":"一标段","parameter_pile_no":"K1+200",
        "parameter_name":"路基变更","parameter_money":"50","parameter_create_time":"2024-03-01 09:00:00","parameter_info_type":2,"revise_info_state":3,
        "revise_info_id":9,"revise_info_title":"变更","revise_info_sub_account_id_union":7,"revise_account_review_account_ids":"","pic_list":[],"file_list":[],"list":[]}"""
    /**
     * A change data row of type 2 whose five party amounts, 10 to 14, appear in the list row. Its
     * contractor_type is 3 and the other party types are 1.
     */
    private val data = """{"parameter_info_id":61,"parameter_info_type":2,"parameter_info_name":"路基加宽","parameter_info_contractor_money":"10",
        "parameter_info_supervisor_money":"11","parameter_info_owner_money":"12","parameter_info_superior_money":"13","parameter_info_design_money":"14",
        "parameter_info_time":"2024-03-02 10:00:00","parameter_info_money":"40","parameter_info_estimate_money":"45","parameter_info_contractor_type":3,
        "parameter_info_supervisor_type":1,"parameter_info_owner_type":1,"parameter_info_superior_type":1,"parameter_info_design_type":1,"parameter_info_remark":"加宽"}"""

    @Before
    fun account() {
        DataHelper.setIntergerSF(app, "accountId", 7)
        DataHelper.setStringSF(app, "ProjectIds", "11")
    }

    @Test
    fun theSummaryCountsTheChangesOfTheYear() {
        answer("QueryChangeParameterParameterSummaryNum", page("""{"parameter_info_type":1,"revise_info_state":3,"summary_count":3},
            {"parameter_info_type":3,"revise_info_state":3,"summary_count":5},{"parameter_info_type":1,"revise_info_state":2,"summary_count":2}"""))
        val screen = Robolectric.buildActivity(ChangeGatherActivity::class.java).setup().get()
        // The total adds every row: 3 + 5 + 2 = 10.
        waitUntil { text(screen, R.id.tvChangeQuantity) == "10" }
        // State 3 of type 3 is 已上报已批复, of type 1 未上报; the state 2 row counts in the total only.
        assertEquals("5", text(screen, R.id.tvApprovedQuantity))
        assertEquals("3", text(screen, R.id.tvUnReportedQuantity))
        // No type 2 row is in the reply, so the reported count is 0.
        assertEquals("0", text(screen, R.id.tvReportedQuantity))
        // The rows show the counts by state: 已上报已批复, 已上报未批复, 未上报, 已审批 (all of state 3), 审批中, 审批失败, 已撤回.
        val list = screen.findViewById<RecyclerView>(R.id.listDesign)
        val rows = list.adapter as AdapterDesignChange
        // 已审批 is 8, the sum of all state 3 rows (5 + 3). 审批中 is 2, from the state 2 row. Each
        // position is bound by hand so rows are read even if the list did not lay them out.
        assertEquals(listOf("5", "0", "3", "8", "2", "0", "0"), (0 until rows.itemCount).map {
            rows.createViewHolder(list, rows.getItemViewType(it)).also { row -> rows.bindViewHolder(row, it) }.itemView.findViewById<TextView>(R.id.tvItemValue).text.toString() })
        val year = Calendar.getInstance().get(Calendar.YEAR)
        // The summary is filtered by the current calendar year.
        assertTrue(server.lastCall("QueryChangeParameterParameterSummaryNum").body.contains("\"parameter_time\":\"$year\""))
    }

    @Test
    fun theLedgerListsTheChangesAndOpensOne() {
        answer("QueryChangeParameterParameterList", page(ledger))
        // Grants the query and upload rights on the ledger module.
        allow("ChangeParameterParameter")
        val screen = Robolectric.buildActivity(ChangeBookActivity::class.java).setup().get()
        val list = screen.findViewById<RefreshRecyclerView>(R.id.listView)
        shows(list, 1)
        assertTrue(rowTexts(list.recyclerView.getChildAt(0)).containsAll(listOf("一号线", "一标段", "50元", "已上报未批复")))
        list.recyclerView.getChildAt(0).performClick()
        waitUntil { shadowOf(screen).peekNextStartedActivity() != null }
        val detail = shadowOf(screen).nextStartedActivity
        assertEquals(ChangeDetailActivity::class.java.name, detail.component!!.className)
        // The detail intent carries the row's parameter_id of 21.
        assertEquals(21, detail.getIntExtra("id", 0))
    }

    @Test
    fun anApprovedLedgerEntryOffersItsChangeData() {
        answer("QueryChangeParameterParameter", page(ledger))
        // The update layout checked below is expected with the rights on the change data module
        // granted here.
        allow("ChangeParameterParameterInfo")
        val intent = Intent(app, ChangeDetailActivity::class.java).putExtra("id", 21)
        val screen = Robolectric.buildActivity(ChangeDetailActivity::class.java, intent).setup().get()
        waitUntil { text(screen, R.id.tvChangeNum) == "BG-01" }
        assertEquals("K1+200", text(screen, R.id.tvStakeMark))
        assertTrue(server.lastCall("QueryChangeParameterParameter").body.contains("\"parameter_id\":21"))
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.layoutUpdate).visibility)

        // The update button starts the entry form with the ledger's id and organ.
        screen.findViewById<View>(R.id.btnUpdateStatus).performClick()
        waitUntil { shadowOf(screen).peekNextStartedActivity() != null }
        val add = shadowOf(screen).nextStartedActivity
        assertEquals(ChangeUpdateAddActivity::class.java.name, add.component!!.className)
        assertEquals(21, add.getIntExtra("id", 0))
        assertEquals("一号线", add.getStringExtra("organ"))
    }

    @Test
    fun theChangeDataListOpensAnEntry() {
        answer("QueryChangeParameterParameterInfoList", page(data))
        val intent = Intent(app, ChangeUpdateDataActivity::class.java).putExtra("id", 21)
        val screen = Robolectric.buildActivity(ChangeUpdateDataActivity::class.java, intent).setup().get()
        val list = screen.findViewById<RefreshRecyclerView>(R.id.listData)
        shows(list, 1)
        assertTrue(rowTexts(list.recyclerView.getChildAt(0)).containsAll(listOf("已上报未批复", "10", "11", "12", "13", "14")))
        // The list is filtered by the ledger id sent as parameter_info_parameter_id_un.
        assertTrue(server.lastCall("QueryChangeParameterParameterInfoList").body.contains("\"parameter_info_parameter_id_un\":21"))
        list.recyclerView.getChildAt(0).performClick()
        // The row click starts the detail at once, so no wait is needed before reading the intent.
        val detail = shadowOf(screen).nextStartedActivity
        assertEquals(ChangeUpdateDetailActivity::class.java.name, detail.component!!.className)
        assertEquals(61, detail.getIntExtra("id", 0))
    }

    @Test
    fun theChangeDataDetailShowsTheEntry() {
        // Builds one detail object from the ledger row without its closing brace, the data row
        // without its braces and six empty file lists. The empty lists are why listFile stays
        // gone.
        answer("QueryChangeParameterParameterInfo", page(ledger.dropLast(1) + """,${data.drop(1).dropLast(1)},
            "parameter_info_before_file_list":[],"parameter_info_file_list":[],"parameter_info_after_file_list":[],"parameter_info_project_file_list":[],
            "parameter_info_four_file_list":[],"parameter_info_other_file_list":[]}"""))
        val intent = Intent(app, ChangeUpdateDetailActivity::class.java).putExtra("id", 61)
        val screen = Robolectric.buildActivity(ChangeUpdateDetailActivity::class.java, intent).setup().get()
        waitUntil { text(screen, R.id.tvProjectName) == "路基变更" }
        assertEquals("BG-01", text(screen, R.id.tvChangeNum))
        assertEquals(View.GONE, screen.findViewById<View>(R.id.listFile).visibility)
        assertTrue(server.lastCall("QueryChangeParameterParameterInfo").body.contains("\"parameter_info_id\":61"))
    }

    @Test
    fun theChangeEntrySendsTheLoadedTypeWithTheEditedFields() {
        answer("QueryChangeParameterParameterInfoList", page(data))
        val intent = Intent(app, ChangeUpdateAddActivity::class.java).putExtra("id", 21).putExtra("organ", "一号线").putExtra("money", "50")
        val screen = Robolectric.buildActivity(ChangeUpdateAddActivity::class.java, intent).setup().get()
        // The form fills itself from the loaded change data entry, which is why the name field
        // shows the entry's name.
        waitUntil { screen.findViewById<EditText>(R.id.etChangeName).text.toString() == "路基加宽" }
        assertEquals("已上报未批复", text(screen, R.id.tvChangeType))
        screen.findViewById<EditText>(R.id.etRemarks).setText("加宽两米")
        screen.findViewById<View>(R.id.rlSubmit).performClick()
        waitUntil { server.calls("UploadChangeParameterParameterInfo").isNotEmpty() }
        val body = server.lastCall("UploadChangeParameterParameterInfo").body
        // The type and contractor type come from the loaded entry, the remark from the edit, and
        // the account from preferences. The report money is sent as "0.00".
        assertTrue(body, body.contains("\"parameter_info_type\":2") && body.contains("\"parameter_info_parameter_id_un\":21")
            && body.contains("\"parameter_info_remark\":\"加宽两米\"") && body.contains("\"parameter_info_contractor_type\":3")
            && body.contains("\"parameter_info_account_id_un\":7") && body.contains("\"parameter_info_report_money\":\"0.00\""))
    }

    @Test
    fun aChangeEntryWithoutATypeIsNotSent() {
        // With no reply loaded, no change type is set.
        val intent = Intent(app, ChangeUpdateAddActivity::class.java).putExtra("id", 21)
        val screen = Robolectric.buildActivity(ChangeUpdateAddActivity::class.java, intent).setup().get()
        screen.findViewById<View>(R.id.rlSubmit).performClick()
        // Submitting without a type shows only the toast and sends no upload.
        assertEquals("请选择变更类型", ShadowToast.getTextOfLatestToast())
        assertTrue(server.calls("UploadChangeParameterParameterInfo").isEmpty())
    }
}
