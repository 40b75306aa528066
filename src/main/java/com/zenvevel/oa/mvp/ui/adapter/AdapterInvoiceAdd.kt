/*
 * Binds one editable invoice card per Entity.BillAddE row and writes every typed edit straight
 * back into that row's fields, so the adapter's data list holds what the user entered. Each bind
 * first fills the views from the item, then attaches text watchers that capture the item and the
 * holder. Type, date and image views are only registered as click targets, so whoever handles the
 * adapter's child clicks must set those fields and rebind. Editing the money field also overwrites
 * the points field and refreshes the points label.
 */
package com.zenvevel.oa.mvp.ui.adapter

import android.text.Editable
import android.widget.EditText
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.GlideUtil
import com.zenvevel.common.util.addPrefix
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.widget.DecimalEditText
import com.zenvevel.common.widget.MyTextWatcher
import com.zenvevel.oa.Entity
import com.zenvevel.oa.R

class AdapterInvoiceAdd : BaseAdapter<Entity.BillAddE>(R.layout.oa_item_invoice_add) {

    override fun convert(helper: BaseViewHolder, item: Entity.BillAddE) {
        // Holders are kept out of reuse because each bind attaches new watchers bound to this
        // item; a reused holder would keep watchers that write into an earlier row.
        helper.setIsRecyclable(false)
        // setGone shows btnAddImage only while url is blank and shows img only once a url exists,
        // so exactly one of the two is visible; the index label is 1-based, e.g. position 0 reads
        // 第1张.
        helper.addOnClickListener(R.id.btnAddImage).addOnClickListener(R.id.img, R.id.tvItemType, R.id.tvDate)
                .addOnLongClickListener(R.id.img)
                .setGone(R.id.btnAddImage, item.url.isNullOrBlank())
                .setGone(R.id.img, item.url.isNullOrBlank().not())
                .setText(R.id.tvIndex, "第${helper.layoutPosition + 1}张")

        if (item.url.isNullOrBlank().not()) {
            // The non-null assertion rests on the blank check just above.
            GlideUtil.display(mContext, item.url!!, helper.getView(R.id.img))
        }

        // Views are filled before the watchers below are attached, so filling them on this pass
        // does not trigger those watchers and write back into the item.
        helper.setText(R.id.tvItemType, item.invoice_share_detail_type_string.defaultValue())
                .setText(R.id.tvDate, item.invoice_share_detail_time.defaultValue())
                .setText(R.id.tvMoney, item.invoice_share_detail_amount.defaultValue())
                .setText(R.id.tvCode, item.invoice_share_detail_code.defaultValue())
                .setText(R.id.tvNumber, item.invoice_share_detail_serial.defaultValue())
                .setText(R.id.tvRate, item.invoice_share_detail_tax_percent.defaultValue())
                .setText(R.id.tvRateMoney, item.invoice_share_detail_tax_amount.defaultValue())
                .setText(R.id.tvBuyer, item.invoice_share_detail_buyer.defaultValue())
                .setText(R.id.tvSeller, item.invoice_share_detail_seller.defaultValue())
                .setText(R.id.tvIntegral, item.invoice_share_detail_amount_points.addPrefix("积分：", "积分：0.0"))


        val tvMoney = helper.getView<DecimalEditText>(R.id.tvMoney)
        // Any change to the amount copies the same string into both amount and points, so points
        // mirror the amount one-to-one; typing 12.5 stores "12.5" in both and the label is redrawn
        // at once, since the item alone would not refresh it.
        tvMoney.addTextChangedListener(object : MyTextWatcher {
            override fun afterTextChanged(s: Editable?) {
                item.invoice_share_detail_amount = tvMoney.getString()
                item.invoice_share_detail_amount_points = tvMoney.getString()
                helper.setText(R.id.tvIntegral,item.invoice_share_detail_amount_points.addPrefix("积分：", "积分：0.0"))

            }
        })

        // A null Editable is stored as an empty string, the same rule as the other plain text
        // fields below.
        helper.getView<EditText>(R.id.tvCode).addTextChangedListener(object : MyTextWatcher {
            override fun afterTextChanged(s: Editable?) {
                item.invoice_share_detail_code = s?.toString().defaultValue("")
            }
        })

        helper.getView<EditText>(R.id.tvNumber).addTextChangedListener(object : MyTextWatcher {
            override fun afterTextChanged(s: Editable?) {
                item.invoice_share_detail_serial = s?.toString().defaultValue("")
            }
        })

        // Rate and tax-amount fields read through DecimalEditText.getString() instead of the
        // Editable, as the money field does.
        val tvRate = helper.getView<DecimalEditText>(R.id.tvRate)
        tvRate.addTextChangedListener(object : MyTextWatcher {
            override fun afterTextChanged(s: Editable?) {
                item.invoice_share_detail_tax_percent = tvRate.getString()
            }
        })

        val tvRateMoney = helper.getView<DecimalEditText>(R.id.tvRateMoney)
        tvRateMoney.addTextChangedListener(object : MyTextWatcher {
            override fun afterTextChanged(s: Editable?) {
                item.invoice_share_detail_tax_amount = tvRateMoney.getString()
            }
        })

        helper.getView<EditText>(R.id.tvBuyer).addTextChangedListener(object : MyTextWatcher {
            override fun afterTextChanged(s: Editable?) {
                item.invoice_share_detail_buyer = s?.toString().defaultValue("")
            }
        })

        helper.getView<EditText>(R.id.tvSeller).addTextChangedListener(object : MyTextWatcher {
            override fun afterTextChanged(s: Editable?) {
                item.invoice_share_detail_seller = s?.toString().defaultValue("")
            }
        })
    }
}
