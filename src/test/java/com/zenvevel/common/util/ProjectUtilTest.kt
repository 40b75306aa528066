/*
 * Opens ProjectUtil's project picker twice from one activity, each time for a different organNodes
 * value. The first dialog is cancelled. The second must query QueryOrgan again with organ_nodes 2
 * and list the new project after the leading all-projects entry. On confirm it hands that
 * project's name and organ_id to the callback.
 */
package com.zenvevel.common.util

import android.os.Looper
import android.view.View
import android.widget.NumberPicker
import com.zenvevel.common.R
import com.zenvevel.common.view.mvp.ui.activity.AccountChooseActivity
import com.zenvevel.testsupport.AppTest
import com.zenvevel.testsupport.listAnswer
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The shared project picker as the modules' screens open it. */
class ProjectUtilTest : AppTest() {

    @Test
    fun thePickerOfOtherOrgansListsAndReturnsTheirProjects() {
        val activity = Robolectric.buildActivity(AccountChooseActivity::class.java).setup().get()
        val wheel = { activity.window.decorView.findViewById<NumberPicker>(R.id.wheelView) }
        var picked: Pair<String, Int>? = null
        // Empties the picker's cache so lists from earlier tests are not reused.
        ProjectUtil.clearCache()

        answer("QueryOrgan", listAnswer("""{"organ":"一号线项目","organ_id":11}"""))
        ProjectUtil.showDialog(activity, activity, organNodes = "1") { name, id -> picked = name to id }
        waitUntil { wheel()?.displayedValues?.toList() == listOf("全部项目", "一号线项目") }
        activity.window.decorView.findViewById<View>(R.id.btnCancel).performClick()
        // Lets the cancelled dialog finish closing before the next one opens.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        // A screen of another organ asks for its own projects.
        answer("QueryOrgan", listAnswer("""{"organ":"二号线项目","organ_id":12}"""))
        ProjectUtil.showDialog(activity, activity, organNodes = "2") { name, id -> picked = name to id }
        waitUntil { wheel()?.displayedValues?.toList() == listOf("全部项目", "二号线项目") }
        assertTrue(server.lastCall("QueryOrgan").body.contains("\"organ_nodes\":\"2\""))
        // Index 1 is the first real project, because index 0 is the all-projects entry.
        wheel()!!.value = 1
        activity.window.decorView.findViewById<View>(R.id.btnDetermine).performClick()
        assertEquals("二号线项目" to 12, picked)
    }
}
