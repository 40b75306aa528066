/*
 * Drives the punch-in screen under Robolectric with a signed-in worker, a settings reply naming
 * one site at 30.0, 120.0 with a 200 m radius, and an upload reply for the photo. Each test opens
 * the screen and waits until the site name shows. It then feeds a location through
 * onMyLocationChange, adds a photo and taps submit, and the body sent to UploadWorkerAppAttend
 * shows the state chosen. Inside the radius the punch goes out with state 0; outside it a reason
 * dialog must be filled and the state is 5. A failed settings reply followed by a late one still
 * ends in the out-of-range warning.
 */
package com.zenvevel.attendance.mvp.ui.activity

import android.Manifest
import android.content.Intent
import android.location.Location
import android.widget.EditText
import android.widget.TextView
import com.google.gson.Gson
import com.jess.arms.utils.DataHelper
import com.zenvevel.attendance.R
import com.zenvevel.common.view.entity.LoginE
import com.zenvevel.common.widget.multiview.PhotoPicker
import com.zenvevel.testsupport.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

class PunchAddActivityTest : AppTest() {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun signedIn() {
        // Stores the signed-in user with account 7 and attend method 1, and organ 3, which the
        // screen reads on start.
        DataHelper.saveDeviceData(app, "user", Gson().fromJson("""{"account_id":7,"account_attend_method":1}""", LoginE::class.java))
        DataHelper.setIntergerSF(app, "organ_id_union", 3)
        // Granted up front so storage and location work runs without a permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        // The single site the distance is measured against; its basic_location is the text open()
        // waits for.
        answer("QueryWorkerAppAttendConfig", """{"state":0,"message":"","ext":{"result":[{"basic_type":1,"basic_lat":"30.0",
            "basic_lng":"120.0","basic_radius":200,"basic_location":"一号工地","class_list":[]}],"total_count":1,"total_pages":1}}""")
        // The reply name p1.jpg is what the punch body must carry as attendance_pic.
        answer("UploadFile", """{"state":0,"message":"","ext":{"result":[{"url":"http://files.example/p1.jpg","name":"p1.jpg"}],"total_count":1,"total_pages":1}}""")
    }

    private fun open(): PunchAddActivity {
        // Round 2 and in_or_out 1 are echoed under the same keys in the sent body.
        val intent = Intent(app, PunchAddActivity::class.java).putExtra("round", 2).putExtra("in_or_out", 1)
        val screen = Robolectric.buildActivity(PunchAddActivity::class.java, intent).setup().get()
        val adrSet = screen.findViewById<TextView>(R.id.tvAdrSet)
        // Waiting for the site name ensures the settings reply has been applied before any
        // location arrives.
        waitUntil { adrSet.text.toString() == "一号工地" }
        return screen
    }

    /**
     * Longitude is held at the site's 120.0, so only the latitude offset sets the distance.
     */
    private fun at(screen: PunchAddActivity, lat: Double) = screen.onMyLocationChange(Location("gps").apply { latitude = lat; longitude = 120.0 })

    /**
     * The temp file is given content so the picker receives a real, non-empty image path.
     */
    private fun photo(screen: PunchAddActivity) =
            screen.findViewById<PhotoPicker>(R.id.photoPicker).addItem(File.createTempFile("punch", ".jpg").apply { writeText("jpg") }.path)

    @Test
    fun aPunchInsideTheRangeGoesOutWithItsPhotoAndPlace() {
        val screen = open()
        at(screen, 30.001)
        // 0.001 degree of latitude is about 111 m, under the 200 m radius, so the screen shows
        // 111m with no warning.
        assertEquals("111m", screen.findViewById<TextView>(R.id.tvDistance).text.toString())
        photo(screen)
        screen.btnClick(screen.findViewById(R.id.tvRight))
        waitUntil { server.calls("UploadWorkerAppAttend").isNotEmpty() }
        val sent = server.lastCall("UploadWorkerAppAttend").body
        // State 0 marks a normal punch, and the latitude is sent as a string matching the value
        // given to at().
        assertTrue(sent, listOf("\"round\":2", "\"in_or_out\":1", "\"basic_type\":1", "\"attendance_pic\":\"p1.jpg\"",
                "\"attendance_state\":0", "\"attendance_lat\":\"30.001\"").all { sent.contains(it) })
        screen.finish()
    }

    @Test
    fun aPunchNeedsAPlaceAndAPhoto() {
        val screen = open()
        // With no location yet, submit stops at the location toast before the photo is checked.
        screen.btnClick(screen.findViewById(R.id.tvRight))
        assertEquals("定位失败，请稍后再试", ShadowToast.getTextOfLatestToast())
        at(screen, 30.001)
        screen.btnClick(screen.findViewById(R.id.tvRight))
        assertEquals("请拍摄打卡照片", ShadowToast.getTextOfLatestToast())
        // Neither blocked submit reaches the server.
        assertTrue(server.calls("UploadWorkerAppAttend").isEmpty())
        screen.finish()
    }

    @Test
    fun aPunchOutsideTheRangeNeedsAReasonAndIsMarkedAnomalous() {
        val screen = open()
        // 0.01 degree of latitude is about 1112 m, well past the 200 m radius.
        at(screen, 30.01)
        assertEquals("不在打卡范围内，距打卡地点：", screen.findViewById<TextView>(R.id.tvWarning).text.toString())
        photo(screen)
        screen.btnClick(screen.findViewById(R.id.tvRight))
        val dialog = ShadowDialog.getLatestDialog()
        // Confirming with an empty reason shows the toast and leaves the dialog open.
        dialog.findViewById<TextView>(R.id.btnEnsure).performClick()
        assertEquals("请填写原因", ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.isShowing)
        dialog.findViewById<EditText>(R.id.tvReason).setText("外出施工")
        dialog.findViewById<TextView>(R.id.btnEnsure).performClick()
        waitUntil { server.calls("UploadWorkerAppAttend").isNotEmpty() }
        val sent = server.lastCall("UploadWorkerAppAttend").body
        // An out-of-range punch carries state 5 and the typed reason.
        assertTrue(sent, sent.contains("\"attendance_state\":5") && sent.contains("\"attendance_reason\":\"外出施工\""))
        screen.finish()
    }

    @Test
    fun settingsThatComeAfterTheFixStillMarkAPunchOutsideTheRange() {
        // Reads back the settings reply written in signedIn before it is replaced with a failure,
        // so it can be restored later.
        val settings = File(data, "QueryWorkerAppAttendConfig.json").readText()
        answer("QueryWorkerAppAttendConfig", """{"state":1,"message":"网络繁忙","ext":null}""")
        // Opened without round or in_or_out extras; only the distance warning is under test.
        val screen = Robolectric.buildActivity(PunchAddActivity::class.java, Intent(app, PunchAddActivity::class.java)).setup().get()
        waitUntil { server.calls("QueryWorkerAppAttendConfig").isNotEmpty() }
        // The location arrives while the screen still has no site to measure against.
        at(screen, 30.01)
        answer("QueryWorkerAppAttendConfig", settings)
        // onGranted asks for the settings again, now answered with the saved reply, so the warning
        // must come from the stored location measured against the late site.
        screen.onGranted()
        waitUntil { screen.findViewById<TextView>(R.id.tvAdrSet).text.toString() == "一号工地" }
        assertEquals("不在打卡范围内，距打卡地点：", screen.findViewById<TextView>(R.id.tvWarning).text.toString())
        screen.finish()
    }
}
