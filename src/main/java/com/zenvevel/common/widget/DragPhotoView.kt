package com.zenvevel.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView
import kotlin.math.abs

/**
 * Photo view for previews: pinch to zoom (up to maximumScale), drag when zoomed, double tap to
 * reset, and at normal
 * size drag the photo down past a quarter of the view height to leave, which calls the exit
 * listener with the drag offset and the view size. A shorter drag springs back.
 */
class DragPhotoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AppCompatImageView(context, attrs, defStyleAttr) {

    fun interface OnExitListener {
        fun onExit(view: DragPhotoView, translateX: Float, translateY: Float, w: Float, h: Float)
    }

    private var exitListener: OnExitListener? = null
    private var scale = 1f
    private var lastX = 0f
    private var lastY = 0f
    private var dragX = 0f
    private var dragY = 0f

    var maximumScale: Float = 3f
        @JvmName("maximumScale") get
        @JvmName("maximumScale") set

    fun setMaximumScale(maximumScale: Float) {
        this.maximumScale = maximumScale
    }

    fun getMaximumScale(): Float = maximumScale

    fun setOnExitListener(listener: OnExitListener?) {
        exitListener = listener
    }

    /**
     * Shorthand for callers that only need to know that the user left.
     */
    fun setOnExitListener(onExit: () -> Unit) {
        exitListener = OnExitListener { _, _, _, _, _ -> onExit() }
    }

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            scale = (scale * detector.scaleFactor).coerceIn(1f, maximumScale)
            scaleX = scale
            scaleY = scale
            if (scale <= 1f) {
                translationX = 0f
                translationY = 0f
            }
            return true
        }
    })

    private val tapDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        // A double tap goes back to normal size.
        override fun onDoubleTap(e: MotionEvent): Boolean {
            scale = 1f
            scaleX = 1f
            scaleY = 1f
            translationX = 0f
            translationY = 0f
            return true
        }
    })

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) return super.onTouchEvent(event)
        scaleDetector.onTouchEvent(event)
        tapDetector.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastX = event.rawX
                lastY = event.rawY
                dragX = 0f
                dragY = 0f
            }
            MotionEvent.ACTION_POINTER_UP -> lastX = Float.NaN
            MotionEvent.ACTION_MOVE -> if (event.pointerCount == 1 && !scaleDetector.isInProgress) {
                if (lastX.isNaN()) {
                    lastX = event.rawX
                    lastY = event.rawY
                }
                val dx = event.rawX - lastX
                val dy = event.rawY - lastY
                lastX = event.rawX
                lastY = event.rawY
                if (scale > 1f) {
                    translationX += dx
                    translationY += dy
                } else {
                    dragX += dx
                    dragY += dy
                    // Only a downward drag moves the photo at normal size.
                    if (dragY > 0) {
                        translationX = dragX
                        translationY = dragY
                    }
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (scale <= 1f) {
                if (dragY > height / 4f && abs(dragY) > abs(dragX)) {
                    exitListener?.onExit(this, dragX, dragY, width.toFloat(), height.toFloat())
                } else {
                    animate().translationX(0f).translationY(0f).setDuration(200).start()
                }
            }
        }
        parent?.requestDisallowInterceptTouchEvent(scale > 1f)
        return true
    }
}
