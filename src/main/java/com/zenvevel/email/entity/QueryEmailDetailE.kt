/*
 * Holds the full detail of one email and turns its sender and recipient fields into display text.
 * The three list formatters, for receive, copy and secret recipients, share one pattern: they fold
 * their entries into a comma-separated string and then trim the final comma.
 */
package com.zenvevel.email.entity

import com.zenvevel.common.view.entity.FileE

data class QueryEmailDetailE(
    val send_name: String,
    val send_email: String,
    val email_id: Int,
    val email_title: String,
    val oa_email_text: String,
    val oa_email_time: String,
    val oa_email_file: String,
    val oa_email_file_json: String,
    val email_receive_account_id_un: String,
    val email_receive_email: String,
    val email_copy_account_id_un: String,
    val email_copy_email: String,
    val email_secret_account_id_un: String,
    val email_secret_email: String,
    val email_control: String,
    val oa_email_account: Int,
    val email_star: Int,
    val receive_list: List<ReceiveList>,
    val copy_list: List<CopyList>,
    val secret_list: List<SecretList>,
    val file_list: List<FileE>,
    val reply_list: List<Any>,
    val email_receive: List<Any>,
    val email_copy: List<Any>,
    val email_secret: List<Any>
) {



    fun getFajianMan():String{
        // A blank sender address gives only the name, without empty angle brackets.
        if(send_email.isBlank()){
            return send_name
        }
        return "$send_name<$send_email>"
    }

    fun getShoujianMan():String{
        if(receive_list.isEmpty()){
            return ""
        }
        // Each entry adds "name<email>,", or "name," when its address is blank; entries A (a@x)
        // and B (no address) build "A<a@x>,B,".
        return receive_list.fold(StringBuilder(), {
                acc, list ->
            val email = if(list.account_email.isNotBlank()) "<${list.account_email}>" else ""
            acc.append("${list.account_name}$email,")
        }).let {
            // Deletes the last trailing comma, so "A<a@x>,B," is returned as "A<a@x>,B".
            if(it.length>1) it.deleteCharAt(it.length-1)
            return it.toString()
        }
    }

    fun getCopyMan():String{
        // No copy recipients returns an empty string.
        if(copy_list.isEmpty()) {
            return ""
        }
        return copy_list.fold(StringBuilder(), { acc, list ->
            val email = if(list.account_email.isNotBlank()) "<${list.account_email}>" else ""
            acc.append("${list.account_name}$email,")
        }).let {
            // The same trailing-comma trim, applied to the copy list.
            if(it.length>1) it.deleteCharAt(it.length-1)
            return it.toString()
        }
    }

    fun getMiMan():String{
        if(secret_list.isEmpty())
        {
            return ""
        }
        // The secret-recipient list uses the same name-and-optional-address format as the other
        // two lists.
        return secret_list.fold(StringBuilder(),{ acc, list ->
            val email = if(list.account_email.isNotBlank()) "<${list.account_email}>" else ""
            acc.append("${list.account_name}$email,")
        }).let {
            if(it.length>1) it.deleteCharAt(it.length-1)
            return it.toString()
        }
    }
}
