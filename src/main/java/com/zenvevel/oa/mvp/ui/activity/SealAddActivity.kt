/*
 * Drives a form for applying to use a seal, which either creates a new application or edits an
 * existing one. A pageType of 1 means a new application; any other value fills the fields from the
 * "entity" Parcelable extra. The presenter loads company suggestions into etUseCompany and
 * receives the finished Request.SealAddR along with the pictures. Results from launched screens
 * come back through onActivityResult: the organization chooser uses 2002, the picture list uses
 * 2013, and any other code goes to signProcessView. After a successful submit, a new application
 * returns RESULT_OK to the caller. An edit instead closes SealDetailActivity and posts an event
 * tagged "seal".
 */
package com.zenvevel.oa.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.common.util.PermissionOperateUtil
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.util.dateToLong
import com.zenvevel.common.util.dateToStr
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.putExtra
import com.zenvevel.common.view.entity.OrgEntity
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.widget.AutoCompleteEdit
import com.zenvevel.oa.Entity
import com.zenvevel.oa.R
import com.zenvevel.oa.Request
import com.zenvevel.oa.di.component.DaggerSealAddComponent
import com.zenvevel.oa.di.module.SealAddModule
import com.zenvevel.oa.mvp.contract.SealAddContract
import com.zenvevel.oa.mvp.presenter.SealAddPresenter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.integration.AppManager
import kotlinx.android.synthetic.main.oa_activity_seal_add.*
import org.simple.eventbus.EventBus

class SealAddActivity: IBaseActivity<SealAddPresenter>(), SealAddContract.View{
    /**
     * Stays 0 until an organization is picked or prefilled, and submit sends whatever value it
     * holds.
     */
    private var organId = 0
    private var sealId = 0

