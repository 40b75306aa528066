/*
 * Collects and submits a person record, either creating a new one or editing an existing one, with
 * the mode read from the "type" extra in initData. Every form choice is written into the shared
 * request object r: pickers and activity results set it at once, and submit copies the rest in
 * bulk after validation. In edit mode the presenter's updatePerson callback first fills r and the
 * views. Pickers and image choosers are launched with request codes that onActivityResult
 * dispatches on. The presenter answers through updateSocialSecurityCompany, updateOrganList,
 * updatePerson and submitSuccessful, and the organ ids from updateOrganList are appended to the
 * project ids chosen later.
 */
package com.zenvevel.person.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.common.util.CommonRequestUtils
import com.zenvevel.common.util.GlideUtil
import com.zenvevel.common.util.PicSelUtil
import com.zenvevel.common.util.ProjectUtil
import com.zenvevel.common.util.RxTimer
import com.zenvevel.common.util.TimeUtil
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.util.bdai.BDOCRUtils
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.getReal
import com.zenvevel.common.util.putExtra
import com.zenvevel.common.util.strToDate
import com.zenvevel.common.view.Request
import com.zenvevel.common.view.entity.FileE
import com.zenvevel.common.view.entity.Node
import com.zenvevel.common.view.entity.OrgEntity
import com.zenvevel.common.view.entity.PersonE
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.view.request.ROrgan
import com.zenvevel.person.R
import com.zenvevel.person.di.component.DaggerPersonAddComponent
import com.zenvevel.person.di.module.PersonAddModule
import com.zenvevel.person.mvp.contract.PersonAddContract
import com.zenvevel.person.mvp.presenter.PersonAddPresenter
import com.zenvevel.person.request.RPersonAddEdit
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.person_activity_person_add.*
import org.simple.eventbus.EventBus
import java.util.Calendar

/**
 * Serves both add and edit; the two modes differ only in how r and the views are first filled, and
 * both end in the same submit call.
 */
class PersonAddActivity : IBaseActivity<PersonAddPresenter>(), PersonAddContract.View {


    /**
     * Organ node passed in the "org" extra; in add mode it supplies r.organ_id_union and the
     * parent id for the organ query, and stays null if the extra is missing.
     */
    private var org: Node? = null
    /**
     * Copied from org in initData; it picks the single option offered by the range picker: 1
     * offers "项目部", anything else offers "公司总部".
     */
    private var organProjectDepart = 0//0-公司总部 1-项目部
    /**
     * Local path of the chosen head photo, set only by the 30101 result and handed to the
     * presenter as the last submit argument; null when no new photo was picked.
     */
    var picPath: String? = null
    private var type = 0//0-新增 1-编辑
    /**
     * Request object shared by every picker callback, updatePerson and submit; fields set early,
     * such as roles or project ids, survive until submit unless a later step overwrites them.
     */
    val r = RPersonAddEdit()
    /**
     * Set to pos + 1 by the certificate type picker and from account_three_type in edit mode, then
     * copied into r.account_three_type on submit.
     */
    private var type_zs = 0//0-未选 1-A证 2-B证 3-C证
    /**
     * Holds at most one path, because each 30102 result clears it before adding the new photo.
     */
    private val cardList = ArrayList<String>()  //身份证照片
    /**
     * Filled only in edit mode from the first doc_list entry, so an existing ID-card file can be
     * resubmitted without retaking it.
     */
    private val cardFileList = mutableListOf<FileE>() //身份证照片
    /**
     * Comma-joined organ ids from updateOrganList, with no trailing comma; the 20001 result
     * appends it to the selected project ids.
     */
    private var allOrganIdStr = ""


