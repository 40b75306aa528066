/*
 * Drives HomeActivity under Robolectric: each test builds the activity, gives it server replies
 * registered with answer, and checks what it shows, what it sends (read back through
 * server.lastCall) and which screen its buttons start. The scene side is reached by calling
 * _ExecuteCommand with command strings such as "1000" or "4000#@". The right menu and the control
 * view's buttons are clicked, and the next started activity is compared by class name. The last
 * three tests open a dialog, recreate the activity through its controller and check that the
 * dialog's fragment tag is no longer found.
 */
package com.zenvevel.km.mvp.ui.activity

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.km.R
import com.zenvevel.km.later
import com.zenvevel.km.texts
import com.zenvevel.km.mvp.ui.fragment.MaterialFragment
import com.zenvevel.km.mvp.LoopE
import com.zenvevel.km.widgets.CustomerControlView
import com.zenvevel.testsupport.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The model home page at /km/HomeActivity: the scene (a stand-in here) drives it by commands, as
 * Unity calls _ExecuteCommand; its controls open the module's screens.
 */
class HomeActivityTest : AppTest() {

    @Test
    fun showsTodaysSummaryWhenTheSceneShowsTheMapAndOpensTheMaterials() {
        val app = RuntimeEnvironment.getApplication()
        // The route string is resolved through NavigateUtil, and the intent it starts is reused to
        // build the activity, so the test also proves that the route reaches HomeActivity.
        NavigateUtil.newIntent("/km/HomeActivity").navigation(app)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, intent.component!!.className)

        // Only total_count matters for the badge: with an empty result list the count still reads
        // 3.
        answer("QueryMessageMsg", """{"state":0,"ext":{"result":[],"total_count":3,"total_pages":1}}""")
        // Each produce_type feeds one line of the summary: type -1 gives the mixing plant's
        // output, with produce_num 12.345 shown as 12.35; type 1 gives 6 m and 40.5%; type 2 uses
        // produce_percent 12, and its produce_num of 0 is not shown.
        answer("QueryHandleSummary", """{"state":0,"ext":{"result":[{"produce_type":-1,"produce_num":12.345,"produce_percent":0},
            {"produce_type":1,"produce_num":6,"produce_percent":40.5},{"produce_type":2,"produce_num":0,"produce_percent":12}]}}""")
        val home = Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()
        val count = home.findViewById<TextView>(R.id.tvMsgCount)
        // The badge is filled after the reply arrives, so the wait ends only once it reads 3.
        waitUntil { later() && count.text == "3" }
        assertEquals(View.VISIBLE, count.visibility)

        // Command 1000 makes the activity ask for the day's summary, and that request must carry
        // now_day.
        home._ExecuteCommand("1000")
        val desc = home.findViewById<TextView>(R.id.tvDesc2)
        waitUntil { later() && desc.text.isNotEmpty() }
        assertEquals("今日项目最新情况:\n拌合站总产出12.35方混凝土\n隧道进度进尺了6m，总占比40.5%\n桥梁进度进完成了总体的12%", desc.text)
        assertTrue(server.lastCall("QueryHandleSummary").body.contains("now_day"))

        val controls = home.findViewById<CustomerControlView>(R.id.layoutCustomer)
        controls.findViewById<View>(R.id.btnMaterial).performClick()
        // MaterialFragment is started as an activity, so it is looked for among the started
        // activities.
        assertEquals(MaterialFragment::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }

    @Test
    fun aBeamCommandWithoutAnIdIsIgnored() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // The command code and its id are split at "#@"; here the id is empty, and the activity
        // must carry on rather than finish.
        home._ExecuteCommand("4000#@")
        later()
        assertFalse(home.isFinishing)
    }

    @Test
    fun eachEntryOfTheRightMenuOpensItsScreen() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val controls = home.findViewById<CustomerControlView>(R.id.layoutCustomer)
        val screens = listOf(MsgKmActivity::class.java, RankActivity::class.java, PersonActivity::class.java,
            Progress2Activity::class.java, WeighbridgeActivity::class.java, VideoListActivity::class.java)
        val menu = controls.findViewById<ViewGroup>(R.id.gridView)
        controls.findViewById<View>(R.id.btnMore).performClick()
        // The menu's items are usable only once it has been laid out, so the wait is for a
        // non-zero width.
        waitUntil { later() && menu.width > 0 }
        assertEquals(listOf("安全信息", "漂亮围挡", "实名制", "形像进度", "地磅数据", "视频"), menu.texts())
        // The screens list follows the menu's order, so the child at each index must start the
        // screen at the same index.
        for ((index, screen) in screens.withIndex()) {
            menu.getChildAt(index).performClick()
            assertEquals(screen.name, shadowOf(home).nextStartedActivity.component!!.className)
        }
    }

    @Test
    fun theUnitChooserOpenWhenTheScreenIsRebuiltCloses() {
        answer("QueryUnitUnion", """{"state":0,"ext":{"result":[{"unit_name":"1号隧道","unit_proj_type":1,"unit_project_is_bim":1}]}}""")
        val controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        controller.get().findViewById<CustomerControlView>(R.id.layoutCustomer).findViewById<View>(R.id.btnUnit).performClick()
        // The unit chooser opens only after QueryUnitUnion answers, hence the wait; it uses the
        // tag singleDialog2.
        waitUntil { later() && controller.get().supportFragmentManager.findFragmentByTag("singleDialog2") != null }

        controller.recreate()
        later()
        assertNull(controller.get().supportFragmentManager.findFragmentByTag("singleDialog2"))
    }

    @Test
    fun theSettingsOpenWhenTheScreenIsRebuiltClose() {
        val controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        controller.get().findViewById<CustomerControlView>(R.id.layoutCustomer).findViewById<View>(R.id.btnSet).performClick()
        // The settings dialog opens without a server reply, so one later() is enough; it shares
        // the tag singleDialog2 with the unit chooser.
        later()
        assertNotNull(controller.get().supportFragmentManager.findFragmentByTag("singleDialog2"))

        controller.recreate()
        later()
        assertNull(controller.get().supportFragmentManager.findFragmentByTag("singleDialog2"))
    }

    @Test
    fun theLoopOpenWhenTheScreenIsRebuiltCloses() {
        val controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        // The loop view has data to show only after updateLoop, so it is given one LoopE before
        // btnLoop is clicked.
        controller.get().updateLoop(LoopE(1, 0, 1, 0, 2, 1, 0, "", 0, 0, 0, 0, 0, "", "", "", null))
        controller.get().onClick(controller.get().findViewById(R.id.btnLoop))
        later()
        assertNotNull(controller.get().supportFragmentManager.findFragmentByTag("loopView"))

        controller.recreate()
        later()
        assertNull(controller.get().supportFragmentManager.findFragmentByTag("loopView"))
    }
}
