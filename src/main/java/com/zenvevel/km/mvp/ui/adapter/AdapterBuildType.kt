/*
 * Shows each building structure type with its name and an icon chosen by its numeric type code,
 * and registers the select button as a child click.
 */
package com.zenvevel.km.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.km.R
import com.zenvevel.km.mvp.BuildTypeE

class AdapterBuildType : BaseAdapter<BuildTypeE>(R.layout.km_item_build_type) {

    override fun convert(helper: BaseViewHolder, item: BuildTypeE) {
        // Codes 75, 79, 78 and 296 each map to their own icon; any other code falls back to the
        // explosive icon.
        val img = when (item.bim_structure_type){
            75 -> R.mipmap.btn_building_bim_project
            79 -> R.mipmap.btn_building_bim_mixing
            78 -> R.mipmap.btn_building_bim_rebar
            296 -> R.mipmap.btn_building_bim_material
            else -> R.mipmap.btn_building_bim_explosive
        }
        helper.setText(R.id.tvBuildTypeName, item.bim_structure_name)
            .setImageResource(R.id.imgBuildType, img)
            .addOnClickListener(R.id.btnSel)
    }
}
