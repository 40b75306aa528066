/*
 * Opens the vote detail, labour detail, rule comment screen and the pickers that the forms start,
 * each against one server answer. Each test registers the answer, opens the screen, waits for rows
 * or a text, and then checks what is shown and what the request carried. The pickers share picks:
 * it ticks the first row, presses btnRight and returns the result intent, so a test only checks
 * the "oneData" extra. rows waits for adapter data and then idles the looper, so rows exist as
 * views before they are clicked.
 */
package com.zenvevel.oa.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.oa.R
import com.zenvevel.oa.entity.ELabour
import com.zenvevel.oa.entity.TransferTableItemE
import com.zenvevel.oa.entity.VoteChooseData
import com.zenvevel.testsupport.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The vote detail, the comments of a rule, and the pickers that the forms open. */
class PickScreensTest : AppTest() {

    /**
     * The default intent already targets screen, and setClass retargets any other intent too, so
     * tests can pass a bare Intent() with extras.
     */
    private fun <A : Activity> open(screen: Class<A>, intent: Intent = Intent(RuntimeEnvironment.getApplication(), screen)): A =
        Robolectric.buildActivity(screen, intent.setClass(RuntimeEnvironment.getApplication(), screen)).setup().get()

    private fun rows(list: RefreshRecyclerView, n: Int) {
        waitUntil { list.adapter!!.data.size >= n }
        // The data check passes before layout; idling lets the RecyclerView create the row views
        // that callers click.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun voteDetail() {
        // isDoing true is shown as 进行中.
        answer("QueryOaElectionElection", """{"state":0,"message":"","ext":{"result":[{"id":4711,"theme":"钢筋班组比选","proName":"城际一标",
            "election_type":2,"isDoing":true,"election_mode":1,"listOption":[{"election_option_id":5,"election_option_name":"一班"}]}],"total_count":1,"total_pages":1}}""")
        val screen = open(VoteDetailActivity::class.java, Intent().putExtra("id", 4711))
        waitUntil { screen.findViewById<TextView>(R.id.tvThemeContent).text.toString() == "钢筋班组比选" }
        assertEquals("城际一标", screen.findViewById<TextView>(R.id.tvProContent).text.toString())
        assertEquals("进行中", screen.findViewById<TextView>(R.id.tvStatusContent).text.toString())
        // Only checks that the id 4711 from the intent appears somewhere in the request body.
        assertTrue(server.lastCall("QueryOaElectionElection").body.contains("4711"))
        screen.finish()
    }

    @Test
    fun labourDetail() {
        // The labour endpoints answer with a boolean state and data under ext.data, unlike the
        // state 0 / ext.result shape of the other ops.
        answer("getCompanyDetails", """{"state":true,"message":"","ext":{"data":{"company_name":"宏达劳务有限公司","work_type":"钢筋","credit_score":"",
            "credit_eng":"","istrue":1,"info":"","team":"三个班组","isCollect":0,"isOrder":0,"achieve_list":[{"title":"一号桥钢筋","pics":"http://files.example/1.png"},{"title":"二号隧道钢筋","pics":"http://files.example/2.png"}]}}}""")
        // The id 9 is sent in the request path as id=9, and area 成都 is shown with the 地区： prefix.
        val screen = open(LabourDetailActivity::class.java, Intent().putExtra("data", ELabour(9, company_name = "宏达劳务", area = "成都")))
        waitUntil { screen.findViewById<TextView>(R.id.tvTeam).text.toString() == "三个班组" }
        // Each achievement's row shows its title and loads its picture.
        val achievements = screen.findViewById<RecyclerView>(R.id.listViewDetail)
        // Both achievement rows must be attached before their titles are read.
        waitUntil { achievements.childCount == 2 }
        assertEquals(listOf("一号桥钢筋", "二号隧道钢筋"), (0..1).map { achievements.getChildAt(it).findViewById<TextView>(R.id.tvProjectName).text.toString() })
        assertEquals("宏达劳务有限公司", screen.findViewById<TextView>(R.id.tvName).text.toString())
        assertEquals("地区：成都", screen.findViewById<TextView>(R.id.tvAddress).text.toString())
        assertTrue(server.lastCall("getCompanyDetails").path, server.lastCall("getCompanyDetails").path.contains("id=9"))
        screen.finish()
    }

