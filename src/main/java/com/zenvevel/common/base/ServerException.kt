package com.zenvevel.common.base

/**
 * A request that reached the server but did not succeed. The message is the server's text, or a
 * fixed one when the server sent none.
 */
class ServerException(val serverStatus: ServerStatus, message: String) : RuntimeException(message)
