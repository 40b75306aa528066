/*
 * Dagger injects the presenter and the video adapter, and initData asks the presenter for the
 * organ list, which comes back through setOrganList. The section picker shows organ names from
 * that list and stores the chosen organ_id. submit checks the name and the organ, then passes the
 * video adapter's data, the photo picker's data2 and an RUploadPreEducation to the presenter.
 * Picker results come back through onActivityResult and are sent to the photo or video widget by
 * request code, and uploadSuccessful closes the screen.
 */
package com.zenvevel.safe.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.KeyBoardUtil
import com.zenvevel.common.util.TimeUtil
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.widget.DatePickerDialog
import com.zenvevel.common.widget.multiview.AdapterVideo
import com.zenvevel.safe.R
import com.zenvevel.safe.di.component.DaggerAddPreEducationComponent
import com.zenvevel.safe.di.module.AddPreEducationModule
import com.zenvevel.safe.entity.OrganE
import com.zenvevel.safe.mvp.contract.AddPreEducationContract
import com.zenvevel.safe.mvp.presenter.AddPreEducationPresenter
import com.zenvevel.safe.request.RUploadPreEducation
import com.jess.arms.di.component.AppComponent
import javax.inject.Inject
import kotlinx.android.synthetic.main.safe_activity_add_pre_education.*

/**
 * 新增现场宣教：班组取自部门查询，视频与图片先上传，再提交记录；成功后带 RESULT_OK 返回列表。
 */
class AddPreEducationActivity : IBaseActivity<AddPreEducationPresenter>(), AddPreEducationContract.View {

    @Inject
    lateinit var adapterVideo: AdapterVideo

    private val organList = mutableListOf<OrganE>()
    // 0 means no organ has been picked, and submit refuses to send while it is 0.
    private var organId = 0

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerAddPreEducationComponent.builder()
            .appComponent(appComponent)
            .addPreEducationModule(AddPreEducationModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.safe_activity_add_pre_education

    override fun initData(savedInstanceState: Bundle?) {
        setTitle(R.string.safe_add_pre_education)
        KeyBoardUtil(this)
        tvRight.text = getString(R.string.submit)
        // The date starts as today, so it is never blank unless the picker returns a blank value.
        tvDate.text = TimeUtil.getToday()
        // The footer is added before the adapter is set on videoList.
        adapterVideo.addFooter(this)
        videoList.setData(adapterVideo)
        // The organ list arrives later through setOrganList; until then the section picker offers
        // no entries.
        mPresenter?.queryOrgan()
    }

    fun btnClick(view: View) {
        when (view.id) {
            R.id.tvRight -> submit()
            // The names are mapped from organList in order, so the picked position indexes
            // organList directly.
            R.id.tvSection -> DialogUtil.showSinglePickDialog(this, getString(R.string.safe_please_select_organ), organList.map { it.organ }) { selStr, position ->
                tvSection.text = selStr
                organId = organList[position].organ_id
            }
            R.id.tvDate -> DialogUtil.showDatePickerDialog(this, DatePickerDialog.OnDateSelectedListener { _, _, date ->
                tvDate.text = date
            }, isShowTime = false)
        }
    }

    private fun submit() {
        val name = etName.text.toString().trim()
        // The checks run in order: with an empty name and no organ, only the name prompt appears.
        when {
            name.isEmpty() -> ToastUtil.show(this, "请输入宣教名称")
            organId == 0 -> ToastUtil.show(this, getString(R.string.safe_please_select_organ))
            else -> mPresenter?.uploadSafeEducation(adapterVideo.data, pictureList.data2,
                RUploadPreEducation(name, etType.text.toString().trim(), tvDate.text.toString(), etContent.text.toString().trim(), organId))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed picks are dropped before any routing.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            // Request codes 1013 and 2013 go to the photo list, and 3013 and 21111 go to the video
            // adapter; other codes are ignored.
            1013, 2013 -> pictureList.onActivityResult(requestCode, resultCode, data)
            3013, 21111 -> adapterVideo.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun setOrganList(list: List<OrganE>) {
        // Replaces the list so that a repeated result does not duplicate picker entries.
        organList.clear()
        organList.addAll(list)
    }

    override fun uploadSuccessful() {
        ToastUtil.show(this, R.string.submit_successful)
        setResult(Activity.RESULT_OK)
        killMyself()
    }
}
