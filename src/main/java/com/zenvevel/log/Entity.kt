package com.zenvevel.log

import java.math.BigDecimal

// Container for the nested data holders, each with its fields as constructor properties.
class Entity {
    /**
     * weather_time and weather_time_int are stored separately, and nothing here keeps them in
     * agreement.
     */
    data class WeatherE(
        val weather: String,
        val weather_humidity: String,
        val weather_id: Int,
        val weather_organ_id_un: Int,
        val weather_temperature: String,
        val weather_time: String,
        val weather_time_int: Long,
        val weather_wind: String
    )

    data class WeatherIdE(
        val upload_id: Int
    )

    /**
     * Pile positions are BigDecimal, and the generated equals uses BigDecimal.equals, which counts
     * scale: 12.5 and 12.50 make two otherwise identical instances unequal. pic_list is typed Any,
     * so equality and hashing follow whatever object it holds. Nothing here keeps the *_string
     * pile fields in step with the numeric ones.
     */
    data class TunnelSubUnitE(
        val organ: String,
        val organ_id: Int,
        val organ_id_union: Int,
        val organ_pid: Int,
        val organ_type: Int,
        val pic_list: Any,
        val sub_unit_bim_pic: String,
        val sub_unit_bim_pic_json: String,
        val sub_unit_duration: String,
        val sub_unit_end: String,
        val sub_unit_id: Int,
        val sub_unit_is_bim: Int,
        val sub_unit_is_show: Int,
        val sub_unit_name: String,
        val sub_unit_organ_id_union: Int,
        val sub_unit_pile_end: BigDecimal,
        val sub_unit_pile_end_string: String,
        val sub_unit_pile_length: BigDecimal,
        val sub_unit_pile_prefix: String,
        val sub_unit_pile_start: BigDecimal,
        val sub_unit_pile_start_string: String,
        val sub_unit_start: String,
        val sub_unit_tag: String,
        val unit_proj_duration: String,
        val unit_proj_end: String,
        val unit_proj_id: Int,
        val unit_proj_id_union: Int,
        val unit_proj_latitude: String,
        val unit_proj_longitude: String,
        val unit_proj_name: String,
        val unit_proj_pile_end: BigDecimal,
        val unit_proj_pile_end_string: String,
        val unit_proj_pile_length: BigDecimal,
        val unit_proj_pile_prefix: String,
        val unit_proj_pile_start: BigDecimal,
        val unit_proj_pile_start_string: String,
        val unit_proj_start: String,
        val unit_proj_type: Int,
        val unit_project_bim_pic: String,
        val unit_project_bim_pic_json: String,
        val unit_project_is_bim: Int,
        val unit_project_is_show: Int,
        val unit_project_tag: String,
        val is_daily_upload: Int,
        val is_plan_upload: Int
    )
}
