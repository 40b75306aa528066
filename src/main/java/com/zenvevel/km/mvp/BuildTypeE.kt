package com.zenvevel.km.mvp

//bim_structure_id 结构id
//bim_structure_organ_id_un 结构所属组织id
//bim_structure_name 模型名称
//bim_structure_tag 模型编号
//bim_structure_type 模型类型
//bim_structure_sub_account_id_un 模型创建人id
//organ_id 制定方组织id
//organ 制定方名称
//bim_structure_plan_id 资源id
//bim_structure_plan_ids 各阶段资源id集合
//bim_structure_plan_structure_id_un 各阶段资源所属结构id
//bim_structure_plan_sub_account_id_un 各阶段资源上传者id
//sub_account_id 上传人id
//sub_account_name 上传人名称
//sub_account_job 上传人职务
data class BuildTypeE(
    val bim_structure_id: Int,
    val bim_structure_organ_id_un: Int,
    val bim_structure_name: String,
    val bim_structure_tag: String,
    val bim_structure_type: Int,
    val bim_structure_sub_account_id_un: Int,
    val organ_id: Int,
    val organ: String,
    val bim_structure_plan_id: Int,
    val bim_structure_plan_ids: String,
    val bim_structure_plan_structure_id_un: Int,
    val bim_structure_plan_sub_account_id_un: Int,
    val sub_account_id: Int,
    val sub_account_name: String,
    val sub_account_job: String)
