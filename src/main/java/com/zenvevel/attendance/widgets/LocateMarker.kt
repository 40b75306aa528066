package com.zenvevel.attendance.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.widget.ImageView
import com.zenvevel.attendance.R

/**
 * The current position on the punch map: in the theme's colour, yellow when it is outside the
 * punch range (isWarn).
 */
@SuppressLint("AppCompatCustomView")
class LocateMarker(context: Context, isWarn: Boolean, selected: Boolean) : ImageView(context) {
    init {
        setImageResource(if (isWarn) R.mipmap.attend_icon_locate_warn else R.mipmap.attend_icon_locate)
        isSelected = selected
    }
}
