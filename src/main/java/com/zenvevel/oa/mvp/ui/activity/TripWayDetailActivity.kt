/*
 * Shows one trip application's details and reloads them when asked. initData reads the trip id and
 * processing type from the launching intent and the account id from stored preferences, wires the
 * urge button, then asks the presenter for the detail. The presenter answers through
 * updateTripWayDetailSuc, which caches the entity, fills the text views, toggles the picture
 * section and hands the approval fields to the record and action views. An event-bus message
 * tagged "TripWay" repeats the query with the same id, so the screen refreshes in place.
 */
package com.zenvevel.oa.mvp.ui.activity

import android.os.Bundle
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.ApprovalUtil
import com.zenvevel.common.util.ProjectUtil
import com.zenvevel.common.util.extension.gone
import com.zenvevel.common.util.extension.visible
import com.zenvevel.oa.R
import com.zenvevel.oa.di.component.DaggerTripWayDetailComponent
import com.zenvevel.oa.di.module.TripWayDetailModule
import com.zenvevel.oa.entity.TripWayDetailE
import com.zenvevel.oa.mvp.contract.TripWayDetailContract
import com.zenvevel.oa.mvp.presenter.TripWayDetailPresenter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper
import kotlinx.android.synthetic.main.oa_activity_trip_way_detail.*
import org.simple.eventbus.Subscriber

class TripWayDetailActivity : IBaseActivity<TripWayDetailPresenter>(), TripWayDetailContract.View {
    private var evectionId = 0
    private var accountId = 0
    private var tripWayDetailE: TripWayDetailE? = null
    private var processingType = 0

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerTripWayDetailComponent.builder().appComponent(appComponent)
                .tripWayDetailModule(TripWayDetailModule(this)).build().inject(this)
    }

    override fun initView(savedInstanceState: Bundle?) = R.layout.oa_activity_trip_way_detail

    override fun initData(savedInstanceState: Bundle?) {
        setTitle(getString(R.string.oa_trip_way_apply_detail))
        // A missing "id" extra falls back to 0, and that 0 is still sent to the presenter.
        evectionId = intent.getIntExtra("id", 0)
        accountId = DataHelper.getIntergerSF(this, "accountId")
        processingType = intent.getIntExtra("processingType", 0)
        btnRightAdd?.let { button ->
            // The urge button opens the urge dialog once the detail has been loaded
            ProjectUtil.initUrge(this, button) {
                // tripWayDetailE stays null until the first successful load, so tapping the button
                // before then does nothing.
                tripWayDetailE?.let {
                    ProjectUtil.showUrgeTipsDialog(this, this, it.revise_info_accessory_id, it.revise_info_accessory_module, it.revise_account_review_account_ids)
                }
            }
        }
        approvalRecordView.initView(this)
        loadData()
    }

    private fun loadData() {
        // The safe call skips the query without error when no presenter is present.
        mPresenter?.queryTripWayDetail(evectionId)
    }

    override fun useEventBus() = true

    override fun findBtnAdd() = true

    override fun updateTripWayDetailSuc(entity: TripWayDetailE) {
        this.tripWayDetailE = entity
        btnRightAdd?.let {
            // The urge button's visibility is worked out again from the processing type and the
            // current approval state each time a detail arrives.
            ApprovalUtil.setUrgeGone(it, processingType, DataHelper.getIntergerSF(this, "accountId"), entity.revise_info_state, entity.revise_info_sub_account_id_union, entity.revise_account_review_account_ids)
        }

        tvManName.text = entity.account_name
        tvTheme.text = entity.evection_name
        tvTime.text = entity.evection_start_time + "至" + entity.evection_end_time
        tvDuration.text = entity.evection_time
        tvCase.text = entity.evection_desc
        // With an empty pic_list the divider, label and list are all hidden; otherwise all three
        // are shown and the list gets the new pictures.
        if (entity.pic_list.isEmpty()) {
            viewPic.gone()
            tvAffixPic.gone()
            pictureList.gone()
        } else {
            viewPic.visible()
            tvAffixPic.visible()
            pictureList.visible()
            pictureList.setNewData(entity.pic_list)
        }

        approvalRecordView.setParam(entity.revise_info_id)

        approvalActionView.updateView("人员出差", "TripWay", entity.revise_info_title, entity.evection_account_id_un, entity.revise_info_process_id_union, entity.revise_info_id, entity.revise_info_state, entity.revise_info_now_level, entity.revise_account_review_account_ids, -1, entity.evection_revise_info_id_un, 0, processingType = processingType)
    }

    /**
     * Any event with this tag reloads the detail whatever the type value is; the same tag string
     * is passed to approvalActionView above.
     */
    @Subscriber(tag = "TripWay")
    private fun updateDetail(type: Int) {
        loadData()
    }
}
