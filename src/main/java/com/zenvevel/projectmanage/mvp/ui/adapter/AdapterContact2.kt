/*
 * Binds each Entity.ContactE to a pm_item_contact2 row, choosing the field layout by
 * contract_type.
 */
package com.zenvevel.projectmanage.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.addSuffix
import com.zenvevel.common.util.defaultValue
import com.zenvevel.projectmanage.Entity
import com.zenvevel.projectmanage.R

class AdapterContact2 : BaseAdapter<Entity.ContactE>(R.layout.pm_item_contact2) {

    override fun convert(helper: BaseViewHolder, item: Entity.ContactE) {
        helper.setText(R.id.tvTitle, item.contract_title.defaultValue("- -"))
            .setText(R.id.tvDate, item.getDate())
            .apply {
                // Types 1 and 4 show the total value in tvCount and the account name in tvTotal,
                // with the labels set to match. Every other type shows the info-type string in
                // tvCount and the total value in tvTotal. Both branches set all four views, so a
                // recycled row never keeps the other branch's labels.
                if (item.contract_type == 1 || item.contract_type == 4)
                    setText(R.id.tvCount, item.contract_total_value.addSuffix("万元"))
                        .setText(R.id.tvTotal, item.account_name.defaultValue(""))
                        .setText(R.id.count, "合同总价：")
                        .setText(R.id.total, R.string.pm_sub_account_name)
                else
                    setText(R.id.tvCount, item.contract_info_type_string.defaultValue(""))
                        .setText(R.id.tvTotal, item.contract_total_value.addSuffix("万元"))
                        .setText(R.id.total, "合同总价：")
                        .setText(R.id.count, "合同类型：")
            }
    }
}
