package com.zenvevel.oaapp

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.jess.arms.utils.DataHelper
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.testsupport.AppTest
import com.zenvevel.testsupport.listAnswer
import com.zenvevel.testsupport.shownTexts
import com.zenvevel.testsupport.showsRows
import org.junit.Assert.assertEquals
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Waits until the list shows [rows] rows of data (not its empty view); gives the shown texts. */
fun AppTest.shownRows(list: RefreshRecyclerView, rows: Int): List<String> {
    waitUntil { list.recyclerView.showsRows(rows) }
    return list.shownTexts()
}

/** The next screen [activity] started, once it has started one. */
fun AppTest.nextStarted(activity: Activity): Intent {
    var next: Intent? = null
    waitUntil { next = shadowOf(activity).nextStartedActivity; next != null }
    return next!!
}

/** Waits until [activity] opens another screen and checks it is [screen] with these [extras]. */
fun AppTest.assertOpens(activity: Activity, screen: Class<*>, vararg extras: Pair<String, Any>) {
    val next = nextStarted(activity)
    assertEquals(screen.name, next.component!!.className)
    for ((key, value) in extras) assertEquals(key, value, next.extras!!.get(key))
}

/** The account's organ (11, 一公司), and a one-level approval process whose reviewer is account 3. */
fun AppTest.organWithProcess() {
    val app = RuntimeEnvironment.getApplication()
    DataHelper.setIntergerSF(app, "organ_id_union", 11)
    DataHelper.setStringSF(app, "organ", "一公司")
    answer("QueryApproveProcess", listAnswer("""{"process_id":9,"process_name":"审批","process_list":[{"process_level":1,
        "process_detail_name":"负责人","process_detail_type":1,"account_list":[{"account_id":3,"account_name":"李四"}]}]}"""))
}

/** Picks row [index] of the single-choice dialog that [activity] shows. */
fun pick(activity: FragmentActivity, index: Int) {
    shadowOf(Looper.getMainLooper()).idle()
    val dialog = activity.supportFragmentManager.findFragmentByTag("SinglePickDialog") as DialogFragment
    dialog.requireView().findViewById<RecyclerView>(com.zenvevel.oaapp.R.id.listView).findViewHolderForAdapterPosition(index)!!.itemView.performClick()
    shadowOf(Looper.getMainLooper()).idle()
}
