package com.zenvevel.km.mvp

//性质：网络数据
data class RData1<T>(val count: Int, val pageCount: Int, val list: List<T>)
