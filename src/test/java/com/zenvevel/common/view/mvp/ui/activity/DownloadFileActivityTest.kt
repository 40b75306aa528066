package com.zenvevel.common.view.mvp.ui.activity

import android.content.Intent
import android.widget.ProgressBar
import android.widget.TextView
import com.zenvevel.common.R
import com.zenvevel.common.util.EventBusObject
import com.zenvevel.common.util.FileUtil
import com.zenvevel.common.view.entity.FileE
import com.zenvevel.testsupport.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import java.io.File

/**
 * Opened as FileRecyclerView does for a file not yet on the phone: the FileE under "fileInfo".
 * The detail screens refresh their file rows on the "update_file_status" event.
 */
class DownloadFileActivityTest : AppTest() {

    class FileRows {
        val events = mutableListOf<Int>()

        @Subscriber(tag = "update_file_status")
        fun changeFileStatus(value: EventBusObject<Int>) {
            events.add(value.value)
        }
    }

    @Test
    fun downloadsToTheFilesFolderAndTellsTheFileRows() {
        val app = RuntimeEnvironment.getApplication()
        val text = "会议纪要\n".repeat(2000)
        // The file server's address reaches the stand-in through the base URL setting, which answers
        // with the data folder's file of the same name.
        File(data, "minutes.txt").writeText(text)
        val url = "https://files.company.example/upload/file/minutes.txt"
        val rows = FileRows()
        EventBus.getDefault().register(rows)
        try {
            val intent = Intent(app, DownloadFileActivity::class.java)
                .putExtra("fileInfo", FileE(url = url, name = "minutes.txt", org_name = "会议纪要.txt", file_size = 1L))
            val activity = Robolectric.buildActivity(DownloadFileActivity::class.java, intent).setup().get()
            assertEquals("会议纪要.txt", activity.findViewById<TextView>(R.id.tvFileName).text.toString())

            val status = activity.findViewById<TextView>(R.id.tvStatus)
            waitUntil { status.text.toString() == activity.getString(R.string.down_complete) }

            assertEquals(1, server.calls("minutes.txt").size)
            assertEquals(File(app.filesDir, "minutes.txt").absolutePath, FileUtil.getFilePathByUrl(app, url))
            assertEquals(text, File(app.filesDir, "minutes.txt").readText())
            assertEquals(100, activity.findViewById<ProgressBar>(R.id.progressBar).progress)
            assertEquals(listOf(1), rows.events)

            // The finished file is opened in a viewer for its type.
            val view = shadowOf(activity).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, view.action)
            assertEquals("text/plain", view.type)
        } finally {
            EventBus.getDefault().unregister(rows)
        }
    }
}
