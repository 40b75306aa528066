package com.zenvevel.km.mvp

//进度详情数据实体（桥梁施工）
data class ProgressBridgePE2(
    val balance: List<BridgeProgressE>
)
