/*
 * Pairs a name string with an integer id as an immutable data class value.
 */
package com.zenvevel.km.mvp

data class  GzOrBz (
        val name:String,
        val id:Int
)
