package com.zenvevel.attendance.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.widget.ImageView
import com.zenvevel.attendance.R

/**
 * The place of the punch rules on the punch map.
 */
@SuppressLint("AppCompatCustomView")
class PunchMarker(context: Context) : ImageView(context) {
    init {
        setImageResource(R.mipmap.attend_icon_punch_marker)
    }
}
