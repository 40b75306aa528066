/*
 * Wraps a list of TunnelProgressE entries under the field inner_list.
 */
package com.zenvevel.bim

data class ProgressTunnelPE(val inner_list: List<TunnelProgressE>)
