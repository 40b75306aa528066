/*
 * Holds the event bus tag that asks listeners to refresh assessment data.
 */
package com.zenvevel.assess

object EventBusTag {

    const val REFRESH_ASSESS_DATA = "refresh_assess_data"

}
