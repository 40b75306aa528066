/*
 * Declares the OA module's request payloads as data classes nested in Request. Each is a plain
 * value holder whose only behavior is what data classes generate: equals, hashCode, toString,
 * componentN and copy. The list queries pair filter fields with paging. Every page_size defaults
 * to 20. Most page fields default to -1, but UseMoneyR, VoteListBody and RPartyMember start at 0.
 * Several submission payloads carry an optional new_approve_request of type ApplyInfo, and several
 * expose picture fields as var so they can be reassigned after construction. Under Gson's default
 * naming the property names are the JSON keys.
 */
package com.zenvevel.oa

import com.zenvevel.common.view.entity.ApplyInfo
import java.math.BigDecimal
import com.google.gson.annotations.SerializedName

/**
 * Every nested type is a data class. Two payloads with equal field values are therefore equal and
 * hash alike, and toString prints every field, free-text fields included.
 */
class Request {
    /**
     * Money-approval list filter. Every field has a default, so UseMoneyR() gives page 0 and
     * page_size 20, whereas most other list filters here start page at -1. A caller switching
     * between filters has to set page itself to get the same start value. start_time and end_time
     * are Long and are not checked against each other.
     */
    data class UseMoneyR(val money_approval_union_id: Int = 0,//费用流程单据明细Id
                         val money_approval_union_module: String = "",//费用流程单据模块
                         val start_time: Long = 0,//申请时间-开始
                         val end_time: Long = 0,//申请时间-结束
                         val money_approval_belong: Int = 0,//费用所属-1-公司，2-项目
                         val money_approval_id: Int = 0,//费用流程单据主单Id
                         val money_approval_type: Int = 0,//费用类型
                         val organ_nodes: String = "",//单位集合
                         val revise_info_sub_account_id_union: Int = 0,//最新审核人子账号id
                         val page: Int = 0,//页数
                         val page_size: Int = 20,//每页条数
                         val revise_info_state: Int = 0,//审核状态
                         val money_approval_state: Int = 0,
                         val keyModule: String = "",
                         val bankId: Int = 0
    )//审核状态

    /**
     * Money-approval submission. Every field defaults, so a partial payload can be built by name.
     * Only money_approval_pic and money_approval_pic_json are var. The two amounts are Float, so a
     * value such as 0.1 is held as the nearest binary float, unlike the BigDecimal amounts in
     * InvoiceAddR. The pay time appears three ways, as a String, a Long _int and a Long _unix, and
     * nothing here keeps them consistent. new_approve_request and handle_list are both nullable
     * ApplyInfo.
     */
    data class UseMoneyAddR(
        val money_approval_union_id: Int = 0,
        val money_approval_union_module: String = "",
        val money_approval_amount: Float = 0f,
        val money_approval_belong: Int = 0,
        val money_approval_cause: String = "",
        val money_approval_file: String = "",
        val money_approval_file_json: String = "",
        val money_approval_id: Int = 0,
        val money_approval_is_labor: Int = 0,
        val money_approval_organ_id_un: Int = 0,
        val money_approval_pay_company: String = "",
        val money_approval_pay_time: String = "",
        val money_approval_pay_time_int: Long = 0L,
        var money_approval_pic: String = "",
        var money_approval_pic_json: String = "",
        val money_approval_principal: String = "",
        val money_approval_remark: String = "",
        val money_approval_revise_id_un: Int = 0,
        val money_approval_state: Int = 0,
        val money_approval_sub_account_id_un: Int = 0,
        val money_approval_sub_time: String = "",
        val money_approval_sub_time_int: Int = 0,
        val money_approval_type: Int = 0, //用款类型
        val pay_list: List<Entity.PayE>? = null,
        val new_approve_request: ApplyInfo? = null,
        val contract_approval_id: Int = 0,
        val contract_approval_type: String = "",
        val money_payment_amount: Float = 0f,
        val money_approval_pay_company_civil: Int = 0,
        val money_approval_payee_organ_id: Int = 0,
        val money_approval_pay_time_unix: Long = 0L,
        val handle_list: ApplyInfo? = null
    )

