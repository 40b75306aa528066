package com.zenvevel.common.base

import io.reactivex.functions.Function

/**
 * Unwraps the envelope: a failed state becomes a [ServerException] carrying the server's
 * message, a successful one hands on ext. A success without payload hands on an empty object, so
 * callers that only wait for success still get an item.
 */
class NetResponseFunc<T> : Function<NetResponse<T>?, T> {

    override fun apply(response: NetResponse<T>): T {
        if (response.state != 0)
            throw ServerException(matchServerState(response), if (response.message.isNullOrEmpty()) "server state：error" else response.message)
        @Suppress("UNCHECKED_CAST")
        return response.ext ?: Any() as T
    }
}
