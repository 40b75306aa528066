/*
 * Loads one annual plan by the id passed in the intent and fills the detail screen with its
 * fields, pictures and attached files. initData reads the id and asks the presenter, which calls
 * updateDetail with the result. The screen also listens for "update_file_status" event bus posts
 * and then tells the file list to refresh its status.
 */
package com.zenvevel.safe.production.mvp.ui.activity

import android.os.Bundle
import android.view.View
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.EventBusObject
import com.zenvevel.common.util.TimeUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.safe.R
import com.zenvevel.safe.production.SafePlanE
import com.zenvevel.safe.production.di.component.DaggerAnnualPlanDetailComponent
import com.zenvevel.safe.production.di.module.AnnualPlanDetailModule
import com.zenvevel.safe.production.mvp.contract.AnnualPlanDetailContract
import com.zenvevel.safe.production.mvp.presenter.AnnualPlanDetailPresenter
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.safe_activity_annual_plan_detail.*
import org.simple.eventbus.Subscriber

class AnnualPlanDetailActivity : IBaseActivity<AnnualPlanDetailPresenter>(), AnnualPlanDetailContract.View {

    /**
     * Plan id read from the launching intent; used only for the detail request.
     */
    private var planId = 0

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerAnnualPlanDetailComponent
                .builder()
                .appComponent(appComponent)
                .annualPlanDetailModule(AnnualPlanDetailModule(this))
                .build().inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.safe_activity_annual_plan_detail
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle(R.string.safe_annual_plan_detail)
        // A missing "id" extra yields 0, which is still passed to the presenter.
        planId = intent.getIntExtra("id", 0)
        mPresenter?.getDetail(planId)
    }

    override fun useEventBus(): Boolean {
        return true
    }

    override fun updateDetail(detail: SafePlanE) {
        tvProject.text = detail.organ.defaultValue()
        tvAnnualPlanName.text = detail.annual_plan_name.defaultValue()
        tvRelatedObjects.text = detail.related_organ_name.defaultValue()
        tvUploader.text = detail.account_name.defaultValue()
        tvRemarks.text = detail.annual_plan_remark.defaultValue()
        tvTime.text = TimeUtil.changeTimeFormat(detail.annual_plan_sub_time.defaultValue())

        // The picture section is hidden when the list is null or empty, so no empty grid is shown.
        if (detail.pic_list.isNullOrEmpty()) {
            picLayout.visibility = View.GONE
        } else {
            picLayout.visibility = View.VISIBLE
            // Only each picture's url is passed, copied into a new ArrayList for setNewData.
            pictureList.setNewData(ArrayList<String>().apply { addAll(detail.pic_list.map { it.url }) })
        }

        if (detail.file_list.isNullOrEmpty()) {
            fileLayout.visibility = View.GONE
        } else {
            fileLayout.visibility = View.VISIBLE
            listFile.setFileData(detail.file_list)
        }
    }

    /**
     * The event payload is ignored; any post with this tag just makes listFile recheck the state
     * of its files.
     */
    @Suppress("UNUSED_PARAMETER")
    @Subscriber(tag = "update_file_status")
    fun updateFileStatus(value: EventBusObject<Int>) {
        listFile.updateFileStatus()
    }
}
