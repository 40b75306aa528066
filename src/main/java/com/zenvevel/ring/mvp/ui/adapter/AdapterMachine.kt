/*
 * Lets the user edit a list of machine entries in place. Each row's two EditTexts write straight
 * back into that row's MachineConfigE, so the adapter's data list holds the edited values.
 */
package com.zenvevel.ring.mvp.ui.adapter

import android.text.Editable
import android.widget.EditText
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.widget.MyTextWatcher
import com.zenvevel.ring.Entity
import com.zenvevel.ring.R

class AdapterMachine : BaseAdapter<Entity.MachineConfigE>(R.layout.ring_item_machine) {

    var machineName = ""

    override fun convert(helper: BaseViewHolder, item: Entity.MachineConfigE) {
        // Holders are never recycled, so each row's EditTexts stay tied to a single item even
        // though they gain new watchers on every bind.
        helper.setIsRecyclable(false)
        val etMachineName = helper.getView<EditText>(R.id.etMachineName)
        val etMachineCount = helper.getView<EditText>(R.id.etMachineCount)
        // The watchers are added before setText, so the setText calls below also fire them and
        // write the shown text back into the item.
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
        helper.setText(R.id.etMachineName, item.machine.defaultValue())
            .setText(R.id.etMachineCount, item.machine_amount.defaultValue())
            .setImageResource(R.id.btnJia, if (helper.layoutPosition == 0) R.mipmap.icon_procedure_add_selected else R.mipmap.icon_procedure_reduce_normal)
            .addOnClickListener(R.id.ivMachineName, R.id.btnJia)
    }

}
