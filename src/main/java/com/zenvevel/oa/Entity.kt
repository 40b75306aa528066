/*
 * Holds the office screens' data types as nested classes of one holder. HomeSection wraps HomeItem
 * for a sectioned list adapter. The other classes are @Parcelize data classes, so they can travel
 * in an Intent or Bundle, and each property's default applies when one is built without arguments.
 * Several approval records (ContractE, InvoiceE, LeaveE, PurchaseE, SealE, UseMoneyE) repeat one
 * group of revise_info_* fields. Some records nest others: InvoiceE holds InvoiceDetailE rows,
 * UseMoneyE holds a ContractE and PayE rows, and VoteE and VoteOptionE hold VoteResult lists. PayE
 * is the only class with a check, isOk.
 */
package com.zenvevel.oa

import android.content.Intent
import android.os.Parcelable
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.entity.SectionEntity
import com.zenvevel.common.util.PermissionOperateUtil
import com.zenvevel.common.view.entity.FileE
import kotlinx.parcelize.Parcelize

/**
 * What the backend answers for the office screens, one nested class per record type.
 */
class Entity {

    /** A row of the office home and the application list: a header, or one entry. */
    class HomeSection : SectionEntity<HomeItem> {
        /**
         * Header row: passes true as isHeader together with the title text, so the row holds no
         * HomeItem.
         */
        constructor(header: String) : super(true, header)
        /**
         * Item row: wraps one HomeItem and leaves isHeader false and the header text null.
         */
        constructor(t: HomeItem) : super(t)
    }

    /**
     * A plain data class that is not Parcelable, so it cannot be put into an Intent as it stands.
     * permission defaults to NOT_JUDGE, and intent and path may both be null. msgCount is its only
     * var, so the count can change on an item already in a list; because it is a constructor
     * property, changing it also changes equals and hashCode.
     */
    data class HomeItem(
        val name: String,
        val icon: Int,
        val intent: Intent? = null,
        val permission: PermissionOperateUtil.ModuleParentEng = PermissionOperateUtil.ModuleParentEng.NOT_JUDGE,
        val path: String? = null,
        var msgCount: Int = 0
    )

    @Parcelize
    data class ApprovalInfoE(
        var accountNames: String = "",
        var revise_info_accessory_id: Int = 0,
        var revise_info_accessory_module: String = "",
        var revise_info_now_name: String = "",
        var revise_info_state: Int = 0,
        var revise_info_sub_time: String = "",
        var revise_info_title: String = ""
    ) : Parcelable

    /**
     * Its three fields share their names with PayE's account number, bank and receive fields, so
     * values map across one to one.
     */
    @Parcelize
    data class BankAccountE(
        var money_approval_pay_account_num: String = "",
        var money_approval_pay_bank: String = "",
        var money_approval_pay_receive: String = ""
    ) : Parcelable

    /**
     * Has the same invoice_share_detail_* fields as InvoiceDetailE, but every String here is
     * nullable with a null default, and it adds url and a type_string, where InvoiceDetailE has
     * non-null empty strings and a pic_list. Code moving values between the two must handle those
     * nulls.
     */
    @Parcelize
    data class BillAddE(
        var url: String? = null,
        var invoice_share_detail_amount: String? = null,
        var invoice_share_detail_amount_points: String? = null,
        var invoice_share_detail_buyer: String? = null,
        var invoice_share_detail_code: String? = null,
        var invoice_share_detail_seller: String? = null,
        var invoice_share_detail_serial: String? = null,
        var invoice_share_detail_tax_amount: String? = null,
        var invoice_share_detail_tax_percent: String? = null,
        var invoice_share_detail_time: String? = null,
        var invoice_share_detail_type: Int = 0,
        var invoice_share_detail_type_string: String? = null
    ) : Parcelable

    /**
     * Pairs a leave_cancel_id with a leave_id; both are 0 until set.
     */
    @Parcelize
    data class CancelLeaveE(
        var leave_cancel_id: Int = 0,
        var leave_id: Int = 0
    ) : Parcelable

