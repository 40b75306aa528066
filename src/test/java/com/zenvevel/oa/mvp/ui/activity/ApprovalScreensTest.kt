package com.zenvevel.oa.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.RadioButton
import com.zenvevel.oa.R
import com.zenvevel.testsupport.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/** The approval, copy, revoke and leave-off screens that a detail screen's action bar opens. */
class ApprovalScreensTest : AppTest() {

    private fun <A : Activity> opens(screen: Class<A>): A {
        val intent = Intent(RuntimeEnvironment.getApplication(), screen).putExtra("revise_info_id", 4711)
            .putExtra("revise_info_title", "请假").putExtra("typeTitle", "请假").putExtra("id", 4711)
        val activity = Robolectric.buildActivity(screen, intent).setup().get()
        assertFalse(screen.simpleName, activity.isFinishing)
        return activity
    }

    @Test
    fun notPassingHidesTheNextStep() = listOf(HandApprovalActivity::class.java, OperateApprovalActivity::class.java).forEach {
        val activity = opens(it)
        activity.findViewById<RadioButton>(R.id.rbNotPass).performClick()
        assertFalse(activity.findViewById<RadioButton>(R.id.rbPass).isChecked)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.layoutNextStep).visibility)
    }

    @Test fun handCopy() { opens(HandCopyActivity::class.java) }
    @Test fun operateCopy() { opens(OperateCopyActivity::class.java) }
    @Test fun operateRevoke() { opens(OperateRevokeActivity::class.java) }
    @Test fun leaveOff() { opens(LeaveOffActivity::class.java) }
}
