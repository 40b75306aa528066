package com.zenvevel.common.view.mvp.ui.activity

import android.content.Context
import android.os.Bundle
import android.widget.MediaController
import androidx.appcompat.app.AppCompatActivity
import com.zenvevel.common.R
import com.gyf.immersionbar.ImmersionBar
import kotlinx.android.synthetic.main.activity_video_preview.*

/**
 * Plays one video, local or remote, given by the "path" extra.
 */
class VideoPreviewActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).transparentStatusBar().init()
        setContentView(R.layout.activity_video_preview)

        val path = intent.getStringExtra("path")
        if (path.isNullOrBlank()) {
            finish()
            return
        }
        videoView.setMediaController(MediaController(this))
        videoView.setVideoPath(path)
        videoView.start()
    }

    override fun onPause() {
        super.onPause()
        videoView?.pause()
    }

    override fun onDestroy() {
        videoView?.stopPlayback()
        super.onDestroy()
    }

    companion object {
        fun Intent(context: Context, path: String): android.content.Intent =
            android.content.Intent(context, VideoPreviewActivity::class.java).putExtra("path", path)
    }
}
