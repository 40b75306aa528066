/*
 * Provides the form that creates or edits one leakage-protector repair record, filled from an
 * intent-supplied entity in edit mode or from today's date in add mode. The content text, the date
 * from a date picker, the scrap radio choice and photos from the picker or the watermark camera
 * are gathered on the screen. After the user confirms, they are copied into one request body and
 * handed to the presenter with the picture list and the existing file names joined by commas. On
 * the presenter's success callback it shows a success layer, and 2000 ms later it posts an update
 * event, opens the repair list when adding, and closes itself.
 */
package com.zenvevel.leakage.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.RxTimer
import com.zenvevel.common.util.TimeUtil
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.view.mvp.ui.activity.WaterCamera2Activity
import com.zenvevel.common.widget.DatePickerDialog
import com.zenvevel.common.widget.multiview.PhotoPicker
import com.zenvevel.leakage.R
import com.zenvevel.leakage.di.component.DaggerLeakageRepairAddComponent
import com.zenvevel.leakage.di.module.LeakageRepairAddModule
import com.zenvevel.leakage.entity.LeakageMaintainEntity
import com.zenvevel.leakage.mvp.contract.LeakageRepairAddContract
import com.zenvevel.leakage.mvp.presenter.LeakageRepairAddPresenter
import com.zenvevel.leakage.request.LeakageUploadMaintainBody
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper
import kotlinx.android.synthetic.main.leakage_activity_leakage_repair_add.*
import org.simple.eventbus.EventBus
import per.goweii.anylayer.Layer

/**
 * 新增或编辑维修记录
 */
class LeakageRepairAddActivity: IBaseActivity<LeakageRepairAddPresenter>(), LeakageRepairAddContract.View, PhotoPicker.OnCallback {
    companion object{
        /**
         * Packs the arguments under the extra keys that initData reads back; the entity may be
         * null and is only read when type is "edit", while type must be present because initData
         * asserts it.
         */
        fun newsIntent(activity: Activity, organIdUnion: Int, maintainId: Int, protectIdUnion: Int, leakageMaintainEntity: LeakageMaintainEntity?, type:String): Intent {
            val intent = Intent(activity, LeakageRepairAddActivity::class.java)
            intent.putExtra("organIdUnion",organIdUnion)
            intent.putExtra("maintainId",maintainId)
            intent.putExtra("protectIdUnion",protectIdUnion)
            intent.putExtra("leakageMaintainEntity",leakageMaintainEntity)
            intent.putExtra("type",type)
            return intent
        }
    }

    /**
     * Either "add" or "edit"; it picks the title, decides whether setEditData runs, is passed to
     * the presenter, and decides whether success opens the repair list.
     */
    private var type = "add"//当前的操作状态，编辑或者新增
    private var projectId = 0//项目id
    private var protectIdUnion = 0//漏电保护器联合ID
    /**
     * In edit mode setEditData overwrites this with the entity's own maintain_id, so the entity's
     * value takes precedence over the extra.
     */
    private var maintainId = 0//维修记录id，编辑的进来的时候传入
    private var leakageMaintainEntity: LeakageMaintainEntity? = null//编辑进来的传入的对象
    private var leakageUploadMaintainBody: LeakageUploadMaintainBody = LeakageUploadMaintainBody()//用于存放当前对象，提交的时候使用
    /**
     * 2 means scrapped (rbYes) and 1 means not scrapped; initData, setEditData and submit all use
     * this same mapping.
     */
    private var maintainIsScarp = 1//是否报废
    /**
     * File names of the pictures already attached to the edited record, joined by commas; stays
     * empty in add mode.
     */
    private var fileNames = ""
    private var layer: Layer?=null

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerLeakageRepairAddComponent.builder()
                .appComponent(appComponent)
                .leakageRepairAddModule(LeakageRepairAddModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?)= R.layout.leakage_activity_leakage_repair_add

    override fun initData(savedInstanceState: Bundle?) {
        // The !! throws if the caller left out the "type" extra, so launches should go through
        // newsIntent.
        type = intent.getStringExtra("type")!!
        projectId = intent.getIntExtra("organIdUnion",0)
        protectIdUnion = intent.getIntExtra("protectIdUnion",0)
        maintainId = intent.getIntExtra("maintainId",0)
        if (type == "edit"){//编辑，则需要通过intent拿到相关参数
            setTitle(R.string.leakage_protector_edit_repair)
            // The cast needs the entity extra to be present whenever type is "edit"; setEditData
            // then fills every form field from it.
            leakageMaintainEntity = intent.getSerializableExtra("leakageMaintainEntity") as LeakageMaintainEntity
            setEditData(leakageMaintainEntity!!)
        }else{//新增不传值，初始化需要的默认参数
            setTitle(R.string.leakage_protector_add_repair)
            tvRepairTime.text = TimeUtil.getToday("yyyy-MM-dd")
        }
        pictureList.setCallback(this)
        // Read after setEditData has set the radio buttons, so it matches the loaded record; the
        // listener keeps it in step with later taps.
        maintainIsScarp = if (rbYes.isChecked) 2 else 1
        radioGroup.setOnCheckedChangeListener { radioGroup, checkId ->
            maintainIsScarp = if (checkId==R.id.rbYes) 2 else 1
        }
    }

