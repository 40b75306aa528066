/*
 * An image view whose drawing is clipped to a rounded rectangle the size of the view. The radius
 * is 6dp unless the round_radius attribute gives another value.
 */
package com.zenvevel.common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.zenvevel.common.R

/**
 * ImageView clipped to rounded corners; the radius comes from the round_radius attribute
 * (6dp by default).
 */
class RoundImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AppCompatImageView(context, attrs, defStyleAttr) {
    /**
     * 6dp in pixels; at density 3 this is 18 px.
     */
    private var radius = 6 * resources.displayMetrics.density
    private val path = Path()
    private val rect = RectF()

    init {
        if (attrs != null) {
            context.obtainStyledAttributes(attrs, R.styleable.RoundImageView).apply {
                // The attribute overrides the default only when the layout sets it.
                radius = getDimension(R.styleable.RoundImageView_round_radius, radius)
                recycle()
            }
        }
    }

    /**
     * The path is rebuilt on every draw so it follows size changes. The clip is applied before
     * super draws the image and undone afterwards.
     */
    override fun onDraw(canvas: Canvas) {
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        path.reset()
        path.addRoundRect(rect, radius, radius, Path.Direction.CW)
        val save = canvas.save()
        canvas.clipPath(path)
        super.onDraw(canvas)
        canvas.restoreToCount(save)
    }
}