    /**
     * Seal-approval list filter with page -1 and page_size 20. approval_state and
     * revise_info_state are separate Int filters, both defaulting to 0. stamp_approval_list is a
     * plain Int, not a collection.
     */
    data class SealR(
        val organ_nodes: String = "",
        val stamp_approval_sub_account_id_union: Int = 0, // 0

        val end_time: Long = 0,//开始、结束时间
        val page: Int = -1,
        val page_size: Int = 20,
        val revise_info_state: Int = 0,
        val stamp_approval_id: Int = 0,//0

        val start_time: Long = 0,
        val approval_state: Int = 0,
        val stamp_approval_list: Int = 0
    )

    /**
     * Contract list filter. It selects the type through the String contract_approval_type_str,
     * whereas ContractAddR carries both an Int type and that String. The two times are Long, and
     * nothing here checks that start_time precedes end_time.
     */
    data class ContractR(
        val contract_approval_id: Int = 0,//0
        val contract_approval_type_str: String = "",
        val end_time: Long = 0,
        val organ_nodes: String = "",
        val revise_info_sub_account_id_union: Int = 0 ,//0
        val page: Int = -1,
        val page_size: Int = 20,
        val revise_info_state: Int = 0,
        val start_time: Long = 0
    )

    /**
     * Takes one required id with no default, so MoneyPayR() does not compile and every call must
     * name money_approval_id.
     */
    data class MoneyPayR(
        val money_approval_id: Int
    )

    /**
     * Purchase list filter. It holds two start values, start_time and start_time_u, both Long 0,
     * and two ids, purchase_approval_id and id. Nothing links the members of either pair, so each
     * must be set on its own.
     */
    data class PurchaseR(
        val end_time: Long = 0,
        val organ_nodes: String = "",
        val revise_info_sub_account_id_union: Int = 0,
        val revise_info_state: Int = 0,
        val page: Int = -1,
        val page_size: Int = 20,
        val purchase_approval_id: Int = 0,//0
        val start_time: Long = 0,
        val start_time_u: Long = 0,
        val id: Int = 0
    )

    /**
     * Company lookup with paging, a free-text key and keyMoudle. All fields default, so
     * OaCompanyR() sends id 0, empty strings, page -1 and page_size 20.
     */
    data class OaCompanyR(
        val oa_company_id: Int = 0,
        val oa_company_module: String = "",
        val page: Int = -1,
        val page_size: Int = 20,
        val key: String = "",
        val keyMoudle: String = ""
    )

    // Request payloads for invoice and leave queries and for submitting a leave application.
    data class LeaveR(
        val leave_end_date: String = "",
        val leave_id: Int = 0,
        val organ_nodes: String = "",
        val leave_start_date: String = "",
        val revise_info_sub_account_id_union: Int = 0,
        val page: Int = -1,
        val page_size: Int = 20,
        val revise_info_state: Int = 0,
        val id: Int = 0,
        val organ: String = "",
        val account_id_union: Int = 0,
        val leave_approval_state: Int = 0
    )

    /**
     * Invoice list filter. It carries both organ_nodes and organ_node as Strings, and both
     * sub_account_id and revise_info_sub_account_id_union as Ints. These are independent fields,
     * not aliases.
     */
    data class InvoiceR(
        val end_time: Long = 0,
        val invoice_share_id: Int = 0,
        val invoice_share_type: Int = 0,
        val organ_nodes: String = "",
        val revise_info_sub_account_id_union: Int = 0,
        val page: Int = -1,
        val page_size: Int = 20,
        val revise_info_state: Int = 0,
        val start_time: Long = 0,
        val id: Int = 0,
        val organ_node: String = "",
        val sub_account_id: Int = 0,
        val approval_state: Int = 0
    )

