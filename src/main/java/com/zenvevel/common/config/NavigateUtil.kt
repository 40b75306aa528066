package com.zenvevel.common.config

import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Opens screens by their ARouter path, so modules start each other's screens without a compile
 * dependency between them.
 */
object NavigateUtil {

    /**
     * A postcard for the path, for callers that add extras or want a result before navigating.
     */
    @JvmStatic
    fun newIntent(path: String): Postcard = ARouter.getInstance().build(path)

    /**
     * Opens the screen at the path from the given context.
     */
    @JvmStatic
    fun navigation(context: Context?, path: String) {
        ARouter.getInstance().build(path).navigation(context)
    }
}
