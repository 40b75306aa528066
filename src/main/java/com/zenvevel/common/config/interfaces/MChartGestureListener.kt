/*
 * Implements every callback of the MPAndroidChart OnChartGestureListener interface with an empty
 * body, so a chart can take a subclass that overrides only the gestures it needs. The class is
 * abstract but declares no abstract member, so it is used only through a subclass or an anonymous
 * object.
 */
package com.zenvevel.common.config.interfaces

import android.view.MotionEvent
import com.github.mikephil.charting.listener.ChartTouchListener
import com.github.mikephil.charting.listener.OnChartGestureListener

abstract class MChartGestureListener : OnChartGestureListener {
    override fun onChartFling(me1: MotionEvent, me2: MotionEvent, velocityX: Float, velocityY: Float) {
    }

    override fun onChartScale(me: MotionEvent, scaleX: Float, scaleY: Float) {
    }

    override fun onChartGestureEnd(me: MotionEvent, lastPerformedGesture: ChartTouchListener.ChartGesture) {
    }

    override fun onChartGestureStart(me: MotionEvent, lastPerformedGesture: ChartTouchListener.ChartGesture) {
    }

    override fun onChartDoubleTapped(me: MotionEvent) {
    }

    override fun onChartLongPressed(me: MotionEvent) {
    }

    override fun onChartSingleTapped(me: MotionEvent?) {
    }

    override fun onChartTranslate(me: MotionEvent, dX: Float, dY: Float) {
    }
}
