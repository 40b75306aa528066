package com.zenvevel.common.util

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

object GlideUtil {

    /**
     * Loads an image (url, local path, file or uri) into the view; a null view (findViewById found
     * none) does nothing. A non-zero placeholder shows while loading and also stands in when the
     * source is empty or fails; 0 means none.
     */
    fun display(context: Context, url: Any?, imageView: ImageView?, placeholder: Int = 0) {
        if (imageView == null) return
        var options = RequestOptions()
        if (placeholder != 0) {
            options = options.placeholder(placeholder).error(placeholder).fallback(placeholder)
        }
        Glide.with(context)
            .load(if (url is String && url.isBlank()) null else url)
            .apply(options)
            .into(imageView)
    }

    /**
     * Plays an animated GIF resource in the view.
     */
    fun displayGif(context: Context, resId: Int, imageView: ImageView?) {
        if (imageView == null) return
        Glide.with(context)
            .asGif()
            .load(resId)
            .into(imageView)
    }
}
