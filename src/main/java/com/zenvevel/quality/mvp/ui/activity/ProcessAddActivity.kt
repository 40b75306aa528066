/*
 * Android screen for adding, editing or resubmitting a process inspection record. initData reads
 * the stored account and the intent's "type", and for edit or resubmit fills every field from a
 * ProcessE. The user then picks in a fixed order: work area, unit project type, project name and
 * mileage stake, because each picker reads the earlier choice and changing an earlier choice
 * clears the later ones. Project names come back from the presenter through updateTunnelSubUnit or
 * updateBridgeSubUnit, and the approver comes back through onActivityResult. submit validates with
 * checkEmpty, builds an RProcessAdd from the fields and views, and uploadSuccess closes the screen
 * after a delay while the AMap client fills in the address and coordinates.
 */
package com.zenvevel.quality.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationListener
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.common.util.AMapUtil
import com.zenvevel.common.util.AppLog
import com.zenvevel.common.util.KeyBoardUtil
import com.zenvevel.common.util.RxTimer
import com.zenvevel.common.util.SectionUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.TimeUtil
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.util.putExtra
import com.zenvevel.common.view.entity.OrgEntity
import com.zenvevel.common.view.entity.PersonE
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.view.layer.LayerKeyboard
import com.zenvevel.quality.R
import com.zenvevel.quality.di.component.DaggerProcessAddComponent
import com.zenvevel.quality.di.module.ProcessAddModule
import com.zenvevel.quality.entity.ProcessE
import com.zenvevel.quality.entity.QueryBridgeE
import com.zenvevel.quality.entity.QueryTunnelE
import com.zenvevel.quality.mvp.contract.ProcessAddContract
import com.zenvevel.quality.mvp.presenter.ProcessAddPresenter
import com.zenvevel.quality.request.RProcessAdd
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper
import kotlinx.android.synthetic.main.quality_activity_process_add.*
import org.simple.eventbus.EventBus

class ProcessAddActivity : IBaseActivity<ProcessAddPresenter>(), ProcessAddContract.View, AMapLocationListener {

    /**
     * Created in initData, started in onResume, stopped in onPause and destroyed in onDestroy;
     * fixes arrive in onLocationChanged.
     */
    private var mLocationClient: AMapLocationClient? = null
    /**
     * Read from the intent extra "type" with default 0; with 0 no title is set and nothing is
     * prefilled. It is also passed to the presenter's submit and decides the re-approval flag and
     * where uploadSuccess navigates.
     */
    private var pageType: Int = 1//1：新增 2：编辑 3：重新提交
    private var accountId: Int = 0
    /**
     * Stays 0 for a new record; edit and resubmit load it from the record and send it as
     * process_inspection_id.
     */
    private var itemId: Int = 0
    /**
     * -1 means no work area is chosen yet, which blocks the project name picker.
     */
    private var organId: Int = -1//工区
    /**
     * 0 means not chosen. The picker stores position + 1, so 隧道, 桥梁 and 其他 give 1, 2 and 3; type 3
     * skips the name and stake checks.
     */
    private var projectType: Int = 0//工程类型
    /**
     * 0 means no project name is chosen; it blocks the mileage keyboard and fails validation for
     * types 1 and 2.
     */
    private var subProjectId: Int = 0//子工程id
    /**
     * Index into the presenter's sub-project list for the current projectType, used to look up the
     * prefix and pile start and end. It is not reset when earlier choices change, but the mileage
     * keyboard stays blocked until subProjectId is set again.
     */
    private var subPosition: Int = 0//子工程下标
    private var quality: Int = 1//施工质量 1：合格 2：不合格
    private var isHideProject: Int = 1//本过程是否隐蔽 1：是 2：否
    private var approverId: Int = 0//复核人id
    /**
     * Not editable on this screen; it keeps 1 or the loaded record's value and is sent back
     * unchanged.
     */
    private var approvalState: Int = 1
    /**
     * Both coordinates stay 0.0 until a successful location fix or a loaded record sets them.
     */
    private var lat: Double = 0.0
    private var lng: Double = 0.0
    private var submitTime: String = ""
    /**
     * Display form of the pile range, built from the prefix and the presenter's start and end
     * piles.
     */
    private var stakeRange: String = ""
    private var prefix: String = ""
    private var stake: String = ""

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerProcessAddComponent
                .builder()
                .appComponent(appComponent)
                .processAddModule(ProcessAddModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.quality_activity_process_add
    }

