/*
 * A remote PDF pager that can stop forward swipes once a page limit is reached. It records the x
 * position on touch-down and compares each move against it. A leftward drag (x2 < x1) at or past
 * max snaps the pager back to max.
 */
package com.zenvevel.common.view.mvp.ui.adapter

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import es.voghdev.pdfviewpager.library.RemotePDFViewPager
import es.voghdev.pdfviewpager.library.remote.DownloadFile

class LimitViewPager: RemotePDFViewPager {
    /**
     * -1 means no limit. Only the constructors that take max change it, so a pager built from XML
     * is never restricted.
     */
    private var max = -1
    var x1 = 0F
    var x2 = 0F

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

    constructor(context: Context, downloadFile: DownloadFile, pdfUrl: String, listener: DownloadFile.Listener, max: Int) : super(context, downloadFile, pdfUrl, listener) {
        this.max = max
    }

    constructor(context: Context, pdfUrl: String, listener: DownloadFile.Listener, max: Int) : super(context, pdfUrl, listener) {
        this.max = max
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> { x1 = ev.x }
            MotionEvent.ACTION_MOVE -> {
                if (max != -1) {
                    x2 = ev.x
                    // Block swiping forward past the last allowed page
                    if (currentItem >= max  && x2 < x1) {
                        currentItem = max
                        // Returning without calling super keeps this move event away from the
                        // pager.
                        return false
                    }
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }
}
