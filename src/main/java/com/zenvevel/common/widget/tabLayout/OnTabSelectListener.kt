package com.zenvevel.common.widget.tabLayout

/**
 * onTabSelect runs when another tab becomes current, onTabReselect when the current tab is tapped
 * again.
 */
interface OnTabSelectListener {
    fun onTabSelect(position: Int)

    fun onTabReselect(position: Int)
}
