package com.zenvevel.km.mvp

// 超前预报信息：围岩（探测、设计）、预报结果与建议
data class PredictSituation(
    val predict_situation_rock_dst: String?,
    val predict_situation_rock_src: String?,
    val predict_situation_result: String?,
    val predict_situation_advice: String?
)
