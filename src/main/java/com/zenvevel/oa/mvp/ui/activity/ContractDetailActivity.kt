/*
 * Shows the details of one contract application with its approval state, and can open team
 * measurement and contract payment screens. initData reads the id and processingType extras, sets
 * up the urge button and record view, then asks the presenter for the detail. The presenter
 * answers through updateDetail, which stores the entity, fills the views and caches the organ
 * values that btnClick later forwards. Events tagged "contract" hide the approval operations and
 * reload the same id, and "update_file_status" events refresh the file list. The urge callback
 * does nothing until a detail has arrived, and the forwarded extras keep their zero or empty
 * defaults unless the detail has state 3 and organ type 30.
 */
package com.zenvevel.oa.mvp.ui.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.common.util.ApprovalUtil
import com.zenvevel.common.util.EventBusObject
import com.zenvevel.common.util.PermissionOperateUtil
import com.zenvevel.common.util.ProjectUtil
import com.zenvevel.common.util.addSuffix
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.getReal
import com.zenvevel.common.util.putExtra
import com.zenvevel.common.widget.FileRecyclerView
import com.zenvevel.common.widget.approvalprocess.ApprovalOperateView
import com.zenvevel.common.widget.approvalprocess.ApprovalRecordView
import com.zenvevel.common.widget.multiview.PhotoPicker
import com.zenvevel.oa.Entity
import com.zenvevel.oa.R
import com.zenvevel.oa.di.component.DaggerContractDetailComponent
import com.zenvevel.oa.di.module.ContractDetailModule
import com.zenvevel.oa.mvp.contract.ContractDetailContract
import com.zenvevel.oa.mvp.presenter.ContractDetailPresenter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper
import kotlinx.android.synthetic.main.oa_activity_contract_detail.*
import org.simple.eventbus.Subscriber

class ContractDetailActivity : IBaseActivity<ContractDetailPresenter>(), ContractDetailContract.View {

    /**
     * Contract application id from the "id" extra. It is reused for the first load and for every
     * reload triggered by a "contract" event.
     */
    private var id: Int = 0

    /**
     * Read from the extra and passed both to ApprovalUtil.setUrgeGone and to
     * approvalOperateView.updateView.
     */
    private var processingType: Int = 0

    private var organType: Int = 0
    /**
     * Written only in updateDetail's state-3, organ-type-30 branch. btnClick sends them as extras,
     * so before that branch runs they are 0 or empty.
     */
    private var contractApprovalId: Int = 0
    private var organName: String = ""
    private var organId: Int = 0

    /**
     * Latest detail from the presenter, or null until the first updateDetail. The urge callback
     * reads it at click time.
     */
    private var contractE: Entity.ContractE? = null

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Builds the Dagger component around this view through ContractDetailModule and injects
        // mPresenter, which initData then calls with a safe call.
        DaggerContractDetailComponent.builder()
                .appComponent(appComponent)
                .contractDetailModule(ContractDetailModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.oa_activity_contract_detail
    }


    override fun initData(savedInstanceState: Bundle?) {
        setTitle("合同申请详情")

        // A missing extra yields 0, and that 0 is still sent to getDetail.
        id = intent.getIntExtra("id", 0)
        processingType = intent.getIntExtra("processingType", 0)

        // The lambda is only registered here, so a tap before the detail loads finds contractE
        // null and shows no dialog; null module or account-id fields become empty strings.
        btnRightAdd?.let { button ->
            ProjectUtil.initUrge(this, button) {
                contractE?.let {
                    ProjectUtil.showUrgeTipsDialog(this, this,
                            it.revise_info_accessory_id, it.revise_info_accessory_module
                            ?: "", it.revise_account_review_account_ids ?: "")
                }

            }
        }
        approvalRecordView.initView(this)
        mPresenter?.getDetail(id)
    }

    fun btnClick(view: View) {
        when (view.id) {
            R.id.btnMeasure -> {
                // The callback receives a showType. Only a non-negative value navigates, and that
                // value is passed on as the "showType" extra.
                PermissionOperateUtil.queryShowPermission(baseContext, PermissionOperateUtil.ModuleParentEng.TeamMeasure) { showType ->
                    if (showType >= 0) {
                        NavigateUtil.newIntent("/engin/TeamMeasureActivity")
                                .putExtra("showType", showType)
                                .putExtra("contractApprovalId", contractApprovalId)
                                .putExtra("organId", organId)
                                .putExtra("organName", organName)
                                ?.navigation(baseContext)
                    }
                }
            }
            R.id.btnPay -> {
                PermissionOperateUtil.queryShowPermission(baseContext, PermissionOperateUtil.ModuleParentEng.ContractPayment) { showType ->
                    if (showType >= 0) {
                        NavigateUtil.newIntent("/engin/ContractPayEachActivity")
                                .putExtra("showType", showType)
                                .putExtra("contractApprovalId", contractApprovalId)
                                .putExtra("organId", organId)
                                .putExtra("organName", organName)
                                ?.navigation(baseContext)
                    }
                }
            }
        }
    }


