/*
 * Holds the same eight text readings as Circuit220E, plus one PhaseE value for each of phases a, b
 * and c.
 */
package com.zenvevel.leakage.entity

data class Circuit380E(val current:String, val temperature:String, val voltage:String, val active_power:String,
                       val reactive_power:String, val leakage_current:String, val power_factor:String,
                       val frequency:String, val phase_a:PhaseE, val phase_b:PhaseE, val phase_c:PhaseE)
