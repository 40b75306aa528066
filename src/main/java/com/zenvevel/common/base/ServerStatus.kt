package com.zenvevel.common.base

/**
 * Why a request was turned into a [ServerException]. NO_SERVER means the server answered but
 * had no record to give, e.g. an empty list where one row was expected.
 */
enum class ServerStatus {
    SUCCESS,
    ERROR,
    NO_SERVER
}

/**
 * Maps the envelope state to a status: 0 is success, anything else an error.
 */
fun matchServerState(response: NetResponse<*>): ServerStatus =
    if (response.state == 0) ServerStatus.SUCCESS else ServerStatus.ERROR

@JvmName("matchServerStateOf")
fun NetResponse<*>.matchServerState(): ServerStatus = matchServerState(this)