    /**
     * Leave submission. leave_start_date, leave_start_time, leave_end_date, leave_end_time,
     * leave_reason and leave_type have no defaults and must be passed. Dates and times are
     * separate unparsed Strings, so no ordering or format check happens here. It carries two
     * nullable ApplyInfo fields, new_approve_request and apply_info. Only the two picture fields
     * are var.
     */
    data class LeaveAddR(
        val account_id_union: Int = 0,
        val leave_cancel_mark: Int = 0,
        val leave_end_date: String,
        val leave_end_time: String,
        val leave_id: Int = 0,
        var leave_pic: String = "",
        var leave_pic_json: String = "",
        val leave_reason: String,
        val leave_start_date: String,
        val leave_start_time: String,
        val leave_type: Int,
        val new_approve_request: ApplyInfo? = null,
        val leave_account_id_union: Int = 0,
        val apply_info: ApplyInfo? = null
    )

    /**
     * Holds request payload classes for leave cancellation, supplier lookup and project information.
     */
    /**
     * A list of filter and paging parameters for leave cancellation application list.
     *
     * */
    data class LeaveCancelR(
        val leave_start_time_s: String = "",
        val leave_end_time_s: String = "",
        val leave_cancel_uuid: String = "",
        val staff_id: Int = 0,
        val apply_approve_node: Int = 0,
        val approve_stat: Int = 0,
        val page: Int = -1,
        val page_size: Int = 20
    )

    /**
     * A list of parameters for leave cancellation application update operation.
     *
     * */
    data class LeaveCancelUpdateR(
        val leave_cancel: String?=null,
        val leave_cancel_end_date: String?=null,
        val leave_cancel_end_time: String?=null,
        val leave_cancel_start_date: String?=null,
        val leave_cancel_start_time: String?=null,
        val leave_id_union: Int,
        val leave_cancel_id_union: Int,
        val leave_cancel_revise_id_union: Int
    )

    /**
     * A list of parameters for leave cancellation application add operation.
     *
     * */
    data class LeaveCancelAddR(
        val leave_cancel: String,
        val leave_cancel_end_date: String,
        val leave_cancel_end_time: String,
        val leave_cancel_start_date: String,
        val leave_cancel_start_time: String,
        val leave_id_union: Int,
        val leave_cancel_revise_id_union: Int,
        var new_approve_request: ApplyInfo? = null
    )

    /**
     * A list of parameters for supplier list query.
     *
     * */
    data class SupplierR(
        val organ_node: Int = 0,
        val page: Int = -1,
        val page_size: Int = 20,
        val supply_unit: String = "",
        val supply_unit_id: Int = 0,
        val supply_unit_is_ok: Int = 0,
        val supply_unit_search: String?=null,
        val supply_unit_type: Int = 0
    )

    /**
     * A list of parameters for project information query.
     *
     * */
    data class ProjectInfoR(

        val page: Int = -1,
        val page_size: Int = 20,
        val project: String = "",
        val project_id: Int = 0,
        val project_simple: String = "",
        val project_state: Int = 0,
        val project_type: Int = 0
    )

    /**
     * Purchase submission, in which most fields are required. purchase_approval_total_amount is
     * supplied independently and is not derived. For example, num 3f and price 2.5f do not produce
     * 7.5f here; the caller must pass it. The picture fields are var String? defaulting to "", so
     * unlike other picture fields here they may also be set to null.
     */
    data class PurchaseAddR(
        val purchase_approval_file: String = "",
        val purchase_approval_file_json: String = "",
        val purchase_approval_id: Int = 0,
        val purchase_approval_in_time: String,
        val purchase_approval_in_time_int: Long,
        val purchase_approval_name: String,
        val purchase_approval_num: Float,
        val purchase_approval_organ_id_un: Int,
        var purchase_approval_pic: String? = "",
        var purchase_approval_pic_json: String? = "",
        val purchase_approval_price: Float,
        val purchase_approval_project_id_un: Int,
        val purchase_approval_remark: String,
        val purchase_approval_revise_id_un: Int = 0,
        val purchase_approval_settlement: String,
        val purchase_approval_sign_company: String,
        val purchase_approval_spec: String,
        val purchase_approval_supply_unit_id_un: Int,
        val purchase_approval_total_amount: Float,
        val purchase_approval_unit: String,
        val purchase_approval_use_for: String,
        val new_approve_request: ApplyInfo? = null
    )

