package com.zenvevel.log

import java.math.BigDecimal

/**
 * Holder for the nested types. They are nested, not inner, so each one is built without an Entity
 * instance.
 */
class Entity {

    /**
     * Required parameters follow defaulted ones, so a caller that skips any default must name the
     * later arguments. The three nullable BIM fields have no default, so null must be passed
     * explicitly when there is no model.
     */
    open class E1(
            open val sub_unit_id_un: Int,//部位单元/分部ID
            open val sub_unit_name_un: String,//名称
            open val sub_unit_level_un: Int,//级别，0为分部，1为单元，依次递增
            open val sub_unit_type_un: Int = 0,//类型
            open val sub_unit_is_bim: Int = 0,//是否绑定模型
            open val sub_unit_duration: String = "",//时长
            open val sub_unit_organ_id_un: Int = 615,//组织机构ID
            open val sub_unit_bim_name: String?,//模型文件名
            open val sub_unit_bim_pic: String?,//截图
            open val sub_unit_bim_json: String?,//模型json
            open val sub_unit_l_id_un: String = "1",
            open val sub_unit_r_id_un: String = "5",
            open val sub_unit_code: String = "5",
            open val sub_unit_content: String = "1",
            open val sub_unit_is_show: Int = 1,
            open val sub_unit_min: Int = 1,
            open val sub_unit_proj_id_un: Int,
            open val sub_unit_parent_id_un: Int)

    /**
     * Recursive tree in which each node holds its own children. An empty sub_unit_children list
     * marks a leaf. Code walking this tree recurses once per level of nesting.
     */
    open class E2(
            open val sub_unit_parent_id_un: Int,
            open val sub_unit_parent_name: String?,
            open val sub_unit_children: List<E2>
    )

    /**
     * Data class, so two entries with the same field values are equal and collapse in sets and map
     * keys, even if they were read separately.
     */
    data class ProgressTunnelPartLogE(
            val log_id: Int,//部位分包动态ID
            val log_type: Int,//操作类型
            val log_remark: String,//备注
            val log_sign_un: String,//上传签字
            val log_last_update_at: Int,//最后修改时间
            val log_parent_id: String,//动态ID
            val log_action: String,//操作内容（H：横洞 S：盾构 P：平洞 C：斜井 CH：上
            val log_actor_user_id_un: Int,//操作提供ID ；0 无法判断 ， -1 用户 ，> 0 其他系统
            val log_actor_id_proj_un: Int,//用户项目ID
            val log_actor_id_organ_un: Int,//记录人
            val log_actor_username: String//记录人用户名
    )

    /**
     * Every property is private, so outside code cannot read fields by name. equals, hashCode,
     * toString and copy still cover all of them. The BigDecimal fields compare with scale, so 1.0
     * and 1.00 make two instances unequal.
     */
    data class ProgressBridgeNumE(
            private val bridge_build_num: BigDecimal,
            private val build_id: Int,//桥梁/钻孔编号
            private val build_number: String,//桥台编号，桥墩编号
            private val build_pcs: String,//防水等级
            private val build_sub_account_id_un: Int,//分区域主键ID
            private val build_sub_time: String,//字符串，预制时间
            private val build_sub_time_int: Long,//预制时间时间戳
            private val build_sub_unit: Int,//预制单位
            private val build_type: Int,//桥墩桥台类型
            private val create_at: Int,//创建时间
            private val create_user: Int,//创建人
            private val d_r_d_build_type: Int,//桩基工序类型
            private val d_r_d_construction_time: String,//施工时间
            private val d_r_d_constructor: String,//施工方技术员
            private val d_r_d_daily_record_id_un: Int,
            private val d_r_d_dig_num: BigDecimal,//今日钻孔数(今日施工方量)
            private val d_r_d_number: String,
            private val d_r_d_rebar: Int,
            private val d_r_d_sub_unit_id_un: Int,
            private val d_r_d_supervisor: String,//监理
            private val d_r_d_time: String,
            private val d_r_d_time_int: Long,
            private val d_r_d_tong: Int,
            private val d_r_d_total_dig_num: BigDecimal,//累计钻孔数
            private val daily_record_detail_id: Int,//桩基记录ID
            private val sub_proj_pile_end: BigDecimal,//桩基结束桩号
            private val sub_proj_pile_end_string: String,//桥台/桥墩指定预留
            private val sub_proj_pile_length: BigDecimal,//长度/深度
            private val sub_proj_pile_prefix: String,//桩基桩号前缀
            private val sub_proj_pile_start: BigDecimal,//桩基开始桩号
            private val sub_proj_pile_start_string: String,
            private val sub_unit_bim_name: String,
            private val sub_unit_bim_pic: String,
            private val sub_unit_bim_pic_json: String,
            private val sub_unit_duration: String,
            private val sub_unit_ext: Int,
            private val sub_unit_id: Int,//桩基主键
            private val sub_unit_name: String,//桩基名称
            private val sub_unit_organ_id_un: Int,//组织机构ID
            private val sub_unit_time_e: Long,//桩基结束时间
            private val sub_unit_time_s: Long,//桩基开始时间
            private val total_dig_num: BigDecimal, //累计钻孔数
            private val unit_project_id_un: Int//项目ID
    )

