/*
 * Binds leakage protection devices into list rows with a name line, a run-state label and a switch
 * that mirrors that state; convert hands the state code to getRunState to set both. Taps on the
 * repair button and the switch go out as child clicks, and the repair button shows only when
 * project level is set.
 */
package com.zenvevel.leakage.mvp.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.getColorInt
import com.zenvevel.leakage.R
import com.zenvevel.leakage.entity.LeakageInfoEntity
import com.kyleduo.switchbutton.SwitchButton

class AdapterLeakageInfo : BaseAdapter<LeakageInfoEntity>(R.layout.leakage_item_leakage_info) {

    /**
     * Read only when a row binds, so rows already shown keep their repair-button visibility until
     * they are bound again.
     */
    private var mIsProjectLevel: Boolean = false  //是否项目级权限

    override fun convert(helper: BaseViewHolder, item: LeakageInfoEntity) {
        helper.setText(R.id.tvName, item.organ + "：" + item.leakage_protect_device_name)
                .setText(R.id.tvDeviceState, R.string.leakage_device_state)
                .setGone(R.id.tvRepair, mIsProjectLevel)
                .addOnClickListener(R.id.tvRepair, R.id.switchState)

        val tv = helper.getView<TextView>(R.id.tvState)
        val switchState = helper.getView<SwitchButton>(R.id.switchState)
        val runState = item.leakage_protect_run_state
        getRunState(runState, tv, switchState)
    }

    /**
     * 根据设备运行状态设置开关和状态文字
     */
    fun getRunState(state: Int, tv: TextView, switchState: SwitchButton) {
        // Only code 2 turns the switch off; code 1 shows the normal label, and any other value,
        // for example 0 or 3, falls to the exception label with the switch on.
        if (state == 2) {   //未启用
            switchState.isChecked = false
            tv.text = mContext.getString(R.string.leakage_disable)
            tv.setTextColor(mContext.getColorInt(R.color.leakage_color_blue))
        } else {
            switchState.isChecked = true
            if (state == 1) {   //正常
                tv.text = mContext.getString(R.string.leakage_normal)
                tv.setTextColor(mContext.getColorInt(R.color.color_tv_aux))
            } else {  //异常
                tv.text = mContext.getString(R.string.leakage_exception)
                tv.setTextColor(mContext.getColorInt(R.color.leakage_color_pink))
            }
        }
    }

    fun setProjectLevel(isProjectLevel: Boolean) {
        mIsProjectLevel = isProjectLevel
    }
}
