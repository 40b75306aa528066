package com.zenvevel.quality

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.utils.DataHelper
import com.zenvevel.common.R
import com.zenvevel.common.view.entity.PersonE
import com.zenvevel.testsupport.AppTest
import org.junit.Before
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The quality module's screens as a signed-in project account (7, project organ 11) uses them. */
abstract class QualityTest : AppTest() {

    /** Stands in for another module's screen at its route. */
    class StandIn : Activity()

    fun standIn(path: String) = ARouter.getInstance().addRouteGroup { atlas ->
        atlas[path] = RouteMeta.build(RouteType.ACTIVITY, StandIn::class.java, path.lowercase(), path.split('/')[1], null, -1, Int.MIN_VALUE)
    }

    @Before
    fun signedIn() {
        val app = RuntimeEnvironment.getApplication()
        DataHelper.setStringSF(app, "UserId", "u-7")
        DataHelper.setStringSF(app, "userName", "张三")
        DataHelper.setIntergerSF(app, "accountId", 7)
        DataHelper.setIntergerSF(app, "accountLevel", 2)
        DataHelper.setIntergerSF(app, "ProjectOrganIdUnion", 11)
        DataHelper.setStringSF(app, "ProjectIds", "11")
        val all = """"action_list":["query","upload","update"]"""
        answer("QueryPrivateAction", """{"state":0,"message":"","data":{"result":[{"module_parent_eng":"QuantityDailyInspection",$all},
            {"module_parent_eng":"QualityProcessInspection",$all},{"module_parent_eng":"QualityQualityTechConfess",$all}],"total_count":3,"total_pages":1}}""")
    }

    fun page(rows: String, pages: Int = 1) = """{"state":0,"message":"","ext":{"result":[$rows],"total_count":1,"total_pages":$pages}}"""

    /** Picks the item at [position] of the single-pick dialog the screen shows. */
    fun FragmentActivity.pick(position: Int) {
        waitUntil { supportFragmentManager.findFragmentByTag("SinglePickDialog")?.view != null }
        val dialog = supportFragmentManager.findFragmentByTag("SinglePickDialog") as DialogFragment
        dialog.requireView().findViewById<RecyclerView>(R.id.listView).findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The texts of the shown TextViews under this view, also those scrolled out of sight. */
    fun View.texts(): List<String> = when {
        !isShown -> emptyList()
        this is TextView -> listOf(text.toString()).filter { it.isNotBlank() }
        this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    /** Takes the first entry of the wheel dialog (the work-area picker) once it shows. */
    fun Activity.pickFirst() {
        waitUntil { window.decorView.findViewById<View>(R.id.wheelView) != null }
        confirm()
    }

    /** Answers the person picker that [open] starts with [person]. */
    fun Activity.choosePerson(open: Int, person: PersonE) {
        standIn("/personnel/PersonChoose")
        findViewById<View>(open).performClick()
        val started = shadowOf(this).nextStartedActivityForResult
        shadowOf(this).receiveResult(started.intent, Activity.RESULT_OK, Intent().putExtra("data", person as Parcelable))
    }

    /** Confirms the confirm dialog the screen shows. */
    fun Activity.confirm() = window.decorView.findViewById<View>(R.id.btnDetermine).performClick()
}