    /**
     * Builds the injection graph with this activity as the module's view, which supplies
     * mPresenter.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerPersonAddComponent
                .builder()
                .appComponent(appComponent)
                .personAddModule(PersonAddModule(this))
                .build()
                .inject(this)
    }

    /**
     * Shows a success dialog and posts 3 under the "update_person_info" tag so other screens can
     * refresh. After 2000 ms the timer dismisses the dialog and finishes the activity, so the user
     * sees the confirmation before the screen closes.
     */
    override fun submitSuccessful() {
        val dialog = DialogUtil.showSuccess(this, content = R.string.submit_successful)
        dialog.show()
        EventBus.getDefault().post(3, "update_person_info")
        timer = RxTimer()
        timer?.timer(2000, object : RxTimer.IRxNext {
            override fun doNext(time: Long) {
                dialog.dismiss()
                finish()
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored for every request code, so fields keep their
        // previous values.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            // Head photo chosen through the imageHead click, which launches the chooser with 30101
            // and a 1:1 crop.
            30101 -> {
                val pathList = PicSelUtil.parseIntent(requestCode, resultCode, data, requestCode)
                if (pathList != null && pathList.isNotEmpty()) {
                    picPath = pathList[0]
                    GlideUtil.display(baseContext, pathList[0], imageHead)
                }
            }
            // After showing the ID-card photo, OCR runs on the same path and its callback
            // overwrites name, ID number, address and sex, replacing anything already typed.
            30102 -> {  //证件照
                val pathList = PicSelUtil.parseIntent(requestCode, resultCode, data, requestCode)
                if (pathList != null && pathList.isNotEmpty()) {
                    cardList.clear()
                    cardList.add(pathList[0])
                    GlideUtil.display(baseContext, pathList[0], btnCard)
                    BDOCRUtils.getIDCardInfo(this, this, pathList[0]) {
                        tvName.setText(it.`姓名`.words)
                        tvCardId.setText(it.`公民身份号码`.words)
                        tvAddressOfFamily.setText(it.`住址`.words)
                        tvSex.setText(it.`性别`.words)
                    }
                }
            }
            // Certificate images; the list view was given 30103 in initData and handles its own
            // result.
            30103 -> {
                pictureListZs.onActivityResult(requestCode, resultCode, data)
            }
            // Attachment images; the list view was given 30104 in initData.
            30104 -> {
                pictureListFj.onActivityResult(requestCode, resultCode, data)
            }
            // Result of the organ chooser opened from tvConfigProject; the "data" extra holds the
            // chosen OrgEntity list.
            20001 -> {
                if (data != null) {
                    val list = data.getSerializableExtra("data") as ArrayList<OrgEntity>?
                    if (list != null) {
                        // Ids and names are each built with a trailing comma after every entry,
                        // and the trailing comma is then trimmed as needed.
                        var idStr = StringBuilder()
                        var nameStr = StringBuilder()
                        for (e in list) {
                            idStr.append(e.node.organ_id).append(",")
                            nameStr.append(e.node.organ).append(",")
                        }
                        if (nameStr.length > 1)
                            nameStr.deleteCharAt(nameStr.length - 1)
                        // The id string keeps its trailing comma when allOrganIdStr is non-empty,
                        // so the two join cleanly. Example: chosen ids 5 and 7 with allOrganIdStr
                        // "9,11" give "5,7,9,11"; with allOrganIdStr empty the result is "5,7". An
                        // empty selection yields just allOrganIdStr.
                        if (allOrganIdStr == "" && idStr.length > 1)
                            idStr.deleteCharAt(idStr.length - 1)
                        r.account_project_ids = idStr.toString() + allOrganIdStr
                        tvConfigProject.setText(nameStr.toString())
                    }
                }
            }
        }
    }

    /**
     * Builds new lists for the presenter: the newly picked card path, if any, and the card file
     * loaded in edit mode, if any. Neither field is changed.
     */
    fun getCardData():  Pair<MutableList<String>, MutableList<FileE>>{
        var picList1 = mutableListOf<String>()
        var picList2 = mutableListOf<FileE>()
        for (s in cardList)
            picList1.add(s.toString())
        for (f in cardFileList)
            picList2.add(f)
        // A newly taken ID-card photo supersedes the file loaded in edit mode, so the existing
        // file is dropped whenever both are present. Note that cardList keeps only the latest
        // photo taken, so retaking replaces the path.
        if (cardList.size > 0 && cardFileList.size > 0)
            picList2.clear()
        return Pair(picList1, picList2)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.person_activity_person_add
    }

    /**
     * Request codes must be set on the picture lists before they are used, so that their picks
     * return 30103 and 30104 to onActivityResult.
     */
    override fun initData(savedInstanceState: Bundle?) {
        type = intent.getIntExtra("type", 0)
        pictureListZs.setRequestCode(30103)
        pictureListFj.setRequestCode(30104)
        // Fetches social security company names; the answer arrives in
        // updateSocialSecurityCompany.
        mPresenter?.getSocialSecurity()
        org = getIntent().getSerializableExtra("org") as Node?
        if (org != null) organProjectDepart = org!!.organ_project_depart
        // Add mode takes its organ from the "org" extra. Edit mode leaves r empty until
        // queryPerson answers through updatePerson, which also starts the organ query.
        if (type == 0) { //add
            setTitle(R.string.person_add)
            r.organ_id_union = org?.organ_id ?: 0
            // Project-level users cannot change the range: the field is fixed to "项目部", disabled,
            // and r.account_range_type is set to 10, the same value the range picker uses for that
            // choice.
            if (ProjectUtil.isProjectLevel(baseContext)) { //项目部角色的应用范围默认为项目部
                tvFanWei.setText("项目部")
                tvFanWei.isEnabled = false
                r.account_range_type = 10
            }
            loadQueryOrgan(org?.organ_pid ?: 0)
        } else {
            setTitle(R.string.person_edit_man)
            btnSubmit.text = "确认编辑"
            mPresenter?.queryPerson(getIntent().getIntExtra("id", 0))
        }
    }

    //按上级组织查询组织id集合
    private fun loadQueryOrgan(organPid: Int) {
        // Results come back through updateOrganList and fill allOrganIdStr.
        mPresenter?.queryOrgan(
                ROrgan(
                        organ_pid = organPid,
                        organ_type = 60
                )
        )
    }

    override fun updateSocialSecurityCompany(companies: List<String>) {
        tvSocialSecurity.setNewData(companies)
    }

    /**
     * An empty answer leaves allOrganIdStr unchanged. Otherwise ids are comma-joined with the
     * final comma removed; for example, organs 9 and 11 give "9,11".
     */
    override fun updateOrganList(t: List<Node>) {
        if (t.isEmpty()) return
        var idStr = StringBuilder()
        for (e in t) {
            idStr.append(e.organ_id).append(",")
        }
        if (idStr.length > 1)
            idStr.deleteCharAt(idStr.length - 1)
        allOrganIdStr = idStr.toString()
    }

    /**
     * Single click handler for the form's views, dispatched on view id; most branches open a
     * picker whose callback updates both the view text and r.
     */
    fun btnClick(view: View) {
        when (view.id) {
            R.id.imageHead -> {
                PicSelUtil.selPicture(this, max = 1, cameraEnable = true, aspect_ratio_x = 1, aspect_ratio_y = 1, enableCrop = true, resultCode = 30101)
            }
            // Changing the range always clears the chosen projects and r.account_project_ids.
            // "项目部" hides the project row and sets type 10; the other choice shows it and sets
            // type 30.
            R.id.tvFanWei -> {
                DialogUtil.showSingleLoopDialog(this, "请选择应用范围", listOf(if (organProjectDepart == 1) "项目部" else "公司总部"),
                    onItemSelect = { select, _ ->
                        tvFanWei.setText(select)
                        tvConfigProject.setText("")
                        r.account_project_ids = ""
                        if (select == "项目部") {
                            showConfigProject(false)
                            r.account_range_type = 10
                        } else {
                            showConfigProject(true)
                            r.account_range_type = 30
                        }
                    }
                )
            }
            // pos + 1 gives role values 1 to 5 in list order, the same mapping updatePerson uses
            // to show the stored role.
            R.id.tvAuthRole -> {
                DialogUtil.showSingleLoopDialog(this, "请选择权限角色", listOf(getString(R.string.person_normal_user), getString(R.string.person_project_man)
                    ,getString(R.string.person_manage_man),getString(R.string.person_wind_center_man),getString(R.string.person_leader)),
                    onItemSelect = { select, pos ->
                        tvAuthRole.setText(select)
                        r.account_project_role = pos + 1
                    }
                )
            }
            // Two chained queries: the parent organ of r.organ_id_union first, then that organ's
            // roles. The multi-choice callback returns indices into the role list tl, which are
            // mapped to role ids.
            R.id.tvPermission -> {
                CommonRequestUtils.queryAccountParentOrgan(baseContext, r.organ_id_union, this) {
                    CommonRequestUtils.queryRole(baseContext, this, Request.RQueryRole(organ_id_union = it.organ_id)) { tl ->
                        var roleList = mutableListOf<String>()
                        for (t in tl) roleList.add(t.role.defaultValue(""))
                        DialogUtil.showMultiChoose(this, "请选择角色权限", roleList) { select, list ->
                            tvPermission.setText(select)
                            if (list.isEmpty())
                                r.account_roles = ""
                            else {
                                var ids = StringBuilder()
                                for (l in list)
                                    ids.append(tl[l].role_id).append(",")
                                // Runs only for a non-empty selection, so the string ends with a
                                // comma to remove; for example, indices picking role ids 4 and 8
                                // give "4,8".
                                ids.deleteCharAt(ids.length - 1)
                                r.account_roles = ids.toString()
                            }
                        }
                    }
                }
            }
            R.id.btnSubmit -> {
                submit()
            }
            R.id.tvConfigProject -> {
                // Opens the organ chooser for result 20001, handled in onActivityResult.
                NavigateUtil.newIntent("/personnel/OrgChoose").putExtra("showTip", false)
                    .putExtra("showSearch", false).putExtra("type", 1).putExtra("organType", 30)
                    ?.navigation(this, 20001)
            }
            R.id.tvGraduationDate -> {
                DialogUtil.showDatePickerDialog1(this, startYear = 1930, showTime = false) { _, _, select ->
                    tvGraduationDate.setText(select)
                }
            }
            // Work years are the calendar-year difference between today and the entry date,
            // ignoring month and day. An entry date three calendar years back gives 3. If parsing
            // fails, cal2 keeps the current time and the result is 0.
            R.id.tvEntryTime -> {
                DialogUtil.showDatePickerDialog1(this, showTime = false, showSecond = false) { _, _, select ->
                    tvEntryTime.setText(select)
                    var cal1 = Calendar.getInstance()
                    var cal2 = Calendar.getInstance()
                    try {
                        cal2.time = select.strToDate("yyyy-MM-dd")
                    } catch (e: Exception) {}
                    tvWorkYears.setText((cal1.get(Calendar.YEAR) - cal2.get(Calendar.YEAR)).toString())
                }
            }
            R.id.tvOffTime -> {
                DialogUtil.showDatePickerDialog1(this, showTime = false, showSecond = false) { _, _, select ->
                    tvOffTime.setText(select)
                }
            }
            R.id.tvQualification -> {
                DialogUtil.showSingleLoopDialog(this, "请选择学历", listOf("小学", "初中", "高中", "大专", "本科", "硕士", "博士"),
                    onItemSelect = { select, pos ->
                        tvQualification.setText(select)
                        r.account_education = pos + 1
                    })
            }
            // pos + 1 stores status 1 to 4. Only the second item, status 2, shows the leave-date
            // row; any other choice clears the leave date and hides the row, so a stale date is
            // not submitted.
            R.id.tvPostState -> {
                DialogUtil.showSingleLoopDialog(this, "请选择职位状态", listOf("在职", "离职", "实习", "试用"),
                    onItemSelect = { select, pos ->
                        tvPostState.setText(select)
                        r.account_status = pos + 1
                        if (pos == 1) {
                            layoutOff.visibility = View.VISIBLE
                        } else {
                            tvOffTime.setText("")
                            layoutOff.visibility = View.GONE
                        }
                    })
            }
            R.id.btnCard -> {
                PicSelUtil.selPicture(this, max = 1, cameraEnable = true, resultCode = 30102)
            }
            // Only the view text changes here; submit copies tvSex into r.account_sex.
            R.id.tvSex -> {
                DialogUtil.showSingleLoopDialog(this, "请选择性别", listOf("男", "女"),
                    onItemSelect = { select, pos ->
                        tvSex.setText(select)
                    }
                )
            }
            // type_zs takes 1, 2 or 3 in list order, matching the mapping used in updatePerson.
            R.id.tvZsType -> {
                DialogUtil.showSingleLoopDialog(this, "", listOf(getString(R.string.person_card_a), getString(R.string.person_card_b),
                    getString(R.string.person_card_c)), onItemSelect = { select, pos ->
                    tvZsType.setText(select)
                    type_zs = pos + 1
                })
            }
            R.id.tvZsStartTime -> {
                DialogUtil.showDatePickerDialog1(this, showTime = false, showSecond = false) { _, _, select ->
                    tvZsStartTime.setText(select)
                }
            }
            R.id.tvZsEndTime -> {
                DialogUtil.showDatePickerDialog1(this, showTime = false) { _, _, select ->
                    tvZsEndTime.setText(select)
                }
            }
        }
    }

    /**
     * Shows or hides the project row together with its divider line.
     */
    private fun showConfigProject(isShow: Boolean) {
        var v = if (isShow) View.VISIBLE else View.GONE
        layoutConfigProject.visibility = v
        lineConfigProject.visibility = v
    }

    /**
     * Edit-mode callback: copies stored values into r first, so fields that have no picker
     * interaction still submit their stored values, then fills every view from the same record.
     */
    override fun updatePerson(detail: PersonE) {
        r.organ_id_union = detail.organ_id_union
        r.account_id = detail.account_id
        r.account_pic = detail.account_pic.defaultValue("")
        r.account_roles = detail.roleIds
        r.account_range_type = detail.account_range_type
        r.account_education = detail.account_education
        r.account_status = detail.account_status
        r.account_sex = detail.account_sex.defaultValue("")
        r.account_education_time = detail.account_education_time.defaultValue("")
        r.account_password = detail.account_password.defaultValue("")
        r.account_base_salary = detail.account_base_salary
        r.account_email = detail.account_email.defaultValue("")
        r.account_three_type = detail.account_three_type
        r.account_three_number = detail.account_three_number.defaultValue("")
        r.account_three_start = detail.account_three_start.defaultValue("")
        r.account_three_end = detail.account_three_end.defaultValue("")
        r.account_project_role = detail.account_project_role
        r.account_project_ids = detail.account_project_ids.defaultValue("")
        // Any value other than 1 checks rb2, which submit turns back into 2.
        if (detail.account_is_need_login == 1) { //是否需要登录
            rb1.isChecked = true
            rb2.isChecked = false
        } else {
            rb1.isChecked = false
            rb2.isChecked = true
        }
        // organ_project_depart 0 shows the project row with the stored projects; any other value
        // hides it. The label text chosen here is what submit later checks against "公司总部".
        tvFanWei.setText(if (detail.organ_project_depart == 0) { //角色应用范围
            showConfigProject(true)
            tvConfigProject.setText(detail.project_organ)
            "公司总部"
        } else {
            showConfigProject(false)
            "项目部"
        })
        GlideUtil.display(baseContext, detail.url.defaultValue(), imageHead, R.mipmap.icon_mine)
        tvName.setText(detail.account_name)
        tvSex.setText(detail.account_sex.defaultValue(""))
        tvCardId.setText(detail.account_id_card)
        tvPost.setText(detail.account_job)
        tvTel.setText(detail.account)
        tvEntryTime.setText(detail.account_service_time.defaultValue(""))
        tvWorkYears.setText(detail.account_service_length.getReal())
        tvPostState.setText(when (detail.account_status) {
            1 -> "在职"
            2 -> "离职"
            3 -> "实习"
            4 -> "试用"
            else -> ""
        })
        // The leave-date row appears only for status 2, the same rule the status picker applies.
        if (detail.account_status == 2) {
            layoutOff.visibility = View.VISIBLE
            tvOffTime.setText(detail.account_quit_time.defaultValue(""))
        } else layoutOff.visibility = View.GONE
        tvTryTime.setText(detail.account_trial_time)
        tvBasicSalary.setText(detail.account_base_salary.toString())
        tvQualification.setText(when (detail.account_education) {
            1 -> "小学"
            2 -> "初中"
            3 -> "高中"
            4 -> "大专"
            5 -> "本科"
            6 -> "硕士"
            7 -> "博士"
            else -> ""
        })
        tvSchool.setText(detail.account_education_final)
        tvSubject.setText(detail.account_education_major)
        tvSubject.setText(detail.account_education_major)
        tvGraduationDate.setText(detail.account_education_time.defaultValue(""))
        tvSocialSecurity.setText(detail.account_ledger)
        tvAddressOfFamily.setText(detail.account_from)
        tvPermission.setText(detail.roleNames)
        tvRemark.setText(detail.account_remark)
        etEmail.setText(detail.account_email)
        tvAuthRole.setText(when (detail.account_project_role) {
            1 -> getString(R.string.person_normal_user)
            2 -> getString(R.string.person_project_man)
            3 -> getString(R.string.person_manage_man)
            4 -> getString(R.string.person_wind_center_man)
            5 -> getString(R.string.person_leader)
            else -> ""
        })
        pictureListZs.setNewData(detail.three_file)
        pictureListFj.setNewData(detail.pic_list)  //附件图片
        type_zs = detail.account_three_type
        tvZsType.setText(when (type_zs) {
            1 -> getString(R.string.person_card_a)
            2 -> getString(R.string.person_card_b)
            3 -> getString(R.string.person_card_c)
            else -> ""
        })
        tvZsNum.setText(detail.account_three_number)
        tvZsStartTime.setText(detail.account_three_start)
        tvZsEndTime.setText(detail.account_three_end)
        // Only the first document is kept as the existing ID-card file; getCardData drops it if a
        // new photo is taken.
        if (detail.doc_list!!.isNotEmpty()) {
            cardFileList.add(detail.doc_list!![0])
            GlideUtil.display(this, detail.doc_list!![0].url, btnCard, R.mipmap.bg_personal_id_upload)
        }
        // Loads the organ id list for the person's parent organ, as initData does in add mode.
        loadQueryOrgan(detail.organ_pid)
    }

    /**
     * Validates in a fixed order and stops at the first failure with a toast. Only after every
     * check passes does it copy the view texts into r and pass r, the card data, both picture
     * lists and the head photo path to the presenter.
     */
    private fun submit() {
        if (tvName.text.isNullOrBlank()) {
            ToastUtil.show(baseContext, "请输入姓名")
            return
        }
        if (tvSex.text.isNullOrBlank()) {
            ToastUtil.show(baseContext, "请选择性别")
            return
        }
        if (tvPost.text.isNullOrBlank()) {
            ToastUtil.show(baseContext, "请输入职务")
            return
        }
        if (tvTel.text.isNullOrBlank()) {
            ToastUtil.show(baseContext, "请输入联系电话")
            return
        }
        if (tvPostState.text.isNullOrBlank()) {
            ToastUtil.show(baseContext, "请选择职位状态")
            return
        }
        // A leave date is required only when status is 2.
        if (r.account_status == 2) {
            if (tvOffTime.text.isNullOrBlank()) {
                ToastUtil.show(baseContext, "请选择离职时间")
                return
            }
        }
        // Copied even when the row is hidden; in that case the status picker has already cleared
        // the text.
        r.account_quit_time = tvOffTime.text.toString()
        if (tvAuthRole.text.isNullOrBlank()) {
            ToastUtil.show(baseContext, "请选择权限角色")
            return
        }
        if (tvFanWei.text.isNullOrBlank()) {
            ToastUtil.show(baseContext, "请选择应用范围")
            return
        }
        // The company-headquarters range requires at least one managed project, because that range
        // shows the project row.
        if (tvFanWei.text == "公司总部" && tvConfigProject.text.isNullOrBlank()) {
            ToastUtil.show(baseContext, "请选择管理项目")
            return
        }

        // Certificate fields are all-or-nothing: a fully empty group is skipped, but once any
        // field or certificate image is present, all four fields are required. The start must also
        // not be later than the end, which the check asks TimeUtil.bigger to report.
        if (!(tvZsType.text.isBlank() &&
                tvZsNum.text.isBlank() && tvZsStartTime.text.isBlank() && tvZsEndTime.text.isBlank() &&
                pictureListZs.data2.isEmpty())) {
                if (tvZsType.text.isNullOrBlank()) {
                    ToastUtil.show(baseContext, "请选择证书类型")
                    return
                }
            if (tvZsNum.text.isNullOrBlank()) {
                ToastUtil.show(baseContext, "请输入证件编号")
                return
            }
            if (tvZsStartTime.text.isNullOrBlank()) {
                ToastUtil.show(baseContext, "请选择发证时间")
                return
            }
            if (tvZsEndTime.text.isNullOrBlank()) {
                ToastUtil.show(baseContext, "请选择证件有效期")
                return
            }
            if (TimeUtil.bigger(tvZsStartTime.text.toString().trim(), tvZsEndTime.text.toString().trim())) {
                ToastUtil.show(baseContext, "证件有效期时间应大于或等于发证时间")
                return
            }
        }

        r.account_name = tvName.text.toString()
        r.account_sex = tvSex.text.toString().defaultValue("")
        r.account_id_card = tvCardId.text.toString()
        r.account_job = tvPost.text.toString()
        r.account = tvTel.text.toString().defaultValue("")
        r.account_service_time = tvEntryTime.text.toString()
        // A blank work-years field maps to 0; otherwise the text is parsed as an integer.
        r.account_service_length = if (tvWorkYears.text.toString().trim().isBlank()) 0 else tvWorkYears.text.toString().toInt()
        r.account_trial_time = tvTryTime.text.toString().defaultValue("")
        r.account_base_salary = tvBasicSalary.getFloat()
        r.account_education_final = tvSchool.text.toString().defaultValue("")
        r.account_education_major = tvSubject.text.toString().defaultValue("")
        r.account_education_time = tvGraduationDate.text.toString().defaultValue("")
        r.account_ledger = tvSocialSecurity.text.toString().defaultValue("")
        r.account_from = tvAddressOfFamily.text.toString().defaultValue("")
        r.account_remark = tvRemark.text.toString().defaultValue("")
        // 1 when rb1 is checked, otherwise 2, matching the check in updatePerson.
        r.account_is_need_login = if (rb1.isChecked) 1 else 2
        r.account_email = etEmail.text.toString().defaultValue("")
        r.account_three_type = type_zs
        r.account_three_number = tvZsNum.text.toString().defaultValue("")
        r.account_three_start = tvZsStartTime.text.toString().defaultValue("")
        r.account_three_end = tvZsEndTime.text.toString().defaultValue("")
        // The presenter reports success back through submitSuccessful.
        mPresenter?.submit(r, getCardData(), pictureListFj.data3, pictureListZs.data3, picPath)
    }

}