    @Test
    fun ruleComments() {
        // The answer lists one comment, and the count label shows "1条评论".
        answer("QueryOASystemReleaseComment", """{"state":0,"message":"","ext":{"result":[{"account_name":"张工","system_release_comment":"已学习"}],"total_count":1,"total_pages":1}}""")
        val screen = open(CommentActivity::class.java, Intent().putExtra("id", 4711))
        val list = screen.findViewById<RefreshRecyclerView>(R.id.listView)
        rows(list, 1)
        assertEquals("1条评论", screen.findViewById<TextView>(R.id.tvCount).text.toString())
        screen.findViewById<EditText>(R.id.tvInput).setText("收到")
        screen.findViewById<View>(R.id.btnSubmitComment).performClick()
        // calls() holds every recorded call, so this waits for the comment upload before its body
        // is read.
        waitUntil { server.calls().any { it.op == "UploadOASystemReleaseComment" } }
        val sent = server.lastCall("UploadOASystemReleaseComment").body
        // The upload carries both the typed text and the rule id 4711 from the intent.
        assertTrue(sent, sent.contains("收到") && sent.contains("4711"))
        screen.finish()
    }

    /** A picker lists what the server answers; the ticked row goes back to the form as "oneData". */
    private fun <A : Activity> picks(screen: Class<A>, op: String, json: String): Intent {
        // The answer must be registered before the picker opens, because the list is requested
        // while the screen is being set up.
        answer(op, json)
        val activity = open(screen)
        val list = activity.findViewById<RefreshRecyclerView>(R.id.listView)
        rows(list, 1)
        // Ticks the first row; btnRight then returns the ticked row.
        list.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.ivSelect).performClick()
        activity.findViewById<View>(R.id.btnRight).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        return shadowOf(activity).resultIntent
    }

    @Test
    fun labourPicker() {
        val picked = picks(VoteChooseClzActivity::class.java, "selectLabour",
            """{"state":true,"message":"","ext":{"data":{"count":1,"pageCount":1,"list":[{"id":9,"company_name":"宏达劳务","work_type":"钢筋"}]}}}""")
        assertEquals(9, picked.getParcelableExtra<ELabour>("oneData")!!.id)
        // The labour list is paged from 1 in the query string, whereas the announcement list sends
        // "page":0 in its body.
        assertTrue(server.lastCall("selectLabour").path.contains("page=1"))
    }

    @Test
    fun supplierPicker() {
        val picked = picks(VoteChooseSupplierActivity::class.java, "QueryMaterialManagementSupplyUnitList",
            """{"state":0,"message":"","ext":{"result":[{"supply_unit_id":8,"supply_unit":"华建材料","supply_unit_contractor":"王经理","supply_unit_contractor_tel":"13800000000"}],"total_count":1,"total_pages":1}}""")
        // The returned value must equal VoteChooseData built from the answer's supply unit id 8,
        // name, contractor and phone.
        assertEquals(VoteChooseData(8, "华建材料", "王经理", "13800000000"), picked.getParcelableExtra<VoteChooseData>("oneData"))
    }

    @Test
    fun subProjectPickerAsksForTheOrgansUnits() {
        answer("QuerySubUnitUnionAndPart", """{"state":0,"message":"","ext":{"result":[{"sub_unit_id":12,"sub_unit_name":"1号桥",
            "part_list":[{"part_type_name":"桩基","part_type_value":"1"}]}],"total_count":1,"total_pages":1}}""")
        // The organ id 30 is passed under "organ_node" and checked in the request body.
        val screen = open(SubProChooseActivity::class.java, Intent().putExtra("organ_node", 30))
        val list = screen.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.listView)
        // One sub-unit with one part fills two adapter items, so the unit and its part are
        // separate rows.
        waitUntil { (list.adapter?.itemCount ?: 0) == 2 }
        assertTrue(server.lastCall("QuerySubUnitUnionAndPart").body.contains("30"))
        // Confirming returns RESULT_OK even though no row was ticked.
        screen.findViewById<android.view.View>(R.id.tvRight).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
    }

    @Test
    fun transferItemFormAsksForTheOrgansDevices() {
        // This screen takes the organ id under "organNode", spelled differently from the
        // sub-project picker's "organ_node", plus the list of items already added.
        val screen = open(TransferItemAddActivity::class.java, Intent().putExtra("organNode", 30).putParcelableArrayListExtra("data", arrayListOf<TransferTableItemE>()))
        waitUntil { server.calls().any { it.op == "QueryOAAllocationApproachList" } }
        assertTrue(server.lastCall("QueryOAAllocationApproachList").body.contains("30"))
        screen.findViewById<android.view.View>(R.id.tvAdd).performClick()
        // tvAdd with nothing filled in sets no result, so the code stays RESULT_CANCELED and the
        // test finishes the screen itself.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).resultCode)
        screen.finish()
    }
}
