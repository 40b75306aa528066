/*
 * Starts AccountChooseActivity with candidate handlers under data and a type extra, and reads back
 * the list it returns under data. With type 2 a single tap finishes the screen with that one
 * handler. With type 1 taps toggle check boxes, starting from the handlers passed under select,
 * and the add button returns the checked ones.
 */
package com.zenvevel.common.view.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenvevel.common.R
import com.zenvevel.common.view.entity.ProcessAccount2E
import com.zenvevel.testsupport.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class AccountChooseActivityTest : AppTest() {

    private val candidates = arrayListOf(
        ProcessAccount2E(11, "李工"), ProcessAccount2E(12, "王工"), ProcessAccount2E(13, "赵工")
    )

    /** The picker as HandApprovalActivity / OperateApprovalActivity start it for request 8111. */
    private fun open(intent: Intent.() -> Unit): AccountChooseActivity =
        Robolectric.buildActivity(
            AccountChooseActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), AccountChooseActivity::class.java).apply(intent)
        ).setup().get()

    private fun AccountChooseActivity.row(position: Int) =
        findViewById<RecyclerView>(R.id.rvAccount).findViewHolderForAdapterPosition(position)!!.itemView

    /**
     * Asserts RESULT_OK and finishing before reading the result, so a screen that stayed open
     * fails here.
     */
    private fun AccountChooseActivity.picked(): List<ProcessAccount2E> {
        assertEquals(Activity.RESULT_OK, shadowOf(this).resultCode)
        assertTrue(isFinishing)
        return shadowOf(this).resultIntent.getParcelableArrayListExtra<ProcessAccount2E>("data")!!
    }

    @Test
    fun aTapPicksOneHandler() {
        // Type 2 returns on the first tap, with no confirm step.
        val activity = open { putExtra("data", candidates).putExtra("type", 2) }
        assertEquals("王工", activity.row(1).findViewById<TextView>(R.id.tvAccountName).text.toString())

        activity.row(1).performClick()

        assertEquals(listOf(ProcessAccount2E(12, "王工")), activity.picked())
    }

    @Test
    fun severalHandlersStartFromTheSelectionAndReturnOnConfirm() {
        // Handler 11 starts checked because it is passed under select.
        val activity = open {
            putExtra("select", arrayListOf(ProcessAccount2E(11, "李工"))).putExtra("data", candidates).putExtra("type", 1)
        }
        assertTrue(activity.row(0).findViewById<CheckBox>(R.id.cbSelect).isChecked)

        // These taps add 13, remove 11 and add 12; the result lists 12 before 13, in candidate
        // order rather than tap order.
        activity.row(2).performClick()
        activity.row(0).performClick()
        activity.row(1).performClick()
        activity.findViewById<TextView>(R.id.btnAdd).performClick()

        assertEquals(listOf(12, 13), activity.picked().map { it.account_id })
    }
}
