/*
 * Shows the detail of one record: initData reads an integer "id" extra and asks the presenter for
 * that record, and the presenter answers through updateDetail. updateDetail copies the record's
 * fields into text views, renders the content field as HTML and, only when the record has files,
 * shows the file section and hands the list to listFile. Later "update_file_status" events from
 * the event bus make listFile refresh the status of its files.
 */
package com.zenvevel.projectmanage.mvp.ui.activity

import android.os.Bundle
import android.text.Html
import android.view.View

import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.defaultValue
import com.zenvevel.projectmanage.Entity
import com.zenvevel.projectmanage.R
import com.zenvevel.projectmanage.di.component.DaggerConfessDetailComponent
import com.zenvevel.projectmanage.di.module.ConfessDetailModule
import com.zenvevel.projectmanage.mvp.contract.ConfessDetailContract
import com.zenvevel.projectmanage.mvp.presenter.ConfessDetailPresenter
import com.jess.arms.di.component.AppComponent

import kotlinx.android.synthetic.main.pm_activity_confess_detail.*

import org.simple.eventbus.Subscriber

class ConfessDetailActivity : IBaseActivity<ConfessDetailPresenter>(), ConfessDetailContract.View {

    /**
     * Stays 0 until initData reads the extra, and is only used for the presenter request.
     */
    private var id = 0

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Builds the Dagger component and injects into this activity, handing this activity to
        // ConfessDetailModule as the contract View.
        DaggerConfessDetailComponent
            .builder()
            .appComponent(appComponent)
            .confessDetailModule(ConfessDetailModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.pm_activity_confess_detail
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("施工技术交底详情")
        // If the extra is missing, 0 is still sent to getDetail.
        id = intent.getIntExtra("id", 0)
        // The safe call means nothing is requested while mPresenter is null.
        mPresenter?.getDetail(id)
    }

    /**
     * Every text field goes through defaultValue with an empty-string fallback, so each view gets
     * some text even for an incomplete record.
     */
    override fun updateDetail(detail: Entity.ConfessE) {
        tvProject.text = defaultValue(detail.organ, "")
        tvNo.text = defaultValue(detail.tech_confess_serial, "")
        tvSgdw.text = defaultValue(detail.tech_confess_construct, "")
        tvJdrq.text = defaultValue(detail.tech_confess_time, "")
        tvGcmc.text = defaultValue(detail.tech_confess_engine_name, "")
        tvJdnr.text = defaultValue(detail.tech_confess_desc, "")
        tvBzr.text = defaultValue(detail.pre_account_name, "")
        tvFhr.text = defaultValue(detail.review_account_name, "")
        tvJsfzr.text = defaultValue(detail.response_account_name, "")
        // The content is parsed as HTML, so its tags become formatting rather than literal text.
        tvContent.text = Html.fromHtml(defaultValue(detail.tech_confess_content, ""))
        detail.file_list.run {
            // This return leaves updateDetail itself, because run is inline, so layoutFile keeps
            // its layout-defined visibility when there are no files.
            if (isNullOrEmpty()) return
            layoutFile.visibility = View.VISIBLE
            listFile.setFileData(detail.file_list)
        }
    }

    @Subscriber(tag = "update_file_status")
    fun changeFileStatus(value: Any) {
        listFile.updateFileStatus()
    }

    override fun useEventBus(): Boolean {
        return true
    }
}
