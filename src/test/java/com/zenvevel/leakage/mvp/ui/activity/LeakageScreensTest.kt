/*
 * Runs each leakage protector screen with stored account 7, level 2 and project 11, after a
 * permission reply that grants query, upload and update on four modules. Two fixtures are shared:
 * a device (id 5, organ 21, IMEI-1, run state 1) and a repair record (id 3 for device 5). Small
 * extension helpers read the first list row, click the shared confirm button, pop the next started
 * screen and wait for a request body. Each test then checks what was shown, what was sent and
 * which screen opened.
 */
package com.zenvevel.leakage.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.jess.arms.utils.DataHelper
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.common.util.putExtra
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.leakage.R
import com.zenvevel.testsupport.AppTest
import com.zenvevel.testsupport.listAnswer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The leakage protector screens as a project account (7, project 11) with every leakage permission uses them. */
class LeakageScreensTest : AppTest() {

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * leakage_protect_run_state 1 is expected to show as "正常" in the list, and the max current
     * "63" as "63A" on the detail.
     */
    private val device = """{"leakage_protect_id":5,"leakage_protect_organ_id_union":21,"organ":"一工区","leakage_protect_device_name":"1号保护器",
        "leakage_protect_device_imei":"IMEI-1","leakage_protect_code":"LP-01","leakage_protect_location":"钢筋棚","leakage_protect_max_current":"63",
        "leakage_protect_run_state":1,"leakage_protect_pic":"","leakage_protect_pic_url":[]}"""
    /**
     * maintain_is_scarp 1 is expected as "已维修" in the repair list. The record test swaps in 2,
     * shown as "停用".
     */
    private val repair = """{"maintain_id":3,"leakage_protect_id":5,"leakage_protect_device_name":"1号保护器","maintain_content":"更换接线端子",
        "maintain_time":"2026-12-01","maintain_is_scarp":1,"maintain_pic":"","maintain_pic_url":[]}"""

    @Before
    fun signedIn() {
        DataHelper.setIntergerSF(app, "accountId", 7)
        DataHelper.setIntergerSF(app, "accountLevel", 2)
        DataHelper.setIntergerSF(app, "ProjectOrganIdUnion", 11)
        val modules = listOf("IoTLeakageProtect", "IoTLeakageProtectCaveat", "IoTLeakageProtectMaintain", "IoTLeakageSummary")
        answer("QueryPrivateAction", """{"state":0,"message":"","data":{"result":[${modules.joinToString(",") {
            """{"module_parent_eng":"$it","action_list":["query","upload","update"]}""" }}],"total_count":4,"total_pages":1}}""")
    }

    private fun <T : Activity> open(cls: Class<T>, extras: Intent.() -> Unit): T =
        Robolectric.buildActivity(cls, Intent(app, cls).apply(extras)).setup().get()

    /**
     * Returns the inner RecyclerView of the RefreshRecyclerView, where the row holders live.
     */
    private fun Activity.list() = findViewById<RefreshRecyclerView>(R.id.listView).recyclerView

    /**
     * Waits until the first row is bound and has a view with this id, then reads its text. A wait
     * that never succeeds fails the test rather than returning an empty string.
     */
    private fun Activity.rowText(id: Int): String {
        waitUntil { list().findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(id) != null }
        return list().findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(id).text.toString()
    }

    /**
     * Searches the whole decor view for the shared common btnDetermine, so it finds the confirm
     * button of whatever prompt is shown. The !! -free call throws if no such button exists.
     */
    private fun Activity.confirm() = window.decorView.findViewById<View>(com.zenvevel.common.R.id.btnDetermine).performClick()

    private fun Activity.started(): String? {
        // The main looper is idled first, so that starts posted by the click have happened before
        // the queue is read. Returns null if nothing was started.
        shadowOf(Looper.getMainLooper()).idle()
        return shadowOf(this).nextStartedActivity?.component?.className
    }

    private fun body(op: String): String {
        // Only waits for at least one call to op; with several calls it returns the latest body.
        waitUntil { server.calls(op).isNotEmpty() }
        return server.lastCall(op).body
    }

    @Test
    fun theHomePageShowsTheProjectsDevicesAndOpensItsScreens() {
        answer("QueryIoTLeakageProtect", listAnswer(device))
        // The home is opened by its route, so it gets the routed intent.
        NavigateUtil.newIntent("/leakage/HomeActivity")?.navigation(app)
        val home = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        waitUntil { home.findViewById<TextView>(R.id.tvWarnLeakageName).text.toString() == "1号保护器" }
        // The count "1" equals the one device in the reply.
        assertEquals("1", home.findViewById<TextView>(R.id.tvCount).text.toString())
        // organ_nodes is sent as the string "11", taken from the stored project 11.
        assertTrue(body("QueryIoTLeakageProtect").contains("\"organ_nodes\":\"11\""))
        // The first device's warnings and readings are asked for once the devices arrive.
        waitUntil { server.calls("QueryIoTLeakageProtectCaveatSummary").any { it.body.contains("\"leakage_protect_caveat_imei\":\"IMEI-1\"") } }
        assertTrue(body("QueryIoTLeakageProtectRealtime").contains("\"leakage_protect_id\":5"))
        home.findViewById<View>(R.id.btnWarn).performClick()
        assertEquals(LeakageWarnActivity::class.java.name, home.started())
        home.findViewById<View>(R.id.btnLocation).performClick()
        assertEquals(LeakageRepairActivity::class.java.name, home.started())
        home.findViewById<View>(R.id.layoutLeakTotal).performClick()
        // This start shows up later than those of the two buttons, so the test waits until one is
        // queued before popping it.
        waitUntil { shadowOf(home).peekNextStartedActivity() != null }
        assertEquals(LeakageInfoActivity::class.java.name, home.started())
        home.finish()
    }

