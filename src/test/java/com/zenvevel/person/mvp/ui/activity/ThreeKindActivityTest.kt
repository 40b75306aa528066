/*
 * Checks the three-kind list. Rows come from the list answer, and a tap opens the detail. The
 * organ picker round trip changes the organ label and the next list request. A search fills its
 * own separate list. Each answer must be set before the request it serves.
 */
package com.zenvevel.person.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.zenvevel.common.view.entity.Node
import com.zenvevel.common.view.entity.OrgEntity
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.person.R
import com.zenvevel.person.mvp.ui.activity.PersonTestData.open
import com.zenvevel.person.mvp.ui.activity.PersonTestData.row
import com.zenvevel.person.mvp.ui.activity.PersonTestData.rowTexts
import com.zenvevel.testsupport.AppTest
import com.zenvevel.testsupport.showsRows
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class ThreeKindActivityTest : AppTest() {

    @Test
    fun theListShowsThreeKindPeopleByOrganAndOpensTheirDetail() {
        answer("QueryStaffAccountThreeList", PersonTestData.list("""[{"account_name":"李工","account_status":1,"account_job":"技术员","organ_id":111,
            "organ":"工程部","account_three_id":1,"account_id_un":7,"account_three_type":2,"account_three_number":"B-9",
            "account_three_start":"2023-01-01","account_three_end":"2026-01-01","file_list":[]}]"""))
        val activity = open(ThreeKindActivity::class.java)
        val list = activity.findViewById<RefreshRecyclerView>(R.id.listView).recyclerView
        waitUntil { list.showsRows(1) }
        // Name and job share one text. The certificate type 2 shows as its label, followed by the
        // start, the end and the organ name.
        assertEquals(listOf("李工【技术员】", "B证", "2023-01-01", "2026-01-01", "工程部"), list.rowTexts()[0])

        list.row(0).performClick()
        val detail = shadowOf(activity).nextStartedActivity
        // The detail is opened with the row's account_id_un as its id, which is 7 here.
        assertEquals(PersonDetail2Activity::class.java.name to 7, detail.component!!.className to detail.getIntExtra("id", 0))

        // The organ comes from the organ picker (/personnel/OrgChoose) and reloads the list for it.
        activity.findViewById<View>(R.id.layoutOrgan).performClick()
        val picker = shadowOf(activity).nextStartedActivityForResult
        // The picker must be started for a result under request 1001.
        assertEquals(OrgChooseActivity::class.java.name to 1001, picker.intent.component!!.className to picker.requestCode)
        // An OK result carrying organ 11 is delivered under the picker's intent and request code,
        // as the picker would return it.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK,
            Intent().putExtra("data", arrayListOf(OrgEntity(node = Node(organ = "一号线项目", organ_id = 11)))))
        assertEquals("一号线项目", activity.findViewById<TextView>(R.id.tvOrgan).text.toString())
        // The reload is asynchronous, so the test waits until the newest request carries organ 11.
        waitUntil { server.lastCall("QueryStaffAccountThreeList").body.contains("\"organ_nodes\":\"11\"") }
    }

    @Test
    fun aSearchShowsItsHitsInTheSearchListAndOpensThem() {
        answer("QueryStaffAccountThreeList", PersonTestData.list("""[{"account_name":"李工","account_status":1,"account_job":"技术员","account_id_un":7,"account_three_type":2,"file_list":[]}]"""))
        val activity = open(ThreeKindActivity::class.java)
        waitUntil { activity.findViewById<RefreshRecyclerView>(R.id.listView).recyclerView.showsRows(1) }

        // Swaps the answer, so the search returns a person other than the one in the first list
        // load.
        answer("QueryStaffAccountThreeList", PersonTestData.list("""[{"account_name":"王工","account_status":1,"account_job":"电工","account_id_un":8,"account_three_type":1,"file_list":[]}]"""))
        activity.findViewById<View>(R.id.tvSearch).performClick()
        // Setting the text, with no editor action, is enough to start the search.
        activity.findViewById<EditText>(R.id.etSearch).setText("王")
        val found = activity.findViewById<RefreshRecyclerView>(R.id.listViewSearch).recyclerView
        waitUntil { found.showsRows(1) }
        assertTrue(found.rowTexts()[0].toString(), found.rowTexts()[0].any { it.contains("王工") })

        found.row(0).performClick()
        // The hit opens the detail with its own account_id_un, which is 8.
        assertEquals(8, shadowOf(activity).nextStartedActivity.getIntExtra("id", 0))
    }
}
