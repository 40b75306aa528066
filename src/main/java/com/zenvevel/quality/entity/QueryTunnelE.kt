/*
 * Holds one flattened, read-only record that carries organ, unit project and sub unit fields
 * together with a list of FileE entries, so the combined values travel as a single object.
 */
package com.zenvevel.quality.entity

import com.zenvevel.common.view.entity.FileE
import java.math.BigDecimal

/**
 * Every property is a non-null val with no default, so each must be supplied at construction and
 * none can change afterwards; copy yields altered instances. The generated equals compares all
 * properties, and BigDecimal equality counts scale, so pile values 1.0 and 1.00 make otherwise
 * identical instances unequal. Pile bounds are held both as strings and as BigDecimal, with no
 * check that the two agree.
 */
data class QueryTunnelE(
    val organ_id:Int,
  val organ:String,
  val organ_pid:Int,
  val organ_type:Int,
  val unit_proj_id:Int,
  val organ_id_union:Int,
  val unit_proj_name:String,
  val unit_proj_type:Int,
  val unit_proj_start:String,
  val unit_proj_end:String,
  val unit_proj_duration:String,
  val unit_proj_pile_prefix:String,
  val unit_proj_pile_start_string:String,
  val unit_proj_pile_end_string:String,
  val unit_proj_pile_start:BigDecimal,
  val unit_proj_pile_end:BigDecimal,
  val unit_proj_pile_length:BigDecimal,
  val unit_proj_is_segment:Int,
  val unit_proj_before_segment_pile_start:BigDecimal,
  val unit_proj_before_segment_pile_end:BigDecimal,
  val unit_proj_after_segment_pile_start:BigDecimal,
  val unit_proj_after_segment_pile_end:BigDecimal,
  val unit_proj_longitude:String,
  val unit_proj_latitude:String,
  val unit_project_bim_pic:String,
  val unit_project_bim_pic_json:String,
  val unit_project_tag:String,
  val unit_project_is_show:Int,
  val unit_project_is_bim:Int,
  val sub_unit_id:Int,
  val unit_proj_id_union:Int,
  val sub_unit_organ_id_union:Int,
  val sub_unit_name:String,
  val sub_unit_type:Int,
  val sub_unit_start:String,
  val sub_unit_end:String,
  val sub_unit_duration:String,
  val sub_unit_pile_prefix:String,
  val sub_unit_pile_start_string:String,
  val sub_unit_pile_end_string:String,
  val sub_unit_pile_start:BigDecimal,
  val sub_unit_pile_end:BigDecimal,
  val sub_unit_pile_length:BigDecimal,
  val sub_unit_bim_pic:String,
  val sub_unit_bim_pic_json:String,
  val sub_unit_tag:String,
  val sub_unit_is_show:Int,
  val sub_unit_is_bim:Int,
  val pic_list: List<FileE>
)
