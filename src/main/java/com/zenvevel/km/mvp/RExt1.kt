/*
 * Wraps one value of any type in an immutable data holder.
 */
package com.zenvevel.km.mvp

data class RExt1<T>(val data: T)
