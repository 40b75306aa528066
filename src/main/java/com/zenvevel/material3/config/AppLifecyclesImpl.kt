/*
 * Runs at application start. Outside LeakCanary's analyzer process, it stores RefWatcher.DISABLED
 * in the app component's extras under a keep key, so any code that later looks up the watcher
 * there gets one that does nothing.
 */
package com.zenvevel.material3.config

import android.app.Application
import android.content.Context

import com.jess.arms.base.delegate.AppLifecycles
import com.jess.arms.integration.cache.IntelligentCache
import com.jess.arms.utils.ArmsUtils
import com.squareup.leakcanary.LeakCanary
import com.squareup.leakcanary.RefWatcher

class AppLifecyclesImpl : AppLifecycles {

    override fun onCreate(application: Application) {
        // LeakCanary analyses heaps in a separate process, and app setup is skipped there.
        if (LeakCanary.isInAnalyzerProcess(application)) {
            return
        }
        // 关闭内存泄漏检测
        ArmsUtils.obtainAppComponentFromContext(application).extras().put(IntelligentCache.getKeyOfKeep(RefWatcher::class.java.name), RefWatcher.DISABLED)
    }

    override fun attachBaseContext(base: Context) {
    }

    override fun onTerminate(application: Application) {
    }
}