    @Test
    fun theDeviceListShowsEachDeviceAndSwitchesOneOff() {
        answer("QueryIoTLeakageProtect", listAnswer(device))
        val info = open(LeakageInfoActivity::class.java) { putExtra("organIdUnion", 11); putExtra("projectName", "一号项目") }
        assertEquals("一工区：1号保护器", info.rowText(R.id.tvName))
        assertEquals("正常", info.rowText(R.id.tvState))
        assertTrue(body("QueryIoTLeakageProtect").contains("\"organ_nodes\":\"11\""))
        // Clicking the switch of a running device (state 1) raises a confirm prompt. After
        // confirming, state 2 must be sent and the row must turn to "未启用".
        info.list().findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.switchState).performClick()
        info.confirm()
        val sent = body("SetIoTLeakageProtect")
        assertTrue(sent, sent.contains("\"leakage_protect_id\":5") && sent.contains("\"leakage_protect_run_state\":2"))
        waitUntil { info.rowText(R.id.tvState) == "未启用" }
        info.finish()
    }

    @Test
    fun aRefusedSwitchLeavesTheDeviceAsItWas() {
        answer("QueryIoTLeakageProtect", listAnswer(device))
        // A reply with state 1 and a message stands for a refused change. The message is expected
        // as a toast.
        answer("SetIoTLeakageProtect", """{"state":1,"message":"设备离线","ext":null}""")
        val info = open(LeakageInfoActivity::class.java) { putExtra("organIdUnion", 11); putExtra("projectName", "一号项目") }
        info.rowText(R.id.tvState)
        info.list().findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.switchState).performClick()
        info.confirm()
        body("SetIoTLeakageProtect")
        // The server's refusal is shown, and the row keeps its state.
        waitUntil { ShadowToast.getTextOfLatestToast() == "设备离线" }
        // The row still reads its first state, so the screen did not flip it ahead of the reply.
        assertEquals("正常", info.rowText(R.id.tvState))
        info.finish()
    }

    @Test
    fun aDeviceWithoutItsImeiIsNotSent() {
        answer("QueryOrgan", listAnswer("""{"organ":"一工区","organ_id":21}"""))
        val add = open(LeakageAddActivity::class.java) { putExtra("leakageOrganId", 11); putExtra("leakageProName", "一号项目"); putExtra("type", "add") }
        // Every field but the IMEI is filled in. The checks below expect no confirm prompt and no
        // upload call.
        add.findViewById<TextView>(R.id.tvWorkArea).text = "一工区"
        add.findViewById<EditText>(R.id.etDeviceName).setText("2号保护器")
        add.findViewById<EditText>(R.id.etNumber).setText("LP-02")
        add.findViewById<EditText>(R.id.etLocation).setText("木工棚")
        add.findViewById<View>(R.id.tvRight).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(null, add.window.decorView.findViewById<View>(com.zenvevel.common.R.id.btnDetermine))
        assertTrue(server.calls("UploadIoTLeakageProtect").isEmpty())
        add.finish()
    }

    @Test
    fun theDetailShowsTheDevice() {
        answer("QueryIoTLeakageProtect", listAnswer(device))
        val detail = open(LeakageDetailActivity::class.java) { putExtra("protectId", 5); putExtra("leakageOrganId", "11"); putExtra("leakageProName", "一号项目") }
        waitUntil { detail.findViewById<TextView>(R.id.tvDeviceName).text.toString() == "1号保护器" }
        assertEquals("63A", detail.findViewById<TextView>(R.id.tvMaxElect).text.toString())
        assertEquals("钢筋棚", detail.findViewById<TextView>(R.id.tvLocation).text.toString())
        assertTrue(body("QueryIoTLeakageProtect").contains("\"leakage_protect_id\":5"))
        detail.finish()
    }

    @Test
    fun aNewDeviceIsSentAsEnteredWithTheLastRatings() {
        answer("QueryOrgan", listAnswer("""{"organ":"一工区","organ_id":21}"""))
        // The base reply's ratings are expected to prefill the form: max current "63" is waited
        // for, and its rated voltage "380" must reach the upload.
        answer("QueryIoTLeakageProtectBase", listAnswer("""{"leakage_protect_max_current":"63","leakage_protect_max_voltage":"400",
            "leakage_protect_rated_current":"32","leakage_protect_rate_voltage":"380","leakage_protect_fuse_spec":"RT18"}"""))
        val add = open(LeakageAddActivity::class.java) { putExtra("leakageOrganId", 11); putExtra("leakageProName", "一号项目"); putExtra("type", "add") }
        waitUntil { add.findViewById<EditText>(R.id.etMaxElect).text.toString() == "63" }
        // The work area is picked from a wheel dialog. Confirming right away takes the one organ
        // offered, so its id 21 is what gets sent.
        add.findViewById<View>(R.id.tvWorkArea).performClick()
        waitUntil { add.window.decorView.findViewById<View>(com.zenvevel.common.R.id.wheelView) != null }
        add.confirm()
        waitUntil { add.findViewById<TextView>(R.id.tvWorkArea).text.toString() == "一工区" }
        add.findViewById<EditText>(R.id.etDeviceName).setText("2号保护器")
        add.findViewById<EditText>(R.id.etDeviceIemi).setText("IMEI-2")
        add.findViewById<EditText>(R.id.etNumber).setText("LP-02")
        add.findViewById<EditText>(R.id.etLocation).setText("木工棚")
        add.findViewById<View>(R.id.tvRight).performClick()
        // The right-hand button raises a confirm prompt, and only this click sends the upload.
        add.confirm()
        val sent = body("UploadIoTLeakageProtect")
        assertTrue(sent, listOf("\"leakage_protect_organ_id_union\":21", "\"leakage_protect_device_name\":\"2号保护器\"",
            "\"leakage_protect_device_imei\":\"IMEI-2\"", "\"leakage_protect_location\":\"木工棚\"", "\"leakage_protect_rate_voltage\":\"380\"").all { sent.contains(it) })
        add.finish()
    }

    @Test
    fun theWarningsOpenByTheirRouteFromAMessage() {
        answer("QueryIoTLeakageProtectCaveat", listAnswer("""{"leakage_protect_id":5,"leakage_protect_device_name":"1号保护器","leakage_protect_caveat_type":1,
            "leakage_protect_caveat_type_code_string":"漏电流超限","leakage_protect_caveat_time":"2026-12-10 08:15:30","leakage_protect_location":"钢筋棚"}"""))
        // msgType 1 rides on the routed intent, but the caveat request is expected to send type 0.
        NavigateUtil.newIntent("/leakage/LeakageWarnActivity").putExtra("msgType", 1)?.navigation(app)
        val warn = Robolectric.buildActivity(LeakageWarnActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        assertEquals("告警", warn.rowText(R.id.tvWarn))
        assertEquals("漏电流超限", warn.rowText(R.id.tvContent))
        assertTrue(body("QueryIoTLeakageProtectCaveat").contains("\"leakage_protect_caveat_type\":0"))
        warn.finish()
    }

    @Test
    fun theRepairsListAsksForItsProtectorsRecordsAndOpensOne() {
        answer("QueryIoTLeakageProtectMaintain", listAnswer(repair))
        val repairs = open(LeakageRepairActivity::class.java) { putExtra("organIdUnion", 11); putExtra("protectName", "1号保护器"); putExtra("protectId", 5) }
        assertEquals("已维修", repairs.rowText(R.id.tvWarn))
        assertEquals("更换接线端子", repairs.rowText(R.id.tvContent))
        val sent = body("QueryIoTLeakageProtectMaintain")
        // Both the project, as the string "11", and protector 5 from the extras must be in the
        // request.
        assertTrue(sent, sent.contains("\"organ_nodes\":\"11\"") && sent.contains("\"leakage_protect_id\":5"))
        repairs.list().findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(LeakageRepairRecordActivity::class.java.name, repairs.started())
        repairs.finish()
    }

    @Test
    fun aRepairRecordShowsItsResult() {
        // The fixture is changed to maintain_is_scarp 2, so this record must read "停用".
        answer("QueryIoTLeakageProtectMaintain", listAnswer(repair.replace("\"maintain_is_scarp\":1", "\"maintain_is_scarp\":2")))
        val record = open(LeakageRepairRecordActivity::class.java) { putExtra("organIdUnion", 11); putExtra("maintainId", 3) }
        assertEquals("停用", record.rowText(R.id.tvResult))
        assertTrue(body("QueryIoTLeakageProtectMaintain").contains("\"maintain_id\":3"))
        record.finish()
    }

    @Test
    fun aRepairIsSentAsEntered() {
        val add = open(LeakageRepairAddActivity::class.java) { putExtra("organIdUnion", 11); putExtra("protectIdUnion", 5); putExtra("type", "add") }
        add.findViewById<EditText>(R.id.etContent).setText("更换漏电开关")
        // Choosing rbYes is expected to send maintain_is_scarp 2. The sub account is sent as 0,
        // since no such extra is given.
        add.findViewById<View>(R.id.rbYes).performClick()
        add.findViewById<View>(R.id.tvRight).performClick()
        add.confirm()
        val sent = body("UploadIoTLeakageProtectMaintain")
        assertTrue(sent, listOf("\"maintain_leakage_protect_id_union\":5", "\"maintain_content\":\"更换漏电开关\"", "\"maintain_is_scarp\":2",
            "\"maintain_sub_account_id_union\":0").all { sent.contains(it) })
        add.finish()
    }
}
