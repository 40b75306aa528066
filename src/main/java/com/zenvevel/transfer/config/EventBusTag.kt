/*
 * Holds the event-bus tag string for refreshing the transfer list.
 */
package com.zenvevel.transfer.config

object EventBusTag {
    const val UPDATE_TRANSFER_LIST = "update_transfer_list"
}
