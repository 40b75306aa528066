/*
 * Renders views into ARGB_8888 bitmaps and stacks bitmaps vertically into one long image. The view
 * methods size a bitmap, usually fill it with a background color resource, and then draw the view
 * onto a Canvas over it. shotRecyclerView does not draw the on-screen list. It creates and binds a
 * fresh view holder for every adapter position, measures it at the RecyclerView's width, caches
 * each item's drawing, and then paints the items top to bottom. groupToBitmaps scales inputs of
 * differing widths to the widest one through resizeBitmap, and it recycles every input it
 * receives.
 */
package com.zenvevel.common.util

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.util.LruCache
import android.view.View
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zenvevel.common.R

class ScreenShotUtil {
    companion object {
        /**
         * 对指定的View进行截图
         * @param view
         * @return
         */
        fun shotSpecificView(view: View?, colorId: Int = R.color.color_default_background): Bitmap? {
            if (view == null) {
                return null
            }
            // Bitmap.createBitmap throws when the width or height is 0, so the view must already
            // be laid out.
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            val backgroundDrawable = ColorDrawable()
            backgroundDrawable.color = ContextCompat.getColor(view.context, colorId)
            canvas.drawColor(backgroundDrawable.color)
            // Shifting by the negative scroll offsets places the visible part at the bitmap
            // origin; with scrollY = 300, content at y = 300 is drawn at y = 0.
            canvas.translate(-view.scrollX.toFloat(), -view.scrollY.toFloat())
            view.draw(canvas)
            return bitmap
        }

        /**
         * 对LinearLayout进行截图
         * @param view
         * @return
         */
        fun shotLinearLayoutView(view: LinearLayout): Bitmap {
            // The height is the sum of the children's heights, with no padding or margins added;
            // children of 100 and 250 px give a 350 px bitmap.
            var height = 0
            val childCount = view.childCount
            for (i in 0 until childCount) {
                val child = view.getChildAt(i)
                height += child.height
            }
            val bitmap = Bitmap.createBitmap(view.width, height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            val backgroundDrawable = ColorDrawable()
            backgroundDrawable.color =
                ContextCompat.getColor(view.context, R.color.color_default_background)
            canvas.drawColor(backgroundDrawable.color)
            view.draw(canvas)
            return bitmap
        }

        /**
         * 对RecyclerView进行截图
         * @param bigView
         * @return
         */
        fun shotRecyclerView(bigView: RecyclerView): Bitmap {
            val adapter = bigView.adapter
            var bigBitmap: Bitmap? = null
            if (adapter != null) {
                val size = adapter.itemCount
                var height = 0
                val paint = Paint()
                // Because sizeOf is not overridden, LruCache counts entries, so this limit is a
                // number of bitmaps. A 256 MB heap gives 262144 / 8 = 32768 entries, and older
                // entries are evicted beyond that.
                val cacheBitmap =
                    (Runtime.getRuntime().maxMemory() / 1024).toInt()
                // 设置Cache的大小为1/8
                val cacheSize = cacheBitmap / 8
                val bitmapCache = LruCache<String, Bitmap>(cacheSize)
                for (i in 0 until size) {
                    // Each position gets a new holder built outside the RecyclerView, so items
                    // that are not on screen are rendered too.
                    val itemView =
                        adapter.createViewHolder(bigView, adapter.getItemViewType(i))
                    adapter.onBindViewHolder(itemView, i)
                    // The width is fixed to the list's width and the height is UNSPECIFIED, so
                    // each item takes its full natural height before layout gives it bounds.
                    itemView.itemView.measure(
                        View.MeasureSpec.makeMeasureSpec(
                            bigView.width,
                            View.MeasureSpec.EXACTLY
                        ), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                    )
                    itemView.itemView.layout(
                        0, 0,
                        itemView.itemView.measuredWidth, itemView.itemView.measuredHeight
                    )
                    itemView.itemView.isDrawingCacheEnabled = true
                    itemView.itemView.buildDrawingCache()
                    val drawingCache: Bitmap? = itemView.itemView.drawingCache
                    drawingCache?.let {
                        // Items are keyed by their position as a string, which lets the second
                        // loop fetch them in adapter order.
                        bitmapCache.put(i.toString() + "", drawingCache)
                    }
                    height += itemView.itemView.measuredHeight
                }
                //生成总体的长图
                bigBitmap =
                    Bitmap.createBitmap(bigView.measuredWidth, height, Bitmap.Config.ARGB_8888)
                val bigCanvas = Canvas(bigBitmap)
                val backgroundDrawable = ColorDrawable()
                backgroundDrawable.color =
                    ContextCompat.getColor(bigView.context, R.color.color_default_background)
                bigCanvas.drawColor(backgroundDrawable.color)
                var iHeight = 0
                for (i in 0 until size) {
                    // A position with no cached bitmap is skipped without advancing iHeight, so
                    // the items after it move up.
                    val bitmap = bitmapCache.get(i.toString() + "") ?: continue
                    bigCanvas.drawBitmap(bitmap, 0f, iHeight.toFloat(), paint)
                    iHeight += bitmap.height
                    // Each item bitmap is recycled as soon as it has been copied onto the long
                    // image.
                    bitmap.recycle()
                }
            }
            return bigBitmap!!
        }


        /**
         * ScrollView content usually sits in one child, so the sum gives the full scrolled height,
         * not just the visible height. No background is filled here, so uncovered pixels stay
         * transparent.
         */
        fun getScrollViewBitmap(scrollView: ScrollView): Bitmap { // 获取整个ScrollView的高度
            var totalHeight = 0
            for (i in 0 until scrollView.childCount) {
                totalHeight += scrollView.getChildAt(i).height
            }
            var bitmap: Bitmap
            bitmap = Bitmap.createBitmap(scrollView.width, totalHeight, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            scrollView.draw(canvas)
            return bitmap
        }

        /**
         * 纵向合并bitmap，宽度不同时按最大宽度等比缩放
         *
         * @param bitmaps bitmap列表
         */
        fun groupToBitmaps(vararg bitmaps: Bitmap): Bitmap {

            //获取最大宽度
            var maxWidth = 0
            // needResize becomes true once any width differs from an earlier nonzero maximum; for
            // widths 100 then 200, maxWidth ends at 200 with needResize true.
            var needResize = false
            for (item in bitmaps) {
                if (maxWidth != item.width) {
                    if (maxWidth != 0) {
                        needResize = true
                    }
                    if (maxWidth < item.width)
                        maxWidth = item.width
                }

            }

            //获取总高度
            var totalHeight = 0
            for (item in bitmaps) {
                if (needResize)
                    // Scaling keeps the aspect ratio with integer math: a 100×50 input with
                    // maxWidth 200 adds 50 * 200 / 100 = 100 px.
                    totalHeight += item.height * maxWidth / item.width
                else
                    totalHeight += item.height
            }
            //读取画布
            val newBitmap = Bitmap.createBitmap(maxWidth, totalHeight, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(newBitmap)
            // The canvas is filled with opaque white before any input is drawn.
            canvas.drawRGB(255, 255, 255)
            var heightOffset = 0
            // Every input bitmap is recycled after it is drawn, so callers must not use any bitmap
            // they passed in afterwards.
            for (i in bitmaps.indices) {
                if (needResize) {
                    if (maxWidth != bitmaps[i].width) {
                        val height = bitmaps[i].height * maxWidth / bitmaps[i].width
                        // The scaled copy is temporary; it is drawn, the offset advances by its
                        // computed height, and then the copy is recycled.
                        val bitmap = resizeBitmap(bitmaps[i], maxWidth, height)!!

                        canvas.drawBitmap(bitmap, 0f, heightOffset.toFloat(), null)
                        heightOffset += height
                        //如果有缩放图像则强制回收数据
                        bitmap.recycle()
                    } else {
                        canvas.drawBitmap(bitmaps[i], 0f, heightOffset.toFloat(), null)
                        heightOffset += bitmaps[i].height
                    }
                } else {
                    canvas.drawBitmap(bitmaps[i], 0f, heightOffset.toFloat(), null)
                    heightOffset += bitmaps[i].height
                }

                //释放不需要的bitmap
                bitmaps[i].recycle()
            }
            return newBitmap
        }

        /**
         * 缩放bitmap
         */
        fun resizeBitmap(bitmap: Bitmap, width: Int, height: Int): Bitmap? {
            val w = bitmap.width
            val h = bitmap.height
            // Separate x and y factors map the whole source onto width × height; filter = true
            // smooths the result with bilinear filtering.
            val scaleWidth = width.toFloat() / w
            val scaleHeight = height.toFloat() / h
            val matrix = Matrix()
            matrix.postScale(scaleWidth, scaleHeight)
            return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
        }


    }
}
