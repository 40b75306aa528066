/*
 * Edits a list of Entity.MachineConfigE rows, where each row's name and count fields write their
 * text straight back into the bound item through text watchers. The first row shows the add icon
 * on btnJia and the other rows show the reduce icon. Clicks on btnJia and ivMachineName go to the
 * adapter's child-click listener.
 */
package com.zenvevel.processconnection.mvp.ui.adapter

import android.text.Editable
import android.widget.EditText
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.widget.MyTextWatcher
import com.zenvevel.processconnection.Entity
import com.zenvevel.processconnection.R

class AdapterMachine : BaseAdapter<Entity.MachineConfigE>(R.layout.connect_item_machine) {

    var machineName = ""

    override fun convert(helper: BaseViewHolder, item: Entity.MachineConfigE) {
        // Each bind adds new watchers and never removes the old ones. Keeping holders from being
        // recycled stops a reused EditText from writing into an item it no longer shows.
        helper.setIsRecyclable(false)
        val etMachineName = helper.getView<EditText>(R.id.etMachineName)
        val etMachineCount = helper.getView<EditText>(R.id.etMachineCount)
        // The watchers are attached before the setText calls below. Those calls then run them, so
        // the displayed text, including any default value, is written back into item.
        etMachineName.addTextChangedListener(object : MyTextWatcher {
            override fun afterTextChanged(s: Editable?) {
                item.machine = s.toString().defaultValue("")
            }
        })
        etMachineCount.addTextChangedListener(object : MyTextWatcher {
            override fun afterTextChanged(s: Editable?) {
                item.machine_amount = s.toString().defaultValue("")
            }
        })

        // Only position 0 gets the add icon; every later row gets the reduce icon.
        val image = if (helper.layoutPosition == 0) R.mipmap.icon_procedure_add_selected else R.mipmap.icon_procedure_reduce_normal

        helper.setText(R.id.etMachineName, item.machine.defaultValue())
                .setText(R.id.etMachineCount, item.machine_amount.defaultValue())
                .setImageResource(R.id.btnJia, image)
                .addOnClickListener(R.id.ivMachineName, R.id.btnJia)

    }

}
