/*
 * Immutable record of a name and two flags, where isEnd defaults to true.
 */
package com.zenvevel.km.mvp

data class MenuE(val name: String, val isTimeOut: Boolean, val isEnd: Boolean = true)
