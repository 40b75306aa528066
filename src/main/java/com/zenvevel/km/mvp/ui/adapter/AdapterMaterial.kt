/*
 * Binds a material row with its combined name, spec, unit and category path, and registers the
 * supply button as a child click.
 */
package com.zenvevel.km.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.defaultValue
import com.zenvevel.km.R
import com.zenvevel.km.mvp.EMaterial

class AdapterMaterial : BaseAdapter<EMaterial>(R.layout.km_item_material) {

    override fun convert(helper: BaseViewHolder, item: EMaterial) {
        helper.addOnClickListener(R.id.btnSupply)
            .setText(R.id.tvName, item.getNameAndNick())
            .setText(R.id.tvXh, item.material_spec.defaultValue(""))
            .setText(R.id.tvDw, item.material_unit.defaultValue(""))
            .setText(R.id.tvTYpe, item.material_parent_node_name.defaultValue("").replace(",", ">"))
    }
}