    /**
     * Request holds no state and only scopes ContractAddR, referenced as Request.ContractAddR. Every
     * field has a default, so ContractAddR() builds with no arguments and new_approve_request left
     * null. Only the two pics fields are var and can be assigned after construction; any other field
     * needs copy() to change.
     */
    // Fields of a contract approval submission, with their default values.
    data class ContractAddR(
        val contract_approval_id: Int = 0,
        val contract_approval_parent: Int = 0,
        val contract_approval_organ_id_union: Int = 0,
        val contract_approval_sub_time: String = "",
        val contract_approval_sub_time_int: Int = 0,
        val contract_approval_account_id_union: Int = 0,
        val contract_approval_type: Int = 0,
        val contract_approval_type_str: String = "",
        val contract_approval_name: String = "",
        val contract_approval_number: String = "",
        val contract_approval_version: String = "",
        val contract_approval_department: String = "",
        val contract_approval_department_linkman: String = "",
        val contract_approval_department_mobile: String = "",
        val contract_approval_supplier: String = "",
        val contract_approval_supplier_linkman: String = "",
        val contract_approval_supplier_mobile: String = "",
        val contract_approval_thread: String = "",
        val contract_approval_meter: String = "",
        val contract_approval_money: String = "",
        val contract_approval_present_money: String = "",
        val contract_approval_finish_time: String = "",
        val contract_approval_time: String = "",
        val contract_approval_due_person: String = "",
        val contract_approval_due_person_id: Int = 0,
        val contract_approval_advice: String = "",
        var contract_approval_pics: String = "",
        var contract_approval_pics_json: String = "",
        val contract_approval_files: String = "",
        val contract_approval_files_json: String = "",
        val contract_approval_revise_id_union: Int = 0,
        val new_approve_request:ApplyInfo? = null
    )

    /**
     * organ_nodes is a var String? defaulting to "", so it is written as an empty string unless
     * set to null. The two type fields default to null and are omitted under Gson's default of
     * skipping nulls.
     */
    data class ContractApprovalHistoryR(

            var organ_nodes: String? = "",
            val contract_approval_type: Int? = null,
            val contract_approval_type_str: String? = null

    )

    /**
     * Holds request data classes only, with no logic. WeekPlanR can be built with no arguments: page
     * -1, page size 20, id and both dates 0. In SealAddR only the two stamp picture fields are var, so
     * they can be filled in after construction; new_approve_request defaults to null.
     */
    // Query for weekly plans
    data class WeekPlanR(
        val page: Int = -1,              // 页码
        val page_size: Int = 20,         // 每页数量
        val plan_week_account_id_union: Int = 0,  // 自己id
        val plan_week_monday_date: Long = 0,     // 星期一日期
        val plan_week_sunday_date: Long = 0,  // 星期日日期
        val account_id: Int = 0,
        val start_time: Long = 0,
        val end_time: Long = 0
    )

    // Seal (stamp) approval request
    data class SealAddR(
        val stamp_approval_id: Int,                                 // id
        val stamp_approval_count: Int ,                              //印章数量
        val stamp_approval_file: String = "",                      // 文件
        val stamp_approval_file_json: String = "",
        val stamp_approval_file_type: String,                       //文件类型
        val stamp_approval_name: String,                            //申请事由
        val stamp_approval_organ_id_union: Int,                    //申请单位
        var stamp_approval_pic: String = "",                         //印章样式
        var stamp_approval_pic_json: String = "",                   //印章样式
        val stamp_approval_process_type: String = "",              //流程类型
        val stamp_approval_reason: String,                          //备注
        val stamp_approval_stamp_type: String,                      // 印章类型
        val stamp_approval_use_company: String,                     //用章单位
        val stamp_approval_use_date: Long,                          //用章时间
        val stamp_approval_use_department: String,                  // 用章部门
        val stamp_approval_user_name: String,                       // 申请人

        val new_approve_request: ApplyInfo? = null
    )

    /**
     * Weekly-plan upload. The work text and upload_plan_time are required. The picture JSON and
     * name are var with "" defaults, so they can be filled after construction.
     */
    data class WeekPlanAddR(
        val plan_week_cur_work_info: String,
        val upload_plan_time: Long,
        var plan_week_pic_json: String = "",
        var plan_week_pic_name: String = ""
    )

