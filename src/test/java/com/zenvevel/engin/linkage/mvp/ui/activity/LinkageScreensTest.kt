/*
 * Drives the linkage monthly report screens under Robolectric against the recorded server. Each
 * test queues an answer for a named request, builds the activity and waits for its views to fill.
 * It then checks both what is shown and the body of the request the screen sent. report() builds a
 * full detail record by reflection over LinkageDetailE, which edit-mode tests parse with Gson and
 * pass in the intent. editedCentres() reuses it to open the add screen in edit mode and collect
 * its five centre fragments by simple class name.
 */
package com.zenvevel.engin.linkage.mvp.ui.activity

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.jess.arms.utils.DataHelper
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.engin.R
import com.zenvevel.engin.linkage.EntityLinkage
import com.zenvevel.engin.page
import com.zenvevel.engin.rowTexts
import com.zenvevel.engin.shows
import com.zenvevel.testsupport.AppTest
import java.lang.reflect.Modifier
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The linkage monthly report: list, detail, approval, and the five centres' forms of an edited report. */
class LinkageScreensTest : AppTest() {

    /**
     * A getter, so the application is looked up on each access rather than held in a field.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Reads a view's current text as a String; it works for labels and edit fields alike, since
     * EditText is a TextView.
     */
    private fun text(screen: android.app.Activity, id: Int) = screen.findViewById<TextView>(id).text.toString()

    /** A whole report as the server sends it: every amount 12.5, every count 1, texts empty, then [values]. */
    private fun report(vararg values: Pair<String, Any>): JsonObject {
        // Defaults are chosen by the Java type of each declared field, so a field added to
        // LinkageDetailE is filled without changing this helper. Fields of any type not matched
        // below are left out of the JSON.
        val o = JsonObject()
        for (f in EntityLinkage.LinkageDetailE::class.java.declaredFields) {
            // Static fields belong to the class, not to a record, so they are skipped.
            if (Modifier.isStatic(f.modifiers)) continue
            when (f.type) {
                BigDecimal::class.java -> o.addProperty(f.name, BigDecimal("12.5"))
                // Non-null Kotlin Int and Long fields compile to primitive int and long, hence
                // javaPrimitiveType. A nullable Int? field would be boxed, match no branch and get
                // no default.
                Int::class.javaPrimitiveType, Long::class.javaPrimitiveType -> o.addProperty(f.name, 1)
                String::class.java -> o.addProperty(f.name, "")
                List::class.java -> o.add(f.name, JsonArray())
            }
        }
        // Explicit values are added after the defaults, and addProperty on an existing key
        // replaces it. For example, project_linkage_total_money to 300 overrides 12.5. Numbers
        // stay JSON numbers; anything else is written as its toString().
        for ((k, v) in values) if (v is Number) o.addProperty(k, v) else o.addProperty(k, v.toString())
        // One approver row. Its linkage_approve_id 5 and type 1 are what the detail test expects
        // in the approval intent, and account 8 is the id the edit test expects as the business
        // approver.
        val approver = JsonObject()
        for ((k, v) in listOf("linkage_approve_id" to 5, "approve_linkage_id_un" to 3, "linkage_approve_type" to 1, "linkage_approve_state" to 0,
                "linkage_approve_account_id_un" to 8)) approver.addProperty(k, v)
        approver.addProperty("account_name", "王五")
        o.add("approve_info", JsonArray().apply { add(approver) })
        // One risk row, whose project_risk_num 4 is what the risk centre shows as the cumulative
        // number. A test that wants no rows replaces risk_info after this returns.
        val risk = JsonObject()
        for ((k, v) in listOf("project_risk_num" to 4, "project_risk_money" to 20, "project_risk_month_num" to 1, "project_risk_month_money" to 5,
                "project_risk_litigation_money" to 0)) risk.addProperty(k, v)
        risk.addProperty("project_risk_complaint", "欠薪投诉")
        o.add("risk_info", JsonArray().apply { add(risk) })
        return o
    }

