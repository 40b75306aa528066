/*
 * Builds an editable bridge progress form. Each parent row shows a build part and a nested list of
 * number rows, and edits in those rows are written directly into the request objects. The parent
 * captures its layout position at bind time and passes it to the inner child adapter. The child
 * adapter reports add, delete and number taps through the shared callback as (parentPos, childPos)
 * pairs. Holders are marked non-recyclable, so the listeners attached during a bind stay tied to
 * their own item.
 */
package com.zenvevel.log.mvp.ui.adapter

import android.text.Editable
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.getReal
import com.zenvevel.common.widget.DecimalEditText
import com.zenvevel.common.widget.MyTextWatcher
import com.zenvevel.log.R
import com.zenvevel.log.Request

class AdapterProgressAddBridge : BaseAdapter<Request.ProgressBridgeItemAddR>(R.layout.log_item_progress_add_bridge) {
    /**
     * The owner implements this. parentPos is the outer row, and childPos is the number row inside
     * it.
     */
    interface OnItemCallback {
        fun onParentClick(parentPos: Int)
        fun onChildClick(parentPos: Int, childPos: Int)
        fun onAddItem(parentPos: Int)
        fun onDelItem(parentPos: Int, childPos: Int)
    }

    var callback: OnItemCallback? = null

    override fun convert(helper: BaseViewHolder, item: Request.ProgressBridgeItemAddR) {
        // Keeps this holder out of the recycle pool, so its nested list is not reused for another
        // item.
        helper.setIsRecyclable(false)
        val layoutPosition = helper.layoutPosition
        helper.getView<RecyclerView>(R.id.childListView)
            .apply {
                // Always show at least one editable number row
                if (item.number_list.isNullOrEmpty()) {
                    // The new row is stored back into item, so it becomes part of the request, and
                    // it copies the parent's build_type.
                    item.number_list = mutableListOf(
                        Request.ProgressBridgeNumberAddR(
                            d_r_d_build_type = item.build_type
                        )
                    )
                }
                adapter = AdapterProgressAddBridgeChild(layoutPosition, item.number_list)
            }
        helper.setText(R.id.tvPart, item.build_type_string.defaultValue("— —"))
            .addOnClickListener(R.id.tvDate)

    }

    /**
     * The class is inner so it can reach the outer callback.
     */
    inner class AdapterProgressAddBridgeChild(val parentPos: Int, data: List<Request.ProgressBridgeNumberAddR>? = null) :
        BaseAdapter<Request.ProgressBridgeNumberAddR>(R.layout.log_item_progress_add_bridge_child, data) {
        override fun convert(helper: BaseViewHolder, item: Request.ProgressBridgeNumberAddR) {
            helper.setIsRecyclable(false)
            val viewLen = helper.getView<DecimalEditText>(R.id.tvLen)
            val viewGjl = helper.getView<CheckBox>(R.id.rbGjl)
            val viewTjz = helper.getView<CheckBox>(R.id.rbTjz)
            // The checkbox states and the text are set before the listeners are attached, so
            // filling them in does not write back into item.
            viewGjl.isChecked = item.d_r_d_rebar == 1
            viewTjz.isChecked = item.d_r_d_tong == 1
            viewLen.run {
                setText(item.d_r_d_dig_num.getReal())
                addTextChangedListener(object : MyTextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                        // Each edit stores the field's getBigDecimal() value in d_r_d_dig_num,
                        // which keeps the request in step with the screen.
                        item.d_r_d_dig_num = getBigDecimal()
                    }
                })
            }
            viewGjl.setOnCheckedChangeListener { _, isChecked ->
                item.d_r_d_rebar = if (isChecked) 1 else 0
            }
            viewTjz.setOnCheckedChangeListener { _, isChecked ->
                item.d_r_d_tong = if (isChecked) 1 else 0
            }

            // Build type 20 shows m² on all three unit labels, and any other type shows m. The
            // rebar and progress layouts are visible only when showGjl() and showProgress() return
            // true.
            helper.setText(R.id.tvTipStr, item.typeStr)
                .setText(R.id.tvUnit1, if (item.d_r_d_build_type == 20) "m²" else "m")
                .setText(R.id.tvUnit2, if (item.d_r_d_build_type == 20) "m²" else "m")
                .setText(R.id.tvUnit3, if (item.d_r_d_build_type == 20) "m²" else "m")
                .setText(R.id.tvBh, item.d_r_d_number.defaultValue(""))
                .setText(R.id.tvLj, item.d_r_d_total_dig_num.getReal("0"))
                .setText(R.id.tvSj, item.bridge_build_num.getReal("0"))
                .setGone(R.id.layoutRb, item.showGjl())
                .setGone(R.id.lineRb, item.showGjl())
                .setGone(R.id.layoutProgress, item.showProgress())
            // First row adds a new row, the others remove themselves
            val icon = if (helper.layoutPosition == 0) R.mipmap.icon_procedure_add_selected else R.mipmap.icon_procedure_reduce_selected
            helper.setImageResource(R.id.btnIcon, icon)
            helper.setOnClickListener(R.id.btnIcon) {
                // The position is read at click time. Row 0 asks the owner to add a row, while row
                // 2, for example, asks it to delete itself as (parentPos, 2).
                if (helper.layoutPosition > 0) callback?.onDelItem(parentPos, helper.layoutPosition)
                else callback?.onAddItem(parentPos)
            }
            helper.setOnClickListener(R.id.tvBh) {
                callback?.onChildClick(parentPos, helper.layoutPosition)
            }
        }
    }
}
