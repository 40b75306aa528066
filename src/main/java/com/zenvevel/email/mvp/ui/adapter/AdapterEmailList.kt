/*
 * Renders one row per email: the sender's initial and name, the date, the title, four flag icons,
 * an unread dot and a plain-text preview of the HTML body. The owning fragment sets typeItemEmail
 * before rows are bound, because the unread dot depends on it.
 */
package com.zenvevel.email.mvp.ui.adapter

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.text.Html
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.StringUtil
import com.zenvevel.email.R
import com.zenvevel.email.entity.QueryEmailListE
import com.zenvevel.email.typeenum.TypeEmail

class AdapterEmailList : BaseAdapter<QueryEmailListE>(R.layout.email_item_email_list) {
    var typeItemEmail: TypeEmail = TypeEmail.NONE
    var inItemType: Int = 0

    override fun convert(helper: BaseViewHolder, item: QueryEmailListE) {
        // The avatar letter comes from StringUtil.subFirstChar on the sender name. A blank
        // timestamp gives an empty date; otherwise only the text before the first space is kept,
        // so a date-and-time value shows just its date part.
        helper.setText(R.id.tvFamily, StringUtil.subFirstChar(item.account_name))
            .setText(R.id.tvName, item.account_name)
            .setText(
                R.id.tvDate,
                if (item.oa_email_time.isBlank()) "" else item.oa_email_time.split(" ")[0]
            )
            .setText(
                R.id.tvTitle,
                if (item.email_title.isBlank()) "无主题" else item.email_title
            )
            .setGone(R.id.ivIcon1, !item.oa_email_file.isBlank())
            .setGone(R.id.ivIcon2, item.email_other_necess != 0)
            .setGone(R.id.ivIcon3, item.email_other_urgent != 0)
            .setGone(R.id.ivIcon4, item.email_other_reply != 0)
            .setGone(
                R.id.viewPoint, when (typeItemEmail) {
                    // Only inbox rows can show the dot, and only when email_read is 1, which is
                    // the value the fragment treats as unread.
                    TypeEmail.INBOX -> item.email_read == 1
                    else -> false
                }
            )
            .setText(
                R.id.tvContent,
                Html.fromHtml(item.oa_email_text, object : Html.ImageGetter {
                    // Every img tag in the body gets an empty ColorDrawable, so no image is loaded
                    // and the preview stays text. The later trim drops leading and trailing
                    // whitespace left by the HTML.
                    override fun getDrawable(source: String?): Drawable? {
                        return try {
                            val drawable = ColorDrawable()

                            drawable
                        } catch (e: Exception) {
                            null
                        }
                    }
                }, null).trim()
            )
    }
}
