/*
 * Shows one punch passed in the intent. One flag picks the in or the out fields for the title,
 * time, place, reason and photos.
 */
package com.zenvevel.attendance.mvp.ui.activity

import android.os.Bundle
import com.zenvevel.attendance.R
import com.zenvevel.attendance.entity.PunchInfoE
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.defaultValue
import com.jess.arms.mvp.IPresenter
import kotlinx.android.synthetic.main.attend_activity_punch_detail.*

/**
 * One punch of a class ("data"): its time, place, reason and photos, the in punch when
 * "in_or_out" is 1, else the out punch.
 */
class PunchDetailActivity : IBaseActivity<IPresenter>() {

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.attend_activity_punch_detail

    override fun initData(savedInstanceState: Bundle?) {
        // Without the extra the screen stays as the layout draws it.
        val data = intent.getParcelableExtra<PunchInfoE>("data") ?: return
        // A missing in_or_out falls back to 1, so the in punch is shown.
        val isIn = intent.getIntExtra("in_or_out", 1) == 1
        setTitle(if (isIn) R.string.attend_punch_in else R.string.attend_punch_out)
        tvTime.text = (if (isIn) data.attendance_in_time else data.attendance_out_time).defaultValue()
        // An empty place or reason shows the fixed placeholder text.
        tvAdr.text = (if (isIn) data.attendance_in_location else data.attendance_out_location).defaultValue("暂无")
        tvReason.text = (if (isIn) data.attendance_in_reason else data.attendance_out_reason).defaultValue("暂无")
        // Photos are stored as one comma-separated string, so "a,b" becomes two entries; a null
        // string passes null on to the picker.
        photoPicker.setNewData((if (isIn) data.attendance_in_pic else data.attendance_out_pic)?.split(","))
    }
}
