/*
 * Drives the main person screen against canned server answers. The organ tree loads with head
 * counts, and tapping an organ scopes the name search. The found person, the add button and the
 * three-kind button each start another screen. All steps share one activity, so their order
 * matters: the organ tapped at row 1 is the one the add button passes on later.
 */
package com.zenvevel.person.mvp.ui.activity

import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenvevel.common.view.entity.Node
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.person.R
import com.zenvevel.person.mvp.ui.activity.PersonTestData.open
import com.zenvevel.person.mvp.ui.activity.PersonTestData.row
import com.zenvevel.person.mvp.ui.activity.PersonTestData.rowTexts
import com.zenvevel.testsupport.AppTest
import com.zenvevel.testsupport.showsRows
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class MainActivityTest : AppTest() {

    @Test
    fun theTreeShowsHeadCountsAndOpensPeopleAddingAndThreeKinds() {
        answer("QueryOrganAccountCountTree", PersonTestData.TREE)
        answer("QueryAccountRole", PersonTestData.PERSON)
        val activity = open(MainActivity::class.java)
        val tree = activity.findViewById<RecyclerView>(R.id.listView)
        // With the canned tree, the top organ and its two projects are shown as three rows, while
        // organ 111 stays folded under organ 11.
        waitUntil { tree.childCount == 3 }
        assertEquals(listOf(listOf("中铁集团", "【12人】"), listOf("一号线项目", "【8人】"), listOf("二号线项目", "【4人】")), tree.rowTexts())

        // Row 1 is organ 11. The add check below expects organ_id 11, which shows that this tap
        // set the scope.
        tree.row(1).performClick()
        activity.findViewById<EditText>(R.id.etSearch).apply { setText("李") }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val found = activity.findViewById<RefreshRecyclerView>(R.id.listViewPerson).recyclerView
        waitUntil { found.showsRows(1) }
        // As in the person picker's test: no change animation, so the row tapped is the one shown.
        found.itemAnimator = null
        found.row(0).performClick()
        val detail = shadowOf(activity).nextStartedActivity
        // The detail is opened with the found person's account_id, which is 7 in the canned
        // answer.
        assertEquals(PersonDetail2Activity::class.java.name to 7, detail.component!!.className to detail.getIntExtra("id", 0))

        activity.findViewById<TextView>(R.id.btnAdd).performClick()
        val add = shadowOf(activity).nextStartedActivity
        assertEquals(11, (add.getSerializableExtra("org") as Node).organ_id)
        activity.findViewById<TextView>(R.id.tvThreeKind).performClick()
        assertEquals(ThreeKindActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
