/*
 * Shows a form for creating or resubmitting a purchase request and turns its fields into one
 * request that it hands to the presenter. The pageType extra selects the mode: 1 starts empty, any
 * other value prefills the form from the parcelable "entity", and 2 also passes revise_info_id to
 * the sign-process view. Presenter callbacks fill the supplier autocomplete and the project
 * picker, and the ids picked through them are kept in fields until submit reads them. Results from
 * the organization chooser, the picture list and the sign-process view come back through
 * onActivityResult, routed by request code.
 */
package com.zenvevel.oa.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.View
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.common.util.NumberUtil
import com.zenvevel.common.util.PermissionOperateUtil
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.util.dateToLong
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.putExtra
import com.zenvevel.common.view.entity.OrgEntity
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.widget.AutoCompleteEdit
import com.zenvevel.common.widget.MyTextWatcher
import com.zenvevel.oa.Entity.OaCompanyE
import com.zenvevel.oa.Entity.ProjectInfoE
import com.zenvevel.oa.Entity.PurchaseE
import com.zenvevel.oa.R
import com.zenvevel.oa.Request
import com.zenvevel.oa.di.component.DaggerPurchaseAddComponent
import com.zenvevel.oa.di.module.PurchaseAddModule
import com.zenvevel.oa.mvp.contract.PurchaseAddContract
import com.zenvevel.oa.mvp.presenter.PurchaseAddPresenter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.integration.AppManager
import kotlinx.android.synthetic.main.oa_activity_purchase_add.*
import org.simple.eventbus.EventBus

class PurchaseAddActivity : IBaseActivity<PurchaseAddPresenter>(), PurchaseAddContract.View {

    /**
     * Ids stay 0 until a picker, the autocomplete or a loaded entity sets them, and submit sends
     * whatever value they hold.
     */
    private var organId = 0
    private var projectId = 0
    private var purchaseId = 0
    private var supplierId = 0
    /**
     * 1 means a new request and anything else means editing a loaded entity, so this value is
     * checked again in setWidgetValue and submitSuccessful.
     */
    private var pageType = 1
    /**
     * These values are only filled from a loaded entity and are passed back unchanged in the
     * request.
     */
    private var purchaseFile = ""
    private var purchaseFileJson = ""

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerPurchaseAddComponent.builder()
            .appComponent(appComponent)
            .purchaseAddModule(PurchaseAddModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.oa_activity_purchase_add
    }

    override fun initData(savedInstanceState: Bundle?) {
        title = getString(R.string.oa_purchase_apply_add)
        // If the extra is missing, the form opens in new mode (1).
        pageType = intent.getIntExtra("pageType", 1)
        initEditText()

        // The sign-process view is first set up without a revise id, and setWidgetValue sets it up
        // again when an entity is loaded.
        signProcessView.initView(PermissionOperateUtil.ModuleParentEng.OAPurchaseApproval.key, this)
        signProcessView.updateTitle("采购申请")
        // This runs after initEditText, so filling count and price here also fires the total
        // watchers.
        if (pageType != 1) setWidgetValue(intent.getParcelableExtra("entity"))
        // The supplier list arrives later in updateSupplier.
        mPresenter?.getSupplier()
    }

    private fun initEditText() {
        // Both watchers rebuild the total from count times price, so typing 3 in count and then
        // 2.5 in price recomputes the total after each change in either field.
        tvCount.addTextChangedListener(object : MyTextWatcher {
            override fun afterTextChanged(s: Editable?) {
                tvTotal.setText(
                    NumberUtil.getStringValueMultiply(
                        tvCount.text.toString(),
                        tvPrice.text.toString()
                    )
                )
            }

        })
        tvPrice.addTextChangedListener(object : MyTextWatcher {
            override fun afterTextChanged(s: Editable?) {
                tvTotal.setText(
                    NumberUtil.getStringValueMultiply(
                        tvCount.text.toString(),
                        tvPrice.text.toString()
                    )
                )
            }
        })

        etGys.setAutoClickCallBack(object : AutoCompleteEdit.AutoClickCallBack {
            override fun onAutoClick(position: Int) {
                // A dropdown position becomes a supplier id through the presenter, or 0 if there
                // is no presenter; free text typed without picking an entry leaves supplierId as
                // it was.
                supplierId = mPresenter?.getSupplierId(position)?:0

            }

        })
        // The autocomplete starts empty until updateSupplier gives it names.
        etGys.setNewData(listOf())
    }

    private fun setWidgetValue(entity: PurchaseE?) {
        entity?.run {
            purchaseId = purchase_approval_id
            organId = organ_id
            supplierId = purchase_approval_supply_unit_id_un
            projectId = project_id
            purchaseFile = purchase_approval_file
            purchaseFileJson = purchase_approval_file_json

            tvOrgan.text = organ_area
            tvName.setText(purchase_approval_name)
            tvGgXh.setText(purchase_approval_spec)
            tvUnit.setText(purchase_approval_unit)
            tvCount.setText(purchase_approval_num.toString())
            tvPrice.setText(purchase_approval_price.toString())
            // This is set after count and price, so the stored total replaces the value the
            // watchers just computed.
            tvTotal.text = purchase_approval_total_amount.toString()
            tvPayWay.setText(purchase_approval_settlement)
            tvIntoTime.text = purchase_approval_in_time
            etGys.setText(purchase_approval_sign_company)
            tvUseWay.setText(purchase_approval_use_for)
            tvDes.setText(purchase_approval_remark)

            // Pictures are only added when the entity has a list.
            pic_list?.run {
                pictureList.addItem(this)
            }
            // In resubmit mode (2) the earlier revise_info_id goes to the sign-process view; other
            // edit modes pass 0.
            signProcessView.initView(
                PermissionOperateUtil.ModuleParentEng.OAPurchaseApproval.key,
                this@PurchaseAddActivity,
                if (pageType == 2) revise_info_id else 0//重申时  传之前的  待审批转已审批（通过） reviseInfoId
            )
        }
    }

