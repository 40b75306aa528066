/*
 * Loads one drill record by the id passed in the launching intent, then fills the detail labels,
 * the video list and the picture list. initData reads the id and asks the presenter for the
 * record. The presenter answers through updateDetail, which maps fields to views and splits
 * attachment URLs into videos and pictures. It then hides whichever attachment sections have
 * nothing to show.
 */
package com.zenvevel.safe.production.mvp.ui.activity

import android.os.Bundle
import android.view.View

import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.widget.multiview.AdapterVideo
import com.zenvevel.safe.R
import com.zenvevel.safe.production.YlE
import com.zenvevel.safe.production.di.component.DaggerSecurityDrillDetailComponent
import com.zenvevel.safe.production.di.module.SecurityDrillDetailModule
import com.zenvevel.safe.production.mvp.contract.SecurityDrillDetailContract
import com.zenvevel.safe.production.mvp.presenter.SecurityDrillDetailPresenter
import com.jess.arms.di.component.AppComponent

import javax.inject.Inject

import kotlinx.android.synthetic.main.safe_activity_security_drill_detail.*

class SecurityDrillDetailActivity : IBaseActivity<SecurityDrillDetailPresenter>(), SecurityDrillDetailContract.View {
    // Stays 0 when the launching intent has no "id" extra.
    private var drillId = 0

    @Inject
    lateinit var adapterVideo: AdapterVideo

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerSecurityDrillDetailComponent.builder().appComponent(appComponent).securityDrillDetailModule(SecurityDrillDetailModule(this)).build().inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.safe_activity_security_drill_detail

    override fun initData(savedInstanceState: Bundle?) {
        setTitle(getString(R.string.safe_security_drill_detail))
        drillId = intent.getIntExtra("id", 0)
        // The views stay empty until the presenter calls back into updateDetail.
        mPresenter?.getDetail(drillId)
    }


    override fun updateDetail(detail: YlE) {
        tvProject.text = detail.organ.defaultValue()
        tvFileName.text = detail.drill_file_name.defaultValue()
        // File type 1 gets the drill-picture label and 2 the drill-video label. Any other code
        // leaves the text blank.
        tvFileType.text = when (detail.drill_file_type) {
            1 -> "演练图片"
            2 -> "演练视频"
            else -> ""
        }
        tvUploader.text = detail.account_name.defaultValue()
        tvTime.text = detail.drill_sub_time.defaultValue()
        tvRemarks.text = detail.drill_remark.defaultValue()
        val video = ArrayList<String>()
        val pic = ArrayList<String>()
        // Only each entry's url is kept, in list order.
        detail.video_list!!.forEach { video.add(it.url) }
        detail.pic_list!!.forEach { pic.add(it.url) }

        // With no attachments at all, the whole annexFile block is hidden. The per-type branches
        // below run only when at least one list has items.
        if (video.isEmpty() && pic.isEmpty()) {
            //附件为空  （附件列表为空 && 视频列表为空）
            annexFile.visibility = View.GONE
        } else {
            //视频
            if (video.isEmpty()) {
                videoList.visibility = View.GONE
                videoTv.visibility = View.GONE
            } else {
                // The URLs go into adapterVideo before the adapter is bound to videoList.
                adapterVideo.notifyData(video)
                videoList.setData(adapterVideo)
            }
            //图片
            if (pic.isEmpty()) {
                // Hides both the picture list and its heading, mirroring the video case above.
                pictureList.visibility = View.GONE
                picTv.visibility = View.GONE
            } else {
                pictureList.addItem(pic)
            }
        }
    }

}
