/*
 * Binds an editable list of payment rows for a money-use form, where every row uses one of four
 * layouts chosen by the adapter-wide type. switchType replaces the data with a single blank
 * Entity.PayE whenever the type changes, and setRecord supplies the comma-separated entries that
 * feed the autocomplete fields. convert copies each PayE field into its view, then attaches text
 * watchers that write edits straight back into the same PayE, so the list items themselves hold
 * the form state. Money fields use -1f for empty or unparsable input.
 */
package com.zenvevel.oa.mvp.ui.adapter

import android.text.Editable
import android.text.TextUtils
import android.widget.AdapterView
import android.widget.EditText
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.getReal
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.widget.AutoCompleteEdit
import com.zenvevel.common.widget.MyTextWatcher
import com.zenvevel.common.widget.SwipeMenuView
import com.zenvevel.oa.Entity
import com.zenvevel.oa.R

/**
 * Passing null starts the adapter with no data, so rows appear only once switchType or setNewData
 * supplies them.
 */
class AdapterUseMoneyAdd : BaseMultiItemQuickAdapter<Entity.PayE, BaseViewHolder>(null) {

    /**
     * Entries are split on commas and read at indexes 0, 1 and 2 when a suggestion is picked;
     * while this is null, convert skips the whole autocomplete setup.
     */
    private var bankInfo: List<String>? = null
    /**
     * One view type shared by every row, because getDefItemViewType returns it for any position,
     * so the list never mixes layouts.
     */
    var type: Int = 0
        private set

    init {
        addItemType(1, R.layout.oa_item_use_money_add_type1)
        addItemType(2, R.layout.oa_item_use_money_add_type2)
        addItemType(3, R.layout.oa_item_use_money_add_type3)
        addItemType(4, R.layout.oa_item_use_money_add_type4)
        // Starting at 1 means a first switchType(1) changes nothing and keeps the current data.
        type = 1
    }

    /**
     * Read during convert, so rows bound before this call do not get their autocomplete fields
     * filled.
     */
    fun setRecord(bankInfo: List<String>) {
        this.bankInfo = bankInfo
    }

    /**
     * A new type discards every existing row and leaves one empty PayE; passing the current type
     * leaves the data untouched.
     */
    fun switchType(type: Int) {
        if (this.type != type) {
            this.type = type
            setNewData(listOf(Entity.PayE()))
        }
    }

    /**
     * BaseMultiItemQuickAdapter uses this to pick among the layouts registered in init, so every
     * position gets the layout of the current type.
     */
    override fun getDefItemViewType(position: Int): Int {
        return type
    }