    /**
     * Stores the account id and project ids in shared preferences before each test; the list
     * request is checked for account 7.
     */
    @Before
    fun account() {
        DataHelper.setIntergerSF(app, "accountId", 7)
        DataHelper.setStringSF(app, "ProjectIds", "11")
    }

    /**
     * One row with state 1 and total approval state 2 is shown with 已. The request must carry
     * account 7 and the month currently shown in the picker, and a row click opens the detail with
     * the row's project_linkage_id 3.
     */
    @Test
    fun theListShowsTheReportsOfLastMonthAndOpensOne() {
        answer("QueryProjectInfoProjectLinkageList", page("""{"project_linkage_id":3,"linkage_project_name":"一号线","linkage_project_date":"2024-03",
            "linkage_project_state":1,"linkage_approve_total_state":2}"""))
        val screen = Robolectric.buildActivity(LinkageMonthReportActivity::class.java).setup().get()
        val list = screen.findViewById<RefreshRecyclerView>(R.id.listView)
        shows(list, 1)
        assertTrue(rowTexts(list.recyclerView.getChildAt(0)).containsAll(listOf("一号线", "2024-03", "已")))
        val body = server.lastCall("QueryProjectInfoProjectLinkageList").body
        // The body is the assertion message, so a failure prints what was actually sent.
        assertTrue(body, body.contains("\"rule_line_account_id_un\":7") && body.contains("\"search_time\":\"${text(screen, R.id.tvOptions1)}\""))
        list.recyclerView.getChildAt(0).performClick()
        val detail = shadowOf(screen).nextStartedActivity
        assertEquals(LinkageMonthReportDetailActivity::class.java.name, detail.component!!.className)
        assertEquals(3, detail.getIntExtra("id", 0))
    }

    /**
     * Type 2 is shown as 分包 and the total 300 with the 万元 unit. Tapping the approval row forwards
     * the id 5 and type 1 of the first approve_info entry built by report().
     */
    @Test
    fun theDetailShowsTheReportAndOpensTheApprovalOfItsCentre() {
        answer("QueryProjectInfoProjectLinkage", page(report("project_linkage_id" to 3, "linkage_project_name" to "一号线",
            "project_linkage_sign_no" to "HT-9", "project_linkage_type" to 2, "project_linkage_total_money" to 300).toString()))
        val intent = Intent(app, LinkageMonthReportDetailActivity::class.java).putExtra("id", 3)
        val screen = Robolectric.buildActivity(LinkageMonthReportDetailActivity::class.java, intent).setup().get()
        // The detail arrives asynchronously, so the test waits for the name before reading the
        // other fields.
        waitUntil { text(screen, R.id.tvLinkageName) == "一号线" }
        assertEquals("HT-9", text(screen, R.id.tvContractNo))
        assertEquals("分包", text(screen, R.id.tvTotalSubcontract))
        assertEquals("300万元", text(screen, R.id.tvTotalAmount))
        assertEquals("王五", text(screen, R.id.tvApprover1))
        assertTrue(server.lastCall("QueryProjectInfoProjectLinkage").body.contains("\"project_linkage_id\":3"))

        screen.findViewById<View>(R.id.rlApproval).performClick()
        val approval = shadowOf(screen).nextStartedActivity
        assertEquals(LinkageApprovalActivity::class.java.name, approval.component!!.className)
        assertEquals(5, approval.getIntExtra("approvalId", 0))
        assertEquals(1, approval.getIntExtra("approvalType", 0))
    }