    /**
     * contract_approval_files and contract_approval_files_json are plain strings kept beside the
     * typed file_list and pic_list, and nothing here keeps them in step. The lists default to the
     * read-only emptyList(), so adding files means assigning a new list. The trailing revise_*
     * group is the one the other approval records share.
     */
    @Parcelize
    data class ContractE(
        var contract_approval_advice: String = "",
        var contract_approval_department: String = "",
        var contract_approval_department_linkman: String = "",
        var contract_approval_department_mobile: String = "",
        var contract_approval_due_person: String = "",
        var contract_approval_due_person_id: Int = 0,
        var contract_approval_files: String = "",
        var contract_approval_files_json: String = "",
        var contract_approval_finish_time: String = "",
        var contract_approval_id: Int = 0,
        var contract_approval_meter: String = "",
        var contract_approval_money: String = "",
        var contract_approval_name: String = "",
        var contract_approval_number: String = "",
        var contract_approval_parent_name: String = "",
        var contract_approval_present_money: String = "",
        var contract_approval_sub_time: String = "",
        var contract_approval_supplier: String = "",
        var contract_approval_supplier_linkman: String = "",
        var contract_approval_supplier_mobile: String = "",
        var contract_approval_thread: String = "",
        var contract_approval_time: String = "",
        var contract_approval_type: Int = 0,
        var contract_approval_type_str: String = "",
        var contract_approval_version: String = "",
        var file_list: List<FileE> = emptyList(),
        var organ: String = "",
        var organ_area: String = "",
        var organ_id: Int = 0,
        var organ_type: Int = 0,
        var pic_list: List<FileE> = emptyList(),
        var revise_account_review_account_ids: String = "",
        var revise_info_accessory_id: Int = 0,
        var revise_info_accessory_module: String = "",
        var revise_info_id: Int = 0,
        var revise_info_now_level: Int = 0,
        var revise_info_process_id_union: Int = 0,
        var revise_info_state: Int = 0,
        var revise_info_sub_account_id_union: Int = 0,
        var revise_info_title: String = "",
        var sub_account_id: Int = 0,
        var sub_account_name: String = ""
    ) : Parcelable

    /**
     * Holds only a contract's id and type string, the two fields ContractE also has under the same
     * names.
     */
    @Parcelize
    data class ContractTypeE(
        var contract_approval_id: Int = 0,
        var contract_approval_type_str: String = ""
    ) : Parcelable

    /**
     * account_name is the only field that may be null; account_pic and the comment fields default
     * to empty strings.
     */
    @Parcelize
    data class InstitutionCommentE(
        var account_name: String? = null,
        var account_pic: String = "",
        var system_release_comment: String = "",
        var system_release_comment_time: String = ""
    ) : Parcelable

    /**
     * account_name may be null, as in the other institution types, and system_release_type is a
     * String here, not an Int code.
     */
    @Parcelize
    data class InstitutionE(
        var account_name: String? = null,
        var file_list: List<FileE> = emptyList(),
        var organ: String = "",
        var pic_list: List<FileE> = emptyList(),
        var system_release: String = "",
        var system_release_id: Int = 0,
        var system_release_remark: String = "",
        var system_release_time: String = "",
        var system_release_type: String = ""
    ) : Parcelable

    /**
     * Two per-account counts, both 0 by default; account_name may be null.
     */
    @Parcelize
    data class InstitutionFileRecordE(
        var account_name: String? = null,
        var system_release_count_browse_count: Int = 0,
        var system_release_count_download_count: Int = 0
    ) : Parcelable

    /**
     * One row of InvoiceE.detail_list. Amounts and tax figures are kept as strings, not numbers,
     * so any arithmetic must parse them first; only the type is an Int.
     */
    @Parcelize
    data class InvoiceDetailE(
        var invoice_share_detail_amount: String = "",
        var invoice_share_detail_amount_points: String = "",
        var invoice_share_detail_buyer: String = "",
        var invoice_share_detail_code: String = "",
        var invoice_share_detail_seller: String = "",
        var invoice_share_detail_serial: String = "",
        var invoice_share_detail_tax_amount: String = "",
        var invoice_share_detail_tax_percent: String = "",
        var invoice_share_detail_time: String = "",
        var invoice_share_detail_type: Int = 0,
        var pic_list: List<FileE> = emptyList()
    ) : Parcelable

