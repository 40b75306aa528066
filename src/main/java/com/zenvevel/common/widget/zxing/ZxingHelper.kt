/*
 * Builds a fresh scanner configuration on each call, turning on feedback, the bottom toolbar,
 * flashlight, album picking and barcode decoding, and setting the frame colors.
 */
package com.zenvevel.common.widget.zxing

import com.zenvevel.common.R
import com.yzq.zxinglibrary.bean.ZxingConfig

class ZxingHelper {
    companion object {
        fun initZxingConfig(): ZxingConfig {
            val config = ZxingConfig()
            config.playBeep = true //是否播放提示音
            config.shake = true //震动
            config.showbottomLayout = true //底部布局（包括闪光灯和相册）
            config.showFlashLight = true //是否有闪光灯
            config.showAlbum = true //是否有相册
            config.decodeBarCode = true //是否需要识别条形码
            // Both frame colors are given as color resource ids from the common R class.
            config.reactColor = R.color.color_green //扫描框角的颜色
            config.frameLineColor = R.color.color_stroke_gray
            config.fullScreenScan = false //设为false则只会在扫描框中进行扫描
            return config
        }
    }
}
