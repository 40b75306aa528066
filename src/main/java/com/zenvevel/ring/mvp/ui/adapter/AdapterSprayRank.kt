/*
 * Binds each ranking row with a rank badge, a section label picked by type, and a nested list of
 * the row's build_list shown through AdapterSprayRankInner. The type from setType is handed to
 * each new inner adapter on every bind, so set it before binding data. A click on any inner row
 * reaches OnClickOutCallBack as the outer row's position.
 */
package com.zenvevel.ring.mvp.ui.adapter

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.addPrefixAndSuffix
import com.zenvevel.common.util.addSuffix
import com.zenvevel.ring.R
import com.zenvevel.ring.entity.SprayMixingRankE

class AdapterSprayRank : BaseAdapter<SprayMixingRankE>(R.layout.ring_item_spray_rank) {
    /**
     * Starts at 0, which falls into the else branches, showing both organ and sub_unit_name.
     */
    private var type = 0

    fun setType(type: Int) {
        this.type = type
    }

    interface OnClickOutCallBack {
        fun onClickOut(position: Int)
    }

    /**
     * Stays null until setOnClickOutCallBack is called, and inner clicks are then dropped.
     */
    private var mCallBack: OnClickOutCallBack? = null

    fun setOnClickOutCallBack(callback: OnClickOutCallBack) {
        mCallBack = callback
    }

    override fun convert(helper: BaseViewHolder, item: SprayMixingRankE) {
        // Ranks 1 to 3 show a medal image and their own background and hide tvNum; any other rank
        // shows the number instead.
        when (item.rank) {
            1 -> {
                helper.setGone(R.id.layoutNum, true)
                    .setGone(R.id.imgIcon, true)
                    .setGone(R.id.tvNum, false)
                    .setImageResource(R.id.imgIcon, R.mipmap.icon_procedure_thefirst)
                    .setBackgroundRes(R.id.itemContent, R.drawable.ring_connect_bg_1)
            }
            2 -> {
                helper.setGone(R.id.layoutNum, true)
                    .setGone(R.id.imgIcon, true)
                    .setGone(R.id.tvNum, false)
                    .setImageResource(R.id.imgIcon, R.mipmap.icon_procedure_second)
                    .setBackgroundRes(R.id.itemContent, R.drawable.ring_connect_bg_2)
            }
            3 -> {
                helper.setGone(R.id.layoutNum, true)
                    .setGone(R.id.imgIcon, true)
                    .setGone(R.id.tvNum, false)
                    .setImageResource(R.id.imgIcon, R.mipmap.icon_procedure_third)
                    .setBackgroundRes(R.id.itemContent, R.drawable.ring_connect_bg_3)
            }
            else -> {
                // Rank 7 passes "7" with a "0" prefix and "." suffix, while rank 12 gets only the
                // "." suffix; -0x1 is opaque white as an ARGB int.
                helper.setGone(R.id.layoutNum, true)
                    .setGone(R.id.imgIcon, false)
                    .setGone(R.id.tvNum, true)
                    .setText(
                        R.id.tvNum, if (item.rank < 10) item.rank.toString().addPrefixAndSuffix(
                            "0",
                            "."
                        ) else item.rank.toString().addSuffix(".")
                    )
                    .setBackgroundColor(R.id.itemContent, -0x1)
            }
        }
        // Shows the divider from rank 4 on: rank 3 gives 2 > 2, which is false, and rank 4 gives 3
        // > 2.
        helper.setGone(R.id.lineCut, item.rank - 1 > 2)

        when (type) {
            3->helper.setText(R.id.tvSection, item.organ)
                .setGone(R.id.tvMinor, false)
            31->helper.setText(R.id.tvSection, item.sub_unit_name)
                .setGone(R.id.tvMinor, false)
            else-> helper.setText(R.id.tvSection, item.organ)
                .setGone(R.id.tvMinor, true)
                .setText(R.id.tvMinor, item.sub_unit_name)
        }

        // The inner adapter and layout manager are rebuilt on each bind, so a recycled row never
        // keeps the previous row's nested data.
        val rvChild = helper.getView<RecyclerView>(R.id.listInner)
        val adapter = AdapterSprayRankInner()
        adapter.setInnerType(type)
        adapter.onItemClickListener =
            BaseQuickAdapter.OnItemClickListener { adapter1: BaseQuickAdapter<*, *>?, view1: View?, position1: Int ->
                if (mCallBack != null) mCallBack!!.onClickOut(helper.layoutPosition)
            }
        rvChild.layoutManager = LinearLayoutManager(mContext)
        rvChild.adapter = adapter
        adapter.setNewData(item.build_list)
    }
}
