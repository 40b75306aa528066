/*
 * Shows the details of one construction-plan record. initData reads the "id" extra and asks the
 * presenter to load that record, and the presenter hands the result back through updateDetail,
 * which fills the text fields and the attachment list. While the screen is open, any event posted
 * with the tag "update_file_status" makes the attachment list refresh the status of its files.
 */
package com.zenvevel.projectmanage.mvp.ui.activity

import android.os.Bundle
import android.view.View

import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.defaultValue
import com.zenvevel.projectmanage.Entity
import com.zenvevel.projectmanage.R
import com.zenvevel.projectmanage.di.component.DaggerTechnicalDetailComponent
import com.zenvevel.projectmanage.di.module.TechnicalDetailModule
import com.zenvevel.projectmanage.mvp.contract.TechnicalDetailContract
import com.zenvevel.projectmanage.mvp.presenter.TechnicalDetailPresenter
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.pm_activity_technical_detail.*

import org.simple.eventbus.Subscriber

class TechnicalDetailActivity : IBaseActivity<TechnicalDetailPresenter>(), TechnicalDetailContract.View {

    private var id: Int = 0

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerTechnicalDetailComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .technicalDetailModule(TechnicalDetailModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.pm_activity_technical_detail
    }

    override fun initData(savedInstanceState: Bundle?) {
        title = "施工方案详情"
        // If the extra is missing, the id is 0, and 0 is still sent to getDetail.
        id = intent.getIntExtra("id", 0)
        // The call is null-safe, so if no presenter was injected, nothing is requested and the
        // fields stay blank.
        mPresenter?.getDetail(id)
    }

    override fun updateDetail(detail: Entity.TechnicalE) {
        tvProject.text = detail.organ.defaultValue("")
        tvType.text = detail.technology_type_string.defaultValue("")
        tvTheme.text = detail.technology_title.defaultValue("")
        tvDw.text = detail.join_organ_area.defaultValue("")
        tvPerson.text = detail.join_account_list_string.defaultValue("")
        tvTime.text = detail.technology_sub_time.defaultValue("")
        tvName.text = detail.sub_account_name.defaultValue("")
        tvRemark.text = detail.technology_remark.defaultValue("")
        // The attachment section is hidden when file_list is null or empty, so setFileData only
        // ever receives a non-empty list.
        if (detail.file_list.isNullOrEmpty()) {
            layoutFile.visibility = View.GONE
        } else {
            layoutFile.visibility = View.VISIBLE
            listFile.setFileData(detail.file_list)
        }
    }

    /**
     * The event's payload is ignored; the list simply re-reads the status of its own files.
     */
    @Subscriber(tag = "update_file_status")
    fun changeFileStatus(value: Any) {
        listFile.updateFileStatus()
    }

    /**
     * Returning true opts this screen into the event bus that delivers changeFileStatus.
     */
    override fun useEventBus(): Boolean = true
}
