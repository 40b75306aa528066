package com.zenvevel.engin.linkage

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * linkage_page is the only non-null field. The generated equals and hashCode include the contents
 * of linkage_approve_infos, so changing that list changes them.
 */
data class EntityLinkage (
    //联动审批的id 该字段只有在联动审批时候才有效，其它时候该数值为0
    val approve_info_id: Int?,
    //发起联动项目id
    val linkage_start_project_id: Int?,
    //发起联动项目相关字段
    val linkage_start_project: EntityProject?,
    //发起联动管片块号
    val linkage_start_position: Int?,
    //发起联动的数据来源id
    val linkage_start_id_un:Int?,
    // 联动的页面，dam最低2(底层包括TBC时,最低3，表示是从TBC里点的联动)
    val linkage_page: Int,
    //联动被审批项目id对应的value
    val linkage_approve_project:LinkageProjectE?,
    //联动被审批项目id
    val linkage_approve_project_id:Int?,
    //联动被审批项目简称等
    val linkage_approve_project_simple: String?,
    // 联动被审批楼id
    val linkage_approve_build_id_un: Int?,
    // 联动被审批楼名称
    val linkage_approve_build: String?,
    //联动被审批的节点类别id  0-> 钢筋 1->回填
    val linkage_entry_id_un: Int?,
    val linkage_approve_index: String?,
    //联动被审批的条目名称
    val linkage_entry_name: String?,
    //联动被审批的数据来源id
    val linkage_approve_entry_id_un: Int?,
    //联动被审批的原材检id
    val linkage_approve_entry_raw_id_un: Int?,
    //联动请求原材检id
    val linkage_approve_entry_raw_url_id_un: Int?,
    //联动被审批的时间
    val linkage_approve_time: Long?,
    //联动发起审批备注
    val linkage_start_approve_remark: String?,
    //联动被审批审批历史
    val linkage_approve_infos: ArrayList<ApproveInfo>?,
    //联动被审批开始施工下达通知id
    val linkage_approve_notice_id_un: Int?,


    //双层管数
    val doublecheck: Int?,
    //双层模块名 如模板
    val doublecheck_module: String?,
    //双层详情
    val doublecheck_desc: String?,
    //双层相关dockey
    val doublecheck_dockey: String?,
    //是否允许双层验收
    val allow_doublecheck: Boolean?,
    //默认是否选择双层
    val default_doublecheck: Boolean?
) {

    @Parcelize
    data class ApproveInfo(
        val linkage_approve_id: Int, val approve_linkage_id_un: Int,
        val linkage_approve_type: Int, val linkage_approve_state: Int,
        val linkage_approve_account_id_un: Int, val linkage_approve_remark: String,
        val linkage_approve_pic: String, val linkage_approve_pic_json: String,
        val linkage_approve_date: String,val linkage_approve_date_ts: Long,val account_name: String):Parcelable

    /**
     * This class is not Parcelable, unlike ApproveInfo.
     */
    data class LinkageProjectE(val project: String, val project_simple: String, val project_id: Int)
}