    /**
     * Holds its rows in detail_list. copy() on a data class is shallow, so a copy shares that list
     * and its InvoiceDetailE objects; because their fields are vars, editing a row of the copy
     * also edits the original's row.
     */
    @Parcelize
    data class InvoiceE(
        var detail_list: List<InvoiceDetailE> = emptyList(),
        var invoice_share_amount: String = "",
        var invoice_share_id: Int = 0,
        var invoice_share_num: String = "",
        var invoice_share_points: String = "",
        var invoice_share_sub_time: String = "",
        var invoice_share_type_string: String = "",
        var organ_area: String = "",
        var provider_account_name: String = "",
        var revise_account_review_account_ids: String = "",
        var revise_info_accessory_id: Int = 0,
        var revise_info_accessory_module: String = "",
        var revise_info_id: Int = 0,
        var revise_info_now_level: Int = 0,
        var revise_info_process_id_union: Int = 0,
        var revise_info_state: Int = 0,
        var revise_info_sub_account_id_union: Int = 0,
        var revise_info_title: String = "",
        var sub_account_id: Int = 0
    ) : Parcelable

    /**
     * Carries two parallel approval groups: the leave's own revise_* fields, and a
     * cancel_-prefixed set with its own cancel_pic_list, next to the leave_cancel_* dates and
     * times. Start and end are each split into separate date and time strings.
     */
    @Parcelize
    data class LeaveE(
        var cancel_pic_list: List<FileE> = emptyList(),
        var cancel_revise_account_review_account_ids: String = "",
        var cancel_revise_info_id: Int = 0,
        var cancel_revise_info_now_level: Int = 0,
        var cancel_revise_info_process_id_union: Int = 0,
        var cancel_revise_info_state: Int = 0,
        var cancel_revise_info_title: String = "",
        var leave_cancel: String = "",
        var leave_cancel_end_date: String = "",
        var leave_cancel_end_time: String = "",
        var leave_cancel_mark: Int = 0,
        var leave_cancel_start_date: String = "",
        var leave_cancel_start_time: String = "",
        var leave_end_date: String = "",
        var leave_end_time: String = "",
        var leave_id: Int = 0,
        var leave_reason: String = "",
        var leave_revise_id_union: Int = 0,
        var leave_start_date: String = "",
        var leave_start_time: String = "",
        var leave_type: Int = 0,
        var organ: String = "",
        var pic_list: List<FileE> = emptyList(),
        var revise_account_review_account_ids: String = "",
        var revise_info_accessory_id: Int = 0,
        var revise_info_accessory_module: String = "",
        var revise_info_id: Int = 0,
        var revise_info_now_level: Int = 0,
        var revise_info_process_id_union: Int = 0,
        var revise_info_state: Int = 0,
        var revise_info_sub_account_id_union: Int = 0,
        var revise_info_title: String = "",
        var sub_account_id: Int = 0,
        var sub_account_name: String = ""
    ) : Parcelable

    /**
     * A single can_pay Int, 0 by default.
     */
    @Parcelize
    data class MoneyPayE(
        var can_pay: Int = 0
    ) : Parcelable

    /**
     * Pairs an oa_company string with its oa_company_id.
     */
    @Parcelize
    data class OaCompanyE(
        var oa_company: String = "",
        var oa_company_id: Int = 0
    ) : Parcelable

    /**
     * select is a constructor property, so it counts in equals and hashCode. Toggling it makes a
     * part unequal to an otherwise identical copy and changes its hash while it sits in a hashed
     * set.
     */
    @Parcelize
    data class PartE(
        var part_type_name: String = "",
        var part_type_value: String = "",
        var select: Boolean = false
    ) : Parcelable