    /**
     * A value of 1 means create, any other value prefills from the entity, and 2 also passes the
     * entity's revise_info_id to signProcessView.
     */
    private var pageType = 1
    /**
     * Only setWidgetValue assigns stampFile and stampFileJson, so a new application submits both
     * as empty strings.
     */
    private var stampFile = ""
    private var stampFileJson = ""
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerSealAddComponent.builder()
                .appComponent(appComponent)
                .sealAddModule(SealAddModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.oa_activity_seal_add

    override fun initData(savedInstanceState: Bundle?) {
        setTitle(getString(R.string.oa_seal_apply_add))
        // Falls back to 1 (create) when the caller sends no pageType.
        pageType = intent.getIntExtra("pageType",1)

        // The click callback does nothing, and the suggestion list starts empty until
        // updateCompany delivers the presenter's results.
        etUseCompany.setAutoClickCallBack(object : AutoCompleteEdit.AutoClickCallBack {
            override fun onAutoClick(position: Int) {
            }

        })
        etUseCompany.setNewData(listOf())

        // In edit mode, setWidgetValue calls initView a second time and adds an id argument.
        signProcessView.initView(PermissionOperateUtil.ModuleParentEng.OAStampApproval.key, this)
        signProcessView.updateTitle("用章申请")
        if (pageType != 1) setWidgetValue(intent.getParcelableExtra("entity"))
        mPresenter?.getCompanies()

    }

    private fun setWidgetValue(entity: Entity.SealE?){
        // With a null entity the form stays blank even though pageType is not 1.
        entity?:return
        organId = entity.organ_id
        sealId = entity.stamp_approval_id
        stampFile = entity.stamp_approval_file
        stampFileJson = entity.stamp_approval_file_json

        tvOrgan.text = entity.organ_area
        tvFileName.setText(entity.stamp_approval_name)
        tvFileType.setText(entity.stamp_approval_file_type)
        tvFileCount.setText(entity.stamp_approval_count.toString())
        tvSealType.text = entity.stamp_approval_stamp_type
        etUseCompany.setText(entity.stamp_approval_use_company)
        tvUseName.setText(entity.stamp_approval_user_name)
        // The stored date goes through dateToStr for display, and submit turns the text back into
        // a number with dateToLong.
        tvUseDate.text = dateToStr(entity.stamp_approval_use_date)
        tvReason.setText(entity.stamp_approval_reason)
        entity.pic_list?.let { pictureList.addItem(it) }

        // Any pageType other than 1 or 2 passes 0 instead of the revise id.
        signProcessView.initView(PermissionOperateUtil.ModuleParentEng.OAStampApproval.key, this, if (pageType == 2) entity.revise_info_id else 0)
    }
    /**
     * Picks the action from the clicked view's id, and any other id does nothing.
     */
    fun btnClick(view: View){
        when(view.id){
            R.id.tvOrgan -> {
                // Request code 2002 is matched in onActivityResult, where the chosen organization
                // is read back.
                NavigateUtil.newIntent("/personnel/OrgChoose")
                        .putExtra("organNodes", mBaseOrganId)
                        ?.navigation(this,2002)
            }
            R.id.tvSealType -> {
                DialogUtil.showSingleLoopDialog(this, "请选择种类", listOf("公章","财务章","法人私章","发票章","其他")){ value, _ ->
                    tvSealType.text = value
                }
            }
            R.id.tvUseCompanyPart ->{
                DialogUtil.showSingleLoopDialog(this, "请选择种类", listOf("工程部","财务部","质检部","安全部","物资部","合同计量部","办公室","其他人员")){ value, _ ->
                    tvUseCompanyPart.text = value
                }
            }
            R.id.tvUseDate -> {
                // The picked date string is written straight into tvUseDate, so its format must be
                // one that dateToLong in submit can parse.
                DialogUtil.showDatePickerDialog1(this, null, null, null, null, 0, 0, false,false) { _, _, date ->
                    tvUseDate.text = date
                }
            }
            R.id.btnSubmit -> submit()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results that are not RESULT_OK are dropped for every request code, including those of
        // the picture list and signProcessView.
        if (resultCode == Activity.RESULT_OK){
            when(requestCode){
                2002 -> {
                    data ?: return
                    // Only the first node of the returned list is used, and its organ_id replaces
                    // organId.
                    val organNodes = data.getSerializableExtra("data") as ArrayList<OrgEntity>? ?: return
                    val selectOrgan = organNodes[0]
                    tvOrgan.text = selectOrgan.node.organ
                    organId = selectOrgan.node.organ_id
                }
                2013 ->{
                    pictureList.onActivityResult(requestCode, resultCode, data)
                }
                else ->{
                    // Any request code other than 2002 and 2013 is handed to signProcessView.
                    signProcessView.onActivityResult(requestCode, resultCode, data)
                }
            }
        }
    }

    override fun updateCompany(companies: List<String>) {
        etUseCompany.setNewData(companies)
    }

    override fun submitSuccessful() {
        // These steps run inside the success dialog's callback, and killMyself closes this screen
        // in both branches.
        showSuccessDialog {
            if (pageType == 1){
                setResult(Activity.RESULT_OK)
            }else{
                // In edit mode the detail screen is closed and 1 is posted under the tag "seal"
                // for subscribers registered on that tag.
                AppManager.getAppManager().killActivity(SealDetailActivity::class.java)
                EventBus.getDefault().post(1,"seal")
            }
            killMyself()
        }
    }

    private fun submit(){
        // Stops as soon as checkEmpty reports a missing field, so nothing is sent to the
        // presenter.
        if (checkEmpty()) return
        val id = sealId
        val stampApprovalName = tvFileName.text.toString()
        // Once checkEmpty has confirmed the count is not blank, its text is converted with toInt.
        val stampApprovalCount = tvFileCount.text.toString().toInt()
        val stampApprovalCompanyName = etUseCompany.text.toString().trim()
        val stampApprovalReason = defaultValue(tvReason.text.toString(),"")
        val stampApprovalFileType = tvFileType.text.toString()
        val stampApprovalStampType = tvSealType.text.toString()
        val stampApprovalUseDate = dateToLong(tvUseDate.text.toString())
        val stampApprovalUserName = tvUseName.text.toString()
        // This local copies the field under the same name so it can be passed by position below.
        val organId = organId
        val stampApprovalDepartment = signProcessView.getResult()
        val stampApprovalFile = stampFile
        val stampApprovalFileJson = stampFileJson

        // The arguments are positional, and the empty string literals fill request slots this form
        // does not collect.
        val r = Request.SealAddR(id, stampApprovalCount, stampApprovalFile, stampApprovalFileJson, stampApprovalFileType, stampApprovalName, organId, "","","",
                stampApprovalReason, stampApprovalStampType, stampApprovalCompanyName, stampApprovalUseDate, "", stampApprovalUserName, stampApprovalDepartment)
        // The pictures and pageType go to the presenter apart from the request object.
        mPresenter?.submit(r, pictureList.data3,pageType)
    }

    /**
     * Returns true when a required value is missing, and shows a toast for the first empty field
     * in the order checked here.
     */
    private fun checkEmpty(): Boolean{
        if (tvOrgan.text.isNullOrBlank()) {
            ToastUtil.show(baseContext, "请选择所属机构");
            return true
        }
        if (tvFileName.text.isNullOrBlank()) {
            ToastUtil.show(baseContext, "请输入盖章文件名称");
            return true
        }
        if (tvFileType.text.isNullOrBlank()) {
            ToastUtil.show(baseContext, "请输入文件类型");
            return true
        }
        if (tvFileCount.text.isNullOrBlank()) {
            ToastUtil.show(baseContext, "请输入文件份数");
            return true
        }

        if (tvSealType.text.isNullOrBlank()) {
            ToastUtil.show(baseContext, "请选择加盖何种印章");
            return true
        }

        if (etUseCompany.text.isNullOrBlank()) {
            ToastUtil.show(baseContext, "请选择需用章公司");
            return true
        }
        if (tvUseName.text.isNullOrBlank()) {
            ToastUtil.show(baseContext, "请输入使用人");
            return true
        }
        if (tvUseDate.text.isNullOrBlank()) {
            ToastUtil.show(baseContext, "请选择使用日期");
            return true
        }
        if (tvReason.text.isNullOrBlank()) {
            ToastUtil.show(baseContext, "请输入用章事由");
            return true
        }

        // This check comes last and shows no toast here, so any message for an empty sign process
        // is up to signProcessView.
        if (signProcessView.isEmpty()) {
            return true
        }
        return false
    }

    override fun needJudgmentLevel(): Boolean = true
}
