/*
 * Application lifecycle hook, registered by GlobalConfiguration, that puts a LeakCanary RefWatcher
 * into the app component's extras cache when the process starts. FragmentLifecycleWatcher looks up
 * the same key when fragments are destroyed.
 */
package com.zenvevel.laborunion.config

import android.app.Application
import android.content.Context

import com.jess.arms.base.delegate.AppLifecycles
import com.jess.arms.integration.cache.IntelligentCache
import com.jess.arms.utils.ArmsUtils
import com.squareup.leakcanary.LeakCanary
import com.squareup.leakcanary.RefWatcher

class AppLifecyclesImpl : AppLifecycles {
    override fun onCreate(application: Application) {
        // LeakCanary runs its heap analysis in a separate process of the same app, and that
        // process must not run the app's own setup.
        if (LeakCanary.isInAnalyzerProcess(application)) {
            return
        }
        // The keep form of the key keeps this entry in IntelligentCache instead of letting it be
        // evicted. The stored watcher is RefWatcher.DISABLED, whose watch calls do nothing.
        ArmsUtils.obtainAppComponentFromContext(application).extras()
            .put(IntelligentCache.getKeyOfKeep(RefWatcher::class.java.name), RefWatcher.DISABLED)
    }

    override fun onTerminate(application: Application) {}

    override fun attachBaseContext(base: Context) {}
}
