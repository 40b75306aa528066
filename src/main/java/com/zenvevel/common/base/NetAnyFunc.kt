package com.zenvevel.common.base

import io.reactivex.functions.Function

/**
 * Takes the single record out of a list page, for queries that answer one row as a list. A page
 * without rows fails with [ServerStatus.NO_SERVER], so callers can tell "nothing there" from other
 * errors. Pages typed as nullable are accepted too; Rx never hands a null item on.
 */
class NetAnyFunc<T> : Function<NetListExt<T>?, T> {

    override fun apply(page: NetListExt<T>): T {
        val list = page.result
        if (list.isNullOrEmpty()) throw ServerException(ServerStatus.NO_SERVER, "没有数据")
        return list[0]
    }
}
