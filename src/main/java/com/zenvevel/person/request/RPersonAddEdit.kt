package com.zenvevel.person.request

/**
 * Every property has a default, so an instance can be built empty and filled field by field. Coded
 * Int fields default to 0, which is outside every code listed here, except account_is_need_login,
 * which defaults to 2 (no login). account_sex takes its 1/2 code as a String. Multi-value fields
 * such as account_manage_organ_ids are single comma-separated strings, not lists. As a data class,
 * its equals, copy and toString cover every field, account_password included.
 */
data class RPersonAddEdit(
    //账号
    var account : String = "",
    //考勤方式 1人脸 2一键 3人脸/一键
    var account_attend_method : Int = 0,
    //基本工资
    var account_basic_wage : Float = 0f,
    //月度考核工资
    var account_base_salary : Float = 0f,
    //项目角色 1项目经理 2知识分子 3班组长 4普通工
    var account_character_type : Int = 0,
    //最高学历 1小学、2初中、3高中、4大专、5本科、6研究生
    var account_education : Int = 0,
    //是否需要登录 1是 2否
    var account_is_need_login : Int = 2,
    //毕业学校
    var account_education_final : String = "",
    //专业
    var account_education_major : String = "",
    //入学时间
    var account_education_time : String = "",
    //维护考勤的文件（当前值替换以前值）
    var account_files : String = "",
    //维护考勤的文件  (原有文件更新用)
    var account_files_json : String = "",
    //维护考勤的照片（当前值替换以前值）
    var account_files_pic : String = "",
    //维护考勤的照片  (原有照片更新用)
    var account_files_pic_json : String = "",
    //其他证件照片（当前值替换以前值）
    var account_documents_files_pic : String = "",
    //其他证件照片  (其他证件更新用)
    var account_documents_files_pic_json : String = "",
    //籍贯
    var account_from : String = "",
    //账号岗位类型 1管理岗位 2普通岗位
    var account_project_role : Int = 0,
    //编辑账Id
    var account_id : Int = 0,
    //身份证号
    var account_id_card : String = "",
    //工种
    var account_job : String = "",

    var account_ledger : String = "",
    //使用权限的组织（字符串 逗号分离）
    var account_manage_organ_ids : String = "",
    //姓名
    var account_name : String = "",
    //登录密码
    var account_password : String = "",
    //头像
    var account_pic : String = "",
    //考勤范围 1所有项目 2指定项目
    var account_range_type : Int = 0,
    //其它备注(选填)
    var account_remark : String = "",
    //角色
    var account_roles : String = "",
    //工龄
    var account_service_length : Int = 0,
    //入职时间
    var account_service_time : String = "",
    //性别 1男 2女
    var account_sex : String = "",
    //个性签名
    var account_sign : String = "",
    //特殊工种 1电焊工、2高空作业、3塔吊指挥、4塔吊司机
    var account_special : Int = 0,
    //状态 1在职、2隐藏、3删除 4见习、5试用、6离职 7停薪 8管理
    var account_status : Int = 0,
    //子账号id
    var account_sub_account_id_union : Int = 0,
    //劳动合同签订时间
    var account_sub_time : String = "",
    //职称
    var account_sub_title : String = "",
    //职称补贴
    var account_sub_title_subsidy: Int = 0,
    //试用期时间
    var account_trial_time : String = "",

    var account_quit_time: String = "",
    //部门
    var organ_id_union : Int = 0,
    //所属服务公司
    var service_company_id_union : Int = 0,
    //人员状态 1在职、2隐藏、3删除 4前期人员
    var staff_status : Int = 0,

    var account_email: String = "",

    var account_project_ids: String = "",

    var account_three_type: Int = 0,

    var account_three_number: String = "",

    var account_three_start: String = "",

    var account_three_end: String = "",

    var account_three_file: String = "",

    var account_three_file_json: String = ""
) {

}
