package com.zenvevel.common.widget

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.zenvevel.common.R

/**
 * Map marker: a name label above a pin. The selected marker uses the highlighted label and pin,
 * so a marker is rebuilt with selected = true or false when the selection moves.
 */
class MapMarkerView3(context: Context, name: String, selected: Boolean) : LinearLayout(context) {
    init {
        View.inflate(context, R.layout.layout_map_marker3, this)
        findViewById<TextView>(R.id.tvName)!!.apply {
            text = name
            isSelected = selected
        }
        findViewById<ImageView>(R.id.ivMarker)!!.isSelected = selected
    }
}
