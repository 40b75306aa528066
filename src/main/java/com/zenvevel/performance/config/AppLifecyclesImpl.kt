/*
 * Application hook that skips LeakCanary's analyzer process. Otherwise it stores
 * RefWatcher.DISABLED in the app component's extras under the keep key built from RefWatcher's
 * class name. GlobalConfigurationFragmentLifecycle later reads that same key. The remaining
 * callbacks do nothing.
 */
package com.zenvevel.performance.config

import android.app.Application
import android.content.Context
import com.jess.arms.base.delegate.AppLifecycles
import com.jess.arms.integration.cache.IntelligentCache
import com.jess.arms.utils.ArmsUtils
import com.squareup.leakcanary.LeakCanary
import com.squareup.leakcanary.RefWatcher

class AppLifecyclesImpl : AppLifecycles {

    override fun attachBaseContext(base: Context) {}

    override fun onCreate(application: Application) {
        if (LeakCanary.isInAnalyzerProcess(application)) {
            return
        }
        ArmsUtils.obtainAppComponentFromContext(application).extras().put(IntelligentCache.getKeyOfKeep(RefWatcher::class.java.name), RefWatcher.DISABLED)
    }

    override fun onTerminate(application: Application) {
    }
}
