package com.zenvevel.km.mvp

import java.math.BigDecimal

//排行实体类(排行)
data class ProgressRankE(
    val organ_id: Int,//组织机构id
    val organ: String,//组织机构名称
    val unit_proj_id: Int,//统建id
    val unit_proj_name: String,//统建名称
    val unit_proj_pile_length: BigDecimal,//统建桩长
    val sub_unit_id: Int,//子单位工程id
    val sub_unit_name: String,//子单位工程名称
    val sub_unit_pile_length: BigDecimal,//子单位桩长
    val tunnel_build_name: String,//桩名
    val build_part: Int,//结构物部位
    val plan_length: BigDecimal,//计划长度
    val build_length: BigDecimal,//实际长度
    val ration: String,//完成率
    val rank: Int//排名
)