    fun btnClick(view: View){
        when(view.id){
            R.id.tvRight->{//提交按钮
                // Nothing is sent until the user confirms this dialog; the content check happens
                // only afterwards inside submit.
                DialogUtil.showDialog(this,"确定提交漏电保护器维修数据？",object : DialogUtil.ConfirmListener{
                    override fun onConfirm() {
                        submit()
                    }
                })
            }
            R.id.tvRepairTime->{
                DialogUtil.showDatePickerDialog(this,object : DatePickerDialog.OnDateSelectedListener{
                    override fun onDateSelected(ints: IntArray?, chineses: Array<out String>?, dateTime: String?) {
                        // The picker's formatted string replaces the date text, which submit sends
                        // unchanged as maintain_time.
                        tvRepairTime.text = dateTime
                    }
                },null,null,null,null,0,0,false)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only successful results are forwarded; 1013 is the request code onWaterClick uses for
        // the watermark camera, and both 1013 and 2013 go to the picture list so it can add the
        // returned images.
        when(resultCode){
            Activity.RESULT_OK->{
                when(requestCode){
                    1013,2013->{
                        pictureList.onActivityResult(requestCode,resultCode,data)
                    }
                }
            }
            else->{
            }
        }
    }

    override fun onWaterClick() {
        // The saved user name goes to the watermark camera as the "customize" extra, and request
        // code 1013 routes the result back to the picture list.
        val userName: String = DataHelper.getStringSF( baseContext, "userName")
        startActivityForResult(Intent(this, WaterCamera2Activity::class.java).putExtra("customize", "$userName"),1013)
    }

    private fun submit() {
        // Blank or whitespace-only content stops the submission with a toast, and nothing reaches
        // the presenter.
        if (etContent.text.toString().trim().isBlank()){
            ToastUtil.show(this,"请输入维修内容")
            return
        }
        leakageUploadMaintainBody.maintain_id = maintainId
        leakageUploadMaintainBody.maintain_leakage_protect_id_union = protectIdUnion
        leakageUploadMaintainBody.maintain_content = etContent.text.toString().trim()
        leakageUploadMaintainBody.maintain_time = tvRepairTime.text.toString().trim()
        // Re-read from the radio button right before sending instead of relying only on the value
        // the listener tracked.
        maintainIsScarp =  if (rbYes.isChecked) 2 else 1
        leakageUploadMaintainBody.maintain_is_scarp = maintainIsScarp
        // The same body object is reused for every submission, so each field above is overwritten
        // each time before it is passed on with the current pictures and fileNames.
        mPresenter?.submitLeakageMaintain(type, pictureList.data2, fileNames,leakageUploadMaintainBody)
    }

    override fun setAddEditRepairSuc() {
        layer = DialogUtil.showSuccess(this, null, "提交成功！")
        layer?.show()
        // After 2000 ms the layer closes and the tagged event is posted so subscribers such as the
        // record list can react. Only add mode then opens LeakageRepairActivity, and both modes
        // finish this screen.
        RxTimer().timer(2000,object :RxTimer.IRxNext{
            override fun doNext(number: Long) {
                layer?.dismiss()
                EventBus.getDefault().post(1, "upload_update_leakage_repair")
                //如果是新增，则跳转到维修页面
                if (type == "add") {
                    launchActivity(LeakageRepairActivity.newsIntent(this@LeakageRepairAddActivity,projectId,"",0))
                }
                killMyself()
            }
        })
    }

    private fun setEditData(leakageMaintainEntity: LeakageMaintainEntity) {
        //设置维修记录id
        maintainId  = leakageMaintainEntity.maintain_id
        //设置维修时间
        tvRepairTime.text = leakageMaintainEntity.maintain_time
        //报废与否
        if (leakageMaintainEntity.maintain_is_scarp == 2){
            rbYes.isChecked = true
            maintainIsScarp = 2
        }else{
            rbNo.isChecked = true
            maintainIsScarp = 1
        }
        //设置维修内容
        etContent.setText(leakageMaintainEntity.maintain_content)
        // Puts the cursor after the loaded text so the user continues editing at the end.
        etContent.setSelection(etContent.text.toString().length)
        //获取url的list集合
        val urlStringList = ArrayList<String>()
        //获取fileName的字符串，用逗号分割
        val fileNameStringBuilder = StringBuilder()
        // Pairs each picture URL with the name at the same index in the comma-split maintain_pic,
        // so maintain_pic needs at least as many names as there are URLs. For example, two URLs
        // and "a.jpg,b.jpg" give fileNames "a.jpg,b.jpg".
        for (index in 0 until leakageMaintainEntity.maintain_pic_url.size){
            urlStringList.add(leakageMaintainEntity.maintain_pic_url[index])
            fileNameStringBuilder.append(leakageMaintainEntity.maintain_pic.split(",")[index]).append(",")
        }
        //判断长度大于1，删除末尾的逗号
        if (fileNameStringBuilder.length > 1)
            fileNameStringBuilder.deleteCharAt(fileNameStringBuilder.length - 1)
        fileNames = fileNameStringBuilder.toString()
        //展示列表
        if (urlStringList.isNotEmpty()) pictureList.addItem(urlStringList)
    }

    override fun useEventBus(): Boolean =true
}
