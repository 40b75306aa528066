/*
 * Checks the person picker in two modes. Single choice returns one parcelable person, and multiple
 * choice returns the chosen people grouped by organ id. Both tests load the canned tree and person
 * answers, then search by name through search() and tap the found rows. The tree helper waits for
 * the three top rows before any tap, because tapping an unbound row would fail.
 */
package com.zenvevel.person.mvp.ui.activity

import android.app.Activity
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenvevel.common.view.entity.PersonE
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

class PersonChooseActivityTest : AppTest() {

    /** Types a name into the search box and waits for the people found. */
    private fun PersonChooseActivity.search(name: String): RecyclerView {
        findViewById<EditText>(R.id.etSearch).apply { setText(name) }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val found = findViewById<RefreshRecyclerView>(R.id.listViewPerson).recyclerView
        waitUntil { found.showsRows(1) }
        // A tick rebinds its row in place: with a change animation running, a row fetched for the
        // next tap could be the old one on its way out, which ignores taps.
        found.itemAnimator = null
        return found
    }

    private fun PersonChooseActivity.tree(): RecyclerView {
        val list = findViewById<RecyclerView>(R.id.listView)
        waitUntil { list.childCount == 3 }
        return list
    }

    @Test
    fun aPersonFoundByNameUnderTheTappedOrganGoesBackAsParcelable() {
        answer("QueryOrganAccountCountTree", PersonTestData.TREE)
        answer("QueryAccountRole", PersonTestData.PERSON)
        // As InvoiceAddActivity opens it (type 1, request 2003).
        val activity = open(PersonChooseActivity::class.java) { putExtra("type", 1) }
        activity.tree().row(1).performClick()
        // Tapping row 1 makes organ 11 the scope and shows its name.
        assertEquals("一号线项目", activity.findViewById<TextView>(R.id.tvScope).text.toString())

        val found = activity.search("李")
        val body = server.lastCall("QueryAccountRole").body
        // The search request carries both the typed name and the organ tapped before it.
        assertTrue(body, body.contains("\"account_search\":\"李\"") && body.contains("\"organ_nodes\":\"11\""))
        // The row shows the name, the job in brackets and the organ name from the canned answer.
        assertEquals(listOf("李工", "【技术员】", "工程部"), found.rowTexts()[0])
        found.row(0).performClick()

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val person = shadowOf(activity).resultIntent.getParcelableExtra<PersonE>("data")!!
        assertEquals(7 to "李工", person.account_id to person.account_name)
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun severalPeopleGoBackByOrganStartingFromThePassedChoice() {
        answer("QueryOrganAccountCountTree", PersonTestData.TREE)
        answer("QueryAccountRole", PersonTestData.PERSON)
        val earlier = hashMapOf(12 to arrayListOf(PersonE(account_id = 9, account_name = "赵工", organ_id = 12)))
        // As AddDailyInspectionActivity opens it (type 2, request 2002), with an earlier choice.
        val activity = open(PersonChooseActivity::class.java) { putExtra("type", 2).putExtra("data", earlier) }
        val tree = activity.tree()
        // Row 2 is organ 12, which has 4 people. The passed earlier choice holds one of them,
        // account 9, so the row counts 1 of 4.
        assertTrue(tree.rowTexts()[2].contains("【1人/4人】"))

        val found = activity.search("李")
        found.row(0).performClick()
        // Three taps toggle the found person on, off and on again, so the person ends up chosen.
        found.row(0).performClick()
        found.row(0).performClick()
        activity.findViewById<TextView>(R.id.btnAdd).performClick()

        val chosen = shadowOf(activity).resultIntent.getSerializableExtra("data") as HashMap<Int, ArrayList<PersonE>>
        // The earlier person stays under organ 12. The new person 7 is grouped under its own
        // organ_id 111 from the person answer, since no organ was tapped.
        assertEquals(mapOf(12 to listOf(9), 111 to listOf(7)), chosen.mapValues { (_, persons) -> persons.map { it.account_id } })
    }
}