    /**
     * The pile and length fields here are Strings, while ProgressBridgeNumE holds the same names
     * as BigDecimal. A value moved between the two types needs an explicit conversion.
     */
    data class ProgressBridgeE(
            private val bridge_build_num: BigDecimal,//混凝土强度等级
            private val build_id: Int,//部位汇总ID
            private val build_is_concrete: Int,//是否需要进场混凝土
            private val build_is_dismantle: Int,//企业自有爬梯拆除
            private val build_is_evenly_arr: Int,//强度均匀布置
            private val build_is_prestress: Int,//是否含预应力
            private val build_number: String,//墩台编号
            private val build_pcs: String,//防水等级
            private val build_sub_account_id_un: Int,//所属项目地点(0没关联，-1所有)
            private val build_sub_time: String,//预制场提前时间
            private val build_sub_time_int: Long,//同上
            private val build_sub_unit: Int,//预制场提供
            private val build_type: Int,//-- 墩台类型 1=桥墩 2=桥台
            private val create_at: Int,//部位创建时间
            private val create_user: Int,//部位创建人
            private val daily_record_detail_id: Int,//部位记录ID
            private val sub_proj_pile_end: String,//结束桩号／里程桩号
            private val sub_proj_pile_end_string: String,//桥台指定预留
            private val sub_proj_pile_length: String,//墩台长度／高度
            private val sub_proj_pile_prefix: String,//里程字头
            private val sub_proj_pile_start: String,//开始桩号／里程桩号
            private val sub_proj_pile_start_string: String,//桥墩指定预留
            private val sub_unit_bim_name: String,//部位模型名称
            private val sub_unit_bim_pic: String,//示意图 （ 如有示意图 则显示示意图 没有示意图 显示部位名称 ）
            private val sub_unit_bim_pic_json: String,//部位模型JSON 第一张图片 如果有 则为距离
            private val sub_unit_duration: String,//计划施工天数 /工期（天）
            private val sub_unit_ext: Int,
            private val sub_unit_id: Int,//部位ID
            private val sub_unit_name: String,//部位名称
            private val sub_unit_organ_id_un: Int,//所属企业
            private val sub_unit_time_e: Long,//部位结束时间
            private val sub_unit_time_s: Long,//部位开始时间
            private val unit_project_id_un: Int//关联项目ID
    )

    /**
     * Equality includes part_list and the BigDecimal pile fields. Differing list order or a
     * differing decimal scale (1.0 against 1.00) makes two shells unequal.
     */
    data class ProgressTunnelPartShellE(
            val sub_unit_bim_pic: String,//部位示意图
            val sub_unit_bim_pic_json: String,//部位模型JSON
            val sub_unit_duration: String,//计划施工天数
            val sub_unit_end: String,//计划完成时间
            val sub_unit_id: Int,//部位ID
            val sub_unit_type: Int,
            val sub_unit_is_bim: Int,
            val sub_unit_is_show: Int,
            val sub_unit_name: String,//部位名称
            val sub_unit_organ_id_union: Int,//所属企业
            val sub_unit_pile_end: BigDecimal,//结束桩号/里程桩号
            val sub_unit_pile_end_string: String,//隧道指定预留
            val sub_unit_pile_length: BigDecimal,//隧道长度
            val sub_unit_pile_prefix: String,//里程字头
            val sub_unit_pile_start: BigDecimal,//开始桩号/里程桩号
            val sub_unit_pile_start_string: String,//隧道指定预留
            val sub_unit_start: String,//计划开始时间
            val sub_unit_tag: String,//表示符号(必填，没有不让保存)
            val unit_proj_id_union: Int,//关联项目ID

            val part_list: List<ProgressTunnelPartE>//轮廓列表
    )

}
