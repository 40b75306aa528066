/*
 * Checks that LiveShareActivity, started with a contentShare extra, titles itself and puts that
 * text unchanged into the editable field.
 */
package com.zenvevel.ring.mvp.ui.activity

import android.content.Intent
import android.widget.EditText
import com.zenvevel.ring.R
import com.zenvevel.testsupport.AppTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

class LiveShareActivityTest : AppTest() {

    @Test
    fun theTextHandedOnIsReadyToEdit() {
        val app = RuntimeEnvironment.getApplication()
        val screen = Robolectric.buildActivity(LiveShareActivity::class.java, Intent(app, LiveShareActivity::class.java)
            .putExtra("contentShare", "今日左线隧道进尺3米")).setup().get()
        // Only contentShare is passed in, so the title comes from the screen itself.
        assertEquals("生成分享", screen.title.toString())
        assertEquals("今日左线隧道进尺3米", screen.findViewById<EditText>(R.id.etContent).text.toString())
        screen.finish()
    }
}
