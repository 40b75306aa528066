/*
 * Binds monitoring rows of Entity.JklcE to pm_item_jklc_excel, coloring each measured value
 * separately. The rows register edit and delete clicks. The edit button's visibility depends on a
 * project-level flag that callers set through setIsProject.
 */
package com.zenvevel.projectmanage.mvp.ui.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.isFs
import com.zenvevel.projectmanage.Entity
import com.zenvevel.projectmanage.R

class AdapterExcel : BaseAdapter<Entity.JklcE>(R.layout.pm_item_jklc_excel) {

    /**
     * Read on every bind, so rows that are already bound keep their old edit-button visibility
     * until they are rebound.
     */
    private var isProjectLevel = false

    fun setIsProject(isProject: Boolean) {
        isProjectLevel = isProject
    }

    override fun convert(helper: BaseViewHolder, item: Entity.JklcE) {
        // btnEdit and btnDel clicks go to the adapter's child-click listener. In this helper
        // library setGone(id, true) shows the view, so btnEdit is visible only at project level.
        helper.addOnClickListener(R.id.btnEdit, R.id.btnDel)
            .setGone(R.id.btnEdit, isProjectLevel)
            .setText(R.id.tvDate, item.mo_me_time.defaultValue(""))
            .setText(R.id.tvIndex, item.mo_me_seq_string.defaultValue(""))
        // Each measured value goes through the private setText so that its color is chosen per
        // value.
        setText(helper, R.id.tvX1, item.mo_me_x.defaultValue(""))
        setText(helper, R.id.tvY1, item.mo_me_y.defaultValue(""))
        setText(helper, R.id.tvZ1, item.mo_me_z.defaultValue(""))
        setText(helper, R.id.tvX2, item.mo_me_dif_x.defaultValue(""))
        setText(helper, R.id.tvY2, item.mo_me_dif_y.defaultValue(""))
        setText(helper, R.id.tvWY2, item.mo_me_dif_m.defaultValue(""))
        setText(helper, R.id.tvCJ2, item.mo_me_dif_z.defaultValue(""))
        setText(helper, R.id.tvX3, item.mo_me_total_x.defaultValue(""))
        setText(helper, R.id.tvY3, item.mo_me_total_y.defaultValue(""))
        setText(helper, R.id.tvWY3, item.mo_me_total_m.defaultValue(""))
        setText(helper, R.id.tvCJ3, item.mo_me_total_z.defaultValue(""))
        setText(helper, R.id.tvWeather, item.mo_me_weather.defaultValue(""))
    }

    /**
     * Sets the text and the color together, so a recycled view never keeps the previous row's red.
     * Values for which isFs() holds use color_tv_mark_red, and all others use color_tv_aux.
     */
    private fun setText(helper: BaseViewHolder, tv: Int, value: String) {
        val i = if (value.isFs()) R.color.color_tv_mark_red else R.color.color_tv_aux
        helper.setText(tv, value).setTextColor(tv, ContextCompat.getColor(mContext, i))
    }
}
