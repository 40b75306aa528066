/*
 * Binds project entities to item_project rows. Each row shows the work period, name, address,
 * principal and a styled total-value string. Clicks on the GPS button and the principal text are
 * sent to the adapter's child-click listener rather than the row click.
 */
package com.zenvevel.gzgd.mvp.adapter

import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.TypefaceSpan
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.addSuffix
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.view.Entity
import com.zenvevel.gzgd.R

class AdapterProject: BaseAdapter<Entity.EProject>(R.layout.item_project) {
    override fun convert(helper: BaseViewHolder, item: Entity.EProject) {
        // The suffixed total value is wrapped in a SpannableString so that size and typeface can
        // differ within one TextView.
        val spannableString = SpannableString(item.project_total_value.addSuffix("万"))
        // Strings of length 1 or less get no spans. For a longer string such as "350万" (length 4),
        // the range 3 to 4 shrinks just the final character to 12dp, because the true argument
        // means dip units. The range 0 to 4 bolds everything.
        if (spannableString.length > 1) {
            spannableString.setSpan(AbsoluteSizeSpan(12, true), spannableString.length - 1, spannableString.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            spannableString.setSpan(TypefaceSpan("default-bold"), 0, spannableString.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        // The start and end values are joined around "至" to form one period string.
        helper.setText(R.id.tvWorkDuration, item.project_start + "至" + item.project_end)
                .setText(R.id.tvName, item.project_simple.defaultValue(""))
                .setText(R.id.tvAddress, item.project_pos.defaultValue(""))
                .setText(R.id.tvPrincipal, item.project_principal.defaultValue(""))
                .setText(R.id.tvCoast, spannableString)
                .addOnClickListener(R.id.btnGps, R.id.tvPrincipal)
    }
}