    @SuppressLint("SetTextI18n")
    override fun updateDetail(detail: Entity.ContractE) {
        contractE = detail
        btnRightAdd?.let { button ->
            val eid = DataHelper.getIntergerSF(this, "accountId")
            val autoApprove = detail.revise_info_state
            val eid1 = detail.revise_info_sub_account_id_union
            val eid2= detail.revise_account_review_account_ids
            ApprovalUtil.setUrgeGone(button, processingType, eid, autoApprove, eid1, eid2?:"")
        }
        tvOrgan.text = detail.organ_area.defaultValue()
        tvApplyName.text = detail.sub_account_name.defaultValue()
        tvDate.text = detail.contract_approval_sub_time.defaultValue()
        // Only codes 1 and 2 have labels; any other type code shows blank text.
        tvType.text = when (detail.contract_approval_type) {
            1 -> "业主类型"
            2 -> "班组类型"
            else -> ""
        }
        tvSort.text = detail.contract_approval_type_str
        tvNumber.text = detail.contract_approval_number.defaultValue()
        tvContractName.text = detail.contract_approval_name.defaultValue()
        tvMyCompany.text = detail.contract_approval_department.defaultValue()
        // Contact name with the "——" separator suffix, followed by the mobile number.
        tvMyFzr.text = detail.contract_approval_department_linkman.addSuffix("——") + detail.contract_approval_department_mobile
        tvOtherCompany.text = detail.contract_approval_supplier.defaultValue()
        tvOtherFzr.text = detail.contract_approval_supplier_linkman.addSuffix("——") + detail.contract_approval_supplier_mobile
        tvThree.text = detail.contract_approval_thread.defaultValue()
        tvMileage.text = detail.contract_approval_meter.defaultValue().addSuffix("公里")
        tvPrice.text = detail.contract_approval_money?.getReal().addSuffix("元", "0")
        tvPlanPrice.text = detail.contract_approval_present_money?.getReal().addSuffix("元", "0")
        tvPeriod.text = detail.contract_approval_finish_time.defaultValue()

        //班组类型时显示所属信息
        if (detail.contract_approval_type == 2) {
            // The 所属 row and its divider are made visible only for type 2; this method never hides
            // them.
            layoutBelongA.visibility = View.VISIBLE
            divideLine1.visibility = View.VISIBLE
            tvBelongA.text = detail.contract_approval_parent_name.defaultValue()
        }
        tvDealMan.text = detail.contract_approval_due_person.defaultValue()
        tvSignDate.text = detail.contract_approval_time.defaultValue()

        tvVersionNum.text = detail.contract_approval_version.defaultValue()

        //备注
        tvRemark.text = detail.contract_approval_advice.defaultValue()

        //图片列表
        if (!detail.pic_list.isNullOrEmpty()) {
            // Like the file section, the picture section is hidden, and its old pictures cleared,
            // when the list is empty.
            layoutPic.visibility = View.VISIBLE

            //动态创建图片列表
            pictureList.setNewData(detail.pic_list)
        } else {
            layoutPic.visibility = View.GONE
            pictureList.setNewData(detail.pic_list)
        }

        //动态创建文件列表
        if (detail.file_list.isNullOrEmpty())
            // Unlike the picture list, the file list's data is not reset when the list is null or
            // empty; only the section is hidden.
            layoutFile.visibility = View.GONE
        else {
            layoutFile.visibility = View.VISIBLE
            listFile.setFileData(detail.file_list)
        }

        //生效状态且机构类型为30时，显示班组计量和合同支付入口
        if (detail.revise_info_state == 3 && detail.organ_type == 30) {
            // For example, state 3 with organ_type 30 caches the ids and shows the entry layout.
            // State 2 leaves the layout untouched and the ids at their previous values.
            organType = detail.organ_type
            contractApprovalId = detail.contract_approval_id
            organName = detail.organ.defaultValue()
            organId = detail.organ_id
            layoutEngin.visibility = View.VISIBLE
        }
        // The record view loads its history for revise_info_id.
        approvalRecordView.setParam(detail.revise_info_id)

        // The module key "contract" is the same tag that refreshDetail subscribes to.
        approvalOperateView.updateView("合同申请", "contract",
                detail.revise_info_title.defaultValue(""), detail.sub_account_id, detail.revise_info_process_id_union,
                detail.revise_info_id, detail.revise_info_state, detail.revise_info_now_level, detail.revise_account_review_account_ids, processingType = processingType)
    }


    @Subscriber(tag = "update_file_status")
    fun changeFileStatus(value: EventBusObject<Int>) {
        listFile.updateFileStatus()
    }

    @Subscriber(tag = "contract")
    private fun refreshDetail(any: Any?) {
        approvalOperateView.hideAllView()
        mPresenter?.getDetail(id)
    }

    override fun findBtnAdd(): Boolean {
        return true
    }

    override fun useEventBus(): Boolean {
        return true
    }
}