    /**
     * While no sign_url is stored, submit is refused with a toast. Once one is stored, a new
     * screen sends a passing approval with its remark, and the pass choice arrives as
     * linkage_approve_state 2.
     */
    @Test
    fun anApprovalIsSentWithTheSavedSignature() {
        val intent = Intent(app, LinkageApprovalActivity::class.java).putExtra("approvalId", 5).putExtra("linkageId", 3).putExtra("approvalType", 1)
        val unsigned = Robolectric.buildActivity(LinkageApprovalActivity::class.java, intent).setup().get()
        unsigned.findViewById<View>(R.id.btnSubmit).performClick()
        assertEquals("请设置签名", ShadowToast.getTextOfLatestToast())

        // Saved before the second screen is built, so that screen has a signature when it is
        // created; the first screen is not reused.
        DataHelper.setStringSF(app, "sign_url", "http://files.example/sign.png")
        val screen = Robolectric.buildActivity(LinkageApprovalActivity::class.java, intent).setup().get()
        screen.findViewById<RadioButton>(R.id.rbPass).isChecked = true
        screen.findViewById<EditText>(R.id.etRemark).setText("同意")
        screen.findViewById<View>(R.id.btnSubmit).performClick()
        waitUntil { server.calls("UpdateProjectInfoProjectLinkageApprove").isNotEmpty() }
        val body = server.lastCall("UpdateProjectInfoProjectLinkageApprove").body
        assertTrue(body, body.contains("\"linkage_approve_id\":5") && body.contains("同意") && body.contains("sign.png") && body.contains("\"linkage_approve_state\":2"))
    }

    @Test
    fun aNewReportIsSentWithTheProjectPickedInItsDialog() {
        answer("QueryProjectInfoProjectName", page("""{"project":"一号线","project_simple":"一","project_id":11},{"project":"二号线","project_simple":"二","project_id":12}"""))
        val screen = Robolectric.buildActivity(LinkageMonthReportAddActivity::class.java).setup().get()
        screen.findViewById<View>(R.id.tvProjectName).performClick()
        val projects = screen.findViewById<RefreshRecyclerView>(R.id.listItem).recyclerView
        // The dialog's list fills from the answered project page; two rows are expected, in the
        // server's order.
        waitUntil { projects.childCount == 2 }
        assertEquals(listOf("一号线", "二号线"), (0..1).map { rowTexts(projects.getChildAt(it)).first() })
        // Picking the second row must set the shown name and the project id 12, which is sent
        // later as linkage_project_id_un.
        projects.getChildAt(1).performClick()
        assertEquals("二号线", text(screen, R.id.tvProjectName))

        // Each centre's approver comes back from the person chooser.
        for (fragment in screen.supportFragmentManager.fragments.filter { it.javaClass.name.startsWith("com.zenvevel.engin") }) {
            // The package filter keeps only this app's centre fragments. Each tvApprover tap
            // starts the chooser for a result, which is answered at once with account 8, so every
            // centre ends up with that approver.
            fragment.requireView().findViewById<View>(R.id.tvApprover).performClick()
            val chooser = shadowOf(screen).nextStartedActivityForResult
            shadowOf(screen).receiveResult(chooser.intent, android.app.Activity.RESULT_OK,
                Intent().putExtra("data", com.zenvevel.common.view.entity.PersonE(account_id = 8, account_name = "王五") as android.os.Parcelable))
        }
        // rlSubmit1 is the screen-wide submit. Its body must carry the picked project and the risk
        // centre's approver 8.
        screen.findViewById<View>(R.id.rlSubmit1).performClick()
        waitUntil { server.calls("UploadProjectInfoProjectLinkage").isNotEmpty() }
        val body = server.lastCall("UploadProjectInfoProjectLinkage").body
        assertTrue(body, body.contains("\"linkage_project_id_un\":12") && body.contains("二号线") && body.contains("\"risk_approve_account_id_un\":8"))
    }

