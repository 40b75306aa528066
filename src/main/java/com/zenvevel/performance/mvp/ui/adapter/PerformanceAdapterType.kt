/*
 * Chooses which row rules AdapterPerformanceList applies to its items.
 */
package com.zenvevel.performance.mvp.ui.adapter

enum class PerformanceAdapterType(type: Int) {
    DEFAULT(0),
    SELF(1),
    OTHER(2)
}
