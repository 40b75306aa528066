/*
 * Wraps one Int, red, defaulting to 0, so RDocumentNumber() needs no arguments.
 */
package com.zenvevel.oaapp

data class RDocumentNumber(
    val red: Int = 0
)
