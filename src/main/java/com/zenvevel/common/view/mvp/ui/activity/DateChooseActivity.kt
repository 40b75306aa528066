/*
 * Lets the user pick a single date or a date range from the calendar view and returns it to the
 * calling activity. The status bar is made transparent and the navigation bar hidden before the
 * layout is set, so the title bar is pushed down by the status bar height. Pressing the button
 * checks that a selection exists. It then finishes with RESULT_OK and an intent carrying the dates
 * twice: once as strings and once as integers.
 */
package com.zenvevel.common.view.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.marginEnd
import androidx.core.view.marginStart

import com.zenvevel.common.R
import com.zenvevel.common.util.DeviceUtil
import com.zenvevel.common.util.ToastUtil
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar

import kotlin.Pair

import kotlinx.android.synthetic.main.activity_date_choose.*

class DateChooseActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).transparentStatusBar()  //透明状态栏，不写默认透明色
            .statusBarDarkFont(true)
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .init()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_date_choose)
        title = ""
        tvRight.text = getString(R.string.determine)
    }

    // Overridden so the title bar always gets the inset. The top margin becomes the status bar
    // height, and the start, end and bottom margins are kept. If the layout has no layout_title,
    // nothing changes.
    override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)
        val statusHeight = ImmersionBar.getStatusBarHeight(this)
        findViewById<View>(R.id.layout_title)?.apply {
            DeviceUtil.setMargins(
                this,
                marginStart,
                statusHeight,
                marginEnd,
                (layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
            )
        }
    }

    fun btnClick(view: View) {
        backWithData()
    }

    /**
     * 拼装时间
     */
    private fun getChooseDate(): Pair<String, String>? {
        // chooseType 1 is a single date, so its start fills both ends and the caller always
        // receives a pair. Any type other than 1 or 2 yields null.
        return when (calendar.chooseType) {
            1 -> Pair(calendar.startDate, calendar.startDate)
            2 -> Pair(calendar.startDate, calendar.endDate)
            else -> null
        }
    }

    /**
     * 拼装时间
     */
    private fun getChooseDateInt(): Pair<Int?, Int?>? {
        return when (calendar.chooseType) {
            1 -> Pair(calendar.startDateInt, calendar.startDateInt)
            2 -> Pair(calendar.startDateInt, calendar.endDateInt)
            else -> null
        }
    }

    /**
     * 检查数据
     */
    private fun check(): Boolean {
        // Type 0 shows a tip and keeps the activity open. Types other than 0, 1 or 2 pass here yet
        // put null pairs in the result.
        if (calendar.chooseType == 0) {
            ToastUtil.show(baseContext, resources.getString(R.string.range_date_tip))
            return false
        }
        return true
    }

    private fun getBackIntent(): Intent {
        val intent = Intent()
        // kotlin.Pair is Serializable, so it travels through the intent as a Serializable extra.
        intent.putExtra("data", getChooseDate())
        intent.putExtra("dataInt", getChooseDateInt())
        return intent
    }

    private fun backWithData() {
        if (check()) {
            setResult(android.app.Activity.RESULT_OK, getBackIntent())
            finish()
        }
    }

}
