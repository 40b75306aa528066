/*
 * Application class that adds no startup work of its own to BaseApplication.
 */
package com.zenvevel.gzgd.config

import com.jess.arms.base.BaseApplication

/**
 * ================================================
 * 自定义 Application
 *
 * ================================================
 */
class MyApplication : BaseApplication() {
    override fun onCreate() {
        super.onCreate()

    }
}
