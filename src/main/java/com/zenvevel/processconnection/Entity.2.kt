package com.zenvevel.processconnection

import com.zenvevel.common.util.subString2
import java.math.BigDecimal

/**
 * Entity has no state of its own and only groups nested types such as LoopDE. In LoopDE, duration
 * has no backing field: it is recomputed on every read and is left out of equals, hashCode,
 * toString and copy. build_list is the only nullable field, so callers must handle null as well as
 * an empty list.
 */
class Entity {

	//上下循环
	data class LoopDE(val cycle_desc: String,
	                  val organ_id: Int,
	                  val organ: String,
	                  val organ_pid: Int,
	                  val organ_type: Int,
	                  val set_sub_proj_id_un: Int,

	                  val sub_unit_name: String,
	                  val sub_unit_start: String,
	                  val sub_unit_end: String,
	                  val sub_unit_duration: String,

	                  val sub_unit_pile_prefix: String,
	                  val sub_unit_pile_start_string: String,
	                  val sub_unit_pile_end_string: String,
	                  val sub_unit_pile_start: BigDecimal,
	                  val sub_unit_pile_end: BigDecimal,
	                  val sub_unit_pile_length: BigDecimal,

					val unit_proj_id_union:Int,

	                  val cycle_id: Int,
	                  val cycle_sub_proj_id_un: Int,
	                  val cycle_organ_id_un: Int,
	                  val cycle_seq: Int,
	                  val cycle_pile_start: String,
	                  val cycle_pile_end: String,
	                  val cycle_length: String,
	                  val cycle_rock_grade: String,
	                  val cycle_lining_type: String,
	                  val cycle_state: Int,
	                  val cycle_time_start: String,
	                  val cycle_time_end: String,
	                  val cycle_seconds: Long,
	                  val cycle_time_start_int: Long,
	                  val cycle_time_end_int: Long,
	                  val cycle_time: String,
	                  val cycle_acc_id_un: Int,
	                  val account_name: String,
	                  val build_list:List<LoopBuildE>?,
	                  ) {
		// Start and end clock times (characters 11..16 of each timestamp), joined by "--"
		val duration get() = subString2(cycle_time_start,11,16)+"--"+subString2(cycle_time_end,11,16)
	}

}
