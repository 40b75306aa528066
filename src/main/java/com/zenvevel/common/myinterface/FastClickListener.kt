/*
 * Runs onFastClick only when more than 500 ms have passed since the last accepted click. The
 * timestamp lives in the companion object, so every implementation shares it.
 */
package com.zenvevel.common.myinterface

import android.view.View

import java.util.Calendar

//过滤快速点击间隔
interface FastClickListener : View.OnClickListener{
    companion object {
        const val MIN_CLICK_DELAY_TIME = 500L
        private var lastClickTime = 0L
    }

    override fun onClick(v: View?) {
        val currentTime = Calendar.getInstance().timeInMillis
        // The test is strictly greater, so a click exactly 500 ms after the last accepted one is
        // still dropped.
        if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime
            onFastClick(v)
        }
    }

    fun onFastClick(v: View?)
}
