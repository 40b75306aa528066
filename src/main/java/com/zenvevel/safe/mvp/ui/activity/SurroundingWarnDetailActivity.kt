/*
 * Shows one capture record, looked up by the "id" extra that the list screen passes. initData asks
 * the presenter for that record. updateDetail, the contract's view callback, fills the text fields
 * and the image, and tapping the image opens a preview of the same picture URL.
 */
package com.zenvevel.safe.mvp.ui.activity

import android.os.Bundle

import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.GlideUtil
import com.zenvevel.common.util.PicSelUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.safe.R
import com.zenvevel.safe.di.component.DaggerSurroundingWarnDetailComponent
import com.zenvevel.safe.di.module.SurroundingWarnDetailModule
import com.zenvevel.safe.mvp.contract.SurroundingWarnDetailContract
import com.zenvevel.safe.mvp.presenter.SurroundingWarnDetailPresenter
import com.zenvevel.safe.entity.CaptureE
import com.zenvevel.safe.request.RCapture
import com.jess.arms.di.component.AppComponent

import kotlinx.android.synthetic.main.safe_activity_surrounding_warn_detail.*

class SurroundingWarnDetailActivity : IBaseActivity<SurroundingWarnDetailPresenter>(),
    SurroundingWarnDetailContract.View {

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerSurroundingWarnDetailComponent
            .builder()
            .appComponent(appComponent)
            .surroundingWarnDetailModule(SurroundingWarnDetailModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.safe_activity_surrounding_warn_detail
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("周界报警详情")

        // Every field of the request is fixed except the last one, which carries the record id. A
        // missing extra sends id 0.
        mPresenter?.getData(RCapture("",-1,0,0,"",0,intent.getIntExtra("id",0)))
    }

    override fun updateDetail(detail : CaptureE){
        tvSection.text = defaultValue(detail.organ,"")
        tvContent.text = defaultValue(detail.snapshot_content,"")
        tvAdr.text = defaultValue(detail.camera,"")
        tvDate.text = defaultValue(detail.snapshot_time,"")
        // The image is loaded from pic_url, with bg_safe_list_default as the placeholder resource.
        GlideUtil.display(baseContext, detail.pic_url, img, R.mipmap.bg_safe_list_default)
        // The click listener is set again on each updateDetail call, so the preview always uses
        // the latest record's pic_url.
        img.setOnClickListener {
            PicSelUtil.previewPic(this, detail.pic_url)
        }
    }
}
