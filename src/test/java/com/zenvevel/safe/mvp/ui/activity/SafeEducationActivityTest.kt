/*
 * Checks 安全教育 for an account at accountLevel 1 whose stored ProjectIds is "11,12". The three tabs
 * appear after the granted actions arrive. Each tab's fragment queries with organ_nodes "11,12"
 * and lists one record, and the education row opens its detail. Two more tests build the
 * communication and assessment details straight from Parcelable records. The helpers find a tab's
 * fragment list, lay it out so its row exists, and click that row to capture the started intent.
 */
package com.zenvevel.safe.mvp.ui.activity

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.jess.arms.utils.DataHelper
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.safe.R
import com.zenvevel.safe.mvp.ui.fragment.PreEducationFragment
import com.zenvevel.safe.mvp.ui.fragment.SafeAssessmentFragment
import com.zenvevel.safe.entity.AssessmentE
import com.zenvevel.safe.entity.CommunicationE
import com.zenvevel.safe.mvp.ui.fragment.SafeCommunicationFragment
import com.zenvevel.safe.page
import com.zenvevel.testsupport.AppTest
import com.zenvevel.testsupport.shownTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** 安全教育: its three tabs list their records and each record opens its detail. */
class SafeEducationActivityTest : AppTest() {

    /**
     * Waits until a fragment of the wanted type exists and has a view, then takes its listView.
     * The first match is used, so the type has to pick out one fragment.
     */
    private fun SafeEducationActivity.listOf(type: Class<out Fragment>): RefreshRecyclerView {
        waitUntil { supportFragmentManager.fragments.any { type.isInstance(it) && it.view != null } }
        return supportFragmentManager.fragments.first { type.isInstance(it) }.requireView().findViewById(R.id.listView)
    }

    /** The title of the list's one row, once it has loaded. */
    private fun titleOf(list: RefreshRecyclerView): String {
        // The adapter can hold the row before the RecyclerView has any child, so the data size is
        // awaited first. The measure and layout below then give the list a fixed 720 by 1200 pixel
        // box, after which getChildAt(0) is read.
        waitUntil { list.adapter?.data?.size == 1 }
        // A page the pager has not laid out yet is laid out here, as the screen does when it shows.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 720, 1200)
        return list.recyclerView.getChildAt(0).findViewById<TextView>(R.id.tvTitle).text.toString()
    }

    /**
     * Calls titleOf only for its waiting and layout, so that row 0 exists to be clicked. The
     * started intent is then taken off the shadow's queue.
     */
    private fun SafeEducationActivity.opens(list: RefreshRecyclerView): android.content.Intent {
        titleOf(list)
        list.recyclerView.getChildAt(0).performClick()
        waitUntil { shadowOf(this).peekNextStartedActivity() != null }
        return shadowOf(this).nextStartedActivity
    }

