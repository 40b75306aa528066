/*
 * Holds one flat, read-only record that joins an organ, a unit project and one sub unit in a
 * single Kotlin data class, with no logic beyond what the data class generates.
 */
package com.zenvevel.safe.entity

import com.zenvevel.common.view.entity.FileE
import java.math.BigDecimal

/**
 * Each constructor property has a non-null type and no default, so every value must be supplied
 * when an instance is built. The generated equals, hashCode, toString and copy cover every
 * property, including pic_list, so two instances are equal only when their FileE lists are equal
 * too. Pile positions are stored twice, as prefixed strings and as BigDecimal start, end and
 * length values, and the class never checks that the two forms agree.
 */
data class QueryBridgeE (
        val sub_unit_times_s:String,
        val sub_unit_times_e:String,
        val organ_id:Int,
        val organ:String,
        val organ_pid:Int,
        val organ_type:Int,
        val unit_project_id:Int,
        val unit_project_organ_id_un:Int,
        val unit_project_name:String,
        val unit_project_time_s:Int,
        val unit_project_time_e:Int,
        val unit_proj_duration:String,
        val unit_proj_pile_prefix:String,
        val unit_proj_pile_start_string:String,
        val unit_proj_pile_end_string:String,
        val unit_proj_pile_start:BigDecimal,
        val unit_proj_pile_end:BigDecimal,
        val unit_proj_pile_length:BigDecimal,
        val unit_proj_longitude:String,
        val unit_proj_latitude:String,
        val unit_project_bim_pic:String,
        val unit_project_bim_pic_json:String,
        val unit_project_tag:String,
        val unit_project_is_show:Int,
        val unit_project_is_bim:Int,
        val unit_project_ht:Int,
        val create:Int,
        val create_time:Long,
        val sub_unit_id:Int,
        val sub_unit_organ_id_un:Int,
        val unit_project_id_un:Int,
        val sub_unit_name:String,
        val sub_unit_ext:Int,
        val sub_unit_type:String,
        val sub_unit_time_s:Int,
        val sub_unit_time_e:Int,
        val sub_unit_duration:String,
        val sub_unit_bim_name:String,
        val sub_unit_bim_pic:String,
        val sub_unit_bim_pic_json:String,
        val sub_proj_pile_prefix:String,
        val sub_proj_pile_start_string:String,
        val sub_proj_pile_end_string:String,
        val sub_proj_pile_start:BigDecimal,
        val sub_proj_pile_end:BigDecimal,
        val sub_proj_pile_length:BigDecimal,
        val create_user:Int,
        val create_at:Int,
        val pic_list: List<FileE>
)
