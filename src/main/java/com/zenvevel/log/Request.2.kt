package com.zenvevel.log

//每日简报
class Request{
    //删除施工日志进度
    data class ProgressDelR(
            val daily_record_id :Int
    )
    //支部
    data class PlanAddPartR(
            val month:String,
            val sub_unit_id_union:Int,
            val page :Int = -1,//页码（从1开始） 默认-1不分页
            val page_size :Int = 20//默认20
    )
    //编辑施工月报
    data class PlanTunnelAddR(
            var month_plan_id:Int = 0,
            var month_plan_pic :String = "",//月计划图片腾讯云链接（['','']）
            var month_plan_pic_json :String = "",//月计划图片本地链接（['','']）
            var month_plan_remark :String = "",//备注
            var month_plan_sub_account_id_un:Int = 0,//月计划提交计划账号ID（UserSubAccountID）
            var month_plan_sub_time :String = "",//月计划提交计划时间【时间格式：yyyy-MM-dd】类型：string
            var month_plan_sub_time_int:Long = 0,//月计划提交计划时间【时间戳】类型：int
            var month_plan_sub_unit_id_un:Int = 0,//月计划提交计划单位ID（UserUnitID）
            var month_plan_time :String = "",//月计划日期【时间格式：yyyy-MM】类型：string
            var month_plan_time_int:Long = 0,//月计划日期【时间戳】类型：int
            var detail_list :List<PlanTunnelAddItemR>? = null
    )

}
