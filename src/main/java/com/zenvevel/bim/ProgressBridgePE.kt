/*
 * Wraps a list of BridgeProgressE entries under the field balance.
 */
package com.zenvevel.bim

data class ProgressBridgePE(val balance: List<BridgeProgressE>)