    /**
     * Wires the radio groups to their codes, starts location, loads the stored account and sets
     * the title and prefill from pageType.
     */
    override fun initData(savedInstanceState: Bundle?) {
        KeyBoardUtil(this)
        rgQualitySituation.setOnCheckedChangeListener { radioGroup, i ->
            quality = if (i == R.id.rbQualityStandards) 1 else 2
        }
        rgHideProject.setOnCheckedChangeListener { radioGroup, i ->
            isHideProject = if (i == R.id.rbYes) 1 else 2
        }
        mLocationClient = AMapLocationClient(this)
        AMapUtil.setOnceLocation(mLocationClient, this)
        accountId = DataHelper.getIntergerSF(this, "accountId")
        tvName.text = DataHelper.getStringSF(this, "userName")
        // Type 2 and type 3 differ here only in title; after that, only submit and uploadSuccess
        // treat them differently.
        pageType = intent.getIntExtra("type", 0)
        when (pageType) {
            1 -> {
                setTitle(R.string.quality_add_process)
            }
            2 -> {
                setTitle(R.string.quality_edit_process)
                initViewValue()
            }
            3 -> {
                setTitle(R.string.quality_reapply_process)
                initViewValue()
            }
        }
        // Runs after the prefill, so the check date always starts at the current time, even for an
        // existing record.
        tvCheckDate.text = TimeUtil.getToday("yyyy-MM-dd HH:mm")
    }

    /**
     * Precondition for types 2 and 3: the intent must carry a ProcessE under "processInfo",
     * otherwise the cast throws.
     */
    private fun initViewValue() {
        val processInfo = intent.getParcelableExtra<Parcelable>("processInfo") as ProcessE
        itemId = processInfo.process_inspection_id
        organId = processInfo.position_organ_id_union
        projectType = processInfo.process_inspection_project_type
        subProjectId = processInfo.process_inspection_project_id
        stakeRange = processInfo.process_inspection_project_pile_range.defaultValue("")
        prefix = processInfo.process_inspection_project_prefix.defaultValue("")
        stake = processInfo.process_inspection_project_pile.defaultValue("")
        quality = processInfo.process_inspection_state
        isHideProject = processInfo.process_inspection_is_hide
        approverId = processInfo.approval_account_id_union
        approvalState = processInfo.process_inspection_approval_state
        lat = processInfo.process_inspection_lat
        lng = processInfo.process_inspection_lng
        tvOrgan.text = processInfo.organ
        tvProject.text = processInfo.projectType
        tvProjectName.text = processInfo.process_inspection_project_name.defaultValue("")
        tvStakeRange.text = stakeRange
        // Shows the stored pile on its own, while the keyboard callback shows prefix plus stake.
        tvMileage.text = processInfo.process_inspection_project_pile.defaultValue("")
        etRemark.setText(processInfo.process_inspection_remark.defaultValue(""))
        etDescription.setText(processInfo.process_inspection_content)
        if (!processInfo.pic_list.isNullOrEmpty()) {
            pictureList.addItem(processInfo.pic_list)
        }
        // Checking a button fires the listener from initData, which writes the same code back. Any
        // value other than 1 checks the unqualified or "no" button.
        if (quality == 1) {
            rbQualityStandards.isChecked = true
        } else {
            rbQualityUnqualified.isChecked = true
        }
        if (isHideProject == 1) {
            rbYes.isChecked = true
        } else {
            rbNo.isChecked = true
        }
        tvApprover.text = processInfo.daily_inspection_approval_account_name
        etAddress.setText(processInfo.process_inspection_submit_location)
    }