    override fun convert(helper: BaseViewHolder, item: Entity.PayE) {
        // Swiping is disabled only for row 0, and btnDelete taps are reported through the
        // adapter's child click listener.
        helper.getView<SwipeMenuView>(R.id.menuView).setSwipeEnable(helper.layoutPosition != 0)
        helper.setIsRecyclable(false)
        helper.addOnClickListener(R.id.btnDelete)
        // The label counts from 1, so position 0 is shown as the first use.
        helper.setText(R.id.tvIndex, "第${helper.layoutPosition + 1}次用款")
        helper.setOnClickListener(R.id.tvWay) { view ->
            DialogUtil.showSingleLoopDialog(mContext, "", listOf("转账", "现金", "其他")) { value, index ->
                if (view is TextView) view.text = value
                // pay types are 1-based in the order of the dialog entries
                item.money_approval_pay_type = index + 1
            }
        }
        // Maps the stored pay type back to the dialog text; any value outside 1 to 3 shows as
        // empty.
        helper.setText(R.id.tvWay, when (item.money_approval_pay_type) {
            1 -> "转账"
            2 -> "现金"
            3 -> "其他"
            else -> ""
        })
        val tvName = helper.getView<AutoCompleteEdit>(R.id.tvName)
        val tvMoney = helper.getView<EditText>(R.id.tvMoney)
        bankInfo?.let { info ->
            val tvBankNumber = helper.getView<AutoCompleteEdit?>(R.id.tvBankNumber)
            val tvBank = helper.getView<EditText?>(R.id.tvBank)
            tvName.setNewData(info)
            tvBankNumber?.setNewData(info)
            // each entry is "name,account number,bank"
            tvName.setOnItemClickListener(AdapterView.OnItemClickListener { _, _, position, _ ->
                tvName.setText(bankInfo!![position].split(",")[0])
                tvBankNumber?.setText(bankInfo!![position].split(",")[1])
                tvBank?.setText(bankInfo!![position].split(",")[2])
            })
            // Picking from the account-number dropdown fills the same three fields, so either
            // autocomplete can complete the other two.
            tvBankNumber?.setOnItemClickListener(AdapterView.OnItemClickListener { _, _, position, _ ->
                tvName.setText(bankInfo!![position].split(",")[0])
                tvBankNumber.setText(bankInfo!![position].split(",")[1])
                tvBank?.setText(bankInfo!![position].split(",")[2])
            })
        }
        // Values are written before the watchers below are attached, so restoring them does not
        // trigger a write back into item.
        tvName.setText(item.money_approval_pay_receive)
        tvMoney.setText(if (item.money_approval_pay_now_money == -1f) "" else getReal(item.money_approval_pay_now_money).toString())
        tvName.addTextChangedListener(object : MyTextWatcher {
            override fun afterTextChanged(s: Editable?) {
                item.money_approval_pay_receive = defaultValue(s?.toString(), "")
            }
        })
        tvMoney.addTextChangedListener(object : MyTextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Dots are removed only for the digit check: "12.5" passes as "125" and parses to
                // 12.5, "-3" fails the check, and "1.2.3" passes it but toFloatOrNull returns
                // null, so both of the last two end as -1f.
                if (s.isNullOrEmpty() || !TextUtils.isDigitsOnly(s.toString().replace(".", ""))) item.money_approval_pay_now_money = -1f
                else item.money_approval_pay_now_money = defaultValue(s.toString(), "0.0").toFloatOrNull() ?: -1f
            }
        })
        // The view type equals type for every row; each branch binds only the views of that layout
        // and writes them back to the matching PayE fields.
        when (helper.itemViewType) {
            1 -> {
                val tvBankNumber = helper.getView<AutoCompleteEdit>(R.id.tvBankNumber)
                val tvBank = helper.getView<EditText>(R.id.tvBank)
                val tvRemark = helper.getView<EditText>(R.id.tvRemark)
                tvBankNumber.setText(item.money_approval_pay_account_num)
                tvBank.setText(item.money_approval_pay_bank)
                tvRemark.setText(item.money_approval_pay_remark)
                tvBankNumber.addTextChangedListener(object : MyTextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                        item.money_approval_pay_account_num = defaultValue(s?.toString(), "")
                    }
                })
                tvBank.addTextChangedListener(object : MyTextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                        item.money_approval_pay_bank = defaultValue(s?.toString(), "")
                    }
                })
                tvRemark.addTextChangedListener(object : MyTextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                        item.money_approval_pay_remark = defaultValue(s?.toString(), "")
                    }
                })
            }
            // Type 2 adds the paid and remaining amounts, which follow the same -1f rule as the
            // main amount.
            2 -> {
                val tvBankNumber = helper.getView<AutoCompleteEdit>(R.id.tvBankNumber)
                val tvBank = helper.getView<EditText>(R.id.tvBank)
                val tvMoney2 = helper.getView<EditText>(R.id.tvMoney2)
                val tvMoney3 = helper.getView<EditText>(R.id.tvMoney3)
                tvBankNumber.setText(item.money_approval_pay_account_num)
                tvBank.setText(item.money_approval_pay_bank)
                tvMoney2.setText(if (item.money_approval_pay_paid == -1f) "" else getReal(item.money_approval_pay_paid).toString())
                tvMoney3.setText(if (item.money_approval_pay_remain == -1f) "" else getReal(item.money_approval_pay_remain).toString())
                tvBankNumber.addTextChangedListener(object : MyTextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                        item.money_approval_pay_account_num = defaultValue(s?.toString(), "")
                    }
                })
                tvBank.addTextChangedListener(object : MyTextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                        item.money_approval_pay_bank = defaultValue(s?.toString(), "")
                    }
                })
                tvMoney2.addTextChangedListener(object : MyTextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                        if (s.isNullOrEmpty() || !TextUtils.isDigitsOnly(s.toString().replace(".", ""))) item.money_approval_pay_paid = -1f
                        else item.money_approval_pay_paid = defaultValue(s.toString(), "0.0").toFloatOrNull() ?: -1f
                    }
                })
                tvMoney3.addTextChangedListener(object : MyTextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                        if (s.isNullOrEmpty() || !TextUtils.isDigitsOnly(s.toString().replace(".", ""))) item.money_approval_pay_remain = -1f
                        else item.money_approval_pay_remain = defaultValue(s.toString(), "0.0").toFloatOrNull() ?: -1f
                    }
                })
            }
            // Type 3 binds only the account number and bank beyond the shared fields.
            3 -> {
                val tvBankNumber = helper.getView<AutoCompleteEdit>(R.id.tvBankNumber)
                val tvBank = helper.getView<EditText>(R.id.tvBank)
                tvBankNumber.setText(item.money_approval_pay_account_num)
                tvBank.setText(item.money_approval_pay_bank)
                tvBankNumber.addTextChangedListener(object : MyTextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                        item.money_approval_pay_account_num = defaultValue(s?.toString(), "")
                    }
                })
                tvBank.addTextChangedListener(object : MyTextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                        item.money_approval_pay_bank = defaultValue(s?.toString(), "")
                    }
                })
            }
            else -> {
                // Any type other than 1 to 3 binds the remark and the title, which is shown in
                // tvCase.
                val tvRemark = helper.getView<EditText>(R.id.tvRemark)
                val tvCase = helper.getView<EditText>(R.id.tvCase)
                tvRemark.setText(item.money_approval_pay_remark)
                tvCase.setText(item.money_approval_pay_title)
                tvRemark.addTextChangedListener(object : MyTextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                        item.money_approval_pay_remark = defaultValue(s?.toString(), "")
                    }
                })
                tvCase.addTextChangedListener(object : MyTextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                        item.money_approval_pay_title = defaultValue(s?.toString(), "")
                    }
                })
            }
        }
    }
}
