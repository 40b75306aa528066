/*
 * Binds each Entity.JklcE record to a row of the jklc_item_jklc_excel layout. convert sets the
 * date and index text directly. Every coordinate, difference, total and weather value goes through
 * the private setText, which also picks its colour from isFs. The isProjectLevel flag, set through
 * setIsProject, drives the edit button's visibility each time a row is bound.
 */
package com.zenvevel.jklc.mvp.ui.adapter

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.isFs
import com.zenvevel.jklc.Entity
import com.zenvevel.jklc.R

class AdapterExcel : BaseAdapter<Entity.JklcE>(R.layout.jklc_item_jklc_excel) {
    private var isProjectLevel = false

    /**
     * The flag is read only while rows bind, so rows already on screen keep their old edit-button
     * state until they are bound again.
     */
    fun setIsProject(isProjectLevel: Boolean) {
        this.isProjectLevel = isProjectLevel
    }

    override fun convert(helper: BaseViewHolder, item: Entity.JklcE) {
        // Registering both buttons sends their taps to the adapter's child-click listener rather
        // than the row click.
        helper.addOnClickListener(R.id.btnEdit, R.id.btnDel)
                .setGone(R.id.btnEdit, isProjectLevel)
                .setText(R.id.tvDate, defaultValue(item.mo_me_time, ""))
                .setText(R.id.tvIndex, defaultValue(item.mo_me_seq_string, ""))
        setText(helper, R.id.tvX1, defaultValue(item.mo_me_x, ""))
        setText(helper, R.id.tvY1, defaultValue(item.mo_me_y, ""))
        setText(helper, R.id.tvZ1, defaultValue(item.mo_me_z, ""))
        setText(helper, R.id.tvX2, defaultValue(item.mo_me_dif_x, ""))
        setText(helper, R.id.tvY2, defaultValue(item.mo_me_dif_y, ""))
        setText(helper, R.id.tvWY2, defaultValue(item.mo_me_dif_m, ""))
        setText(helper, R.id.tvCJ2, defaultValue(item.mo_me_dif_z, ""))
        setText(helper, R.id.tvX3, defaultValue(item.mo_me_total_x, ""))
        setText(helper, R.id.tvY3, defaultValue(item.mo_me_total_y, ""))
        setText(helper, R.id.tvWY3, defaultValue(item.mo_me_total_m, ""))
        setText(helper, R.id.tvCJ3, defaultValue(item.mo_me_total_z, ""))
        setText(helper, R.id.tvWeather, defaultValue(item.mo_me_weather, ""))
    }

    // Sets the text and colors it red when isFs matches the value
    private fun setText(helper: BaseViewHolder, tv: Int, value: String) {
        // isFs decides for each value: a true result picks the red mark colour, any other result
        // picks the auxiliary colour.
        val colorRes = if (isFs(value)) {
            R.color.color_tv_mark_red
        } else {
            R.color.color_tv_aux
        }
        helper.setText(tv, value).setTextColor(tv, ContextCompat.getColor(mContext, colorRes))
    }
}
