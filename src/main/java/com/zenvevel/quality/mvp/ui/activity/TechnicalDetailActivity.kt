/*
 * Shows one technical record whose id arrives in the launching intent, and lets the user open it
 * for editing. initData reads the id and wires the right-hand title button to a permission check
 * that opens TechnicalAddActivity. It then asks the presenter for the record, and the presenter's
 * updateDetail callback fills the text views and shows or hides the file, picture and video
 * sections. Two event-bus subscribers either reload the whole record or only refresh file
 * statuses. adapterVideo is lateinit, so the component built in setupActivityComponent must have
 * injected it before updateDetail reaches the video branch, or the access throws.
 */
package com.zenvevel.quality.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.EventBusObject
import com.zenvevel.common.util.PermissionOperateUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.subString
import com.zenvevel.common.widget.multiview.AdapterVideo
import com.zenvevel.quality.R
import com.zenvevel.quality.di.component.DaggerTechnicalDetailComponent
import com.zenvevel.quality.di.module.TechnicalDetailModule
import com.zenvevel.quality.entity.TechnicalE
import com.zenvevel.quality.mvp.contract.TechnicalDetailContract
import com.zenvevel.quality.mvp.presenter.TechnicalDetailPresenter
import com.jess.arms.di.component.AppComponent
import javax.inject.Inject
import kotlinx.android.synthetic.main.quality_activity_technical_detail.*
import org.simple.eventbus.Subscriber

class TechnicalDetailActivity : IBaseActivity<TechnicalDetailPresenter>(), TechnicalDetailContract.View {
    @Inject
    lateinit var adapterVideo: AdapterVideo

    /**
     * Stays 0 when the intent has no "id" extra; the same value is reused for the edit screen and
     * for every reload.
     */
    private var id: Int = 0

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerTechnicalDetailComponent
            .builder()
            .appComponent(appComponent)
            .technicalDetailModule(TechnicalDetailModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?) = R.layout.quality_activity_technical_detail

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("技术交底详情")
        id = intent.getIntExtra("id", 0)
        findViewById<TextView>(R.id.tvRight).text = "编辑"
        findViewById<TextView>(R.id.tvRight).setOnClickListener {
            // The callback gets a boolean, and only a true result opens the edit screen; a false
            // result does nothing.
            PermissionOperateUtil.queryPermission(this
                    , PermissionOperateUtil.ModuleParentEng.QualityQualityTechConfess
                    , PermissionOperateUtil.Action.UPDATE
            ) { result ->
                if (result) {
                    val intent = Intent(this, TechnicalAddActivity::class.java)
                    // Passes this record's id so the edit screen works on the same record.
                    intent.putExtra("id", id)
                    launchActivity(intent)
                }
            }
        }
        // mPresenter is nullable, so if it is null nothing is requested and the views stay empty.
        mPresenter?.getDetail(id)
    }

    override fun updateDetail(detail: TechnicalE) {
        tvTheme.text = detail.quality_tech_confess_theme.defaultValue("")
        tvContent.text = detail.quality_tech_confess_content.defaultValue("")
        // Cuts the time string down with subString, using end = 10 and a "" fallback, the same way
        // the list adapter does.
        tvDate.text = detail.quality_tech_confess_time.subString("", end = 10)
        tvJdr.text = detail.getJdr().defaultValue("")
        tvBjdr.text = detail.getBjdr().defaultValue("")
        // A null or empty file list hides the whole section, which is what makes the !! below safe
        // to reach.
        if (detail.file_list.isNullOrEmpty()) {
            layoutFile.visibility = View.GONE
        } else {
            layoutFile.visibility = View.VISIBLE
            listFile.setFileData(detail.file_list!!)
        }
        //附件
        val picList = detail.pic_list
        val videos = detail.video_list
        // The attachment block is hidden only when both lists are absent; otherwise pictures and
        // videos are toggled independently.
        if (picList.isNullOrEmpty() && videos.isNullOrEmpty()) {
            extraLayout.visibility = View.GONE
        } else {
            extraLayout.visibility = View.VISIBLE
            val videoList1 = ArrayList<String>()
            // Each video contributes exactly one url string, so the url list is empty exactly when
            // videos is.
            if (!videos.isNullOrEmpty()) videos.forEach { videoList1.add(it.url) }
            if (picList.isNullOrEmpty()) {
                pictureList.visibility = View.GONE
                picTv.visibility = View.GONE
            } else {
                pictureList.visibility = View.VISIBLE
                picTv.visibility = View.VISIBLE
                pictureList.addItem(picList)
            }

            if (videoList1.isEmpty()) {
                videoList.visibility = View.GONE
                videoTv.visibility = View.GONE
            } else {
                videoList.visibility = View.VISIBLE
                videoTv.visibility = View.VISIBLE
                // Notifies the adapter with the urls first, then attaches it to the view.
                adapterVideo.notifyData(videoList1)
                videoList.setData(adapterVideo)
            }
        }

    }

    /**
     * The event payload is not read; file statuses are refreshed in place without fetching the
     * record again.
     */
    @Subscriber(tag = "update_file_status")
    fun changeFileStatus(value: EventBusObject<Int>) {
        listFile.updateFileStatus()

    }

    /**
     * The type argument is ignored; any event with this tag refetches the detail for the stored
     * id.
     */
    @Subscriber(tag = "update_list_technical")
    private fun updateCount(type: Int) {
        mPresenter?.getDetail(id)
    }

    /**
     * Returning true opts this screen into event-bus registration, without which neither
     * subscriber would be called.
     */
    override fun useEventBus(): Boolean {
        return true
    }
}
