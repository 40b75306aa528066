/*
 * Shows and collects the contract section of a linkage report. A host registers callbacks and may
 * call setData and setApprovalInfo, which must happen before initData because they only store
 * values that initData reads. In edit mode initData fills the widgets and applies read-only rules;
 * otherwise a one-shot AMap location fills the project address and coordinates. Approver and
 * map-search pickers return through onActivityResult with request codes 1001 and 1002, while date
 * dialogs write straight into their text views. The lat, lng, contract and approverId fields hold
 * values that no widget keeps itself, and getData copies them with the widgets into an upload
 * request.
 */
package com.zenvevel.engin.linkage.mvp.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.view.View
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationListener
import com.zenvevel.common.base.IBaseFragment
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.common.util.AMapUtil
import com.zenvevel.common.util.InputFilterDecimalPoint
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.extension.gone
import com.zenvevel.common.util.extension.visible
import com.zenvevel.common.util.numStr
import com.zenvevel.common.view.entity.PersonE
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.view.mvp.ui.activity.LocationSearchActivity
import com.zenvevel.common.widget.DecimalEditText
import com.zenvevel.common.widget.MyTextWatcher
import com.zenvevel.engin.R
import com.zenvevel.engin.linkage.EntityLinkage
import com.zenvevel.engin.linkage.RequestLinkage
import com.zenvevel.engin.linkage.di.component.DaggerBusinessManagementComponent
import com.zenvevel.engin.linkage.di.module.BusinessManagementModule
import com.zenvevel.engin.linkage.mvp.contract.BusinessManagementContract
import com.zenvevel.engin.linkage.mvp.presenter.BusinessManagementPresenter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper
import kotlinx.android.synthetic.main.engin_fragment_business_management.*
import java.math.BigDecimal

/**
 * Acts as its own click listener for every form control and as the listener for its own location
 * client.
 */
class BusinessManagementFragment: IBaseFragment<BusinessManagementPresenter>(), BusinessManagementContract.View, View.OnClickListener, AMapLocationListener {

    companion object {
        fun newInstance(): BusinessManagementFragment {
            return BusinessManagementFragment()
        }
    }

