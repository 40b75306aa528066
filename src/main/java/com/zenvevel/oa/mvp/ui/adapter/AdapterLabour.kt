/*
 * Shows selectable labour-team cards (ELabour) with work-type tags, a name, a person in charge and
 * a select icon. Tapping the icon flips the item's isSelect flag in place, reports it through
 * onSelectChange, then redraws every row.
 */
package com.zenvevel.oa.mvp.ui.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.GlideUtil
import com.zenvevel.common.util.addPrefix
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.extension.visible
import com.zenvevel.common.util.extension.invisible
import com.zenvevel.common.widget.FlowTvLayout
import com.zenvevel.oa.R
import com.zenvevel.oa.entity.ELabour

class AdapterLabour : BaseAdapter<ELabour>(R.layout.oa_item_labour) {

    /**
     * Optional callback; it receives the item after its flag has already been flipped.
     */
    var onSelectChange: ((position: Int, item: ELabour) -> Unit)? = null

    override fun convert(holder: BaseViewHolder, data: ELabour) {
        holder.getView<FlowTvLayout>(R.id.flowLayout)
                .setNewData(data.work_type.defaultValue("").split(","))

        holder.setText(R.id.tvName, data.company_name.defaultValue("— —"))
                .setText(R.id.tvFzr, data.person_name.addPrefix(prefix = "负责人："))


        GlideUtil.display(mContext, data.getHeaderUrl(), holder.getView(R.id.imageView))


        if (data.isSelect) {

            holder.setImageResource(R.id.ivSelect,R.mipmap.bg_input_selected)
        } else {

            holder.setImageResource(R.id.ivSelect,R.mipmap.bg_input_normmal)
        }
        // isVis decides whether the select icon is shown at all, independent of its selected
        // state.
        if (data.isVis) {

            holder.getView<View>(R.id.ivSelect).visible()
        } else {

            holder.getView<View>(R.id.ivSelect).invisible()
        }



        // The full-list refresh rebinds each row, so the icon image is redrawn from the flipped
        // isSelect.
        holder.getView<ImageView>(R.id.ivSelect).setOnClickListener {
            data.isSelect = !data.isSelect
            onSelectChange?.invoke(holder.layoutPosition, data)
            notifyDataSetChanged()
        }

    }
}