    /**
     * Approval-list filter. The ..._account_ids fields and several uid fields are Strings, while
     * account_id and cc_id are Ints. The three String? fields default to "" rather than null, so
     * they are written unless explicitly nulled. It holds two independent Long ranges,
     * start_time/end_time and revise_info_submit_time_from/to. ApprovalType keeps its capitalized
     * name as the key under default naming.
     */
    data class RApprovalInfo(
        val page: Int = -1,
        val page_size: Int = 20,
        val revise_account_read_account_ids: String? = "",
        val revise_account_review_account_ids: String? = "",
        val revise_account_reviewed_account_ids: String? = "",
        val revise_info_accessory_module: String? = "",
        val revise_info_state: Int = 0,
        val start_time: Long = 0L,
        val end_time: Long = 0L,
        val revise_info_sub_account_id_union: Int = 0,
        val account_id: Int = 0,
        val next_uid: String = "",
        val approve_uid: String = "",
        val copy_uid: String = "",
        val revise_info_submit_time_from: Long = 0L,
        val revise_info_submit_time_to: Long = 0L,
        val submit_id: String = "",
        val ApprovalType: Int = 0,
        val revise_mender_id: String = "",
        val cc_id: Int = 0,
        val approver_id: String = ""
    )

    /**
     * Institution query. It has two date pairs: start_time/end_time as String? defaulting to "",
     * and dateStart/dateEnd as String. It also holds both system_release_id and id. None of these
     * pairs is reconciled here.
     */
    data class InstitutionR(
        val organ_node: Int = 0,
        val start_time: String? = "",
        val end_time: String? = "",
        val system_release_id: Int = 0,
        val system_release_account_id_union: Int = 0,
        val page: Int = -1,
        val page_size: Int = 20,
        val system_release_comment_query_type: Int = 0,
        val search: String = "",
        val id: Int = 0,
        val dateStart: String = "",
        val dateEnd: String = "",
        val account_id: Int = 0,
        val post_id: Int = 0
    )

    /**
     * Comment list for one institution entry. It holds system_release_id_union and institutionId
     * as separate Ints plus paging, so the caller chooses which id to fill.
     */
    data class InstitutionCommentR(
        val system_release_id_union: Int = 0,
        val page: Int = -1,
        val page_size: Int = 20,
        val institutionId: Int = 0
    )

    /**
     * Both fields are required, so a comment cannot be built without its text and the target
     * system_release_id_union.
     */
    data class CommentAddR(
    val system_release_comment: String,
    val system_release_id_union: Int
    )

    /**
     * Record-add payload of two Ints, both defaulting to 0, so InstitutionFileRecordAddR() sends
     * zeros for both.
     */
    data class InstitutionFileRecordAddR(
        val system_release_id: Int = 0,
        val recordId: Int = 0
    )

    /**
     * File list query carrying two paging fields, page defaulting to -1 and pageNum defaulting to
     * 0. Setting one does not change the other.
     */
    data class InstitutionFileR(
        val system_release_id_union: Int = 0,
        val page: Int = -1,
        val page_size: Int = 20,
        val recordId: Int = 0,
        val pageNum: Int = 0
    )

    /**
     * Invoice submission. invoice_share_amount and invoice_share_points are required BigDecimal
     * values, so a value such as BigDecimal("0.1") is carried exactly. detail_list is a var
     * nullable list of InvoiceAddItemR that can be attached after construction. Only
     * invoice_share_id, detail_list and new_approve_request have defaults.
     */
    data class InvoiceAddR(
        val invoice_share_amount: BigDecimal,//金额
        val invoice_share_id: Int = 0,//发票id
        val invoice_share_num: Int,//张数
        val invoice_share_organ_id_un: Int,//债权单位ID
        val invoice_share_points: BigDecimal,//抽点
        val invoice_share_provider: Int,//供货单位
        val invoice_share_type: Int,//发票类型
        var detail_list: List<InvoiceAddItemR>? = null,
        val new_approve_request: ApplyInfo? = null
    )

