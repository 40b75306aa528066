package com.zenvevel.safe.mvp.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.youth.banner.adapter.BannerAdapter
import com.zenvevel.safe.R
import com.zenvevel.safe.entity.QuerySafeDailySectionListE

/**
 * The sections of the highest (or lowest) pass rate, one a page of the banner: name and rate, the
 * rate in the colour set (blue unless set).
 */
class AdapterBannerestAttend(private val context: Context) : BannerAdapter<QuerySafeDailySectionListE, AdapterBannerest.Holder>(mutableListOf()) {

    private var colorId = ContextCompat.getColor(context, R.color.color_blue)

    fun setColorId(color: Int) {
        colorId = color
    }

    fun setNewData(data: List<QuerySafeDailySectionListE>) = setDatas(data)

    override fun onCreateHolder(parent: ViewGroup, viewType: Int) =
        AdapterBannerest.Holder(LayoutInflater.from(context).inflate(R.layout.safe_item_bannerest, parent, false) as ViewGroup)

    override fun onBindView(holder: AdapterBannerest.Holder, data: QuerySafeDailySectionListE, position: Int, size: Int) {
        holder.tvName.text = data.organ
        holder.tvScore.text = data.pass_ration + "%"
        holder.tvScore.setTextColor(colorId)
    }
}