    /**
     * Edit mode (pageType 2 with a linkageDetailE extra) fills all five centres from the record.
     * That covers the values passed to report() and its defaults, such as the 12.5 amounts and the
     * risk count 4.
     */
    @Test
    fun anEditedReportShowsItsFiveCentresAndSendsOne() {
        val e = report("project_linkage_id" to 3, "linkage_project_id_un" to 11, "linkage_project_name" to "一号线", "linkage_project_date" to "2024-03",
            "project_linkage_sign_no" to "HT-9", "project_linkage_total_money" to 300, "project_linkage_create_account_id_un" to 7,
            "linkage_approve_total_state" to 0, "project_linkage_remark" to "无风险")
        // Gson parses the server-shaped JSON into the entity the screen receives in edit mode.
        val detail = com.google.gson.Gson().fromJson(e, EntityLinkage.LinkageDetailE::class.java)
        val intent = Intent(app, LinkageMonthReportAddActivity::class.java).putExtra("linkageDetailE", detail).putExtra("pageType", 2)
        val screen = Robolectric.buildActivity(LinkageMonthReportAddActivity::class.java, intent).setup().get()
        // Runs the work posted to the main looper, so the fragments are attached and filled before
        // their views are read.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals("编辑联动月报", text(screen, R.id.toolbar_title))
        assertEquals("一号线", text(screen, R.id.tvProjectName))
        assertEquals("2024-03", text(screen, R.id.tvMonth))
        // The map is keyed by simple class name, so two fragments of one class would collapse into
        // one entry. The size check of 5 therefore also shows that the names are distinct.
        val fragments = screen.supportFragmentManager.fragments.filter { it.javaClass.name.startsWith("com.zenvevel.engin") }.associateBy { it.javaClass.simpleName }
        assertEquals(5, fragments.size)
        // Reads one centre's view text by class name; getValue fails the test if that centre is
        // missing.
        fun field(fragment: String, id: Int) = fragments.getValue(fragment).requireView().findViewById<TextView>(id).text.toString()
        assertEquals("HT-9", field("BusinessManagementFragment", R.id.etContractNo))
        assertEquals("王五", field("BusinessManagementFragment", R.id.tvApprover))
        assertEquals("12.5", field("EngineeringManagementFragment", R.id.etMonthApprovedValue))
        assertEquals("12.5", field("FinancialManagementFragment", R.id.etTaxes1))
        assertEquals("4", field("RiskManagementFragment", R.id.etCumulativeNumber))
        assertEquals("无风险", field("RiskManagementFragment", R.id.etRemarks))
        assertEquals("优", field("QualitySafetyManagementFragment", R.id.tvQualityEvaluation))

        // The business centre's own submit sends the report with only its approver.
        fragments.getValue("BusinessManagementFragment").requireView().findViewById<View>(R.id.rlSubmit).performClick()
        // The centre's own submit is asynchronous. Its body carries record id 3, the business
        // approver 8 and 0 for project_approve_account_id_un, so the other centres' approvers are
        // not sent.
        waitUntil { server.calls("UpdateProjectInfoProjectLinkage").isNotEmpty() }
        val body = server.lastCall("UpdateProjectInfoProjectLinkage").body
        assertTrue(body, body.contains("\"project_linkage_id\":3") && body.contains("\"contract_approve_account_id_un\":8")
            && body.contains("\"project_approve_account_id_un\":0") && body.contains("HT-9"))
    }

    /**
     * risk_info is emptied after report() builds it, so the risk centre has no rows, yet its
     * remark must still be shown and sent.
     */
    @Test
    fun anEditedReportWithoutRiskRowsShowsAndSendsItsRemark() {
        val e = report("project_linkage_id" to 3, "linkage_project_id_un" to 11, "linkage_project_name" to "一号线", "linkage_project_date" to "2024-03",
            "project_linkage_create_account_id_un" to 7, "linkage_approve_total_state" to 0, "project_linkage_remark" to "无风险")
        // Same key, so this replaces the single risk row from report().
        e.add("risk_info", JsonArray())
        val detail = com.google.gson.Gson().fromJson(e, EntityLinkage.LinkageDetailE::class.java)
        val intent = Intent(app, LinkageMonthReportAddActivity::class.java).putExtra("linkageDetailE", detail).putExtra("pageType", 2)
        val screen = Robolectric.buildActivity(LinkageMonthReportAddActivity::class.java, intent).setup().get()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val risk = screen.supportFragmentManager.fragments.first { it.javaClass.simpleName == "RiskManagementFragment" }.requireView()
        assertEquals("无风险", risk.findViewById<TextView>(R.id.etRemarks).text.toString())

        risk.findViewById<View>(R.id.rlSubmit).performClick()
        waitUntil { server.calls("UpdateProjectInfoProjectLinkage").isNotEmpty() }
        val body = server.lastCall("UpdateProjectInfoProjectLinkage").body
        assertTrue(body, body.contains("\"project_linkage_remark\":\"无风险\""))
    }

