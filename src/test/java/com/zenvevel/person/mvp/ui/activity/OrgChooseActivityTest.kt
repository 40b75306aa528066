/*
 * Checks the organ picker in single and multiple choice and reads the choice back from the result
 * intent as organ ids. Each test opens the picker with the extras a caller passes, waits for the
 * three shown rows, taps them and then submits through picked().
 */
package com.zenvevel.person.mvp.ui.activity

import android.app.Activity
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.zenvevel.common.view.entity.Node
import com.zenvevel.common.view.entity.OrgEntity
import com.zenvevel.person.R
import com.zenvevel.person.mvp.ui.activity.PersonTestData.open
import com.zenvevel.person.mvp.ui.activity.PersonTestData.row
import com.zenvevel.testsupport.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class OrgChooseActivityTest : AppTest() {

    private fun OrgChooseActivity.tree(): RecyclerView {
        val list = findViewById<RecyclerView>(R.id.listView)
        waitUntil { list.childCount == 3 }
        return list
    }

    @Suppress("UNCHECKED_CAST")
    private fun OrgChooseActivity.picked(): List<Int> {
        findViewById<Button>(R.id.btnSubmit).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(this).resultCode)
        return (shadowOf(this).resultIntent.getSerializableExtra("data") as ArrayList<OrgEntity>).map { it.node.organ_id }
    }

    @Test
    fun theTappedOrganGoesBackToTheCallerUnderData() {
        answer("QueryOrganTree", PersonTestData.TREE)
        // As ThreeKindActivity opens it (request 1001).
        val activity = open(OrgChooseActivity::class.java) { putExtra("showTip", false).putExtra("showSearch", false).putExtra("organNodes", "11") }
        val tree = activity.tree()
        // The organNodes extra must reach the tree request as organ_nodes.
        assertTrue(server.lastCall("QueryOrganTree").body.contains("\"organ_nodes\":\"11\""))

        // Row 2 is organ 12 and row 1 is organ 11. In single choice the later tap replaces the
        // earlier one, so only 11 comes back.
        tree.row(2).performClick()
        tree.row(1).performClick()

        assertEquals(listOf(11), activity.picked())
    }

    @Test
    fun anOrganOfAnotherTypeOrNoneIsRefused() {
        answer("QueryOrganTree", PersonTestData.TREE)
        val activity = open(OrgChooseActivity::class.java) { putExtra("organType", 30) }
        // Row 0 is the top organ, whose type is 10, so it does not match the requested type 30.
        activity.tree().row(0).performClick()
        assertEquals("请选择项目", ShadowToast.getTextOfLatestToast())

        activity.findViewById<Button>(R.id.btnSubmit).performClick()
        assertEquals("请至少选择一项", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
    }

    @Test
    fun multipleChoiceStartsFromThePassedOrgansAndTogglesTaps() {
        answer("QueryOrganTree", PersonTestData.TREE)
        // As PersonAddActivity opens it for the managed projects, with an earlier choice.
        val activity = open(OrgChooseActivity::class.java) {
            putExtra("type", 1).putExtra("organType", 30).putExtra("data", arrayListOf(OrgEntity(node = Node(organ_id = 12))))
        }
        val tree = activity.tree()
        // The passed organ 12 is at row 2, so its selection shows once the tree is bound.
        waitUntil { tree.row(2).isSelected }

        // Three taps toggle organ 11 on, off and on again, so it ends up chosen.
        tree.row(1).performClick()
        tree.row(1).performClick()
        tree.row(1).performClick()

        // The earlier choice stays first and the tapped organ follows it.
        assertEquals(listOf(12, 11), activity.picked())
    }
}
