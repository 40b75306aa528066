/*
 * Opens DialogUtil's dialogs from an AccountChooseActivity and works each through its views. The
 * confirm and wheel dialogs are found in the activity's decor view. The single-pick dialog is a
 * DialogFragment tagged SinglePickDialog, and date dialogs are reached through ShadowDialog. The
 * tests check what each listener receives and, for several dialogs, that the dialog has closed
 * afterwards.
 */
package com.zenvevel.common.view.layer

import android.app.Dialog
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.NumberPicker
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.zenvevel.common.R
import com.zenvevel.common.view.mvp.ui.activity.AccountChooseActivity
import com.zenvevel.common.widget.DatePickerDialog
import com.zenvevel.common.widget.DatePickerDialog2
import com.zenvevel.testsupport.AppTest
import java.time.Duration
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The shared dialogs as the modules' screens open them from an activity. */
class DialogUtilTest : AppTest() {

    private fun host() = Robolectric.buildActivity(AccountChooseActivity::class.java).setup().get()

    /**
     * The confirm and wheel dialogs place their views in the activity's window, so they are looked
     * up from its decor view and are null once dismissed.
     */
    private fun AccountChooseActivity.inLayer(id: Int): View? = window.decorView.findViewById(id)

    @Test
    fun confirmDialogCallsBackOnConfirmOnly() {
        val activity = host()
        var confirmed = 0
        var cancelled = 0

        DialogUtil.showDialog(activity, "确定提交？", object : DialogUtil.ConfirmListener {
            override fun onConfirm() { confirmed++ }
        })
        assertEquals("确定提交？", (activity.inLayer(R.id.tvContent) as TextView).text.toString())
        // Cancel with only a confirm listener must not call it.
        activity.inLayer(R.id.btnCancel)!!.performClick()
        // Runs the main looper for a second so the dismissal completes before the view is looked
        // for.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(0, confirmed)
        assertNull(activity.inLayer(R.id.tvContent))

        // With both listeners given, confirm calls only the first.
        DialogUtil.showDialog(activity, "确定提交？", DialogUtil.ConfirmListener { confirmed++ }, DialogUtil.ConfirmListener { cancelled++ })
        activity.inLayer(R.id.btnDetermine)!!.performClick()
        assertEquals(1, confirmed)
        assertEquals(0, cancelled)
    }

    @Test
    fun singleChoiceDialogsReturnThePickedItem() {
        val activity = host()
        var picked: Pair<String, Int>? = null

        // Wheel value 2 picks the third item, so the callback gets "3#" and 2.
        DialogUtil.showSingleLoopDialog(activity, "", listOf("1#", "2#", "3#")) { value, position -> picked = value to position }
        (activity.inLayer(R.id.wheelView) as NumberPicker).value = 2
        activity.inLayer(R.id.btnDetermine)!!.performClick()
        assertEquals("3#" to 2, picked)

        DialogUtil.showSinglePickDialog(activity, "选择单位工程", listOf("隧道", "桥梁", "其他")) { selStr, pos -> picked = selStr to pos }
        // Idles the looper so the fragment transaction has run and the tag resolves.
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.findFragmentByTag("SinglePickDialog") as DialogFragment
        val root = dialog.requireView()
        assertEquals("选择单位工程", root.findViewById<TextView>(R.id.tvSelectTitle).text.toString())
        // Tapping position 1 returns the second item and closes the fragment.
        root.findViewById<RecyclerView>(R.id.listView).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("桥梁" to 1, picked)
        assertNull(activity.supportFragmentManager.findFragmentByTag("SinglePickDialog"))
    }

    /** Sets the shown wheels of the latest date dialog and confirms it. */
    private fun pickDate(vararg values: Int): Dialog {
        val dialog = ShadowDialog.getLatestDialog()
        val wheels = dialog.findViewById<LinearLayout>(R.id.layoutWheels)
        // Only visible wheels count, so the number of values must match the dialog: three for a
        // plain date, five with time, two with the day hidden.
        val shown = (0 until wheels.childCount).map { wheels.getChildAt(it) as NumberPicker }.filter { it.visibility == View.VISIBLE }
        assertEquals(values.size, shown.size)
        shown.forEachIndexed { i, wheel -> wheel.value = values[i] }
        dialog.findViewById<View>(R.id.btnDetermine).performClick()
        return dialog
    }

    @Test
    fun datePickersReturnThePickedDate() {
        val activity = host()
        val year = Calendar.getInstance().get(Calendar.YEAR) - 1
        var date = ""
        var dates = intArrayOf()

        DialogUtil.showDatePickerDialog(activity, DatePickerDialog.OnDateSelectedListener { d, _, text -> dates = d; date = text }, showTime = false)
        // Month 3 and day 9 come back padded as 03-09, while the int array keeps the raw values.
        var dialog = pickDate(year, 3, 9)
        assertEquals("$year-03-09", date)
        assertTrue(dates.contentEquals(intArrayOf(year, 3, 9)))
        assertFalse(dialog.isShowing)

        DialogUtil.showDatePickerDialog1(activity, showTime = false) { _, _, text -> date = text }
        pickDate(year, 12, 31)
        assertEquals("$year-12-31", date)

        // timePicker adds hour and minute wheels; 8 and 5 format as 08:05 after the date and a
        // space.
        DialogUtil.showDatePickerDialog(activity, { _, _, text -> date = text }, timePicker = true)
        pickDate(year, 5, 1, 8, 5)
        assertEquals("$year-05-01 08:05", date)

        // isShowDay false hides the day wheel, so two values give year and month only.
        DialogUtil.showDatePickerDialog2(activity, DatePickerDialog2.OnDateSelectedListener { _, _, text -> date = text }, isShowDay = false)
        dialog = pickDate(year, 11)
        assertEquals("$year-11", date)
        assertFalse(dialog.isShowing)
    }
}
