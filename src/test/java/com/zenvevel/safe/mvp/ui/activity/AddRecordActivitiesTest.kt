/*
 * Exercises three record forms that get their work area either from the starting intent or from a
 * picker, and a person from the personnel chooser. submit clicks the toolbar action and then the
 * confirm button if one is showing. choose maps the route /personnel/PersonChoose, clicks the
 * given button, checks that the route was started for a result and feeds back a RESULT_OK intent
 * with the person. Each test reads the upload body from the server, and two of them also wait for
 * the form to finish.
 */
package com.zenvevel.safe.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.utils.DataHelper
import com.zenvevel.common.view.entity.PersonE
import com.zenvevel.safe.R
import com.zenvevel.safe.page
import com.zenvevel.safe.pick
import com.zenvevel.testsupport.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The forms that add an assessment, a communication and an on-site education. */
class AddRecordActivitiesTest : AppTest() {

    /** Stands in for the person chooser of the personnel module, at its route. */
    class PersonChooseStandIn : Activity()

    /**
     * The ?. on the confirm button lets submit serve both cases: when a confirm dialog shows, and
     * when the form stops earlier with a toast, as in the first submit of the assessment and
     * education tests.
     */
    private fun submit(activity: Activity) {
        activity.findViewById<TextView>(R.id.tvRight).performClick()
        activity.window.decorView.findViewById<TextView>(com.zenvevel.common.R.id.btnDetermine)?.performClick()
    }

    /** Picks [person] on the chooser that [button] opens, as its result comes back. */
    private fun choose(activity: Activity, button: Int, person: PersonE) {
        // The route group is registered before the click, so ARouter resolves
        // /personnel/PersonChoose to PersonChooseStandIn. It is added as an ACTIVITY route in the
        // personnel group.
        ARouter.getInstance().addRouteGroup { atlas ->
            atlas["/personnel/PersonChoose"] = RouteMeta.build(RouteType.ACTIVITY, PersonChooseStandIn::class.java, "/personnel/personchoose", "personnel", null, -1, Int.MIN_VALUE)
        }
        activity.findViewById<android.view.View>(button).performClick()
        val chooser = shadowOf(activity).nextStartedActivityForResult
        assertEquals(PersonChooseStandIn::class.java.name, chooser.intent.component!!.className)
        // The chosen person goes back under data as a HashMap keyed 0 that holds a one-person
        // list. The assessment test then expects account_id 5 to come out as examine_target "5", a
        // string.
        shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_OK, Intent().putExtra("data", hashMapOf(0 to arrayListOf(person))))
    }

    @Test
    fun anAssessmentIsCheckedThenSent() {
        val app = RuntimeEnvironment.getApplication()
        DataHelper.setIntergerSF(app, "ProjectOrganIdUnion", 11)
        answer("QuerySafeExamineType", page("""{"examine_type":"理论"}"""))
        // The work area arrives through the intent as the string sectionId "31", yet must be sent
        // as the number organ_id_union 31. pro_organ_id_union 11 comes from the stored
        // ProjectOrganIdUnion.
        val intent = Intent(app, AddSafeAssessmentActivity::class.java).putExtra("sectionId", "31").putExtra("sectionName", "二工区")
        val activity = Robolectric.buildActivity(AddSafeAssessmentActivity::class.java, intent).setup().get()
        activity.findViewById<EditText>(R.id.etCheckName).setText("月度考核")
        // Submitting with a name but no target person must stop at 请选择考核对象.
        submit(activity)
        assertEquals("请选择考核对象", ShadowToast.getTextOfLatestToast())

        choose(activity, R.id.imgObject, PersonE(account_id = 5, account_name = "孙八"))
        activity.findViewById<EditText>(R.id.etCheckType).setText("理论")
        submit(activity)
        waitUntil { server.calls("UploadSafeExamine").isNotEmpty() }
        val body = server.lastCall("UploadSafeExamine").body
        assertTrue(body, body.contains("\"examine_name\":\"月度考核\"") && body.contains("\"examine_target\":\"5\"") &&
            body.contains("\"organ_id_union\":31") && body.contains("\"pro_organ_id_union\":11"))
        // After the upload the form must finish itself.
        waitUntil { activity.isFinishing }
    }

    @Test
    fun aCommunicationIsSent() {
        val app = RuntimeEnvironment.getApplication()
        // No project organ is stored here, so only the intent's work area, organ_id_union 31, is
        // checked in the body.
        answer("QuerySafeCommunicateType", page("""{"communicate_type":"交底"}"""))
        val intent = Intent(app, AddSafeCommunicationActivity::class.java).putExtra("sectionId", "31").putExtra("sectionName", "二工区")
        val activity = Robolectric.buildActivity(AddSafeCommunicationActivity::class.java, intent).setup().get()
        activity.findViewById<EditText>(R.id.etJdName).setText("技术交底")
        activity.findViewById<EditText>(R.id.etJdType).setText("交底")
        activity.findViewById<EditText>(R.id.etJdContent).setText("支护要求")
        choose(activity, R.id.imgMan, PersonE(account_id = 6, account_name = "周九"))
        submit(activity)
        waitUntil { server.calls("UploadSafeCommunicate").isNotEmpty() }
        val body = server.lastCall("UploadSafeCommunicate").body
        assertTrue(body, body.contains("\"communicate_name\":\"技术交底\"") && body.contains("\"communicate_content\":\"支护要求\"") && body.contains("\"organ_id_union\":31"))
    }

    @Test
    fun anEducationIsSentForTheChosenTeam() {
        // AddPreEducationActivity is started without extras, so its work area must come from the
        // QueryOrgan picker, whose one answered row has organ_id 41.
        answer("QueryOrgan", page("""{"organ_id":41,"organ":"一班"}"""))
        val activity = Robolectric.buildActivity(AddPreEducationActivity::class.java).setup().get()
        activity.findViewById<EditText>(R.id.etName).setText("班前教育")
        // Submitting before a work area is chosen must toast 请先选择工区.
        submit(activity)
        assertEquals("请先选择工区", ShadowToast.getTextOfLatestToast())
        // Waiting for QueryOrgan ensures the picker has its row before it is opened.
        waitUntil { server.calls("QueryOrgan").isNotEmpty() }
        activity.findViewById<TextView>(R.id.tvSection).performClick()
        // Picking row 0 shows 一班, and the upload must then carry its organ_id 41 as
        // organ_id_union.
        activity.pick(0)
        assertEquals("一班", activity.findViewById<TextView>(R.id.tvSection).text)
        submit(activity)
        waitUntil { server.calls("UploadSafeEducation").isNotEmpty() }
        assertTrue(server.lastCall("UploadSafeEducation").body.contains("\"organ_id_union\":41"))
        waitUntil { activity.isFinishing }
    }
}
