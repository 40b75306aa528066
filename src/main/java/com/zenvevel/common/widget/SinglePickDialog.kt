/*
 * Shows a bottom sheet that lists plain strings, each wrapped in a SinglePickE, and hands one
 * chosen string and its index to the listener. The selection lives in the local prePosition, which
 * both the item-click handler and the confirm button capture. Tapping an item marks it and then
 * reports it and dismisses straight away. The confirm button reports the current mark, or asks for
 * a choice while none is set.
 */
package com.zenvevel.common.widget

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenvevel.common.R
import com.zenvevel.common.base.BaseDialog
import com.zenvevel.common.util.DeviceUtil
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.widget.singlepickview.AdapterSinglePick
import com.zenvevel.common.widget.singlepickview.SinglePickE

class SinglePickDialog(val title: String, val list: List<String>, val listener: DialogUtil.OnItemSelectedListener) : BaseDialog() {

    override fun getLayout(): Int = R.layout.dialog_single_pick

    override fun init(view: View, savedInstanceState: Bundle?) {

        val newList = ArrayList<SinglePickE>()

        // On an empty list only a toast is shown, and init returns before the title, the buttons
        // or the adapter are set up.
        if (list.isNullOrEmpty()) {
            ToastUtil.show(context, context!!.getString(R.string.default_no_data))
            return
        } else {
            for (e in list) {
                newList.add(SinglePickE(e))
            }
        }

        requireView().findViewById<ImageView>(R.id.btnCancel).setOnClickListener {
            dismiss()
        }

        val singlePickAdapter = AdapterSinglePick()
        // Index of the marked row, or -1 while none is marked; both click closures share it.
        var prePosition = -1
        requireView().findViewById<TextView>(R.id.tvSelectTitle).text = title
        requireView().findViewById<TextView>(R.id.btnDetermine).setOnClickListener {
            if (prePosition == -1) {
                ToastUtil.show(context, context?.getString(R.string.please_select_one))
            } else {
                listener.onItemSelected(singlePickAdapter.data[prePosition].name, prePosition)
                dismiss()
            }
        }
        singlePickAdapter.setOnItemClickListener { _, _, position ->

            if (prePosition != position) {
                if (prePosition != -1) {
                    singlePickAdapter.data[prePosition].isSelect = false //先把上一个recycler项选择的状态更改
                    singlePickAdapter.notifyItemChanged(prePosition)
                }

                singlePickAdapter.data[position].isSelect = true
                singlePickAdapter.notifyItemChanged(position)
                prePosition = position
            }
            if (prePosition == -1) {
                ToastUtil.show(context, context?.getString(R.string.please_select_one))
            } else {
                listener.onItemSelected(singlePickAdapter.data[prePosition].name, prePosition)
                dismiss()
            }
        }
        requireView().findViewById<RecyclerView>(R.id.listView).layoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.listView).adapter = singlePickAdapter
        // The data is set last, after the click listener and the layout manager are in place.
        singlePickAdapter.setNewData(newList)

    }

    override fun setWindow(params: WindowManager.LayoutParams) {
        super.setWindow(params)
        // The height is 60% of the screen, e.g. 1200 px on a 2000 px screen, and BOTTOM gravity
        // pins the sheet to the lower edge.
        params.height = (DeviceUtil.getScreenHeight(context!!)*0.6f).toInt()
        params.gravity = Gravity.BOTTOM
    }

    override fun setAnimal(): Int = R.style.DialogAnimalBottom

}
