/*
 * Shows one fund-use request and lets the viewer urge it, act on its approval and mark it paid.
 * initData reads the approval id, module key and processing type from the intent, wires the urge
 * and pay buttons, then asks the presenter for the detail. The presenter answers through
 * updateDetail, which fills the fields, picks a type code for the payment list adapter and, for an
 * approved but unpaid request, asks for pay permission, answered through updateFk. Two EventBus
 * subscribers either refresh file statuses or reload the whole detail, and useMoneyE keeps the
 * last loaded entity for the urge dialog.
 */
package com.zenvevel.oa.mvp.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.ApprovalUtil
import com.zenvevel.common.util.EventBusObject
import com.zenvevel.common.util.ProjectUtil
import com.zenvevel.common.util.addSuffix
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.extension.gone
import com.zenvevel.common.util.extension.visible
import com.zenvevel.common.widget.FileRecyclerView
import com.zenvevel.common.widget.approvalprocess.ApprovalOperateView
import com.zenvevel.common.widget.approvalprocess.ApprovalRecordView
import com.zenvevel.common.widget.multiview.PhotoPicker
import com.zenvevel.oa.Entity
import com.zenvevel.oa.R
import com.zenvevel.oa.di.component.DaggerUseMoneyDetailComponent
import com.zenvevel.oa.di.module.UseMoneyDetailModule
import com.zenvevel.oa.mvp.contract.UseMoneyDetailContract
import com.zenvevel.oa.mvp.presenter.UseMoneyDetailPresenter
import com.zenvevel.oa.mvp.ui.adapter.AdapterUseMoneyDetail
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper

import org.simple.eventbus.Subscriber

/**
 * 用款申请详情
 */
class UseMoneyDetailActivity : IBaseActivity<UseMoneyDetailPresenter>(), UseMoneyDetailContract.View {
    /**
     * Stays 0 when the intent has no "id" extra; each getDetail and confirmPay call sends this
     * value.
     */
    private var id = 0//审批id
    /**
     * Read once from the intent and passed unchanged to the urge visibility check and to the
     * approval operate view.
     */
    private var processingType = 0
    /**
     * Null until the first updateDetail, so an urge click before the detail loads does nothing.
     */
    private var useMoneyE: Entity.UseMoneyE? = null
    /**
     * Empty string when the "module_key" extra is missing; sent with every getDetail call.
     */
    private var moduleKey: String = ""

    override fun useEventBus() = true

    override fun findBtnAdd() = true

