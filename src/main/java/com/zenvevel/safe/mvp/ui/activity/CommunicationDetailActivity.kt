/*
 * Shows one communication record, passed in the launching Intent under "communicationInfo", in a
 * shared detail layout. setupActivityComponent builds the Dagger component that injects
 * adapterVideo, so it has to run before setViewData touches that lateinit field. initData relabels
 * the caption views and then calls setViewData. setViewData binds the record's text fields and
 * shows or hides the video, picture and attached-file sections depending on which lists have
 * entries. A subscriber tagged "update_file_status" refreshes the file list after it has been
 * filled.
 */
package com.zenvevel.safe.mvp.ui.activity

import android.os.Bundle
import android.os.Parcelable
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
import com.zenvevel.safe.di.component.DaggerCommunicationDetailComponent
import com.zenvevel.safe.di.module.CommunicationDetailModule
import com.zenvevel.safe.entity.CommunicationE
import com.zenvevel.safe.mvp.contract.CommunicationDetailContract
import com.zenvevel.safe.mvp.presenter.CommunicationDetailPresenter
import com.jess.arms.di.component.AppComponent

import javax.inject.Inject

import org.simple.eventbus.Subscriber

/**
 * 沟通记录详情
 */
class CommunicationDetailActivity : IBaseActivity<CommunicationDetailPresenter>(), CommunicationDetailContract.View {

    /**
     * Filled by the Dagger component built in setupActivityComponent; reading it before injection
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var adapterVideo: AdapterVideo

    override fun setupActivityComponent(appComponent: AppComponent) {
        // The module is given this activity as its View, and inject(this) fills every @Inject
        // field here.
        DaggerCommunicationDetailComponent.builder().appComponent(appComponent).communicationDetailModule(CommunicationDetailModule(this)).build().inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        // The layout is shared with the education detail screen, so the captions below are
        // rewritten for communication records.
        return R.layout.safe_activity_education_detail
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle(R.string.safe_communication_detail)
        // annexFile is made visible here, but setViewData then decides its final visibility from
        // file_list.
        findViewById<View>(R.id.includeOther).visibility = View.VISIBLE
        findViewById<CardView>(R.id.annexFile).visibility = View.VISIBLE

        findViewById<TextView>(R.id.tvNameDesc).text = getString(R.string.safe_communication_name)
        findViewById<TextView>(R.id.tvTypeDesc).text = getString(R.string.safe_communication_type)
        findViewById<TextView>(R.id.tvDateDesc).text = getString(R.string.safe_communication_date)
        findViewById<TextView>(R.id.tvObjectDesc).text = getString(R.string.safe_receiver_1)
        findViewById<TextView>(R.id.tvContentDesc).text = getString(R.string.safe_communication_content)

        setViewData()
    }

    private fun setViewData() {
        // The cast throws if the extra is missing or is not a CommunicationE.
        val communicationE = intent.getParcelableExtra<Parcelable>("communicationInfo") as CommunicationE

        findViewById<TextView>(R.id.tvName).text = communicationE.communicate_name
        findViewById<TextView>(R.id.tvType).text = communicationE.communicate_type
        findViewById<TextView>(R.id.tvOtherAgency).text = communicationE.organ
        findViewById<TextView>(R.id.tvDate).text = communicationE.communicate_time
        findViewById<TextView>(R.id.tvObject).text = communicationE.parters
        findViewById<TextView>(R.id.tvContent).text = communicationE.communicate_content

        val videoUrl = mutableListOf<String>()
        val picUrl = mutableListOf<String>()
        // Both video_list and pic_list must be non-null, because !! throws on null; only each
        // entry's url is kept.
        communicationE.video_list!!.forEach { videoUrl.add(it.url) }
        communicationE.pic_list!!.forEach { picUrl.add(it.url) }
        // With no videos and no pictures, the whole attachment card is hidden. For example, 0
        // videos and 2 pictures keeps the card, hides only the video row and passes 2 URLs to the
        // picker.
        if (videoUrl.isEmpty() && picUrl.isEmpty()) {
            findViewById<CardView>(R.id.layoutFj).visibility = View.GONE
        } else {
            val videoList = findViewById<AffixListView>(R.id.videoList)
            val pictureList = findViewById<PhotoPicker>(R.id.pictureList)
            val videoTv = findViewById<TextView>(R.id.videoTv)
            val picTv = findViewById<TextView>(R.id.picTv)
            if (videoUrl.isEmpty()) {
                videoList.visibility = View.GONE
                videoTv.visibility = View.GONE
            } else {
                // The adapter gets its URLs before being attached to the list view.
                adapterVideo.notifyData(videoUrl)
                videoList.setData(adapterVideo)
            }

            if (picUrl.isEmpty()) {
                pictureList.visibility = View.GONE
                picTv.visibility = View.GONE
            } else
                pictureList.addItem(picUrl)
        }

        // A null or empty file_list both give false here, so the file card is hidden.
        if (communicationE.file_list?.isNotEmpty() == true) {
            findViewById<CardView>(R.id.annexFile).visibility = View.VISIBLE
            findViewById<FileRecyclerView>(R.id.listFile).setFileData(communicationE.file_list)
        } else
            findViewById<CardView>(R.id.annexFile).visibility = View.GONE
    }

    /**
     * Runs on each "update_file_status" event; the Int payload is ignored and the list refreshes
     * itself.
     */
    @Subscriber(tag = "update_file_status")
    fun changeFileStatus(value: EventBusObject<Int>) {
        findViewById<FileRecyclerView>(R.id.listFile).updateFileStatus()
    }

}
