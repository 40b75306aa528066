package com.zenvevel.log

class Request {

    //复用的请求类
    data class WeatherR(
        val page:Int=-1,
        val page_size:Int=20,//20
        val weather_organ_id_un: Int,//组织ID
        val weather_time_int: Long//查询时间
    )

    /**
     * All fields are mutable with defaults, so an empty instance can be built and filled in field
     * by field. weather_time and weather_time_int are separate fields, and nothing here keeps them
     * in step.
     */
    data class WeatherAddR(
        var weather_id: Int=0,//0
        var weather: String ="",//天气 string
        var weather_humidity: String ="",//湿度 string
        var weather_organ_id_un:Int=0 ,//组织编号 int
        var weather_temperature: String ="",//温度 string
        var weather_time: String ="",//字符串时间 string
        var weather_time_int: Long=0,//时间戳 long
        var weather_wind: String ="",//风向 string
    )

    /**
     * Same fields and defaults as RoadbedUnitR and BridgeSubUnitR, but a separate type, so
     * instances of these classes are never equal to each other.
     */
    data class TunnelSubUnitR(
            val organ_nodes:String="",
            val query_day: Long=0L,
            val page:Int=-1,
            val page_size:Int=20
    )

    data class RoadbedUnitR(
        val organ_nodes:String="",
        val query_day: Long=0L,
        val page:Int=-1,
        val page_size:Int=20
    )

    data class BridgeSubUnitR(
        val organ_nodes:String="",
        val query_day: Long=0L,
        val page:Int=-1,
        val page_size:Int=20
    )

    /**
     * Only build_type must be given. only_not_finish defaults to 1.
     */
    data class BridgePartR(
            val build_type: Int,
            val only_not_finish:Int=1,
            val build_sub_unit:Int=0
    )

    data class PlanDelR(
            val month_plan_id:Int
    )
}
