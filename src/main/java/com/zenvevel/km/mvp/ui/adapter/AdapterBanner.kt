/*
 * Banner adapter that starts with an empty list of image URL strings and loads each bound string
 * into the holder's image view through GlideUtil.
 */
package com.zenvevel.km.mvp.ui.adapter

import com.zenvevel.common.util.GlideUtil
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

class AdapterBanner : BannerImageAdapter<String>(listOf()) {

    override fun onBindView(holder: BannerImageHolder, data: String, position: Int, size: Int) {
        GlideUtil.display(holder.itemView.context, data, holder.imageView)
    }

}
