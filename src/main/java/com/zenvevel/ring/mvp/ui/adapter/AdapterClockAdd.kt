/*
 * Edits a list of Entity.MachineConfigE rows, each with a machine name and an amount. Every
 * keystroke is written straight back into the bound item, so the adapter's data holds the user's
 * input. Holders are marked non-recyclable, and the optional machies list is handed to each name
 * field through setNewData.
 */
package com.zenvevel.ring.mvp.ui.adapter

import android.text.Editable
import android.view.View
import android.widget.EditText
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.widget.AutoCompleteEdit
import com.zenvevel.common.widget.MyTextWatcher
import com.zenvevel.ring.Entity
import com.zenvevel.ring.R

class AdapterClockAdd(val machies: List<String>? = null) : BaseAdapter<Entity.MachineConfigE>(R.layout.ring_layer_add_item) {
    override fun convert(helper: BaseViewHolder, item: Entity.MachineConfigE) {
        helper.setIsRecyclable(false)
        val tvMachineName = helper.getView<AutoCompleteEdit>(R.id.tvMachineName)
        val tvMachineCount = helper.getView<EditText>(R.id.tvMachineCount)
        machies?.run { tvMachineName.setNewData(this) }
        // The watchers are attached before the setText calls below, so setting the text fires them
        // and writes the shown value back into the item.
        tvMachineName.addTextChangedListener(object : MyTextWatcher {
            override fun afterTextChanged(s: Editable?) {
                item.machine = s.toString().defaultValue("")
            }
        })
        tvMachineCount.addTextChangedListener(object : MyTextWatcher {
            override fun afterTextChanged(s: Editable?) {
                item.machine_amount = s.toString().defaultValue("")
            }
        })

        helper.setText(R.id.tvMachineName, item.machine.defaultValue())
                .setText(R.id.tvMachineCount, item.machine_amount.defaultValue())
                .setOnClickListener(R.id.btnJian, object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // Row 0 cannot be removed. The position is read at click time, so it
                        // reflects the row's current place after earlier removals, and the full
                        // refresh that follows rebinds every remaining row.
                        if (helper.layoutPosition == 0) return
                        remove(helper.layoutPosition)
                        notifyDataSetChanged()
                    }
                })
    }
}