    /**
     * Uses a pd_ prefix for its own fields and adds revise_info_undo_reason, which none of the
     * other approval records in this class carry.
     */
    @Parcelize
    data class PartyMemberE(
        var account_name: String? = null,
        var file_list: List<FileE> = emptyList(),
        var organ_area_name: String = "",
        var pd_remark: String = "",
        var pd_sub_account_id_un: Int = 0,
        var pd_sub_time: String = "",
        var pd_title: String = "",
        var pic_list: List<FileE> = emptyList(),
        var revise_account_review_account_ids: String = "",
        var revise_info_accessory_id: Int = 0,
        var revise_info_accessory_module: String = "",
        var revise_info_id: Int = 0,
        var revise_info_now_level: Int = 0,
        var revise_info_process_id_union: Int = 0,
        var revise_info_state: Int = 0,
        var revise_info_sub_account_id_union: Int = 0,
        var revise_info_title: String = "",
        var revise_info_undo_reason: String = "",
        var sub_account_name: String = ""
    ) : Parcelable

    /**
     * One payment row of UseMoneyE.pay_list, usable in a multi-type list adapter. The three
     * amounts are Floats defaulting to -1f, which isOk reads as not yet entered, so a real value
     * of exactly -1 reads the same way.
     */
    @Parcelize
    data class PayE(
        var money_approval_pay_account_num: String = "",
        var money_approval_pay_bank: String = "",
        var money_approval_pay_now_money: Float = -1f,
        var money_approval_pay_paid: Float = -1f,
        var money_approval_pay_receive: String = "",
        var money_approval_pay_remain: Float = -1f,
        var money_approval_pay_remark: String = "",
        var money_approval_pay_title: String = "",
        var money_approval_pay_type: Int = 0
    ) : Parcelable, MultiItemEntity {

        /** Rows of one list share the adapter's type, so a row has none of its own. */
        override fun getItemType(): Int = 0

        /**
         * Whether the row holds what the form of [type] asks for: payee, amount and way always;
         * account and bank for types 1 to 3; paid and remaining amounts for type 2; the purpose for
         * type 4.
         */
        fun isOk(type: Int): Boolean {
            // This check applies to every form. A blank or whitespace-only payee, an amount still
            // at -1f or a pay type still at 0 returns false at once; for example, payee "A",
            // amount 0f and pay type 1 pass this line, because only exactly -1f counts as unset.
            if (money_approval_pay_receive.isBlank() || money_approval_pay_now_money == -1f || money_approval_pay_type == 0) return false
            // Any type outside 1 to 3, including 0 and 4, falls to the else branch and needs only
            // a non-blank title.
            return when (type) {
                // Types 1 and 3 require non-blank account number and bank; the paid and remaining
                // amounts are not checked, so -1f there still passes.
                1, 3 -> money_approval_pay_account_num.isNotBlank() && money_approval_pay_bank.isNotBlank()
                // Type 2 also requires the paid and remaining amounts. With account and bank
                // filled, paid 500f with remain -1f gives false, and paid 500f with remain 0f
                // gives true.
                2 -> money_approval_pay_account_num.isNotBlank() && money_approval_pay_bank.isNotBlank() &&
                        money_approval_pay_paid != -1f && money_approval_pay_remain != -1f
                else -> money_approval_pay_title.isNotBlank()
            }
        }
    }

    /**
     * Two separate ids, project_id and project_info_id, plus the project_simple string.
     */
    @Parcelize
    data class ProjectInfoE(
        var project_id: Int = 0,
        var project_info_id: Int = 0,
        var project_simple: String = ""
    ) : Parcelable