    /**
     * One invoice line, with no defaults at all. buyer, code, seller, serial and time are nullable
     * yet must still be passed, even as null. The tax amount and tax percent are independent
     * Floats; for example, 100f at 13f percent does not yield 13f here unless the caller supplies
     * it.
     */
    data class InvoiceAddItemR(
        val invoice_share_detail_amount: Float,
        val invoice_share_detail_amount_points: Float,
        val invoice_share_detail_buyer: String?,
        val invoice_share_detail_code : String?,
        val invoice_share_detail_pic: String,
        val invoice_share_detail_pic_json : String,
        val invoice_share_detail_seller: String?,
        val invoice_share_detail_serial: String?,
        val invoice_share_detail_tax_amount: Float,
        val invoice_share_detail_tax_percent: Float,
        val invoice_share_detail_time: String?,
        val invoice_share_detail_type: Int
    )

    /**
     * Bank-account lookup keyed by either money_approval_sub_account_id_un or emId. Both default
     * to 0, so the caller sets the one it needs.
     */
    data class BankAccountR(
            val money_approval_sub_account_id_un: Int = 0,
            val emId: Int = 0
    )

    /**
     * Single-field payload whose team_proj_organ_id_un defaults to 0.
     */
    data class ClzName(
            val team_proj_organ_id_un :Int = 0
    )

    /**
     * Vote list filter. Nullable filters default to null and are skipped under Gson's default, so
     * only the ones set are sent. page 0, page_size 20 and query_election_only 0 are non-null and
     * always written.
     */
    data class VoteListBody(
            val organ_node: Int?=null,
            val time_start: String?=null,
            val time_end: String?=null,
            val election_stat: Int?=null,
            val election_type: Int?=null,
            val self: Int?=null,
            val search_key: String?=null,
            val election_done: Int?=null,
            val page: Int=0,
            val page_size: Int=20,
            val query_election_only: Int=0,
            val election_level: Int? = null
    )

    /**
     * All fields default to null, so Gson writes only the ones set unless serializeNulls is enabled.
     * VoteBody's theme is written under the key election_title.
     */
    //投票
    data class VoteBody(
        val election_id: Int? = null,
        @SerializedName("election_title")
        val theme: String? = null,
        val organ_id_un: Int? = null,
        val election_type: Int? = null,
        val election_mode: Int? = null,
        val election_mode_num: Int? = null,
        val election_team_name: String? = null,
        val election_text: String? = null,
        val election_pic: String? = null,
        val election_pic_json: String? = null,
        val election_file: String? = null,
        val election_file_json: String? = null,
        val election_end_time: String? = null,
        val election_end_time_int: Int? = null,
        val election_ids: String? = null,
        val election_draft: String? = null,
        val election_repeat: Int? = null,
        val sub_list: List<SubPro>? = null,
        val option_list: List<VoteOption>? = null
    )

    /**
     * Holds one nullable id. VoteDetail() therefore serializes with no election_id under Gson's
     * default null handling.
     */
    data class VoteDetail(
        val election_id: Int? = null
    )

    /**
     * Sub-unit entry placed in VoteBody.sub_list. It keeps election_subunit_id and
     * election_subunit_id_un as separate fields, and election_subunit_name and sub_unit_name as
     * separate names, all nullable.
     */
    data class SubPro(
        val election_subunit_id: Int? = null,
        val election_id_un: Int? = null,
        val election_subunit_id_un: Int? = null,
        val election_subunit_type: Int? = null,
        val election_subunit_part_type: Int? = null,
        val election_subunit_name: String? = null,
        val sub_unit_name: String? = null
    )

