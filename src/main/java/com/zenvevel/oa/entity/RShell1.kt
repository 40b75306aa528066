/*
 * Pairs a state flag and message with a payload nested inside RExt1.
 */
package com.zenvevel.oa.entity

data class RShell1<T>(
        val state: Boolean,
        val message: String,
        val ext: RExt1<T>
)
