/*
 * Reads one AssessmentE from the intent and shows it on the education-detail layout, with the
 * labels rewritten for examinations. The attachment card is hidden when there are no videos and no
 * pictures; otherwise each part without entries is hidden on its own. The file list is filled when
 * file_list has entries, and its card is hidden when it does not. Because the event bus is
 * enabled, an "update_file_status" event makes the file list refresh its statuses.
 */
package com.zenvevel.safe.mvp.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.EventBusObject
import com.zenvevel.common.widget.AffixListView
import com.zenvevel.common.widget.FileRecyclerView
import com.zenvevel.common.widget.multiview.AdapterVideo
import com.zenvevel.common.widget.multiview.PhotoPicker
import com.zenvevel.safe.R
import com.zenvevel.safe.entity.AssessmentE
import com.jess.arms.mvp.IPresenter
import org.simple.eventbus.Subscriber

/**
 * Shows the record handed in as "assessmentInfo" on the detail layout that the communication detail uses;
 * nothing is fetched.
 */
class AssessmentDetailActivity : IBaseActivity<IPresenter>() {

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.safe_activity_education_detail

    override fun initData(savedInstanceState: Bundle?) {
        setTitle(R.string.safe_assessment_detail)
        // The extra must be present and must be an AssessmentE, because the non-null cast throws
        // otherwise.
        val e = intent.getParcelableExtra<android.os.Parcelable>("assessmentInfo") as AssessmentE
        // The block for other details in the shared layout does not apply here.
        findViewById<View>(R.id.includeOther).visibility = View.GONE
        // The shared layout's labels are replaced with examination wording before the values are
        // filled in.
        findViewById<TextView>(R.id.tvNameDesc).text = getString(R.string.safe_examine_name)
        findViewById<TextView>(R.id.tvTypeDesc).text = getString(R.string.safe_examine_type)
        findViewById<TextView>(R.id.tvDateDesc).text = getString(R.string.safe_examine_date)
        findViewById<TextView>(R.id.tvObjectDesc).text = getString(R.string.safe_examine_object)
        findViewById<TextView>(R.id.tvContentDesc).text = getString(R.string.safe_examine_content)
        findViewById<TextView>(R.id.tvName).text = e.examine_name
        findViewById<TextView>(R.id.tvType).text = e.examine_type
        findViewById<TextView>(R.id.tvDate).text = e.examine_time
        findViewById<TextView>(R.id.tvObject).text = e.parters
        findViewById<TextView>(R.id.tvContent).text = e.examine_content
        // A null list counts as empty, so only the URLs of present items are shown.
        val videoUrl = e.video_list.orEmpty().map { it.url }
        val picUrl = e.pic_list.orEmpty().map { it.url }
        // For example, with no videos and two pictures the card stays, the video row and its title
        // are hidden, and the two URLs are added to the picture picker.
        if (videoUrl.isEmpty() && picUrl.isEmpty()) {
            findViewById<CardView>(R.id.layoutFj).visibility = View.GONE
        } else {
            if (videoUrl.isEmpty()) {
                findViewById<View>(R.id.videoList).visibility = View.GONE
                findViewById<View>(R.id.videoTv).visibility = View.GONE
            } else {
                // A fresh adapter is built for this screen and filled only with the URLs.
                val adapterVideo = AdapterVideo()
                adapterVideo.notifyData(videoUrl)
                findViewById<AffixListView>(R.id.videoList).setData(adapterVideo)
            }
            if (picUrl.isEmpty()) {
                findViewById<View>(R.id.pictureList).visibility = View.GONE
                findViewById<View>(R.id.picTv).visibility = View.GONE
            } else findViewById<PhotoPicker>(R.id.pictureList).addItem(picUrl)
        }
        val files = findViewById<FileRecyclerView>(R.id.listFile)
        // A null or empty file_list hides the annex card, and only a non-empty list reaches
        // setFileData.
        if (e.file_list.isNullOrEmpty()) findViewById<CardView>(R.id.annexFile).visibility = View.GONE
        else files.setFileData(e.file_list)
    }

    /**
     * Must return true, or changeFileStatus is never registered to receive events.
     */
    override fun useEventBus(): Boolean = true

    @Suppress("UNUSED_PARAMETER")
    @Subscriber(tag = "update_file_status")
    fun changeFileStatus(value: EventBusObject<Int>) {
        findViewById<FileRecyclerView>(R.id.listFile).updateFileStatus()
    }
}
