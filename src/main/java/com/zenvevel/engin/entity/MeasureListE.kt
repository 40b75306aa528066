package com.zenvevel.engin.entity

/**
 * One flat row joining contract, measurement period and sub-item fields, so the same period
 * repeats on each of its sub-items. Every field is non-null with no default, so all must be
 * supplied when building it. Amounts, quantities and the _json lists are Strings and must be
 * parsed before arithmetic. Equality compares all fields, so two rows differing only in
 * engineering_text are unequal.
 */
data class MeasureListE(
    val organ_id: Int,//计量中心id
    val organ: String,//计量中心名称
    val contract_approval_id: Int,//批复id
    val contract_approval_type: Int,//合同类型
    val contract_approval_type_str: String,//合同类型
    val contract_approval_name: String,//合同名称
    val contract_approval_number: String,//合同编号
    val contract_approval_version: String,//合同版本号
    val contract_approval_supplier: String,//合同乙方
    val revise_info_state: Int,//修改状态
    val engineering_main_id: Int,//报账id
    val engineering_approve_info_id_un: Int,//对应批复id
    val organ_id_un: Int,//对应计量中心id
    val contract_id_un: Int,//对应合同id
    val engineering_main_time: String,//计量批复时间
    val engineering_main_start_time: String,//开始时间
    val engineering_main_end_time: String,//结束时间
    val engineering_main_number: String,//分期数
    val engineering_main_team: String,//所属机关
    val engineering_main_pay_money: String,//当期建安费金额
    val engineering_main_for_money: String,//当期预付款金额
    val engineering_main_file: String,//资料地址
    val engineering_main_file_json: String,//资料集合
    val engineering_main_pic: String,//资料照片地址
    val engineering_main_pic_json: String,//资料照片集合
    val engineering_sub_id: Int,//明细id
    val engineering_sub_time: String,//明细录入时间
    val engineering_id: Int,//明细记录id
    val engineering_main_id_un: Int,//对应主报账id
    val engineering_type: Int,//子项类型（0---清单内，1---清单外，2---变更内，3---变更外）
    val engineering_type_name: String,//子项类型名称
    val engineering_name: String,//子项名称
    val engineering_rmb: String,//子项金额
    val engineering_sign_num: String,//合同计量工程数量
    val engineering_sign_num_price: String,//合同计量工程费
    val engineering_sign_money: String,//合同计量工程金额
    val engineering_sign_change_num: String,//最近一次变更计量数量
    val engineering_sign_change_price: String,//最近一次变更计量费用
    val engineering_sign_change_money: String,//最近一次变更计量金额
    val engineering_result_price: String,//变更批复费用
    val engineering_result_nowmonth_num: String,//当前期数量
    val engineering_result_nowmonth_money: String,//当期金额
    val engineering_result_for_numc: String,//累计计量数量变化
    val engineering_result_for_moneyc: String,//累计计量金额变化
    val engineering_result_for_nume: String,//累计分期数量变化
    val engineering_result_for_moneye: String,//累计分期金额变化
    val engineering_text: String//描述变化数据
)
