package com.zenvevel.quality.request

/**
 * A process inspection as ProcessAdd2Model sends it; the fields stand in the order the model
 * passes them.
 */
data class UploadProcedureInspectReport(
    val organ_id_union: Int,
    val prj_id: Int,
    val procedure_inspect_address: String,
    val procedure_inspect_checker: Int,
    val procedure_inspect_hide: Int,
    val procedure_inspect_latitude: String,
    val procedure_inspect_longitude: String,
    val procedure_inspect_pic: String,
    val procedure_inspect_quality: Int,
    val procedure_inspect_record: String,
    val procedure_inspect_record_id: Int,
    val procedure_inspect_state: Int,
    val project_unit_desc: String,
    val project_unit_id: Int,
    val project_unit_no: String,
    val project_unit_part: String,
    val project_unit_type: Int
)
