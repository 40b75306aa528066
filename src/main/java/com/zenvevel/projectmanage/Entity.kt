/*
 * Holds the record types of the project management module as nested data classes, plus one Entity
 * instance with an empty-state message and a few mutable lists and maps. The nested classes are
 * not inner, so code can build them without an Entity instance. Several records nest others: XXJDE
 * holds SubUnit entries that hold PartType entries, WorkContactE holds the three Account*E lists,
 * and TechnicalE and ConfessE hold JoinAccount lists. The helper methods work only on their own
 * record's fields or on app resources: they cut a date from a submit-time string, check the stored
 * account id against a record's issue accounts, or look up a type label. JklcE can also cross a
 * Parcel, and its constructor must read fields in the same order that writeToParcel writes them.
 */
package com.zenvevel.projectmanage

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.jess.arms.utils.DataHelper
import com.zenvevel.common.view.entity.FileE
import java.math.BigDecimal

/**
 * Groups the data classes of this module. Default message for the empty state: a caller may pass
 * another text through the constructor.
 */
class Entity(
    val NoData: String = "没有数据\n（为了更好的体验，请联网刷新）"
) {
    /**
     * Five entries whose last slot alone holds text; as an ArrayList held by a val, callers can
     * change the contents in place but cannot swap the list itself.
     */
    val x = arrayListOf("", "", "", "", "月")
    /**
     * Five empty strings, the same length as x, so the two lists can be walked by the same index.
     */
    val y = arrayListOf("", "", "", "", "")
    /**
     * Starts empty; the val fixes only the map reference, so any holder of this Entity can add or
     * remove String to Float entries.
     */
    val kv = HashMap<String, Float>()
    /**
     * A second map of the same shape as kv, separate from it, so writing to one leaves the other
     * unchanged.
     */
    val kv2 = HashMap<String, Float>()
    /**
     * A var, unlike the fields above, so the whole list can be replaced as well as changed; its
     * element type B0E declares no properties.
     */
    var b0E = ArrayList<B0E>()

    // A plan record with account and organ fields.
    data class PlanE(
            val plan_schedule_id: Int,//": 1,
            val plan_schedule_organ_id_un: Int,//": 0,
            val plan_schedule_type: Int,//": 1,
            val plan_schedule_month: String,//": "",
            val plan_schedule_sub_account_id_un: Int,//": 0,
            val plan_schedule_sub_time: String,//": "",
            val plan_schedule_plan_value: BigDecimal,//": 0
            val plan_schedule_finish_value: BigDecimal,//": 0
            val account_name: String,//": "",
            val account_from: String,//": "",
            val account_remark: String,//": "",
            val account_basic_wage: Int,//": 1800,
            val account_base_salary: Int,//": 2300,
            val account_character_type: Int,//": 0,
            val account_range_type: Int,//": 1,
            val account_manage_organ_ids: String,//": "",
            val account_job: String,//": "",
            val account_status: Int,//": 1,
            val account_sign: String,
            val organ_id: Int,//": 3,
            val organ: String,
            val organ_pid: Int,//": 0,
            val organ_type: Int,//": 1,
            val project_total_value: String,//": "0",
            val organ_area_name: String,
            val plan_schedule_type_string: String,//": "月",
            val can_edit: Int,//": 0,
            val plan_value: String,//": "",
            val finish_value: String//": ""
    )

    /**
     * Contact summary per account and organ, with totals kept as strings; date below gives a
     * shortened form of last_sub_time.
     */
    data class ContactStatE(
        val account_basic_wage: Int,
        val account_character_type: Int,
        val account_job: String,
        val account_manage_organ_ids: String,
        val account_name: String,
        val account_pic: String,
        val account_range_type: Int,
        val account_status: Int,
        val last_sub_time: String,
        val organ: String,
        val organ_id: Int,
        val organ_id_union: Int,
        val organ_pid: Int,
        val organ_type: Int,
        val total_count: String,
        val total_value: String
    ) {
        // Date part (first 10 characters) of last_sub_time
        val date: String
            get() = when {
                // Blank text, such as an empty or all-space string, yields an empty date instead
                // of a cut of spaces.
                last_sub_time.isNullOrBlank() -> ""
                // Length above 9 means at least 10 characters, so substring(0, 10) cannot run past
                // the end; a 16-character time gives its first 10, and a 7-character value is
                // returned whole by the branch below.
                last_sub_time.length > 9 -> last_sub_time.substring(0, 10)
                else -> last_sub_time
            }
    }

    /**
     * 合同信息
     */
    data class ContactE(
        val account_basic_wage: Int,        //账号工资
        val account_character_type: Int,    //账号角色类型
        val account_job: String,            //账号职位
        val account_manage_organ_ids: String,    //账号管理部门ID
        val account_name: String,           //账号名称
        val account_pic: String,            //账号头像
        val account_range_type: Int,        //账号管理范围类型
        val account_status: Int,            //账号状态
        val contract_a: String,             //合同A方
        val contract_b: String,             //合同B方
        val contract_file: String,          //合同附件
        val contract_id: Int,               //合同ID
        val contract_info_type: Int,        //合同信息类型
        val contract_info_type_string: String, //合同信息类型string
        val contract_organ_id_un: Int,      //合同组织ID
        val contract_sub_account_id_un: Int, //合同提交账号ID
        val contract_sub_time: String,      //合同提交时间
        val contract_title: String,         //合同标题
        val contract_total_value: String,   //合同总额
        val contract_type: Int,             //合同类型
        val contract_type_string: String,   //合同类型string
        val file_list: List<FileE>?,        //文件列表
        val organ: String,                  //组织
        val organ_id_union: Int,            //组织ID
        val organ_pid: Int,                 //父组织
        val organ_type: Int                 //组织类型
    ){
        // 提交时间的日期部分（前10个字符）
        fun getDate(): String { return if (contract_sub_time.isBlank()) "" else if (contract_sub_time.length > 9) contract_sub_time.substring(0, 10) else contract_sub_time }
    }

    /**
     * Technical record whose getDate takes the same first-10-characters cut from
     * technology_sub_time that ContactE applies to its submit time; join_account_list is non-null
     * here, while file_list may be null.
     */
    data class TechnicalE(
        val file_list: List<FileE>?,
        val join_account_list: List<JoinAccount>,
        val join_account_list_string: String,
        val join_organ_area: String,
        val join_organ_id: Int,
        val join_organ_name: String,
        val organ: String,
        val organ_pid: Int,
        val organ_type: Int,
        val sub_account_id: Int,
        val sub_account_name: String,
        val technology_file: String,
        val technology_id: Int,
        val technology_join_account_ids: String,
        val technology_join_organ_id_un: Int,
        val technology_organ_id_un: Int,
        val technology_remark: String,
        val technology_sub_account_id_un: Int,
        val technology_sub_time: String,
        val technology_title: String,
        val technology_type: Int,
        val technology_type_string: String
    ){
        // First 10 characters of the submit time (the date part), or the whole value if shorter
        fun getDate() =
            if (technology_sub_time.isBlank()){
                ""
            }else{
                // Reached only for non-blank text; with 19 characters it returns characters 0 to
                // 9, and with 8 characters it returns all 8, so no substring call is made on a
                // value shorter than 10.
                if (technology_sub_time.length>9) technology_sub_time.substring(0, 10) else technology_sub_time
            }
    }

    /**
     * Id and name pair used as the element type of TechnicalE.join_account_list and
     * ConfessE.join_account_list.
     */
    data class JoinAccount(
        val join_account_id: Int,
        val join_account_name: String
    )

    /**
     * Same field names and order as PlanE, except that plan_schedule_plan_value and
     * plan_schedule_finish_value are Int here and BigDecimal there, so the two types cannot be
     * swapped without converting those values.
     */
    data class EE(
        val plan_schedule_id: Int,
        val plan_schedule_organ_id_un: Int,
        val plan_schedule_type: Int,
        val plan_schedule_month: String,
        val plan_schedule_sub_account_id_un: Int,
        val plan_schedule_sub_time: String,
        val plan_schedule_plan_value: Int,
        val plan_schedule_finish_value: Int,

        val account_name: String,
        val account_from: String,
        val account_remark: String,
        val account_basic_wage: Int,
        val account_base_salary: Int,
        val account_character_type: Int,
        val account_range_type: Int,
        val account_manage_organ_ids: String,
        val account_job: String,
        val account_status: Int,
        val account_sign: String,

        val organ_id: Int,
        val organ: String,
        val organ_pid: Int,
        val organ_type: Int,

        val project_total_value: String,
        val organ_area_name: String,
        val plan_schedule_type_string: String,

        val can_edit: Int,
        val plan_value: String,
        val finish_value: String
    )

    /**
     * Project record at the top of a three-level tree: each SubUnit in sub_unit_list carries its
     * own PartType list.
     */
    data class XXJDE(
            val organ: String,//组织机构
            val organ_company: String,//公司名称
            val organ_id: Int,//组织机构标识
            val organ_id_union: Int,//组织机构和项目标识联合码
            val organ_pid: Int,//父级id
            val organ_token: String,
            val organ_token_name: String,
            val organ_type: Int,//当前组织机构类型
            val sub_unit_list: List<SubUnit>,//当前项目下所包含的分部工程
            val unit_proj_duration: String,//项目总工期
            val unit_proj_end: String,//项目结束时间
            val unit_proj_id: Int,//项目标识
            val unit_proj_latitude: String,//项目纬度
            val unit_proj_longitude: String,//项目经度
            val unit_proj_name: String,//项目名称
            val unit_proj_pile_end: String,//桩号终
            val unit_proj_pile_length: String,//桩号长度
            val unit_proj_pile_prefix: String,//桩号前缀
            val unit_proj_pile_start: String,//桩号开始
            val unit_proj_start: String,//项目开始时间
            val unit_proj_type: Int,
            val unit_project_bim_pic: String,//项目BIM图片
            val unit_project_is_bim: Int,//是否是BIM功能
            val unit_project_is_show: Int,
            val unit_project_tag: String
    )

    /**
     * Middle level of the XXJDE tree; unit_proj_id_union holds the id of the project it belongs
     * to, and part_type_list holds its per-type figures.
     */
    data class SubUnit(
        val part_type_list: List<PartType>,
        val sub_unit_bim_pic: String,
        val sub_unit_duration: String,
        val sub_unit_end: String,
        val sub_unit_id: Int,
        val sub_unit_is_bim: Int,
        val sub_unit_is_show: Int,
        val sub_unit_name: String,
        val sub_unit_organ_id_union: Int,
        val sub_unit_pile_end: String,
        val sub_unit_pile_length: String,
        val sub_unit_pile_start: String,
        val sub_unit_start: String,
        val sub_unit_tag: String,
        val sub_unit_type: Int,
        val unit_proj_id_union: Int
    )

    /**
     * Bottom level of the XXJDE tree; finished, not_finish and plan are Float while percent is
     * BigDecimal, so arithmetic that mixes them needs a conversion.
     */
    data class PartType(
        val finished: Float,
        val not_finish: Float,
        val part_type: Int,
        val part_type_string: String,
        val percent: BigDecimal,
        val plan: Float
    )

    /**
     * Carries only the part and point strings, the same two names that JklcE also holds as
     * mo_me_part and mo_me_point.
     */
    data class BwOrCdE(
        val mo_me_part: String,
        val mo_me_point: String
    )

    /**
     * Monitoring record whose text fields are all nullable and whose four Int fields are not; the
     * Parcelable code below writes and reads all 24 fields.
     */
    data class JklcE (val mo_me_dif_m:String?,//地表绝对沉降值m
                      val mo_me_dif_x:String?,//测斜绝对沉降值x
                      val mo_me_dif_y:String?,//测斜绝对沉降值y
                      val mo_me_dif_z:String?,//测斜绝对沉降值z
                      val mo_me_month:String?,//监测期数
                      val mo_me_organ_id_un:Int,
                      val mo_me_part:String?,//监测部位
                      val mo_me_part_string:String?,
                        val mo_me_point:String?,//监测点
                      val mo_me_seq:Int,
                      val mo_me_seq_string:String?,
                      val mo_me_sub_account_id_un:Int,
                      val mo_me_sub_time:String?,
                      val mo_me_time:String?,//监测时间
                      val mo_me_total_m:String?,//地表累计沉降值m
                      val mo_me_total_x:String?,//测斜累计沉降值x
                      val mo_me_total_y:String?,//测斜累计沉降值y
                      val mo_me_total_z:String?,//测斜累计沉降值z
                      val mo_me_weather:String?,//监测天气
                      val mo_me_x:String?,//经度
                      val mo_me_y:String?,//纬度
                      val mo_me_z:String?,
                      val organ:String?,
                      val monitor_measure_id:Int //监测数据ID
    ):Parcelable {
        // Reads the 24 values in the exact order writeToParcel writes them; a Parcel has no field
        // names, so adding, removing or reordering a field on one side only would shift every
        // later value into the wrong property.
        constructor(source: Parcel) : this(
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readInt(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readInt(),
            source.readString(),
            source.readInt(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readInt()
        )

        // Zero declares that the parcel content holds no file descriptors, which fits because
        // every field is a String or an Int.
        override fun describeContents() = 0

        // Wrapping the writes in with(dest) makes each call go to dest, and the block returns the
        // Unit from the last writeInt, which matches the override's return type.
        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            // writeString accepts null, so a null text field comes back as null from the matching
            // readString in the constructor.
            writeString(mo_me_dif_m)
            writeString(mo_me_dif_x)
            writeString(mo_me_dif_y)
            writeString(mo_me_dif_z)
            writeString(mo_me_month)
            // Sixth value and first Int; the constructor calls readInt at this same position, so a
            // string written here would be read back wrongly.
            writeInt(mo_me_organ_id_un)
            writeString(mo_me_part)
            writeString(mo_me_part_string)
            writeString(mo_me_point)
            // mo_me_seq sits at position 10, between two strings, and needs readInt at position 10
            // on the read side.
            writeInt(mo_me_seq)
            writeString(mo_me_seq_string)
            // Position 12 is the third Int; the positions after it are all strings up to the last
            // one.
            writeInt(mo_me_sub_account_id_un)
            writeString(mo_me_sub_time)
            writeString(mo_me_time)
            writeString(mo_me_total_m)
            writeString(mo_me_total_x)
            writeString(mo_me_total_y)
            writeString(mo_me_total_z)
            writeString(mo_me_weather)
            writeString(mo_me_x)
            writeString(mo_me_y)
            writeString(mo_me_z)
            // organ is the last string, written just before the final Int id.
            writeString(organ)
            // monitor_measure_id is written last, so the constructor's final readInt supplies it.
            writeInt(monitor_measure_id)
        }

        // Android looks up a static field named CREATOR to rebuild a Parcelable, so it must live
        // in the companion object.
        companion object {
            /**
             * Exposes CREATOR as a plain static field on the JVM rather than behind a getter,
             * which is the form the Parcelable lookup expects.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<JklcE> = object : Parcelable.Creator<JklcE> {
                // Hands the Parcel to the secondary constructor, so all field order rules are kept
                // in that constructor.
                override fun createFromParcel(source: Parcel): JklcE = JklcE(source)
                // Builds a typed array filled with nulls, which the framework then fills with
                // objects created by createFromParcel.
                override fun newArray(size: Int): Array<JklcE?> = arrayOfNulls(size)
            }
        }
    }

    // Rectification notice fields, their file and picture lists, and the
    // sender, receiver and reply and review details.
    data class RectificationNotifyE(
            val file_list: List<FileE>?,
            val organ: String,
            val organ_pid: Int,
            val organ_type: Int,
            val pic_list: List<FileE>?,
            val principal_account_id: Int,
            val principal_account_name: String,
            val receive_organ_area_name: String,
            val receive_organ_name: String,
            val receive_organ_parent_node_name: String,
            val rectify_notice_check_time: String,
            val rectify_notice_content: String,
            val rectify_notice_end_time: String,
            val rectify_notice_file: String,
            val rectify_notice_file_name: String,
            val rectify_notice_id: Int,
            val rectify_notice_measures: String,
            val rectify_notice_organ_id_union: Int,
            val rectify_notice_pic: String,
            val rectify_notice_principal_account_id_union: Int,
            val rectify_notice_receive_organ_id_union: Int,
            val rectify_notice_record: String,
            val rectify_notice_reply_confirm: String,
            val rectify_notice_reply_content: String,
            val rectify_notice_reply_file: String,
            val rectify_notice_reply_pic: String,
            val rectify_notice_reply_remark: String,
            val rectify_notice_reply_state: Int,
            val rectify_notice_reply_state_string: String,
            val rectify_notice_reply_time: String,
            val rectify_notice_review_content: String,
            val rectify_notice_review_file: String,
            val rectify_notice_review_pic: String,
            val rectify_notice_review_result_state: Int,
            val rectify_notice_review_result_state_string: String,
            val rectify_notice_review_state: Int,
            val rectify_notice_review_state_string: String,
            val rectify_notice_review_time: String,
            val rectify_notice_send_organ_id_union: Int,
            val rectify_notice_sub_account_id_union: Int,
            val rectify_notice_sub_time: String,
            val reply_file_list: List<FileE>?,
            val reply_pic_list: List<FileE>?,
            val review_file_list: List<FileE>?,
            val review_pic_list: List<FileE>?,
            val send_organ_area_name: String,
            val send_organ_name: String,
            val send_organ_parent_node_name: String,
            val sub_account_id: Int,
            val sub_account_name: String
    )

    /**
     * Work contact record with the sender, receiver and reply details and three account lists;
     * canHandle decides whether the signed-in account may act on it.
     */
    data class WorkContactE(
            val contact_account_id: Int,
            val contact_account_name: String,//联系人
            val copy_account_list: List<AccountCopyE>?,
            val issue_account_list: List<AccountIssueE>?,
            val report_account_list: List<AccountReportE>?,
            val file_list: List<FileE>?,
            val organ: String,
            val organ_pid: Int,
            val organ_type: Int,
            val pic_list: List<FileE>?,
            val receive_organ_area_name: String,
            val receive_organ_name: String,
            val receive_organ_parent_node_name: String,
            val reply_file_list: List<FileE>?,
            val reply_pic_list: List<FileE>?,
            val send_organ_area_name: String,
            val send_organ_name: String,
            val send_organ_parent_node_name: String,
            val work_contact_approve: Int,
            val work_contact_approve_string: String,
            val work_contact_contact_account_id_union: Int,
            val work_contact_contact_tel: String,//联系方式
            val work_contact_content: String,//接收信息
            val work_contact_copy_account_ids: String,
            val work_contact_deal_state: Int,
            val work_contact_deal_state_string: String,//处理状态
            val work_contact_degree: Int,
            val work_contact_degree_string: String,//紧急程度
            val work_contact_draft: String,
            val work_contact_file: String,
            val work_contact_file_name: String,
            val work_contact_id: Int,
            val work_contact_issue_account_ids: String,
            val sub_account_name: String,//提交人
            val work_contact_organ_id_union: Int,
            val work_contact_pic: String,
            val work_contact_receive_organ_id_union: Int,
            val work_contact_remark: String,//备注
            val work_contact_reply_account_id_union: Int,
            val work_contact_reply_content: String,//反馈信息
            val work_contact_reply_file: String,
            val work_contact_reply_pic: String,
            val work_contact_reply_remark: String,//反馈备注
            val work_contact_reply_time: String,//反馈时间
            val work_contact_report_account_ids: String,
            val work_contact_send_organ_id_union: Int,
            val work_contact_send_time: String,//发送时间
            val work_contact_sub_account_id_union: Int,
            val work_contact_sub_time: String//提交时间
    ) {
        // True when the deal state isn't 2 and the signed-in account is one of the issue accounts.
        fun canHandle(context: Context): Boolean {
            // Deal state 2 returns false before any account check, so no stored account value is
            // read for such records.
            return if (work_contact_deal_state == 2) false
            else if (issue_account_list.isNullOrEmpty()) false
            else {
                // Reached only when the issue list is non-null and non-empty; the id comes from
                // the "accountId" key through DataHelper each time the method runs, so a changed
                // stored value shows on the next call.
                val accountId = DataHelper.getIntergerSF(context, "accountId")
                // Collects the issue account ids into a list; for accounts 5 and 7 the list
                // becomes [5, 7].
                val ids = mutableListOf<Int>()
                // isNullOrEmpty above has already excluded null, which lets the compiler treat the
                // list as non-null here.
                issue_account_list.forEach {
                    ids.add(it.issue_account_id)
                }
                // With ids [5, 7], a stored id of 7 returns true and 6 returns false; a deal state
                // of 2 returns false even when the id matches.
                ids.contains(accountId)
            }
        }
    }

    /**
     * The name here is non-null, as are the text fields of WorkContactE.
     */
    data class AccountIssueE(
            val issue_account_id: Int,
            val issue_account_name: String
    )

    /**
     * Element type of WorkContactE.report_account_list, which may be null as a whole.
     */
    data class AccountReportE(
            val report_account_id: Int,
            val report_account_name: String
    )

    /**
     * Element type of WorkContactE.copy_account_list, which may be null as a whole.
     */
    data class AccountCopyE(
            val copy_account_id: Int,
            val copy_account_name: String
    )

    /**
     * Document record; unlike most records here, file_list is a non-null MutableList, so code
     * using it may add or remove files in place.
     */
    data class DocumentE(val account_basic_wage: Int, val account_job: String, val account_name: String, val account_pic: String,
                         val account_role_id_union: Int, val account_status: Int, val document_file: String, val document_id: Int, val document_name: String,
                         val document_organ_id_union: Int, val document_pic: String, val document_remark: String, val document_sub_account_id_union: Int,
                         val document_sub_time: String, val document_type: Int, val document_type_string: String, val end_time: String,
                         val file_list: MutableList<FileE>, val organ: String, val organ_id_union: Int, val organ_pid: Int, val organ_type: Int,
                         val pic_url: String, val search: String, val start_time: String
    ) {
        /**
         * Maps the 1-based document_type onto the pm_file_type string array: type 3 gives index 2
         * and the third label, while 0 or a negative value gives index 0; a type greater than the
         * array length is an index past the end, so values must stay within the array size.
         */
        fun getTypeStr(context: Context): String {
            // document_type is 1-based; non-positive values fall back to the first entry
            return context.resources.getStringArray(R.array.pm_file_type).run {
                (if (document_type > 0) document_type - 1 else 0)
                        .let { get(it) }
            }
        }
    }

    /**
     * Technical disclosure record holding the submitter, preparer, responsible and reviewer
     * accounts as id and name pairs; its file and join-account lists are nullable MutableLists.
     */
    data class ConfessE(
        val file_list: MutableList<FileE>?,
        val join_account_list: MutableList<JoinAccount>?,
        val organ: String,
        val organ_company: String,
        val organ_id: Int,
        val organ_pid: Int,
        val organ_token: String,
        val organ_token_name: String,
        val organ_type: Int,
        val pre_account_id: Int,
        val pre_account_name: String,
        val response_account_id: Int,
        val response_account_name: String,
        val review_account_id: Int,
        val review_account_name: String,
        val tech_confess_construct: String,
        val tech_confess_content: String,
        val tech_confess_desc: String,
        val tech_confess_engine_name: String,
        val tech_confess_file: String,
        val tech_confess_id: Int,
        val tech_confess_join_account_ids: String,
        val tech_confess_organ_id_un: Int,
        val tech_confess_pre_account_id_un: Int,
        val tech_confess_response_account_id_un: Int,
        val tech_confess_review_account_id_un: Int,
        val tech_confess_serial: String,
        val tech_confess_sub_account_id_un: Int,
        val tech_confess_sub_time: String,
        val tech_confess_time: String,
        val tech_confess_time_int: Int
    )

    /**
     * Element type of b0E; it declares no constructor parameters or members.
     */
    class B0E
}
