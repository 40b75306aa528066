/*
 * Holds an event-bus tag string that posters and subscribers must share to match.
 */
package com.zenvevel.email.config

object EventBusTag {
    const val READ = "Read"
}
