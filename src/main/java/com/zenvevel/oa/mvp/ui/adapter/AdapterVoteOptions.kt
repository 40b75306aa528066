/*
 * Binds two-field rows and writes typed text straight back into each VoteItemE. With justSelect
 * set, the first edit field is replaced by a tappable text that hands its view to
 * onJustSelectClick. Each holder is kept out of recycling and gets its text watchers only once,
 * marked through the view tag, before setText fills the fields from the item.
 */
package com.zenvevel.oa.mvp.ui.adapter

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.extension.gone
import com.zenvevel.common.util.extension.visible
import com.zenvevel.common.widget.AutoCompleteEdit
import com.zenvevel.oa.R
import com.zenvevel.oa.mvp.ui.activity.VoteAddActivity

class AdapterVoteOptions : BaseAdapter<VoteAddActivity.VoteItemE>(R.layout.oa_item_vote_options) {

    /**
     * Defaults to true, so rows show the selectable text instead of the first edit field until a
     * caller clears it.
     */
    var justSelect = true
    var onJustSelectClick: ((position: Int, view: TextView) -> Unit)? = null
    var onAddClick: ((position: Int) -> Unit)? = null

    override fun convert(holder: BaseViewHolder, data: VoteAddActivity.VoteItemE?) {
        // Works with the tag guard below: this holder stays out of the recycled pool, and repeat
        // binds do not stack watchers.
        holder.setIsRecyclable(false)

        if (justSelect) {
            holder.getView<View>(R.id.tvContent).gone()
            val view = holder.getView<TextView>(R.id.tvContentValue)
            view.visible()
            view.setOnClickListener {
                onJustSelectClick?.invoke(holder.layoutPosition, view)
            }
            view.text = data?.itemFirstData
        } else {
            holder.getView<View>(R.id.tvContent).visible()
            holder.getView<View>(R.id.tvContentValue).gone()
            // Clears the tap handler so the hidden value view cannot reach onJustSelectClick.
            holder.getView<View>(R.id.tvContentValue).setOnClickListener(null)
        }
        // Only the first row gets the add icon. onAddClick receives the position either way, so
        // the caller tells add from remove.
        if (holder.layoutPosition == 0) {
            holder.setImageResource(R.id.ivAdd, R.mipmap.icon_oa_add)
        } else {
            holder.setImageResource(R.id.ivAdd, R.mipmap.icon_oa_remove)
        }
        // Divider visibility depends on whether this row is the last by itemCount at bind time.
        holder.setGone(R.id.line, holder.layoutPosition != itemCount - 1)
        holder.setText(R.id.tvName, data?.itemFirstName)
        holder.setText(R.id.tvName2, data?.itemSecondName)
        holder.getView<ImageView>(R.id.ivAdd).setOnClickListener {
            onAddClick?.invoke(holder.layoutPosition)
        }
        val editText1 = holder.getView<AutoCompleteEdit>(R.id.tvContent)
        // The watcher keeps the item captured at the first bind and stores the Editable itself,
        // not a String copy.
        if (editText1.tag == null) {
            editText1.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    data?.itemFirstData = s
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

            })
            editText1.tag = true
        }
        // Runs after the watcher is attached, so filling the field also fires afterTextChanged and
        // writes the text back into the item.
        editText1.setText(data?.itemFirstData)

        val editText2 = holder.getView<EditText>(R.id.tvContent2)
        if (editText2.tag == null) {
            editText2.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    data?.itemSecondData = s
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

            })
            editText2.tag = true
        }
        editText2.setText(data?.itemSecondData)
    }

}