    /**
     * Dispatches clicks by view id to the matching picker or to submit.
     */
    fun btnClick(view: View) {
        when (view.id) {
            R.id.tvRight -> {
                submit()
            }
            R.id.tvOrgan -> {
                // A new work area makes the old project name and stake invalid, so they are
                // cleared and must be picked again.
                SectionUtil.showDialog(this, this, false) { name, organId ->
                    tvOrgan.text = name
                    this.organId = organId
                    tvProjectName.text = ""
                    subProjectId = 0
                    tvStakeRange.text = ""
                    tvMileage.text = ""
                    prefix = ""
                    stake = ""
                }
            }
            R.id.tvProject -> {
                DialogUtil.showSinglePickDialog(this, "选择单位工程", listOf("隧道", "桥梁", "其他")) { selStr, position ->
                    tvProject.text = selStr
                    // For example, choosing 桥梁 at position 1 sets projectType 2, which the
                    // presenter uses to choose the bridge list.
                    projectType = position + 1
                    tvProjectName.text = ""
                    subProjectId = 0
                    tvStakeRange.text = ""
                    tvMileage.text = ""
                    prefix = ""
                    stake = ""
                    when (position) {
                        // Position 2 (其他) hides the name, range and mileage rows, matching
                        // checkEmpty, which skips those fields for type 3.
                        2 -> {
                            layoutProjectName.visibility = View.GONE
                            layoutStakeRange.visibility = View.GONE
                            layoutMileage.visibility = View.GONE
                            divideLine1.visibility = View.GONE
                            divideLine2.visibility = View.GONE
                            divideLine3.visibility = View.GONE
                        }
                        else -> {
                            layoutProjectName.visibility = View.VISIBLE
                            layoutStakeRange.visibility = View.VISIBLE
                            layoutMileage.visibility = View.VISIBLE
                            divideLine1.visibility = View.VISIBLE
                            divideLine2.visibility = View.VISIBLE
                            divideLine3.visibility = View.VISIBLE
                        }
                    }
                }
            }
            R.id.tvProjectName -> {
                // Querying needs both the work area and the project type, so the missing one is
                // reported first.
                if (organId == -1) {
                    ToastUtil.show(this, "请先选择工区")
                    return
                }
                if (projectType == 0) {
                    ToastUtil.show(this, "请先选择单位工程")
                    return
                }
                // The reply returns through updateTunnelSubUnit or updateBridgeSubUnit, which open
                // the name picker.
                mPresenter?.querySubProject(projectType, organId)
            }
            R.id.tvMileage -> {
                if (subProjectId == 0) {
                    ToastUtil.show(this, "请先选择工程名称")
                    return
                }
                // The keyboard gets the prefix and the pile bounds of the chosen sub-project; if
                // mPresenter is null they fall back to empty strings.
                LayerKeyboard(this, prefix, mPresenter?.getPileStart(projectType, subPosition) ?: "",
                        mPresenter?.getPileEnd(projectType, subPosition) ?: "",
                        object : LayerKeyboard.CallBack {
                            override fun onDetermine(stakeValue: String) {
                                // stake keeps the value without the prefix. For example, prefix
                                // "K" and value "12+300" store "12+300" and display "K12+300".
                                stake = stakeValue
                                tvMileage.text = "$prefix$stake"
                            }
                        }).showLayer()
            }
            R.id.tvCheckDate -> {
                // The chosen date string replaces the displayed check date, which submit sends as
                // the submit time.
                DialogUtil.showDatePickerDialog1(this) { _, _, date ->
                    tvCheckDate.text = date
                }
            }
            R.id.tvApprover -> {
                // Opens the person chooser in mode 1. Its result comes back under request code
                // 2006.
                NavigateUtil.newIntent("/personnel/PersonChoose")
                        .putExtra("type", 1)
                        ?.navigation(this, 2006)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                2005 -> {
                    if (data != null) {
                        data.getSerializableExtra("data")?.let {
                            // Only the first entry of the returned list is used, so an empty list
                            // would throw.
                            var orgList = it as ArrayList<OrgEntity>
                            tvOrgan.text = orgList[0].node.organ
                            organId = orgList[0].node.organ_id
                        }
                    }
                }
                2006 -> {
                    if (data != null) {
                        data.getParcelableExtra<PersonE>("data")?.let {
                            approverId = it.account_id
                            // A blank job shows only the name; otherwise a name X with job Y shows
                            // "X【Y】".
                            tvApprover.text = if (it.account_job.isNullOrBlank()) it.account_name.toString() else it.account_name + "【" + it.account_job + "】"
                        }
                    }
                }
                1013, 2013 -> {
                    // Both picture request codes go to pictureList, which keeps the images that
                    // submit uploads as data3.
                    pictureList.onActivityResult(requestCode, resultCode, data)
                }
            }
        }
    }

    /**
     * Nothing is sent unless checkEmpty passes. Text fields are trimmed, and the project name is
     * read from the view.
     */
    private fun submit() {
        if (checkEmpty()) {
            return
        }
        mPresenter?.submit(pageType, RProcessAdd(
                process_inspection_id = itemId,
                process_inspection_project_type = projectType,
                process_inspection_project_id = subProjectId,
                process_inspection_project_name = tvProjectName.text.toString(),
                process_inspection_project_pile = stake,
                process_inspection_project_pile_range = stakeRange,
                process_inspection_project_prefix = prefix,
                process_inspection_content = etDescription.text.toString().trim(),
                position_organ_id_union = organId,
                process_inspection_state = quality,
                process_inspection_is_hide = isHideProject,
                process_inspection_lng = lng,
                process_inspection_lat = lat,
                process_inspection_remark = etRemark.text.toString().trim(),
                approval_account_id_union = approverId,
                process_inspection_approval_state = approvalState,
                account_id_union = accountId,
                process_inspection_submit_location = etAddress.text.toString().trim(),
                process_inspection_is_re_approval = if (pageType == 3) 1 else 0,
                process_inspection_submit_time = tvCheckDate.text.toString()
        ), pictureList.data3)
    }