    @Test
    fun eachTabListsItsRecordsAndOpensOne() {
        val app = RuntimeEnvironment.getApplication()
        DataHelper.setIntergerSF(app, "accountLevel", 1)
        DataHelper.setStringSF(app, "ProjectIds", "11,12")
        answer("QueryPrivateAction", """{"state":0,"message":"","data":{"result":[
            {"module_parent_eng":"SafeEducation","action_list":["query"]},{"module_parent_eng":"SafeExamine","action_list":["query"]},
            {"module_parent_eng":"SafeCommunicate","action_list":["query"]}],"total_count":3,"total_pages":1}}""")
        answer("QuerySafeEducation", page("""{"education_id":1,"education_name":"班前教育","education_type":"班前","education_time":"2024-06-05","parters":"一班","education_content":"高处作业"}"""))
        answer("QuerySafeExamine", page("""{"examine_id":2,"examine_name":"月度考核","examine_type":"理论","examine_time":"2024-06-06","parters":"二班"}"""))
        answer("QuerySafeCommunicate", page("""{"communicate_id":3,"communicate_name":"技术交底","communicate_type":"交底","communicate_time":"2024-06-07","parters":"三班","organ":"一号线","pic_list":[],"video_list":[]}"""))

        val activity = Robolectric.buildActivity(SafeEducationActivity::class.java).setup().get()
        waitUntil { activity.findViewById<View>(R.id.tabLayout).shownTexts() == listOf("现场宣教", "安全考核", "安全沟通") }
        // 月度统计 needs a work area first.
        activity.findViewById<View>(R.id.btnDate).performClick()
        assertEquals("请先选择工区", ShadowToast.getTextOfLatestToast())

        // No page is chosen before this, so the first tab's list is used and must open
        // PreEducationDetailActivity. organ_nodes is the stored ProjectIds "11,12" as it stands,
        // unlike the single organ "11" that accountLevel 2 sends on other screens.
        val education = activity.opens(activity.listOf(PreEducationFragment::class.java))
        assertEquals(PreEducationDetailActivity::class.java.name, education.component!!.className)
        assertTrue(server.lastCall("QuerySafeEducation").body.contains("\"organ_nodes\":\"11,12\""))
        // The detail is built from the started intent and must show the row's name, type,
        // participants and content.
        val educationDetail = Robolectric.buildActivity(PreEducationDetailActivity::class.java, education).setup().get()
        assertTrue(educationDetail.window.decorView.shownTexts().containsAll(listOf("班前教育", "班前", "一班", "高处作业")))

        // The other two tabs list their records for the same projects.
        activity.findViewById<ViewPager>(R.id.viewPager).currentItem = 1
        assertEquals("月度考核", titleOf(activity.listOf(SafeAssessmentFragment::class.java)))
        activity.findViewById<ViewPager>(R.id.viewPager).currentItem = 2
        assertEquals("技术交底", titleOf(activity.listOf(SafeCommunicationFragment::class.java)))
        assertTrue(server.lastCall("QuerySafeExamine").body.contains("\"organ_nodes\":\"11,12\""))
        assertTrue(server.lastCall("QuerySafeCommunicate").body.contains("\"organ_nodes\":\"11,12\""))
    }

    @Test
    fun aCommunicationShowsWithItsAgency() {
        // The record is passed whole under communicationInfo, and no query is answered for this
        // detail. With empty attachment lists, annexFile must be GONE, and the seventh value 一号线
        // must fill tvOtherAgency.
        val record = CommunicationE(3, "技术交底", "交底", "2024-06-07", "支护要求", "三班", "一号线", emptyList(), emptyList(), emptyList())
        // The cast selects the Parcelable overload of putExtra.
        val intent = android.content.Intent(RuntimeEnvironment.getApplication(), CommunicationDetailActivity::class.java).putExtra("communicationInfo", record as android.os.Parcelable)
        val detail = Robolectric.buildActivity(CommunicationDetailActivity::class.java, intent).setup().get()
        assertEquals("一号线", detail.findViewById<TextView>(R.id.tvOtherAgency).text)
        assertTrue(detail.window.decorView.shownTexts().containsAll(listOf("技术交底", "交底", "三班", "支护要求")))
        assertEquals(View.GONE, detail.findViewById<View>(R.id.annexFile).visibility)
    }

    @Test
    fun anAssessmentShowsItsRecord() {
        // Built the same way as the communication record, under assessmentInfo. The fifth value
        // 安全规程 must be among the shown texts.
        val record = AssessmentE(2, "月度考核", "理论", "2024-06-06", "安全规程", "二班", "一号线", emptyList(), emptyList(), emptyList())
        val intent = android.content.Intent(RuntimeEnvironment.getApplication(), AssessmentDetailActivity::class.java).putExtra("assessmentInfo", record as android.os.Parcelable)
        val detail = Robolectric.buildActivity(AssessmentDetailActivity::class.java, intent).setup().get()
        assertEquals("考核详情", detail.findViewById<TextView>(R.id.toolbar_title).text)
        assertTrue(detail.window.decorView.shownTexts().containsAll(listOf("月度考核", "理论", "二班", "安全规程")))
    }
}
