package com.zenvevel.safe

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.Shadows.shadowOf

/** The whole body the server sends for a list op: these rows, one page. */
fun page(rows: String, total: Int = 1) = """{"state":0,"message":"","ext":{"result":[$rows],"total_count":$total,"total_pages":1}}"""

/** Picks row [position] of the single-pick dialog the screen shows. */
fun AppCompatActivity.pick(position: Int) {
    shadowOf(Looper.getMainLooper()).idle()
    val dialog = supportFragmentManager.findFragmentByTag("SinglePickDialog") as DialogFragment
    dialog.requireView().findViewById<RecyclerView>(com.zenvevel.common.R.id.listView).findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    // The dialog closes before the user taps on.
    shadowOf(Looper.getMainLooper()).idle()
}
