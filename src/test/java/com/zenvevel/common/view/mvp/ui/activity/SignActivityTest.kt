/*
 * Checks SignActivity's submit. With an empty pad it shows the sign_empty tip and sends nothing.
 * After a stroke drawn with raw touch events, it uploads the drawing as a multipart PNG and sends
 * the returned name to UpdateSign with the stored account id. It then stores the name and url and
 * finishes with RESULT_OK. The upload answer is registered before the second click because that
 * click starts the request.
 */
package com.zenvevel.common.view.mvp.ui.activity

import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.TextView
import com.jess.arms.utils.DataHelper
import com.zenvevel.common.R
import com.zenvevel.testsupport.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * Opened as SettingActivity and LinkageApprovalActivity do (a plain Intent, SIGN_REQUESTCODE); they
 * read the new signature from the stored "sign_url" (and the approval screens "sing_name") once it
 * returns RESULT_OK.
 */
class SignActivityTest : AppTest() {

    @Test
    fun drawnSignatureIsUploadedAndStored() {
        val activity = Robolectric.buildActivity(SignActivity::class.java).setup().get()
        // The account id is stored after setup, so the UpdateSign body below shows it is read at
        // submit time.
        DataHelper.setIntergerSF(activity, "accountId", 42)
        val pad = activity.findViewById<SignView>(R.id.signView)
        val submit = activity.findViewById<TextView>(R.id.btnSubmit)

        // Nothing drawn: a tip, no upload.
        submit.performClick()
        // Running the main looper's pending work makes sure the tip toast has been shown before it
        // is read.
        shadowOf(activity.mainLooper).idle()
        assertEquals(activity.getString(R.string.sign_empty), ShadowToast.getTextOfLatestToast())
        // calls() with no name covers every request, so this asserts that nothing at all was sent.
        assertTrue(server.calls().isEmpty())
        assertFalse(activity.isFinishing)

        // A stroke across the pad.
        val t = SystemClock.uptimeMillis()
        // A down, two moves and an up, all with the same timestamps. The exact shape does not
        // matter, only that the pad holds a drawing.
        listOf(MotionEvent.ACTION_DOWN to (20f to 30f), MotionEvent.ACTION_MOVE to (80f to 60f),
            MotionEvent.ACTION_MOVE to (140f to 40f), MotionEvent.ACTION_UP to (140f to 40f)).forEach { (action, xy) ->
            pad.dispatchTouchEvent(MotionEvent.obtain(t, t, action, xy.first, xy.second, 0))
        }

        answer("UploadFile", """{"state":0,"message":"","ext":{"result":[{"url":"http://files.example/sign/s1.png","name":"s1.png"}],"total_count":1,"total_pages":1}}""")
        submit.performClick()
        waitUntil { activity.isFinishing }

        val upload = server.lastCall("UploadFile")
        assertTrue(upload.contentType.startsWith("multipart/form-data"))
        // The uploaded part's file name starts with "sign_", and the body holds the PNG signature
        // text.
        assertTrue(upload.body.contains("filename=\"sign_") && upload.body.contains("PNG"))
        val update = server.lastCall("UpdateSign").body
        // account_sign receives the uploaded file's name, not its url. The body is passed as the
        // assertion message so a failure prints it.
        assertTrue(update, update.contains("\"account_id\":42") && update.contains("\"account_sign\":\"s1.png\""))
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The key is spelled "sing_name", the name the calling screens read.
        assertEquals("s1.png", DataHelper.getStringSF(activity, "sing_name"))
        assertEquals("http://files.example/sign/s1.png", DataHelper.getStringSF(activity, "sign_url"))
    }
}
