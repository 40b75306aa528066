package com.zenvevel.transfer.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.utils.DataHelper
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.common.util.putExtra
import com.zenvevel.common.view.entity.Node
import com.zenvevel.common.view.entity.OrgEntity
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.testsupport.AppTest
import com.zenvevel.testsupport.listAnswer
import com.zenvevel.testsupport.shownTexts
import com.zenvevel.testsupport.showsRows
import com.zenvevel.transfer.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class TransferActivityTest : AppTest() {

    /** Stands in for the organ picker of the personnel module. */
    class OrgChooseStandIn : Activity()

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * This single row serves both the list and detail tests; mobilize_id 5 is the id the list
     * passes on and the detail asks for.
     */
    private val transfer = """{"mobilize_id":5,"revise_info_id":8,"account_name":"张三","account_job":"技术员",
        "before_organ_name":"一分部","after_organ_name":"二分部","mobilize_after_job":"质检员","mobilize_time":"2026-12-01",
        "mobilize_reason":"项目需要","sub_account_name":"王经理","approve_state_string":"审批中","revise_info_state":2}"""

    /**
     * Every test runs as account 7 at level 1 over projects 11 and 12, and the request bodies are
     * checked against these stored values.
     */
    @Before
    fun account() {
        DataHelper.setIntergerSF(app, "accountId", 7)
        DataHelper.setIntergerSF(app, "accountLevel", 1)
        DataHelper.setStringSF(app, "ProjectIds", "11,12")
    }

    @Test
    fun myTransfersAreListedAndOneOpensItsDetail() {
        answer("QueryStaffMobilize", listAnswer(transfer))
        // ARouter starts the route from the application context, so the intent is taken from the
        // application's shadow and the screen is built from it; showType 1 is the personal list
        // checked below.
        NavigateUtil.newIntent("/transfer/Transfer").putExtra("showType", 1)?.navigation(app)
        val screen = Robolectric.buildActivity(TransferActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val listView = screen.findViewById<RefreshRecyclerView>(R.id.listView)
        waitUntil { listView.recyclerView.showsRows(1) }
        assertTrue(listView.shownTexts().containsAll(listOf("张三", "技术员", "审批中", "一分部", "二分部", "2026-12-01")))
        // The personal list asks for this account's transfers of the account's projects, in approval.
        val sent = server.lastCall("QueryStaffMobilize").body
        // The text is matched exactly, so revise_info_state 2 and revise_info_sub_account_id_union
        // must stay adjacent and in this order in the serialized body; 7 is the stored accountId.
        assertTrue(sent, sent.contains("\"organ_nodes\":\"11,12\"") && sent.contains("\"revise_info_state\":2,\"revise_info_sub_account_id_union\":7"))

        // Clicking the row starts TransferDetailActivity with mobilize_id 5 as the int extra id.
        listView.recyclerView.getChildAt(0).performClick()
        val detail = shadowOf(screen).nextStartedActivity
        assertEquals(TransferDetailActivity::class.java.name, detail.component!!.className)
        assertEquals(5, detail.getIntExtra("id", 0))
    }

    @Test
    fun theDetailShowsTheTransferAskedFor() {
        answer("QueryStaffMobilize", listAnswer(transfer))
        // The detail is started directly with id 5 and fills its fields from the one row of the
        // answer.
        val detail = Robolectric.buildActivity(TransferDetailActivity::class.java, Intent(app, TransferDetailActivity::class.java).putExtra("id", 5)).setup().get()
        waitUntil { detail.findViewById<TextView>(R.id.tvOutReason).text == "项目需要" }
        assertEquals("质检员", detail.findViewById<TextView>(R.id.tvInOffice).text.toString())
        assertEquals("王经理", detail.findViewById<TextView>(R.id.tvApplyName).text.toString())
        // The detail's request carries the id as mobilize_id, which is what ties the screen to the
        // transfer asked for.
        assertTrue(server.lastCall("QueryStaffMobilize").body.contains("\"mobilize_id\":5"))
    }

    @Test
    fun anApplicationNeedsItsFieldsAndGoesOutWithTheChosenUnitAndReviewer() {
        DataHelper.setIntergerSF(app, "organ_id_union", 11)
        // One approval level with one reviewer, 李四 with account_id 3, whom the form shows and
        // later sends.
        answer("QueryApproveProcess", listAnswer("""{"process_id":9,"process_name":"审批","process_list":[{"process_level":1,
            "process_detail_name":"负责人","process_detail_type":1,"account_list":[{"account_id":3,"account_name":"李四"}]}]}"""))
        ARouter.getInstance().addRouteGroup { atlas ->
            atlas["/personnel/OrgChoose"] = RouteMeta.build(RouteType.ACTIVITY, OrgChooseStandIn::class.java, "/personnel/orgchoose", "personnel", null, -1, Int.MIN_VALUE)
        }
        val apply = Robolectric.buildActivity(TransferApplyActivity::class.java).setup().get()
        waitUntil { apply.findViewById<TextView>(R.id.tvReviewer).text.toString() == "李四" }
        // One more looper pass runs any tasks queued after the reviewer appeared, before the form
        // is used.
        shadowOf(android.os.Looper.getMainLooper()).idle()

        // Submitting with no unit chosen stops with this toast, before any other field is checked.
        apply.findViewById<View>(R.id.btnSure).performClick()
        assertEquals("请选择调入单位", ShadowToast.getTextOfLatestToast())

        apply.findViewById<View>(R.id.tvInUnit).performClick()
        val pick = shadowOf(apply).nextStartedActivity
        assertEquals(OrgChooseStandIn::class.java.name, pick.component!!.className)
        val unit = OrgEntity(node = Node(organ_id = 21, organ = "二分部"))
        // The picker's result comes back as RESULT_OK with a list of OrgEntity under data; the
        // form shows the organ name and later sends organ_id 21.
        shadowOf(apply).receiveResult(pick, Activity.RESULT_OK, Intent().putExtra("data", arrayListOf(unit)))
        assertEquals("二分部", apply.findViewById<TextView>(R.id.tvInUnit).text.toString())
        apply.findViewById<EditText>(R.id.tvInOffice).setText("质检员")
        // The date view's text is set directly, so no date picker is opened.
        apply.findViewById<TextView>(R.id.tvDate).text = "2026-12-20"
        apply.findViewById<EditText>(R.id.tvOutReason).setText("项目需要")
        apply.findViewById<View>(R.id.btnSure).performClick()
        // The upload goes out on another thread, so the test waits for the call before reading its
        // body.
        waitUntil { server.calls("UploadStaffMobilize").isNotEmpty() }
        val sent = server.lastCall("UploadStaffMobilize").body
        // The job and the picked unit's id must appear adjacent and in this order: 质检员, then 21.
        assertTrue(sent, sent.contains("\"mobilize_after_job\":\"质检员\",\"mobilize_after_organ_id_union\":21"))
        assertTrue(sent, sent.contains("\"mobilize_reason\":\"项目需要\"") && sent.contains("\"mobilize_time\":\"2026-12-20\""))
        // The reviewer's account_id 3 is sent as the string "3" in a list of ids.
        assertTrue(sent, sent.contains("\"revise_account_review_account_ids\":\"3\""))
    }
}
