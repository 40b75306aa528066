package com.zenvevel.safe.mvp.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.youth.banner.adapter.BannerAdapter
import com.zenvevel.safe.R
import com.zenvevel.safe.entity.SectionInfoE

/**
 * The sections of the highest (or lowest) score, one a page of the banner: name and score left,
 * the score in the colour set (blue unless set).
 */
class AdapterBannerest(private val context: Context) : BannerAdapter<SectionInfoE, AdapterBannerest.Holder>(mutableListOf()) {

    class Holder(view: ViewGroup) : RecyclerView.ViewHolder(view) {
        val tvName: TextView = view.findViewById(R.id.tvName)
        val tvScore: TextView = view.findViewById(R.id.tvScore)
    }

    private var colorId = ContextCompat.getColor(context, R.color.color_blue)

    fun setColorId(color: Int) {
        colorId = color
    }

    fun setNewData(data: List<SectionInfoE>) = setDatas(data)

    override fun onCreateHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(context).inflate(R.layout.safe_item_bannerest, parent, false) as ViewGroup)

    override fun onBindView(holder: Holder, data: SectionInfoE, position: Int, size: Int) {
        holder.tvName.text = data.organ
        holder.tvScore.text = data.section_left_score + "分"
        holder.tvScore.setTextColor(colorId)
    }
}