    /**
     * The module receives this activity as its view, and inject(this) fills this activity's
     * injected fields, including the presenter used through mPresenter.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerUseMoneyDetailComponent
            .builder()
            .appComponent(appComponent)
            .useMoneyDetailModule(UseMoneyDetailModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.oa_activity_use_money_detail
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("用款申请详情")
        id = intent.getIntExtra("id", 0)
        moduleKey = defaultValue(intent.getStringExtra("module_key"), "")
        processingType = intent.getIntExtra("processingType", 0)
        // The click handler reads useMoneyE at click time, not now, so the dialog always uses the
        // most recently loaded detail.
        btnRightAdd?.let {
            ProjectUtil.initUrge(this, it) {
                useMoneyE?.let { bean ->
                    ProjectUtil.showUrgeTipsDialog(
                        this,
                        this,
                        bean.revise_info_accessory_id,
                        bean.revise_info_accessory_module,
                        bean.revise_account_review_account_ids,
                    )
                }
            }
        }
        // Set up once here; each later load only passes the new revise_info_id through setParam.
        findViewById<ApprovalRecordView>(R.id.approvalRecordView).initView(this)
        mPresenter?.getDetail(id, moduleKey)
        findViewById<TextView>(R.id.btnSubmitFk).setOnClickListener {
            mPresenter?.confirmPay(id)
        }
    }

    /**
     * Caches the entity first so the urge handler sees it, then hides or shows the urge button
     * from the processing type, the accountId stored in shared preferences and the entity's
     * approval state and reviewer ids.
     */
    override fun updateDetail(entity: Entity.UseMoneyE) {
        useMoneyE = entity
        btnRightAdd?.let {
            ApprovalUtil.setUrgeGone(
                it,
                processingType,
                DataHelper.getIntergerSF(this, "accountId"),
                entity.revise_info_state,
                entity.revise_info_sub_account_id_union,
                entity.revise_account_review_account_ids,
            )
        }

        // 机构
        findViewById<TextView>(R.id.tvOrgan).text = defaultValue(entity.organ_area)
        // 单据业务部类型
        findViewById<TextView>(R.id.tvModuleType).text = when (entity.money_approval_belong) {
            // belong 1, 2 and 3 map to their labels; any other value, including 0, falls to the
            // company label.
            1 -> "财务"
            2 -> "物资"
            3 -> "工程"
            else -> "公司"
        }
        // 日期
        findViewById<TextView>(R.id.tvDate).text = defaultValue(entity.money_approval_sub_time)
        // Sets the labels and yields the adapter code: type 1 with belong 2 gives 2, type 1 with
        // any other belong gives 1, type 2 gives 3, and any other type gives 4.
        val code = when (entity.money_approval_type) {
            1 ->{
                findViewById<TextView>(R.id.tvType).text = "付款申请"
                findViewById<TextView>(R.id.reasonTv).text =  "付款事由："
                findViewById<TextView>(R.id.moneyTv).text =  "付款总额："
                findViewById<TextView>(R.id.companyTv).text =  "付款公司："
                  // Only the materials category (belong 2) switches a payment request to code 2.
                  if(entity.money_approval_belong == 2){
                    2
                }else{
                    1
                }
            }
            2 ->{
                findViewById<TextView>(R.id.tvType).text = "资金共享"
                findViewById<TextView>(R.id.reasonTv).text =  "共享事由："
                findViewById<TextView>(R.id.moneyTv).text =  "共享总额："
                findViewById<TextView>(R.id.companyTv).text =  "付款单位："
                 3
            }
            else -> {
                findViewById<TextView>(R.id.tvType).text = "资金计划"
                findViewById<TextView>(R.id.reasonTv).text =  "付款事由："
                findViewById<TextView>(R.id.moneyTv).text =  "付款总额："
                findViewById<TextView>(R.id.companyTv).text =  "付款公司："
                4
            }
        }
        // 付款时间
        findViewById<TextView>(R.id.tvPayTime).text = defaultValue(entity.money_approval_pay_time)
        // 负责人
        findViewById<TextView>(R.id.tvFzr).text = defaultValue(entity.money_approval_principal)
        // 用款事由
        findViewById<TextView>(R.id.tvReason).text = defaultValue(entity.money_approval_cause)
        // 备注
        findViewById<TextView>(R.id.tvRemark).text = defaultValue(entity.money_approval_remark)
        // 用款单位
        findViewById<TextView>(R.id.tvUseCompany).text =
            defaultValue(entity.money_approval_pay_company)
        // 付款总额
        findViewById<TextView>(R.id.tvMoney).text =
            addSuffix(entity.money_approval_amount.toString(), "元")
        // 是否劳务
        findViewById<TextView>(R.id.tvGf).text = if (entity.money_approval_is_labor == 1) "是" else "否"
        // 负责人
        findViewById<LinearLayout>(R.id.layoutFzr).visibility = if (entity.money_approval_type == 1) View.VISIBLE
        else View.GONE
        // 是否劳务
        findViewById<LinearLayout>(R.id.layoutGf).visibility = if (entity.money_approval_belong == 1) View.VISIBLE
        else View.GONE
        // 付款列表
        findViewById<RecyclerView>(R.id.listView).adapter = AdapterUseMoneyDetail(code, entity.pay_list!!)

        // 图片列表整理
        if (!entity.pic_list.isNullOrEmpty()) {
            // Shown only when pictures exist; nothing here hides it, so after a reload with no
            // pictures it keeps its previous visibility.
            findViewById<LinearLayout>(R.id.layoutPic).visibility = View.VISIBLE
            findViewById<PhotoPicker>(R.id.pictureList).setNewData(entity.pic_list)
        }

        //附件列表整理
        if (entity.file_list.isNullOrEmpty()) {
            // Unlike the picture block, the file block is set explicitly in both branches, so a
            // reload with no files hides it.
            findViewById<LinearLayout>(R.id.layoutFile).visibility = View.GONE
        } else {
            findViewById<LinearLayout>(R.id.layoutFile).visibility = View.VISIBLE
            findViewById<FileRecyclerView>(R.id.listFile).setFileData(entity.file_list)
        }
        // 审批记录
        findViewById<ApprovalRecordView>(R.id.approvalRecordView)
            .setParam(entity.revise_info_id)
        // 审批操作
        findViewById<ApprovalOperateView>(R.id.approvalOperateView).updateView(
            "用款申请",
            "use_money",
            entity.revise_info_title,
            entity.sub_account_id,
            entity.revise_info_process_id_union,
            entity.revise_info_id,
            entity.revise_info_state,
            entity.revise_info_now_level,
            entity.revise_account_review_account_ids,
            money_state = entity.money_approval_state,
            processingType = processingType
        )
        // 合同信息
        if (entity.contract_approval == null) {
            // No contract means no contract block, whatever the category.
            findViewById<LinearLayout>(R.id.layoutContract).gone()
        }else{
            // Contract details show only for categories 2 and 3; the !! below cannot fail because
            // the null case was handled above.
            if(entity.money_approval_belong==2||entity.money_approval_belong==3) {
                findViewById<LinearLayout>(R.id.layoutContract).visible()
                // 合同编号
                findViewById<TextView>(R.id.tvContractNumber).text =
                    defaultValue(entity.contract_approval!!.contract_approval_number, "")
                findViewById<TextView>(R.id.tvContractName).text =
                    defaultValue(entity.contract_approval!!.contract_approval_name, "")
            }else{
                findViewById<LinearLayout>(R.id.layoutContract).gone()
            }
        }
        // 是否显示付款按钮
        if (entity.revise_info_state == 3 &&  entity.money_approval_state != 3)
            // Pay permission is queried only when revise_info_state is 3 and money_approval_state
            // is not 3, e.g. states 3 and 1 trigger the query. In other cases layoutFk keeps its
            // previous visibility.
            mPresenter?.queryPayConfig()
    }

    /**
     * 查询付款权限回调
     */
    override fun updateFk(show: Boolean) {
        // Called by the presenter with the result of queryPayConfig; show toggles the block that
        // holds the pay button.
        if (show) {
            findViewById<LinearLayout>(R.id.layoutFk).visible()
        } else {
            findViewById<LinearLayout>(R.id.layoutFk).gone()
        }
    }

    /**
     * The Int payload is ignored; the file list re-checks the status of its own files.
     */
    @Subscriber(tag = "update_file_status")
    fun changeFileStatus(value: EventBusObject<Int>) {
        findViewById<FileRecyclerView>(R.id.listFile).updateFileStatus()
    }

    /**
     * The tag matches the "use_money" module key passed to the operate view in updateDetail.
     */
    @Subscriber(tag = "use_money")
    private fun refreshDetail(any: Any) {
        // Hides the old approval buttons until the reloaded detail calls updateView again, so
        // stale actions cannot be used during the reload.
        findViewById<ApprovalOperateView>(R.id.approvalOperateView).hideAllView()
        // Repeats the first load with the id and moduleKey read in initData.
        mPresenter?.getDetail(id, moduleKey)
    }
}
