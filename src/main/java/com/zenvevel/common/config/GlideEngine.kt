/*
 * Loads the picture selector's images through Glide and hands each result to the selector's views.
 * The two-view loadImage is the only method that decodes to a bitmap first, so that it can choose
 * between the plain and scaling views and report loading start and end through the selector's
 * callback. The other three methods load straight into the given view, and Glide decides when the
 * request is finished.
 */
package com.zenvevel.common.config

import android.content.Context
import android.graphics.Bitmap
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.listener.OnImageCompleteCallback
import com.luck.picture.lib.tools.MediaUtils
import com.luck.picture.lib.widget.longimage.ImageSource
import com.luck.picture.lib.widget.longimage.ImageViewState
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView

/**
 * Loads the picture selector's images with Glide: the preview in full, long images into the
 * selector's scaling view, and folder covers and grid cells as small centre-cropped thumbnails.
 */
class GlideEngine : ImageEngine {

    /**
     * No size override or crop is applied here, so Glide sizes the image to the view as it is laid
     * out.
     */
    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).into(imageView)
    }

    override fun loadImage(
        context: Context,
        url: String,
        imageView: ImageView,
        longImageView: SubsamplingScaleImageView?,
        callback: OnImageCompleteCallback?
    ) {
        // The image is decoded as a Bitmap so that its width and height are known before a view is
        // chosen. Either callback argument may be null, so every callback call is null-safe.
        Glide.with(context)
            .asBitmap()
            .load(url)
            .into(object : CustomTarget<Bitmap>() {
                override fun onLoadStarted(placeholder: Drawable?) {
                    callback?.onShowLoading()
                }

                // A failed load only hides the loading indicator; both views keep whatever they
                // showed before.
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    callback?.onHideLoading()
                }

                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    callback?.onHideLoading()
                    // A picture much taller than wide goes to the scaling view, which shows it at
                    // full width from the top; any other picture goes to the plain image view.
                    val isLong = MediaUtils.isLongImg(resource.width, resource.height)
                    // A long picture still goes to the plain view when no scaling view was passed
                    // in.
                    if (isLong && longImageView != null) {
                        longImageView.visibility = View.VISIBLE
                        imageView.visibility = View.GONE
                        longImageView.isQuickScaleEnabled = true
                        longImageView.isZoomEnabled = true
                        longImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP)
                        longImageView.setImage(ImageSource.bitmap(resource), ImageViewState(0f, PointF(0f, 0f), 0))
                    } else {
                        // The scaling view is hidden here so that it does not stay visible over
                        // this picture after an earlier long image.
                        longImageView?.visibility = View.GONE
                        imageView.visibility = View.VISIBLE
                        imageView.setImageBitmap(resource)
                    }
                }

                // Nothing is released here, because the target keeps no reference of its own to
                // the bitmap.
                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
    }

    /**
     * The cover is decoded at 180 by 180 pixels and centre-cropped, so every folder cover fills a
     * square.
     */
    override fun loadFolderImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context)
            .asBitmap()
            .load(url)
            .override(180, 180)
            .centerCrop()
            .into(imageView)
    }

    /**
     * Unlike loadFolderImage, this call has no asBitmap, so Glide picks the drawable type from the
     * source.
     */
    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context)
            .load(url)
            .override(200, 200)
            .centerCrop()
            .into(imageView)
    }
}
