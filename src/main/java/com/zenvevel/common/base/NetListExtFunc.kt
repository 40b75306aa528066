package com.zenvevel.common.base

import io.reactivex.functions.Function

/**
 * Turns a list page into its rows. A page without rows gives an empty list. Pages typed as
 * nullable are accepted too; Rx never hands a null item on.
 */
class NetListExtFunc<T> : Function<NetListExt<T>?, List<T>> {

    override fun apply(page: NetListExt<T>): List<T> {
        return page.result ?: emptyList()
    }
}
