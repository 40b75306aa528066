/*
 * Value holder pairing a pics string with a title; equality compares both.
 */
package com.zenvevel.km.mvp

data class Achieve(
        val pics: String,
        val title: String
)
