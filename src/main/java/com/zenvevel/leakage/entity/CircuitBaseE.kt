package com.zenvevel.leakage.entity

//基础回路信息
data class CircuitBaseE(val software_version:String,  //软件版本号
                        val hard_ware_version:String,    //硬件版本号
                        val line_model:String,//线路型号
                        val line_spec:String,//线路规格
                        val line_addr:String,
                        val line_name:String,//线路名称
                        val state:String, //线路状态
                        val switch_mode:String,//动作模式
                        val total_power:String,//累计电量
                        val motor_rotations:String,//电机转速
                        val protection_time:String,//保护时间
                        val line_type:String//线路类型
)
