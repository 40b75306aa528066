/*
 * Tests the contract screens: the per-project contract groups, the date filter that sends the
 * group query again, one project's contract list, and a contract's detail. Each test answers the
 * relevant query with page(...), starts the activity in Robolectric and waits for the rows through
 * rowsOf. It then checks the shown texts, the request body and the started intent. The contract
 * JSON is shared by the list and detail tests.
 */
package com.zenvevel.projectmanage.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import com.zenvevel.projectmanage.R
import com.zenvevel.projectmanage.page
import com.zenvevel.projectmanage.rowsOf
import com.zenvevel.testsupport.AppTest
import com.zenvevel.projectmanage.assertShows
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class ContactActivityTest : AppTest() {

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * One contract, id 31, with total value 320 submitted by 李工; the list test opens it with type
     * 1 and the detail test with type 2.
     */
    private val contract = """{"contract_id":31,"contract_title":"钢筋采购合同","contract_type":1,"contract_total_value":"320","account_name":"李工",
        "contract_sub_time":"2026-11-20 10:00:00","contract_info_type_string":"物资合同","contract_a":"项目部","contract_b":"钢材公司","file_list":[]}"""

    @Test
    fun theMaterialTabCountsTheContractsOfEachProjectAndOpensItsList() {
        answer("QueryProjectInfoContractGroup", page("""{"organ":"一号线项目","organ_id":11,"total_count":"6","total_value":"1280","last_sub_time":"2026-12-01 09:30:00"}"""))
        val activity = Robolectric.buildActivity(ContactActivity::class.java).setup().get()
        waitUntil { activity.findViewById<android.view.View>(R.id.listView) != null }
        val rows = rowsOf(activity.findViewById(R.id.listView))
        // The screen adds units and trims the time: 6 becomes 6份, 1280 becomes 1280万元, and the
        // last submit time shows only its date.
        assertShows(rows, listOf("一号线项目", "6份", "1280万元", "2026-12-01"))
        // The first tab is the material contracts, type 2.
        assertTrue(server.lastCall("QueryProjectInfoContractGroup").body.contains("\"contract_type\":2"))

        rows.getChildAt(0).performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(ContactList2Activity::class.java.name, opened.component!!.className)
        // organ_id 11 of the clicked group is passed on as projectId.
        assertEquals(11, opened.getIntExtra("projectId", 0))
    }

    @Test
    fun theMaterialTabAsksForTheDatesChosen() {
        answer("QueryProjectInfoContractGroup", page("""{"organ":"一号线项目","organ_id":11,"total_count":"6"}"""))
        val activity = Robolectric.buildActivity(ContactActivity::class.java).setup().get()
        waitUntil { activity.findViewById<android.view.View>(R.id.llRangeDate) != null }
        rowsOf(activity.findViewById(R.id.listView))
        activity.findViewById<android.view.View>(R.id.llRangeDate).performClick()
        // The date-range row starts a picker for a result, which the test answers through the
        // shadow with a Pair of start and end dates under data.
        val picker = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().putExtra("data", "2026-11-01" to "2026-11-30"))
        // Waits for a call that carries the picked start date, since earlier calls were sent
        // before the pick.
        waitUntil { server.lastCall("QueryProjectInfoContractGroup").body.contains("\"start_time\":\"2026-11-01\"") }
        val body = server.lastCall("QueryProjectInfoContractGroup").body
        assertTrue(body, body.contains("\"end_time\":\"2026-11-30\""))
    }

    @Test
    fun aProjectsContractListOpensTheContract() {
        answer("QueryProjectInfoContractList", page(contract))
        val intent = Intent(app, ContactList2Activity::class.java).putExtra("type", 1).putExtra("projectId", 11)
        val activity = Robolectric.buildActivity(ContactList2Activity::class.java, intent).setup().get()
        val rows = rowsOf(activity.findViewById(R.id.listView))
        // Labour contracts show the total price and who submitted it.
        assertShows(rows, listOf("钢筋采购合同", "合同总价：", "320万元", "提交人", "李工", "2026-11-20"))
        val body = server.lastCall("QueryProjectInfoContractList").body
        // The type and projectId extras go out as contract_type 1 and organ_node 11.
        assertTrue(body, body.contains("\"contract_type\":1") && body.contains("\"organ_node\":11"))

        rows.getChildAt(0).performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(ContactDetailActivity::class.java.name, opened.component!!.className)
        // contract_id 31 of the clicked row is passed on as id.
        assertEquals(31, opened.getIntExtra("id", 0))
    }

    @Test
    fun theContractDetailShowsTheServersContract() {
        answer("QueryProjectInfoContract", page(contract))
        val intent = Intent(app, ContactDetailActivity::class.java).putExtra("type", 2).putExtra("id", 31)
        val activity = Robolectric.buildActivity(ContactDetailActivity::class.java, intent).setup().get()
        waitUntil { activity.findViewById<TextView>(R.id.tvTitle).text == "钢筋采购合同" }
        // The type 2 extra gives the material contract title.
        assertEquals("材料合同详情", activity.findViewById<TextView>(R.id.toolbar_title).text)
        // The detail shows the full submit time, while the list above shows only its date.
        assertShows(activity.window.decorView, listOf("物资合同", "项目部", "钢材公司", "李工", "2026-11-20 10:00:00"))
        assertTrue(server.lastCall("QueryProjectInfoContract").body.contains("\"contract_id\":31"))
    }
}