    /**
     * Shows the success dialog and posts 1 under the tag "update_process_list" so list screens can
     * refresh. After 2000 ms it closes; edit and resubmit first open HomeActivity.
     */
    override fun uploadSuccess() {
        DialogUtil.showSuccess(this, successInfo = R.string.submit_success).show()
        EventBus.getDefault().post(1, "update_process_list")
        timer = RxTimer()
        timer?.timer(2000, object : RxTimer.IRxNext {
            override fun doNext(time: Long) {
                if (pageType == 2 || pageType == 3) {
                    launchActivity(HomeActivity::class.java)
                }
                killMyself()
            }
        })
    }

    /**
     * The list argument is not used; the dialog reads names from the presenter by projectType.
     */
    override fun updateTunnelSubUnit(list: List<QueryTunnelE>?) {
        showProjectNameDialog()
    }

    override fun updateBridgeSubUnit(list: List<QueryBridgeE>?) {
        showProjectNameDialog()
    }

    /**
     * Picking a name sets subPosition, the id and the prefix, rebuilds the range and clears any
     * earlier stake. For example, prefix "K" with piles "10+000" and "12+500" gives
     * "K10+000-K12+500".
     */
    private fun showProjectNameDialog() {
        DialogUtil.showSinglePickDialog(this@ProcessAddActivity, "选择工程名称", mPresenter?.getSubProjectList(projectType)
                ?: emptyList()) { selStr, position ->
            subPosition = position
            tvProjectName.text = selStr
            subProjectId = mPresenter?.getSubProjectId(projectType, position) ?: 0
            prefix = mPresenter?.getSubProjectPrefix(projectType, subPosition) ?: ""
            stakeRange = "$prefix" + "${mPresenter?.getPileStart(projectType, subPosition) ?: ""}" + "-$prefix" + "${mPresenter?.getPileEnd(projectType, subPosition) ?: ""}"
            tvStakeRange.text = stakeRange
            tvMileage.text = ""
            stake = ""
        }
    }

    /**
     * Returns true at the first missing field after a toast. The order is work area, project type,
     * then name and mileage (not for type 3), then description and approver.
     */
    private fun checkEmpty(): Boolean {
        if (tvOrgan.text.toString().isEmpty()) {
            ToastUtil.show(this, "请选择工区")
            return true
        }
        if (projectType == 0) {
            ToastUtil.show(baseContext, "请选择单位工程")
            return true
        }
        if (projectType != 3) {
            if (subProjectId == 0) {
                ToastUtil.show(baseContext, "请选择工程名称")
                return true
            }
            if (tvMileage.text.toString().isEmpty()) {
                ToastUtil.show(baseContext, "请输入里程桩号")
                return true
            }
        }
        if (etDescription.text.toString().isBlank()) {
            ToastUtil.show(this, getString(R.string.quality_please_input_description))
            return true
        }
        // The approver is checked by its displayed text, not by approverId.
        if (tvApprover.text.toString().isEmpty()) {
            ToastUtil.show(this, getString(R.string.please_choose_approver))
            return true
        }
        return false
    }

    override fun onLocationChanged(amapLocation: AMapLocation?) {
        if (amapLocation != null) {
            AppLog.i("errorCode = " + amapLocation.errorCode)
            // errorCode 0 marks a successful AMap fix. It overwrites the address field, even one
            // loaded from an existing record; other codes are only logged.
            if (amapLocation.errorCode == 0) {
                etAddress.setText(amapLocation.address)
                lat = amapLocation.latitude
                lng = amapLocation.longitude
            }
        } else {
            ToastUtil.show(this, "location Error, errInfo:null")
        }
    }

    override fun onResume() {
        super.onResume()
        // Location runs only while the screen is in the foreground.
        mLocationClient?.startLocation()
    }

    override fun onPause() {
        super.onPause()
        mLocationClient?.stopLocation()
    }

    override fun onDestroy() {
        // Releases the client before the activity is torn down.
        mLocationClient?.onDestroy()
        super.onDestroy()
    }
}
