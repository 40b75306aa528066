package com.zenvevel.km.mvp

//进度详情数据实体（隧道施工）
data class ProgressTunnelPE2(
    val inner_list: List<TunnelProgressE>
)
