/*
 * Hooks into the application lifecycle so that, on create, a disabled LeakCanary RefWatcher is
 * stored in the app component's extras cache under its keep key; code that later looks up that key
 * gets a watcher that records nothing. The attachBaseContext and onTerminate hooks add nothing.
 */
package com.zenvevel.imchat.config

import android.app.Application
import android.content.Context

import com.jess.arms.base.delegate.AppLifecycles
import com.jess.arms.integration.cache.IntelligentCache
import com.jess.arms.utils.ArmsUtils
import com.squareup.leakcanary.LeakCanary
import com.squareup.leakcanary.RefWatcher

/**
 * ================================================
 * [AppLifecycles] 的实现类, 可以给 [Application] 的生命周期植入外部逻辑
 * ================================================
 */
class AppLifecyclesImpl : AppLifecycles {

    override fun attachBaseContext(base: Context) {}
    override fun onCreate(application: Application) {
        //LeakCanary 用来分析堆转储文件的进程中不做处理
        if (LeakCanary.isInAnalyzerProcess(application)) {
            // The analyzer process returns early, so its extras cache never holds the watcher.
            return
        }
        //放入一个已禁用的 RefWatcher
        ArmsUtils.obtainAppComponentFromContext(application).extras()
            .put(IntelligentCache.getKeyOfKeep(RefWatcher::class.java.name), RefWatcher.DISABLED)
    }

    override fun onTerminate(application: Application) {}
}
