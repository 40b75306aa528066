/*
 * Generic wrapper pairing a state flag and a message with an RExt1 payload typed by T.
 */
package com.zenvevel.km.mvp

data class RShell1<T>(
    val state: Boolean,
    val message: String,
    val ext: RExt1<T>
)
