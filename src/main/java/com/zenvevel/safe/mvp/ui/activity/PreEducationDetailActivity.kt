/*
 * Reads one PreEducationE from the intent and shows it on the same detail layout, with the labels
 * rewritten for education. Videos and pictures are shown or hidden by the same rules as the
 * assessment detail. The annex-file card is always hidden, and this screen neither listens for
 * events nor fetches anything.
 */
package com.zenvevel.safe.mvp.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.widget.AffixListView
import com.zenvevel.common.widget.multiview.AdapterVideo
import com.zenvevel.common.widget.multiview.PhotoPicker
import com.zenvevel.safe.R
import com.zenvevel.safe.entity.PreEducationE
import com.jess.arms.mvp.IPresenter

/**
 * Shows the record handed in as "preEducation" on the detail layout that the communication detail uses;
 * nothing is fetched.
 */
class PreEducationDetailActivity : IBaseActivity<IPresenter>() {

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.safe_activity_education_detail

    override fun initData(savedInstanceState: Bundle?) {
        setTitle(R.string.safe_pre_education_detail)
        // The extra must be a Serializable PreEducationE, because the non-null cast throws when it
        // is missing.
        val e = intent.getSerializableExtra("preEducation") as PreEducationE
        findViewById<View>(R.id.includeOther).visibility = View.GONE
        findViewById<TextView>(R.id.tvNameDesc).text = getString(R.string.safe_education_name)
        findViewById<TextView>(R.id.tvTypeDesc).text = getString(R.string.safe_education_type)
        findViewById<TextView>(R.id.tvDateDesc).text = getString(R.string.safe_education_date)
        findViewById<TextView>(R.id.tvObjectDesc).text = getString(R.string.safe_education_object)
        findViewById<TextView>(R.id.tvContentDesc).text = getString(R.string.safe_education_content)
        findViewById<TextView>(R.id.tvName).text = e.education_name
        findViewById<TextView>(R.id.tvType).text = e.education_type
        findViewById<TextView>(R.id.tvDate).text = e.education_time
        findViewById<TextView>(R.id.tvObject).text = e.parters
        findViewById<TextView>(R.id.tvContent).text = e.education_content
        // Null lists count as empty, and only the URLs are kept.
        val videoUrl = e.video_list.orEmpty().map { it.url }
        val picUrl = e.pic_list.orEmpty().map { it.url }
        // With no media at all the whole attachment card goes; with some media only the empty side
        // is hidden.
        if (videoUrl.isEmpty() && picUrl.isEmpty()) {
            findViewById<CardView>(R.id.layoutFj).visibility = View.GONE
        } else {
            if (videoUrl.isEmpty()) {
                findViewById<View>(R.id.videoList).visibility = View.GONE
                findViewById<View>(R.id.videoTv).visibility = View.GONE
            } else {
                // A new adapter is built for this screen and filled with the video URLs only.
                val adapterVideo = AdapterVideo()
                adapterVideo.notifyData(videoUrl)
                findViewById<AffixListView>(R.id.videoList).setData(adapterVideo)
            }
            if (picUrl.isEmpty()) {
                findViewById<View>(R.id.pictureList).visibility = View.GONE
                findViewById<View>(R.id.picTv).visibility = View.GONE
            } else findViewById<PhotoPicker>(R.id.pictureList).addItem(picUrl)
        }
        // Hidden whatever the record holds, since this screen never fills the file list.
        findViewById<CardView>(R.id.annexFile).visibility = View.GONE
    }
}
