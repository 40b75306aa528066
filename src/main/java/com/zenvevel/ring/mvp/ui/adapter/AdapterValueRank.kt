/*
 * Binds one ranking row per ValueE. A group title appears only where value_rule_name changes from
 * the row before. Each row shows a rank badge, its completion rate, and a collapsible section
 * holding a nested AdapterValueRankInner list. Fold state is kept in map by item id, so it
 * survives recycling until clearFold runs.
 */
package com.zenvevel.ring.mvp.ui.adapter

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.extension.setOnClickWithGroup
import com.zenvevel.common.util.extension.toInt
import com.zenvevel.ring.R
import com.zenvevel.ring.entity.ValueE
import com.zenvevel.ring.entity.ValueRankInnerE
import com.zenvevel.ring.mvp.ui.widget.RecyclerExpandLayout

class AdapterValueRank : BaseAdapter<ValueE>(R.layout.ring_item_value_rank) {

    private var title: String? = null
    /**
     * Item id to expanded flag; an id missing here counts as expanded, and only false means the
     * user collapsed it.
     */
    private val map = HashMap<String, Boolean>()
    private var type = 2

    /**
     * Only 1 (week) or 2 (month) is kept; any other value falls back to 2.
     */
    fun setType(type: Int) {
        this.type = when (type) {
            1, 2 -> type
            else -> 2
        }
    }

    /**
     * Emptying the map makes every row open again on its next bind.
     */
    fun clearFold() {
        map.clear()
    }

    override fun convert(helper: BaseViewHolder, item: ValueE?) {
        //标题
        val pos = helper.layoutPosition - headerLayoutCount
        // pos excludes header views; for names A, A, B the title shows at rows 0 and 2 only.
        val b = pos <= 0 || data.getOrNull(pos - 1)?.value_rule_name != item?.value_rule_name
        helper.setGone(R.id.tvTitle, b)
        if (b) {
            title = item?.value_rule_name
            helper.setText(R.id.tvTitle, item?.value_rule_name ?: "")
        }

        //排名图标
        when (item?.rank) {
            1 -> {
                helper.setGone(R.id.ivRank, true)
                helper.setGone(R.id.tvRank, false)
                helper.setImageResource(R.id.ivRank, R.mipmap.icon_procedure_thefirst)
            }
            2 -> {
                helper.setGone(R.id.ivRank, true)
                helper.setGone(R.id.tvRank, false)
                helper.setImageResource(R.id.ivRank, R.mipmap.icon_procedure_second)
            }
            3 -> {
                helper.setGone(R.id.ivRank, true)
                helper.setGone(R.id.tvRank, false)
                helper.setImageResource(R.id.ivRank, R.mipmap.icon_procedure_third)
            }
            else -> {
                helper.setGone(R.id.ivRank, false)
                helper.setGone(R.id.tvRank, true)
                // Ranks below 10 get a leading zero: 7 gives "07.", 12 gives "12.", and a null
                // rank gives "00.".
                helper.setText(R.id.tvRank, if (item?.rank ?: 0 < 10) "0${item?.rank ?: 0}." else "${item?.rank ?: 0}.")
            }
        }

        //完成比例
        helper.setGone(R.id.tvProgress, true)
        helper.setGone(R.id.tvProgressName, true)
        helper.setText(R.id.tvProgress, "${item?.item_completion_rate ?: 0}%")
        helper.setText(R.id.tvName, item?.organ ?: "")

        val expandLayout = helper.getView<RecyclerExpandLayout>(R.id.expandLayout)
        // A null entry (never toggled) and true both open the row; only an explicit false closes
        // it and turns the arrow 180 degrees.
        if (map[item?.id] != false) {
            helper.getView<ImageView>(R.id.ivMore).rotation = 0f
            expandLayout.openView()
        } else {
            helper.getView<ImageView>(R.id.ivMore).rotation = 180f
            expandLayout.closeView()
        }
        setOnClickWithGroup(
                helper.getView<View>(R.id.tvName),
                helper.getView<View>(R.id.tvProgressName),
                helper.getView<View>(R.id.tvProgress),
                helper.getView<View>(R.id.ivMore)
        ) {
            val expandLayout = helper.getView<RecyclerExpandLayout>(R.id.expandLayout)
            // The target rotation is read from isExpand before the toggle below, so an open row
            // turns to 180 and a closed one back to 0, matching the states set on bind.
            helper.getView<ImageView>(R.id.ivMore)
                    .animate()
                    .rotation(expandLayout.isExpand.toInt() * 180f)
                    .setDuration(300)
            if (expandLayout.isExpand) {
                // Recording the choice keeps it across rebinds; an item without an id is not
                // recorded and reopens on rebind.
                item?.id?.let { map[it] = false }
                expandLayout.collapse()
            } else {
                item?.id?.let { map[it] = true }
                expandLayout.expand()
            }
        }

        //内容
        val innerAdapter = AdapterValueRankInner()
        // A fresh inner adapter is built on every bind, and its type is set before setNewData so
        // its first convert already uses it.
        innerAdapter.setInnerType(type)
        helper.getView<RecyclerView>(R.id.recyclerViewInner)
                .run {
                    layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
                    adapter = innerAdapter
                }
        // Type 1 takes week data; 2, the only other value setType allows, takes month data.
        val innerData = when (type) {
            1 -> item?.getWeekInnerData()
            else -> item?.getMonthInnerData()
        }
        innerAdapter.setNewData(innerData)

    }

}
