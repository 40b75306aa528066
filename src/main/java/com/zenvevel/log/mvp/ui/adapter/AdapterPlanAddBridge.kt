/*
 * Binds bridge parts of a plan, each row holding a nested list of numbered entries edited in
 * place. Every part row builds a child adapter over the part's own number_list, so typed numbers
 * are written straight into the request objects. Add, delete and label clicks are only reported
 * through callback with parent and child positions. The owner must then change the lists and
 * refresh.
 */
package com.zenvevel.log.mvp.ui.adapter

import android.text.Editable
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.DeviceUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.getReal
import com.zenvevel.common.widget.DecimalEditText
import com.zenvevel.common.widget.MyTextWatcher
import com.zenvevel.common.widget.SpaceDecoration
import com.zenvevel.log.R
import com.zenvevel.log.Request

class AdapterPlanAddBridge : BaseAdapter<Request.PlanBridgeAddPartR>(R.layout.log_item_plan_add_bridge) {

    override fun convert(helper: BaseViewHolder, item: Request.PlanBridgeAddPartR) {
        // Marked non-recyclable, so this holder keeps its decoration and child adapter and is not
        // reused for another part.
        helper.setIsRecyclable(false)
        val childListView = helper.getView<RecyclerView>(R.id.childListView)
        // Row spacing is 10dp converted to pixels for the current device.
        childListView.addItemDecoration(
            SpaceDecoration(
                DeviceUtil.dpToPixel2(
                    mContext,
                    10f
                )
            )
        )
        // An empty or missing list gets one blank entry, so the child list always has a first row
        // carrying the add button.
        if (item.number_list.isNullOrEmpty())
            item.number_list = mutableListOf(Request.PlanBridgeAddPartItemR())
        // The parent position is captured at bind time, so it is stale until the parent list is
        // rebound after its rows move.
        childListView.adapter = AdapterPlanAddBridgeChild(
            helper.layoutPosition,
            item.needNum(),
            item.number_list
        )
        helper.setText(R.id.tvPart, item.m_p_d_build_type_String.defaultValue(""))
    }

    /**
     * Assigned by the owner; while null, the add, delete and label taps do nothing.
     */
    var callback: OnItemCallback? = null

    interface OnItemCallback {
        fun onChildClick(parentPos: Int, childPos: Int)
        fun onAddItem(parentPos: Int)
        fun onDelItem(parentPos: Int, childPos: Int)
    }

    /**
     * Inner so that its click handlers reach the outer adapter's callback.
     */
    inner class AdapterPlanAddBridgeChild(
        private val parentPos: Int,
        private val canNum: Boolean,
        data: MutableList<Request.PlanBridgeAddPartItemR>?
    ) : BaseAdapter<Request.PlanBridgeAddPartItemR>(
        R.layout.log_item_plan_add_bridge_child,
        data
    ) {

        override fun convert(helper: BaseViewHolder, item: Request.PlanBridgeAddPartItemR) {
            helper.setIsRecyclable(false)
            // Shows the number field only when canNum is true and hides it otherwise.
            helper.setGone(R.id.layoutNumber, canNum)
            helper.getView<DecimalEditText>(R.id.tvNumber).apply {
                setText(item.m_p_d_num.getReal())
                // Each edit writes the parsed value into the entry, so no separate save step is
                // needed.
                addTextChangedListener(object : MyTextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                        item.m_p_d_num = getBigDecimal()
                    }
                })
            }
            helper.layoutPosition.apply {
                // The first row adds a new entry, the others remove themselves
                helper.setImageResource(
                    R.id.btnIcon,
                    if (this == 0) R.mipmap.icon_procedure_add_selected
                    else R.mipmap.icon_procedure_reduce_selected
                )
                // The position is read again at click time, so after rows shift the current row is
                // reported: row 0 asks to add, and row 2 asks to delete child 2.
                helper.setOnClickListener(R.id.btnIcon) {
                    if (helper.layoutPosition > 0)
                        callback?.onDelItem(parentPos, helper.layoutPosition)
                    else
                        callback?.onAddItem(parentPos)
                }
                // Tapping the number label reports this row so the owner can pick a value for it.
                helper.setOnClickListener(R.id.tvBh) { callback?.onChildClick(parentPos, helper.layoutPosition) }
            }
            helper.setText(R.id.tvBh, item.m_p_d_build_number.defaultValue(""))
        }
    }


}
