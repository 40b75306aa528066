/*
 * Holds the chat message record that queryFreeTalk returns in its list. Each IMMsgE is a
 * multi-item list entry and builds its own sender label from the job and name fields.
 */
package com.zenvevel.imchat.mvp

import android.text.SpannableString

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.zenvevel.common.util.StringUtil
import com.zenvevel.common.view.entity.FileE

class Entity {
    data class IMMsgE(
        val free_talk_account_id: Int = 0,
        val free_talk_account_job: String = "",
        val free_talk_account_name: String = "",
        val free_talk_account_pic_url: String = "",
        val free_talk_account_report_time: String = "",
        val free_talk_account_report_time_int: Long = 0,
        val free_talk_call_ids: String = "",
        val free_talk_call_names: String = "",
        val free_talk_content: String = "测试消息收水电费水电费时代峻峰IPO设计费啤酒是的评分水电费键盘上的发票水电费胜多负少PDF胜多负少地方胜多负少的",
        val free_talk_id: Int = 0,
        val free_talk_file_url: List<FileE>? = null
    ) : MultiItemEntity {
        /**
         * Every message reports type 0, so a multi-type adapter shows them all with one layout.
         */
        override fun getItemType(): Int = 0

        /**
         * A blank name gives an empty label and a blank job gives the bare name. Otherwise the
         * label is the job in 【】 followed by the name, with the bracketed job passed as the
         * keyword. For example, job "QA" and name "X" give "【QA】X" with "【QA】" as the keyword.
         */
        fun getJobName(): SpannableString {
            val jobString =
                if (free_talk_account_job.isBlank()) ""
                else "【$free_talk_account_job】"
            return if (free_talk_account_name.isBlank()) SpannableString("")
            else if (jobString.isBlank()) SpannableString(free_talk_account_name)
            else StringUtil.matcherKeyword(
                jobString,
                "$jobString$free_talk_account_name"
            )
        }
    }
}
