/*
 * Hooks into application start-up to store a LeakCanary RefWatcher in the shared app component
 * cache, where FragmentDestroyWatcher later looks it up by the same key.
 */
package com.zenvevel.device.config

import android.app.Application
import android.content.Context

import com.jess.arms.base.delegate.AppLifecycles
import com.jess.arms.integration.cache.IntelligentCache
import com.jess.arms.utils.ArmsUtils
import com.squareup.leakcanary.LeakCanary
import com.squareup.leakcanary.RefWatcher

class AppLifecyclesImpl : AppLifecycles {

    override fun attachBaseContext(base: Context) {
    }

    override fun onCreate(application: Application) {
        // Skips setup inside LeakCanary's separate heap-analysis process.
        if (LeakCanary.isInAnalyzerProcess(application)) {
            return
        }
        // The disabled watcher is stored, so later watch calls do nothing.
        val refWatcher = RefWatcher.DISABLED
        // The keep key stops the IntelligentCache from evicting this entry.
        ArmsUtils.obtainAppComponentFromContext(application).extras().put(IntelligentCache.getKeyOfKeep(RefWatcher::class.java.name), refWatcher)
    }

    override fun onTerminate(application: Application) {

    }
}