    /**
     * price, num and total_amount are strings, not numbers. The project appears both as a string
     * and as project_id, and purchase_approval_file and its _json twin sit beside the typed file
     * lists.
     */
    @Parcelize
    data class PurchaseE(
        var file_list: List<FileE> = emptyList(),
        var organ_area: String = "",
        var organ_id: Int = 0,
        var pic_list: List<FileE> = emptyList(),
        var project: String = "",
        var project_id: Int = 0,
        var purchase_approval_file: String = "",
        var purchase_approval_file_json: String = "",
        var purchase_approval_id: Int = 0,
        var purchase_approval_in_time: String = "",
        var purchase_approval_name: String = "",
        var purchase_approval_num: String = "",
        var purchase_approval_price: String = "",
        var purchase_approval_remark: String = "",
        var purchase_approval_settlement: String = "",
        var purchase_approval_sign_company: String = "",
        var purchase_approval_spec: String = "",
        var purchase_approval_sub_time: String = "",
        var purchase_approval_supply_unit_id_un: Int = 0,
        var purchase_approval_total_amount: String = "",
        var purchase_approval_unit: String = "",
        var purchase_approval_use_for: String = "",
        var revise_account_review_account_ids: String = "",
        var revise_info_accessory_id: Int = 0,
        var revise_info_accessory_module: String = "",
        var revise_info_id: Int = 0,
        var revise_info_now_level: Int = 0,
        var revise_info_process_id_union: Int = 0,
        var revise_info_state: Int = 0,
        var revise_info_sub_account_id_union: Int = 0,
        var revise_info_title: String = "",
        var sub_account_id: Int = 0,
        var sub_account_name: String = ""
    ) : Parcelable

    /**
     * stamp_approval_use_date is a Long while stamp_approval_sub_time is a String, so the two need
     * different handling; stamp_approval_count is an Int.
     */
    @Parcelize
    data class SealE(
        var apply_account_name: String = "",
        var file_list: List<FileE> = emptyList(),
        var organ_area: String = "",
        var organ_id: Int = 0,
        var pic_list: List<FileE> = emptyList(),
        var revise_account_review_account_ids: String = "",
        var revise_info_accessory_id: Int = 0,
        var revise_info_accessory_module: String = "",
        var revise_info_id: Int = 0,
        var revise_info_now_level: Int = 0,
        var revise_info_process_id_union: Int = 0,
        var revise_info_state: Int = 0,
        var revise_info_sub_account_id_union: Int = 0,
        var revise_info_title: String = "",
        var stamp_approval_count: Int = 0,
        var stamp_approval_file: String = "",
        var stamp_approval_file_json: String = "",
        var stamp_approval_file_type: String = "",
        var stamp_approval_id: Int = 0,
        var stamp_approval_name: String = "",
        var stamp_approval_reason: String = "",
        var stamp_approval_stamp_type: String = "",
        var stamp_approval_sub_account_id_union: Int = 0,
        var stamp_approval_sub_time: String = "",
        var stamp_approval_use_company: String = "",
        var stamp_approval_use_date: Long = 0L,
        var stamp_approval_use_department: String = "",
        var stamp_approval_user_name: String = ""
    ) : Parcelable

    /**
     * Four plain fields: an id of 0 and empty strings by default.
     */
    @Parcelize
    data class StaffTeamNameE(
        var id: Int = 0,
        var labour: String = "",
        var name: String = "",
        var phone: String = ""
    ) : Parcelable

    /**
     * Nests its PartE rows in part_list, and each level has its own select flag; nothing here ties
     * a parent's flag to its parts' flags.
     */
    @Parcelize
    data class SubUnitProjectE(
        var part_list: List<PartE> = emptyList(),
        var sub_unit_id: Int = 0,
        var sub_unit_name: String = "",
        var sub_unit_proj_type: Int = 0,
        var select: Boolean = false
    ) : Parcelable

    /**
     * isSelect and isVis are Boolean properties whose names start with is, so Java sees
     * isSelect()/setSelect() and isVis()/setVis(); both flags count in equals and hashCode.
     */
    @Parcelize
    data class SupplierE(
        var isSelect: Boolean = false,
        var isVis: Boolean = false,
        var pic_list: List<FileE> = emptyList(),
        var supply_unit: String = "",
        var supply_unit_contractor: String = "",
        var supply_unit_contractor_tel: String = "",
        var supply_unit_id: Int = 0,
        var supply_unit_run_type: Int = 0,
        var supply_unit_type: Int = 0
    ) : Parcelable

    /**
     * A list row that carries only revise_info_state from the approval group;
     * allocation_total_money is a string and allocation_type an Int.
     */
    @Parcelize
    data class TransferListE(
        var account_name: String? = null,
        var allocation_create_date: String = "",
        var allocation_id: Int = 0,
        var allocation_total_money: String = "",
        var allocation_type: Int = 0,
        var organ_area: String = "",
        var receive_organ_area: String = "",
        var revise_info_state: Int = 0
    ) : Parcelable

