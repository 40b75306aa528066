/*
 * Holds one bridge record as an immutable Kotlin data class, grouping department and contract
 * dates, the bridge's own timing, pile range, coordinates, model image data, flags, creator and
 * two nested lists. Every property is a non-null val, so callers must supply each value when
 * constructing it. Changes are made through copy, which returns a new instance. Equality, hashCode
 * and toString cover every constructor property, nested lists included.
 */
package com.zenvevel.quality.entity

import com.zenvevel.common.view.entity.FileE
import java.math.BigDecimal

/**
 * Pile positions appear both as strings and as BigDecimal values, and nothing here checks that the
 * two forms agree or that the length matches end minus start.
 */
data class BridgeEntity(
    val organ_id: Int,                          //部门id
    val organ: String,                          //部门
    val unit_project_times_s: String,           //合同开始日期
    val unit_project_times_e: String,           //合同结束日期
    val unit_project_id: Int,                       //桥梁
    val unit_project_organ_id_un: Int,                        //所属部门
    val unit_project_name: String,              //桥梁名称
    val unit_project_time_s: Int,               //开始时间
    val unit_project_time_e: Int,               //结束日期
    val unit_proj_duration: String,             //施工工期
    val unit_proj_pile_prefix: String,          //桩号前缀
    val unit_proj_pile_start_string: String,    //起始桩号
    val unit_proj_pile_end_string: String,      //结束桩号
    val unit_proj_pile_start: BigDecimal,       //起始桩号
    val unit_proj_pile_end: BigDecimal,         //结束桩号
    val unit_proj_pile_length: BigDecimal,      //全桥总长
    val unit_proj_longitude: String,            //经度
    val unit_proj_latitude: String,             //纬度
    val unit_project_bim_pic: String,           //模型图
    val unit_project_bim_pic_json: String,      //模型图json
    val unit_project_tag: String,               //所属项目
    val unit_project_is_show: Int,              //是否常用
    val unit_project_is_bim: Int,               //是否土建模型
    val unit_project_ht: Int,                   //桥梁的属性

    val create: Int,                            //创建人id
    val create_time: Long,                      //创建时间
    val pic_list: List<FileE>,                    //图片集合
    val list: List<BridgeChildEntity>
)
