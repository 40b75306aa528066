/*
 * Holds one single-circuit reading as eight text fields, from current to frequency.
 */
package com.zenvevel.leakage.entity

/**
 * No field is parsed or checked here; each value stays as the given text.
 */
data class Circuit220E(val current:String,
                       val temperature:String,
                       val voltage:String,
                       val active_power:String,
                       val reactive_power:String,
                       val leakage_current:String,
                       val power_factor:String,
                       val frequency:String)