    /** The five centres of an edited report of 一号线 for 2024-03, by class name. */
    private fun editedCentres(): Map<String, androidx.fragment.app.Fragment> {
        // Same record as the edit tests but without a contract number or remark, so the report()
        // defaults fill those fields.
        val e = report("project_linkage_id" to 3, "linkage_project_id_un" to 11, "linkage_project_name" to "一号线", "linkage_project_date" to "2024-03",
            "project_linkage_create_account_id_un" to 7, "linkage_approve_total_state" to 0)
        val detail = com.google.gson.Gson().fromJson(e, EntityLinkage.LinkageDetailE::class.java)
        val intent = Intent(app, LinkageMonthReportAddActivity::class.java).putExtra("linkageDetailE", detail).putExtra("pageType", 2)
        val screen = Robolectric.buildActivity(LinkageMonthReportAddActivity::class.java, intent).setup().get()
        // Idling the main looper first makes the fragment views ready for the caller.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // The package filter keeps only the centre fragments, keyed by simple class name.
        return screen.supportFragmentManager.fragments.filter { it.javaClass.name.startsWith("com.zenvevel.engin") }.associateBy { it.javaClass.simpleName }
    }

    /**
     * The location button starts a picker for a result. The returned coordinates, given as
     * doubles, must be sent as JSON strings.
     */
    @Test
    fun thePlacePickedForTheProjectIsSentWithItsLatitudeAndLongitude() {
        val business = editedCentres().getValue("BusinessManagementFragment")
        business.requireView().findViewById<View>(R.id.ivLocation).performClick()
        val screen = business.requireActivity()
        // receiveResult answers the intent started through the activity with the chosen address
        // and coordinates.
        shadowOf(screen).receiveResult(shadowOf(screen).nextStartedActivityForResult.intent, android.app.Activity.RESULT_OK,
            Intent().putExtra("address", "武汉站").putExtra("selectLat", 30.61).putExtra("selectLng", 114.42))
        business.requireView().findViewById<View>(R.id.rlSubmit).performClick()
        waitUntil { server.calls("UpdateProjectInfoProjectLinkage").isNotEmpty() }
        val body = server.lastCall("UpdateProjectInfoProjectLinkage").body
        assertTrue(body, body.contains("\"project_linkage_lat\":\"30.61\"") && body.contains("\"project_linkage_long\":\"114.42\""))
    }

    /**
     * Worked example: five amounts of 12.5 give 62.5, and the temporary deduction of 2 brings the
     * total to 64.5, shown with four decimal places as 64.5000. So this total adds the deduction
     * rather than subtracting it.
     */
    @Test
    fun theTemporaryDeductionCountsInTheThirdTotal() {
        val engineering = editedCentres().getValue("EngineeringManagementFragment").requireView()
        // The total is asserted right after the text is set, with no wait, so it must be
        // recomputed synchronously on the text change.
        engineering.findViewById<EditText>(R.id.etTemporaryDeduction).setText("2")
        // The group's five other amounts are 12.5 each.
        assertEquals("64.5000", engineering.findViewById<TextView>(R.id.tvTotal3).text.toString())
    }
}
