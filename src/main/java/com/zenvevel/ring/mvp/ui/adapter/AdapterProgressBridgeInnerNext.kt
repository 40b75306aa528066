/*
 * Binds one bridge build record per row and also writes a share sentence for the same record. Both
 * convert and getBridgeInnerNextShare choose the type label from d_r_d_build_type codes 1, 4 and
 * 20, and both give type 20 quantities in m² and every other type in m. A new type code has to be
 * added in both methods.
 */
package com.zenvevel.ring.mvp.ui.adapter

import android.content.Context

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.addSuffix
import com.zenvevel.common.util.getReal
import com.zenvevel.ring.R
import com.zenvevel.ring.entity.BridgeNumberListE

class AdapterProgressBridgeInnerNext : BaseAdapter<BridgeNumberListE>(R.layout.ring_item_progress_bridge_inner_next) {

    /**
     * BaseViewHolder.setGone keeps a view visible when passed true and sets it GONE when passed
     * false. So layoutWk shows only for types 1, 4 and 20, and layoutAz shows only for type 1. An
     * unknown type gets an empty label and both blocks hidden.
     */
    override fun convert(helper: BaseViewHolder, item: BridgeNumberListE) {
        // The tvSheJi unit check is written as != 20 with the branches swapped, but it gives the
        // same result as the other two checks.
        helper.setText(R.id.tvNum, item.build_number)
            .setText(
                R.id.textWaKong, when (item.d_r_d_build_type) {
                    1 -> mContext.getString(R.string.ring_wa_kong_1)
                    4 -> mContext.getString(R.string.ring_jiao_zhu_1)
                    20 -> mContext.getString(R.string.ring_shi_gong_1)
                    else -> ""
                }
            )
            .setText(
                R.id.tvWaKong,
                (getReal(item.d_r_d_dig_num).addSuffix(if (item.d_r_d_build_type == 20) "m²" else "m"))
            )
            .setText(
                R.id.tvLeiJi,
                getReal(item.total_dig_num).addSuffix(if (item.d_r_d_build_type == 20) "m²" else "m")
            )
            .setText(
                R.id.tvSheJi,
                getReal(item.bridge_build_num).addSuffix(if (item.d_r_d_build_type != 20) "m" else "m²")
            )
            .setGone(R.id.layoutWk, item.d_r_d_build_type == 1 || item.d_r_d_build_type == 4 || item.d_r_d_build_type == 20)
            .setGone(R.id.layoutAz, item.d_r_d_build_type == 1)
            .setText(R.id.tvGjlaz, if (item.d_r_d_rebar == 1) "完成" else "未完成")
            .setText(R.id.tvTjz, if (item.d_r_d_tong != 1) "未完成" else "完成")

        // The divider is hidden only on the last item of data.
        if (helper.layoutPosition == data.size - 1) {
            helper.setGone(R.id.line, false)
        } else {
            helper.setGone(R.id.line, true)
        }
    }

    /**
     * Starts with build_number and adds a full-width comma and the type label for known types.
     * Every branch ends in a full-width semicolon, so several records can be joined back to back.
     * Example: type 4 with build_number "P1" gives "P1，", then the label, getReal(dig) with m,
     * "，累计", getReal(total) with m, and "；".
     */
    fun getBridgeInnerNextShare(context: Context, item: BridgeNumberListE): String {
        val stringBuilder = StringBuilder()
        stringBuilder.append(item.build_number)
        when (item.d_r_d_build_type) {
            1 -> stringBuilder.append("，").append(context.getString(R.string.ring_wa_kong_1))
            4 -> stringBuilder.append("，").append(context.getString(R.string.ring_jiao_zhu_1))
            20 -> stringBuilder.append("，").append(context.getString(R.string.ring_shi_gong_1))
            else -> stringBuilder.append("")
        }
        // Type 1 appends the raw toString of the quantities, not getReal, straight after the
        // label. It then adds rebar and concrete status clauses, each prefixed with build_number.
        if (item.d_r_d_build_type == 1) {
            stringBuilder.append(item.d_r_d_dig_num.toString() + "m")
            stringBuilder.append("，").append("累计").append(item.total_dig_num.toString() + "m")
            stringBuilder.append("；").append(item.build_number).append("钢筋笼")
                .append(if (item.d_r_d_rebar == 1) "完成" else "未完成")
            stringBuilder.append("；").append(item.build_number).append("砼浇筑")
                .append(if (item.d_r_d_tong != 1) "未完成" else "完成")
            stringBuilder.append("；")
        } else if (item.d_r_d_build_type == 4 || item.d_r_d_build_type == 20) {
            stringBuilder.append(
                getReal(item.d_r_d_dig_num).addSuffix(
                    if (item.d_r_d_build_type == 20) "m²" else "m"
                )
            )
            stringBuilder.append("，").append("累计")
                .append(getReal(item.total_dig_num).addSuffix(if (item.d_r_d_build_type != 20) "m" else "m²"))
            stringBuilder.append("；")
        } else {
            // Any other type yields only build_number followed by the semicolon.
            stringBuilder.append("；")
        }

        return stringBuilder.toString()
    }
}
