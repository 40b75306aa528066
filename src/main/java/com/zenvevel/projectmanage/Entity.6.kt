package com.zenvevel.projectmanage

/**
 * Only a namespace here: XXJDE is nested, not inner, so it is built as Entity.XXJDE without any
 * Entity instance.
 */
class Entity {
    /**
     * Times, coordinates, duration and pile values stay raw strings, so nothing checks their
     * format or range. Data-class equality and copy cover every field, and sub_unit_list compares
     * element by element.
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
}
