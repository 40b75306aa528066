/*
 * Binds supplier cards with a logo, supplier type, business type, contact person and phone, plus
 * an optional selection toggle. Tapping the toggle flips isSelect on the entity itself and reports
 * the row through onSelectClick. It then rebinds every row so the icon follows the new state.
 */
package com.zenvevel.oa.mvp.ui.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.GlideUtil
import com.zenvevel.common.util.extension.invisible
import com.zenvevel.common.util.extension.visible
import com.zenvevel.oa.Entity
import com.zenvevel.oa.R

/**
 * 供应商adapter
 */
class AdapterSupplier : BaseAdapter<Entity.SupplierE>(R.layout.oa_item_supplier) {
    var onSelectClick: ((Int, Entity.SupplierE) -> Unit)? = null

    override fun convert(holder: BaseViewHolder, data: Entity.SupplierE) {
        GlideUtil.display(mContext, getUrl(data), holder.getView(R.id.imageView))
        holder.setText(R.id.tvName, data.supply_unit)
        holder.setText(R.id.tvName1, "供应商类型：" + getType(data))
        holder.setText(R.id.tvName2, "经营类型：" + data.supply_unit_run_type)
        holder.setText(R.id.tvName3, mContext.getString(R.string.oa_vote_add_tel_man) + data.supply_unit_contractor)
        holder.setText(R.id.tvName4, "联系方式：" + data.supply_unit_contractor_tel)
        if (data.isSelect) holder.setImageResource(R.id.ivSelect, R.mipmap.bg_input_selected)
        else holder.setImageResource(R.id.ivSelect, R.mipmap.bg_input_normmal)
        // The toggle is made invisible rather than gone so it keeps its space, and rows line up
        // whether or not selection is offered.
        if (data.isVis) holder.getView<View>(R.id.ivSelect).visible()
        else holder.getView<View>(R.id.ivSelect).invisible()

        holder.getView<ImageView>(R.id.ivSelect).setOnClickListener {
            // The flag is changed before the callback runs, so the listener already sees the new
            // value.
            data.isSelect = !data.isSelect
            onSelectClick?.invoke(holder.layoutPosition, data)
            notifyDataSetChanged()
        }
    }

    private fun getType(item: Entity.SupplierE): String =
            when (item.supply_unit_type) {
                100 -> "材料"
                200 -> "设备"
                300 -> "其他"
                else -> ""
            }

    /**
     * A null or empty pic_list yields an empty string; otherwise the first picture's url is used.
     */
    private fun getUrl(item: Entity.SupplierE): String = item.pic_list?.let {
        if (item.pic_list?.size ?: 0 > 0) {
            item.pic_list!![0].url
        } else ""
    } ?: ""


}