    /**
     * Non-null only while a location fix is pending: initLocation sets it and the first successful
     * fix releases it and sets it to null, after which the lifecycle calls below do nothing.
     */
    private var mLocationClient: AMapLocationClient? = null

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerBusinessManagementComponent
                .builder()
                .appComponent(appComponent)
                .businessManagementModule(BusinessManagementModule(this))
                .build()
                .inject(this)
    }

    override fun onLazyLoad() {

    }

    override fun initView(): Int {
        return R.layout.engin_fragment_business_management
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Matches the codes used by setWidgetValue and getData: rbTotalContract gives 1 and any
        // other checked id gives 2.
        rgContract.setOnCheckedChangeListener { group, checkedId ->
            contract = if (checkedId == R.id.rbTotalContract) 1 else 2
        }
        tvApprover.setOnClickListener(this)
        tvSigningDate.setOnClickListener(this)
        ivLocation.setOnClickListener(this)
        tvContractStartTime.setOnClickListener(this)
        tvContractCompletionTime.setOnClickListener(this)
        rlSubmit.setOnClickListener(this)
        // Android makes a view clickable even when its listener is null, so the cover takes
        // touches once it is visible and blocks the form beneath it.
        rlCover.setOnClickListener(null)
        // mIsEdit is true only if setData ran before this point; calling it later leaves the form
        // empty and starts location instead.
        if (mIsEdit) {
            setWidgetValue()
        } else {
            initLocation()
        }
        // Assigning the array replaces any filters set in the layout rather than adding to them.
        etProgressRatio.filters = arrayOf<InputFilter>(InputFilterDecimalPoint())
        // The watcher is added after setWidgetValue, so prefilling the ratio in edit mode does not
        // call onProgressChanged; only later edits do.
        etProgressRatio.addTextChangedListener(object: MyTextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // The text passes through defaultValue with "0.0" before toFloat, and the result
                // goes to the host callback if one is registered.
                onProgressChanged?.invoke(defaultValue(s.toString(), "0.0").toFloat())
            }
        })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvApprover -> {
                // Request code 1001 is the one onActivityResult reads as a PersonE approver.
                NavigateUtil.newIntent("/personnel/PersonChoose").navigation(activity, 1001)
            }
            R.id.tvSigningDate -> {
                // The picked date string is stored as-is, and getData later reads it back
                // untrimmed.
                DialogUtil.showDatePickerDialog1(activity!!, null, null, null, null, 0, 0, false, false) { _, _, date ->
                    tvSigningDate.text = date
                }
            }
            R.id.tvContractStartTime -> {
                DialogUtil.showDatePickerDialog1(activity!!, null, null, null, null, 0, 0, false, false) { _, _, date ->
                    tvContractStartTime.text = date
                }
            }
            R.id.tvContractCompletionTime -> {
                DialogUtil.showDatePickerDialog1(activity!!, null, null, null, null, 0, 0, false, false) { _, _, date ->
                    tvContractCompletionTime.text = date
                }
            }
            R.id.rlSubmit -> {
                // 1 is the only submit type this fragment ever passes.
                onSubmit?.invoke(1)
            }
            R.id.ivLocation -> {
                // Sends the current coordinates, which stay 0.0 until a location fix or an earlier
                // search sets them.
                startActivityForResult(Intent(activity, LocationSearchActivity::class.java).putExtra("lat", lat).putExtra("lng", lng), 1002)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results and results without data leave every field unchanged.
        if (resultCode == Activity.RESULT_OK && data != null) {
            when (requestCode) {
                1001 -> {
                    val account = data.getParcelableExtra<PersonE>("data")
                    if (account != null) {
                        // Updates only the id that getData sends; the name is for display.
                        approverId = account.account_id
                        tvApprover.text = account.account_name.toString()
                    }
                }
                1002 -> {
                    etProjectAddress.setText(data.getStringExtra("address"))
                    // A missing extra sets the coordinate to 0.0 rather than keeping the previous
                    // value.
                    lat = data.getDoubleExtra("selectLat", 0.0)
                    lng = data.getDoubleExtra("selectLng", 0.0)
                }
            }
        }
    }

    /**
     * Both callbacks stay null until the setters below run and are called with ?., so a missing
     * host callback does nothing.
     */
    private var onProgressChanged: ((progress: Float) -> Unit)? = null
    private var onSubmit: ((submitType: Int) -> Unit)? = null

    private var mIsEdit = false//是否编辑/重新上报
    private var contract = 1//1总包；2分包
    private var approverId = 0//审批人
    private var linkageDetailE: EntityLinkage.LinkageDetailE? = null//上报数据
    private var approveInfo: EntityLinkage.ApproveInfo? = null//审批配置数据
    private var approveState = 0//审批状态
    private var approveTotalType = 0//审批总状态
    private var lng = 0.0
    private var lat = 0.0

    /**
     * Fills the given request and returns the same object. Text fields are trimmed but the date
     * text views are not, and coordinates are sent as strings, so an unlocated form gives "0.0".
     */
    fun getData(r: RequestLinkage.RUploadLinkage): RequestLinkage.RUploadLinkage {
        r.project_linkage_sign_date = tvSigningDate.text.toString()
        r.project_linkage_sign_no = etContractNo.text.trim().toString()
        r.project_linkage_type = contract
        r.project_linkage_unit = etSendContractUnit.text.trim().toString()
        r.project_linkage_address = etProjectAddress.text.trim().toString()
        r.project_linkage_long = lng.toString()
        r.project_linkage_lat = lat.toString()
        r.project_linkage_quality = etQualityRequire.text.trim().toString()
        r.project_linkage_charge_account = etResponsiblePeople.text.trim().toString()
        r.project_linkage_handling_account = etManagePeople.text.trim().toString()
        r.project_linkage_commissioner = etOperatingPeople.text.trim().toString()
        // The trimmed total goes through numStr with "0.0000" before toBigDecimal, which throws
        // NumberFormatException if the result is not numeric.
        r.project_linkage_total_money = etTotalAmount.text.trim().toString().let { numStr(it, "0.0000") }.toBigDecimal()
        r.project_linkage_contract_per = etPrepayments.text.trim().toString()
        r.project_linkage_contracting_per = etProgressRatio.text.trim().toString()
        r.project_linkage_contracted_per = etCompletionRatio.text.trim().toString()
        r.project_linkage_contract_date = tvContractStartTime.text.toString()
        r.project_linkage_contract_finish_date = tvContractCompletionTime.text.toString()
        // Stays 0 unless the approver picker or setApprovalInfo supplied an id.
        r.contract_approve_account_id_un = approverId
        return r
    }

    /**
     * Only stores the detail and switches on edit mode; the widgets are filled later by
     * setWidgetValue from initData.
     */
    fun setData(linkageDetailE: EntityLinkage.LinkageDetailE){
        this.linkageDetailE = linkageDetailE
        approveTotalType = linkageDetailE.linkage_approve_total_state
        mIsEdit = true
    }

    /**
     * Like setData, this only stores values; setWidgetValue reads them when initData runs.
     */
    fun setApprovalInfo(approveInfo: EntityLinkage.ApproveInfo) {
        this.approveInfo = approveInfo
        approveState = approveInfo.linkage_approve_state
    }

    /**
     * Runs only from initData in edit mode, so both inputs must already be set by then.
     */
    private fun setWidgetValue() {
        if (approveInfo != null) {
            approverId = approveInfo!!.linkage_approve_account_id_un
            tvApprover.text = approveInfo!!.account_name
        }
        if (linkageDetailE != null) {
            tvSigningDate.text = linkageDetailE!!.project_linkage_sign_date
            etContractNo.setText(linkageDetailE!!.project_linkage_sign_no)
            when(linkageDetailE!!.project_linkage_type) {
                1 -> rbTotalContract.isChecked = true
                2 -> rbSubcontract.isChecked = true
                else -> rbTotalContract.isChecked = false
            }
            // The raw type is kept even if it is not 1 or 2, so getData sends it back unchanged
            // unless the user picks a radio button.
            contract = linkageDetailE!!.project_linkage_type
            etSendContractUnit.setText(linkageDetailE!!.project_linkage_unit)
            etProjectAddress.setText(linkageDetailE!!.project_linkage_address)
            etQualityRequire.setText(linkageDetailE!!.project_linkage_quality)
            etResponsiblePeople.setText(linkageDetailE!!.project_linkage_charge_account)
            etManagePeople.setText(linkageDetailE!!.project_linkage_handling_account)
            etOperatingPeople.setText(linkageDetailE!!.project_linkage_commissioner)
            etTotalAmount.setText(linkageDetailE!!.project_linkage_total_money.toString())
            tvContractStartTime.text = linkageDetailE!!.project_linkage_contract_date
            tvContractCompletionTime.text = linkageDetailE!!.project_linkage_contract_finish_date
            etPrepayments.setText(linkageDetailE!!.project_linkage_contract_per)
            etProgressRatio.setText(linkageDetailE!!.project_linkage_contracting_per)
            etCompletionRatio.setText(linkageDetailE!!.project_linkage_contracted_per)
        }

        // Read-only: hide the arrows and cover the form
        if (approveTotalType != 0 && approveState != 1 || DataHelper.getIntergerSF(activity, "Role") == 4) {
            // && binds tighter than ||, so the form is locked when (total state is nonzero and
            // approval state is not 1) or role is 4. For example, total 1, state 1 and role 2
            // leave it editable, while total 2 and state 0 lock it.
            ivArrowRight1.gone()
            ivArrowRight2.gone()
            ivArrowRight3.gone()
            ivArrowRight4.gone()
            rlCover.visible()
        }
        // Under these conditions the lock above cannot apply, because state is 1 and role is not
        // 4, so submit only appears on an editable form; when total is 0 neither block runs.
        if (approveTotalType == 1 && approveState == 1 && DataHelper.getIntergerSF(activity, "Role") != 4) {
            rlSubmit.visible()
        }
    }

    fun setProgressChanged(progressChanged: (progress: Float) -> Unit) {
        this.onProgressChanged = progressChanged
    }

    fun setSubmitCallback(submit: (submitType: Int) -> Unit) {
        this.onSubmit = submit
    }

    //初始化定位
    private fun initLocation() {
        // A new client is created on every non-edit initData; it is started by AMapUtil and by
        // onResume.
        mLocationClient = AMapLocationClient(activity)
        AMapUtil.setOnceLocation(mLocationClient, this)
    }

    //定位回调
    override fun onLocationChanged(aMapLocation: AMapLocation?) {
        if (aMapLocation != null) {
            // A nonzero error code leaves the client in place, so the next onResume asks for
            // location again.
            if (aMapLocation.errorCode == 0) {
                etProjectAddress.setText(aMapLocation.address)
                lat = aMapLocation.latitude
                lng = aMapLocation.longitude
                mLocationClient?.stopLocation()
                // After the first good fix the client is released and set to null, so later fixes
                // cannot overwrite an address the user has edited.
                mLocationClient?.onDestroy()
                mLocationClient = null
            }
        } else {
            ToastUtil.show(activity, "location Error, errInfo:" + null)
        }
    }

    override fun onResume() {
        super.onResume()
        // Restarts a pending request each time the fragment resumes and pauses it in onPause.
        mLocationClient?.startLocation()
    }

    override fun onPause() {
        super.onPause()
        mLocationClient?.stopLocation()
    }

    override fun onDestroy() {
        // Releases a client that never got a fix before the fragment goes away.
        mLocationClient?.onDestroy()
        super.onDestroy()
    }
}
