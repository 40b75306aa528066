/*
 * Edits a list of machine configs, one row per config, each with a machine name (with suggestions
 * from machies when given) and a count. Typing writes straight back into the bound item, so the
 * adapter's data always holds the current input. The minus button removes any row except the
 * first.
 */
package com.zenvevel.processconnection.mvp.ui.adapter

import android.text.Editable
import android.view.View
import android.widget.EditText

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.widget.AutoCompleteEdit
import com.zenvevel.common.widget.MyTextWatcher
import com.zenvevel.processconnection.Entity
import com.zenvevel.processconnection.R

class AdapterClockAdd(val machies: List<String>? = null) :
    BaseAdapter<Entity.MachineConfigE>(R.layout.connect_layer_add_item) {

    override fun convert(helper: BaseViewHolder, item: Entity.MachineConfigE) {
        // Watchers are added on every bind and never removed. Keeping the view from being recycled
        // stops a reused row from still writing into an earlier item.
        helper.setIsRecyclable(false)
        val ac = helper.getView<AutoCompleteEdit>(R.id.tvMachineName)
        val edit = helper.getView<EditText>(R.id.tvMachineCount)

        machies?.run { ac.setNewData(this) }

        ac.addTextChangedListener(object : MyTextWatcher {
            override fun afterTextChanged(s: Editable?) {
                item.machine = s.toString().defaultValue("")
            }
        })
        edit.addTextChangedListener(object : MyTextWatcher {
            override fun afterTextChanged(s: Editable?) {
                item.machine_amount = s.toString().defaultValue("")
            }
        })

        // The watchers are already attached here, so setting the text also runs them and rewrites
        // the item's fields with the text now shown.
        helper.setText(R.id.tvMachineName, item.machine.defaultValue())
            .setText(R.id.tvMachineCount, item.machine_amount.defaultValue())
            .setOnClickListener(R.id.btnJian, View.OnClickListener {
                // The first row is kept
                if (helper.layoutPosition != 0) {
                    remove(helper.layoutPosition)
                    // The full refresh rebinds every row, so the position each row reads when
                    // clicked matches its new place.
                    notifyDataSetChanged()
                }
            })
    }
}
