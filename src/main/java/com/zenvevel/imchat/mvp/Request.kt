/*
 * Holds the request bodies for the chat API: a message query by id and type, and a message send.
 */
package com.zenvevel.imchat.mvp

class Request {

    data class IMMsgR(
            val request_id: Int,
            val request_type: Int,
            val request_count: Int = 99
    )

    /**
     * Filled either with text and mentions or with one file.
     */
    data class IMMsgSendR(
            val free_talk_call_ids: String = "",
            val free_talk_call_names: String = "",
            val free_talk_content: String = "",             //内容
            var free_talk_file_json: String = "",           //文件json
            var free_talk_file_name: String = ""            //文件名
    )
}
