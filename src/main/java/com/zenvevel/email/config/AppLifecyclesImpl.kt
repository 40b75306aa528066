/*
 * Runs at application start-up through MVPArms. It stores a RefWatcher in the app component's
 * extras under a keep key built from RefWatcher's class name, which is the key
 * FragmentWatchCallbacks reads back.
 */
package com.zenvevel.email.config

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
        // LeakCanary 内存泄露检查
        if (LeakCanary.isInAnalyzerProcess(application)) {
            // The analyzer process returns here before touching the app component, so nothing is
            // stored in that process.
            return
        }
        // leak watching is disabled: register the no-op watcher
        ArmsUtils.obtainAppComponentFromContext(application).extras().put(IntelligentCache.getKeyOfKeep(RefWatcher::class.java.name), RefWatcher.DISABLED)
    }

    override fun onTerminate(application: Application) {

    }
}