    /**
     * Handles taps by view id; ids not listed do nothing.
     */
    fun btnClick(view: View) {
        when (view.id) {
            R.id.btnSubmit -> {
                submit()
            }
            R.id.tvProjectName -> {
                mPresenter?.getProject(Request.ProjectInfoR())
            }
            R.id.tvOrgan -> {
                // Request code 2002 is matched in onActivityResult to read the chosen
                // organization.
                NavigateUtil.newIntent("/personnel/OrgChoose")
                    .putExtra("organNodes", mBaseOrganId)
                    ?.navigation(this@PurchaseAddActivity, 2002)
            }
            R.id.tvIntoTime -> {// 进场时间
                // The picked date is shown as text, and submit later converts it with dateToLong.
                DialogUtil.showDatePickerDialog1(
                    this@PurchaseAddActivity, null, null, null,
                    null, 0, 0, false, false
                ) { _, _, date ->
                    tvIntoTime.text = date
                }
            }
            else -> {
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results that are not RESULT_OK are dropped, including those for the picture list and
        // sign-process view.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                2002 -> {
                    data?.getSerializableExtra("data")?.run {
                        // Only the first chosen node is used, and it is cast to OrgEntity.
                        val node = (this as ArrayList<*>)[0] as OrgEntity
                        tvOrgan.text = node.node.organ
                        organId = node.node.organ_id
                    }
                }
                // 2013 goes to the picture list, and every other code goes to the sign-process
                // view.
                2013 -> {
                    pictureList.onActivityResult(requestCode, resultCode, data)
                }
                else -> {
                    signProcessView.onActivityResult(requestCode, resultCode, data)
                }
            }
        }
    }

    override fun submitSuccessful() {
        // After success, new mode returns RESULT_OK to the caller, while edit mode closes
        // PurchaseDetailActivity and posts 1 under the "purchase" tag before this screen closes.
        showSuccessDialog {
            if (pageType == 1) {
                setResult(Activity.RESULT_OK)
            } else {
                AppManager.getAppManager().killActivity(PurchaseDetailActivity::class.java)
                EventBus.getDefault().post(1, "purchase")
            }
            killMyself()
        }

    }

    override fun updateSupplier(supplier: List<OaCompanyE>) {

        // The parameter is ignored, and the names come from the presenter's supplierNameList.
        etGys.setNewData(mPresenter?.supplierNameList ?: listOf())
    }

    override fun updateProject(project: List<ProjectInfoE>) {

        // The picked index is turned into a project id by the presenter, or 0 if there is no
        // presenter.
        DialogUtil.showSingleLoopDialog(this,
            "请选择项目名称",
            mPresenter?.projectNameList ?: listOf()) { value, index ->
            tvProjectName.text = value
            projectId = mPresenter?.getProjectId(index) ?: 0
        }
    }

    private fun submit() {
        // Validation must pass first so count and price are not blank when they are parsed as
        // numbers below.
        if (checkEmpty()) {
            return
        }

        // Arguments are positional, and the entry date goes in twice: as the shown text and as the
        // long from dateToLong.
        val r = Request.PurchaseAddR(
            purchaseFile,
            purchaseFileJson,
            purchaseId,
            tvIntoTime.text.toString(),
            tvIntoTime.text.toString().dateToLong(),
            tvName.text.toString(),
            tvCount.text.toString().toFloat(),
            organId,
            null, null,
            tvPrice.getFloat(),
            projectId,
            tvDes.text.toString().defaultValue(""),
            0,
            tvPayWay.text.toString(),
            etGys.text.toString().trim(),
            tvGgXh.text.toString(),
            supplierId,
            tvTotal.text.toString().toFloat(),
            tvUnit.text.toString(),
            tvUseWay.text.toString(),
            signProcessView.result
        )
        // pageType goes along with the request and the picture data so the presenter gets the
        // mode.
        mPresenter?.submit(r, pictureList.data3, pageType)

    }

    /**
     * Returns true to block submit, and shows a toast only for the first blank field in the order
     * checked. A sign-process view that reports empty also blocks submit but shows no toast here.
     * Total and project are not checked.
     */
    private fun checkEmpty(): Boolean {
        when {
            tvOrgan.text.isNullOrBlank() -> ToastUtil.show(baseContext, "请选择所属机构")

            tvName.text.isNullOrBlank() -> ToastUtil.show(baseContext, "请输入材料名称")

            tvGgXh.text.isNullOrBlank() -> ToastUtil.show(baseContext, "请输入型号")

            tvUnit.text.isNullOrBlank() -> ToastUtil.show(baseContext, "请输入单位")

            tvCount.text.isNullOrBlank() -> ToastUtil.show(baseContext, "请输入数量")

            tvPrice.text.isNullOrBlank() -> ToastUtil.show(baseContext, "请输入项目预算单价")

            tvPayWay.text.isNullOrBlank() -> ToastUtil.show(baseContext, "请输入项目建议结算方式")

            tvIntoTime.text.isNullOrBlank() -> ToastUtil.show(baseContext, "请选择进场日期")

            etGys.text.isNullOrBlank() -> ToastUtil.show(baseContext, "请输入或选择合同签订单位")

            tvUseWay.text.isNullOrBlank() -> ToastUtil.show(baseContext, "请输入用途")

            tvDes.text.isNullOrBlank() -> ToastUtil.show(baseContext, "请输入具体要求补充")

            signProcessView.isEmpty() -> {
            }
            else -> return false
        }
        return true
    }

    override fun needJudgmentLevel(): Boolean = true

}
