/*
 * Binds editable rows for tunnel part progress and writes user edits back into each row's request
 * object. The concrete plan and concrete actual fields are copied into the item on every edit. The
 * length field is checked only while it has focus. An accepted length produces a new end pile,
 * which is shown in the row and reported through the callback. Partial rebinds with string
 * payloads refresh only the rock and lining texts.
 */
package com.zenvevel.log.mvp.ui.adapter

import android.text.Editable
import android.widget.EditText
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.PileUtils
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.getReal
import com.zenvevel.common.widget.DecimalEditText
import com.zenvevel.common.widget.MyTextWatcher
import com.zenvevel.log.R
import com.zenvevel.log.Request
import java.math.BigDecimal

class AdapterProgressAddTunnel : BaseAdapter<Request.ProgressTunnelPartAddR>(R.layout.log_item_progress_add_tunnel) {

    /**
     * Picks the range rule in the length watcher and is also passed to PileUtils.getOtherPile. A
     * value of 1 needs the end pile between the part's start and end in ascending order. Any other
     * value needs it between them in descending order.
     */
    var sub_unit_type = 1

    override fun convert(helper: BaseViewHolder, item: Request.ProgressTunnelPartAddR) {
        // Each bind adds new text watchers, and addTextChangedListener does not replace earlier
        // ones. Keeping holders out of recycling stops old watchers from writing into a different
        // item.
        helper.setIsRecyclable(false)
        val etLen = helper.getView<DecimalEditText>(R.id.tvLen)
        val etTpsj = helper.getView<DecimalEditText>(R.id.tvTpsj)
        val etTpsjl = helper.getView<DecimalEditText>(R.id.tvTpsjl)
        // A negative length shows as an empty field, but zero is still shown. The concrete fields
        // below are left blank for zero as well.
        etLen.setText(
            if (item.d_r_d_length < BigDecimal(0)) ""
            else item.d_r_d_length.getReal()
        )
        etTpsj.setText(
            if (item.d_r_d_concrete_plan <= BigDecimal(0)) ""
            else item.d_r_d_concrete_plan.getReal()
        )
        etTpsjl.setText(
            if (item.d_r_d_concrete_real <= BigDecimal(0)) ""
            else item.d_r_d_concrete_real.getReal()
        )
        // These watchers are added after the setText calls above, so the values just bound do not
        // trigger them. Every later edit writes straight into the item.
        etTpsj.addTextChangedListener(object : MyTextWatcher {
            override fun afterTextChanged(s: Editable?) {
                item.d_r_d_concrete_plan = etTpsj.getBigDecimal()
            }
        })
        etTpsjl.addTextChangedListener(object : MyTextWatcher {
            override fun afterTextChanged(s: Editable?) {
                item.d_r_d_concrete_real = etTpsjl.getBigDecimal()
            }
        })
        val etLenWatcher = object : MyTextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Clearing the field sets the length to 0 and clears the end pile in both the item
                // and tvEnd. It runs no range check and does not call the callback.
                if (s.isNullOrBlank()) {
                    item.d_r_d_length = BigDecimal(0)
                    item.d_r_d_end_string = ""
                    item.d_r_d_end = PileUtils.getPileFloat(item.d_r_d_end_string)
                    helper.setText(R.id.tvEnd, item.d_r_d_end_string)
                    return
                }
                val len = etLen.getBigDecimal()
                // A value over 100, or an end out of range below, only shows a toast and returns.
                // The item keeps its last accepted length and end, while the field keeps the typed
                // text.
                if (len > BigDecimal(100)) {
                    ToastUtil.show(mContext, "日进度不能大于100")
                    return
                }
                // The end pile comes from the start text shown in tvStart, not from the item, plus
                // the length.
                val endString = PileUtils.getOtherPile(sub_unit_type, len, helper.getView<TextView>(R.id.tvStart).text.toString())
                val end = PileUtils.getPileFloat(endString)
                val min = PileUtils.getPileFloat(item.sub_unit_pile_start_string)
                val max = PileUtils.getPileFloat(item.sub_unit_pile_end_string)
                // Example with pile values min 1000 and max 1500: type 1 rejects an end of 1600.
                // Any other type, with min 1500 and max 1000, accepts 1200 and rejects 900.
                if (sub_unit_type == 1 && (end < min || end > max)
                    || sub_unit_type != 1 && (end > min || end < max)
                ) {
                    ToastUtil.show(mContext, "输入桩号超出范围")
                    return
                }
                item.d_r_d_length = len
                item.d_r_d_end_string = endString
                item.d_r_d_end = PileUtils.getPileFloat(item.d_r_d_end_string)
                helper.setText(R.id.tvEnd, item.d_r_d_end_string)
                // Runs only for accepted non-blank lengths and passes the layout position, which
                // counts header rows.
                if (callback != null) {
                    callback!!.onLenChanged(helper.layoutPosition)
                }
            }
        }
        // Only react to length edits while the field has focus
        etLen.setOnFocusChangeListener { v, hasFocus ->
            v as EditText
            // While the field has no focus, programmatic text changes skip validation and the
            // callback.
            if (hasFocus) v.addTextChangedListener(etLenWatcher) else v.removeTextChangedListener(etLenWatcher)
        }
        // Taps on start, end, rock and lining go to the adapter's child click listener, not to
        // handlers in this class.
        helper.setText(R.id.tvPart, item.build_part.defaultValue(""))
            .setText(R.id.tvPrefix, item.d_r_d_prefix.defaultValue(""))
            .setText(R.id.tvStart, item.d_r_d_start_string.defaultValue(""))
            .setText(R.id.tvEnd, item.d_r_d_end_string.defaultValue(""))
            .setText(R.id.tvWydj, item.d_r_d_rock.defaultValue(""))
            .setText(R.id.tvCqlx, item.d_r_d_lining.defaultValue(""))
            .setGone(R.id.layoutTpLine, item.showTp())
            .setGone(R.id.layoutTp, item.showTp())
            .addOnClickListener(R.id.tvStart, R.id.tvEnd, R.id.tvWydj, R.id.tvCqlx)
    }

    /**
     * Each payload is cast to String, and any other string is ignored. The data index is the
     * position minus the header count. Because convert does not run here, watchers and typed text
     * are left as they are.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            // Partial refresh: only update the fields named by the payload
            getItem(position - headerLayoutCount)?.let { item ->
                payloads.forEach { newStatus ->
                    when (newStatus as String) {
                        "WY" -> holder.setText(R.id.tvWydj, item.d_r_d_rock.defaultValue(""))
                        "CQ" -> holder.setText(R.id.tvCqlx, item.d_r_d_lining.defaultValue(""))
                        "WYAndCQ" -> holder.setText(R.id.tvWydj, item.d_r_d_rock.defaultValue(""))
                            .setText(R.id.tvCqlx, item.d_r_d_lining.defaultValue(""))
                    }
                }
            }
        }
    }

    /**
     * Stays null until the owner sets it. While it is null, accepted lengths update only the item
     * and tvEnd.
     */
    var callback: OnTenChangeCallback? = null

    interface OnTenChangeCallback {
        fun onLenChanged(position: Int)
    }
}
