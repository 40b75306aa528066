/*
 * Shows one leakage protector's details. newsIntent packs the protector id, organ id and name into
 * an Intent, and initData reads them back and asks the presenter for the protector.
 * setQueryIoTLeakageProtectSuc then stores the result and fills the layout. The stored entity is
 * what the edit button later passes to LeakageAddActivity, and an event with tag
 * "upload_update_leakage_info" closes the screen.
 */
package com.zenvevel.leakage.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.PermissionOperateUtil
import com.zenvevel.common.widget.AffixListView
import com.zenvevel.leakage.R
import com.zenvevel.leakage.di.component.DaggerLeakageDetailComponent
import com.zenvevel.leakage.di.module.LeakageDetailModule
import com.zenvevel.leakage.entity.LeakageInfoEntity
import com.zenvevel.leakage.mvp.contract.LeakageDetailContract
import com.zenvevel.leakage.mvp.presenter.LeakageDetailPresenter
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.leakage_activity_leakage_detail.*
import org.simple.eventbus.Subscriber

/**
 * 简述 :漏电保护详情
 */

class LeakageDetailActivity : IBaseActivity<LeakageDetailPresenter>(), LeakageDetailContract.View {

    override fun needJudgmentLevel(): Boolean {
        return true
    }

    companion object {

        /**
         * leakageOrganId is parsed with toInt() before it is stored, so a non-numeric string
         * throws NumberFormatException; for example "12" is stored as the Int 12 under
         * "leakageOrganId".
         */
        fun newsIntent(activity: Activity, protectId: Int, leakageOrganId: String, leakageProName: String) =
            Intent(activity, LeakageDetailActivity::class.java)
                .apply {
                    putExtra("protectId", protectId)
                    putExtra("leakageOrganId", leakageOrganId.toInt())
                    putExtra("leakageProName", leakageProName)
                }
    }


    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerLeakageDetailComponent
                .builder()
                .appComponent(appComponent)
                .leakageDetailModule(LeakageDetailModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.leakage_activity_leakage_detail
    }

    private var leakageInfoEntity: LeakageInfoEntity? = null
    private var projectId = 0
    private var protectId = 0
    private var leakageProName = ""

    override fun initData(savedInstanceState: Bundle?) {
        setTitle(R.string.leakage_protector_detail)

        protectId = intent.getIntExtra("protectId", 0)
        // The "leakageOrganId" extra is kept as projectId and is later handed to
        // LeakageAddActivity; if the extra is missing, the value is 0.
        projectId = intent.getIntExtra("leakageOrganId", 0)
        // The !! throws if the Intent has no "leakageProName" extra; Intents built by newsIntent
        // always include it.
        leakageProName = intent.getStringExtra("leakageProName")!!

        if (!mIsProjectLevel) {
            ivEdit.visibility = View.GONE
        }
        findViewById<TextView>(R.id.videoTv).visibility = View.GONE
        findViewById<AffixListView>(R.id.videoList).visibility = View.GONE
        // The detail fields keep their layout defaults until the presenter calls
        // setQueryIoTLeakageProtectSuc.
        mPresenter?.queryIoTLeakageProtect(protectId)
    }

    /**
     * This event is delivered only because useEventBus returns true. The type value is ignored, so
     * any event with this tag finishes the activity.
     */
    @Subscriber(tag = "upload_update_leakage_info")
    private fun updateLeakageInfoList(type: Int) {
        killMyself()
    }

    override fun useEventBus(): Boolean {
        return true
    }

    fun btnClick(view: View) {
        when (view.id) {
            R.id.ivEdit -> {
                PermissionOperateUtil.queryPermission(
                    baseContext,
                    PermissionOperateUtil.ModuleParentEng.LeakageProtector,
                    PermissionOperateUtil.Action.UPDATE, needJudge = false
                ) {
                    // leakageInfoEntity is still null if the query has not returned yet, and that
                    // null is passed to LeakageAddActivity as it is.
                    if (it) {
                        launchActivity(LeakageAddActivity.newsIntent(this, leakageInfoEntity, projectId, leakageProName, "edit"))
                    }
                }
            }
        }
    }

    private fun setDetailData(data: LeakageInfoEntity) {
        tvWorkArea.text = data.organ
        tvDeviceName.text = data.leakage_protect_device_name
        tvDeviceIemi.text = data.leakage_protect_device_imei

        tvNumber.text = data.leakage_protect_code
        tvLocation.text = data.leakage_protect_location
        tvInstallTime.text = data.leakage_protect_install_time
        tvLaunchTime.text = data.leakage_protect_start_time
        tvUsefulLife.text = data.leakage_protect_died_time

        // Ratings are shown with a unit suffix; for example, a max current of 32 displays as
        // "32A".
        tvMaxElect.text = "${data.leakage_protect_max_current}A"
        tvMaxPressure.text = "${data.leakage_protect_max_voltage}V"
        tvRateElect.text = "${data.leakage_protect_rated_current}A"
        tvRatePressure.text = "${data.leakage_protect_rate_voltage}V"
        tvMaterial.text = data.leakage_protect_fuse_spec

        val pictureS = ArrayList<String>()
        for (it in data.leakage_protect_pic_url) {
            pictureS.add(it)
        }
        // With no picture URLs the whole attachment card is hidden; otherwise the copied list is
        // added to pictureList.
        if (data.leakage_protect_pic_url.isEmpty()) {
            cvFile.visibility = View.GONE
        } else {
            pictureList.addItem(pictureS)
        }
    }

    override fun setQueryIoTLeakageProtectSuc(t: LeakageInfoEntity) {
        leakageInfoEntity = t
        setDetailData(t)
    }


}
