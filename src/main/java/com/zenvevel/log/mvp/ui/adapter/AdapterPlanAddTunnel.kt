/*
 * Binds tunnel parts of a plan, each row editing a planned length from which the end pile is
 * computed. On each length change the end pile is derived from the row's start pile and
 * sub_unit_type through PileUtils. It is kept only if it falls inside the part's pile range.
 * Accepted values update the item's length, end string and end float together. Start and end taps
 * go to the owner through the adapter's child click events.
 */
package com.zenvevel.log.mvp.ui.adapter

import android.text.Editable
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.PileUtils
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.getReal
import com.zenvevel.common.widget.DecimalEditText
import com.zenvevel.common.widget.MyTextWatcher
import com.zenvevel.log.Entity
import com.zenvevel.log.R
import java.math.BigDecimal

class AdapterPlanAddTunnel : BaseAdapter<Entity.TunnelPartE>(R.layout.log_item_plan_add_tunnel) {

    override fun convert(helper: BaseViewHolder, item: Entity.TunnelPartE) {
        // Non-recyclable, so the text watcher added below stays with this item's row.
        helper.setIsRecyclable(false)

        helper.getView<DecimalEditText>(R.id.tvLen).apply {
            // A negative length shows as an empty field.
            setText(if (item.pile_length < BigDecimal(0)) "" else item.pile_length.getReal())
            addTextChangedListener(object : MyTextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Clearing the field resets the length to 0 and blanks the end pile.
                    if (s.isNullOrBlank()) {
                        item.pile_length = BigDecimal(0)
                        item.end_string = ""
                        item.end = PileUtils.getPileFloat(item.end_string)
                        helper.setText(R.id.tvEnd, item.end_string)
                    } else {
                        val value = getBigDecimal()
                        // Values over 500 only show a warning and leave the item unchanged;
                        // exactly 500 is accepted.
                        if (value > BigDecimal(500)) {
                            ToastUtil.show(mContext, "计划长度不能大于500")
                        } else {
                            // The end is computed from the start text currently shown, not from
                            // item.start_string.
                            val end = PileUtils.getOtherPile(
                                sub_unit_type,
                                value,
                                helper.getView<TextView>(R.id.tvStart).text.toString()
                            )
                            val endFloat = PileUtils.getPileFloat(end)
                            val sub_unit_pile_start_float =
                                PileUtils.getPileFloat(item.sub_unit_pile_start_string)
                            val sub_unit_pile_end_float =
                                PileUtils.getPileFloat(item.sub_unit_pile_end_string)
                            // Type 1 runs with increasing piles, other types with decreasing ones
                            if ((sub_unit_type == 1 && (endFloat < sub_unit_pile_start_float || endFloat > sub_unit_pile_end_float))
                                || (sub_unit_type != 1 && (endFloat > sub_unit_pile_start_float || endFloat < sub_unit_pile_end_float))
                            ) {
                                // For example, type 1 with a range of 100 to 200 rejects an end of
                                // 250, and type 2 with a range of 200 down to 100 rejects 50.
                                ToastUtil.show(mContext, "输入桩号超出范围")
                            } else {
                                // Only a valid value reaches here, keeping length, end string and
                                // end float consistent.
                                item.pile_length = value
                                item.end_string = end
                                item.end = PileUtils.getPileFloat(item.end_string)
                                helper.setText(R.id.tvEnd, item.end_string)
                            }

                        }
                    }
                }
            })
        }

        helper.setText(R.id.tvPart, item.build_part.defaultValue(""))
            .setText(R.id.tvPrefix, item.prefix.defaultValue(""))
            .setText(R.id.tvStart, item.start_string.defaultValue(""))
            .setText(R.id.tvEnd, item.end_string.defaultValue(""))
            .addOnClickListener(R.id.tvStart, R.id.tvEnd)

    }

    /**
     * Read on every length change, so the owner must set it before editing; 1 means increasing
     * piles.
     */
    var sub_unit_type: Int = 1
}
