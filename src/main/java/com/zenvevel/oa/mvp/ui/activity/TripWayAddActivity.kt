/*
 * Collects a new trip application from a form, checks it, and passes it to the presenter together
 * with the attached pictures and the chosen approval flow. Picker dialogs in btnClick fill the
 * date fields, and activity results are forwarded to the picture and approval widgets. When the
 * presenter reports success through uploadTripWaySuc, a "TripWay" EventBus message tells
 * TripWayActivity to refresh its list, and then this screen closes.
 */
package com.zenvevel.oa.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.PermissionOperateUtil.ModuleParentEng
import com.zenvevel.common.util.TimeUtil
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.oa.R
import com.zenvevel.oa.di.component.DaggerTripWayAddComponent
import com.zenvevel.oa.di.module.TripWayAddModule
import com.zenvevel.oa.mvp.contract.TripWayAddContract
import com.zenvevel.oa.mvp.presenter.TripWayAddPresenter
import com.zenvevel.oa.request.RUploadTripWay
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper
import kotlinx.android.synthetic.main.oa_activity_trip_way_add.*
import org.simple.eventbus.EventBus

/**
 * 添加出差申请
 */
class TripWayAddActivity : IBaseActivity<TripWayAddPresenter>(), TripWayAddContract.View {

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerTripWayAddComponent
                .builder()
                .appComponent(appComponent)
                .tripWayAddModule(TripWayAddModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.oa_activity_trip_way_add
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle(getString(R.string.oa_add_trip_way_apply))
        // The approval widget is set up with the trip-approval module key and this activity; its
        // results arrive through onActivityResult.
        approvalProcess.initView(ModuleParentEng.OATripWayApproval.key, this)
        approvalProcess.updateTitle("人员出差")
        etManName.setText(DataHelper.getStringSF(baseContext, "userName"))//默认添加自己的姓名
    }

    fun btnClick(view: View) {
        when (view.id) {
            //提交
            R.id.tvSubmit -> {
                submit()
            }
            //出差开始时间
            R.id.tvTripStartTime -> {
                // Only the date is picked because showTime is false; submit later trims the chosen
                // text and compares it.
                DialogUtil.showDatePickerDialog1(this, showTime = false)
                { _, _, date ->
                    tvTripStartTime.text = date
                }
            }
            //出差结束时间
            R.id.tvTripEndTime -> {
                DialogUtil.showDatePickerDialog1(this, showTime = false)
                { _, _, date ->
                    tvTripEndTime.text = date
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result, whatever its request code, is passed to both widgets.
        pictureList.onActivityResult(requestCode, resultCode, data)
        approvalProcess.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * 提交
     */
    private fun submit() {
        // The checks run in a fixed order and stop at the first failure with a single toast, so
        // only the first problem is reported.
        if (etManName.text.isNullOrBlank()) {
            ToastUtil.show(baseContext, "请输入人员姓名")
            return
        }
        if (etTripTheme.text.isNullOrBlank()) {
            ToastUtil.show(baseContext, "请输入出差主题")
            return
        }
        if (tvTripStartTime.text.isNullOrBlank() || tvTripEndTime.text.isNullOrBlank()) {
            ToastUtil.show(baseContext, "请选择出差时间")
            return
        }
        // Rejects the dates when TimeUtil.bigger reports the trimmed start text as bigger than the
        // trimmed end text.
        if (TimeUtil.bigger(tvTripStartTime.text.trim().toString(), tvTripEndTime.text.trim().toString())) {
            ToastUtil.show(baseContext, "出差结束时间应大于出差开始时间")
            return
        }
        if (etDuration.text.isNullOrBlank()) {
            ToastUtil.show(baseContext, "请输入出差时长")
            return
        }
        // No toast is shown here when the approval process is empty; submission simply stops.
        if (approvalProcess.isEmpty()) {
            return
        }
        // The account id comes from stored preferences; the name typed in etManName is checked
        // above but is not part of the request.
        val accountId = DataHelper.getIntergerSF(baseContext, "accountId")
        val remoteObj = RUploadTripWay(0, accountId, etTripTheme.text.trim().toString(), tvTripStartTime.text.trim().toString(),
                tvTripEndTime.text.trim().toString(), etDuration.text.trim().toString(), etReason.text.trim().toString(),
                new_approve_request = approvalProcess.result)
        // pictureList.data3 is sent alongside the request, and uploadTripWaySuc is called on
        // success.
        mPresenter?.add(remoteObj, pictureList.data3)
    }

    override fun uploadTripWaySuc() {
        ToastUtil.show(baseContext, "提交成功")
        // Posts 1 with the tag "TripWay"; TripWayActivity.updateList receives it and forces a list
        // refresh without using the value.
        EventBus.getDefault().post(1, "TripWay")
        finish()
    }
}
