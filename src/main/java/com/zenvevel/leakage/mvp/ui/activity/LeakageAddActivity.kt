/*
 * Screen for adding or editing one leakage protector record: the form is filled by the user,
 * checked, confirmed, copied into a LeakageUploadBody and handed to the presenter with the picked
 * photos. In edit mode the intent's entity prefills every field; in add mode the presenter's base
 * query fills rating defaults and both start dates default to today. The presenter reports back
 * through updateOrgan, setQueryLocationSuc, setQueryBaseSuc and setAddEditSuc. protectId,
 * workAreaId and fileNames are set by setEditData or the pickers and read later by submit.
 */
package com.zenvevel.leakage.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.KeyBoardUtil
import com.zenvevel.common.util.RxTimer
import com.zenvevel.common.util.SectionUtil
import com.zenvevel.common.util.TimeUtil
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.view.mvp.ui.activity.WaterCamera2Activity
import com.zenvevel.common.widget.DatePickerDialog
import com.zenvevel.common.widget.multiview.PhotoPicker
import com.zenvevel.leakage.R
import com.zenvevel.leakage.di.component.DaggerLeakageAddComponent
import com.zenvevel.leakage.di.module.LeakageAddModule
import com.zenvevel.leakage.entity.LeakageInfoEntity
import com.zenvevel.leakage.entity.LeakageSetStateEntity
import com.zenvevel.leakage.entity.OrganE
import com.zenvevel.leakage.entity.QueryLeakageProtectBaseE
import com.zenvevel.leakage.mvp.contract.LeakageAddContract
import com.zenvevel.leakage.mvp.presenter.LeakageAddPresenter
import com.zenvevel.leakage.request.LeakageUploadBody
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.leakage_activity_leakage_add.*
import org.simple.eventbus.EventBus
import per.goweii.anylayer.Layer

class LeakageAddActivity : IBaseActivity<LeakageAddPresenter>(), LeakageAddContract.View, PhotoPicker.OnCallback {
    companion object {
        /**
         * Packs the extras that initData reads back under the same keys. With type "edit" the
         * entity must be non-null, because initData casts it without a null check.
         */
        fun newsIntent(activity: Activity, leakageInfoEntity: LeakageInfoEntity?, leakageOrganId: Int, leakageProName: String, type: String): Intent {
            val intent = Intent(activity, LeakageAddActivity::class.java)
            intent.putExtra("leakageInfoEntity", leakageInfoEntity)
            intent.putExtra("leakageOrganId", leakageOrganId)
            intent.putExtra("leakageProName", leakageProName)
            intent.putExtra("type", type)
            return intent
        }
    }

    /**
     * Assigned only in edit mode, so reading it in add mode throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var leakageInfoEntity: LeakageInfoEntity
    /**
     * Filled from the "leakageOrganId" extra and used as the root node for the work-area dialog.
     */
    private var projectId = 0
    /**
     * Stays 0 in add mode and is sent as leakage_protect_id.
     */
    private var protectId = 0
    /**
     * Set by the section dialog, by an organ pick or by setEditData; it stays 0 if none of these
     * runs.
     */
    private var workAreaId = 0
    /**
     * Either "add" or "edit"; it picks the init path and is passed to the presenter on submit.
     */
    private var type = "add"
    /**
     * Comma-joined names of photos already stored on the record; it stays empty in add mode.
     */
    private var fileNames = ""
    private var leakageProName = ""

    private var layer: Layer? = null
    /**
     * One body is reused, so each submit overwrites the fields set by the previous one.
     */
    private var leakageUploadBody = LeakageUploadBody()

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerLeakageAddComponent.builder()
                .appComponent(appComponent)
                .leakageAddModule(LeakageAddModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?) = R.layout.leakage_activity_leakage_add

