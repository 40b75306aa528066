/*
 * Binds each mailbox entry to a row with its icon, name, English name and message count as text.
 * The dot appears only for the inbox, and only while its unread count is non-zero.
 */
package com.zenvevel.email.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.email.R
import com.zenvevel.email.entity.EmailBoxEntity
import com.zenvevel.email.typeenum.TypeEmail

class AdapterEmailBox : BaseAdapter<EmailBoxEntity>(R.layout.email_item_box) {

    override fun convert(helper: BaseViewHolder, item: EmailBoxEntity) {
        helper.setImageResource(R.id.ivIcon, item.emailIconId)
            .setText(R.id.tvName, item.emailName)
            .setText(R.id.tvEnglish, item.emailNameEng)
            .setText(R.id.tvCount, item.emailCount.toString())
            .setVisible(
                R.id.viewPoint, when (item.emailType) {
                    // For example, an inbox with emailUnRead 3 shows the dot, while an outbox
                    // hides it whatever its count.
                    TypeEmail.INBOX -> item.emailUnRead != 0
                    else -> false
                }
            )

    }
}
