/*
 * Request payload pairing an account with a verify flag that defaults to 1.
 */
package com.zenvevel.common.view.request

data class VerifyR(val account: String,
                   val verify: Int = 1)
