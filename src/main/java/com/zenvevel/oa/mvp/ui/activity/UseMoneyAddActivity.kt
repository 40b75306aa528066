/*
 * Collects a payment application (organization, pay time, template type, reason, paying company,
 * total, principal, remark, a list of pay rows, pictures and an approval process), validates it
 * and hands it to the presenter. initData reads the pageType and optional contract extras, wires
 * the radio group and row adapter, and asks the presenter for bank info and companies, which come
 * back through updateBankInfo and updateCompany. The checked radio button and the template type
 * text together pick the adapter's row type in switchListViewType, so it is rerun whenever either
 * changes. Child screens report back through onActivityResult, and subSuccessful finishes the
 * screen in one of two ways chosen by pageType.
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
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.putExtra
import com.zenvevel.common.util.extension.gone
import com.zenvevel.common.util.extension.visible
import com.zenvevel.common.view.entity.OrgEntity
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.widget.AutoCompleteEdit
import com.zenvevel.oa.Entity
import com.zenvevel.oa.R
import com.zenvevel.oa.Request
import com.zenvevel.oa.di.component.DaggerUseMoneyAddComponent
import com.zenvevel.oa.di.module.UseMoneyAddModule
import com.zenvevel.oa.mvp.contract.UseMoneyAddContract
import com.zenvevel.oa.mvp.presenter.UseMoneyAddPresenter
import com.zenvevel.oa.mvp.ui.adapter.AdapterUseMoneyAdd
import com.jess.arms.di.component.AppComponent
import com.jess.arms.integration.AppManager

import kotlinx.android.synthetic.main.oa_activity_use_money_add.*

import org.simple.eventbus.EventBus

class UseMoneyAddActivity : IBaseActivity<UseMoneyAddPresenter>(), UseMoneyAddContract.View {

    /**
     * Set from a preset or picked contract, or from the organization chooser; sent as the payee
     * organ id and used in the contract query, and stays 0 until one of those runs.
     */
    private var organId: Int = 0

    /**
     * Only the template dialog sets this, to index + 1 (1 to 4); it stays 0 otherwise and is sent
     * as money_approval_belong.
     */
    private var moduleType: Int = 0

    /**
     * Comes from the "contract_data" extra or from the updateContract dialog; when null, submit
     * sends contract id 0 and an empty contract type.
     */
    private var contractE: Entity.ContractE? = null

    /**
     * 1 unless the caller passes another value; subSuccessful uses it to choose how the screen
     * ends.
     */
    private var pageType = 1

    private val mAdapter = AdapterUseMoneyAdd()

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerUseMoneyAddComponent
            .builder()
            .appComponent(appComponent)
            .useMoneyAddModule(UseMoneyAddModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.oa_activity_use_money_add
    }

    override fun initData(savedInstanceState: Bundle?) {
        title = getString(R.string.oa_payment_apply_add)

        pageType = intent.getIntExtra("pageType", 1)

        processView.initView(
            PermissionOperateUtil.ModuleParentEng.OAMoneyApproval.key,
            this
        )
        processView.updateTitle("用款申请")

        if (intent.hasExtra("contract_data")) {
            contractE = intent.getParcelableExtra("contract_data")
        }

        etCompany.setAutoClickCallBack(object : AutoCompleteEdit.AutoClickCallBack {
            override fun onAutoClick(position: Int) {
            }
        })
        etCompany.setNewData(listOf())

        // Runs before the first row is set; with a preset contract it shows the contract block,
        // fills organization data, sets the row type from the current radio state and hides
        // layoutGf.
        initDefaultContract()
        mAdapter.run {
            // Removes the tapped row and redraws the whole list; the list may become empty, after
            // which btnAddItem accepts a new blank row.
            setOnItemChildClickListener { adapter, view, position ->
                mAdapter.data.removeAt(position)
                mAdapter.notifyDataSetChanged()
            }
        }
        listView.run {
            adapter = mAdapter
        }

        // Starts with one blank PayE so the form always opens with one row to fill.
        mAdapter.setNewData(mutableListOf<Entity.PayE>().apply {
            add(Entity.PayE())
        })

        // The rb2 and fallback branches also clear tvFzr, so a principal typed under rb1 is not
        // sent once its layout is hidden; every branch ends by re-picking the row type.
        rbGroup.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.rb1 -> {
                    layoutFzr.visibility = View.VISIBLE
                    reasonTv.text = "付款事由"
                    companyTv.text = "付款公司"
                    totalTv.text = "付款总额"
                }
                R.id.rb2 -> {
                    layoutFzr.visibility = View.GONE
                    tvFzr.setText("")

                    reasonTv.text = "共享事由"
                    companyTv.text = "付款单位"
                    totalTv.text = "共享总额"

                }
                else -> {
                    layoutFzr.visibility = View.GONE
                    tvFzr.setText("")
                    reasonTv.text = "付款事由"
                    companyTv.text = "付款公司"
                    totalTv.text = "付款总额"
                }
            }
            switchListViewType()
        }

        // Results arrive asynchronously through updateBankInfo and updateCompany.
        mPresenter?.run {
            getBankInfo()
            getCompanies()
        }

    }

    /**
     * Copies the contract's name, number and organization into the form, then re-picks the row
     * type and hides layoutGf with rbGf2 unchecked; used at start and after choosing a contract
     * from the query dialog.
     */
    private fun initDefaultContract() {
        contractE?.run {
            layoutContract.visible()
            tvContractName.text = defaultValue(contract_approval_name, "")
            tvContractNumber.text = defaultValue(contract_approval_number, "")
            organId = this.organ_id
            tvOrgan.text = organ
            switchListViewType()

            layoutGf.gone()
            rbGf2.isChecked = false
        }
    }

    /**
     * Maps radio and template to a row type, e.g. rb1 with template "物资" gives 2, rb1 with any
     * other template gives 1, rb2 gives 3, and rb3 or no selection gives 4.
     */
    fun switchListViewType() {
        when (rbGroup.checkedRadioButtonId) {
            R.id.rb1 -> {
                mAdapter.switchType(if ("物资" == tvModuleType.text.toString()) 2 else 1)
            }
            R.id.rb2 -> {
                mAdapter.switchType(3)
            }
            else -> {
                mAdapter.switchType(4)
            }
        }
    }

    /**
     * Fills the form from a saved UseMoneyE and does nothing for null; labels set here carry a
     * trailing colon.
     */
    private fun setWidgetValue(entity: Entity.UseMoneyE?) {
        entity ?: return
        tvOrgan.text = entity.organ_area

        // Checking a button in rbGroup fires the group's listener first, which sets layout and row
        // type; the label lines after it then overwrite that listener's labels.
        when (entity.money_approval_type) {
            1 -> {
                rb1.isChecked = true
                reasonTv.text = "付款事由："
                moneyTv.text = "付款总额："
                companyTv.text = "付款公司："
                if (entity.money_approval_belong == 1) {

                } else {

                }
            }
            2 -> {
                rb2.isChecked = true
                reasonTv.text = "共享事由："
                moneyTv.text = "共享总额："
                companyTv.text = "付款单位："
            }
            else -> {
                rb3.isChecked = true
                reasonTv.text = "付款事由："
                moneyTv.text = "付款总额："
                companyTv.text = "付款公司："
            }
        }

        // belong values 1, 2 and 3 map to the first three template labels; anything else shows
        // "公司".
        tvModuleType.text =
            when (entity.money_approval_belong) {
                1 -> "财务"
                2 -> "物资"
                3 -> "工程"
                else -> "公司"
            }

        tvPayTime.text = entity.money_approval_pay_time
        tvFzr.setText(entity.money_approval_principal)
        tvReason.setText(entity.money_approval_cause)
        etCompany.setText(entity.money_approval_pay_company)
        tvMoney.setText(entity.money_approval_amount.toString())

        // The contract block is only shown for belong 2 or 3, matching dialog indexes 1 and 2 in
        // the template chooser.
        if (entity.money_approval_belong == 2 || entity.money_approval_belong == 3) {
            layoutContract.visible()
            tvContractNumber.text = defaultValue(entity.contract_approval?.contract_approval_number, "")
            tvContractName.text = defaultValue(entity.contract_approval?.contract_approval_name, "")
        } else {
            layoutContract.gone()
        }

        tvRemarkX.setText(entity.money_approval_remark)

        // Pictures are only added when the entity carries a list.
        if (entity.pic_list != null)
            pictureList.addItem(entity.pic_list!!)
    }

    fun btnClick(view: View) {
        when (view.id) {
            R.id.btnAddItem -> {
                // A new row is allowed only when the list is empty or its last row passes isOk for
                // the current type; with two rows and an incomplete second one, the toast is shown
                // instead.
                if (mAdapter.data.isEmpty() || mAdapter.data.get(mAdapter.data.size - 1).isOk(mAdapter.type))
                    mAdapter.addData(Entity.PayE())
                else ToastUtil.show(baseContext, "请填写完毕后新增")
            }
            R.id.btnSubmit -> {
                submit()
            }
            R.id.tvOrgan -> {
                // Opens the organization chooser seeded with mBaseOrganId; its answer returns
                // under request code 2002.
                val postcard = NavigateUtil.newIntent("/personnel/OrgChoose")
                    .putExtra("organNodes", mBaseOrganId)
                postcard?.navigation(this, 2002)
            }
            R.id.tvModuleType -> {
                // Picking a template clears the contract name and number, shows the contract block
                // for indexes 1 and 2, sets moduleType (e.g. "工程" at index 2 gives 3) and re-picks
                // the row type.
                DialogUtil.showSingleLoopDialog(
                    this@UseMoneyAddActivity,
                    "请选择模板类型",
                    listOf("财务", "物资", "工程", "公司")
                ) { text, index ->
                    tvContractName.text = ""
                    tvContractNumber.text = ""

                    if (index == 1 || index == 2) {
                        layoutContract.visible()
                    } else {
                        layoutContract.gone()
                    }
                    tvModuleType.text = text
                    moduleType = index + 1
                    switchListViewType()

                    when (text) {
                        "财务" -> {
                            layoutGf.visibility = View.VISIBLE
                            // Posting defers the rbGf1 check to a later pass of the UI thread,
                            // after the visibility change.
                            layoutGf.post {
                                rbGf1.isChecked = true
                            }
                        }
                        else -> {
                            layoutGf.visibility = View.GONE
                            rbGf1.isChecked = false
                        }
                    }
                }
            }
            R.id.tvPayTime -> {
                // The picked date string goes into tvPayTime; submit later converts the same text
                // with dateToLong.
                DialogUtil.showDatePickerDialog1(this, null, null, null, null, 0, 0, false) { _, _, date ->
                    tvPayTime.text = date
                }
            }
            R.id.tvUseCompany -> {
                mPresenter?.getCompanies()
            }
            R.id.tvContractNumber -> {
                // A contract lookup needs both organization and template chosen; it queries by
                // organId and the matches come back in updateContract.
                if (tvOrgan.text.isNullOrBlank() || tvOrgan.text.isNullOrBlank()) {
                    ToastUtil.show(baseContext, "请选择所属机构")
                } else if (tvModuleType.text.isNullOrBlank() || tvModuleType.text.isNullOrBlank()) {
                    ToastUtil.show(baseContext, "请选择模板类型")
                } else {
                    mPresenter?.queryContractData(
                        Request.ContractR(0, "", 0L, organId.toString(), 0, 0, 0, 3)
                    )
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results that are not RESULT_OK are dropped for every request code, including those meant
        // for processView.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // organization chooser result
                2002 -> {
                    if (data != null) {
                        (data.getSerializableExtra("data") as ArrayList<OrgEntity>?)?.let {
                            val orgNode = it[0]
                            tvOrgan.text = orgNode.node.organ
                            organId = orgNode.node.organ_id
                        }
                    }
                }
                2013 -> {
                    pictureList.onActivityResult(requestCode, resultCode, data)
                }
                else -> {
                    // Any other request code belongs to the approval process view.
                    processView.onActivityResult(requestCode, resultCode, data)
                }
            }
        }
    }


    override fun needJudgmentLevel(): Boolean {
        return true
    }

    /**
     * After the success dialog, pageType 1 reports RESULT_OK to the caller; any other value closes
     * InvoiceDetailActivity and posts 1 under the "invoice" tag. Both paths then close this
     * screen.
     */
    override fun subSuccessful() {
        showSuccessDialog {
            if (pageType == 1)
                setResult(Activity.RESULT_OK)
            else {
                AppManager.getAppManager().killActivity(InvoiceDetailActivity::class.java)
                EventBus.getDefault().post(1, "invoice")
            }

            killMyself()
        }
    }

    override fun updateCompany(companies: List<String>) {
        etCompany.setNewData(companies)
    }

    /**
     * Bank entries go to the adapter and all rows are redrawn so they can use them.
     */
    override fun updateBankInfo(bankInfo: List<String>) {
        mAdapter.setRecord(bankInfo)
        mAdapter.notifyDataSetChanged()
    }

    /**
     * Dialog items are contract numbers in the same order as data, with null shown as "", so the
     * chosen index maps straight back to its contract.
     */
    override fun updateContract(data: List<Entity.ContractE>) {
        val list = mutableListOf<String>()
        data.forEach {
            list.add(defaultValue(it.contract_approval_number, ""))
        }

        DialogUtil.showSingleLoopDialog(this, "",
            list
        ) { _, index ->
            contractE = data[index]
            initDefaultContract()
        }
    }

    /**
     * Checks run in a fixed order and the first failure shows a toast and stops, so only one
     * message appears per attempt; the principal is only required under rb1.
     */
    private fun submit() {
        if (tvOrgan.text.isNullOrBlank() || tvOrgan.text.isNullOrBlank()) {
            ToastUtil.show(baseContext, "请选择所属机构")
            return
        }
        if (tvPayTime.text.isNullOrBlank() || tvPayTime.text.isNullOrBlank()) {
            ToastUtil.show(baseContext, "请选择需支付时间")
            return
        }
        if (tvModuleType.text.isNullOrBlank() || tvModuleType.text.isNullOrBlank()) {
            ToastUtil.show(baseContext, "请选择模板类型")
            return
        }
        if (tvReason.text.isNullOrBlank() || tvReason.text.isNullOrBlank()) {
            ToastUtil.show(baseContext, "请输入" + reasonTv.text.toString())
            return
        }
        if (etCompany.text.isNullOrBlank() || etCompany.text.isNullOrBlank()) {
            ToastUtil.show(baseContext, "请选择付款公司")
            return
        }
        if (tvMoney.text.isNullOrBlank() || tvMoney.text.isNullOrBlank()) {
            ToastUtil.show(baseContext, "请输入付款总额")
            return
        }
        if (rb1.isChecked && (tvFzr.text.isNullOrBlank() || tvFzr.text.isNullOrBlank())) {
            ToastUtil.show(baseContext, "请输入负责人")
            return
        }
        // forEachIndexed is inline, so this return leaves submit itself, not just the lambda; the
        // message numbers rows from 1.
        mAdapter.data.forEachIndexed { index, payE ->
            if (!payE.isOk(mAdapter.type)) {
                ToastUtil.show(baseContext, "第${index + 1}项没有填写完整")
                return
            }
        }

        // An empty approval process stops the submit without a toast from this method.
        if (processView.isEmpty()) return


        // money_approval_type follows the radio (rb1 gives 1, rb2 gives 2, otherwise 3), and
        // pay_company_civil is 1 only while rbGf1 is checked, else 2.
        val r = Request.UseMoneyAddR(
            contract_approval_id = contractE?.contract_approval_id ?: 0,
            contract_approval_type = if (contractE == null) ""
            else PermissionOperateUtil.ModuleParentEng.OAContractApproval.key,
            money_payment_amount = tvMoney.getFloat(),
            money_approval_belong = moduleType,
            money_approval_cause = tvReason.text.toString(),
            money_approval_pay_company_civil = if (rbGf1.isChecked) 1 else 2,
            money_approval_payee_organ_id = organId,
            money_approval_pay_company = etCompany.text.toString().trim(),
            money_approval_pay_time = tvPayTime.text.toString(),
            money_approval_pay_time_unix = tvPayTime.text.toString().dateToLong(),
            money_approval_principal = defaultValue(tvFzr.text.toString(), ""),
            money_approval_remark = defaultValue(tvRemarkX.text.toString(), ""),

            money_approval_type = when (rbGroup.checkedRadioButtonId) {
                R.id.rb1 -> 1
                R.id.rb2 -> 2
                else -> 3
            },
            pay_list = mAdapter.data,
            handle_list = processView.getResult()
        )
        // The request and the picture data go to the presenter together.
        mPresenter?.add(r, pictureList.getData3())
    }
}