    /**
     * contract_approval is the only nullable field here. pay_list holds the PayE rows that isOk
     * checks. copy() is shallow, so a copy shares the ContractE and the lists with the original.
     */
    @Parcelize
    data class UseMoneyE(
        var contract_approval: ContractE? = null,
        var file_list: List<FileE> = emptyList(),
        var money_approval_amount: String = "",
        var money_approval_belong: Int = 0,
        var money_approval_cause: String = "",
        var money_approval_id: Int = 0,
        var money_approval_is_labor: Int = 0,
        var money_approval_pay_company: String = "",
        var money_approval_pay_time: String = "",
        var money_approval_principal: String = "",
        var money_approval_remark: String = "",
        var money_approval_state: Int = 0,
        var money_approval_sub_time: String = "",
        var money_approval_type: Int = 0,
        var money_approval_union_module: String = "",
        var organ_area: String = "",
        var pay_list: List<PayE> = emptyList(),
        var pic_list: List<FileE> = emptyList(),
        var revise_account_review_account_ids: String = "",
        var revise_info_accessory_id: Int = 0,
        var revise_info_accessory_module: String = "",
        var revise_info_id: Int = 0,
        var revise_info_now_level: Int = 0,
        var revise_info_process_id_union: Int = 0,
        var revise_info_state: Int = 0,
        var revise_info_sub_account_id_union: Int = 0,
        var revise_info_title: String = "",
        var sub_account_id: Int = 0,
        var sub_account_name: String = ""
    ) : Parcelable

    /**
     * account_list is nullable and defaults to null, while listOption, file_list and pic_list
     * default to empty lists, so callers must tell a null account list apart from an empty one.
     */
    @Parcelize
    data class VoteE(
        var account_list: List<VoteResult>? = null,
        var election_mode: Int = 0,
        var election_mode_num: Int = 0,
        var election_team_name: String = "",
        var election_type: Int = 0,
        var endTimeString: String = "",
        var file_list: List<FileE> = emptyList(),
        var id: Int = 0,
        var info: String = "",
        var isDoing: Boolean = false,
        var listOption: List<VoteOptionE> = emptyList(),
        var model: String = "",
        var pic_list: List<FileE> = emptyList(),
        var proName: String = "",
        var requestManName: String = "",
        var subProName: String = "",
        var theme: String = "",
        var type: Int = 0
    ) : Parcelable

    /**
     * vote_list is declared as a nullable ArrayList rather than a List, so it can be changed in
     * place and must be checked for null; ration is a Float defaulting to 0f.
     */
    @Parcelize
    data class VoteOptionE(
        var c: Int? = null,
        var election_option_contract_state: Int = 0,
        var election_option_ext: String = "",
        var election_option_id: Int = 0,
        var election_option_labour_id: Int = 0,
        var election_option_labour_name: String = "",
        var election_option_labour_phone: String = "",
        var election_option_name: String = "",
        var hand: Int = 0,
        var is_in_team: Int = 0,
        var ration: Float = 0f,
        var resultStr: String = "",
        var vote_list: ArrayList<VoteResult>? = null
    ) : Parcelable

    /**
     * Both fields are nullable with null defaults, so an account_id of null is distinct from 0.
     */
    @Parcelize
    data class VoteResult(
        var account_id: Int? = null,
        var account_name: String? = null
    ) : Parcelable

    /**
     * The Monday and Sunday dates are Longs defaulting to 0L, unlike the string dates of most
     * other records here; plan_week_week_sort is an Int.
     */
    @Parcelize
    data class WeekPlanE(
        var pic_list: List<FileE> = emptyList(),
        var plan_week_cur_work_info: String = "",
        var plan_week_monday_date: Long = 0L,
        var plan_week_sunday_date: Long = 0L,
        var plan_week_week_sort: Int = 0
    ) : Parcelable

    /**
     * Two Int states, current_week_state and next_week_state, both 0 by default.
     */
    @Parcelize
    data class WeekPlanStateE(
        var current_week_state: Int = 0,
        var next_week_state: Int = 0
    ) : Parcelable

}