    override fun initData(savedInstanceState: Bundle?) {
        type = intent.getStringExtra("type")!!
        projectId = intent.getIntExtra("leakageOrganId", 0)
        leakageProName = intent.getStringExtra("leakageProName")!!

        if (type == "edit") {
            leakageInfoEntity = intent.getSerializableExtra("leakageInfoEntity") as LeakageInfoEntity
            setTitle(R.string.leakage_protector_edit)
            setEditData()
        } else {
            setTitle(R.string.leakage_protector_add)
            mPresenter?.queryBase()
            tvInstallTime.text = TimeUtil.getToday("yyyy-MM-dd")
            tvLaunchTime.text = TimeUtil.getToday("yyyy-MM-dd")
        }
        pictureList.setCallback(this)
        // Runs in both modes so the location field gets suggestions from setQueryLocationSuc.
        mPresenter?.queryLocation()
    }

    /**
     * Dispatches clicks by view id; each date picker writes the picker's title straight into its
     * text view.
     */
    fun btnClick(view: View) {
        when (view.id) {
            R.id.tvRight -> {//提交
                KeyBoardUtil.hideSoftInput(this, view)
                // checkNull returns true when a field is missing, so the confirm dialog opens only
                // when every required field is filled.
                if (!checkNull())
                    DialogUtil.showDialog(this, "确定提交漏电保护器数据？", object : DialogUtil.ConfirmListener {
                        override fun onConfirm() {
                            submit()
                        }
                    })
            }
            R.id.tvWorkArea -> {//工区
                // The dialog is scoped to projectId; the chosen name is displayed and its id
                // becomes the work area sent on submit.
                SectionUtil.showDialog(this, this, false,
                        organ_node = projectId) { name, organId ->
                    tvWorkArea.text = name
                    workAreaId = organId
                }
            }
            R.id.tvInstallTime -> {//安装时间
                DialogUtil.showDatePickerDialog(this, object : DatePickerDialog.OnDateSelectedListener {
                    override fun onDateSelected(position: IntArray, value: Array<String>, title: String?) {
                        tvInstallTime.text = title
                    }
                })
            }
            R.id.tvLaunchTime -> {//投用时间
                DialogUtil.showDatePickerDialog(this, object : DatePickerDialog.OnDateSelectedListener {
                    override fun onDateSelected(position: IntArray, value: Array<String>, title: String?) {
                        tvLaunchTime.text = title
                    }
                })
            }
            R.id.tvUsefulLife -> {//报废时间
                DialogUtil.showDatePickerDialog(this, object : DatePickerDialog.OnDateSelectedListener {
                    override fun onDateSelected(position: IntArray, value: Array<String>, title: String?) {
                        tvUsefulLife.text = title
                    }
                })
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are dropped before reaching the photo list.
        if (resultCode != Activity.RESULT_OK) return

        when (requestCode) {
            // 1013 is the watermark camera request started in onWaterClick; both codes are
            // forwarded to pictureList unchanged.
            1013 -> {//图片水印
                pictureList.onActivityResult(requestCode, resultCode, data)
            }
            2013 -> {
                pictureList.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    /**
     * Watermark camera callback from PhotoPicker; it needs the same fields as checkNull except the
     * IMEI. The fields go into the watermark text, so they must exist first.
     */
    override fun onWaterClick() {
        val workArea = tvWorkArea.text.toString()
        if (workArea.trim().isBlank()) {
            ToastUtil.show(this, "请选择工区")
            return
        }
        val deviceName = etDeviceName.text.toString()
        if (deviceName.trim().isBlank()) {
            ToastUtil.show(this, "请输入设备名称")
            return
        }
        val number = etNumber.text.toString()
        if (number.trim().isBlank()) {
            ToastUtil.show(this, "请输入编号")
            return
        }
        val location = etLocation.text.toString()
        if (location.trim().isBlank()) {
            ToastUtil.show(this, "请输入具体位置")
            return
        }
        val realTime = TimeUtil.getToday("yyyy-MM-dd HH:mm:ss")
        // Work area, device plus number, current time and location are separated by two spaces.
        // For example "W1", "Pump", "07" and "Gate" give "W1  Pump07  <now>  Gate".
        val customize = "$workArea  $deviceName$number  $realTime  $location"
        startActivityForResult(Intent(this, WaterCamera2Activity::class.java)
                .putExtra("customize", customize), 1013)
    }

    /**
     * Returns true on the first blank field after trimming and shows one toast for it. The dates,
     * ratings and fuse spec are not checked, so they may be submitted empty.
     */
    private fun checkNull(): Boolean {
        val workArea = tvWorkArea.text.toString()
        if (workArea.trim().isBlank()) {
            ToastUtil.show(this, "请选择工区")
            return true
        }
        val deviceName = etDeviceName.text.toString()
        if (deviceName.trim().isBlank()) {
            ToastUtil.show(this, "请输入设备名称")
            return true
        }
        val deviceIemi = etDeviceIemi.text.toString()
        if (deviceIemi.trim().isBlank()) {
            ToastUtil.show(this, "请输入设备IEMI")
            return true
        }
        val number = etNumber.text.toString()
        if (number.trim().isBlank()) {
            ToastUtil.show(this, "请输入编号")
            return true
        }
        val location = etLocation.text.toString()
        if (location.trim().isBlank()) {
            ToastUtil.show(this, "请输入具体位置")
            return true
        }
        return false
    }

    /**
     * Copies the trimmed form text into the shared body. Work area and protector id come from
     * fields, not from the views.
     */
    private fun submit() {
        leakageUploadBody.leakage_protect_id = protectId
        leakageUploadBody.leakage_protect_organ_id_union = workAreaId
        leakageUploadBody.leakage_protect_location = etLocation.text.toString().trim()
        leakageUploadBody.leakage_protect_code = etNumber.text.toString().trim()
        leakageUploadBody.leakage_protect_device_name = etDeviceName.text.toString().trim()
        leakageUploadBody.leakage_protect_device_imei = etDeviceIemi.text.toString().trim()
        leakageUploadBody.leakage_protect_install_time = tvInstallTime.text.toString().trim()
        leakageUploadBody.leakage_protect_start_time = tvLaunchTime.text.toString().trim()
        leakageUploadBody.leakage_protect_died_time = tvUsefulLife.text.toString().trim()
        leakageUploadBody.leakage_protect_max_current = etMaxElect.text.toString().trim()
        leakageUploadBody.leakage_protect_max_voltage = etMaxPressure.text.toString().trim()
        leakageUploadBody.leakage_protect_rated_current = etRateElect.text.toString().trim()
        leakageUploadBody.leakage_protect_rate_voltage = etRatePressure.text.toString().trim()
        leakageUploadBody.leakage_protect_fuse_spec = etMaterial.text.toString().trim()

        // Existing file names travel separately from the picker's current data, so the presenter
        // receives both kept and new photos.
        mPresenter?.submitLeakageInfo(type, pictureList.getData2(), fileNames, leakageUploadBody)
    }

    /**
     * Loads ids into fields first, so a submit without changes keeps the record's id and work
     * area.
     */
    private fun setEditData() {
        protectId = leakageInfoEntity.leakage_protect_id
        workAreaId = leakageInfoEntity.leakage_protect_organ_id_union

        tvWorkArea.text = leakageInfoEntity.organ
        etDeviceName.setText(leakageInfoEntity.leakage_protect_device_name)
        etDeviceIemi.setText(leakageInfoEntity.leakage_protect_device_imei)
        etNumber.setText(leakageInfoEntity.leakage_protect_code)
        etLocation.setText(leakageInfoEntity.leakage_protect_location)
        tvInstallTime.text = leakageInfoEntity.leakage_protect_install_time
        tvLaunchTime.text = leakageInfoEntity.leakage_protect_start_time
        tvUsefulLife.text = leakageInfoEntity.leakage_protect_died_time
        etMaxElect.setText(leakageInfoEntity.leakage_protect_max_current)
        etMaxPressure.setText(leakageInfoEntity.leakage_protect_max_voltage)
        etRateElect.setText(leakageInfoEntity.leakage_protect_rated_current)
        etRatePressure.setText(leakageInfoEntity.leakage_protect_rate_voltage)
        etMaterial.setText(leakageInfoEntity.leakage_protect_fuse_spec)

        val imageUrlList = ArrayList<String>()
        val filesList = StringBuilder()
        if (leakageInfoEntity.leakage_protect_pic_url.isNotEmpty()) {
            // Pairs the i-th URL with the i-th comma-separated name in leakage_protect_pic. That
            // string needs at least as many names as there are URLs, or the index lookup throws.
            for (i in leakageInfoEntity.leakage_protect_pic_url.indices) {
                imageUrlList.add(leakageInfoEntity.leakage_protect_pic_url[i])
                filesList.append(leakageInfoEntity.leakage_protect_pic.split(",")[i])
                filesList.append(",")
            }
            // Removes the trailing comma. For example, URLs [u1, u2] with pic "a.jpg,b.jpg" give
            // fileNames "a.jpg,b.jpg".
            if (filesList.length > 1) {
                filesList.deleteCharAt(filesList.length - 1)
            }
        }
        fileNames = filesList.toString()
        if (imageUrlList.isNotEmpty())
            pictureList.addItem(imageUrlList)
    }

    /**
     * Builds one label per organ, so a picked position indexes organs directly. Null or empty
     * parent names give an empty label, and a name without a comma is used as is.
     */
    override fun updateOrgan(organs: List<OrganE>) {
        val organList = ArrayList<String>()
        if (organs.isNotEmpty()) {
            organs.forEach {
                val organParent = if (it.organ_parent_node_name.isNullOrEmpty()) {
                    ""
                } else if (!it.organ_parent_node_name.contains(",")) {
                    it.organ_parent_node_name
                } else {
                    // Drops the first comma segment and joins the rest with "-": "Root,Proj,Area"
                    // becomes "Proj-Area". "Root," leaves "" plus "-", and deleteCharAt then
                    // yields an empty label.
                    val organ_parent_list = it.organ_parent_node_name.split(",")
                    val organ_parent = StringBuilder()
                    for (i in organ_parent_list.indices) {
                        if (i > 0) {
                            organ_parent.append(organ_parent_list[i])
                            organ_parent.append("-")
                        }
                    }
                    organ_parent.deleteCharAt(organ_parent.length - 1)
                    organ_parent.toString()
                }
                organList.add(organParent)
            }

            DialogUtil.showSinglePickDialog(this, "", organList, object : DialogUtil.OnItemSelectedListener {
                override fun onItemSelected(selStr: String, position: Int) {
                    workAreaId = organs[position].organ_id
                    tvWorkArea.text = selStr
                }
            })
        } else {
            // With no organs the only choice is the project name; picking it sets the text but
            // leaves workAreaId unchanged.
            organList.add(leakageProName)
            DialogUtil.showSinglePickDialog(this, "", organList, object : DialogUtil.OnItemSelectedListener {
                override fun onItemSelected(selStr: String, position: Int) {
                    tvWorkArea.text = selStr
                }
            })
        }
    }

    /**
     * Shows the success layer, then after 2000 ms dismisses it, posts 1 with tag
     * "upload_update_leakage_info" and closes the screen.
     */
    override fun setAddEditSuc() {
        layer = DialogUtil.showSuccess(this, null, "提交成功！")
        layer?.show()

        RxTimer().timer(2000, object : RxTimer.IRxNext {
            override fun doNext(number: Long) {
                layer?.dismiss()
                EventBus.getDefault().post(1, "upload_update_leakage_info")
                killMyself()
            }
        })
    }

    /**
     * Offers the location of every returned record as a suggestion for the location field.
     */
    override fun setQueryLocationSuc(t: List<LeakageSetStateEntity>) {
        val locationList = mutableListOf<String>()
        t.forEach {
            locationList.add(it.leakage_protect_location)
        }
        etLocation.setNewData(locationList)
    }

    /**
     * Only the last returned entry supplies the defaults; an empty list leaves the fields as they
     * are.
     */
    override fun setQueryBaseSuc(t: List<QueryLeakageProtectBaseE>) {
        if (t.isEmpty()) return
        etMaxElect.setText(t[t.size - 1].leakage_protect_max_current)
        etMaxPressure.setText(t[t.size - 1].leakage_protect_max_voltage)
        etRateElect.setText(t[t.size - 1].leakage_protect_rated_current)
        etRatePressure.setText(t[t.size - 1].leakage_protect_rate_voltage)
        etMaterial.setText(t[t.size - 1].leakage_protect_fuse_spec)
    }
}