    /**
     * Groups request parameter types as nested data classes. They are not inner classes, so each can
     * be built without a Request instance. VoteOption and VoteOneOption fields default to null.
     * RSubUnitProject fields are non-null, defaulting to empty strings or 0, with page -1 and
     * page_size 20.
     */
    //投票选项数据类，用于存储投票选项信息
    data class VoteOption(
        val election_option_id: Int? = null, // 选项ID
        val election_id_un: Int? = null, // 选举ID
        val election_option_name: String? = null, // 选项名称
        val election_option_ext: String? = null, // 选项扩展信息
        val election_vote_ids: String? = null, // 投票ID
        val election_vote_num: Int? = null, // 投票数
        val election_option_labour_id: Int? = null, // 选项劳务ID
        val election_option_type: Int? = null, // 选项类型
        val election_option_labour_name: String? = null, // 选项劳务名称
        val election_option_labour_phone: String? = null, // 选项劳务电话
    )

    //投票一个选项
    data class VoteOneOption(
        val election_id: Int? = null, // 选举ID
        val election_option_id: Int? = null, // 选项ID
    )

    /**
     * 子单位项目查询参数
     */
    data class RSubUnitProject(
        val organ: String = "", // 分组
        val organ_child_node: String = "", // 分组子节点
        val organ_company: String = "", // 分组公司
        val organ_id: Int = 0, // 分组ID
        val organ_ids: String = "", // 分组ID列表
        val organ_node: Int = 0, // 分组层级
        val organ_parent_node: String = "", // 分组父节点
        val organ_parent_node_name: String = "", // 分组父节点名称
        val organ_pid: Int = 0, // 父分组ID
        val organ_search: String = "", // 分组搜索
        val organ_token: String = "",
        val organ_token_name: String = "",
        val organ_type: Int = 0, // 分组类型
        val organ_type_node: String = "", // 分组类型节点
        val page: Int = -1, // 分页参数，页数
        val page_size: Int = 20 // 分页参数，页大小
    )

    /**
     * Groups request body types. Every RTransferList field is nullable and defaults to null, so
     * callers pass only the fields one request needs and leave the rest null.
     */
    // Data holder for revise, accessory, allocation and date-range fields.
    data class RTransferList(
            val revise_info_id: Int? = null,
            val revise_info_sub_account_id_union: Int? = null,
            val revise_info_accessory_id: Int? = null,
            val revise_info_accessory_module: String? = null,
            val revise_info_process_id_union: Int? = null,
            val revise_info_state: Int? = null,
            val revise_account_review_account_ids: String? = null,
            val revise_account_reviewed_account_ids: String? = null,
            val allocation_id: Int? = null,
            val allocation_type: Int? = null,
            val allocation_revise_info_id_un: Int? = null,
            val allocation_ids: String? = null,
            val allocation_date_start: String? = null,
            val allocation_date_end: String? = null
    )

    /**
     * Allocation submission. allocation_total_money is a String supplied by the caller and is not
     * summed from the allocations list. allocation_create_date is a String alongside the Int
     * allocation_create_date_ts. Every field defaults to null, so an unset one is omitted under
     * Gson's default.
     */
    data class RTransferData(
            val allocation_id: Int? = null,
            val allocation_type: Int? = null,
            val allocation_organ_id_un: Int? = null,
            val allocation_receive_organ_id_un: Int? = null,
            val allocation_total_money: String? = null,

            val allocation_date: String? = null,
            val allocation_receive_date: String? = null,
            val allocation_account_name: String? = null,
            val allocation_receive_account_name: String? = null,
            val allocation_pics: String? = null,
            val allocation_pics_json: String? = null,
            val allocation_files: String? = null,
            val allocation_files_json: String? = null,
            val allocation_remark: String? = null,
            val allocation_revise_info_id_un: Int? = null,
            val allocation_create_account_id_un: Int? = null,
            val allocation_create_date: String? = null,
            val allocation_create_date_ts: Int? = null,
            val allocations: List<TransferItem>? = null,
            val new_approve_request: ApplyInfo? = null
    )

    /**
     * Every field is nullable with a default, so callers can set any subset by name.
     */
    // Quantity and amount are Strings, so no number parsing or range check happens here.
    data class TransferItem(
            val allocation_detail_id: Int? = null,            //调配单物资详情id
            val allocation_id_un: Int? = null,               //调配单id
            val allocation_detail_date: String? = null,             //调配时间
            val allocation_detail_union_id_un: Int? = null,          //设备或物资类型id
            val allocation_detail_name: String? = null,               //设备或物资名
            val allocation_detail_spec: String? = null,                  //规格型号
            val allocation_detail_unit: String? = null,                  //单位
            val allocation_detail_num: String? = null,        //数量
            val allocation_detail_money: String? = null,      //金额
            val allocation_detail_remark: String? = null       //备注
    )

    /**
     * Allocation history filter. page and page_size are Int? but default to -1 and 20, so unlike
     * the null filters they are sent unless explicitly nulled. inOrganId and outOrganId use
     * camelCase keys among snake_case ones.
     */
    data class TransferHis(
            val allocation_account_name: String? = null,      //申请人
            val allocation_id: Int? = null,    //调配单id
            val allocation_organ_id_un: Int? = null, //申调配单位id
            val allocation_receive_account_name: String? = null,  //接收人
            val allocation_receive_organ_id_un: Int? = null,   //接收人单位id
            val allocation_revise_info_id_un: Int? = null,  //审核流程id
            val allocation_type: Int? = null, //审核状态
            val page: Int? = -1,  //页码
            val page_size: Int? = 20,  //每页数量
            val inOrganId: Int? = null,
            val outOrganId: Int? = null
    )

    /**
     * Four nullable filters, including stotreId, each defaulting to null so only the ones set are
     * written.
     */
    data class TransferDevice(
            val organ_node: Int? = null,          //转出单位
            val approach_name: String? = null,     //流程名称
            val approach_type: Int? = null,  //流程类型（设备型物资型）
            val stotreId: Int? = null
    )


    /**
     * Allocation detail lookup by a single nullable allocation_id.
     */
    data class TransferDetail(
            val allocation_id: Int? = null    //调配单id
    )

    /**
     * leave_cancel_id is required, while paging defaults to page -1 and page_size 20.
     */
    data class CancelLeaveR(
        val leave_cancel_id: Int,
        val page: Int = -1,
        val page_size: Int = 20
    )

    /**
     * Party-member query. Every field defaults, so RPartyMember() gives page 0 and page_size 20,
     * with every id at 0 and both times "". pd_states, pd_states_start and pd_states_end are
     * independent Ints, and no range check ties the start to the end.
     */
    data class RPartyMember(
        val end_time: String = "",//结束时间
        val organ_id: Int = 0,//组织ID
        val organ_node: Int = 0,//是否需要节点信息 1=需要，0=不需要，默认0 整个公司集团机构树
        val page: Int = 0,//分页页码，默认0
        val page_size: Int = 20,//分页数量，默认20
        val pd_account_id_un: Int = 0,//审核人账户D union
        val pd_official_account_id_un: Int = 0,//正式党员上报组织及工号 union
        val pd_organ_id_un: Int = 0,//组织ID union
        val pd_progress_account_id_un: Int = 0,//考察工号 union
        val pd_progress_introduce_account_id_un: Int = 0,//入党介绍人工号 union
        val pd_revise_info_id_un: Int = 0,//修改记录ID union
        val pd_states: Int = 0,//人员状态
        val pd_states_end: Int = 0,//人员发展结束状态
        val pd_states_start: Int = 0,//人员发展开始状态
        val pd_sub_account_id_un: Int = 0,//申请人账户名称 union（提交人）
        val personnel_develop_id: Int = 0,//人员党员发展ID
        val process_detail_account_id_union: Int = 0,//处理人账户ID union（某一时间的
        // 审核人）
        val revise_info_accessory_id: Int = 0,//修改附件ID
        val revise_info_id: Int = 0,//修改记录ID
        val revise_info_next_account_id_union: Int = 0,//下一节点账户 union
        val revise_info_process_id_union: Int = 0,//下一节点（处理人/处理流程）account_id union
        val revise_info_state: Int = 0,//发展阶段
        val revise_info_sub_account_id_union: Int = 0,//上传人account_id union
        val start_time: String = "",  //开始时间
        val uid: Int = 0
    )

    /**
     * Both fields are required, so a state update always names its personnel_develop_id and the
     * target pd_states value.
     */
    data class RPartyState(
        val pd_states: Int,
        val personnel_develop_id: Int
    )
}
